package com.amazon.avod.ads.api;

/**
 * This {@link Exception} is thrown by the API when it encounters an Ad Type that
 * it does not know how to process.
 */
public class AdTypeException extends AdException {

    /**
     * Fixed serialization id; keep it stable.
     */
    private static final long serialVersionUID = -5395880860351914228L;

    /**
     * Thrown for ad types the API cannot process.
     */
    public AdTypeException() {
        super();
    }

    public AdTypeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public AdTypeException(final String message) {
        super(message);
    }

    public AdTypeException(final Throwable cause) {
        super(cause);
    }

}
