package com.amazon.avod.media.downloadservice.exceptions;

/**
 * The CDN answered with a response that cannot be right (e.g. a content length other than the one expected).
 */
public class InvalidCDNResponseException extends Exception {
    /**
     * A checked exception, so every caller has to catch or declare it.
     */
    public InvalidCDNResponseException(final String message) {
        super(message);
    }

    /**
     * Keeps the underlying error as the cause in the stack trace.
     */
    public InvalidCDNResponseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
