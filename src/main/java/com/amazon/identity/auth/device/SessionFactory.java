/*
 * Builds an AuthenticatedRequest for an optional account id, pairing a RegistrationHelper over
 * that account's signing key provider with a DirectedContext when an id is given.
 */
package com.amazon.identity.auth.device;

public final class SessionFactory {
    public final AppContext appContext;

    public SessionFactory(AppContext appContext) {
        this.appContext = appContext;
    }

    public final AuthenticatedRequest createSession(RequestContext3 requestContext3, String directedId) {
        AppContext appContext = this.appContext;
        SigningKeyProvider signingKeyProvider;
        // The provider lookup holds the AuthStore class lock, so it is serialized with other code
        // that locks on that class.
        synchronized (AuthStore.class) {
            signingKeyProvider = AuthStore.getProvider(appContext, directedId, null);
        }
        // A null directedId yields a null DirectedContext.
        return new AuthenticatedRequest(appContext,
                new RegistrationHelper(signingKeyProvider),
                ((directedId != null) ? new DirectedContext(this.appContext, directedId, this.appContext.getPackageName()) : null),
                requestContext3);
    }
}
