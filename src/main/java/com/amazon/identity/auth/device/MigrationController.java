/*
 * Handles a web-page request to begin personal account migration. It rejects any apiName other
 * than beginPersonalAccountMigration, counts an attempt metric, checks the requested account
 * against the one registered on the device, and derives the cookie domain from the page URL.
 * beginMigration then filters the redirect and cancel URLs and asks TokenManagement for an access
 * token, handing the rest of the flow to a P2AMigrationCallback. Validation failures and
 * exceptions thrown inside handle's try block end in delegateCallback with a bundle from
 * buildFailureBundle. The promise wrapper and the acknowledge task share one callbackInvoked flag.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.AccountMigrationCallbackV2;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.common.utils.UrlCommonUtils;

import org.json.JSONObject;

/**
 * Feature handler for personal account migration requests sent from a web page.
 */
public final class MigrationController implements FeatureHandler {

    /**
     * Every controller's holder field points to this single shared instance.
     */
    public static final EmptyHolder2 emptyHolder = new EmptyHolder2();

    public final Context context;
    public final InternalAccountManager internalAccountManager;
    public final TokenManagement tokenManagement;
    public final AccountMigrationCallbackV2 callback;
    public final EmptyHolder2 holder;

    public MigrationController(final Context context, final AccountMigrationCallbackV2 callback) {
        // Keeps the application context rather than the passed one, and builds both helpers from
        // it.
        this.context = context.getApplicationContext();
        this.internalAccountManager = new InternalAccountManager(this.context);
        this.tokenManagement = new TokenManagement(this.context);
        this.callback = callback;
        this.holder = emptyHolder;
    }

    @Override
    public final void handle(final JSONObject data, final Promise promise, final String url) {
        // A payload with no apiName yields the empty string, which fails the check below and is
        // answered as Unknown_API.
        final String apiName = data.optString("apiName", "");

        if (!"beginPersonalAccountMigration".equals(apiName)) {
            // With a null promise an unknown API is dropped without any reply.
            if (promise != null) {
                promise.setResultWithError("Unknown_API", "Unknown apiName for p2a: " + apiName);
            }
            return;
        }

        LogTags.tag("P2AFeatureHandler");
        final String buildType = Build.TYPE;
        "user".equalsIgnoreCase(buildType);

        // Create P2A-specific metrics
        final RequestContext3 requestContext =
                new RequestContext3("P2AFeatureHandler:P2AFeatureHandler");

        final String featureSource = AccountMigrationMetrics.getFeatureSource(requestContext);
        // The feature source is appended to the counter name, so each source gets its own attempt
        // count.
        final String attemptMetric = "BeginAccountMigrationWithUIV2.Attempt:".concat(featureSource);
        LogTags.tag("P2AMetrics");
        "user".equalsIgnoreCase(buildType);
        requestContext.incrementCounter(attemptMetric);

        // Shared flag passed to both promise callbacks
        final boolean[] callbackInvoked = {false};
        final PromiseMigrationCallback wrapper = new PromiseMigrationCallback(this, callbackInvoked, promise);

        final MapAcknowledgeTask ackImmediately = new MapAcknowledgeTask(callbackInvoked, promise);

        final P2AMigrationCallback2 delegateCallback =
                new P2AMigrationCallback2(requestContext, wrapper);

        // Anything thrown while parsing the payload or starting the token request lands in the
        // catch below and is reported as UNEXPECTED_ERROR, not propagated to the caller.
        try {
            // Parse the migration parameters from the JS payload
            final AuthSessionState sessionState = AuthSessionState.fromJson(data);
            final String directedId = sessionState.currentAccountId;

            // Use registered account as fallback if directedId is empty
            final String registeredAccount = internalAccountManager.getAccount();
            // With no account on the device there is nothing to migrate, so this check runs before
            // the payload's account id is looked at.
            if (TextUtils.isEmpty(registeredAccount)) {
                Log.e(LogTags.tag("P2AFeatureHandler"), "No account registered on device");
                delegateCallback.onAccountMigrationComplete(buildFailureBundle(
                        "VALIDATION_ERROR", "VALIDATION_ERROR",
                        "No account registered on device",
                        MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.BAD_REQUEST,
                                "No account registered on device")));
                return;
            }

            // If the payload id is empty, the registered account is used. If it is "A" while the
            // device holds "B", the request fails with VALIDATION_ERROR. Only a matching id goes
            // through.
            final String usedAccount;
            if (TextUtils.isEmpty(directedId)) {
                usedAccount = registeredAccount;
            } else if (!TextUtils.equals(directedId, registeredAccount)) {
                Log.e(LogTags.tag("P2AFeatureHandler"), "directedId does not match the registered account");
                delegateCallback.onAccountMigrationComplete(buildFailureBundle(
                        "VALIDATION_ERROR", "VALIDATION_ERROR",
                        "directedId does not match the registered account",
                        MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.BAD_REQUEST,
                                "directedId does not match the registered account")));
                return;
            } else {
                usedAccount = directedId;
            }
            // Writes the chosen id back so beginMigration reads the validated account, not the raw
            // payload value.
            sessionState.currentAccountId = usedAccount;

