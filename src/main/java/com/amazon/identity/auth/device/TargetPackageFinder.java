package com.amazon.identity.auth.device;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;

/**
 * Finds the package that owns the "com.amazon.account" authenticator, the one whose screens
 * callers prefer over their own copies.
 */
public abstract class TargetPackageFinder {
    /**
     * Returns null when no installed authenticator handles the Amazon account type.
     */
    public static TargetPackage find(final Context context) {
        final AuthenticatorDescription[] types = AccountManager.get(context).getAuthenticatorTypes();
        // A null list is treated like an empty one.
        if (types == null) {
            return null;
        }
        for (final AuthenticatorDescription description : types) {
            // Null entries are skipped; if several packages register the type, the first one
            // listed wins.
            if (description != null && "com.amazon.account".equals(description.type)) {
                return new TargetPackage(description.packageName);
            }
        }
        return null;
    }
}
