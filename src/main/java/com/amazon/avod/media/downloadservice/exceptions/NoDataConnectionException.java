package com.amazon.avod.media.downloadservice.exceptions;

/**
 * A download was not tried because the device has no data connection.
 */
public class NoDataConnectionException extends Exception {
    /**
     * Only a message is taken; no cause is ever attached.
     */
    public NoDataConnectionException(final String message) {
        super(message);
    }
}
