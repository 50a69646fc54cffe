/*
 * Binds one string config key to a ConfigEditor. Reads and writes go straight to getStringConfig
 * and setStringConfig with no caching.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;
import amazon.android.config.ConfigurationValue;

import javax.annotation.Nonnull;

/**
 * An implementation of {@link ConfigurationValue} for {@link String} values.
 *
 */
public final class StringConfigurationValue extends ConfigurationValue {
    /**
     * See {@link ConfigurationValue}.
     */
    public StringConfigurationValue(
            @Nonnull final String namespace,
            @Nonnull final Object defaultValue,
            @Nonnull final Class<?> type,
            @Nonnull final ConfigEditor editors) {
        super(namespace, defaultValue, type, editors);
    }

    @Override
    public final String getValue(@Nonnull final Object defaultValue) {
        // The caller's default is used only when the editor finds no stored value.
        return this.mConfigEditor.getStringConfig(this.mKey, (String) defaultValue);
    }

    @Override
    public final String getValue() {
        return this.mConfigEditor.getStringConfig(this.mKey, (String) this.mDefaultValue);
    }

    @Override
    public final void updateValue(@Nonnull final Object newValue) {
        // Delegates to updateValueString, so both update paths write the same way. A non-String
        // argument fails the cast.
        updateValueString((String) newValue);
    }

    @Override
    public final void updateValueString(@Nonnull final String newValue) {
        // With the override editor, this write lands in the override store.
        this.mConfigEditor.setStringConfig(this.mKey, newValue);
    }
}
