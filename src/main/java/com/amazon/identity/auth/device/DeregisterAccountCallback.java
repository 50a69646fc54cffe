/*
 * Turns a deregistration result into a Callback outcome. handleResult receives the callback
 * together with a result object that must be a Boolean. It reports success with an empty bundle or
 * an error bundle built from DEREGISTER_FAILED codes.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;

public final class DeregisterAccountCallback extends AccountManagerCallbackAdapter2
{
    public final AccountDeregistrar mOwner;

    public DeregisterAccountCallback(AccountDeregistrar owner,
                                     Callback           callback)
    {
        super(callback);

        mOwner = owner;
    }

    @Override
    public final void handleResult(Callback callback,
                                   Object   result)
    {
        // The cast throws ClassCastException for a non-Boolean result; null passes the cast and is
        // handled below.
        Boolean success = (Boolean)result;
        // Only a non-null true counts as success, so null and false both take the error path.
        if (success != null && success.booleanValue())
        {
            Bundle resultBundle = new Bundle();
            callback.onSuccess(resultBundle);
            return;
        }
        
        // The error bundle carries both the MAPError account error and the numeric
        // RegistrationError code, each with its own message.
        callback.onError(ErrorBundleFactory2.createErrorBundle(MAPError.AccountError.DEREGISTER_FAILED,
                                                          "Deregister failed. Could not remove the account",
                                                          MAPAccountManager.RegistrationError.DEREGISTER_FAILED.value(),
                                                          "Could not remove the account"));
    }
}
