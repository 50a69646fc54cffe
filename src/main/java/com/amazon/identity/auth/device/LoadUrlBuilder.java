package com.amazon.identity.auth.device;

import android.net.Uri;

/**
 * Turns the redirect URL a service response names into the URL an actor flow's web view loads.
 */
public final class LoadUrlBuilder {
    private LoadUrlBuilder() {
    }

    /**
     * The redirect URL with its parts encoded as Uri writes them, so characters the service left
     * unencoded do not break the load.
     */
    public static String build(final String redirectUrl) {
        // A null redirectUrl makes Uri.parse throw NullPointerException.
        return Uri.parse(redirectUrl).buildUpon().build().toString();
    }
}
