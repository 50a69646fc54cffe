package com.amazon.avod.userdownload;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.annotate.SafeBeforeInitialization;

/**
 * A common shim that gives playback access to the download infrastructure. A single instance is held per process.
 */
public abstract class PVDownloadsPlayerShim {

    /**
     * Holds the process-wide instance.
     */
    public static class Holder {
        /**
         * Volatile so that changes to the instance are visible across threads.
         */
        private static volatile PVDownloadsPlayerShim sInstance = null;
        /**
         * This class cannot be instantiated
         */
        private Holder() { }
    }

    /**
     * @return the singleton that holds the implementation for the PVDownloads shim.
     */
    public static PVDownloadsPlayerShim getInstance() {
        // May return null until setInstance has been called.
        return Holder.sInstance;
    }

    /**
     * Replaces the process-wide instance.
     *
     * @param newInstance the new singleton
     */
    public static void setInstance(final PVDownloadsPlayerShim newInstance) {
        Holder.sInstance = newInstance;
    }


    /**
     * Not volatile, unlike the singleton, so a proxy set on one thread is not guaranteed to be
     * seen by another.
     */
    private PVDownloadManagerPlayerShim mPVDownloadManager;

    @SafeBeforeInitialization
    public abstract PVDownloadManagerPlayerShim getDownloadManager();

    /**
     * @return the proxy set via {@link #setPlayerDownloadManagerProxy}, or {@link #getDownloadManager()} if none is set
     */
    @SafeBeforeInitialization
    public PVDownloadManagerPlayerShim getPlayerDownloadManagerProxy() {
        // Read into a local once so the null check and the return use the same value even if the
        // field changes concurrently.
        final PVDownloadManagerPlayerShim proxy = mPVDownloadManager;
        return (null == proxy) ? getDownloadManager() : proxy;
    }

    /**
     * Allow the download manager to be replaced by a decorator.
     *
     * @param proxy the download manager to use instead
     */
    public void setPlayerDownloadManagerProxy(final PVDownloadManagerPlayerShim proxy) {
        // Passing null clears the proxy, and later lookups fall back to getDownloadManager().
        mPVDownloadManager = proxy;
    }

    public abstract StorageHelper getStorageHelper();
}
