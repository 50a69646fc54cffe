package com.amazon.avod.locale.internal;

import com.amazon.avod.util.InitializationLatch;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/** Class for tracking and making accessible the systems configured default locale and default locale list. */
public class SystemLocaleTracker {

    /** Get the singleton instance of this class. */
    public static SystemLocaleTracker getInstance() {
        return SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        /**
         * Built lazily on the first getInstance call, and class initialization makes that creation
         * thread-safe.
         */
        private static volatile SystemLocaleTracker sInstance = new SystemLocaleTracker();
    }

    /**
     * Both getters check this latch, so a call made before initialization fails the latch check.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Use {@link #getInstance()} instead.
     */
    private SystemLocaleTracker() { }

    /**
     * Each read holds mLock, which keeps readers consistent with a writer that holds the same
     * lock.
     */
    private final Object mLock = new Object();

    /** The operating system configured default locale. */
    private Locale mDeviceOSLocale;

    /** The operating system configured default locale list. */
    private ImmutableList<Locale> mDeviceOSLocaleList;

    public Locale getDeviceOSLocale() {
        mInitializationLatch.checkInitialized();

        synchronized (mLock) {
            // This can return null if nothing has been stored yet.
            return mDeviceOSLocale;
        }
    }

    /**
     * Returns null if no list has been stored. The returned list cannot be modified.
     */
    public ImmutableList<Locale> getDeviceOSLocaleList() {
        mInitializationLatch.checkInitialized();

        synchronized (mLock) {
            return mDeviceOSLocaleList;
        }
    }
}
