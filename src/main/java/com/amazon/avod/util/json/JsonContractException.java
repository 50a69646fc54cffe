package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonLocation;

import javax.annotation.Nullable;

/**
 * Thrown when well-formed JSON does not meet the contract of the type being parsed: a required
 * field is missing, or a value has the wrong type or an unknown enum value.
 */
public class JsonContractException extends Exception {
    private static final long serialVersionUID = 1L;

    public JsonContractException(final String message) {
        super(message);
    }

    public JsonContractException(final String message, @Nullable final JsonLocation location) {
        // A null location leaves the message as given; otherwise the location's text is appended
        // after " at ".
        super(location == null ? message : message + " at " + location);
    }

    public JsonContractException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
