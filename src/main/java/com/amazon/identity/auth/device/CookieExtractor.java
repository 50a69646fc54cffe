package com.amazon.identity.auth.device;

import java.util.List;

/**
 * Picks the sign-in cookies out of a registration's cookie list (entries "name=value;
 * attributes"): the x-main cookie, and the x-main and x-abc cookies together as one cookie
 * header ("x-main=...; x-abc=..."). parse() may be called more than once; only the first call
 * reads the list.
 */
public final class CookieExtractor {
    public final List cookieList;
    public String xMainCookie;
    public final StringBuilder cookies = new StringBuilder();
    public boolean parsed;

    public CookieExtractor(final List cookieList) {
        this.cookieList = cookieList;
    }

    public final void parse() {
        if (this.parsed) {
            return;
        }
        // Set before the null check, so a second call never appends the pairs again, even after a
        // null list.
        this.parsed = true;
        if (this.cookieList == null) {
            return;
        }
        for (final Object entry : this.cookieList) {
            if (entry == null) {
                continue;
            }
            final String cookie = entry.toString().trim();
            final int end = cookie.indexOf(';');
            // Only the name=value part before the first ';' counts. "x-main=abc; Path=/" gives
            // "x-main=abc".
            final String pair = end < 0 ? cookie : cookie.substring(0, end).trim();
            final int eq = pair.indexOf('=');
            // Entries with no '=' or an empty name are skipped.
            if (eq <= 0) {
                continue;
            }
            final String name = pair.substring(0, eq).trim();
            if ("x-main".equals(name)) {
                // A later x-main entry replaces this value, yet both pairs stay in cookies.
                this.xMainCookie = pair.substring(eq + 1).trim();
                append(pair);
            } else if (name.startsWith("x-abc")) {
                append(pair);
            }
        }
    }

    private void append(final String pair) {
        // "; " goes only between pairs, never before the first.
        if (this.cookies.length() > 0) {
            this.cookies.append("; ");
        }
        this.cookies.append(pair);
    }
}
