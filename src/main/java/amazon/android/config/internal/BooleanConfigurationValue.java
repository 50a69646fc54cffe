/*
 * Stores a Boolean setting as a native boolean through the ConfigEditor it is given, reading with
 * either a caller-supplied or the stored default, and writing by handing a string to the editor,
 * which parses it.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;
import amazon.android.config.ConfigurationValue;

import javax.annotation.Nonnull;

/**
 * Boolean implementation of a ConfigurationValue.
 */
public final class BooleanConfigurationValue extends ConfigurationValue<Boolean> {
    public BooleanConfigurationValue(final String key,
                                     final Boolean defaultValue,
                                     final Class<Boolean> clazz,
                                     final ConfigEditor configEditor) {
        super(key, defaultValue, clazz, configEditor);
    }
    @Override
    public Boolean getValue(@Nonnull final Boolean defaultValue) {
        return mConfigEditor.getBooleanConfig(mKey, defaultValue);
    }

    @Override
    public void updateValue(@Nonnull final Boolean value) {
        // value.toString() yields "true" or "false", so typed writes take the same string path as
        // updateValueString; a null value throws NullPointerException here.
        mConfigEditor.setBooleanConfig(mKey, value.toString());
    }

    @Override
    public void updateValueString(@Nonnull final String valueString) {
        mConfigEditor.setBooleanConfig(mKey, valueString);
    }

    @Override
    public Boolean getValue() {
        return mConfigEditor.getBooleanConfig(mKey, mDefaultValue);
    }
}
