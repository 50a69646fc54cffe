package com.amazon.identity.auth.device.api;

import android.os.Bundle;

import java.util.concurrent.ExecutionException;

/**
 * Thrown by {@link MAPFuture#get()} when the call ended in an error; the error bundle holds the
 * MAP error code, message and type.
 */
public class MAPCallbackErrorException extends ExecutionException {
    private final Bundle mErrorBundle;

    public MAPCallbackErrorException(Bundle errorBundle) {
        // The exception message is the bundle's MAP error message. It is null for a null bundle or
        // for a bundle without that key.
        super(errorBundle == null ? null : errorBundle.getString(MAPErrorCallbackHelper.KEY_ERROR_MESSAGE));
        this.mErrorBundle = errorBundle;
    }

    public Bundle getErrorBundle() {
        return mErrorBundle;
    }

    /**
     * The MAP error the bundle names (its code, message and type); null without an error bundle.
     */
    public MAPError getError() {
        if (mErrorBundle == null) {
            return null;
        }
        // MAPError is abstract, so this builds an anonymous subclass. A missing code reads as 0
        // and missing strings read as null.
        return new MAPError(mErrorBundle.getInt(MAPErrorCallbackHelper.KEY_ERROR_CODE),
                mErrorBundle.getString(MAPErrorCallbackHelper.KEY_ERROR_MESSAGE),
                mErrorBundle.getString(MAPErrorCallbackHelper.KEY_ERROR_TYPE)) {
        };
    }

    /**
     * The error message the bundle holds; null without one.
     */
    public String getErrorMessage() {
        return mErrorBundle == null ? null : mErrorBundle.getString(MAPErrorCallbackHelper.KEY_ERROR_MESSAGE);
    }
}
