/*
 * Prepares an auth portal activity, then hands the web view and request builder to a second task
 * that runs on that activity's UI thread.
 */
package com.amazon.identity.auth.device;

import android.webkit.WebView;

public final class AuthPortalLoadTask implements Runnable {
   public final AuthPortalUIActivity activity;
   public final WebView webView;
   public final OpenIdRequestBuilder listener;

   public AuthPortalLoadTask(AuthPortalUIActivity activity, WebView webView, OpenIdRequestBuilder listener) {
      super();
      this.activity = activity;
      this.webView = webView;
      this.listener = listener;
   }

   @Override
   public final void run() {
      // prepareActivity runs on whichever thread runs this task. Only the follow-up that uses the
      // WebView moves to the UI thread, as Android requires for WebView calls.
      AuthPortalUIActivity.prepareActivity(this.activity);
      this.activity.runOnUiThread(new AuthPortalLoadTask2(this.activity, this.webView, this.listener));
   }
}
