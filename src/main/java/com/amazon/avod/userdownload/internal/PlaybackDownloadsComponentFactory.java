/*
 * Turns one set of shared components, a rights manager supplier and an Android context into
 * playback download managers. The constructor builds the license helper factory once. Each call to
 * generateDownloadManager then wires a fresh persistence, pause token vendor, queue manager and
 * executor to the shared notifier, event reporter, configs and storage helper. As a result,
 * managers from separate calls share those components but not their persistence or pause tokens.
 */
package com.amazon.avod.userdownload.internal;

import android.content.Context;

import com.amazon.avod.userdownload.rights.RightsManager;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import javax.annotation.Nonnull;

/**
 * Holds the {@link PlaybackDownloadSharedComponents} and builds the {@link PlaybackDownloadManager} over them, as
 * {@link DownloadManagerFactory} does for user downloads.
 */
public class PlaybackDownloadsComponentFactory {
    private final PlaybackDownloadSharedComponents mSharedComponents;
    private final Supplier<RightsManager> mRightsManagerSupplier;
    private final Context mContext;
    private final PlaybackDownloadLicenseHelper.Factory mLicenseHelperFactory;

    public PlaybackDownloadsComponentFactory(@Nonnull final PlaybackDownloadSharedComponents sharedComponents,
            @Nonnull final Supplier<RightsManager> rightsManagerSupplier,
            @Nonnull final Context context) {
        // A null argument throws NullPointerException naming the parameter, before any field is
        // set.
        mSharedComponents = Preconditions.checkNotNull(sharedComponents, "sharedComponents");
        mRightsManagerSupplier = Preconditions.checkNotNull(rightsManagerSupplier, "rightsManagerSupplier");
        mContext = Preconditions.checkNotNull(context, "context");
        // Suppliers.ofInstance returns the same object on every get, so every license helper made
        // by this factory sees these shared components.
        mLicenseHelperFactory = new PlaybackDownloadLicenseHelper.Factory(Suppliers.ofInstance(mSharedComponents));
    }

    @Nonnull
    public PlaybackDownloadSharedComponents getSharedComponents() {
        return mSharedComponents;
    }

    /**
     * Builds a download manager; the persistence is shared by the manager, the executor and the queue manager, and
     * the pause tokens by the executor and the queue manager.
     */
    @Nonnull
    public PlaybackDownloadManager generateDownloadManager() {
        // A new persistence is built on each call, over the shared storage helper and a new disk
        // persistence, so two managers from this factory hold separate persistence objects.
        final PlaybackDownloadPersistence persistence =
                new PlaybackDownloadPersistence(mSharedComponents.getStorageHelper(), new PlaybackDownloadDiskPersistence());
        final PauseTokenVendor pauseTokenVendor = new PauseTokenVendor();
        // The queue manager is built inline with the same persistence and pause token vendor that
        // the executor also receives, so both act on one queue state.
        final PlaybackDownloadExecutor executor = new PlaybackDownloadExecutor(
                persistence,
                mSharedComponents.getPlaybackDownloadNotifier(),
                new PlaybackDownloadQueueManager(persistence, pauseTokenVendor),
                mSharedComponents.getPlaybackDownloadEventReporter(),
                mSharedComponents.getLocationConfig(),
                pauseTokenVendor,
                mSharedComponents.getQueueConfig(),
                mSharedComponents.getStorageHelper(),
                mContext);
        // The rights manager supplier is read here, once per generated manager, rather than in the
        // constructor.
        return new PlaybackDownloadManager(mSharedComponents, persistence, executor, mRightsManagerSupplier.get(),
                mLicenseHelperFactory, mContext);
    }
}
