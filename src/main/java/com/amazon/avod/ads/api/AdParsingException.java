package com.amazon.avod.ads.api;

/**
 * This {@link Exception} is thrown by the API when the parsing layer is 
 * unable to understand or recognize the input Ad Document format.
 */
public class AdParsingException extends AdException {

    /**
     * Fixed serialization id; keep it stable.
     */
    private static final long serialVersionUID = -1548658059561864572L;

    /**
     * Thrown when a document was received but could not be understood.
     */
    public AdParsingException() {
        super();
    }

    public AdParsingException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public AdParsingException(final String message) {
        super(message);
    }

    public AdParsingException(final Throwable cause) {
        super(cause);
    }

}
