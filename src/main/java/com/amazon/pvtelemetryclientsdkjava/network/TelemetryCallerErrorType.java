/*
 * Categories of caller failure. Jackson writes each one as its string value, for example
 * TRANSIENT_ERROR as "TransientError", instead of the constant name.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

import com.fasterxml.jackson.annotation.JsonValue;

public enum TelemetryCallerErrorType {
    MALFORMED_ERROR("MalformedError"),
    TRANSIENT_ERROR("TransientError"),
    UNKNOWN_ERROR("UnknownError");

    private final String value;

    TelemetryCallerErrorType(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return value;
    }
}
