/*
 * Opens a web page in a custom tab from a JSON request. It checks that the "url" parameter starts
 * with http or https, then starts CustomTabProxyActivity with the URL as an extra. The outcome
 * goes to the optional Promise as a JSON string. The result is also recorded on a RequestContext3
 * as "Success" or "Failure:" plus the error code. The validation path and both exception paths
 * share reportError to build the error reply and complete the context.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.amazon.identity.auth.device.customtabs.CustomTabProxyActivity;
import com.amazon.identity.auth.device.javascript.CustomTabFeatureHandler$ErrorCode;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomTabLauncher implements FeatureHandler {
    
    public final Activity activity;
    
    public CustomTabLauncher(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handle(final JSONObject params, 
                                         final Promise promise, 
                                         final String callbackId) {
        RequestContext3 requestContext = new RequestContext3("CustomTabFeatureHandler:openCustomTab");
        try {
            // A missing "url" key makes getString throw JSONException, which the first catch
            // reports as invalid parameters.
            String url = params.getString("url");
            
            if (url == null || (!url.startsWith("https://") && !url.startsWith("http://"))) {
              reportError(promise, requestContext, CustomTabFeatureHandler$ErrorCode.INVALID_REQUEST_PARAMETERS, "URL must use http or https scheme");
              return;
            }

            Intent intent = new Intent(activity, CustomTabProxyActivity.class);
            intent.putExtra("com.amazon.identity.auth.device.customtabs.extra.TARGET_URL", url);
            
            // If no activity can be started, the exception falls to the generic catch and is
            // reported as CCT_LAUNCH_FAILED.
            activity.startActivity(intent);
            LogTags.tag("CustomTabFeatureHandler");
            
            JSONObject result = new JSONObject();
            result.put("status", "LAUNCHED");
            // With a null promise nothing is delivered to the caller, but the request context is
            // still marked successful and completed.
            if (promise != null) {
                promise.setResult(result.toString());
            }
            
            requestContext.recordOutcome("Success");
            requestContext.complete();
            
        } catch (JSONException e) {
            final String msg = "Invalid JSON params - " + e.getMessage();
            Log.e(LogTags.tag("CustomTabFeatureHandler"), msg, e);
            reportError(promise, requestContext, CustomTabFeatureHandler$ErrorCode.INVALID_REQUEST_PARAMETERS, "Invalid JSON parameters");
        } catch (Exception e) {
            final String msg = "CCT launch failed - " + e.getMessage();
            Log.e(LogTags.tag("CustomTabFeatureHandler"), msg, e);
            // The exception message may be null; reportError then sends "Unknown error".
            reportError(promise, requestContext, CustomTabFeatureHandler$ErrorCode.CCT_LAUNCH_FAILED, e.getMessage());
        }
    }
    
    /**
     * Builds the error JSON by string concatenation and escapes only backslashes and double
     * quotes. The context is completed whether or not a promise exists.
     */
    public static void reportError(final Promise promise, 
                                        final RequestContext3 requestContext, 
                                        final CustomTabFeatureHandler$ErrorCode errorCode, 
                                        final String message) {
        if (promise != null) {
          String escapedMessage = "Unknown error";
          if (message != null) {
              // Backslashes are escaped before quotes so the backslashes added for quotes are not
              // doubled. For example, a"b\c becomes a"b\\c and then a\"b\\c.
              escapedMessage = message.replace("\\", "\\\\").replace("\"", "\\\"");
          }
          
          String errorJson = "{\"status\":\"ERROR\"" +
              ",\"errorCode\":\"" + errorCode.name() + "\"" +
              ",\"errorMessage\":\"" + escapedMessage + "\"" +
              "}";
          
          promise.setResult(errorJson);
        }
        
        requestContext.recordOutcome("Failure:" + errorCode.name());
        requestContext.complete();
    }
}
