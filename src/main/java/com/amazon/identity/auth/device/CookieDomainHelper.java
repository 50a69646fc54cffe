package com.amazon.identity.auth.device;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The cookie domains the sign-in cookies are set for.
 */
public abstract class CookieDomainHelper {
    /**
     * Each entry starts with a dot, so a cookie set for it reaches every subdomain. The set is
     * mutable and shared by all callers.
     */
    public static final HashSet domains = new HashSet(Arrays.asList(".amazon.com", ".amazon.co.uk", ".amazon.de", ".amazon.co.jp", ".amazon.fr", ".amazon.it", ".amazon.es", ".amazon.ca", ".amazon.in"));
}
