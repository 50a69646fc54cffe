package amazon.android.config;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * Reads and writes configuration values stored in a {@link SharedPreferences} instance.
 */
public interface ConfigEditor {

  /**
   * Type safe getter for boolean settings.
   *
   * @param key the settings name
   * @param default1 value if the preference cannot be found
   * @return the setting value
   */
  boolean getBooleanConfig(final String key, final boolean default1);

  /**
   * Type safe getter for float settings.
   *
   * @param key the settings name
   * @param default1 value if the preference cannot be found
   * @return the setting value
   */
  float getFloatConfig(final String key, final float default1);

  /**
   * Type safe getter for integer settings.
   *
   * @param key the settings name
   * @param default1 value if the preference cannot be found
   * @return the setting value
   */
  int getIntConfig(final int default1, final String key);

  /**
   * Type safe getter for long settings.
   *
   * @param key the settings name
   * @param default1 value if the preference cannot be found
   * @return the setting value
   */
  long getLongConfig(final long default1, final String key);

  /**
   * Type safe getter for string settings.
   *
   * @param key the settings name
   * @param default1 value if the preference cannot be found
   * @return the setting value
   */
  String getStringConfig(final String key, final String default1);

  /**
   * Setter for boolean settings
   *
   * @param key the settings name
   * @param componentName new value for the preference
   */
  void setBooleanConfig(final String key, final String componentName);

  /**
   * Setter for float settings
   *
   * @param key the settings name
   * @param componentName new value for the preference
   */
  void setFloatConfig(final String key, final String componentName);

  /**
   * Setter for integer settings
   *
   * @param key the settings name
   * @param componentName new value for the preference
   */
  void setIntConfig(final String key, final String componentName);

  /**
   * Setter for long settings
   *
   * @param key the settings name
   * @param componentName new value for the preference
   */
  void setLongConfig(final String key, final String componentName);

  /**
   * Setter for string settings
   *
   * @param key the settings name
   * @param componentName new value for the preference
   */
  void setStringConfig(final String key, final String componentName);

  /** @see SharedPreferences#getAll() */
  Map<String, Object> getAll();

  /** @see SharedPreferences.Editor#remove(String) */
  void remove(String key);

  /** @see SharedPreferences#contains(String) */
  boolean contains(String key);

  /** @return The underlying {@link SharedPreferences} implementation. */
  SharedPreferences getSharedPreferences();
}
