package amazon.android.config;

import static com.google.common.base.Preconditions.checkNotNull;

import amazon.android.config.debug.ConfigTracker;
import amazon.android.config.internal.BooleanConfigurationValue;
import amazon.android.config.internal.EnumConfigurationValue;
import amazon.android.config.internal.FloatConfigurationValue;
import amazon.android.config.internal.IntegerConfigurationValue;
import amazon.android.config.internal.JSONObjectConfigurationValue;
import amazon.android.config.internal.JacksonJsonConfigurationValue;
import amazon.android.config.internal.LocaleConfigurationValue;
import amazon.android.config.internal.LocaleListConfigurationValue;
import amazon.android.config.internal.LongConfigurationValue;
import amazon.android.config.internal.StringConfigurationValue;
import amazon.android.config.internal.StringListConfigurationValue;
import amazon.android.config.internal.StringLongMapConfigurationValue;
import amazon.android.config.internal.StringMapConfigurationValue;
import amazon.android.config.internal.StringSetConfigurationValue;
import amazon.android.config.internal.UrlConfigurationValue;

import com.amazon.avod.core.Framework;
import com.amazon.avod.tos.TestOverrideGroup;
import com.amazon.avod.util.json.JacksonJsonParser;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/** Implements base methods to be extended to provide type safe access to getters and setters */
public abstract class ConfigBase {

  /** Namespace used to prefix INTERNAL keys, so that they do not collide across configs. */
  private final String mNamespace;

  /** Map of ConfigurationValue objects */
  private final Map<String, ConfigurationValue<?>> mConfigurationValues;

  /** Registry that provides the config editors */
  private final ConfigRegistry mConfigRegistry;

  /** The list of TOS groups associated with the current user */
  private final ConfigurationValue<String> mTestGroups;

  /**
   * The registry and the map must be assigned before the test-groups value is created, because
   * newStringConfigValue reads both. A null namespace becomes "", so INTERNAL keys then take the
   * form ":key".
   */
  public ConfigBase(final String namespace, final ConfigRegistry configRegistry) {
    mNamespace = namespace == null ? "" : namespace;
    mConfigurationValues = new HashMap<>();
    mConfigRegistry = configRegistry;
    // This runs in the base constructor, before any subclass field is initialised. It is a SERVER
    // value, so its key is not prefixed and it is stored in the map under
    // "testGroupsConfig_testGroups".
    mTestGroups = newStringConfigValue("testGroupsConfig_testGroups", "", ConfigType.SERVER);
  }

  /**
   * The constructor for this class.
   *
   * @param namespace A custom namespace to avoid collisions of the keys
   */
  public ConfigBase(final String namespace) {
    // Every config built with this constructor shares the single process-wide registry.
    this(namespace, ConfigRegistry.SingletonHolder.sInstance);
  }

  /**
   * Copies the Map of the currently assigned values. Values that are null are left out.
   *
   * @return The ImmutableMap of currently assigned values.
   */
  public ImmutableMap<String, Object> copy() {
    // The keys are the stored keys, so INTERNAL entries carry the namespace prefix. The result can
    // be passed back to restore() unchanged.
    final ImmutableMap.Builder<String, Object> valueMap = ImmutableMap.builder();
    for (final Map.Entry<String, ConfigurationValue<?>> entry : mConfigurationValues.entrySet()) {

      // ImmutableMap does not accept null values.
      if (entry.getValue().getValue() != null) {
        // Entries whose value is null are left out. A later restore() with this map therefore does
        // not touch those values.
        ConfigurationValue<?> value = entry.getValue();
        valueMap.put(entry.getKey(), value.getValue());
      }
    }

    return valueMap.build();
  }

  /**
   * Gets the ConfigEditor for the ConfigType passed in, which is used to access the appropriate
   * SharedPreferences for that ConfigType.
   *
   * @param configType The type of the ConfigEditor
   * @return The ConfigEditor for the ConfigType passed in
   */
  public ConfigEditor getConfigEditor(final ConfigType configType) {
    return mConfigRegistry.getConfigEditor(configType);
  }

  /**
   * Builds and returns the key name for the config value. For {@link ConfigType#INTERNAL} values
   * the specified key is prefixed with the namespace; other keys are returned unchanged.
   *
   * @return The new key name.
   */
  public final String getConfigKey(final String key, final ConfigType configType) {
    String newKey = key;

    // Only INTERNAL keys are prefixed. For example, namespace "player" with key "volume" gives
    // "player:volume", while a SERVER "volume" stays "volume". Locale.US keeps the formatting
    // independent of the device locale.
    if (configType == ConfigType.INTERNAL) {
      newKey = String.format(Locale.US, "%s:%s", mNamespace, key);
    }

    return newKey;
  }

