package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * Reads and writes an account's tokens and properties in the account data store: tokens through
 * the store's checked token read, properties through its value read; new accounts and their data
 * are written as whole records.
 */
public final class Base64Codec {
    /** Guards the creation of account sessions over the shared store. */
    public static final Object LOCK = new Object();

    public final Context context;
    public final ActorDataStore store;

    public Base64Codec(final Context context, final ActorDataStore store) {
        this.context = context;
        this.store = store;
    }

    /**
     * Same as the other constructor, with the arguments in swapped order.
     */
    public Base64Codec(final ActorDataStore store, final Context context) {
        this(context, store);
    }

    /** Writes the new account's record; false when the store refuses it. */
    public final boolean create(final String accountName, final AccountData accountData, final AccountManagerJob job) {
        // Returns the store's answer as it is. This is the only write made here.
        return this.store.tryWrite(accountName, accountData, job);
    }

    public final void saveAccountData(final AccountData accountData) {
        this.store.storeRecord(accountData);
    }

    /** The stored token of the account under the key, or null. */
    public final String getToken(final String directedId, final String key) {
        // Tokens are read with readValue and properties with getValue. Swapping the two reads the
        // wrong kind of data.
        return this.store.readValue(directedId, key);
    }

    public final String readToken(final String directedId, final String key) {
        // Same as getToken.
        return getToken(directedId, key);
    }

    /** The stored property (user data) of the account under the key, or null. */
    public final String readProperty(final String directedId, final String key) {
        return this.store.getValue(directedId, key);
    }
}
