/*
 * Post-processes an account-manager future's result: a null passes through, and a bundle carrying
 * any of three error-code keys is turned into a thrown MAPCallbackErrorException that holds it.
 */
package com.amazon.identity.auth.device;

import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPCallbackErrorException;

public final class MapErrorCheckingFuture extends FutureResultHandler {

    public MapErrorCheckingFuture(final AccountManagerFuture<Bundle> future) {
        super(future);
    }

    @Override
    public final Bundle processResult(final Object result) throws MAPCallbackErrorException {
        // A non-Bundle result fails this cast with ClassCastException.
        final Bundle checkedBundle = (Bundle) result;
        if (checkedBundle == null) {
            return checkedBundle;
        }
        if (checkedBundle.containsKey("com.amazon.dcp.sso.ErrorCode") || checkedBundle.containsKey("errorCode")
                || checkedBundle.containsKey("com.amazon.map.error.errorCode")) {
            throw new MAPCallbackErrorException(checkedBundle);
        }
        return checkedBundle;
    }
}
