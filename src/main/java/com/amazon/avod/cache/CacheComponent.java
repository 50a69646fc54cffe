package com.amazon.avod.cache;

import com.amazon.avod.util.InitializationLatch;

/**
 * Holds sub-components related to resource caching and expiry.
 */
public class CacheComponent {
    private CacheExpiryTriggerer mCacheExpiryTriggerer;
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
