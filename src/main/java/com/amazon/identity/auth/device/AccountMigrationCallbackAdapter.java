/*
 * Adapts a generic Callback into an AccountMigrationCallback by turning success bundles into
 * migration events. Errors pass straight through. A success bundle is checked for flags and can
 * raise an account-added event, a post-auth-finished event, both, or neither. The session's shared
 * post-auth flag can also raise the second event.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.AccountMigrationCallback;
import com.amazon.identity.auth.device.api.Callback;

public final class AccountMigrationCallbackAdapter implements Callback {
    public final AccountMigrationCallback callback;
    public final AccountManagerSession state;

    public AccountMigrationCallbackAdapter(AccountManagerSession accountManagerSession, AccountMigrationCallback accountMigrationCallback) {
        this.state = accountManagerSession;
        this.callback = accountMigrationCallback;
    }

    @Override // com.amazon.identity.auth.device.api.Callback
    public final void onError(Bundle bundle) {
        LogTags.tag("AccountMigrationLogic");
        "user".equalsIgnoreCase(Build.TYPE);
        this.callback.onError(bundle);
    }

    @Override // com.amazon.identity.auth.device.api.Callback
    public final void onSuccess(Bundle bundle) {
        LogTags.tag("AccountMigrationLogic");
        "user".equalsIgnoreCase(Build.TYPE);
        // Account-added fires only when the bundle asks for it and does not itself mark the
        // post-auth flow finished. For example, added=true with finished=false reports the
        // directed ID taken from the same bundle.
        if (!bundle.getBoolean("account_migration_on_post_auth_flow_finished") && bundle.getBoolean("account_migration_on_account_added_callback")) {
            LogTags.tag("AccountMigrationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            this.callback.onAccountAdded(bundle.getString("account_migration_on_account_added_directed_id"), bundle);
        }
        // This check is independent of the one above, so a single bundle can raise both events,
        // account-added first. A flag already set on the session triggers it even when the bundle
        // lacks the key.
        if (this.state.postAuthFlowFinished.get() || bundle.getBoolean("account_migration_on_post_auth_flow_finished")) {
            LogTags.tag("AccountMigrationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            this.callback.onPostAuthFlowFinished(bundle);
        }
    }
}
