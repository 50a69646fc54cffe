package com.amazon.avod.media.framework.error;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.net.URL;
import java.util.Arrays;
import java.util.Locale;

/**
 * Base Exception class defining common behavior for Playback media related exceptions. Main
 * features are to contain a 'URL' field identifying where the error occurred.
 */
public abstract class MediaException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Terse error code for quick identification of the error.
     */
    private final MediaInternalErrorCode mErrorCode;

    /** URL of the resource involved in the failure, or {@code null}. */
    private final URL mURL;

    public MediaException(final MediaInternalErrorCode errorCode, final String message, final Throwable cause) {
        this(errorCode, message, cause, null);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MediaException)) {
            return false;
        }

        final MediaException other = (MediaException) object;

        // Equality uses only the error code and URL; message and cause are ignored, matching
        // hashCode.
        if (!mErrorCode.equals(other.mErrorCode)) {
            return false;
        }

        if (mURL != null) {
            // URLs are compared by string because URL.equals can resolve host names over the
            // network.
            return other.mURL != null && mURL.toString().equals(other.mURL.toString());
        } else {
            return other.mURL == null;
        }
    }

    public MediaInternalErrorCode getErrorCode() {
        return mErrorCode;
    }

    /**
     * @return the integer error code, or -1 if none is available.
     */
    public int getIntegerErrorCode() {
        return -1;
    }

    /**
     * @return A {@link URL} within the body of the failure was reported, or {@code null} if the
     * failure was not in a request for a URL resource.
     */
    public URL getUrl() {
        return mURL;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal exceptions hash alike.
        return Arrays.hashCode(new Object[] {
                mErrorCode,
                mURL
        });
    }

    @Override
    public String toString() {
        final String message = String.format(Locale.US, "%s of type: %s. Message: %s",
                this.getClass().getSimpleName(), getErrorCode(), getMessage());
        final Throwable cause = this.getCause();
        if (cause == null) {
            return message;
        }

        // The cause message is sanitized before use; if that yields null the cause class name is
        // used instead.
        String causeMessage = PlayerDLog.sanitize_avod_message(cause.getMessage());
        if (causeMessage == null) {
            causeMessage = cause.getClass().getSimpleName();
        }

        return message + " | Caused by: " + causeMessage;
    }

    public MediaException(final MediaInternalErrorCode errorCode, final String message, final Throwable cause,
                           final URL url) {
        super(message, cause);
        // A null error code is rejected so equals and hashCode can use it without null checks.
        Preconditions.checkArgument(errorCode != null);
        mErrorCode = errorCode;
        mURL = url;
    }
}
