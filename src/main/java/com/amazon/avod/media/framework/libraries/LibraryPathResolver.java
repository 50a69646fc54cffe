package com.amazon.avod.media.framework.libraries;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LibraryPathResolver {

    /**
     * Name of the library directory under the application's data directory; its
     * canonical path is resolved through File.getCanonicalPath().
     */
    private static final String LIB_DIRECTORY_NAME = "lib";

    /**
     * Name of the private library directory under the application's data directory.
     */
    private static final String PRIV_LIB_DIRECTORY_NAME = "priv-lib";

    /**
     * The native library directory of the installed application.
     */
    private final String mNativeLibPath;

    /**
     * This can be the default file data library path.
     */
    private final String mDataLibPath;

    /**
     * The canonical form of the data library path.
     */
    private final String mCanonicalLibPath;

    /**
     * The private library path under the data directory.
     */
    private final String mPrivLibPath;

    /**
     * List of the library paths.
     */
    private final List<String> mOrderedLibraryPaths;

    public static LibraryPathResolver createResolver(final Context context) {
        // Fails fast on a null context before any lookup.
        context.getClass();  // throws NPE if null

        String foundNativeLibPath = null;
        String foundDataLibPath = null;
        String foundCanonicalLibPath = null;
        String foundPrivLibPath = null;

        // Get the native library path / Data directory for this application
        try {
            final PackageManager packageManager = context.getPackageManager();
            // Flags 0 asks for no extra package data; only applicationInfo is read.
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            // Get the native library path
            foundNativeLibPath = packageInfo.applicationInfo.nativeLibraryDir;

            // Default file data library path.
            foundDataLibPath = packageInfo.applicationInfo.dataDir + File.separator + LIB_DIRECTORY_NAME;

            // Priv Lib directory path.
            foundPrivLibPath = packageInfo.applicationInfo.dataDir + File.separator + PRIV_LIB_DIRECTORY_NAME;

            // Computed last, so an IOException here still leaves the native, data and priv-lib
            // paths set.
            foundCanonicalLibPath = new File(foundDataLibPath).getCanonicalPath();

        } catch(final PackageManager.NameNotFoundException e) {
            // On lookup failure all four paths stay null and the resulting list is empty.
            PlayerDLog.warnf("LibraryPathResolver: Failed to get the package native library path: %s", e);
        } catch(final IOException e) {
            PlayerDLog.warnf("LibraryPathResolver: Failed to get the canonical path to native library: %s", e);
        }

        // Add resolved paths to the list according to priority
        final List<String> orderedLibraryPaths = new ArrayList<>();
        // Priority order is data lib, its canonical form, native lib dir, then priv-lib; a later
        // path that equals an earlier one is skipped.
        if (foundDataLibPath != null) {
            orderedLibraryPaths.add(foundDataLibPath);
        }
        // When the data lib path is already canonical, this adds nothing.
        if ((foundCanonicalLibPath != null) && (!orderedLibraryPaths.contains(foundCanonicalLibPath))) {
            orderedLibraryPaths.add(foundCanonicalLibPath);
        }
        if ((foundNativeLibPath != null) && (!orderedLibraryPaths.contains(foundNativeLibPath))) {
            orderedLibraryPaths.add(foundNativeLibPath);
        }
        if ((foundPrivLibPath != null) && (!orderedLibraryPaths.contains(foundPrivLibPath))) {
            orderedLibraryPaths.add(foundPrivLibPath);
        }

        if (orderedLibraryPaths.isEmpty()) {
            PlayerDLog.warnf("LibraryPathResolver: OrderedLibraryPaths empty, failed to resolve any path");
        }

        // The list may be empty but never null; individual path getters may return null.
        return new LibraryPathResolver(
                foundNativeLibPath,
                foundDataLibPath,
                foundCanonicalLibPath,
                foundPrivLibPath,
                orderedLibraryPaths);
    }

    private LibraryPathResolver(
            final String nativeLibraryPath,
            final String dataLibraryPath,
            final String canonicalLibraryPath,
            final String privLibraryPath,
            final List<String> orderedLibraryPaths) {
        mNativeLibPath = nativeLibraryPath;
        mDataLibPath = dataLibraryPath;
        mCanonicalLibPath = canonicalLibraryPath;
        mPrivLibPath = privLibraryPath;
        mOrderedLibraryPaths = Preconditions.checkNotNull(orderedLibraryPaths, "orderedLibraryPaths");
    }

    /**
     * Returns the canonical form of the data library path.
     *
     * @return the canonical library path, or null if unavailable
     */
    public String getCanonicalLibraryPath() {
        return mCanonicalLibPath;
    }

    /**
     * @return the library path based on the data directory path
     */
    public String getDataLibraryPath() {
        return mDataLibPath;
    }

    /**
     * @return the native library directory of the application
     */
    public String getNativeLibraryPath() {
        return mNativeLibPath;
    }

    /**
     * @return the resolved library paths in priority order
     */
    public List<String> getOrderedLibraryPaths() {
        return mOrderedLibraryPaths;
    }

    /**
     * @return the priv lib path containing the library
     */
    public String getPrivateLibraryPath() {
        return mPrivLibPath;
    }
}
