/*
 * Sets up WhatsAppAutoreadPlugin only for an allow-listed app package. initialize checks the
 * application context's package name against the list and records the result in the static
 * supported flag. Only for a listed package with no existing plugin instance does it call
 * WhatsAppAutoreadPlugin.init with a new WhatsAppPluginListener.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import com.amazon.identity.mobi.whatsappautoread.api.WhatsAppAutoreadPlugin;

import java.util.Arrays;
import java.util.List;

public final class WhatsAppAutoreadHelper {
    /**
     * Holds exact package names only. Any other package makes isSupportedPackage log a warning and
     * return false.
     */
    public static final List<String> supportedPackages = Arrays.asList("in.amazon.mShop.android.shopping", "com.amazon.mShop.android.shopping");
    public static WhatsAppAutoreadHelper instance = null;
    /**
     * Overwritten on every isSupportedPackage call, so it reflects only the most recent check.
     */
    public static boolean supported = false;

    public WhatsAppAutoreadHelper() {
    }

    public static synchronized WhatsAppAutoreadHelper getInstance() {
        WhatsAppAutoreadHelper whatsAppAutoreadPluginHelper;
        synchronized (WhatsAppAutoreadHelper.class) {
            if (instance == null) {
                instance = new WhatsAppAutoreadHelper();
            }
            whatsAppAutoreadPluginHelper = instance;
        }
        return whatsAppAutoreadPluginHelper;
    }

    public static synchronized boolean isSupportedPackage(Context context) {
        synchronized (WhatsAppAutoreadHelper.class) {
            if (supportedPackages.contains(context.getPackageName())) {
                supported = true;
                return true;
            }
            Log.w(LogTags.getTag("WhatsAppAutoreadPluginHelper"), "WhatsAppAutoreadPlugin is not supported for this package: " + context.getPackageName());
            supported = false;
            return false;
        }
    }

    public final synchronized void initialize(Context context) {
        // The application context is used, so the check sees the app's own package name.
        Context applicationContext = context.getApplicationContext();
        if (isSupportedPackage(applicationContext)) {
            // When the plugin already has an instance, init is not called again.
            if (WhatsAppAutoreadPlugin.getInstance() != null) {
                LogTags.getTag("WhatsAppAutoreadPluginHelper");
                return;
            }
            WhatsAppPluginListener whatsAppPluginListener = new WhatsAppPluginListener();
            LogTags.getTag("WhatsAppAutoreadPluginHelper");
            WhatsAppAutoreadPlugin.init(whatsAppPluginListener);
        }
    }
}
