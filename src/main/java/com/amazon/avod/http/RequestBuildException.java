/*
 * Checked exception raised when a request cannot be built, such as when build() finds no response
 * handler or parser.
 */
package com.amazon.avod.http;

public class RequestBuildException extends Exception {

    private static final long serialVersionUID = 2141105991277828881L;

    public RequestBuildException(final String message) {
        super(message);
    }

    public RequestBuildException(final Throwable cause) {
        super(cause);
    }
}
