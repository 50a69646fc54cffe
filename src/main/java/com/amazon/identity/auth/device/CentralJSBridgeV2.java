/*
 * Exposes a JavaScript interface named "IDENTITY_MOBILE" on a WebView and builds JSON descriptions
 * of the host app and platform. getInstance keeps one bridge per WebView by storing it as a view
 * tag. Because of that tag, the interface is added only when the WebView has no bridge yet. Each
 * page-callable method passes the interface name, its own method name and the page's raw string to
 * invokeWithEncoding from the base class. With these it passes a call-specific handler object
 * built around this bridge. The static info helpers return JSON objects and are independent of any
 * bridge instance.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.amazon.identity.mobi.common.javascript.type.JavaScriptBridgeError;
import com.amazon.identity.mobi.common.javascript.type.JavaScriptBridgeErrorDetails;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CentralJSBridgeV2 extends JavaScriptBridgeBase {
    /**
     * Key under which the bridge is attached to its WebView with setTag and read back with getTag.
     */
    public static final int viewTagKey = 290494887;
    public static final JavaScriptBridgeError featureNotEnabledError = JavaScriptBridgeError.builder().errorCode("Feature_Not_Enabled").errorDetails(JavaScriptBridgeErrorDetails.builder().mapErrorMessage("Feature not enabled").build()).build();
    public final Context appContext;
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();

    public CentralJSBridgeV2(WebView webview) {
        super(webview, "MAPCentralJSBridgeV2");
        // Keeps the application context, which outlives the WebView's own context.
        this.appContext = webview.getContext().getApplicationContext();
    }

    /**
     * Synchronized so two callers for the same WebView cannot both see no tag and register two
     * bridges.
     */
    public static synchronized CentralJSBridgeV2 getInstance(WebView webview) {
        CentralJSBridgeV2 newJSBridge = (CentralJSBridgeV2) webview.getTag(viewTagKey);
        if (newJSBridge == null) {
            newJSBridge = new CentralJSBridgeV2(webview);
            // Pages reach this object under the name "IDENTITY_MOBILE"; only methods marked
            // @JavascriptInterface are callable from script.
            webview.addJavascriptInterface(newJSBridge, "IDENTITY_MOBILE");
            webview.setTag(viewTagKey, newJSBridge);
        }
        return newJSBridge;
    }

    @JavascriptInterface
    public void invoke(String param) {
        // Each JS entry point differs only in the method name and the handler object given to the
        // shared encoding path.
        invokeWithEncoding("IDENTITY_MOBILE", "invoke", param, new FeatureJsCall(this));
    }

    @JavascriptInterface
    public void getNativeInfo(String param) {
        invokeWithEncoding("IDENTITY_MOBILE", "getNativeInfo", param, new GetNativeInfoCallback(this));
    }

    @JavascriptInterface
    public void isFeatureAvailable(String param) {
        this.invokeWithEncoding("IDENTITY_MOBILE", "isFeatureAvailable", param, new FeatureAvailabilityCall(this));
    }

    /**
     * Returns an object with "identifier" set to the package name, plus "version" and
     * "versionCode" when the package lookup succeeds.
     */
    public static JSONObject getAppInfo(Context context) throws JSONException {
        JSONObject appInfoJson = new JSONObject();
        appInfoJson.put("identifier", context.getPackageName());
        String versionName = null;
        Integer versionCode = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged, so versionName stays null.
            Log.e(LogTags.tag("MAPCentralJSBridgeV2"), "Failed to get version name, returning null", e);
        }
        // putOpt skips a null value, so a failed lookup leaves the "version" key out rather than
        // writing null.
        appInfoJson.putOpt("version", versionName);
        try {
            // The int versionCode is boxed into the Integer so that a failed lookup can leave it
            // null.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(LogTags.tag("MAPCentralJSBridgeV2"), "Failed to get version code, returning null", e);
        }
        appInfoJson.putOpt("versionCode", versionCode);
        return appInfoJson;
    }

    public static JSONObject getPlatformInfo(Context context) throws JSONException {
        JSONObject platformInfoJson = new JSONObject();
        platformInfoJson.put("name", "Android");
        // The SDK level is sent as a string, for example "33" rather than the number 33.
        platformInfoJson.put("version", String.valueOf(Build.VERSION.SDK_INT));
        platformInfoJson.put("manufacturer", Build.MANUFACTURER);
        boolean isUserVerifyingPlatformAuthenticatorAvailable = false;
        // Always reported as false by this code.
        platformInfoJson.put("isUserVerifyingPlatformAuthenticatorAvailable", isUserVerifyingPlatformAuthenticatorAvailable);
        HashSet values = DevicePlatform.VALUES;
        platformInfoJson.put("isFireOS", AccountIdUtils.isFireOS(context));
        return platformInfoJson;
    }

}
