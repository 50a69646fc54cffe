package com.amazon.avod.ads.api;

/**
 * Lists the different types possible for a {@link Resource}.
 *
 */
public enum ResourceType {
    /**
     * Resource sets STATIC_URL and IFRAME_URL with a URI string as content, and HTML with the
     * markup itself.
     */
    STATIC_URL,
    IFRAME_URL,
    HTML
}
