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
        super(errorBundle == null ? null : errorBundle.getString(MAPErrorCallbackHelper.KEY_ERROR_MESSAGE));
        this.mErrorBundle = errorBundle;
    }

    public Bundle getErrorBundle() {
        return mErrorBundle;
    }
}
