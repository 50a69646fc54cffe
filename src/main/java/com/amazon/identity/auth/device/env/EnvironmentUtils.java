package com.amazon.identity.auth.device.env;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Works out the hosts of the sign-in services from a partial domain such as ".amazon.com": the auth
 * portal is served from "www" + domain, the Panda API from "api" + domain. Only the production
 * environment exists in this build.
 */
public class EnvironmentUtils {
    /** Partial domain used when a caller gives none. */
    public static final String DEFAULT_DOMAIN = ".amazon.com";
    /** Request option naming the partial domain of the sign-in services. */
    public static final String KEY_DOMAIN = "com.amazon.identity.ap.domain";

    private static EnvironmentUtils sInstance;

    /**
     * Created lazily; the lock keeps threads from making two instances.
     */
    public static synchronized EnvironmentUtils getInstance() {
        if (sInstance == null) {
            sInstance = new EnvironmentUtils();
        }
        return sInstance;
    }

    /**
     * Fixed to true; no other environment can be selected.
     */
    public static boolean isCurrentEnvironmentProd() {
        return true;
    }

    /**
     * Gives the partial form of a domain or host: "www.amazon.com", "amazon.com" and ".amazon.com"
     * all become ".amazon.com". An empty domain is returned as it is.
     */
    public String getDomainWithoutWWW(String domain) {
        // The empty check runs before trimming, so partialDomain handles blank input itself.
        if (TextUtils.isEmpty(domain)) {
            return domain;
        }
        String trimmed = domain.trim();
        if (trimmed.startsWith("www.")) {
            return trimmed.substring(3);
        }
        if (trimmed.startsWith(".")) {
            return trimmed;
        }
        return "." + trimmed;
    }

    private String partialDomain(String domain) {
        // Null, empty and whitespace-only domains all fall back to ".amazon.com".
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(domain.trim())) {
            return DEFAULT_DOMAIN;
        }
        return getDomainWithoutWWW(domain);
    }

    private static String domainOf(Bundle options) {
        return options == null ? null : options.getString(KEY_DOMAIN);
    }

    public String getPandaHost(String domain) {
        return "api" + partialDomain(domain);
    }

    /** The value of the domain header sent to Panda: the Panda host of the domain. */
    public String getPandaDomainHeader(String domain) {
        return getPandaHost(domain);
    }

    public String getPandaDomainHeader(Bundle options) {
        return getPandaHost(domainOf(options));
    }

    public String getAuthPortalHostFromPartialDomain(String domain) {
        return "www" + partialDomain(domain);
    }

    public String getAuthPortalHost(Bundle options) {
        return getAuthPortalHostFromPartialDomain(domainOf(options));
    }

    /**
     * Returns the host only, with no scheme or path.
     */
    public String getCompleteAuthPortalEndpoint(Bundle options) {
        return getAuthPortalHost(options);
    }
}
