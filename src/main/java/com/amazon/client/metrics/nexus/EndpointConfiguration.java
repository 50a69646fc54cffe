/*
 * Maps marketplace ids to upload URLs. Every URL uses https on port 443 with one shared path, and
 * the host varies by group. The path is chosen once in the constructor: the prod path by default,
 * the preprod path for PREPROD, and a test source group path when TestUtils returns one.
 */
package com.amazon.client.metrics.nexus;

import com.amazon.client.metrics.nexus.utils.TestUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

class EndpointConfiguration {
    private final Map<String, URL> URLS;

    private final EndpointTypeProvider.EndpointType mEndpointType;

    public EndpointConfiguration(EndpointTypeProvider.EndpointType endpointType, final TestUtils testUtils) {
        // Must be assigned before the map is built, because the initializer block reads it.
        mEndpointType = endpointType;

        // Double-brace initialization creates an anonymous HashMap subclass. Its instance block
        // runs here, inside the constructor.
        URLS = new HashMap<String, URL>() {{
            String basePath;

            // Use prod by default
            basePath = "/1/events/com.amazon.mbm.nexus.events.multiapps";
            if(mEndpointType == EndpointTypeProvider.EndpointType.PREPROD) {
                basePath = "/1/events/com.amazon.mbm.nexus.events.multiapps.preprod";
            }

            // Override path if testSourceGroup is set by test
            String testSourceGroupPathOverride = testUtils.getTestSourceGroup();
            // A non-null test source group takes precedence over both the prod and preprod paths.
            if (testSourceGroupPathOverride != null) {
                basePath = "/1/events/" + testSourceGroupPathOverride;
            }

            try {
                // NA
                put("ATVPDKIKX0DER", new URL("https", "metrics-na.example", 443, basePath));
                put("A2EUQ1WTGCTBG2", new URL("https", "metrics-na.example", 443, basePath));
                put("A2Q3Y263D00KWC", new URL("https", "metrics-na.example", 443, basePath));
                put("A1AM78C64UM0Y8", new URL("https", "metrics-na.example", 443, basePath));

                // EU
                put("A1F83G8C2ARO7P", new URL("https", "metrics-eu.example", 443, basePath));
                put("A1PA6795UKMFR9", new URL("https", "metrics-eu.example", 443, basePath));
                put("A13V1IB3VIYZZH", new URL("https", "metrics-eu.example", 443, basePath));
                put("APJ6JRA9NG5V4", new URL("https", "metrics-eu.example", 443, basePath));
                put("A1RKKUPIHCS9HS", new URL("https", "metrics-eu.example", 443, basePath));
                put("A1805IZSGTT6HS", new URL("https", "metrics-eu.example", 443, basePath));
                put("A21TJRUUN4KGV", new URL("https", "metrics-eu.example", 443, basePath));

                // FE
                put("A1VC38T7YXB528", new URL("https", "metrics-fe.example", 443, basePath));
                put("AD2EMQ3L3PG8S", new URL("https", "metrics-fe.example", 443, basePath));
                put("A39IBJ37TRP1C6", new URL("https", "metrics-fe.example", 443, basePath));

                // CN
                put("AAHKV2X7AFYLW", new URL("https", "metrics-cn.example", 443, basePath));
            } catch (MalformedURLException e) {
            }
        }};

    }

    /**
     * An unknown or null marketplace id gets the ATVPDKIKX0DER entry. For example, "XYZ" resolves
     * to the same URL as ATVPDKIKX0DER.
     */
    public URL getUrlForMarketplaceId(String marketplaceId) {
        if (URLS.containsKey(marketplaceId)) {
            return URLS.get(marketplaceId);
        } else {
            return URLS.get("ATVPDKIKX0DER"); // fallback for unknown marketplaces
        }
    }
}
