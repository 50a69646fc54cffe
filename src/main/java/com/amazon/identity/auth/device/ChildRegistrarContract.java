package com.amazon.identity.auth.device;

/**
 * Gets a child device's credentials for a directed id: locally (ChildRegistrar) or through the
 * account authenticator of another package (RemoteCredentialsClient).
 */
public interface ChildRegistrarContract {
    /**
     * The outcome goes to the callback, not a return value.
     */
    void getCredentials(String directedId, HttpRequest2 httpRequest2, ChildRegistrationCallback childRegistrationCallback, RequestContext3 requestContext3);
}
