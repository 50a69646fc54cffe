package com.amazon.identity.auth.device;

import android.accounts.AccountManagerFuture;

/**
 * Hands an AccountManager future to the adapter's target on the executor's thread.
 */
public final class AccountCallbackTask implements Runnable {
    public final AccountManagerCallbackAdapter adapter;
    public final AccountManagerFuture future;

    public AccountCallbackTask(final AccountManagerCallbackAdapter adapter, final AccountManagerFuture future) {
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public final void run() {
        // This runs on the executor's thread, not the AccountManager's, so the target can do slow
        // work without holding up other AccountManager callbacks.
        this.adapter.callback.onResult(this.future);
    }
}
