/*
 * Forces a fresh actor access token for the app's own package when accounts are switched. The
 * owning ActorManager supplies both the TokenManager and the Context. Any exception from getToken
 * is logged and swallowed, so the thread running this task never sees a failure.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.TokenKeys;

public final class GetTokenOffMainThreadTask implements Runnable {
    public final ActorManager owner;
    public final String accountName;
    public final String accountType;

    public GetTokenOffMainThreadTask(ActorManager actorManager, String accountName, String accountType) {
        this.owner = actorManager;
        this.accountName = accountName;
        this.accountType = accountType;
    }

    @Override
    public final void run() {
        try {
            Bundle bundle = new Bundle();
            // Forcing a refresh means the token is fetched again rather than served from cache,
            // and the second flag asks getToken not to deregister the account if that fetch fails.
            bundle.putBoolean("com.amazon.identity.auth.device.api.TokenKeys.Options.ForceRefreshOAuthToken", true);
            bundle.putBoolean("key_not_deregister_on_failure", true);
            ActorManager actorManager = this.owner;
            TokenManager tokenManager = actorManager.tokenManager;
            Context context = actorManager.context;
            // The token key is derived from this app's package name, and the null arguments leave
            // the remaining options unset.
            tokenManager.getToken(context, this.accountName, this.accountType, TokenKeys.getActorAccessTokenKeyForPackage(context.getPackageName()), null, bundle, null, new RequestContext3("ActorManagerLogic:getTokenOffMainThread:getToken"));
        } catch (Exception e) {
            Log.e(LogTags.getTag("ActorManagerLogic"), "Error calling getToken when switching accounts", e);
        }
    }
}
