/*
 * Checked exception for a failed upload. It carries an UploadFailureType along with the message
 * and an optional cause, so callers can branch on the kind of failure.
 */
package com.amazon.client.metrics.nexus;

class EventUploadException extends Exception {
    private final UploadFailureType mUploadFailureType;

    EventUploadException(final String message, final UploadFailureType uploadFailureType) {
        super(message);
        mUploadFailureType = uploadFailureType;
    }

    EventUploadException(final String message, final UploadFailureType uploadFailureType, final Throwable ex) {
        super(message, ex);
        mUploadFailureType = uploadFailureType;
    }

    public UploadFailureType getFailureType() {
        return mUploadFailureType;
    }

    /**
     * Five categories. UNKNOWN is the catch-all for failures that fit none of the others.
     */
    public enum UploadFailureType {
        IO_EXCEPTION, CLIENT_ERROR, SERVER_ERROR, CLIENT_CONFIGURATION, UNKNOWN
    }
}
