package com.amazon.identity.auth.device;

import com.amazon.dcp.sso.ISubAuthenticatorResponse;

/**
 * Hears the steps and the outcome of a child application registration; the remote response is
 * where a request the service rejects is reported directly.
 */
public abstract class ChildRegistrationCallback {
    public final ISubAuthenticatorResponse remoteCallback;

    /**
     * The calling process's response object. A request the service rejects is answered on it
     * rather than through deliverResult.
     */
    public ChildRegistrationCallback(final ISubAuthenticatorResponse remoteCallback) {
        this.remoteCallback = remoteCallback;
    }

    public abstract void notifyBegin();

    public abstract void deliverResult(AccountDetails accountDetails);

    public abstract void notifyFailure();

    public abstract void notifyComplete();

    public abstract void handleResponse(ParsedResponse response);

    public abstract void networkError();

    public abstract void authenticationFailed();

    public abstract void badResponse();
}
