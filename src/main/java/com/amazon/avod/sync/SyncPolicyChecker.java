package com.amazon.avod.sync;

import com.amazon.avod.util.ApplicationVisibilityTracker;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the configuration and visibility state used for deciding which sync components to sync.
 */
class SyncPolicyChecker {
    private final SyncServiceConfig mSyncServiceConfig;
    private final ApplicationVisibilityTracker mApplicationVisibilityTracker;
    /**
     * Starts at ALL, so by default components of every priority are eligible.
     */
    private final AtomicReference<SyncComponent.SyncPriority> mSyncPriority = new AtomicReference<>(SyncComponent.SyncPriority.ALL);

    /*package*/ SyncPolicyChecker(final SyncServiceConfig syncServiceConfig,
                                  final ApplicationVisibilityTracker applicationVisibilityTracker) {
        this.mSyncServiceConfig = Preconditions.checkNotNull(syncServiceConfig, "syncServiceConfig");
        this.mApplicationVisibilityTracker = Preconditions.checkNotNull(applicationVisibilityTracker, "applicationVisibilityTracker");
    }

    // Default no-argument constructor that simply calls other constructor with static instances
    public SyncPolicyChecker() {
        this(SyncServiceConfig.getInstance(), ApplicationVisibilityTracker.getInstance());
    }
}
