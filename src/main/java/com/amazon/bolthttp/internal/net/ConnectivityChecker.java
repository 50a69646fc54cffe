/*
 * Holds connectivity-tracking state: the ConnectivityManager taken from the config, a lock object,
 * and volatile fields for the last seen network state, a failed-check count and the next check
 * time. These start as null, zero and zero.
 */
package com.amazon.bolthttp.internal.net;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amazon.bolthttp.BoltConfig;
import com.amazon.bolthttp.internal.Logger;
import com.google.common.base.Preconditions;

/**
 * Tracks the network connectivity state.
 */
public final class ConnectivityChecker {

    /** BoltConfig values. */
    public final ConnectivityManager mConnectivityManager;

    /** Instance state. */
    public final Object mLock = new Object();
    public volatile NetworkInfo.DetailedState mCurrentState = null;
    public volatile int mNumFailedChecks = 0;
    public volatile long mNextCheckTimestamp = 0L;

    /** Helper objects. */
    public final Logger mLogger;

    public ConnectivityChecker(final BoltConfig config, final Logger logger) {
        // A null config fails here with a plain NullPointerException, before the logger is
        // checked.
        mConnectivityManager = config.mConnectivityManager;
        mLogger = Preconditions.checkNotNull(logger, "logger");
    }

}
