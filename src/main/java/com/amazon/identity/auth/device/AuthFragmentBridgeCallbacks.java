package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;

import com.amazon.identity.auth.device.fragment.AuthFragment;

/**
 * What the sign-in page's embedNotification bridge reports to an {@link AuthFragment}: done when
 * the page has rendered (the progress bar may go), cancel when the page gives up the flow.
 */
public final class AuthFragmentBridgeCallbacks implements CompletionListener {
    public final AuthFragment fragment;

    public AuthFragmentBridgeCallbacks(final AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDone() {
        // Set at once, on the bridge's thread, so the flag holds even if the view is not there
        // when the posted task runs.
        this.fragment.pendingProgressComplete.set(true);
        // JavaScript bridge calls arrive off the main thread, so view work is posted to it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // By then the view may be gone, or the bar already hidden.
                if (fragment.rootView != null && fragment.progressBarVisible) {
                    fragment.hideProgressBar();
                }
            }
        });
    }

    @Override
    public final void onCancel() {
        AuthFragment.completeRegistration(this.fragment);
    }
}
