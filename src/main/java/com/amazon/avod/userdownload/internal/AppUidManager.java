package com.amazon.avod.userdownload.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.threading.ProfiledLock;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Utility class for storing and looking up package names by Android application UID.
 */
public class AppUidManager {

    /**
     * Package names of the AIV applications.
     */
    static final ImmutableSet<String> AIV_PACKAGE_NAMES = ImmutableSet.of(
                                                        "com.amazon.avod",
                                                        "com.amazon.avod.thirdpartyclient");
    /**
     * A set of packages that are not AIV and are known to own downloads.
     */
    private static final ImmutableSet<String> KNOWN_EXTERNAL_DOWNLOAD_OWNERS = ImmutableSet
            .of("com.amazon.readynowcore", "com.amazon.tahoe",
                    "com.amazon.asxr", "com.amazon.avod.sdk.example",
                    "com.amazon.storagemanager", "com.amazon.kindle.unifiedSearch",
                    "com.amazon.firebat");

    // This latch establishes a happens-before relationship which ensures that visibility of fields
    // is established.
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /** The {@link PackageManager} for the Android context. */
    private PackageManager mPackageManager;

    /** The package name of the current package (e.g., com.amazon.avod or com.amazon.avod.thirdpartyclient) */
    private String mAIVPackageName;

    /** The Android context supplied at initialization. */
    private Context mContext;

    /** Used to ensure exclusive access to mOwningAppUidMap. */
    private final ProfiledLock mUidMapLock = new ProfiledLock(this, ProfiledLock.ThreadUsage.ANY);

    /** Used to cache the binding of UID to owning application package name. */
    private final Map<Integer, String> mOwningAppUidMap = new HashMap<>();

    /**
     * Does one-time setup in advance of the very first need to map from a UID to an owning app package name.
     * The {@link #mOwningAppUidMap} is initialized at this time because it, at the minimum, must contain an entry for
     * the current application package.
     *
     * @param context The Android context in which to store and lookup owning applications.
     */
    public void initialize(final Context context) {
        // Starts the latch before any field is set, so readers blocked in checkInitialized() see
        // every field written below once complete() runs.
        mInitializationLatch.start(60, TimeUnit.SECONDS);
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        // Written without the map lock; readers rely on the latch for visibility, so these fields
        // must not change after initialization.
        mPackageManager = mContext.getPackageManager();
        mAIVPackageName = mContext.getPackageName();
        // Adds the current package to the UID => owning package name map.
        mOwningAppUidMap.put(Process.myUid(), mAIVPackageName);

        // Immediately populate the mOwningAppUidMap with entries derived from a static list.
        for (final String packageName : KNOWN_EXTERNAL_DOWNLOAD_OWNERS) {
            try {
                final ApplicationInfo appInfo =
                        mPackageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                // Keyed by UID: if two listed packages share a UID, the one iterated later
                // overwrites the earlier entry.
                mOwningAppUidMap.put(appInfo.uid, packageName);
                DLog.logf("App uid : %s packageName : %s", appInfo.uid, packageName);
            } catch (final PackageManager.NameNotFoundException e) {
                // The package is not installed on this device.
                DLog.warnf("Cannot find application info for %s", packageName);
            }
        }

        // Every query method calls checkInitialized(), so nothing may be read until this line has
        // run.
        mInitializationLatch.complete();
    }

