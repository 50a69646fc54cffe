package com.amazon.identity.auth.device.age;

/**
 * The age classification storage was asked about an empty key.
 */
public final class AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException extends Exception {
    /**
     * The message is fixed and does not name the key that was asked about.
     */
    public AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException() {
        super("The age classification storage key is empty");
    }
}
