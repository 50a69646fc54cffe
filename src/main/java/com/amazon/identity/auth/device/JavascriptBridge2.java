package com.amazon.identity.auth.device;

import android.webkit.WebView;

import com.amazon.identity.mobi.common.javascript.JavaScriptBridgeCommonV2;

import java.util.Collections;
import java.util.HashMap;

public abstract class JavascriptBridge2
  extends JavaScriptBridgeCommonV2
{
  public static final MetricsEmitterAdapter commandParser = new MetricsEmitterAdapter();
  public static final FalseFunctionEvaluator resultFormatter = new FalseFunctionEvaluator();
  
  public JavascriptBridge2(WebView paramWebView, String paramString)
  {
    // Every bridge instance gets its own synchronized map, while the parser and formatter are
    // static and shared by all bridges.
    super(paramWebView, paramString, commandParser, resultFormatter, Collections.synchronizedMap(new HashMap<>()));
  }
}
