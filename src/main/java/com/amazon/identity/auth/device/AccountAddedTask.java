/*
 * run refreshes the account mapper, then builds the account-added intent with the directed id and
 * any extras and hands it to the router along with a permission; with notify off or no directed
 * id, it stops after the refresh.
 */
package com.amazon.identity.auth.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Build;

/**
 * Tells the device that an account was added: refreshes the account mappings and broadcasts the
 * account-added action for the directed id, unless the caller asked for no notification.
 */
public final class AccountAddedTask implements Runnable {
    public static final String ACTION_ACCOUNT_ADDED = "com.amazon.dcp.sso.action.account.added";

    public final AppContext context;
    public final String directedId;
    public final AccountMapper accountMapper;
    public final AccountRouter router;
    public final boolean notify;
    public final Bundle extras;

    public AccountAddedTask(final AppContext context, final String directedId, final AccountMapper accountMapper, final AccountRouter router, final boolean notify, final Bundle extras) {
        this.context = context;
        this.directedId = directedId;
        this.accountMapper = accountMapper;
        this.router = router;
        this.notify = notify;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // The mappings are refreshed first so receivers of the broadcast see the new account.
        if (this.accountMapper != null) {
            this.accountMapper.refresh();
        }
        if (!this.notify || this.directedId == null) {
            LogTags.tag("AccountAddedTask");
            "user".equalsIgnoreCase(Build.TYPE);
            return;
        }
        // Stopped packages are included, so apps not launched since install still receive the
        // broadcast.
        final Intent intent = new Intent(ACTION_ACCOUNT_ADDED).setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES).putExtra("com.amazon.dcp.sso.property.account.acctId", this.directedId);
        if (this.extras != null) {
            // Extras are merged after the id, so an extra under the same key replaces it.
            intent.putExtras(this.extras);
        }
        // Receivers need the account-changed permission, as for the account-changed broadcast.
        this.router.routeIntent(this.directedId, intent, "com.amazon.dcp.sso.permission.account.changed");
    }
}
