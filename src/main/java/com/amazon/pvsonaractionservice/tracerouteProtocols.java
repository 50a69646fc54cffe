/*
 * Maps the two traceroute protocols, UDP and ICMP, to same-named wire strings, read by getValue
 * and resolved by forValue.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum tracerouteProtocols implements NamedEnum {
    UDP("UDP"),
    ICMP("ICMP");

    private final String strValue;

    tracerouteProtocols(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Null input throws; any other string, such as "TCP", returns null.
     */
    public static tracerouteProtocols forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final tracerouteProtocols value : values()) {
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
