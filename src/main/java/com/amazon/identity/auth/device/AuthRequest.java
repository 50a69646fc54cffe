package com.amazon.identity.auth.device;

/**
 * A sign-in service call made for an account (the session record, the account migration).
 */
public abstract class AuthRequest extends BaseApiCall {
    /**
     * The app context is kept by the base call for use by its subclasses.
     */
    public AuthRequest(final AppContext appContext) {
        super(appContext);
    }
}
