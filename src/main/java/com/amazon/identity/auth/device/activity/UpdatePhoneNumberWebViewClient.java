/*
 * Turns events from the update-phone-number WebView into outcomes for
 * ActorUpdatePhoneNumberActivity. A cancel URL, a main-frame load error, or an SSL error that
 * GenericUtils.checkSslErrorUrl accepts each dispatches an UpdatePhoneNumberErrorReporter. That
 * reporter notifies the remote callback and finishes the activity. Navigation to the activity's
 * landing URI is not loaded; it becomes an actor access-token request instead. Any plain-HTTP
 * resource request strips both JavaScript bridges from the WebView.
 */
package com.amazon.identity.auth.device.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amazon.identity.auth.device.GenericUtils;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.TaskDispatcher;
import com.amazon.identity.auth.device.UriUtils;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import java.net.URI;
import java.util.Locale;

public final class UpdatePhoneNumberWebViewClient extends WebViewClient {
    public final ActorUpdatePhoneNumberActivity activity;

    public UpdatePhoneNumberWebViewClient(ActorUpdatePhoneNumberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView webView, String urlString, Bitmap favicon) {
        LogTags.tag("ActorUpdatePhoneNumberActivity");
        "user".equalsIgnoreCase(Build.TYPE);
        URI url = UriUtils.toUri(urlString);
        // Checked as each page starts loading, so arriving at the cancel URL, even through a
        // redirect, reports OPERATION_CANCELLED.
        if (UriUtils.isCancelUri(url)) {
            Log.e(LogTags.tag("ActorUpdatePhoneNumberActivity"), "Customer cancelled the update phone number flow");
            Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.OPERATION_CANCELLED, "Customer cancelled the update phone number flow", true);
            TaskDispatcher.dispatch(new UpdatePhoneNumberErrorReporter(this.activity, errorBundle));
        }

    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A null request or a main-frame failure aborts the flow. Failures of subresources such as
        // images or scripts are ignored, so one broken asset does not end it.
        if (request == null || request.isForMainFrame()) {
            Log.e(LogTags.tag("ActorUpdatePhoneNumberActivity"), "Got an error from the update phone number webview. Aborting...");
            Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, "Got an error from the update phone number webview. Aborting...", true);
            TaskDispatcher.dispatch(new UpdatePhoneNumberErrorReporter(this.activity, errorBundle));
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Reports only when checkSslErrorUrl returns true. For example, primary error 3 gives "SSL
        // Failure in update phone number. SSL Error code 3.". This path passes false as the last
        // argument, where the other error paths pass true.
        if (GenericUtils.checkSslErrorUrl(view, handler, error)) {
            Locale locale = Locale.ENGLISH;
            String errorMessage = "SSL Failure in update phone number. SSL Error code " + error.getPrimaryError() + ".";
            Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, errorMessage, false);
            TaskDispatcher.dispatch(new UpdatePhoneNumberErrorReporter(this.activity, errorBundle));
        }

    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Plain-HTTP pages must not reach the JavaScript bridges.
        if ("http".equals(Uri.parse(url).getScheme())) {
            webView.removeJavascriptInterface("MAPAndroidJSBridge");
            webView.removeJavascriptInterface("FidoAuthenticatorJSBridge");
        }

        // The base class returns null, so the WebView still loads the resource itself; only the
        // bridge removal is added.
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String urlString) {
        // The cookie is set for every URL the page navigates to, before deciding whether to handle
        // it.
        this.activity.setupFrcCookie(urlString);
        URI url = UriUtils.toUri(urlString);
        // Returning true stops the WebView from loading the landing URI; the activity requests an
        // actor access token for its account and actor IDs through the same remote callback. Any
        // other URL returns false and loads normally.
        if (ActorUpdatePhoneNumberActivity.isMapLandingUri(this.activity, url)) {
            ActorUpdatePhoneNumberActivity.requestActorAccessToken(this.activity, this.activity.mRemoteCallback, ActorUpdatePhoneNumberActivity.getAccountId(this.activity), ActorUpdatePhoneNumberActivity.getActorId(this.activity), this.activity.mTracer);
            return true;
        }
        return false;
    }
}
