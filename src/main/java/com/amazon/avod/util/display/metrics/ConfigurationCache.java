package com.amazon.avod.util.display.metrics;

import android.content.res.Configuration;
import android.graphics.Point;

import com.amazon.avod.util.InitializationLatch;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This singleton class caches a configuration object so we can access the important info
 * requested like orientation, screen width in PX and screen width in DP.
 */
public class ConfigurationCache {
    /**
     * The read lock guards the cached configuration and orientation; the full display point is
     * read without it.
     */
    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

    // Member Variables
    private Configuration mConfigurationCached;

    private Orientation mOrientationEnumCached;

    /**
     * Portrait and landscape widths are taken as min and max of this point, so its axis order does
     * not matter.
     */
    private Point mFullDisplayInfo;

    /**
     * The usable point is also read as min and max, paired with the cached orientation to pick
     * width or height.
     */
    private Point mUsableDisplayInfo;

    /**
     * Every getter checks this latch first, so any read before initialization fails there rather
     * than on a null field.
     */
    private InitializationLatch mInitLatch;

    /**
     * Gets a singleton instance of ConfigurationCache.
     * Get the instance.
     *
     * @return singleton instance of ConfigurationCache
     */
    public static ConfigurationCache getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Get the display width in portrait mode.
     *
     * @return the display width in portrait mode, in pixels.
     */
    public int getPortraitScreenWidthPx() {
        mInitLatch.checkInitialized();
        // Example: a full display of 1920x1080 gives 1080 here and 1920 in landscape, whatever the
        // current orientation.
        return Math.min(mFullDisplayInfo.x, mFullDisplayInfo.y);
    }

    /**
     * Get the display width in landscape mode.
     *
     * @return the display width in landscape mode, in pixels.
     */
    public int getLandscapeScreenWidthPx() {
        mInitLatch.checkInitialized();
        return Math.max(mFullDisplayInfo.x, mFullDisplayInfo.y);
    }

    /**
     * Get the usable display width for the current orientation.
     *
     * @return in landscape, the larger usable dimension, in pixels;
     *         in portrait, the smaller usable dimension, in pixels.
     */
    public int getUsableScreenWidthPx() {
        mInitLatch.checkInitialized();
        mLock.readLock().lock();
        try {
            // The read lock is reentrant, so taking it again inside this call while already
            // holding it does not block.
            if (isLandscapeOrientation()) {
                return Math.max(mUsableDisplayInfo.x, mUsableDisplayInfo.y);
            } else {
                return Math.min(mUsableDisplayInfo.x, mUsableDisplayInfo.y);
            }
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * Get the usable display height for the current orientation.
     *
     * @return in landscape, the smaller usable dimension, in pixels;
     *         in portrait, the larger usable dimension, in pixels.
     */
    public int getUsableScreenHeightPx() {
        mInitLatch.checkInitialized();
        mLock.readLock().lock();
        try {
            if (isLandscapeOrientation()) {
                return Math.min(mUsableDisplayInfo.x, mUsableDisplayInfo.y);
            } else {
                return Math.max(mUsableDisplayInfo.x, mUsableDisplayInfo.y);
            }
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * Get the orientation.
     *
     * @return whether the orientation is landscape or not
     */
    public boolean isLandscapeOrientation() {
        mInitLatch.checkInitialized();
        mLock.readLock().lock();
        try {
            // Any orientation other than landscape, including undefined or square, counts as
            // portrait in these getters.
            return mConfigurationCached.orientation == Configuration.ORIENTATION_LANDSCAPE;
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * Get the orientation as an {@link Orientation} enum instance.
     *
     * @return Orientation.LANDSCAPE or Orientation.PORTRAIT
     */
    public Orientation getOrientationEnum() {
        mInitLatch.checkInitialized();
        mLock.readLock().lock();
        try {
            // This is cached apart from the configuration, so it can differ from
            // isLandscapeOrientation if the two are set out of step.
            return mOrientationEnumCached;
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * Get the display width in portrait mode.
     *
     * @return the display width in portrait mode, in density-independent pixels (DP).
     */
    public int getPortraitScreenWidthDp() {
        mInitLatch.checkInitialized();
        mLock.readLock().lock();
        try {
            // Example: screenWidthDp 640 and screenHeightDp 360 give 360 here and 640 in
            // landscape.
            return Math.min(mConfigurationCached.screenWidthDp, mConfigurationCached.screenHeightDp);
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * Get the display width in landscape mode.
     *
     * @return the display width in landscape mode, in density-independent pixels (DP).
     */
    public int getLandscapeScreenWidthDp() {
        mInitLatch.checkInitialized();
        mLock.readLock().lock();
        try {
            return Math.max(mConfigurationCached.screenWidthDp, mConfigurationCached.screenHeightDp);
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * Helper class for singleton.
     *
     */
    static class SingletonHolder {
        /**
         * The holder class defers creating the instance until getInstance first touches it, and
         * class loading makes that creation thread-safe.
         */
        private static volatile ConfigurationCache sInstance = new ConfigurationCache();
    }
}
