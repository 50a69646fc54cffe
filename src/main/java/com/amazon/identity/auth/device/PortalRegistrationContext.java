package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

/**
 * What finishing a registration made in the sign-in page needs: the page's activity, the caller's
 * callback and the data to add to the result.
 */
public final class PortalRegistrationContext {
    public final AuthPortalUIActivity activity;
    public final RemoteCallbackWrapper responseCallback;
    public final Bundle registrationData;

    /**
     * The three values travel together so the cookie fetch can finish the registration later.
     */
    public PortalRegistrationContext(final AuthPortalUIActivity activity, final RemoteCallbackWrapper responseCallback, final Bundle registrationData) {
        this.activity = activity;
        this.responseCallback = responseCallback;
        this.registrationData = registrationData;
    }
}
