/*
 * Loads into the activity's WebView the URL that AuthChallengeHandleActivity.getUrl returns for
 * that same activity, run later wherever the Runnable is posted.
 */
package com.amazon.identity.auth.device.activity;

public final class LoadUrlRunnable implements Runnable {
   public final AuthChallengeHandleActivity activity;

   public LoadUrlRunnable(AuthChallengeHandleActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      AuthChallengeHandleActivity target = this.activity;
      AuthChallengeHandleActivity urlSource = this.activity;
      target.mWebView.loadUrl(AuthChallengeHandleActivity.getUrl(urlSource));
   }
}
