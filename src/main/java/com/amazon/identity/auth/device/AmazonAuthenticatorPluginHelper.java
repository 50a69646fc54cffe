/*
 * Keeps one process-wide helper that gates an authenticator plugin on the host app's package name,
 * then starts that plugin or forwards push-approval requests to it. getInstance builds the helper
 * from the application context, which opens a preference namespace and creates the web-view and
 * actor managers. initPlugin starts the plugin with a dependency object that holds this helper.
 * isMShopApp caches its package check in a static flag shared by every caller.
 * startTivApprovalForPush returns false unless that check passes and the plugin already reports an
 * instance.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import com.amazon.identity.auth.device.api.AppFeatureProvider;
import com.amazon.identity.auth.device.api.MAPActorManager;
import com.amazon.identity.auth.device.api.MAPAndroidWebViewHelper;
import com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorPlugin;

import org.json.JSONException;
import org.json.JSONObject;

public final class AmazonAuthenticatorPluginHelper
{
    /**
     * Singleton created lazily under the class lock held by getInstance.
     */
    public static AmazonAuthenticatorPluginHelper instance;
    /**
     * Cached result of isMShopApp: null until the first check, then TRUE or FALSE for the rest of
     * the process, even if a later call passes another context.
     */
    public static volatile Boolean supported;
    public MAPActorManager actorManager;
    public final Context appContext;
    public final PreferenceStore credentialStore;
    public AmazonAuthenticatorDependencyImpl pluginListener;
    public AppFeatureProvider.WeblabFeatureProvider weblabFeatureProvider;
    public MAPAndroidWebViewHelper webViewHelper;
    
    public AmazonAuthenticatorPluginHelper(final Context context) {
        this.webViewHelper = null;
        this.actorManager = null;
        this.weblabFeatureProvider = null;
        this.appContext = context;
        // Credentials kept by this helper live under this fixed preference namespace, apart from
        // other stores.
        this.credentialStore = PreferenceStore.open(context, "fido_authenticator_credential_namespace");
        this.webViewHelper = new MAPAndroidWebViewHelper(context);
        this.actorManager = new MAPActorManager(context);
    }
    
    /**
     * Wraps the message under the "Error" key, so "timeout" gives {"Error":"timeout"}. Returns
     * null if the put throws JSONException.
     */
    public static JSONObject buildErrorJson(final AmazonAuthenticatorPluginHelper amazonAuthenticatorPluginHelper, final String s) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Error", (Object)s);
            return jsonObject;
        }
        catch (JSONException ex) {
            LogTags.getTag("AmazonAuthenticatorPluginHelper");
            return null;
        }
    }
    
    public static synchronized boolean isMShopApp(final Context context) {
        // Once a result is cached, the package name is never read again.
        if (AmazonAuthenticatorPluginHelper.supported != null) {
            return AmazonAuthenticatorPluginHelper.supported;
        }
        final String packageName = context.getPackageName();
        // Any package whose name starts with this prefix counts as supported. A null package name
        // falls through and is cached as unsupported.
        if (packageName != null && packageName.startsWith("com.amazon.mShop")) {
            LogTags.getTag("AmazonAuthenticatorPluginHelper");
            AmazonAuthenticatorPluginHelper.supported = Boolean.TRUE;
            return true;
        }
        Log.w(LogTags.getTag("AmazonAuthenticatorPluginHelper"), "AmazonAuthenticatorPlugin is not supported - not running in mShop app");
        AmazonAuthenticatorPluginHelper.supported = Boolean.FALSE;
        return false;
    }
    
    public static synchronized AmazonAuthenticatorPluginHelper getInstance(final Context context) {
        if (AmazonAuthenticatorPluginHelper.instance == null) {
            // Stores the application context rather than the caller's context, so later calls with
            // other contexts get the same instance.
            AmazonAuthenticatorPluginHelper.instance = new AmazonAuthenticatorPluginHelper(context.getApplicationContext());
        }
        return AmazonAuthenticatorPluginHelper.instance;
    }
    
    /**
     * Returns early when unsupported or when the plugin already has an instance, so repeated calls
     * neither start the plugin again nor replace pluginListener.
     */
    public final synchronized void initPlugin() {
        if (!isMShopApp(this.appContext)) {
            return;
        }
        if (AmazonAuthenticatorPlugin.getInstance() != null) {
            LogTags.getTag("AmazonAuthenticatorPluginHelper");
            return;
        }
        this.pluginListener = new AmazonAuthenticatorDependencyImpl(this);
        LogTags.getTag("AmazonAuthenticatorPluginHelper");
        AmazonAuthenticatorPlugin.init(this.appContext, this.pluginListener);
    }
    
    public final synchronized boolean startTivApprovalForPush(final Context context, final String s) {
        LogTags.getTag("AmazonAuthenticatorPluginHelper");
        // Computes the cached support flag if isMShopApp has not run yet.
        if (!isMShopApp(this.appContext)) {
            Log.w(LogTags.getTag("AmazonAuthenticatorPluginHelper"), "AmazonAuthenticatorPlugin is not supported");
            return false;
        }
        final AmazonAuthenticatorPlugin instance = AmazonAuthenticatorPlugin.getInstance();
        if (instance == null) {
            LogTags.getTag("AmazonAuthenticatorPluginHelper");
            return false;
        }
        // The caller's context, not appContext, is passed to the plugin, and its boolean result is
        // returned as is.
        return instance.startTIVApprovalForPushNotification(s, context);
    }
}
