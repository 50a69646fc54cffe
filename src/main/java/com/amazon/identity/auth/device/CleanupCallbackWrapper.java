/*
 * Wraps an AccountManagerCallback so that cleanupTask.getAverage() is invoked first each time the
 * account-manager future completes, before the result is forwarded.
 */
package com.amazon.identity.auth.device;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

public final class CleanupCallbackWrapper implements AccountManagerCallback<Bundle> {

    public final AccountManagerCallback<Bundle> callback;
    public final Metrics2 cleanupTask;

    public CleanupCallbackWrapper(
        final AccountManagerCallback<Bundle> callback,
        final Metrics2 cleanupTask
    ) {
        this.callback = callback;
        this.cleanupTask = cleanupTask;
    }

    @Override
    public final void run(AccountManagerFuture<Bundle> future) {
        cleanupTask.getAverage();
        // A null wrapped callback is allowed; the cleanup step still runs.
        if (this.callback != null) {
            this.callback.run(future);
        }
    }
}
