/*
 * Registers an accounts repository with the browser SSO plugin when that plugin's class is
 * present, and gives the repository a way to read customer attributes. getInstance lazily builds
 * one process-wide instance on the application context. isBrowserSSOPluginAvailable caches a
 * one-time class-presence check. initPlugin requires that check to pass and the device not to be
 * blocked before calling AppToBrowserSSOPlugin.init.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.token.OAuthTokenManager;
import com.amazon.identity.mobi.browsersso.api.AppToBrowserSSOPlugin;

public final class AppToBrowserSSOPluginHelper {
    /**
     * Assigned only inside the synchronized getInstance, so concurrent first calls create a single
     * instance.
     */
    public static AppToBrowserSSOPluginHelper instance;
    /**
     * A null value means the class has not been looked up yet. Once set to true or false, later
     * calls return the cached answer without another lookup.
     */
    public volatile static Boolean pluginSupported;
    public final Context context;
    public final OAuthTokenManager tokenStore;
    public final CustomerAttributeStore attributeStore;
    public final MAPAccountManager accountManager;

    public AppToBrowserSSOPluginHelper(final Context context) {

        OAuthTokenManager tokenStore = new OAuthTokenManager(context);
        CustomerAttributeStore attributeStore = CustomerAttributeStore.getInstance(context);
        MAPAccountManager accountManager = new MAPAccountManager(context);
        this.context = context;
        this.tokenStore = tokenStore;
        this.attributeStore = attributeStore;
        this.accountManager = accountManager;
    }

    public static synchronized AppToBrowserSSOPluginHelper getInstance(Context context){
        if (AppToBrowserSSOPluginHelper.instance == null) {
            // The application context is kept rather than the caller's, so the long-lived
            // singleton does not hold on to a short-lived context such as an Activity.
            AppToBrowserSSOPluginHelper.instance = new AppToBrowserSSOPluginHelper(context.getApplicationContext());
        }
        return AppToBrowserSSOPluginHelper.instance;
    }

    /**
     * The whole check runs under the class lock, so the lookup happens once even with concurrent
     * callers. The elapsed time is logged only when the class is missing.
     */
    public static boolean isBrowserSSOPluginAvailable() {
        synchronized (AppToBrowserSSOPluginHelper.class) {
            long startTime = System.currentTimeMillis();
            if (pluginSupported == null) {
                try {
                    Class.forName("com.amazon.identity.mobi.browsersso.api.AppToBrowserSSOPlugin");
                } catch (ClassNotFoundException e) {
                    Log.w(LogTags.tagFor("AppToBrowserSSOPluginHelper"), "AppToBrowserSSOPluginHelper is not supported, " +
                            "taking milliseconds: " + (System.currentTimeMillis() - startTime));
                    pluginSupported = false;
                    return false;
                }
                pluginSupported = true;
            }
            return pluginSupported;
        }
    }


    public final synchronized void initPlugin() {
        if (!isBrowserSSOPluginAvailable()) {
            return;
        }

        // On a blocked device the method returns without registering a repository, so the plugin
        // is never initialised.
        if (DeviceCheck.isBlocked(context)) {
            "user".equalsIgnoreCase(Build.TYPE);
            return;
        }

        // The repository receives this helper, giving it access to the token store, attribute
        // store and account manager.
        final AccountsRepository repository = new AccountsRepository(this);
        AppToBrowserSSOPlugin.init(repository);
    }

    /**
     * Blocks on the attribute future, then reads the value or the attribute's default from the
     * returned Bundle. Any exception, including a failed cast, is logged with the wrapped dsn and
     * turns into a null return.
     */
    public final String getCustomerAttribute(
            String dsn, String pfm) {

        try {
            Object result = attributeStore.getAttribute(
                    dsn, pfm, null).get();
            return CustomerAttributeStore.getValueOrAttributeDefault((Bundle) result);
        } catch (Exception e) {
            String errMsg = "Cannot get customer attribute " + LogTags.wrap(dsn)
                    + " for " + pfm;
            Log.e(LogTags.tagFor("AppToBrowserSSOPluginHelper"), errMsg, e);
            return null;
        }
    }


}
