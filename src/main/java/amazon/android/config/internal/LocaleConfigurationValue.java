/*
 * Converts a stored locale string to a Locale and back through IETFUtils. Storage and caching are
 * left to CachingConfigurationValue.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.LocaleFormattingException;
import com.amazon.avod.util.Preconditions2;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Implementation of ConfigurationValue which handle Locale serialization/deserialization;
 */
public final class LocaleConfigurationValue extends CachingConfigurationValue {
    /** @see CachingConfigurationValue */
    public LocaleConfigurationValue(
            @Nonnull  final String key,
            @Nonnull  final Object defaultValue,
            @Nonnull final Class<?> type,
            @Nonnull  final ConfigEditor editors) {
        super(key, defaultValue, type, editors);
    }

    @Override
    public final Locale parse(@Nonnull final String source) {
        try {
            // Only LocaleFormattingException is handled here. Any other exception from the
            // conversion propagates.
            return IETFUtils.fromAmazonLocaleString(source);
        } catch (LocaleFormattingException e) {
            DLog.exceptionf(e, "Locale String is illegal");
            // The bad source string goes into the weak failure report, while the log line omits
            // it. If failWeakly returns, parse yields null.
            Preconditions2.failWeakly("Locale String (%s) is illegal", source);
            return null;
        }
    }

    @Override
    public final String asString(@Nonnull final Object value) {
        // The cast expects a Locale, which is what parse produces.
        return IETFUtils.toAmazonLocaleString((Locale) value);
    }
}
