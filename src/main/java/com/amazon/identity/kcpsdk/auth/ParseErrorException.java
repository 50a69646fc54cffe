package com.amazon.identity.kcpsdk.auth;

/** A response of the sign-in service could not be parsed. */
public class ParseErrorException extends Exception {
    /**
     * Only a message is kept; no underlying cause is attached.
     */
    public ParseErrorException(String message) {
        super(message);
    }
}
