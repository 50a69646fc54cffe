package amazon.android.config;

import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;

import javax.annotation.Nonnull;

/**
 * Generic class to be implemented by the various kind of configuration values supported.
 *
 * @param <T> type of the stored object
 */
public abstract class ConfigurationValue<T> {
    /**
     * The mValueClazz represents the Java type of the object represented by T.
     * It is used to update the config value based on a type-erased copy of the value.
     *
     * If it is null, updateValueObject(Object) throws an exception.
     */
    protected final Class<T> mValueClazz;

    // The default value of this ConfigurationValue
    protected final T mDefaultValue;
    // The key under which this ConfigurationValue is stored
    protected final String mKey;

    /**
     * Every read and write of mKey goes through this editor, which selects the backing store.
     */
    protected final ConfigEditor mConfigEditor;

    /**
     * Preferred Constructor.
     *
     * @param key          key associated to the value to identify it across the config
     *                     store
     * @param defaultValue the default value returned when no value is stored under the key
     * @param clazz        the Java type of the object represented by this
     *                     ConfigurationValue object's type parameter
     * @param configEditor {@link ConfigEditor} used to read and write the value
     */
    public ConfigurationValue(@Nonnull final String key,
                              @Nonnull final T defaultValue,
                              @Nonnull final Class<T> clazz,
                              @Nonnull final ConfigEditor configEditor) {
        // Nothing is null-checked here; the @Nonnull annotations are the only guard.
        mKey = key;
        mDefaultValue = defaultValue;
        mValueClazz = clazz;
        mConfigEditor = configEditor;
    }

    /**
     * @return The key to identify the value within the global configuration's store.
     */
    public String getKey() {
        return mKey;
    }
    /**
     * @return The default value for this configuration value.
     */
    public T getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * @return the stored value or the default value if it was not overridden.
     */
    public abstract T getValue();

    /**
     * @param defaultValue The default value to be returned instead of the ConfigValue's
     *                     default value
     * @return the stored value or the specified default value if it was not overridden.
     */
    public abstract T getValue(@Nonnull T defaultValue);

    /**
     * Determines whether a configuration value has been stored for this
     * ConfigurationValue.
     *
     * @return true if a configuration value has been stored, false otherwise.
     */
    public boolean hasConfiguration() {
        // This is true whenever the key exists in the editor's store, even if the stored value has
        // a different type than T.
        return mConfigEditor.contains(mKey);
    }

    /**
     * Update the value of this ConfigurationValue.
     *
     * @param value a value object which may not be of type T. This value should be updated to the specified object.
     */
    public void updateValueObject(final Object value) {
        // Class.cast throws ClassCastException for a non-null value that is not a T. A null value
        // passes through the cast and reaches updateValue as null.
        if (mValueClazz != null) {
            updateValue(mValueClazz.cast(value));
        } else {
            throw new UnsupportedOperationException("Using deprecated constructor for this ("
                    + mKey + ") ConfigurationValue; will not be able to update this value from a type-erased copy");
        }
    }

    /**
     * Updates the value of this ConfigurationValue.
     *
     * @param value A value object of type T that should be used to update the storage for this
     *              configuration value.
     */
    public abstract void updateValue(final T value);

    /**
     * Updates the value of this ConfigurationValue.
     *
     * @param valueString A string representing the new value object that should be used to update the storage for this
     *              configuration value.
     */
    public abstract void updateValueString(final String valueString);

    /**
     * Describes this value by its key, default value, current value and type.
     *
     * @return a String representation of this value.
     */
    @Override
    public String toString() {
        // Calling getValue() means toString reads storage and may parse the stored value.
        return MoreObjects.toStringHelper(getClass().getSimpleName())
                          .add("key", mKey)
                          .add("defaultValue", DLog.maskString(mDefaultValue))
                          .add("currentValue", DLog.maskString(getValue()))
                          .add("type", mValueClazz.getSimpleName())
                          .toString();
    }
}
