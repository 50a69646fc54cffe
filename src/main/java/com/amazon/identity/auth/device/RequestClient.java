package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.util.Log;

/**
 * Package manager look-ups for the library (the trusted package manager): package info, the app
 * that serves a content provider, and the logging of package manager failures.
 */
public final class RequestClient {
    public final Context context;
    public final PackageManager packageManager;

    /** The flag is not used; every look-up goes to the package manager directly. */
    public RequestClient(Context context, boolean cached) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /**
     * Static: it uses the package manager passed in, not the instance's. A missing package throws
     * to the caller.
     */
    public static PackageInfo getPackageInfo(String packageName, int flags, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }

    /** The provider registered under authority, or null when none is installed or the look-up fails. */
    public static ProviderInfo resolveProvider(String authority, PackageManager packageManager) {
        try {
            // Runtime failures of the package manager are logged and read as no provider, so
            // callers only test for null.
            return packageManager.resolveContentProvider(authority, 0);
        } catch (RuntimeException e) {
            logError(e);
            return null;
        }
    }

    /** Logs a package manager call that failed for a reason other than a missing package. */
    public static void logError(Exception e) {
        // The message names only the exception class; the stack trace goes with the throwable.
        Log.e(LogTags.tag("TrustedPackageManager"), "Package manager call failed: " + e.getClass().getSimpleName(), e);
    }
}
