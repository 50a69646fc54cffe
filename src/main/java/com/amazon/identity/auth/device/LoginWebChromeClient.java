/*
 * Forwards WebView progress and file-chooser events to the owning AuthFragment, and ignores
 * progress while the fragment's progress bar is not visible.
 */
package com.amazon.identity.auth.device;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.amazon.identity.auth.device.fragment.AuthFragment;

public final class LoginWebChromeClient extends WebChromeClient {
   public final AuthFragment fragment;

   public LoginWebChromeClient(AuthFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onProgressChanged(WebView view, int progress) {
      if(this.fragment.progressBarVisible) {
         if(JavaScriptBridgeBase.isSupported()) {
            this.fragment.updateProgress(progress);
         } else if(progress > 60 && view != null && view.getContentHeight() > 0) {
            this.fragment.updateProgress(100);
            this.fragment.hideProgressBar();
         } else {
            this.fragment.updateProgress(progress);
         }
      }

   }

   @Override
   public boolean onShowFileChooser(WebView view, ValueCallback callback, WebChromeClient.FileChooserParams params) {
      AuthFragment.openFileChooser(this.fragment, callback);
      // Returning true claims the request, so the fragment's chooser is then responsible for
      // delivering the callback.
      return true;
   }
}
