package com.amazon.identity.auth.device.token;

import com.amazon.identity.auth.device.api.MAPError;

/**
 * A scoped token could not be had: the MAP error, its message, the error code and either the
 * failure behind it or the service's error detail.
 */
public final class ScopedTokenManager$ScopedTokenManagerException extends Exception {
    public final MAPError error;
    public final int errorCode;
    public final String errorDetail;

    /**
     * With a cause, errorDetail is always null.
     */
    public ScopedTokenManager$ScopedTokenManagerException(final MAPError error, final String errorMessage, final int errorCode, final Throwable cause) {
        super(errorMessage, cause);
        this.error = error;
        this.errorCode = errorCode;
        this.errorDetail = null;
    }

    /**
     * No cause is set here; the service's detail is carried in errorDetail instead.
     */
    public ScopedTokenManager$ScopedTokenManagerException(final MAPError error, final String errorMessage, final int errorCode, final String errorDetail) {
        super(errorMessage);
        this.error = error;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }
}
