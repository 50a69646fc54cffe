/*
 * Maps LWASSODependency hooks onto MAP: JS interface injection goes to MAPAndroidWebViewHelper and
 * counters go to MetricsHelper. Web view behavior settings have no effect, and every boolean
 * function query answers false.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.webkit.WebView;

import com.amazon.identity.auth.device.api.MAPAndroidWebViewHelper;
import com.amazon.identity.mobi.lwasso.api.LWASSODependency;

public final class LwassoWebViewDependency extends LWASSODependency {
   public final void setWebViewBehavior(String name, String value) {
   }

   public final boolean shouldFunctionReturnBoolean(String name) {
      return false;
   }

   public final boolean injectJSInterface(WebView view, Bundle options) {
      return MAPAndroidWebViewHelper.enableMAPJSBridgeForWebView(view, options);
   }

   public final void incrementCounterAndRecord(String metric) {
      MetricsHelper.recordMetric(metric);
   }
}
