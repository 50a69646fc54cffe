/*
 * Wraps an ISubAuthenticatorResponse so that a successful result is filled in from the local token
 * cache before it is passed on. onResult looks up the cached token for the stored account key and
 * token type and adds it under "authtoken". If no token is cached, it replaces the bundle with
 * error 104. Bundles that already carry an error code are forwarded untouched. Both callbacks call
 * the delegate first and then finish the operation tracker.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.amazon.dcp.sso.ISubAuthenticatorResponse;

public final class TokenResponseForwarder implements ISubAuthenticatorResponse {
    public final String accountKey;
    public final ISubAuthenticatorResponse delegate;
    public final RequestContext3 operationTracker;
    public final String tokenType;
    public final CredentialStore tokenManager;

    public TokenResponseForwarder(CredentialStore tokenManager, ISubAuthenticatorResponse delegate, RequestContext3 operationTracker, String accountKey, String tokenType) {
        this.tokenManager = tokenManager;
        this.delegate = delegate;
        this.operationTracker = operationTracker;
        this.accountKey = accountKey;
        this.tokenType = tokenType;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the delegate's binder, so this wrapper presents the same remote identity as the
        // response it wraps.
        return delegate.asBinder();
    }

    @Override
    public final void onError(int errorCode, String errorMessage) throws RemoteException {
        this.delegate.onError(errorCode, errorMessage);
        this.operationTracker.finish();
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        CredentialStore tokenManager = this.tokenManager;
        String accountKey = this.accountKey;
        String tokenType = this.tokenType;
        if (!bundle.containsKey("com.amazon.dcp.sso.dms.ErrorCode")) {
            // Reached only for success bundles; the cache, not the incoming bundle, supplies the
            // token.
            String token = tokenManager.tokenCache.getToken(accountKey, tokenType);
            if (token == null) {
                // With no cached token, the whole incoming bundle is discarded and only the error
                // bundle is forwarded.
                bundle = CredentialStore.createErrorBundle(104, "Requested token type was not found in authenticator cache.");
            } else {
                // Only the account token type triggers TokenFetchHook, and it runs before the
                // delegate receives the token.
                if (CredentialStore.ACCOUNT_TOKEN_TYPE.equals(tokenType)) {
                    TokenFetchHook.onTokenFetched(tokenManager.context, accountKey, token);
                }
                bundle.putString("authtoken", token);
            }
        }
        this.delegate.onResult(bundle);
        this.operationTracker.finish();
    }
}
