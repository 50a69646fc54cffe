/*
 * Receives the outcome of an access-token request made partway through an account migration. On
 * success it takes the token string stored under "value_key" and hands it, along with every
 * collaborator it captured, to AccountManagerSession.continueMigration so the migration resumes.
 * On error it ends the migration by reporting a token failure to the listener. The constructor
 * only stores references, so the six fields carry the migration state from the request to this
 * callback.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class AccountMigrationCallback2 implements Callback
{
    public final MapAcknowledgeTask accountStore;
    public final AccountManagerSession migration;
    public final Metrics2 migrationHelper;
    public final P2AMigrationCallback2 listener;
    public final RequestContext3 sessionCallback;
    public final Bundle extras;

    public AccountMigrationCallback2(final AccountManagerSession migration, final RequestContext3 sessionCallback, final Bundle extras, final P2AMigrationCallback2 listener, final MapAcknowledgeTask accountStore, final Metrics2 migrationHelper) {
        this.migration = migration;
        this.sessionCallback = sessionCallback;
        this.extras = extras;
        this.listener = listener;
        this.accountStore = accountStore;
        this.migrationHelper = migrationHelper;
    }

    @Override
    public final void onError(final Bundle bundle) {
        LogTags.tag("AccountMigrationLogic");
        // Build type check whose result is unused
        "user".equalsIgnoreCase(Build.TYPE);

        // The incoming error bundle is not read: the listener always gets status
        // MIGRATION_FAILED_BEFORE_ACCOUNT_ADDED, an INTERNAL_ERROR bundle and failure reason
        // TOKEN_ERROR, whatever went wrong.
        final Bundle bOut = new Bundle();
        bOut.putString("transition_status", "MIGRATION_FAILED_BEFORE_ACCOUNT_ADDED");
        bOut.putBundle("error", MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "Failed to get access token"));
        bOut.putString("com.amazon.identity.auth.p2a.failure_reason", "TOKEN_ERROR");
        this.listener.onAccountMigrationComplete(bOut);
    }

    @Override
    public final void onSuccess(final Bundle bundle) {
        // getString yields null when "value_key" is absent, and that null is passed on unchanged.
        AccountManagerSession.continueMigration(this.migration, this.sessionCallback, this.extras, bundle.getString("value_key"), this.listener, this.accountStore, this.migrationHelper);
    }
}
