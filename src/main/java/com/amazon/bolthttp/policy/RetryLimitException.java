package com.amazon.bolthttp.policy;

/**
 * The request failed with a retryable exception, but the attempts or the time allowed ran out;
 * the cause is the last attempt's exception.
 */
public class RetryLimitException extends Exception {
    /**
     * Exceptions are Serializable, and a fixed id keeps the serialized form's version explicit.
     */
    private static final long serialVersionUID = 1L;

    public RetryLimitException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
