package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.content.Context;

/**
 * The stored data of one Android account, with the codec its tokens are encrypted with.
 */
public final class AccountDataStore2 {
    public final Context context;
    public final Account account;
    public final StringCodec tokenEncryptor;

    public AccountDataStore2(final Context context, final Account account) {
        this.context = context;
        this.account = account;
        // The codec is made once per store, so every token of this account is encoded with the
        // same codec.
        this.tokenEncryptor = LocalDataStorageEncryptorFactory.createEncryptor(context);
    }
}
