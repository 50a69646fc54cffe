package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;
import amazon.android.config.ConfigurationValue;

import com.google.common.base.Objects;

import javax.annotation.Nonnull;

/**
 * Base implementation for cached configuration values.
 *
 * @param <T> type of the stored object
 */
public abstract class CachingConfigurationValue<T> extends ConfigurationValue<T> {
    /**
     * Guards mLastValue and mComputedValue so the raw string and its parsed form always change
     * together.
     */
    public final Object mMutex = new Object();
    public String mLastValue;
    public T mComputedValue;

    /**
     * Constructor for caching {@link ConfigurationValue}s.
     *
     * @param key          key associated to the value to identify it across the config
     *                     store
     * @param defaultValue the default value returned when no value is stored under the key
     * @param clazz        the Java type of the object represented by this
     *                     ConfigurationValue object's type parameter
     * @param configEditor {@link ConfigEditor} to be used
     */
    public CachingConfigurationValue(@Nonnull final String key,
                                     @Nonnull final T defaultValue,
                                     @Nonnull final Class<T> clazz,
                                     @Nonnull final ConfigEditor configEditor) {
        super(key, defaultValue, clazz, configEditor);
    }

    @Override
    public final T getValue() {
        return getValue(mDefaultValue);
    }

    @Override
    public void updateValue(final T value) {
        // With DefaultConfigEditor, a null value reaches putString(key, null), which removes the
        // key.
        updateValueString(value == null ? null : asString(value));
    }

    @Override
    public void updateValueString(final String stringValue) {
        mConfigEditor.setStringConfig(mKey, stringValue);
    }

    @Override
    public final T getValue(@Nonnull final T defaultValue) {
        // Storage is read outside the lock. The lock only protects the cache comparison and
        // update.
        final String stringValue = mConfigEditor.getStringConfig(mKey, null);

        synchronized (mMutex) {
            // The value is re-parsed only when the raw string changes. For example, "5" is parsed
            // once and later reads of "5" reuse the result; "7" triggers a new parse, and removal
            // (null) clears the cache.
            if (!Objects.equal(stringValue, mLastValue)) {
                mLastValue = stringValue;
                mComputedValue = (stringValue != null) ? parse(stringValue) : null;
            }
            // The default comes from the caller and is never cached, so calls with different
            // defaults stay independent. A parse that returns null also falls back to the default.
            return (mComputedValue != null) ? mComputedValue : defaultValue;
        }
    }

    /**
     * Parses a stored configuration value.
     * @param stringValue stored configuration value to be parsed
     * @return configuration value object
     */
    public abstract T parse(String stringValue);

    /**
     * Parses a configuration value as a string to be saved.
     * @param value configuration value object to be saved
     * @return configuration value as a string to be saved
     */
    public abstract String asString(T value);
}
