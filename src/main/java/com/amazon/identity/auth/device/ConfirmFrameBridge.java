/*
 * Exposes onCF to WebView JavaScript. Each call posts a JavascriptInterfaceTask wrapping this
 * bridge, which holds the completion listener, to TaskDispatcher instead of doing work inline.
 */
package com.amazon.identity.auth.device;

import android.webkit.JavascriptInterface;

public final class ConfirmFrameBridge {
   public final CompletionListener callbackHandler;

   public ConfirmFrameBridge(CompletionListener callbackHandler) {
      this.callbackHandler = callbackHandler;
   }

   @JavascriptInterface
   public void onCF() {
      TaskDispatcher.post(new JavascriptInterfaceTask(this));
   }
}
