package com.amazon.identity.auth.device;

import android.accounts.Account;

/**
 * Gives the data store of an Android account.
 */
public interface DataStoreProvider {
    /**
     * Takes an Android account, not an account id, and answers with that account's store.
     */
    AccountDataStore2 getAccountDataStore(Account account);
}
