package com.amazon.avod.media.downloadservice.exceptions;

/**
 * A download failed on the network (an I/O error while requesting or reading the response).
 */
public class NetworkIOException extends Exception {
    public NetworkIOException(final String message) {
        super(message);
    }

    /**
     * Keeps the underlying I/O error as the cause in the stack trace.
     */
    public NetworkIOException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
