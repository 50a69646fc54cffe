package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Makes {@link URL}s from strings.
 */
public final class URLUtils {
    private URLUtils() {
    }

    /**
     * For URLs written in the code, which are known to be well formed.
     *
     * @throws IllegalArgumentException when the string is not a URL
     */
    @Nonnull
    public static URL createUrlOrThrow(@Nonnull final String url) {
        try {
            // A null url throws NullPointerException, which is not turned into
            // IllegalArgumentException.
            return new URL(Preconditions.checkNotNull(url, "url"));
        } catch (final MalformedURLException e) {
            throw new IllegalArgumentException("Malformed URL: " + url, e);
        }
    }

    /**
     * @return the URL, or null when the string is null or not a URL
     */
    @Nullable
    public static URL nullWhenMalformed(@Nullable final String url) {
        if (url == null) {
            return null;
        }
        try {
            return new URL(url);
        } catch (final MalformedURLException e) {
            // Masked so the log does not hold the whole URL.
            DLog.warnf("Malformed URL: %s", DLog.maskString(url));
            return null;
        }
    }

    /**
     * Escapes the characters a URL may not hold (spaces, non-ASCII) in a URL string.
     */
    @Nonnull
    public static String createEncodedURL(@Nonnull final String url) throws MalformedURLException, URISyntaxException {
        final URL parsed = new URL(Preconditions.checkNotNull(url, "url"));
        return new URI(parsed.getProtocol(), parsed.getUserInfo(), parsed.getHost(), parsed.getPort(),
                parsed.getPath(), parsed.getQuery(), parsed.getRef()).toASCIIString();
    }
}
