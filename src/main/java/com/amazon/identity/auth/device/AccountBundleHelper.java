package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The Android-account side of an Amazon account (type "com.amazon.account"): the Android account
 * name of a directed id, and a free name for a new account.
 */
public abstract class AccountBundleHelper {
    public static final String ACCOUNT_TYPE = "com.amazon.account";

    /**
     * The name itself while no Amazon Android account uses it, else the name with the first free
     * number, e.g. "Jo (2)". An empty name becomes "Amazon".
     */
    public static String resolve(final Context context, final String name) {
        final String base = TextUtils.isEmpty(name) ? "Amazon" : name;
        // The existing names are read once, so an account added meanwhile is not seen.
        final Account[] accounts = AccountManagerWrapper.create(AppContext.from(context)).getAccountsByType(ACCOUNT_TYPE);
        String candidate = base;
        // Names are compared exactly, including case. With "Jo" and "Jo (2)" taken, the result is
        // "Jo (3)".
        for (int n = 2; isTaken(accounts, candidate); n++) {
            candidate = base + " (" + n + ")";
        }
        return candidate;
    }

    /**
     * Adds the account's directed id and type, and its Android account name when the device has
     * one for it.
     */
    public static void putAccountInfo(final Context context, final String directedId, final Bundle bundle) {
        final AccountManagerWrapper accountManager = AccountManagerWrapper.create(AppContext.from(context));
        for (final Account account : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            // The first account whose stored id matches wins. A null directedId matches an account
            // with no stored id.
            if (TextUtils.equals(directedId, accountManager.getUserData(account, "com.amazon.dcp.sso.property.account.acctId"))) {
                bundle.putString("authAccount", account.name);
                break;
            }
        }
        // Type and directed id are set even when no account matched, so authAccount may be absent.
        bundle.putString("accountType", ACCOUNT_TYPE);
        bundle.putString("com.amazon.dcp.sso.property.account.acctId", directedId);
    }

    private static boolean isTaken(final Account[] accounts, final String name) {
        for (final Account account : accounts) {
            if (name.equals(account.name)) {
                return true;
            }
        }
        return false;
    }
}
