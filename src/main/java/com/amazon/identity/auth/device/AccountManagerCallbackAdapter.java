/*
 * Hands the Android AccountManager's completion to an AccountCallbackTarget: run wraps this
 * adapter and the finished future in an AccountCallbackTask and submits it through
 * TaskDispatcher.execute instead of handling it inline.
 */
package com.amazon.identity.auth.device;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

public final class AccountManagerCallbackAdapter implements AccountManagerCallback
{
    public final AccountCallbackTarget callback;
    
    public AccountManagerCallbackAdapter(final AccountCallbackTarget callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run(final AccountManagerFuture accountManagerFuture) {
        TaskDispatcher.execute(new AccountCallbackTask(this, accountManagerFuture));
    }
}
