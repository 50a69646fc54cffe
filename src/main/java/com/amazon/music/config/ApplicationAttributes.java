/*
 * Exposes this app's version name, version code and a major.minor form of the name, all read from
 * the package manager on each call, plus a fixed platform name. One lazily created instance keeps
 * the application context, so getInstance accepts any Context. Lookup failures are logged and
 * turned into defaults ("" and 0), and getVersionShort maps the empty name to "unknown".
 */
package com.amazon.music.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides application metadata such as version and platform name.
 */
public final class ApplicationAttributes {
    private static final Logger logger = LoggerFactory.getLogger("ApplicationAttributes");

    /**
     * Volatile so the unlocked read in getInstance never sees a reference to a partly constructed
     * instance.
     */
    private static volatile ApplicationAttributes sInstance = null;

    private final Context mContext;

    private ApplicationAttributes(Context context) {
        // Keeping the application context rather than the caller's stops the singleton from
        // holding a possibly short-lived context reachable.
        mContext = context.getApplicationContext();
    }

    /**
     * Returns the singleton instance of ApplicationAttributes.
     * 
     * @param context Any context (application context will be extracted)
     * @return the singleton instance
     */
    public static ApplicationAttributes getInstance(Context context) {
        // The unlocked check skips synchronization once the instance exists, and the check inside
        // the lock stops two racing first callers from both constructing one. The context passed
        // on later calls is ignored.
        if (sInstance == null) {
            synchronized (ApplicationAttributes.class) {
                if (sInstance == null) {
                    sInstance = new ApplicationAttributes(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * @return the engine platform name
     */
    public String getPlatformName() {
        return "DMTV Android";
    }

    /**
     * @return the full version string (e.g. "3.2.100.0")
     */
    public String getVersion() {
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo pInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            return pInfo.versionName;
        } catch (RuntimeException e) {
            logger.warn("getVersion threw RuntimeException", e);
        } catch (PackageManager.NameNotFoundException e) {
            logger.warn("getVersion threw NameNotFoundException", e);
        }
        return "";
    }

    /**
     * @return the integer version code
     */
    public int getVersionCode() {
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo pInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            return pInfo.versionCode;
        } catch (RuntimeException e) {
            logger.warn("getVersionCode threw RuntimeException", e);
        } catch (PackageManager.NameNotFoundException e) {
            logger.warn("getVersionCode threw NameNotFoundException", e);
        }
        return 0;
    }

    /**
     * @return short version string (major.minor), e.g. "3.2" from "3.2.100.0"
     */
    public String getVersionShort() {
        String version = getVersion();
        if (version.isEmpty()) {
            return "unknown";
        }
        String[] parts = version.split("\\.");
        if (parts.length >= 2) {
            return String.format(Locale.US, "%s.%s", parts[0], parts[1]);
        }
        return version;
    }

    @Override
    public String toString() {
        return "ApplicationAttributes { version: " + getVersion()
                + ",  versionCode: " + getVersionCode()
                + ",  versionShort: " + getVersionShort()
                + ",  platformName: " + getPlatformName()
                + " }";
    }
}
