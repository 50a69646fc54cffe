/*
 * A named task about one user-data key of an account. accept passes all four values to an
 * ApiRequest's setUserData. start writes the expiry date to account storage, then to the matching
 * cached entry, all under the storage object's lock.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.storage.AccountStorage;

import java.util.Date;

public final class SetUserDataTask implements NamedTask {
    public final AccountStorageHolder store;

    public final String directedId;
    public final String key;
    public final String value;
    public final Date expiry;

    public SetUserDataTask(final AccountStorageHolder store, final String directedId, final String key, final String value, final Date expiry) {
        this.store = store;

        this.directedId = directedId;
        this.key = key;
        this.value = value;
        this.expiry = expiry;
    }

    @Override
    public boolean accept(final ApiRequest apiRequest) {
        // The value is used only here; start writes the date and never the value.
        return apiRequest.setUserData(directedId, key, value, expiry);
    }

    @Override
    public String getName() {
        return "SetUserdata";
    }

    @Override
    public void start() {
        final AccountStorage accountStorage = store.accountStorage;
        // Both date updates happen while holding the storage object's monitor, so other code
        // synchronized on it never sees just one of them.
        synchronized (accountStorage) {
            // Checked inside the lock but before any write, so a null ID or key throws and changes
            // nothing.
            ArgumentChecks.checkNotNull(directedId, "directedId");
            ArgumentChecks.checkNotNull(key, "key");
            accountStorage.setUserDataDate(directedId, key, expiry);
            final AccountNode account = accountStorage.getAccountNode(directedId);
            // An account with no node, or a key with no cached entry, gets only the stored date.
            if (account != null) {
                // Keep the cached entry's date in step with the stored one.
                final AccountNode entry = (AccountNode) ((DirectedIdProfile) account.value).userData.get(key);
                if (entry != null) {
                    entry.setTimestamp(expiry);
                }
            }
        }
    }
}
