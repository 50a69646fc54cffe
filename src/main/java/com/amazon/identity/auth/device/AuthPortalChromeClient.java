/*
 * Forwards WebView chrome events to the owning AuthPortalUIActivity. Page-load progress is passed
 * on only when the activity says progress should be shown, and file-chooser requests go to the
 * activity's chooser.
 */
package com.amazon.identity.auth.device;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AuthPortalChromeClient extends WebChromeClient {

    public final AuthPortalUIActivity activity;

    public AuthPortalChromeClient(AuthPortalUIActivity authPortalUIActivity) {
        this.activity = authPortalUIActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        if (AuthPortalUIActivity.shouldShowProgress(this.activity)) {
            AuthPortalUIActivity.updateProgress(this.activity, webView, progress);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        LogTags.tag("AuthPortalUIActivity");
        AuthPortalUIActivity.showFileChooser(this.activity, valueCallback);
        return true;
    }
}
