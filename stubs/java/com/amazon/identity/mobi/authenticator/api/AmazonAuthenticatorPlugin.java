// Stand-in: the authenticator plugin (mobi.authenticator) of the sign-in library's maker, which the library detects and starts with its dependency; not in the tree. Plain: it keeps the dependency; it has no approval screen, so no pushed request is approved.
package com.amazon.identity.mobi.authenticator.api;

import android.content.Context;

/**
 * The authenticator plugin of the host app: started once per process with the library's
 * dependency, then asked to approve sign-ins pushed to the device.
 */
public final class AmazonAuthenticatorPlugin {
    private static AmazonAuthenticatorPlugin instance;

    public final Context context;
    public final AmazonAuthenticatorDependency dependency;

    private AmazonAuthenticatorPlugin(final Context context, final AmazonAuthenticatorDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }

    /**
     * Starts the plugin; a second call keeps the first instance.
     */
    public static synchronized void init(final Context context, final AmazonAuthenticatorDependency dependency) {
        if (instance == null) {
            instance = new AmazonAuthenticatorPlugin(context.getApplicationContext(), dependency);
        }
    }

    public static synchronized AmazonAuthenticatorPlugin getInstance() {
        return instance;
    }

    /** The stand-in has no approval screen: no pushed request is approved. */
    public final boolean startTIVApprovalForPushNotification(final String notificationPayload, final Context context) {
        return false;
    }
}
