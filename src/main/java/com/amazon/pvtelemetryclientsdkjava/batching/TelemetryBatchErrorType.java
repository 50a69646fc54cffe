package com.amazon.pvtelemetryclientsdkjava.batching;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Represents the types of errors that can occur in the batching service.
 */
public enum TelemetryBatchErrorType {
    /**
     * There are other in-flight events that need to be processed before a new batch can be made.
     */
    BATCH_IS_PENDING("BatchIsPending"),

    /**
     * There are no events eligible for batching.
     */
    BATCH_IS_NOT_READY("BatchIsNotReady"),

    /**
     * An unknown or unexpected error occurred.
     */
    UNKNOWN_ERROR("UnknownError");

    /**
     * The string value associated with the enum constant.
     */
    private final String value;

    /**
     * Each constant carries a fixed string that is the form Jackson writes.
     */
    TelemetryBatchErrorType(String value) {
        this.value = value;
    }

    /**
     * Jackson serializes the constant as this string rather than the enum name, so renaming a
     * constant does not change serialized output.
     */
    @JsonValue
    public String getValue() {
        return value;
    }
}
