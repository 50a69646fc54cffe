package com.amazon.avod.ads.api;

/**
 * This {@link Exception} is thrown by the API when it encounters any issue while retrieving
 * or parsing VAST/VMAP documents.
 */
public abstract class AdException extends Exception {

    /**
     * Fixed for serialization compatibility; keep it unchanged unless the serialized form changes
     * on purpose.
     */
    private static final long serialVersionUID = -8567668498554490122L;

    /**
     * Creates a new exception with null as its detail message.
     */
    public AdException() {
        // Abstract, so only the subclasses below can be thrown, letting callers catch every ad
        // failure at once.
        super();
    }

    /**
     * Creates a new exception with the specified detail message and cause.
     */
    public AdException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Assumes that the null value for cause.
     */
    public AdException(final String message) {
        super(message);
    }

    /**
     * Creates a new exception with the specified cause.
     */
    public AdException(final Throwable cause) {
        super(cause);
    }

}
