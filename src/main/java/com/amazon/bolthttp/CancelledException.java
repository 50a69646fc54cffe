/*
 * Checked exception that marks a request whose execution was cancelled; its constructors only pass
 * the message and cause through to Exception.
 */
package com.amazon.bolthttp;

/**
 * Indicates that execution of the request was cancelled.
 */
public class CancelledException extends Exception {

    public CancelledException(final String message) {
        super(message);
    }

    public CancelledException(final String message,
                              final Throwable cause) {
        super(message, cause);
    }

    public CancelledException(final Throwable cause) {
        super(cause);
    }
}
