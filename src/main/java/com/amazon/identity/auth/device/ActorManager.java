package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPActorManager;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.token.OAuthTokenManager;

/**
 * The library's side of the actor (profile) calls: it finds the actor a mapping names and fetches
 * an actor's token and web cookies on the calling thread, for the tasks that start the actor
 * flows. SdkInitializer sets the instance.
 */
public final class ActorManager {
    public static ActorManager instance;

    public final AppContext appContext;
    public final Context context;
    public final MAPActorManager actorMappings;
    public final TokenManager tokenManager;
    public final OAuthTokenManager authTokenClient;
    public final RequestContext3 requestContext;

    public ActorManager(final AppContext appContext) {
        this.appContext = appContext;
        // The same AppContext object also serves as the plain Context for the token calls.
        this.context = appContext;
        this.actorMappings = new MAPActorManager(appContext);
        this.tokenManager = TokenManager.getInstance(appContext);
        this.authTokenClient = this.tokenManager.authTokenClient;
        this.requestContext = new RequestContext3("ActorManagerLogic");
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. Later calls return
     * that instance whatever context they pass.
     */
    public static synchronized ActorManager getInstance(final Context context) {
        if (ActorManager.instance == null) {
            ActorManager.instance = new ActorManager(AppContext.getInstance(context));
        }
        return ActorManager.instance;
    }

    /**
     * The actor a mapping (e.g. the current actor) names for the account, as MAPActorManager
     * answers it: "actor_id" on success, "error_message" otherwise.
     */
    public final Bundle getActorInfo(final String accountId, final String actorMapping) {
        return this.actorMappings.getActorForMapping(accountId, actorMapping);
    }

    /**
     * The actor's token that the key names, fetched and waited for on the calling thread (never
     * the main thread); a failure is thrown as MAPCallbackErrorException.
     */
    public final String getActorToken(final String key, final String accountId, final String actorId, final String packageName, final RequestContext3 requestContext, final Bundle options) throws MAPCallbackErrorException, InterruptedException {
        // Fails with IllegalStateException on the main thread before any request starts, because
        // get() below blocks until the token arrives.
        ActorCallback.checkCanBlock();
        // No callback is passed: the result is only read through the future.
        final Bundle result = this.tokenManager.getToken(this.context, accountId, actorId, key, packageName, options, null, requestContext).get();
        // The token itself sits under value_key in the result bundle.
        return result.getString("value_key");
    }

    /**
     * The actor's web cookies for the domain of the URL, fetched and waited for on the calling
     * thread; a failure is thrown as MAPCallbackErrorException.
     */
    public static Bundle getActorCookies(final ActorManager actorManager, final String url, final String accountId, final String actorId, final RequestContext3 requestContext) throws MAPCallbackErrorException, InterruptedException {
        ActorCallback.checkCanBlock();
        try {
            // The empty Bundle passes no options to the cookie fetch.
            return actorManager.authTokenClient.getActorCookies(accountId, actorId, url, new Bundle(), requestContext);
        } catch (OAuthTokenManager.OAuthTokenManagerException e) {
            // Rewraps the token manager's error code and message as a MAP error bundle, so callers
            // of both methods handle one exception type.
            throw new MAPCallbackErrorException(MAPErrorCallbackHelper.getErrorBundle(e.getError(), e.getErrorMessage()));
        }
    }
}
