/*
 * Chains a full account deregistration onto a successful preceding step before passing success on
 * to delegate. onSuccess deregisters every account the registry lists and blocks the calling
 * thread until that finishes. It then forwards the original bundle. onError skips deregistration
 * and forwards the error unchanged.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;

import java.util.HashSet;
import java.util.concurrent.ExecutionException;

public final class DeregisterAllAccountsCallback implements Callback {
    public final AccountAuthenticatorQueueCallback delegate;
    public final RequestContext3 activityLauncher;
    public final AccountManagerState accountRegistry;
    public final Bundle options;

    public DeregisterAllAccountsCallback(AccountManagerState accountRegistry, RequestContext3 activityLauncher, Bundle options, AccountAuthenticatorQueueCallback delegate) {
        this.accountRegistry = accountRegistry;
        this.activityLauncher = activityLauncher;
        this.options = options;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        HashSet allAccounts = this.accountRegistry.accounts.getAllAccounts();
        // A fresh ActorCallback with its own latch lets this method wait synchronously for the
        // deregistration outcome.
        ActorCallback callback = new ActorCallback(null);
        this.accountRegistry.deregisterAccounts(allAccounts, callback, this.activityLauncher, this.options);
        // Waits for the deregistration to finish; failures are only logged before reporting success.
        try {
            ActorCallback.checkCanBlock();
            callback.latch.await();
            callback.getResult();
        } catch (MAPCallbackErrorException e) {
            Log.e(LogTags.tag("AccountManagerLogic"), "MAP Error calling deregisterAllAccountsManually. Error: " + BundleUtils.bundleToString(e.getErrorBundle()), e);
        } catch (InterruptedException e2) {
            Log.e(LogTags.tag("AccountManagerLogic"), "InterruptedException calling deregisterAllAccountsManually.", e2);
        } catch (ExecutionException e3) {
            Log.e(LogTags.tag("AccountManagerLogic"), "ExecutionException calling deregisterAllAccountsManually", e3);
        }
        // The delegate receives the bundle from the preceding step, not the deregistration result.
        this.delegate.onSuccess(bundle);
    }

    @Override
    public final void onError(Bundle bundle) {
        this.delegate.onError(bundle);
    }
}
