/*
 * Binds one int config key to a ConfigEditor. Reads go through getIntConfig with a caller-supplied
 * or stored default, and writes go through setIntConfig as text. Nothing is cached, so each read
 * reaches the editor.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;
import amazon.android.config.ConfigurationValue;

import javax.annotation.Nonnull;

/**
 * The {@link ConfigurationValue} of types {@link Integer} and {@code int}.
 */
public final class IntegerConfigurationValue extends ConfigurationValue {
    /** @see ConfigurationValue */
    public IntegerConfigurationValue(
            @Nonnull final String namespace,
            @Nonnull final Object defaultValue,
            @Nonnull final Class<?> type,
            @Nonnull final ConfigEditor editors) {
        super(namespace, defaultValue, type, editors);
    }

    @Override
    public final Integer getValue(@Nonnull final Object defaultValue) {
        // getIntConfig takes the default first and the key second, the reverse order of the float
        // and string getters.
        return this.mConfigEditor.getIntConfig((Integer) defaultValue, this.mKey);
    }

    @Override
    public final Integer getValue() {
        return this.mConfigEditor.getIntConfig((Integer) this.mDefaultValue, this.mKey);
    }

    @Override
    public final void updateValue(@Nonnull final Object newValue) {
        // An Integer such as 42 is written as "42". A non-Integer argument fails the cast before
        // any write.
        this.mConfigEditor.setIntConfig(this.mKey, ((Integer) newValue).toString());
    }

    @Override
    public final void updateValueString(@Nonnull final String newValue) {
        this.mConfigEditor.setIntConfig(this.mKey, newValue);
    }
}
