package com.amazon.identity.mobi.common.utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * URL helpers of the sign-in pages.
 */
public final class UrlCommonUtils {
    /** amazon.<country domain>, or a subdomain of one. */
    public static final Pattern AMAZON_HOST_PATTERN = Pattern.compile("(^|.*\\.)amazon(\\.[a-z]{2,3}){1,2}$");

    private UrlCommonUtils() {
    }

    /** The URL, or null when the string is null or not a URL. */
    public static URL createUrl(String url) {
        // Null or malformed input gives null instead of an exception.
        if (url == null) {
            return null;
        }
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** Whether the URL is an https URL on an Amazon domain. */
    public static boolean isAmazonOwnedDomain(String url) {
        URL parsed = createUrl(url);
        return parsed != null && "https".equalsIgnoreCase(parsed.getProtocol()) && parsed.getHost() != null
                && AMAZON_HOST_PATTERN.matcher(parsed.getHost().toLowerCase(Locale.ROOT)).matches();
    }
}
