/*
 * Passes a sub-authenticator's answer about an account deregistration back to the operation that
 * asked for it. onError hands the error code and message on to the operation. onResult marks the
 * operation as succeeded and then completes it.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;

import com.amazon.dcp.sso.ISubAuthenticatorResponse;

public final class DeregisterAccountResponse extends ISubAuthenticatorResponse.Stub {
    public final DeregisterAccountOperation callback;

    public DeregisterAccountResponse(AccountDeregistrar accountDeregistrar, DeregisterAccountOperation deregisterAccountOperation) {
        this.callback = deregisterAccountOperation;
    }

    @Override // com.amazon.dcp.sso.ISubAuthenticatorResponse
    public final void onError(int errorCode, String errorMessage) {
        DeregisterAccountOperation deregisterAccountOperation = this.callback;
        // With no operation attached, the error is dropped without any report.
        if (deregisterAccountOperation != null) {
            deregisterAccountOperation.reportError(errorCode, errorMessage);
        }
    }

    @Override // com.amazon.dcp.sso.ISubAuthenticatorResponse
    public final void onResult(Bundle bundle) {
        DeregisterAccountOperation deregisterAccountOperation = this.callback;
        if (deregisterAccountOperation != null) {
            // The success flag is set and completion is signalled while holding the operation's
            // lock, so other code that locks on it sees both steps together.
            synchronized (deregisterAccountOperation.lock) {
                String directedId = deregisterAccountOperation.request.account.directedId;
                LogTags.getTag("DeregisterAccount");
                "user".equalsIgnoreCase(Build.TYPE);
                deregisterAccountOperation.succeeded.set(true);
                deregisterAccountOperation.asyncOperationComplete();
            }
        }
    }
}
