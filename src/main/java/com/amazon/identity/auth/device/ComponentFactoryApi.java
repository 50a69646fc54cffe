package com.amazon.identity.auth.device;

import com.amazon.identity.auth.accounts.AccountAuthenticator;

/**
 * Creates the account service for an authentication request and the account session manager.
 */
public interface ComponentFactoryApi {
    AccountAuthenticator createAccountService(AuthRequest authRequest);

    AccountSession createSessionManager();
}
