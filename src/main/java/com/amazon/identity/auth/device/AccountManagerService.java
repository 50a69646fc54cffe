package com.amazon.identity.auth.device;

import android.content.Context;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.MAPAccountManager;

import java.util.HashSet;

/**
 * The Amazon accounts of the device as the library keeps them: the registered (primary) account,
 * the session users, and the data storage that holds their user data.
 */
public final class AccountManagerService {
    public static final String KEY_SESSION_USER = "com.amazon.dcp.sso.property.sessionuser";

    public final AppContext context;
    public final ActorDataStore dataStorage;

    public AccountManagerService(final Context context) {
        this.context = AppContext.from(context);
        // The storage is made once per service and reused by every lookup below.
        this.dataStorage = DataStorageFactory.getInstance(this.context).createDataStorage();
    }

    /**
     * Accounts live in the Android account manager only on a first-party device; elsewhere the
     * library keeps them in its own storage.
     */
    public final boolean isSupported() {
        return AccountIdUtils.isFirstPartyDevice(this.context);
    }

    public final String getCurrentAccount() {
        return new MAPAccountManager(this.context).getAccount();
    }

    public final boolean isPrimaryAccount(final String directedId) {
        // A null id never matches, even when no account is registered and getCurrentAccount also
        // returns null.
        return directedId != null && directedId.equals(getCurrentAccount());
    }

    public final boolean isAccountRegistered(final String directedId) {
        if (TextUtils.isEmpty(directedId)) {
            return false;
        }
        // MAPAccountManager is asked first; the storage keys are read only when the id is not the
        // primary account.
        return isPrimaryAccount(directedId) || this.dataStorage.getKeys().contains(directedId);
    }

    /**
     * Only the accounts registered on the device get its device-wide properties (such as the
     * device email); any other account is restricted.
     */
    public final boolean isRestricted(final String directedId) {
        // A null or empty id counts as restricted.
        return !isAccountRegistered(directedId);
    }

    /**
     * The accounts whose session-user flag is set.
     */
    public final HashSet getSessionUsers() {
        final HashSet sessionUsers = new HashSet();
        for (final String directedId : this.dataStorage.getKeys()) {
            // Only the exact string "true" sets the flag; "TRUE" or null leaves the account out.
            if ("true".equals(this.dataStorage.readCached(directedId, KEY_SESSION_USER))) {
                sessionUsers.add(directedId);
            }
        }
        return sessionUsers;
    }

    /**
     * Every account the data storage holds.
     */
    public final HashSet getAllAccounts() {
        // This returns a copy, so callers can change the set without touching the storage's keys.
        return new HashSet(this.dataStorage.getKeys());
    }
}
