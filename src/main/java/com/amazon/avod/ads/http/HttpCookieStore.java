package com.amazon.avod.ads.http;

import java.net.URL;

import javax.annotation.Nonnull;

/**
 * Interface used to store and retrieve cookies.
 */
public interface HttpCookieStore {
    /**
     * Retrieve a cookie for the given URL.
     * @param url
     * @return The cached cookie - null if not found.
     */
    String getCookie(@Nonnull final URL url);

    /**
     * Set the cookie for the given URL
     * @param url
     * @param cookie
     */
    void setCookie(@Nonnull final URL url, @Nonnull final String cookie);
}
