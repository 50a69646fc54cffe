/*
 * Binds one long config key to a ConfigEditor. Reads go through getLongConfig with a
 * caller-supplied or stored default, and writes go through setLongConfig as text. Nothing is
 * cached, so each read reaches the editor.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;
import amazon.android.config.ConfigurationValue;

import javax.annotation.Nonnull;

/**
 * The {@link ConfigurationValue} of types {@link Long} and {@code long}.
 */
public final class LongConfigurationValue extends ConfigurationValue {
    /** @see ConfigurationValue */
    public LongConfigurationValue(
            @Nonnull final String namespace,
            @Nonnull final Object defaultValue,
            @Nonnull final Class<?> type,
            @Nonnull final ConfigEditor editors) {
        super(namespace, defaultValue, type, editors);
    }

    @Override
    public final Long getValue(@Nonnull final Object defaultValue) {
        // getLongConfig takes the default first and the key second, as getIntConfig does.
        return this.mConfigEditor.getLongConfig((Long) defaultValue, this.mKey);
    }

    @Override
    public final Long getValue() {
        return this.mConfigEditor.getLongConfig((Long) this.mDefaultValue, this.mKey);
    }

    @Override
    public final void updateValue(@Nonnull final Object newValue) {
        // A Long such as 5000L is written as "5000". A non-Long argument fails the cast first.
        this.mConfigEditor.setLongConfig(this.mKey, ((Long) newValue).toString());
    }

    @Override
    public final void updateValueString(@Nonnull final String newValue) {
        this.mConfigEditor.setLongConfig(this.mKey, newValue);
    }
}
