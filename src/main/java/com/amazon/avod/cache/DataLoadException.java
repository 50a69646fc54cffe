package com.amazon.avod.cache;

/**
 * Exception fetching data from a source.
 */
public class DataLoadException extends Exception {
    /**
     * Wraps the underlying cause so callers handle a single checked type.
     */
    public DataLoadException(final Throwable throwable) {
        super(throwable);
    }

    public DataLoadException(final String message) {
        super(message);
    }
}
