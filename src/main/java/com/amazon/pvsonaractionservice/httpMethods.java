/*
 * Maps the HTTP method names HEAD, POST and GET to identical wire strings, readable through
 * getValue and resolvable through forValue.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum httpMethods implements NamedEnum {
    HEAD("HEAD"),
    POST("POST"),
    GET("GET");

    private final String strValue;

    httpMethods(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Matching is case-sensitive, so "get" returns null rather than GET; null input throws.
     */
    public static httpMethods forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final httpMethods value : values()) {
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
