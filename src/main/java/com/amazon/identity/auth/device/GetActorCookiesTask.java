/*
 * Job that fetches cookies for an actor account. It keeps the token manager, ids, scope, options
 * and request context from construction. When a JobCallbackForwarder is attached, it runs the
 * fetch at once on the calling thread and reports the outcome through that forwarder. It waits for
 * the manager's initialization before asking the actor cookie fetcher for cookies.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPCallbackErrorException;

public final class GetActorCookiesTask implements ComponentHandle
{
    public final TokenManager cookieManager;
    public final String actorAccountId;
    public final String appId;
    public final String cookieScope;
    public final Bundle options;
    public final RequestContext3 callback;
    
    public GetActorCookiesTask(final Bundle options, final TokenManager cookieManager, final RequestContext3 callback, final String actorAccountId, final String appId, final String cookieScope) {
        this.cookieManager = cookieManager;
        this.actorAccountId = actorAccountId;
        this.appId = appId;
        this.cookieScope = cookieScope;
        this.options = options;
        this.callback = callback;
    }
    
    @Override
    public final String getName() {
        // The name carries the cookie scope, for example "GetActorCookies:" followed by the scope
        // string, so jobs for different scopes get different names.
        return "GetActorCookies:" + this.cookieScope;
    }
    
    @Override
    public final boolean isActive() {
        return false;
    }
    
    @Override
    public final void setListener(final JobCallbackForwarder jobCallbackForwarder) {
        final TokenManager cookieManager = this.cookieManager;
        final String actorAccountId = this.actorAccountId;
        final String appId = this.appId;
        final String cookieScope = this.cookieScope;
        final Bundle options = this.options;
        final RequestContext3 callback = this.callback;
        try {
            // The fetch must not start before the manager is initialized, so this call blocks
            // until it is.
            cookieManager.initializer.waitForInitialization();
            jobCallbackForwarder.onSuccess(cookieManager.actorCookieFetcher.getActorCookies(actorAccountId, appId, cookieScope, options, callback));
        }
        catch (MAPCallbackErrorException ex) {
            jobCallbackForwarder.onError(ex.getErrorBundle());
        }
    }
}
