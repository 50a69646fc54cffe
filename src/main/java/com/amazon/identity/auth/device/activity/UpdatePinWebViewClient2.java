/*
 * Watches the WebView that runs the actor update pin preference flow and turns page events into
 * outcomes for ActorUpdatePinPreferenceActivity. Three events each build an error bundle and hand
 * it to TaskDispatcher wrapped in UpdatePinPreferenceErrorReporter: a cancel URI, a main-frame
 * load error, or an SSL error that GenericUtils.checkSslErrorUrl flags. Each URL navigation first
 * sets up a cookie through setupFrcCookie. Reaching the MAP landing URI ends the flow by
 * requesting an actor access token with the activity's callback, account id, actor id and tracer.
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


import com.amazon.identity.auth.device.api.MAPError.CommonError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.TaskDispatcher;
import com.amazon.identity.auth.device.UriUtils;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.GenericUtils;

import java.util.Locale;

public final class UpdatePinWebViewClient2 extends WebViewClient {
   public final ActorUpdatePinPreferenceActivity activity;

   public UpdatePinWebViewClient2(ActorUpdatePinPreferenceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      LogTags.tag("ActorUpdatePinPreferenceActivity");
      "user".equalsIgnoreCase(Build.TYPE);

      // Cancellation is detected as soon as the cancel URI starts loading, before any of its
      // content arrives.
      if (UriUtils.isCancelUri(UriUtils.toUri(url))) {
         Log.e(LogTags.tag("ActorUpdatePinPreferenceActivity"), "Customer cancelled the update pin preference flow");
         ActorUpdatePinPreferenceActivity target = this.activity;
         Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(CommonError.OPERATION_CANCELLED, "Customer cancelled the update pin preference flow", true);
         TaskDispatcher.dispatch(new UpdatePinPreferenceErrorReporter(target, errorBundle));
      }

   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      // Only failures of the top-level page abort the flow, and errors on sub-resources such as
      // images or scripts are ignored. A null request is treated as a main-frame failure.
      if (request == null || request.isForMainFrame()) {
         Log.e(LogTags.tag("ActorUpdatePinPreferenceActivity"), "Got an error from the update pin preference webview. Aborting...");
         ActorUpdatePinPreferenceActivity target = this.activity;
         Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(CommonError.NETWORK_ERROR, "Got an error from the update pin preference webview. Aborting...", true);
         TaskDispatcher.dispatch(new UpdatePinPreferenceErrorReporter(target, errorBundle));
      }

   }

   @Override
   public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // The error is reported only when checkSslErrorUrl returns true. That helper receives the
      // handler, and this method never calls proceed or cancel on it.
      if (GenericUtils.checkSslErrorUrl(view, handler, error)) {
         Locale locale = Locale.ENGLISH;
         // For example, a primary error of 3 gives "SSL Failure in update pin preference. SSL
         // Error code 3.".
         String message = "SSL Failure in update pin preference. SSL Error code " + error.getPrimaryError() + ".";
         ActorUpdatePinPreferenceActivity target = this.activity;
         Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(CommonError.NETWORK_ERROR, message, false);
         TaskDispatcher.dispatch(new UpdatePinPreferenceErrorReporter(target, errorBundle));
      }

   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      // Remove the JavaScript bridges from pages loaded over plain HTTP.
      if ("http".equals(Uri.parse(url).getScheme())) {
         view.removeJavascriptInterface("MAPAndroidJSBridge");
         view.removeJavascriptInterface("FidoAuthenticatorJSBridge");
      }

      // Returning the superclass result lets the WebView load the request normally.
      return super.shouldInterceptRequest(view, url);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      ActorUpdatePinPreferenceActivity current = this.activity;
      // The cookie is set up for every URL before the override decision, so landing and ordinary
      // navigations both get it.
      current.setupFrcCookie(url);
      // Returning true stops the WebView from loading the landing page and hands control to the
      // token request. Any other URL returns false and loads normally.
      if (ActorUpdatePinPreferenceActivity.isMapLandingUri(this.activity, UriUtils.toUri(url))) {
         ActorUpdatePinPreferenceActivity target = this.activity;
         ActorUpdatePinPreferenceActivity accountSource = this.activity;
         ActorUpdatePinPreferenceActivity.requestActorAccessToken(target, target.mRemoteCallback, ActorUpdatePinPreferenceActivity.getAccountId(accountSource), ActorUpdatePinPreferenceActivity.getActorId(this.activity), this.activity.mTracer);
         return true;
      } else {
         return false;
      }
   }
}
