/*
 * Finishes auth portal registration after a cookie fetch. On success, the cookies listed under the
 * all-cookies key are stored for an https URL built from the portal's domain; an absent or empty
 * list is only logged. On both success and error, completeRegistration then runs with the saved
 * result bundle, response callback and registration data, so a failed cookie fetch does not stop
 * registration.
 */
package com.amazon.identity.auth.device;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;

/**
 * Stores the fetched cookies for the auth portal domain, then completes the registration
 */
public final class PortalCookieCallback implements Callback {
    public final Bundle resultBundle;
    public final PortalRegistrationContext portal;

    public PortalCookieCallback(final PortalRegistrationContext portal, final Bundle resultBundle) {
        this.portal = portal;
        this.resultBundle = resultBundle;
    }

    @Override
    public final void onSuccess(final Bundle bundle) {
        LogTags.tag("AuthPortalUIActivity");
        "user".equalsIgnoreCase(Build.TYPE);
        // The array holds the cookie strings to store. Both null and zero length take the log-only
        // branch.
        final String[] stringArray = bundle.getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
        if (stringArray == null || stringArray.length == 0) {
            Log.e(LogTags.tag("AuthPortalUIActivity"), "Returned cookie is empty list.");
        }
        else {
            AuthPortalUIActivity.getAuthPortalDomain(this.portal.activity);
            LogTags.tag("AuthPortalUIActivity");
            "user".equalsIgnoreCase(Build.TYPE);
            final AppContext appContext = AuthPortalUIActivity.getAppContext(this.portal.activity);
            final String domain = AuthPortalUIActivity.getAuthPortalDomain(this.portal.activity);
            CookieHelper.setCookies(appContext, new Uri.Builder().scheme("https").authority(domain).build().toString(), stringArray);
        }
        // This runs after both branches, so registration completes whether or not any cookies were
        // stored.
        AuthPortalUIActivity.completeRegistration(this.portal.activity, this.resultBundle, this.portal.responseCallback, this.portal.registrationData);
    }

    @Override
    public final void onError(final Bundle bundle) {
        Log.w(LogTags.tag("AuthPortalUIActivity"), "Failed to fetch cookies, proceeding with registration success anyway");
        AuthPortalUIActivity.completeRegistration(this.portal.activity, this.resultBundle, this.portal.responseCallback, this.portal.registrationData);
    }
}
