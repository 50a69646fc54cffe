package com.amazon.avod.media.downloadservice.exceptions;

/**
 * A download failed because no socket connection to the server could be made.
 */
public class NetworkSocketConnectionException extends Exception {
    public NetworkSocketConnectionException(final String message) {
        super(message);
    }

    /**
     * Keeps the underlying connect failure as the cause in the stack trace.
     */
    public NetworkSocketConnectionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
