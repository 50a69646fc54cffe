package com.amazon.identity.auth.device;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/**
 * Domains and hosts of the sign-in service. A domain is the cookie form of an Amazon site
 * (".amazon.co.uk"); the sign-in service of a domain answers at "api" followed by the domain.
 */
public abstract class UrlBuilder {
    public static final String DEFAULT_DOMAIN = ".amazon.com";
    /**
     * All in cookie form with a leading dot; domainFromHost matches hosts against exactly these.
     */
    public static final HashSet<String> KNOWN_DOMAINS = new HashSet<String>(Arrays.asList(
            ".amazon.com", ".amazon.ca", ".amazon.com.mx", ".amazon.com.br", ".amazon.co.uk",
            ".amazon.de", ".amazon.fr", ".amazon.it", ".amazon.es", ".amazon.nl", ".amazon.in",
            ".amazon.co.jp", ".amazon.com.au", ".amazon.cn"));

    /**
     * The domain the options name under "com.amazon.identity.ap.domain" (the key
     * env.EnvironmentUtils reads), or the default domain when they name none.
     */
    public static String getDomain(final Bundle options) {
        // A non-empty domain option goes through domainFromHost, so amazon.de becomes .amazon.de.
        final String domain = options == null ? null : options.getString("com.amazon.identity.ap.domain");
        return TextUtils.isEmpty(domain) ? DEFAULT_DOMAIN : domainFromHost(domain);
    }

    /**
     * The domain of a URL's host; the default domain when the URL has no host.
     */
    public static String getDomain(final String url) {
        final String host = url == null ? null : Uri.parse(url).getHost();
        return TextUtils.isEmpty(host) ? DEFAULT_DOMAIN : domainFromHost(host);
    }

    /**
     * The known domain a host belongs to ("www.amazon.de" gives ".amazon.de"); a host of no known
     * domain gives itself with a leading dot and without "www.".
     */
    public static String domainFromHost(final String host) {
        // Locale.US keeps lower-casing the same whatever the device's locale.
        String name = host.toLowerCase(Locale.US);
        if (name.startsWith("www.")) {
            name = name.substring(4);
        }
        // The leading dot makes matches fall on a label boundary, so notamazon.com matches no
        // known domain.
        final String dotted = name.startsWith(".") ? name : "." + name;
        String best = null;
        for (final String domain : KNOWN_DOMAINS) {
            // The longest match wins, so ".amazon.com.au" is not taken for ".amazon.com".
            if (dotted.endsWith(domain) && (best == null || domain.length() > best.length())) {
                best = domain;
            }
        }
        return best != null ? best : dotted;
    }

    /**
     * The sign-in service host of a domain: ".amazon.in" gives "api.amazon.in".
     */
    public static String getPandaHost(final String domain) {
        // The domain must carry its leading dot: amazon.in would give apiamazon.in.
        return "api" + (TextUtils.isEmpty(domain) ? DEFAULT_DOMAIN : domain);
    }

    /**
     * The sign-in service host a call for the given client or account goes to; accounts of this
     * library sign in at the default domain.
     */
    public static String getHost(final Context context, final String id) {
        return getPandaHost(DEFAULT_DOMAIN);
    }

    /**
     * The value of the domain header of a call for the given client or account: the host the call
     * goes to.
     */
    public static String getDomainHeader(final Context context, final String id) {
        return getHost(context, id);
    }
}
