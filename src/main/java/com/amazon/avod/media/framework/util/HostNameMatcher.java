package com.amazon.avod.media.framework.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

/**
 * Helper class that allows flexible host name matching against a collection of domain names.
 */
public class HostNameMatcher {
    /**
     * Iterated on every match call, so a lazy or changing Iterable is seen as it is at call time.
     */
    private final Iterable<String> mDomains;

    /**
     * Constructs an instance of HostNameMatcher against the collection of domains,
     * specified as fully qualified domain names, e.g example.com or www.example.com.
     *
     * @param domains collection of domain names. Cannot be null.
     */
    public HostNameMatcher(final Iterable<String> domains) {
        mDomains = Objects.requireNonNull(domains);
    }

    /**
     * Will check whether provided URL is matching one of the domains.
     * 
     * @param urlString      - string representation of URL for whose host name needed 
     *                         to be matched. Cannot be null.
     * @return true if provided URL matches one of the domains from this class instance
     * @throws MalformedURLException if urlString is not a valid URL
     */
    public boolean matches(final String urlString) throws MalformedURLException {
    	Objects.requireNonNull(urlString);
        // The URL constructor throws MalformedURLException for unparseable input, before any
        // domain is compared.
        return matches(new URL(urlString));
    }

    /**
     * Will check whether provided host is matching one of the domains initially specified.
     * 
     * @param url the URL whose hostname is to be matched. Cannot be null.
     * @return true if the host this class was constructed with matches one of the domains
     * specified when the object was created
     */
    public boolean matches(final URL url) {
        // Matching is case-sensitive and uses only the host part; port, path and scheme are
        // ignored.
        final String hostname = Objects.requireNonNull(url).getHost();
        for (String domain : mDomains) {
            if (hostname.endsWith("." + domain) || hostname.equals(domain)) {
                return true;
            }
        }
        return false;
    }
}
