/*
 * A named task that carries one token write for an account. accept hands the directed id, key,
 * token and expiry to the request's setToken and returns its result. start does not use the token
 * value. Under the account storage lock, it checks the directed id, updates the stored expiry date
 * for the token key, and then stamps the matching in-memory token entry with the same date.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.storage.AccountStorage;

import java.util.Date;

public final class SetTokenOperation implements NamedTask {
    public final String directedId;
    public final AccountStorageHolder holder;
    public final Date expiresAt;
    public final String tokenKey;
    public final String token;

    public SetTokenOperation(AccountStorageHolder holder,
                             String directedId,
                             String tokenKey,
                             String token,
                             Date expiresAt) {
        this.holder = holder;
        this.directedId = directedId;
        this.tokenKey = tokenKey;
        this.token = token;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean accept(ApiRequest req) {
        // Returns whatever setToken reports, so the caller learns whether the request took the
        // write.
        return req.setToken(directedId, tokenKey, token, expiresAt);
    }

    @Override
    public final String getName() {
        return "SetToken";
    }

    @Override
    public final void start() {
        AccountStorage accountStorage = holder.accountStorage;
        String directedId = this.directedId;
        String tokenKey = this.tokenKey;
        Date expiresAt = this.expiresAt;
        // Holding the storage object's lock keeps the date update and the entry timestamp together
        // for other code that locks the same object.
        synchronized (accountStorage) {
            Validation.requireArgument(directedId, "directedId");
            accountStorage.updateTokenDate(directedId, tokenKey, expiresAt);
            AccountNode accountEntry = accountStorage.getAccountEntry(directedId);
            if (accountEntry != null) {
                // The account entry's value is assumed to be a DirectedIdProfile whose tokens are
                // keyed by token key; anything else fails the cast.
                AccountNode tokenEntry = (AccountNode) ((DirectedIdProfile) accountEntry.value).tokens.get(tokenKey);
                // If the profile has no entry for this token key, only the stored date changes.
                if (tokenEntry != null) {
                    tokenEntry.setTimestamp(expiresAt);
                }
            }
        }
    }
}