            final String host;
            if (url != null) {
                final android.net.Uri uri = android.net.Uri.parse(url);
                host = uri.getHost();
            } else {
                host = null;
            }
            // A null url, or one whose Uri has no host, falls back to ".amazon.com". Otherwise the
            // domain is derived from the page host.
            final String domainToSave = host != null
                    ? UrlBuilder.domainFromHost(host) : ".amazon.com";

            beginMigration(sessionState, domainToSave, requestContext, delegateCallback, ackImmediately);
        } catch (final Exception e) {
            Log.e(LogTags.tag("P2AFeatureHandler"), "P2A beginAccountMigration failed: " + e);
            delegateCallback.onAccountMigrationComplete(buildFailureBundle(
                    "UNEXPECTED_ERROR", "MIGRATION_ERROR",
                    "An unexpected error occurred during account migration",
                    MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR,
                            "An unexpected error occurred during account migration")));
        }
    }

    /**
     * Reads the account, source actor, transitioning actor and session ids from the session state.
     * It then requests an OAuth access token whose callback carries every value needed to continue
     * the migration.
     */
    public final void beginMigration(final AuthSessionState sessionState,
                                     final String domainToSave,
                                     final RequestContext3 requestContext,
                                     final P2AMigrationCallback2 delegateCallback,
                                     final MapAcknowledgeTask ackImmediately) {
        final String accountId = sessionState.currentAccountId;
        final String deviceType = sessionState.sourceActorId;
        final String directedId = sessionState.transitioningActorId;
        final String authSessionId = sessionState.authSessionId;

        // Validate URLs
        String redirectUrl = sessionState.redirectUrl;
        // A URL that fails the Amazon-owned domain check is dropped rather than failing the
        // request, so migration proceeds without it.
        if (redirectUrl != null && !UrlCommonUtils.isAmazonOwnedDomain(redirectUrl)) {
            Log.w(LogTags.tag("P2AFeatureHandler"), "redirectUrl failed validation, proceeding without it");
            redirectUrl = null;
        }
        String cancelUrl = sessionState.cancelUrl;
        if (cancelUrl != null && !UrlCommonUtils.isAmazonOwnedDomain(cancelUrl)) {
            Log.w(LogTags.tag("P2AFeatureHandler"), "cancelUrl failed validation, proceeding without it");
            cancelUrl = null;
        }

        // Callback that receives the access token
        final P2AMigrationCallback pfmWrappedCallback = new P2AMigrationCallback(
                this, accountId, domainToSave, sessionState, directedId,
                authSessionId, deviceType, redirectUrl, cancelUrl, delegateCallback,
                requestContext, ackImmediately);

        // A non-empty transitioning actor id asks for a token on behalf of that actor. Otherwise
        // the account's own access token is requested.
        if (!TextUtils.isEmpty(directedId)) {
            // Fetch the access token on behalf of the actor
            tokenManagement.getTokenForActor(
                    context, accountId, directedId,
                    "com.amazon.dcp.sso.token.oauth.amazon.access_token",
                    null, null, pfmWrappedCallback);
        } else {
            tokenManagement.getToken(
                    accountId,
                    "com.amazon.dcp.sso.token.oauth.amazon.access_token",
                    null, pfmWrappedCallback);
        }
    }

    /**
     * The status marks that migration failed before any account was added. The error bundle is
     * nested under "error", next to the failure reason and the JS-facing code and message.
     */
    public static android.os.Bundle buildFailureBundle(
            final String failureReason,
            final String errorCode,
            final String errorMessage,
            final android.os.Bundle errorBundle) {
        final android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("transition_status", "MIGRATION_FAILED_BEFORE_ACCOUNT_ADDED");
        bundle.putBundle("error", errorBundle);
        bundle.putString("com.amazon.identity.auth.p2a.failure_reason", failureReason);
        bundle.putString("com.amazon.identity.auth.p2a.js_error_code", errorCode);
        bundle.putString("com.amazon.identity.auth.p2a.js_error_message", errorMessage);
        return bundle;
    }

    /**
     * Produces a string such as {"errorCode":"X","errorDetails":{"message":"m"}}.
     */
    public static String buildErrorJson(final String errorCode, final String message) {
        try {
            final JSONObject details = new JSONObject();
            details.put("message", message);
            final JSONObject root = new JSONObject();
            root.put("errorCode", errorCode);
            root.put("errorDetails", details);
            return root.toString();
        } catch (final Exception ex) {
            // Backslashes are escaped before quotes, so the backslashes added for quotes are not
            // doubled. For example, a"b becomes a\"b. A null message falls back to the error code.
            final String safeMessage = message != null ? message.replace("\\", "\\\\").replace("\"", "\\\"") : errorCode;
            return "{\"errorCode\":\"" + errorCode + "\",\"errorDetails\":{\"message\":\"" + safeMessage + "\"}}";
        }
    }

}
