package amazon.android.config;

import javax.annotation.Nonnull;

/**
 * The base class of the configs whose values live in the {@link ConfigType#PERSISTENT} store and
 * so survive the account being cleared.
 */
public abstract class PersistentConfigBase extends ConfigBase {

    public PersistentConfigBase() {
        super(null);
    }

    /**
     * This overload is final, so subclasses cannot send its values to a store other than
     * PERSISTENT.
     */
    public final ConfigurationValue<Boolean> newBooleanConfigValue(@Nonnull final String key, final boolean defaultValue) {
        return newBooleanConfigValue(key, defaultValue, ConfigType.PERSISTENT);
    }

    /**
     * The enum overload likewise always uses the PERSISTENT store.
     */
    public final <T extends Enum<T>> ConfigurationValue<T> newEnumConfigValue(@Nonnull final String key,
            @Nonnull final T defaultValue, @Nonnull final Class<T> clazz) {
        return newEnumConfigValue(key, defaultValue, clazz, ConfigType.PERSISTENT);
    }
}
