/*
 * Turns events from the update-PIN WebView into outcomes for ActorUpdatePinActivity. A cancel URL,
 * a main-frame load error, or an SSL error that GenericUtils.checkSslErrorUrl accepts each
 * dispatches an UpdatePinErrorReporter, which notifies the remote callback and finishes the
 * activity. Navigation to the landing URI, or to a page whose path is /a/c/404, becomes an actor
 * access-token request instead of a page load. Plain-HTTP resource requests strip both JavaScript
 * bridges.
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

public final class UpdatePinWebViewClient extends WebViewClient {
    public final ActorUpdatePinActivity activity;

    public UpdatePinWebViewClient(ActorUpdatePinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView webView, String urlString, Bitmap favicon) {
        LogTags.tag("ActorUpdatePinActivity");
        "user".equalsIgnoreCase(Build.TYPE);
        URI url = UriUtils.toUri(urlString);
        // Checked as each page starts loading, so reaching the cancel URL, even by redirect,
        // reports OPERATION_CANCELLED.
        if (UriUtils.isCancelUri(url)) {
            Log.e(LogTags.tag("ActorUpdatePinActivity"), "Customer cancelled the update pin flow");
            Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.OPERATION_CANCELLED, "Customer cancelled the update pin flow", true);
            TaskDispatcher.dispatch(new UpdatePinErrorReporter(this.activity, errorBundle));
        }

    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // A null request or a main-frame failure aborts the flow. Subresource failures are
        // ignored, so one broken asset does not end it.
        if (request == null || request.isForMainFrame()) {
            Log.e(LogTags.tag("ActorUpdatePinActivity"), "Got an error from the update pin webview. Aborting...");
            Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, "Got an error from the update pin webview. Aborting...", true);
            TaskDispatcher.dispatch(new UpdatePinErrorReporter(this.activity, errorBundle));
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Reports only when checkSslErrorUrl returns true. For example, primary error 3 yields
        // "SSL Failure in update pin. SSL Error code 3.", passed with false as the last argument.
        if (GenericUtils.checkSslErrorUrl(webView, handler, error)) {
            Locale locale = Locale.ENGLISH;
            String errorMessage = "SSL Failure in update pin. SSL Error code " + error.getPrimaryError() + ".";
            Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, errorMessage, false);
            TaskDispatcher.dispatch(new UpdatePinErrorReporter(this.activity, errorBundle));
        }

    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Plain-HTTP pages must not reach the JavaScript bridges.
        if ("http".equals(Uri.parse(url).getScheme())) {
            webView.removeJavascriptInterface("MAPAndroidJSBridge");
            webView.removeJavascriptInterface("FidoAuthenticatorJSBridge");
        }

        // The base class returns null, so the WebView still fetches the resource itself.
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String urlString) {
        // Set for every navigated URL, before deciding whether to intercept it.
        this.activity.setupFrcCookie(urlString);
        URI url = UriUtils.toUri(urlString);
        // Only the path is compared, so a URL whose path is exactly /a/c/404 matches whatever its
        // host or query. A URL that is neither this nor the landing URI returns false and loads
        // normally.
        if (!ActorUpdatePinActivity.isMapLandingUri(this.activity, url) && !"/a/c/404".equals(url.getPath())) {
            return false;
        } else {
            // Returning true keeps the WebView from loading this URL; the activity asks for an
            // actor access token with its account and actor IDs and reports through the same
            // callback.
            ActorUpdatePinActivity.requestActorAccessToken(this.activity, this.activity.mRemoteCallback, ActorUpdatePinActivity.getAccountId(this.activity), ActorUpdatePinActivity.getActorId(this.activity), this.activity.mTracer);
            return true;
        }
    }
}
