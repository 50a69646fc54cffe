/*
 * Ends a challenge shown by the activity at most once: a navigation starting with the activity's
 * return-to URL reports success with that URL under "url", and a failed main-frame load reports a
 * network error. The done flag is shared by both paths, so whichever comes first is reported and
 * later events are not.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amazon.identity.auth.device.AuthChallengeCallback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

/**
 * Watches the challenge page of an {@link AuthChallengeHandleActivity}: reaching the return-to URL
 * completes the challenge, a failed main page load fails it. Both go through an
 * {@link AuthChallengeCallback}.
 */
public final class AuthChallengeListener extends WebViewClient {
    public final AuthChallengeHandleActivity activity;
    public boolean done;

    public AuthChallengeListener(final AuthChallengeHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        final String url = request.getUrl().toString();
        final String returnTo = this.activity.mReturnToUrl;
        if (returnTo != null && url.startsWith(returnTo)) {
            if (!this.done) {
                this.done = true;
                final Bundle result = new Bundle();
                result.putString("url", url);
                new AuthChallengeCallback(this).onSuccess(result);
            }
            // Returning true keeps the web view from loading the return-to page, even on repeat
            // hits after done is set.
            return true;
        }
        return false;
    }

    @Override
    public final void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        // Failed subresources such as images or scripts do not end the challenge.
        if (request.isForMainFrame() && !this.done) {
            this.done = true;
            new AuthChallengeCallback(this).onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.NETWORK_ERROR, "The challenge page failed to load: " + error.getDescription()));
        }
    }
}
