/*
 * Holds one fixed set of dot-prefixed domain strings in a raw-typed HashSet, so a caller checks a
 * domain by plain set membership.
 */
package com.amazon.identity.auth.device;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The cookie domains of the marketplaces the sign-in library serves.
 */
public abstract class DomainConstants {
    /**
     * Each entry begins with a dot, the cookie form that also covers subdomains.
     */
    public static final HashSet DOMAINS = new HashSet(Arrays.asList(
            ".amazon.com", ".amazon.ca", ".amazon.com.mx", ".amazon.com.br", ".amazon.co.uk",
            ".amazon.de", ".amazon.fr", ".amazon.it", ".amazon.es", ".amazon.nl", ".amazon.se",
            ".amazon.pl", ".amazon.com.tr", ".amazon.ae", ".amazon.sa", ".amazon.eg", ".amazon.in",
            ".amazon.co.jp", ".amazon.com.au", ".amazon.sg", ".amazon.cn"));
}
