/*
 * Converts between an enum constant and its stored text for the caching base class. asString
 * writes name() and parse reads it back with Enum.valueOf. A name that matches no constant is
 * logged and parsed to null.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * An enum configuration value stored as the constant's name; a stored name that matches no
 * constant reads as the default.
 */
public final class EnumConfigurationValue<T extends Enum<T>> extends CachingConfigurationValue<T> {
    private final Class<T> mEnumClass;

    public EnumConfigurationValue(@Nonnull final String key,
                                  @Nonnull final T defaultValue,
                                  @Nonnull final Class<T> clazz,
                                  @Nonnull final ConfigEditor configEditor) {
        super(key, defaultValue, clazz, configEditor);
        // Kept here because parse needs the class for Enum.valueOf. checkNotNull fails with the
        // message "clazz".
        mEnumClass = Preconditions.checkNotNull(clazz, "clazz");
    }

    @Override
    public T parse(final String stringValue) {
        try {
            // Matching is exact and case-sensitive: with a constant LIVE, "LIVE" parses but "live"
            // does not.
            return Enum.valueOf(mEnumClass, stringValue);
        } catch (final IllegalArgumentException e) {
            DLog.warnf("Unknown value %s for config %s of %s; using the default",
                    stringValue, mKey, mEnumClass.getSimpleName());
            // Null is returned instead of the exception, so an unknown stored name does not throw
            // out of parse.
            return null;
        }
    }

    @Override
    public String asString(final T value) {
        // Uses name() rather than toString(), so the stored text is exactly what Enum.valueOf in
        // parse accepts back.
        return value.name();
    }
}
