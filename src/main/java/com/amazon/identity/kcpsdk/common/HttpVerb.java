package com.amazon.identity.kcpsdk.common;

/**
 * The HTTP method of a web service request, with the name sent on the wire.
 */
public enum HttpVerb {
    HttpVerbGet("GET"),
    HttpVerbPost("POST");

    private final String mValue;

    HttpVerb(final String value) {
        this.mValue = value;
    }

    /**
     * The method name as sent on the wire, in upper case, such as "POST".
     */
    public final String getValue() {
        return this.mValue;
    }
}
