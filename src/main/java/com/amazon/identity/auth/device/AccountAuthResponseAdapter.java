/*
 * Adapts the platform account-authenticator response interface onto an AuthCallback. A failure
 * reported through onError is rebuilt as an internal-error bundle. A result bundle goes to success
 * or error depending on its keys. onRequestContinued does nothing.
 */
package com.amazon.identity.auth.device;

import android.accounts.IAccountAuthenticatorResponse;
import android.os.Bundle;
import android.util.SparseIntArray;

import com.amazon.identity.auth.device.api.MAPError;

/**
 * An IAccountAuthenticatorResponse Stub that forwards the response to a callback.
 * A result bundle that carries an error code is passed to the error callback.
 */
public final class AccountAuthResponseAdapter extends IAccountAuthenticatorResponse.Stub {
    public final AuthCallback callback;

    public AccountAuthResponseAdapter(final AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(final int errorCode, final String errorMessage) {
        // The authenticator's numeric code is kept next to INTERNAL_ERROR, and the message is
        // passed in both message positions of the factory call.
        callback.onError(ErrorBundleFactory2.createErrorBundle(MAPError.CommonError.INTERNAL_ERROR, errorMessage, errorCode, errorMessage));
    }

    @Override
    public final void onResult(final Bundle result) {
        SparseIntArray errorCodes = ErrorBundleFactory.errorCodes;
        // A null result counts as success and is passed on as null. Any one of the three
        // error-code keys is enough to send the whole bundle to onError unchanged.
        if (result == null || !result.containsKey("com.amazon.dcp.sso.ErrorCode") && !result.containsKey("errorCode")
                && !result.containsKey("com.amazon.map.error.errorCode")) {
            callback.onSuccess(result);
            return;
        }
        callback.onError(result);
    }

    @Override
    public final void onRequestContinued() {
    }
}
