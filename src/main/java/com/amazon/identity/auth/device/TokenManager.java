package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.identity.auth.device.token.OAuthTokenManager;

/**
 * The library's token logic: OAuth tokens of the registered account and of its actors, and the
 * account's web cookies, answered through the account's token management. One per process
 * (instance, built by SdkInitializer or on first use).
 */
public class TokenManager {
    public static TokenManager instance;
    public final Context context;
    public final TokenManagement tokenManagement;
    public final OAuthTokenManager authTokenClient;
    public final InitializationWaiter initializer;

    public TokenManager(final Context context) {
        this.context = context;
        this.tokenManagement = new TokenManagement(context);
        this.authTokenClient = new OAuthTokenManager(context);
        this.initializer = new InitializationWaiter();
        // Everything the manager needs is built above, so work may start as soon as it exists.
        this.initializer.markInitialized();
    }

    public static synchronized TokenManager getInstance(final Context context) {
        if (TokenManager.instance == null) {
            TokenManager.instance = new TokenManager(context.getApplicationContext());
        }
        return TokenManager.instance;
    }

    /**
     * The account's token that the key names; the result (also given to the callback) holds it
     * under "value_key".
     */
    public final MAPFuture<Bundle> getToken(final String accountId, final String key, final Bundle options, final Callback callback, final RequestContext3 requestContext) {
        requestContext.incrementCounter("getToken");
        return this.tokenManagement.getToken(accountId, key, options, callback);
    }

    /**
     * An access token that acts for an actor of the account; a null context means this manager's.
     */
    public final MAPFuture<Bundle> getToken(final Context context, final String accountId, final String actorId, final String key, final String packageName, final Bundle options, final Callback callback, final RequestContext3 requestContext) {
        requestContext.incrementCounter("getActorToken");
        return this.tokenManagement.getTokenForActor(context == null ? this.context : context, accountId, actorId, key, packageName, options, callback);
    }

    /**
     * The account's web cookies for a domain.
     */
    public final MAPFuture<Bundle> getCookies(final String accountId, final String domain, final Bundle options, final Callback callback, final RequestContext3 requestContext) {
        requestContext.incrementCounter("getCookies");
        return this.tokenManagement.getCookies(accountId, domain, options, callback);
    }
}
