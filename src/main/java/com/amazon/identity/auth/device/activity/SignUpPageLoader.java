/*
 * Runnable that loads the URL from ActorSignUpAndEnrollActivity.getUrl into the activity's
 * WebView, with no empty-URL check.
 */
package com.amazon.identity.auth.device.activity;

public final class SignUpPageLoader implements Runnable {
    public final ActorSignUpAndEnrollActivity activity;

    public SignUpPageLoader(ActorSignUpAndEnrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.mWebView.loadUrl(ActorSignUpAndEnrollActivity.getUrl(this.activity));
    }
}
