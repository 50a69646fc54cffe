package com.amazon.avod.content.smoothstream.manifest.validation;

/**
 * Thrown when a parsed manifest cannot be played as it is.
 */
public class ManifestValidationException extends Exception {
    /**
     * Exceptions are Serializable, so the version id is fixed.
     */
    private static final long serialVersionUID = 1L;

    public ManifestValidationException(final String message) {
        super(message);
    }
}