    public OwningApplication getApplicationFromPackage(final String appPackageName) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        // The current package is tested first, so it is reported as AMAZON_VIDEO even if it also
        // matches a later check.
        if (isAIVPackage(appPackageName)) {
            return OwningApplication.AMAZON_VIDEO;
        } else if (isReadyNowPackage(appPackageName)) {
            return OwningApplication.READY_NOW;
        } else if (isFreetimePackage(appPackageName)) {
            return OwningApplication.FREETIME;
        } else if (isPVVRPackage(appPackageName)) {
            return OwningApplication.PRIME_VIDEO_VR;
        } else if (isExampleAppPackage(appPackageName)) {
            return OwningApplication.SDK_EXAMPLE;
        } else if (isFirebat(appPackageName)) {
            return OwningApplication.FIREBAT;
        } else {
            return OwningApplication.UNKNOWN;
        }
    }

    public static boolean isFirebat(final String appPackageName) {
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        return "com.amazon.firebat".equals(appPackageName);
    }

    public static boolean isReadyNowPackage(final String appPackageName) {
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        return "com.amazon.readynowcore".equals(appPackageName);
    }

    public static boolean isFreetimePackage(final String appPackageName) {
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        return "com.amazon.tahoe".equals(appPackageName);
    }

    public static boolean isPVVRPackage(final String appPackageName) {
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        return "com.amazon.asxr".equals(appPackageName);
    }

    /**
     * Checks if the package belongs to the AIV family.
     * @param appPackageName package name of the caller we want to evaluate
     * @return true if the caller belongs to AIV family
     */
    public static boolean isAIVPackageUnchecked(final String appPackageName) {
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        return AIV_PACKAGE_NAMES.contains(appPackageName);
    }

    /**
     * Checks if the package is the current AIV package.
     * @param appPackageName package name of the caller we want to evaluate
     * @return true if the caller is the current AIV package
     */
    public boolean isAIVPackage(final String appPackageName) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        // Compares only with the running package, unlike isAIVPackageUnchecked, which accepts
        // either AIV package name.
        return mAIVPackageName.equals(appPackageName);
    }

    public String getAIVPackageName() {
        mInitializationLatch.checkInitialized();
        return mAIVPackageName;
    }

    public static boolean isExampleAppPackage(final String appPackageName) {
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        return "com.amazon.avod.sdk.example".equals(appPackageName);
    }

    /**
     * Checks if the ReadyNow is installed on the device.
     * @return whether ReadyNow is installed on the device
     */
    public boolean isReadyNowInstalled() {
        mInitializationLatch.checkInitialized();

        final ProfiledLock.Key key = mUidMapLock.lock("isReadyNowInstalled");
        try {
            // True only if ReadyNow got a UID mapping, either at initialization or through a later
            // lookup that cached it.
            return mOwningAppUidMap.containsValue("com.amazon.readynowcore");
        } finally {
            mUidMapLock.unlock(key);
        }
    }

    /**
     * Returns the package name of the application that has been assigned the given UID.
     *
     * @param uid A unique identifier assigned to an application.
     * @return The package name that was registered for that UID, or null if none is known.
     */
    public String getNameForUid(final int uid) {
        // A UID of zero or below is rejected before the cache is checked.
        Preconditions2.checkPositive(uid, "uid");
        return getPreferredPackageNameForUid(uid);
    }

    /**
     * Gets the package name for a provided UID, caching the result.
     * If there are multiple package names for a UID, a known package is preferred;
     * otherwise the first one is used.
     * @param uid An int containing an application UID
     * @return the package name for the provided UID if cached or known; null otherwise.
     */
    private String getPreferredPackageNameForUid(final int uid) {
        mInitializationLatch.checkInitialized();

        // The lock covers both the lookup and the insert, so two threads that miss on the same UID
        // cannot cache different names for it.
        final ProfiledLock.Key key = mUidMapLock.lock("getPreferredPackageNameForUid");
        try {
            // Look up the package name in a cache first.
            String packageName = mOwningAppUidMap.get(uid);
            if (packageName != null) {
                return packageName;
            }

            // Not found. Ask the package manager.
            packageName = getPreferredPackageName(mPackageManager.getPackagesForUid(uid));

            if (packageName != null) {
                // Null results are not cached, so a UID that is unknown now is looked up again on
                // later calls and can resolve once its package is installed.
                mOwningAppUidMap.put(uid, packageName);
            }

            return packageName;

        } finally {
            mUidMapLock.unlock(key);
        }
    }

    /**
     * Selects a package name from the packages sharing a UID, preferring known package names
     * over the first one in the list.
     * @param appPackagesForUid Collection of String package names.
     * @return The selected package from the provided collection, or null if it is null or empty.
     */
    private static String getPreferredPackageName(final String[] appPackagesForUid) {
        if (appPackagesForUid == null || appPackagesForUid.length == 0) {
            return null;
        }

        if (appPackagesForUid.length > 1) {
            // Shared UIDs are counted and tagged with the first package name, whatever package is
            // chosen below.
            Profiler.reportCounterMetric(new SimpleCounterMetric("AppUidManager-MultipleAppPackageNames",
                    ImmutableList.of("Counter", appPackagesForUid[0])));
        }

        // Prefer a known package name, otherwise fall back to the first one.
        for (final String appPackage : appPackagesForUid) {
            // The first known or AIV package in array order wins; for ["x.y", "com.amazon.tahoe"],
            // "com.amazon.tahoe" is returned.
            if (KNOWN_EXTERNAL_DOWNLOAD_OWNERS.contains(appPackage)
                    || AIV_PACKAGE_NAMES.contains(appPackage)) {
                return appPackage;
            }
        }

        // When no package is known the choice depends on the package manager's array order.
        return appPackagesForUid[0];

    }

}
