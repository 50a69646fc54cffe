package com.amazon.identity.auth.device.token;

/**
 * A web cookie of a signed-in account: its name and value, and the domain it is set for.
 */
public final class MAPCookie {
    public final String name;
    public final String value;
    public final String domain;

    public MAPCookie(String name, String value, String domain) {
        this.name = name;
        this.value = value;
        this.domain = domain;
    }

    /**
     * The cookie as a request's Cookie header holds it: "name=value" (a service call joins its
     * cookies with "; ").
     */
    @Override
    public String toString() {
        // Nothing is quoted or escaped: name "a" and value "b" give "a=b", and a value holding ';'
        // passes through as-is.
        return this.name + "=" + this.value;
    }
}
