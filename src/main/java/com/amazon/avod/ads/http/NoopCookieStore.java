package com.amazon.avod.ads.http;

import java.net.URL;

import javax.annotation.Nonnull;

/**
 * No-op cookie store - for use with clients that don't have cookie store support.
 */
class NoopCookieStore implements HttpCookieStore {

    /**
     * Cookies are never kept: getCookie always returns null and setCookie ignores its input.
     */
    public NoopCookieStore() {}

    @Override
    public String getCookie(@Nonnull final URL url) {
        return null;
    }

    @Override
    public void setCookie(@Nonnull final URL url, @Nonnull final String cookie) {
        
    }

}
