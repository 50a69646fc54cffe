package com.amazon.pvtelemetryclientsdkjava.batching;

/**
 * Represents an error thrown when the TelemetryBatchManager encounters an issue
 * while building or processing a batch. Includes a type categorizing the error.
 */
public class TelemetryBatchError extends Exception {

    private final TelemetryBatchErrorType type;

    /**
     * The type is fixed at construction, so callers can branch on getType() instead of parsing the
     * message.
     */
    public TelemetryBatchError(TelemetryBatchErrorType type, String message) {
        super(message);
        this.type = type;
    }

    /**
     * Gets the specific type of batch-related error.
     * @return The category of the error.
     */
    public TelemetryBatchErrorType getType() {
        return type;
    }
}
