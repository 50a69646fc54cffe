package amazon.android.config;

import com.amazon.avod.util.json.JacksonJsonParser;

import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/**
 * The base class for all of the ServerConfig classes.
 */
public abstract class ServerConfigBase extends ConfigBase {

    /**
     * Creates a server config base.
     */
    public ServerConfigBase() {
        // Every factory below fixes the type to ConfigType.SERVER and is final, so subclasses
        // cannot redirect these overloads. A value that belongs elsewhere must use the ConfigBase
        // overload that takes a ConfigType.
        super(null);
    }

   /**
    * Creates a new Boolean {@link ConfigurationValue} using {@link ConfigBase#newBooleanConfigValue}
    *
    * @param key {@link ConfigurationValue} key
    * @param defaultValue {@link ConfigurationValue} defaultValue
    * @return Boolean {@link ConfigurationValue}
    */
   public final ConfigurationValue<Boolean> newBooleanConfigValue(@Nonnull final String key,
                                                                     @Nonnull final boolean defaultValue) {
       // The primitive default is boxed when passed on, so it can never reach ConfigBase as null.
       return newBooleanConfigValue(key, defaultValue, ConfigType.SERVER);
   }

    /**
     * Creates a new Enum {@link ConfigurationValue} using {@link ConfigBase#newEnumConfigValue}
     *
     * @param <T> Enum {@link ConfigurationValue} type
     * @param key {@link ConfigurationValue} key
     * @param defaultValue {@link ConfigurationValue} defaultValue
     * @param clazz Enum class for this value
     * @return Enum {@link ConfigurationValue}
     */
    public final <T extends Enum<T>> ConfigurationValue<T> newEnumConfigValue(@Nonnull final String key,
            @Nonnull final T defaultValue,
            @Nonnull final Class<T> clazz) {
        // clazz must be the class of T. Generics are erased at runtime, so this class object is
        // the only runtime record of the enum type.
        return newEnumConfigValue(key, defaultValue, clazz, ConfigType.SERVER);
    }

    /**
     * Creates a new Float {@link ConfigurationValue} using {@link ConfigBase#newFloatConfigValue}
     *
     * @param key {@link ConfigurationValue} key
     * @param defaultValue {@link ConfigurationValue} defaultValue
     * @return Float {@link ConfigurationValue}
     */
    public final ConfigurationValue<Float> newFloatConfigValue(@Nonnull final String key,
            @Nonnull final float defaultValue) {
        // The key must be unique among server values; two values sharing a key read and write the
        // same stored entry.
        return newFloatConfigValue(key, defaultValue, ConfigType.SERVER);
    }

    /**
     * Creates a new Integer {@link ConfigurationValue} using {@link ConfigBase#newIntConfigValue}
     *
     * @param key {@link ConfigurationValue} key
     * @param defaultValue {@link ConfigurationValue} defaultValue
     * @return Integer {@link ConfigurationValue}
     */
    public final ConfigurationValue<Integer> newIntConfigValue(@Nonnull final String key,
            @Nonnull final int defaultValue) {
        // Stored values of another type are handled by the ConfigBase implementation; this
        // overload only fixes the type.
        return newIntConfigValue(key, defaultValue, ConfigType.SERVER);
    }

    /**
     * Creates a new Long {@link ConfigurationValue} using {@link ConfigBase#newLongConfigValue}
     *
     * @param key {@link ConfigurationValue} key
     * @param defaultValue {@link ConfigurationValue} defaultValue
     * @return Long {@link ConfigurationValue}
     */
    public final ConfigurationValue<Long> newLongConfigValue(@Nonnull final String key,
            @Nonnull final long defaultValue) {
        // The long default is boxed before delegation, as with the other primitive overloads.
        return newLongConfigValue(key, defaultValue, ConfigType.SERVER);
    }

    /**
     * Creates a new String {@link ConfigurationValue} using {@link ConfigBase#newStringConfigValue}
     *
     * @param key {@link ConfigurationValue} key
     * @param defaultValue {@link ConfigurationValue} defaultValue
     * @return String {@link ConfigurationValue}
     */
    public final ConfigurationValue<String> newStringConfigValue(@Nonnull final String key,
            @Nonnull final String defaultValue) {
        // The default is a String, so this is the only overload whose default could be an empty
        // value.
        return newStringConfigValue(key, defaultValue, ConfigType.SERVER);
    }

    /**
     * Creates a new String Set {@link ConfigurationValue} using {@link ConfigBase#newStringSetConfigValue}
     *
     * @param key {@link ConfigurationValue} key
     * @param defaultValue {@link ConfigurationValue} defaultValue
     * @param delimiter delimiter for the string set
     * @return String Set {@link ConfigurationValue}
     */
    public final ConfigurationValue<Set<String>> newStringSetConfigValue(@Nonnull final String key,
            @Nonnull final String defaultValue,
            @Nonnull final String delimiter) {
        // The default is a single delimited string rather than a Set. It is split using the same
        // delimiter as the stored value.
        return newStringSetConfigValue(key, defaultValue, delimiter, ConfigType.SERVER);
    }

    /**
     * Creates a new String List {@link ConfigurationValue} using {@link ConfigBase#newStringListConfigValue}
     *
     * @param key {@link ConfigurationValue} key
     * @param defaultValue {@link ConfigurationValue} defaultValue
     * @param delimiter delimiter for the string list
     * @return String List {@link ConfigurationValue}
     */
    public final ConfigurationValue<List<String>> newStringListConfigValue(@Nonnull final String key,
            @Nonnull final String defaultValue,
            @Nonnull final String delimiter) {
        // As with the set variant, the default is given as one delimited string and split with the
        // same delimiter.
        return newStringListConfigValue(key, defaultValue, delimiter, ConfigType.SERVER);
    }

   /**
    * Creates a new {@link JSONObject} {@link ConfigurationValue} using {@link ConfigBase#newJSONObjectConfigValue}
    *
    * This is deprecated - please create your own {@link com.amazon.avod.util.json.JacksonJsonParser}ConfigurationValue using
    * {@link ConfigBase#newJacksonJsonConfigValue} instead.
    *
    * @param key {@link ConfigurationValue} key
    * @param defaultValue {@link ConfigurationValue} defaultValue
    * @return {@link JSONObject} {@link ConfigurationValue}
    */
    @Deprecated
    public final ConfigurationValue<JSONObject> newJSONObjectConfigValue(@Nonnull final String key,
                                                                            @Nonnull final JSONObject defaultValue) {
        // Kept for existing callers; new values should use newJacksonJsonConfigValue below.
        return newJSONObjectConfigValue(key, defaultValue, ConfigType.SERVER);
    }

    /**
     * Creates a new {@link JacksonJsonParser} {@link ConfigurationValue} using {@link ConfigBase#newJacksonJsonConfigValue}
     *
     * @param key {@link ConfigurationValue} key
     * @param defaultValue {@link ConfigurationValue} defaultValue
     * @param jacksonJsonParser parser for the stored JSON value
     * @return {@link ConfigurationValue} of the parsed type
     */
    public final <T> ConfigurationValue<T> newJacksonJsonConfigValue(@Nonnull final String key,
                                                                        @Nonnull final T defaultValue,
                                                                        @Nonnull final JacksonJsonParser<T> jacksonJsonParser) {
        // jacksonJsonParser turns the stored JSON text into T. The default is used when nothing is
        // stored under the key.
        return newJacksonJsonConfigValue(key, defaultValue, ConfigType.SERVER, jacksonJsonParser);
    }
}
