/*
 * Maps the IP version choices for traceroute, including UNSPEC, to same-named wire strings and
 * back through getValue and forValue.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum tracerouteIpVersions implements NamedEnum {
    IPV6("IPV6"),
    IPV4("IPV4"),
    UNSPEC("UNSPEC");

    private final String strValue;

    tracerouteIpVersions(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Null input throws NullPointerException; "IPv4" returns null because matching is
     * case-sensitive.
     */
    public static tracerouteIpVersions forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final tracerouteIpVersions value : values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
