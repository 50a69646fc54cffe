package com.amazon.avod.media.events.clientapi;

/**
 * This exception will be thrown when server returned one of the following status codes:
 *
 * - 5xx
 * - InternalServerError
 * - ServiceUnavailable
 *
 * Or other server-side errors that are not an {@link InvalidRequestException}
 *
 */
public class ServerResponseException extends Exception {
    /** Constructor that initializes exception with a custom message. */
    public ServerResponseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /** Constructor that initializes exception with a custom message. */
    public ServerResponseException(final String message) {
        super(message);
    }
}
