package com.amazon.identity.auth.device.api;

import android.os.Bundle;

/**
 * Builds the error bundle that MAP hands to {@link Callback#onError(Bundle)}.
 */
public final class MAPErrorCallbackHelper {
    public static final String KEY_ERROR_CODE = "com.amazon.map.error.errorCode";
    public static final String KEY_ERROR_MESSAGE = "com.amazon.map.error.errorMessage";
    public static final String KEY_ERROR_TYPE = "com.amazon.map.error.errorType";

    private MAPErrorCallbackHelper() {
    }

    public static Bundle getErrorBundle(MAPError error, String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ERROR_CODE, error.getErrorCode());
        bundle.putString(KEY_ERROR_MESSAGE, errorMessage != null ? errorMessage : error.getErrorMessage());
        bundle.putString(KEY_ERROR_TYPE, error.getErrorType());
        return bundle;
    }
}
