/*
 * Runs one actor-token request. Once token management has finished initializing, it parses the
 * requested key and holds a per-scope lock. It then either hands the request to
 * TokenManager.getToken or reports a bad-request error. Results and errors reach the caller only
 * through the JobCallbackForwarder passed to setListener.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPError;

public final class ActorTokenOperation implements ComponentHandle {
    public final TokenManager tokenManager;
    public final Context context;
    public final String appId;
    public final String callerPackage;
    public final String tokenKey;
    /**
     * Holds the constructor's DMSDeviceType argument, which getToken receives right after the full
     * key.
     */
    public final String alias;
    public final Bundle options;
    public final RequestContext3 requestContext;

    public ActorTokenOperation(final TokenManager tokenManager,
                        final Context context,
                        final String appId,
                        final String callerPackage,
                        final String key,
                        final String DMSDeviceType,
                        final Bundle options,
                        final RequestContext3 requestContext) {
        this.tokenManager = tokenManager;
        this.context = context;
        this.appId = appId;
        this.callerPackage = callerPackage;
        this.tokenKey = key;
        this.alias = DMSDeviceType;
        this.options = options;
        this.requestContext = requestContext;
    }

    @Override
    public final void setListener(JobCallbackForwarder jobCallbackForwarder) {
        // Blocks until the token manager's initializer reports completion, before any key parsing
        // or locking.
        tokenManager.initializer.waitForInitialization();
        final SlashKeyPair parsedKey = SlashKeyPair.parse(tokenKey);
        // Hold the key's lock while the token is fetched
        KeyLockManager.getInstance(tokenManager.context).lock(parsedKey.scope);
        try {
            LogTags.tag("TokenManagementLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            // Only the actor access-token key is accepted, and getToken receives the parsed full
            // key; any other key is rejected with BAD_REQUEST and code 7 instead of being fetched.
            if ("com.amazon.dcp.sso.token.oauth.amazon.actor.access_token".equals(parsedKey.key)) {
                tokenManager.getToken(context, appId, callerPackage,
                        parsedKey.fullKey,
                        alias,
                        options,
                        jobCallbackForwarder,
                        requestContext
                );
            } else {
                final MAPError error = MAPError.CommonError.BAD_REQUEST;
                jobCallbackForwarder.onError(ErrorBundleFactory2.createErrorBundle(error, error.getErrorMessage(), 7,
                        "Key for getting actor token is not recognized"));
            }
        } finally {
            // Unlocking in finally releases the scope even when getToken or the error callback
            // throws.
            KeyLockManager.getInstance(tokenManager.context).unlock(parsedKey.scope);
        }
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final String getName() {
        // The label is the raw, unparsed key prefixed with GetActorToken:.
        return "GetActorToken:" + tokenKey;
    }
}
