package com.amazon.avod.core;

import com.google.common.base.Preconditions;

/**
 * InitializationException is used in the event that AVODClient throws an exception during
 * startup.  These Exceptions provide diagnostic information so that the client can
 * take meaningful action.
 */
public class InitializationException extends Exception {
    private final InitializationErrorCode mErrorCode;

    /**
     * Creates a new InitializationException with the specified error
     * code and message.
     *
     * @param errorCode
     *            the error code
     * @param message
     *            the detail message
     */
    public InitializationException(final InitializationErrorCode errorCode,
            final String message) {
        super(message);
        // The message is passed to super first; a null error code then fails here, so no instance
        // ever holds a null code.
        Preconditions.checkNotNull(errorCode, "errorCode");

        this.mErrorCode = errorCode;
    }

    /**
     * Creates a new InitializationException with the specified error
     * code, message, and cause.
     *
     * @param errorCode
     *            the error code
     * @param message
     *            the detail message
     * @param throwable
     *            the cause
     */
    public InitializationException(final InitializationErrorCode errorCode,
            final String message,
            final Exception throwable) {
        // Carries the underlying failure as the cause; the same null check on errorCode applies.
        super(message, throwable);
        Preconditions.checkNotNull(errorCode, "errorCode");

        this.mErrorCode = errorCode;
    }

    /**
     * Returns the error code for this exception.
     *
     * @return the error code
     */
    public InitializationErrorCode getErrorCode() {
        return mErrorCode;
    }

}
