package com.amazon.avod.cache;

import android.content.Context;

import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.util.InitializationLatch;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Holds sub-components related to resource caching and expiry.
 */
public class CacheComponent {
    private CacheExpiryTriggerer mCacheExpiryTriggerer;
    private DiskCacheHierarchy mDiskCacheHierarchy;
    private CacheComponent() {
        // Built for its constructor's work only; nothing keeps a reference to it.
        new TokenKeyMigration();
    }

    /**
     * Gets an instance of the CacheComponent class.
     */
    public static CacheComponent getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Sets up the expiry triggerer and the disk cache locations under the application's directories.
     */
    public void initialize(@Nonnull final Context context) {
        mInitLatch.start(30, TimeUnit.SECONDS);
        mCacheExpiryTriggerer = new CacheExpiryTriggerer();
        mDiskCacheHierarchy = new DiskCacheHierarchy(context);
        mInitLatch.complete();
    }

    DiskCacheHierarchy getDiskCacheHierarchy() {
        mInitLatch.checkInitialized();
        return mDiskCacheHierarchy;
    }

    /**
     * Removes the cached data of the users and profiles the household no longer holds. Before
     * {@link #initialize} this process has opened no disk cache, so there is nothing to remove.
     */
    public void cleanupOrphanedUserData(@Nonnull final HouseholdInfo householdInfo) {
        if (mInitLatch.isInitialized()) {
            mDiskCacheHierarchy.cleanupOrphanedUserData(householdInfo);
        }
    }

    /**
     * Gets the mechanism for triggering expiry of cached responses for a particular {@link TriggerableExpiryEvent}.
     *
     * @return A {@link CacheExpiryTriggerer} instance.
     */
    public CacheExpiryTriggerer getRefreshTriggerer() {
        // The triggerer is only handed out after initialization has finished.
        mInitLatch.checkInitialized();
        return mCacheExpiryTriggerer;
    }

    /**
     * Declared after the constructor but initialized in declaration order, before the constructor
     * body runs.
     */
    private final InitializationLatch mInitLatch = new InitializationLatch(this);

    /**
     * On-demand initialization holder class used for lazy creation of the singleton.
     */
    private static class SingletonHolder {
        /**
         * The static singleton field.
         */
        private static volatile CacheComponent sInstance = new CacheComponent();
    }
}
