/*
 * Factory that builds account authenticators and account sessions bound to one shared AppContext,
 * returning a new instance on each call.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.accounts.AccountAuthenticator;

public final class ComponentFactory implements ComponentFactoryApi
{
    public final AppContext appContext;
    
    public ComponentFactory(final AppContext appContext) {
        this.appContext = appContext;
    }
    
    @Override
    public final AccountAuthenticator createAccountService(final AuthRequest authRequest) {
        // The auth request is paired with the shared context for this authenticator.
        return new AccountAuthenticator(authRequest, this.appContext);
    }
    
    @Override
    public final AccountSession createSessionManager() {
        return new AccountSession(this.appContext);
    }
}
