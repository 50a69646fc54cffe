package com.amazon.identity.auth.device.utils;

/**
 * A method called through reflection could not be called: its class or the method is not there,
 * is not accessible, or failed.
 */
public final class ReflectionHelper$CannotCallMethodException extends Exception {
    /**
     * The cause keeps the underlying reflection failure.
     */
    public ReflectionHelper$CannotCallMethodException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
