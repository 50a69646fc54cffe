/*
 * Receives the result of an access-token request and uses it to start a P2A migration. On success
 * it packs the directed id, the returned token, the migration domain, both handles from the
 * session state, and any non-empty optional ids and URLs into an options bundle. It then refuses
 * the request on first-party devices. Otherwise it asks for another token, for the source actor
 * when one was given, and routes that result, the options and a timed metric into an
 * AccountMigrationCallback2. Each failure path handled here reports a failure bundle to the
 * P2AMigrationCallback2 instead of throwing.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import java.util.HashSet;

public final class P2AMigrationCallback implements Callback {
    public final String directedId;
    public final String migrationDomain;
    /**
     * Supplies the config handle and UI customization handle copied into the options bundle.
     */
    public final AuthSessionState config;
    public final String sourceActorId;
    public final String transitioningActorId;
    public final String originatingProgram;
    public final String clientReturnUrl;
    public final String clientCancelUrl;
    /**
     * Receives the failure result from each error path in this class and is also handed on to
     * AccountMigrationCallback2.
     */
    public final P2AMigrationCallback2 callback;
    public final RequestContext3 requestContext;
    public final MapAcknowledgeTask options;
    public final MigrationController migrationController;

    public P2AMigrationCallback(MigrationController migrationController, String directedId, String migrationDomain, AuthSessionState config, String sourceActorId, String transitioningActorId, String originatingProgram, String clientReturnUrl, String clientCancelUrl, P2AMigrationCallback2 callback, RequestContext3 requestContext, MapAcknowledgeTask options) {
        this.migrationController = migrationController;
        this.directedId = directedId;
        this.migrationDomain = migrationDomain;
        this.config = config;
        this.sourceActorId = sourceActorId;
        this.transitioningActorId = transitioningActorId;
        this.originatingProgram = originatingProgram;
        this.clientReturnUrl = clientReturnUrl;
        this.clientCancelUrl = clientCancelUrl;
        this.callback = callback;
        this.requestContext = requestContext;
        this.options = options;
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        try {
            // The token arrives under value_key. A missing key gives null, which is still stored
            // as access_token.
            String accessToken = bundle.getString("value_key");
            Bundle migrationOptionsBundle = new Bundle();
            migrationOptionsBundle.putString("directed_id", this.directedId);
            migrationOptionsBundle.putString("access_token", accessToken);
            migrationOptionsBundle.putString("account_migration_domain", this.migrationDomain);
            migrationOptionsBundle.putString("config_handle", this.config.configHandle);
            migrationOptionsBundle.putString("ui_customization_handle", this.config.uiCustomizationHandle);
            // Optional values are added only when non-empty, so both null and "" leave the key out
            // of the bundle entirely.
            if (!TextUtils.isEmpty(this.sourceActorId)) {
                migrationOptionsBundle.putString("source_actor_id", this.sourceActorId);
            }
            if (!TextUtils.isEmpty(this.transitioningActorId)) {
                migrationOptionsBundle.putString("transitioning_actor_id", this.transitioningActorId);
            }
            if (!TextUtils.isEmpty(this.originatingProgram)) {
                migrationOptionsBundle.putString("originating_program", this.originatingProgram);
            }
            if (!TextUtils.isEmpty(this.clientReturnUrl)) {
                migrationOptionsBundle.putString("client_return_url", this.clientReturnUrl);
            }
            if (!TextUtils.isEmpty(this.clientCancelUrl)) {
                migrationOptionsBundle.putString("client_cancel_url", this.clientCancelUrl);
            }
            Context context = this.migrationController.context;
            HashSet hashSet = AccountIdUtils.ids;
            // The device check runs after the options are built. On a first-party device the
            // migration stops here, and the callback gets a PLATFORM_UNSUPPORTED /
            // UNSUPPORTED_PLATFORM result that wraps an UnsupportedOperation error bundle.
            if (DeviceCheck.isFirstPartyDevice(context)) {
                Log.w(LogTags.getTag("P2AFeatureHandler"), "P2A migration blocked: not a third-party device");
                Bundle errorBundle = new Bundle();
                errorBundle.putString("com.amazon.map.error.errorType", "UnsupportedOperation");
                errorBundle.putString("com.amazon.map.error.errorMessage", "Account migration is not supported on this device");
                Bundle result = MigrationController.buildFailureBundle("PLATFORM_UNSUPPORTED", "UNSUPPORTED_PLATFORM", "Account migration is not supported on this device", errorBundle);
                this.callback.onAccountMigrationComplete(result);
                return;
            }
            // A new session is created over the controller's context on each success, and its
            // token management issues the second token request.
            AccountManagerSession accountManagerSession = new AccountManagerSession(AppContext.from(this.migrationController.context));
            RequestContext3 requestContext = this.requestContext;
            P2AMigrationCallback2 callback = this.callback;
            MapAcknowledgeTask options = this.options;
            // The ids are read back from the bundle. For example, a sourceActorId of "" was never
            // stored, so getString returns null here and the plain getToken branch is taken.
            String directedId = migrationOptionsBundle.getString("directed_id");
            String sourceActorId = migrationOptionsBundle.getString("source_actor_id");
            // The timed metric is created before the token request and passed into the migration
            // callback together with the options.
            Metrics2 metric = MetricsHelper.createTimedMetricEvent("BeginAccountMigrationWithUIV2.ToUILaunch", AccountMigrationMetrics.getFeatureSource(requestContext));
            AccountMigrationCallback2 accountMigrationCallback2 = new AccountMigrationCallback2(accountManagerSession, requestContext, migrationOptionsBundle, callback, options, metric);
            // With a source actor, an actor access token for that actor is requested. Otherwise
            // the account's own access token is requested. Either result goes to
            // accountMigrationCallback2.
            if (!TextUtils.isEmpty(sourceActorId)) {
                accountManagerSession.tokenManagement.getTokenForActor(accountManagerSession.context, directedId, sourceActorId, "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", null, null, accountMigrationCallback2);
            } else {
                accountManagerSession.tokenManagement.getToken(directedId, "com.amazon.dcp.sso.token.oauth.amazon.access_token", null, accountMigrationCallback2);
            }
        } catch (Exception e) {
            // An exception thrown while building the options, checking the device or starting the
            // request becomes an UNEXPECTED_ERROR / MIGRATION_ERROR result carrying an
            // internal-error bundle, so the caller is still answered.
            Log.e(LogTags.getTag("P2AFeatureHandler"), "P2A onSuccess handling failed: " + e);
            Bundle resultFailure = MigrationController.buildFailureBundle("UNEXPECTED_ERROR", "MIGRATION_ERROR", "An unexpected error occurred during account migration", MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "Failed to begin account migration"));
            this.callback.onAccountMigrationComplete(resultFailure);
        }
    }

    @Override
    public final void onError(Bundle errorBundle) {
        // A failed first token request never reaches the options or the device check; it reports
        // TOKEN_ERROR directly.
        Log.e(LogTags.getTag("P2AFeatureHandler"), "Failed to get access token for P2A migration");
        Bundle errorResult = MigrationController.buildFailureBundle("TOKEN_ERROR", "TOKEN_ERROR", "Failed to get access token for P2A migration", MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "Failed to get access token for P2A migration"));
        this.callback.onAccountMigrationComplete(errorResult);
    }
}
