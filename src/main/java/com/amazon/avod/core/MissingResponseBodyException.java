package com.amazon.avod.core;

/**
 * Extension to AVODRemoteException that identifies when a http response
 * was expected to return a body, but was missing entirely.
 */
public class MissingResponseBodyException extends AVODRemoteException {

    /**
     * Fixed serial id keeps serialized forms compatible.
     */
    private static final long serialVersionUID = -3654569731785399101L;

    /**
     * Creates a new MissingResponseBodyException with the specified detail message.
     *
     * @param detailMessage
     *            the detail message
     */
    public MissingResponseBodyException(final String detailMessage) {
        // No cause is available when the body is simply absent.
        super(detailMessage, null);
    }
}
