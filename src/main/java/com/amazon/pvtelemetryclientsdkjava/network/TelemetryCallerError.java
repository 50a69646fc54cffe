/*
 * Checked exception for failed telemetry calls that carries an error category, an optional attempt
 * count and an optional underlying exception.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

public class TelemetryCallerError extends Exception {
    private final TelemetryCallerErrorType type;
    private final Integer attempts;
    private final Exception error;

    /**
     * The wrapped exception is kept in its own field and not passed to super, so getCause() does
     * not return it.
     */
    public TelemetryCallerError(TelemetryCallerErrorType type, String message, Integer attempts, Exception error) {
        super(message);
        this.type = type;
        this.attempts = attempts;
        this.error = error;
    }

    public TelemetryCallerError(TelemetryCallerErrorType type, String message) {
        this(type, message, null, null);
    }

    public TelemetryCallerErrorType getType() {
        return type;
    }

    /**
     * A null count is treated as one attempt, so "retried" means two or more attempts; getAttempts
     * also reports 1 for null.
     */
    public boolean wasRetried() {
        return attempts != null && attempts > 1;
    }

    public int getAttempts() {
        return attempts != null ? attempts : 1;
    }

    public boolean hasError() {
        return error != null;
    }

    public Exception getError() {
        return error;
    }
}
