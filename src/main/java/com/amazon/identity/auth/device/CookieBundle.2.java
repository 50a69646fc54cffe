package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.token.MAPCookie;

import java.util.ArrayList;

/**
 * Immutable holder for a cookie list, a name list, a string value and a single MAPCookie. The
 * lists are stored by reference, not copied.
 */
public final class CookieBundle
{
    public final ArrayList cookies;
    public final ArrayList names;
    public final String value;
    public final MAPCookie cookie;
    
    public CookieBundle(final ArrayList cookies, final ArrayList names, final String value, final MAPCookie cookie) {
        this.cookies = cookies;
        this.names = names;
        this.value = value;
        this.cookie = cookie;
    }
}
