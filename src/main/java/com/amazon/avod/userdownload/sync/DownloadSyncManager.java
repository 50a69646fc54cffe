/*
 * Sets up download sync. The constructor forces the sync config singleton to load, null-checks
 * both dependencies and keeps them, then builds a sync workflow factory from those same two
 * components.
 */
package com.amazon.avod.userdownload.sync;

import com.amazon.avod.sync.SyncTrigger;
import com.amazon.avod.userdownload.UserDownloadManager;
import com.amazon.avod.userdownload.internal.DownloadSharedComponents;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * This class manages the new sync system (Charon Sync) for userdownloads
 */
public class DownloadSyncManager {

    static {
        ImmutableList.of(
                SyncTrigger.GLOBAL_SYNC,
                SyncTrigger.DOWNLOADS_FORCE_SYNC,
                SyncTrigger.LANGUAGE_CHANGE);
    }

    private final DownloadSharedComponents mSharedComponents;
    private final UserDownloadManager mUserDownloadManager;

    public DownloadSyncManager(final DownloadSharedComponents sharedComponents, final UserDownloadManager downloadManager) {
        new InitializationLatch(this);
        // Referencing the config here forces it to be loaded.
        CharonSyncConfig.getInstance();
        // Both checks throw NullPointerException with the parameter name as the message. The
        // config load above has already run by then, so loading happens even when an argument is
        // null.
        mSharedComponents = Preconditions.checkNotNull(sharedComponents, "sharedComponents");
        mUserDownloadManager = Preconditions.checkNotNull(downloadManager, "downloadManager");
        new CharonSyncWorkflow.Factory(mSharedComponents, mUserDownloadManager);
    }
}
