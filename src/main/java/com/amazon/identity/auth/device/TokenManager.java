package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.identity.auth.device.token.OAuthTokenManager;

/**
 * The library's token logic: OAuth tokens of the registered account and of its actors, and the
 * account's web cookies, answered through the account's token management. One per process
 * (instance, built by SdkInitializer or on first use).
 */
public class TokenManager implements CookieFetcher {
    /**
     * Set by getInstance under the class lock; the first context given decides it, and later
     * contexts are ignored.
     */
    public static TokenManager instance;
    public final Context context;
    public final TokenManagement tokenManagement;
    public final OAuthTokenManager authTokenClient;
    public final InitializationWaiter initializer;
    public final ActorCookieFetcher actorCookieFetcher;

    public TokenManager(final Context context) {
        this.context = context;
        this.tokenManagement = new TokenManagement(context);
        this.authTokenClient = new OAuthTokenManager(context);
        this.initializer = new InitializationWaiter();
        this.actorCookieFetcher = new ActorCookieFetcher(this);
        // Everything the manager needs is built above, so work may start as soon as it exists.
        this.initializer.markInitialized();
    }

    /**
     * Synchronized so concurrent first calls build one manager; the application context is kept so
     * the process-wide manager holds no activity.
     */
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
    public final ActorCallback getToken(final String accountId, final String key, final Bundle options, final Callback callback, final RequestContext3 requestContext) {
        count(requestContext, "getToken");
        // The callback may be null: the returned ActorCallback can also be waited on, as
        // ActorCookieFetcher does.
        final ActorCallback result = new ActorCallback(callback);
        this.tokenManagement.getToken(accountId, key, options, result);
        return result;
    }

    /**
     * An access token that acts for an actor of the account; a null context means this manager's.
     */
    public final ActorCallback getToken(final Context context, final String accountId, final String actorId, final String key, final String packageName, final Bundle options, final Callback callback, final RequestContext3 requestContext) {
        // Counted apart from plain getToken, so actor requests show on their own counter.
        count(requestContext, "getActorToken");
        final ActorCallback result = new ActorCallback(callback);
        this.tokenManagement.getTokenForActor(context == null ? this.context : context, accountId, actorId, key, packageName, options, result);
        return result;
    }

    /**
     * The account's web cookies for a domain.
     */
    @Override
    public final ActorCallback getCookies(final String accountId, final String domain, final Bundle options, final AuthCallback callback, final RequestContext3 requestContext) {
        count(requestContext, "getCookies");
        final ActorCallback result = new ActorCallback(callback);
        this.tokenManagement.getCookies(accountId, domain, options, result);
        return result;
    }

    /**
     * The web cookies an actor of the account is shown pages with, for a domain. The account's
     * token management keeps cookies per account and domain, so the actor gets the account's.
     */
    public final ActorCallback getActorCookies(final String accountId, final String actorId, final String domain, final Bundle options, final Callback callback, final RequestContext3 requestContext) {
        count(requestContext, "getActorCookies");
        final ActorCallback result = new ActorCallback(callback);
        // An empty actor id is refused at once, before token management is asked; the error
        // reaches both the callback and the returned result.
        if (actorId == null || actorId.length() == 0) {
            result.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.BAD_REQUEST, "No actor given"));
            return result;
        }
        this.tokenManagement.getCookies(accountId, domain, options, result);
        return result;
    }

    /**
     * Request contexts are optional: with null, nothing is counted.
     */
    private static void count(final RequestContext3 requestContext, final String name) {
        if (requestContext != null) {
            requestContext.incrementCounter(name);
        }
    }

    /**
     * Fetches an actor's cookies and waits for them (so not on the main thread); errors are
     * thrown with their error bundle.
     */
    public static final class ActorCookieFetcher {
        public final TokenManager tokenManager;

        public ActorCookieFetcher(final TokenManager tokenManager) {
            this.tokenManager = tokenManager;
        }

        public final Bundle getActorCookies(final String accountId, final String actorId, final String domain, final Bundle options, final RequestContext3 requestContext) throws MAPCallbackErrorException {
            // No callback here: the result is only waited on.
            final ActorCallback result = this.tokenManager.getActorCookies(accountId, actorId, domain, options, null, requestContext);
            try {
                // Blocks the calling thread until token management answers.
                return result.get();
            }
            catch (InterruptedException ex) {
                // Restores the interrupt flag that catching cleared, so callers further up still
                // see the interruption.
                Thread.currentThread().interrupt();
                throw new MAPCallbackErrorException(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "Interrupted while getting actor cookies"));
            }
        }
    }
}
