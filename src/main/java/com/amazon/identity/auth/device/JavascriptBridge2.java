package com.amazon.identity.auth.device;

import android.webkit.WebView;

import com.amazon.identity.mobi.common.javascript.JavaScriptBridgeCommonV2;

import java.util.Collections;
import java.util.HashMap;

public abstract class JavascriptBridge2
  extends JavaScriptBridgeCommonV2
{
  public static final MetricsEmitterAdapter metricsEmitter = new MetricsEmitterAdapter();
  public static final FalseFunctionEvaluator functionEvaluator = new FalseFunctionEvaluator();
  
  public JavascriptBridge2(WebView webView, String tag)
  {
    // Every bridge instance gets its own synchronized map, while the metrics emitter and function
    // evaluator are static and shared by all bridges.
    super(webView, tag, metricsEmitter, functionEvaluator, Collections.synchronizedMap(new HashMap<>()));
  }
}