  /**
   * Get a configuration value with its internal config object.
   *
   * @param key The key of to use for looking up the Config Value
   * @return The config object
   */
  public final ConfigurationValue getConfigurationValue(final String key) {
    // The lookup needs the full stored key. Passing the raw key of an INTERNAL value returns null.
    return mConfigurationValues.get(key);
  }

  /**
   * Get the assigned value of the {@link ConfigurationValue} stored with the specified key. This is
   * a convenience method for {@link #getConfigurationValue(String)}.getValue().
   *
   * @param key the key to use for looking up the Config Value
   * @return The assigned value, or null if there is no Config Value for the key.
   */
  public final Object getValue(final String key) {
    // This returns null both for an unknown key and for a registered value that currently holds
    // null.
    Object value = null;
    ConfigurationValue configurationValue = getConfigurationValue(key);
    if (configurationValue != null) {
      value = configurationValue.getValue();
    }
    return value;
  }

  /**
   * Tell if the user is in the specified TOS Group
   *
   * @param tosGroup The TOS Group to test for.
   * @return True, if user is in the specified TOS Group.
   */
  public boolean isCustomerInTestGroup(final TestOverrideGroup tosGroup) {
    checkNotNull(tosGroup, "tosGroup");
    // Locale.US lowercasing keeps the comparison stable on devices whose locale has special case
    // rules, such as Turkish dotted and dotless i.
    final Locale locale = Locale.US;
    // This is a case-insensitive substring test on the whole stored group list. Any group whose
    // name appears inside the list counts as a match, including one that is only part of a longer
    // group name.
    return mTestGroups.getValue().toLowerCase(locale).contains(tosGroup.groupName().toLowerCase(locale));
  }

