package com.amazon.identity.auth.device.dependency;

import com.amazon.identity.auth.device.api.MAPError;

/**
 * The sign-in service answered a call with an error: the MAP error it stands for, its message, the
 * service's error code and its detail.
 */
public final class PandaServiceAccessor$PandaServiceException extends Exception {
    public final MAPError error;
    public final int errorCode;
    public final String errorDetail;

    /**
     * errorMessage becomes the exception message; getErrorMessage returns it.
     */
    public PandaServiceAccessor$PandaServiceException(final MAPError error, final String errorMessage, final int errorCode, final String errorDetail) {
        super(errorMessage);
        this.error = error;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    public final MAPError getError() {
        return this.error;
    }

    public final String getErrorMessage() {
        return this.getMessage();
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    /**
     * The service's detail text, kept apart from the message.
     */
    public final String getErrorDetail() {
        return this.errorDetail;
    }
}
