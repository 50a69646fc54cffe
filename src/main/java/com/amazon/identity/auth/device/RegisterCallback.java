package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.TokenManagement;

/**
 * Result of registering the account signed in on the sign-in page. On success the account's
 * cookies for the auth portal domain are fetched into the WebView before the caller hears of the
 * success (see {@link PortalCookieCallback}); an error goes to the caller and closes the page.
 */
public final class RegisterCallback implements Callback {
    public final AuthPortalUIActivity activity;
    public final Bundle registrationData;

    public RegisterCallback(final AuthPortalUIActivity activity, final Bundle registrationData) {
        this.activity = activity;
        this.registrationData = registrationData;
    }

    @Override
    public final void onSuccess(final Bundle result) {
        // The portal context is built up front; the cookie callback needs it to finish the
        // registration after the fetch.
        final PortalRegistrationContext portal = new PortalRegistrationContext(this.activity,
                AuthPortalUIActivity.getCallbackWrapper(this.activity), this.registrationData);
        final String directedId = result.getString(MAPAccountManager.KEY_ACCOUNT_ID);
        final String domain = AuthPortalUIActivity.getAuthPortalDomain(this.activity);
        // Without an account id or a domain no cookies can be fetched, so the registration
        // finishes at once.
        if (TextUtils.isEmpty(directedId) || TextUtils.isEmpty(domain)) {
            AuthPortalUIActivity.completeRegistration(this.activity, result, portal.responseCallback, portal.registrationData);
            return;
        }
        // Cookies are fetched first; PortalCookieCallback completes the registration with this
        // result afterwards.
        new TokenManagement(AuthPortalUIActivity.getAppContext(this.activity))
                .getCookies(directedId, domain, new Bundle(), new PortalCookieCallback(portal, result));
    }

    @Override
    public final void onError(final Bundle error) {
        // The error is handled on the UI thread because handling it closes the page.
        UiThreadRunner.runOnUiThread(new PortalErrorRunnable(error, this.activity, AuthPortalUIActivity.getCallbackWrapper(this.activity)));
    }
}
