package com.amazon.avod.fileio;

import java.io.IOException;

/**
 * Exception class for all disk IO related exceptions.
 */
public class DiskIOException extends IOException {
    /** The unique id. */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new disk io exception.
     */
    public DiskIOException(String message) {
        // Message-only form; parseRethrowFileWriteIOException uses it to carry the original
        // exception's message without the cause.
        super(message);
    }

    /**
     * Instantiates a new disk io exception.
     */
    public DiskIOException(Throwable cause) {
        // Wraps a cause; the message then comes from the cause.
        super(cause);
    }

    /**
     * Instantiates a new disk io exception.
     */
    public DiskIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
