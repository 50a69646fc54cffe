package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.DefaultCallback;

/**
 * Deregisters the device: removes its Amazon accounts from the Android account manager, flagging
 * each as being removed first, and reports the outcome to the callback.
 */
public final class AccountDeregistrar {
    public final AppContext context;
    public final AccountManagerWrapper accountManager;

    public AccountDeregistrar(final AppContext context) {
        this.context = context;
        this.accountManager = AccountManagerWrapper.create(context);
    }

    /**
     * With no Amazon account on the device the callback hears success at once. A null callback
     * is replaced by one that ignores the outcome.
     */
    public final void deregister(final ActorUpdateTask actorUpdateTask, final RequestContext3 requestContext, final Callback callback) {
        // Null is replaced here, so every later line can call target without a check.
        final Callback target = callback == null ? new DefaultCallback() : callback;
        final Account[] accounts = this.accountManager.getAccountsByType("com.amazon.account");
        // The counter is bumped before the empty check, so a call that finds no account is counted
        // too.
        if (requestContext != null) {
            requestContext.incrementCounter("DeregisterDevice");
        }
        // With zero accounts no removeAccount call is made and nothing would ever answer, so
        // success has to be reported here.
        if (accounts.length == 0) {
            target.onSuccess(new Bundle());
            return;
        }
        // Each removal gets its own DeregisterAccountCallback, and all of them share the same
        // target.
        for (final Account account : accounts) {
            this.accountManager.removeAccount(account, new DeregisterAccountCallback(this, target), true);
        }
    }
}
