/*
 * Binds one float config key to a ConfigEditor. Reads go through getFloatConfig with either a
 * caller-supplied default or the stored one, and writes go through setFloatConfig as text. Nothing
 * is cached, so each getValue reaches the editor.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;
import amazon.android.config.ConfigurationValue;

import javax.annotation.Nonnull;

/**
 * The {@link ConfigurationValue} of types {@link Float} and {@code float}.
 */
public final class FloatConfigurationValue extends ConfigurationValue {
    /** @see ConfigurationValue */
    public FloatConfigurationValue(
            @Nonnull final String namespace,
            @Nonnull final Object defaultValue,
            @Nonnull final Class<?> type,
            @Nonnull final ConfigEditor editors) {
        super(namespace, defaultValue, type, editors);
    }

    @Override
    public final Float getValue(@Nonnull final Object defaultValue) {
        return this.mConfigEditor.getFloatConfig(this.mKey, (Float) defaultValue);
    }

    @Override
    public final Float getValue() {
        return this.mConfigEditor.getFloatConfig(this.mKey, (Float) this.mDefaultValue);
    }

    @Override
    public final void updateValue(@Nonnull final Object newValue) {
        // The Float is stored as its decimal text, e.g. 1.5f becomes "1.5". A non-Float argument
        // fails the cast before the editor is reached.
        this.mConfigEditor.setFloatConfig(this.mKey, ((Float) newValue).toString());
    }

    @Override
    public final void updateValueString(@Nonnull final String newValue) {
        this.mConfigEditor.setFloatConfig(this.mKey, newValue);
    }
}