  /**
   * Creates a new Boolean ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new Boolean ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<Boolean> newBooleanConfigValue(
      final String key, final boolean defaultValue, final ConfigType configType) {
    // All new*ConfigValue factories follow the same steps: derive the stored key, build the value
    // against that type's editor, register it in the map, and track it only in debug configuration
    // builds.
    final String newKey = getConfigKey(key, configType);

    final BooleanConfigurationValue booleanConfigValue =
        new BooleanConfigurationValue(
            newKey, defaultValue, Boolean.class, mConfigRegistry.getConfigEditor(configType));

    // Registering a second value under the same stored key replaces the first in the map. copy(),
    // restore() and updateEntry() then see only the latest one.
    mConfigurationValues.put(newKey, booleanConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(booleanConfigValue, newKey);
    }

    return booleanConfigValue;
  }

  /**
   * Creates a new ConfigurationValue<Enum> for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new ConfigurationValue<Enum<?>> for this config based on the input parameters
   */
  public final <T extends Enum<T>> ConfigurationValue<T> newEnumConfigValue(
      final String key,
      final T defaultValue,
      final Class<T> clazz,
      final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);
    final EnumConfigurationValue<T> enumConfigValue =
        new EnumConfigurationValue<>(
            newKey, defaultValue, clazz, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, enumConfigValue);
    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(enumConfigValue, newKey);
    }
    return enumConfigValue;
  }

  /**
   * Creates a new floating point ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new floating point ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<Float> newFloatConfigValue(
      final String key, final float defaultValue, final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final FloatConfigurationValue floatConfigValue =
        new FloatConfigurationValue(
            newKey, defaultValue, Float.class, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, floatConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(floatConfigValue, newKey);
    }

    return floatConfigValue;
  }

  /**
   * Creates a new Integer ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new Integer ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<Integer> newIntConfigValue(
      final String key, final int defaultValue, final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final IntegerConfigurationValue integerConfigValue =
        new IntegerConfigurationValue(
            newKey, defaultValue, Integer.class, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, integerConfigValue);
    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(integerConfigValue, newKey);
    }

    return integerConfigValue;
  }

  /**
   * Creates a new JSONObject ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new JSONObject ConfigurationValue for this config based on the input parameters
   */
  @Deprecated
  public final ConfigurationValue<JSONObject> newJSONObjectConfigValue(
      final String key, final JSONObject defaultValue, final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final JSONObjectConfigurationValue jsonObjectConfigValue =
        new JSONObjectConfigurationValue(
            newKey, defaultValue, JSONObject.class, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, jsonObjectConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(jsonObjectConfigValue, newKey);
    }

    return jsonObjectConfigValue;
  }

  /**
   * Creates a new ConfigurationValue for this config based on the input parameters. This
   * method creates a ConfigurationValue backed by a SharedPreference that serializes its value
   * using a jackson parser.
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @param jacksonJsonParser The parser used to read and write the value
   * @return A new ConfigurationValue for this config based on the input parameters
   */
  public final <T> ConfigurationValue<T> newJacksonJsonConfigValue(
      final String key,
      final T defaultValue,
      final ConfigType configType,
      final JacksonJsonParser<T> jacksonJsonParser) {
    // Only this factory rejects null arguments up front. The class argument below is null because
    // the parser carries the value type.
    checkNotNull(key, "key");
    checkNotNull(configType, "type");
    checkNotNull(jacksonJsonParser, "jacksonJsonParser");

    final String newKey = getConfigKey(key, configType);

    final JacksonJsonConfigurationValue<T> jacksonJSONObjectConfigValue =
        new JacksonJsonConfigurationValue<T>(
            newKey, defaultValue, null, mConfigRegistry.getConfigEditor(configType), jacksonJsonParser);

    mConfigurationValues.put(newKey, jacksonJSONObjectConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(jacksonJSONObjectConfigValue, newKey);
    }

    return jacksonJSONObjectConfigValue;
  }

  /**
   * Creates a new Locale ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new Locale ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<Locale> newLocaleConfigValue(
      final String key, final Locale defaultValue, final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final LocaleConfigurationValue localeConfigValue =
        new LocaleConfigurationValue(
            newKey, defaultValue, Locale.class, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, localeConfigValue);
    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(localeConfigValue, newKey);
    }

    return localeConfigValue;
  }

  /**
   * Creates a new config for an immutable set of locales.
   *
   * @param key The name of the config
   * @param defaultValue Immutable set of locales.
   * @param configType The type of config being accessed
   * @return The new config value
   */
  public final ConfigurationValue<ImmutableSet<Locale>> newLocaleSetConfigValue(
      final String key,
      final ImmutableSet<Locale> defaultValue,
      final ConfigType configType) {

    final String newKey = getConfigKey(key, configType);

    // Unlike the single-locale factory, no class object is passed here.
    final LocaleListConfigurationValue localeSetConfigValue =
        new LocaleListConfigurationValue(newKey, defaultValue, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, localeSetConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(localeSetConfigValue, newKey);
    }

    return localeSetConfigValue;
  }

  /**
   * Creates a new Long ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new Long ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<Long> newLongConfigValue(
      final String key, final long defaultValue, final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final LongConfigurationValue longConfigValue =
        new LongConfigurationValue(
            newKey, defaultValue, Long.class, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, longConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(longConfigValue, newKey);
    }

    return longConfigValue;
  }

  /**
   * Creates a new String ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new String ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<String> newStringConfigValue(
      final String key, final String defaultValue, final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final StringConfigurationValue stringConfigValue =
        new StringConfigurationValue(
            newKey, defaultValue, String.class, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, stringConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(stringConfigValue, newKey);
    }

    return stringConfigValue;
  }

  /**
   * Creates a new String List ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @param separator The separator before and after each entry that will be stored in SharedPreferences
   * @return A new String List ConfigurationValue for this config based on the input parameters.
   */
  public final ConfigurationValue<List<String>> newStringListConfigValue(
      final String key,
      final String defaultValue,
      final String separator,
      final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final StringListConfigurationValue stringListConfigValue =
        new StringListConfigurationValue(
            newKey, defaultValue, mConfigRegistry.getConfigEditor(configType), separator);

    mConfigurationValues.put(newKey, stringListConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(stringListConfigValue, newKey);
    }

    return stringListConfigValue;
  }

  /**
   * Creates a new String to Long Map ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @param entrySeparator The separator before and after each entry that will be stored in SharedPreferences
   * @param valueSeparator The separator between each entry's key and value
   * @return A new String to Long Map ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<Map<String, Long>> newStringLongMapConfigValue(
      final String key,
      final String defaultValue,
      final String entrySeparator,
      final String valueSeparator,
      final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final StringLongMapConfigurationValue stringLongMapConfigValue =
        new StringLongMapConfigurationValue(
            newKey,
            defaultValue,
            mConfigRegistry.getConfigEditor(configType),
            entrySeparator,
            valueSeparator);

    mConfigurationValues.put(newKey, stringLongMapConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(stringLongMapConfigValue, newKey);
    }

    // The cast goes through the raw type because the value class's declared type argument does not
    // match Map<String, Long> directly.
    return (ConfigurationValue<Map<String, Long>>) (ConfigurationValue) stringLongMapConfigValue;
  }

  /**
   * Creates a new String Map ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @param entrySeparator The separator before and after each entry that will be stored in SharedPreferences
   * @param valueSeparator The separator between each entry's key and value
   * @return A new String Map ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<Map<String, String>> newStringMapConfigValue(
      final String key,
      final String defaultValue,
      final String entrySeparator,
      final String valueSeparator,
      final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final StringMapConfigurationValue stringMapConfigValue =
        new StringMapConfigurationValue(
            newKey,
            defaultValue,
            mConfigRegistry.getConfigEditor(configType),
            entrySeparator,
            valueSeparator);

    mConfigurationValues.put(newKey, stringMapConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(stringMapConfigValue, newKey);
    }

    return stringMapConfigValue;
  }

  /**
   * Creates a new String Set ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @param separator The separator before and after each entry that will be stored in SharedPreferences
   * @return A new String Set ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<Set<String>> newStringSetConfigValue(
      final String key,
      final String defaultValue,
      final String separator,
      final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final StringSetConfigurationValue stringSetConfigValue =
        new StringSetConfigurationValue(
            newKey, defaultValue, mConfigRegistry.getConfigEditor(configType), separator);

    mConfigurationValues.put(newKey, stringSetConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(stringSetConfigValue, newKey);
    }

    return stringSetConfigValue;
  }

  /**
   * Creates a new URL ConfigurationValue for this config based on the input parameters
   *
   * @param key The name of the key to store the value in SharedPreferences
   * @param defaultValue The default value if there is no value in SharedPreferences
   * @return A new URL ConfigurationValue for this config based on the input parameters
   */
  public final ConfigurationValue<URL> newUrlConfigValue(
      final String key, final URL defaultValue, final ConfigType configType) {
    final String newKey = getConfigKey(key, configType);

    final UrlConfigurationValue urlConfigValue =
        new UrlConfigurationValue(
            newKey, defaultValue, URL.class, mConfigRegistry.getConfigEditor(configType));

    mConfigurationValues.put(newKey, urlConfigValue);

    if (Framework.isDebugConfigurationEnabled()) {
      ConfigTracker.put(urlConfigValue, newKey);
    }

    return urlConfigValue;
  }

  /**
   * Removes entry from {@link #mConfigurationValues}
   * and from {@link ConfigType#INTERNAL} shared preferences store.
   */
  public final void removeInternalConfigValue(final String key) {
    final ConfigType internalType = ConfigType.INTERNAL;
    // Callers pass the unprefixed key. It is namespaced here so that the map entry and the stored
    // preference are both removed under the same key.
    final String internalKey = getConfigKey(key, internalType);
    mConfigurationValues.remove(internalKey);
    // This removes the stored preference as well as the in-memory registration. A value registered
    // again later starts from its default.
    mConfigRegistry.getConfigEditor(internalType).remove(internalKey);
  }

  /**
   * Updates all the ConfigurationValues with the Values that are in the Map.
   *
   * @param valueMap The map of values to re-assign.
   */
  public void restore(final ImmutableMap<String, Object> valueMap) {
    // Only values whose stored key is present in the map are updated. Values missing from the map
    // keep their current state.
    for (ConfigurationValue<?> prefs : mConfigurationValues.values()) {
      if (valueMap.containsKey(prefs.getKey())) {
        prefs.updateValueObject(valueMap.get(prefs.getKey()));
      }
    }

    for (final ConfigType type : ConfigType.values()) {
      // This empty edit is committed for every ConfigType through the singleton registry,
      // whichever registry this config was built with. commit() writes synchronously on the
      // calling thread.
      ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(type).getSharedPreferences().edit().commit();
    }
  }

  /**
   * A helper method for translating the StringSetConfig into the EnumSet
   *
   * @param enumClass The Class of the the Enum to Translate into
   * @param set The StringSetConfig that we are translating from. Each value must name a constant
   *     of T, otherwise {@link Enum#valueOf(Class, String)} throws.
   * @return An EnumSet<T> of the in @parameter set
   */
  public <T extends Enum<T>> Set<T> translateStringSetToEnumSet(
      final Class<T> enumClass, final ConfigurationValue<Set<String>> set) {

    checkNotNull(set, "set");

    // Iteration follows the set returned by getValue(). Duplicate enum constants collapse into a
    // single entry in the ImmutableSet.
    final Set<String> valueSet = set.getValue();

    final ImmutableSet.Builder<T> builder = ImmutableSet.builder();

    for (final String value : valueSet) {
      // Enum.valueOf is case-sensitive. It throws IllegalArgumentException for a name that is not
      // a constant of T and NullPointerException for a null element, so one bad entry fails the
      // whole translation.
      final T enumValue = Enum.valueOf(enumClass, value);

      if (enumValue != null) {
        builder.add(enumValue);
      }
    }

    return builder.build();
  }

  /**
   * Updates the ConfigurationValue with this key and value as a String.
   *
   * @param key The key for the ConfigurationValue
   * @param value The string representation of the value
   */
  public void updateEntry(final String key, final String value) {
    // The key must be the full stored key. An unknown key is ignored without error, and the string
    // is parsed by the value's own type.
    final ConfigurationValue<?> configurationValue = mConfigurationValues.get(key);
    if (configurationValue != null) {
      configurationValue.updateValueString(value);
    }
  }
}
