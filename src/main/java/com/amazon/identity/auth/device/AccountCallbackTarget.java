package com.amazon.identity.auth.device;

import android.accounts.AccountManagerFuture;

/**
 * Receives the finished future of an AccountManager call, off the AccountManager's thread.
 */
public interface AccountCallbackTarget {
    /**
     * The future is already finished when this runs, so calling getResult on it returns without
     * waiting.
     */
    void onResult(AccountManagerFuture future);
}
