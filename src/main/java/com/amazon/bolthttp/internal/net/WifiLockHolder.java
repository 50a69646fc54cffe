package com.amazon.bolthttp.internal.net;

import android.net.wifi.WifiManager;

import com.amazon.bolthttp.BoltConfig;
import com.google.common.base.Preconditions;

/**
 * Threadsafe helper for managing access to the WifiLock.
 */
public final class WifiLockHolder {

    /** Helper objects. */
    public final WifiManager.WifiLock mWifiLock;

    /** Instance state. */
    public final Object mLock = new Object();
    public volatile int mLockCount = 0;

    public WifiLockHolder(final BoltConfig config) {
        Preconditions.checkNotNull(config, "config");
        final WifiManager wifiManager = config.mWifiManager;
        if (wifiManager != null) {
            mWifiLock = wifiManager.createWifiLock(
                    /* lockType= */ WifiManager.WIFI_MODE_FULL,
                    "BoltHttp.WifiLockHolder");
            // The platform lock's own counting is turned off because mLockCount does the counting,
            // so one platform release undoes any number of platform acquires.
            mWifiLock.setReferenceCounted(false);
        } else {
            mWifiLock = null;
        }
    }

    /**
     * Acquires the underlying WifiLock and increments the internal reference count.
     */
    public final void acquireLock() {
        // Without a WifiManager no lock exists, so acquire and release do nothing.
        if (mWifiLock == null) {
            // It's valid for config.mWifiManager to be null.
            return;
        }
        // The zero check and the acquire happen under one lock; otherwise two callers could both
        // see zero and both acquire.
        synchronized (mLock) {
            if (mLockCount == 0) {
                mWifiLock.acquire();
            }
            mLockCount++;
        }
    }

    /**
     * Decrements the internal reference count and releases the underlying WifiLock
     * if the reference count is zero.
     */
    public final void releaseLock() {
        if (mWifiLock == null) {
            // It's valid for config.mWifiManager to be null.
            return;
        }
        synchronized (mLock) {
            // The count never drops below zero, so extra releases do not make it negative.
            if (mLockCount > 0) {
                mLockCount--;
            }
            if (mLockCount == 0) {
                mWifiLock.release();
            }
        }
    }
}
