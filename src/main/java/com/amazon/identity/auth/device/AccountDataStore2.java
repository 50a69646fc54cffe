package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stored data of one Android account, with the codec its tokens are encrypted with. The
 * shared executor runs account work off the AccountManager's callback thread.
 */
public final class AccountDataStore2 {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final Context context;
    public final Account account;
    public final StringCodec tokenEncryptor;

    public AccountDataStore2(final Context context, final Account account) {
        this.context = context;
        this.account = account;
        this.tokenEncryptor = LocalDataStorageEncryptorFactory.createEncryptor(context);
    }
}
