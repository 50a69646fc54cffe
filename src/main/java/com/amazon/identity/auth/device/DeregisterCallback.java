/*
 * Converts the Boolean result of an account-manager removal future into a result bundle. A true
 * result gives an empty success bundle. Anything else throws MAPCallbackErrorException carrying a
 * DEREGISTER_FAILED error bundle, with both the MAP account error and the registration error code
 * set.
 */
package com.amazon.identity.auth.device;

import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPError;

public final class DeregisterCallback extends FutureResultHandler {
    public final AccountDeregistrar owner;

    public DeregisterCallback(final AccountDeregistrar owner, final AccountManagerFuture retriever_future) {
        super(retriever_future);
        this.owner = owner;
    }

    @Override
    public final Bundle processResult(final Object result) throws MAPCallbackErrorException {
        // A null or false result both count as failure; a non-Boolean result would fail the cast
        // with ClassCastException.
        if (result != null && (Boolean) result) {
            owner.getClass();
            return new Bundle();
        } else {
            owner.getClass();
            final String deregisterErrorMsg = "Deregister failed. Could not remove the account";
            Bundle errorBundle = ErrorBundleFactory2.createErrorBundle(
                    MAPError.AccountError.DEREGISTER_FAILED,
                    deregisterErrorMsg,
                    MAPAccountManager.RegistrationError.DEREGISTER_FAILED.value(),
                    "Could not remove the account");
            throw new MAPCallbackErrorException(errorBundle);
        }
    }
}
