package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Log;

/**
 * Maps an Android account (type and name) to the directed id kept in its user data.
 */
public abstract class AndroidAccountHelper {
    public static String getDirectedId(final Context context, final String accountType, final String accountName) {
        // An Account cannot be built from a null name or type, so those answer null first.
        if (accountType == null || accountName == null) {
            return null;
        }
        try {
            return AccountManager.get(context).getUserData(new Account(accountName, accountType), "com.amazon.dcp.sso.property.account.acctId");
        } catch (RuntimeException e) {
            Log.e(LogTags.tag("AndroidAccountHelper"), "Could not read the directed id of the android account", e);
            return null;
        }
    }
}
