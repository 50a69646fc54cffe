/*
 * Converts a stored string to a java.net.URL and back. Storage and caching are left to
 * CachingConfigurationValue.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.amazon.avod.util.DLog;

import java.net.MalformedURLException;
import java.net.URL;

import javax.annotation.Nonnull;

/**
 * {@link ConfigurationValue} which caches a parsed {@link URL}.
 */
public final class UrlConfigurationValue extends CachingConfigurationValue {

    /** @see CachingConfigurationValue */
    public UrlConfigurationValue(
            @Nonnull final String namespace,
            @Nonnull final Object defaultValue,
            @Nonnull final Class<?> type,
            @Nonnull final ConfigEditor editors) {
        super(namespace, defaultValue, type, editors);
    }

    @Override
    public final URL parse(@Nonnull final String source) {
        try {
            return new URL(source);
        } catch (RuntimeException | MalformedURLException e) {
            // The log names this value, not the source text, and null is returned instead of
            // throwing.
            DLog.warnf("Couldn't resolve current value for [%s]; falling back to default", this);
            return null;
        }
    }

    @Override
    public final String asString(@Nonnull final Object value) {
        // URL.toString gives the full form, so a parsed value writes back as a complete URL
        // string.
        return ((URL) value).toString();
    }
}
