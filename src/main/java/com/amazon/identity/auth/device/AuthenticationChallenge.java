/*
 * Immutable holder for an authentication challenge: the header, scheme, URL and the username and
 * password to answer it with.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

public final class AuthenticationChallenge {
    public final String header;
    public final String scheme;
    public final String url;
    public final String username;
    public final String password;

    public AuthenticationChallenge(final String header, final String url, final String scheme, final String username,
            final String password) {
        this.header = header;
        String parsedUrl = null;
        // The URL is parsed only to check its form; on MalformedURLException a warning is logged
        // and the constructor still completes.
        try {
            parsedUrl = new URL(url).toString();
        } catch (MalformedURLException e) {
            Log.w(LogTags.tag("AuthenticationChallenge"), " Malformed URL received: " + url);
        }
        // Null when the URL was malformed, so readers of url must handle null.
        this.url = parsedUrl;
        this.username = username;
        this.password = password;
        this.scheme = scheme;
    }
}
