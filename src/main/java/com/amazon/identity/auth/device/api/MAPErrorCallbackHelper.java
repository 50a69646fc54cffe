package com.amazon.identity.auth.device.api;

import android.os.Bundle;

/**
 * Builds the error bundle that MAP hands to {@link Callback#onError(Bundle)}.
 */
public final class MAPErrorCallbackHelper {
    /**
     * These keys are namespaced, so they do not collide with MAPActorManager's "result_code" and
     * "error_message" in the same bundle.
     */
    public static final String KEY_ERROR_CODE = "com.amazon.map.error.errorCode";
    public static final String KEY_ERROR_MESSAGE = "com.amazon.map.error.errorMessage";
    public static final String KEY_ERROR_TYPE = "com.amazon.map.error.errorType";
    /**
     * Only getErrorBundleForActorAPI sets this key.
     */
    public static final String KEY_ERROR_RETRYABLE = "com.amazon.map.error.retryable";

    private MAPErrorCallbackHelper() {
    }

    /**
     * error must not be null. A null message falls back to the error's default message.
     */
    public static Bundle getErrorBundle(MAPError error, String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ERROR_CODE, error.getErrorCode());
        bundle.putString(KEY_ERROR_MESSAGE, errorMessage != null ? errorMessage : error.getErrorMessage());
        bundle.putString(KEY_ERROR_TYPE, error.getErrorType());
        return bundle;
    }

    /**
     * The error bundle of an actor call: the MAP error keys, the actor result code (failure) and
     * message as {@link MAPActorManager} results carry them, and whether trying again may help
     * (false when the service rejected the request itself).
     */
    public static Bundle getErrorBundleForActorAPI(MAPError error, String errorMessage, boolean retryable) {
        Bundle bundle = getErrorBundle(error, errorMessage);
        bundle.putInt(MAPActorManager.KEY_RESULT_CODE, MAPActorManager.RESULT_CODE_FAILURE);
        // This copies the message already chosen, so both message keys hold the same text even
        // when the default was used.
        bundle.putString(MAPActorManager.KEY_ERROR_MESSAGE, bundle.getString(KEY_ERROR_MESSAGE));
        bundle.putBoolean(KEY_ERROR_RETRYABLE, retryable);
        return bundle;
    }
}
