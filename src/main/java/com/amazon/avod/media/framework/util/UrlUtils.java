package com.amazon.avod.media.framework.util;

import android.net.Uri;

import java.net.URL;

/**
 * Contains basic url utility methods.
 */
public class UrlUtils {
    private static final String FILE_SCHEME = "file";

    /**
     * Will check whether given url is https or not. Note, this is a purely syntactic check,
     * it will not validate whether or not the server curently supports https on that url.
     */
    public static boolean isHttpsUrl(final String url) {
        // Length above 7 guarantees the 8-character prefix exists before substring; the scheme
        // test ignores case.
        return url != null && url.length() > 7 && url.substring(0, 8).equalsIgnoreCase("https://");
    }
    
    /**
     * Returns a boolean indicating whether a given URL represents a file on the local filesystem.
     *
     * @param url The URL to analyze.
     */
    public static boolean isLocal(final URL url) {
        // Throws NullPointerException on a null url; only a "file" protocol counts as local.
        return isLocalProtocol(url.getProtocol());
    }

    private static boolean isLocalProtocol(final String protocol) {
        // Exact, case-sensitive comparison to "file".
        return (protocol != null) && protocol.equals(FILE_SCHEME);
    }

    /**
     * Returns a boolean indicating whether a given URL represents a file on the local filesystem.
     *
     * @param uri The URI to analyze.
     */
    public static boolean isLocal(final Uri uri) {
        // A null scheme, as in a relative Uri, is reported as not local.
        return isLocalProtocol(uri.getScheme());
    }
}
