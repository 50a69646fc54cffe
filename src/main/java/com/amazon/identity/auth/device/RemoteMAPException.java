package com.amazon.identity.auth.device;

/** A call to a MAP content provider or service of another app failed or answered nothing. */
public class RemoteMAPException extends Exception {
    public RemoteMAPException(String message) {
        // Message only; ProviderClient attaches causes with initCause.
        super(message);
    }
}
