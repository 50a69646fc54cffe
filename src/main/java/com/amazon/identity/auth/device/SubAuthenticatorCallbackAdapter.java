/*
 * Adapts ISubAuthenticatorResponse callbacks to a PendingCallbackDispatcher. onResult sends a
 * bundle to onError when it holds any of three error-code keys, and to onSuccess otherwise,
 * including when the bundle is null. onError builds an INTERNAL_ERROR through ErrorBundleFactory.
 * asBinder throws, so this adapter works only through direct calls, not binder transport.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.os.IBinder;
import android.util.SparseIntArray;

import com.amazon.dcp.sso.ISubAuthenticatorResponse;
import com.amazon.identity.auth.device.api.MAPError;

public final class SubAuthenticatorCallbackAdapter implements ISubAuthenticatorResponse
{
    public final PendingCallbackDispatcher callback;
    
    public SubAuthenticatorCallbackAdapter(final PendingCallbackDispatcher callback) {
        this.callback = callback;
    }
    
    @Override
    public final IBinder asBinder() {
        throw new UnsupportedOperationException("asBinder is not supported in SubAuthenticatorCallbackAdapter");
    }
    
    @Override
    public final void onError(final int n, final String s) {
        // The message s is passed both before and after the numeric code n, with no extra bundle.
        ErrorBundleFactory.deliverError(this.callback, MAPError.CommonError.INTERNAL_ERROR, s, n, s, null);
    }
    
    @Override
    public final void onResult(final Bundle bundle) {
        final PendingCallbackDispatcher callback = this.callback;
        final SparseIntArray errorCodes = ErrorBundleFactory.errorCodes;
        // Example: a bundle holding only "errorCode" goes to onError, while an empty or null
        // bundle goes to onSuccess.
        if (bundle != null && (bundle.containsKey("com.amazon.dcp.sso.ErrorCode") || bundle.containsKey("errorCode") || bundle.containsKey("com.amazon.map.error.errorCode"))) {
            callback.onError(bundle);
            return;
        }
        callback.onSuccess(bundle);
    }
}
