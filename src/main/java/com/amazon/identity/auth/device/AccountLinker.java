package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Tells the app that the account its package uses has changed, after a flow made a new account
 * the app's account: the ACCOUNT_FOR_PACKAGE_CHANGED broadcast goes to the app's own package.
 */
public final class AccountLinker {
    private AccountLinker() {
    }

    public static void linkAccount(final Context context, final String directedId) {
        // A null id sends no broadcast at all.
        if (directedId == null) {
            Log.w(LogTags.tag("AccountLinker"), "No account to link");
            return;
        }
        // The intent carries no extras; the id only decides whether it is sent.
        final Intent intent = new Intent("com.amazon.identity.action.ACCOUNT_FOR_PACKAGE_CHANGED");
        // setPackage limits delivery to this app's own receivers, so other apps never get the
        // broadcast.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
