package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.fragment.CookieFetchCallback;
import com.amazon.identity.auth.device.fragment.P2AExitCategory;
import com.amazon.identity.auth.device.fragment.P2AWebViewController;

/**
 * After the post-auth cookies were set: writes the cookie jar out and completes the transition.
 */
public final class CookieSyncRunnable implements Runnable {
    public final CookieFetchCallback callback;

    public CookieSyncRunnable(final CookieFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final P2AWebViewController controller = this.callback.controller;
        // The jar is written out before the flow is reported complete, so the new cookies outlive
        // the flow.
        CookieHelper.sync(controller.appContext);
        controller.finishTransition(P2AExitCategory.COMPLETED);
    }
}
