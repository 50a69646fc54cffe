/*
 * Builds the DownloadManager, picking a real or a no-op implementation from a flag. On the real
 * path one UserDownloadPersistence is created and that same instance goes to the executor's queue
 * manager, the executor, the orphaned-downloads manager and DefaultDownloadManager, so they all
 * work from one store of downloads. Other dependencies come from DownloadSharedComponents. The
 * license helper factory is built once in the constructor and reused by every real manager. The
 * protected create methods let a subclass swap out the executor, persistence or orphan handling.
 */
package com.amazon.avod.userdownload.internal;

import android.content.Context;

import com.amazon.avod.readynow.ReadyNowFacilitator;
import com.amazon.avod.userdownload.QueuedInSessionNotificationManager;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabase;
import com.amazon.avod.userdownload.rights.RightsManager;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import javax.annotation.Nonnull;

/**
 * Factory for the {@link DownloadManager}.
 */
public class DownloadManagerFactory {

    private final DownloadSharedComponents mSharedComponents;
    private final RightsManager          mRightsManager;
    private final ReadyNowFacilitator                               mReadyNowFacilitator;
    /**
     * Read lazily: get() runs only inside createExecutor, once for each real manager, and never on
     * the no-op path.
     */
    @Nonnull
    private final Supplier<QueuedInSessionNotificationManager> mSessionNotificationManager;

    /**
     * Built once from the queue config, event reporter and ReadyNow facilitator, then shared by
     * every real manager this factory creates.
     */
    private final UserDownloadLicenseHelper.Factory mLicenseHelperFactory;

    public DownloadManagerFactory(
            @Nonnull final DownloadSharedComponents sharedComponents,
            @Nonnull final RightsManager rightsManager,
            @Nonnull final ReadyNowFacilitator readyNowFacilitator,
            @Nonnull final Supplier<QueuedInSessionNotificationManager> sessionNotificationManager) {
        // Each argument is checked up front, so a null fails here with a NullPointerException
        // naming it rather than later inside a created manager.
        mSharedComponents = Preconditions.checkNotNull(sharedComponents, "sharedComponents");
        mRightsManager = Preconditions.checkNotNull(rightsManager, "rightsManager");
        mReadyNowFacilitator = Preconditions.checkNotNull(readyNowFacilitator, "readyNowFacilitator");
        mSessionNotificationManager = Preconditions.checkNotNull(sessionNotificationManager, "sessionNotificationManager");
        // Must follow the assignments above, since it reads mSharedComponents and
        // mReadyNowFacilitator.
        mLicenseHelperFactory = new UserDownloadLicenseHelper.Factory(
                mSharedComponents.getQueueConfig(), mSharedComponents.getEventReporter(), mReadyNowFacilitator);
    }

    /**
     * Creates an instance of the DownloadManager.
     *
     * @param   context
     *          An Android Context.
     * @param   isEnabled
     *          Whether or not the download manager should be enabled. If this is false, then a no op Download
     *          Manager will be created.
     *
     * @return  A DownloadManager instance.
     */
    @Nonnull
    public DownloadManager createManager(
            @Nonnull final Context context,
            final boolean isEnabled) {
        return isEnabled ?
                createRealManager(context) : createNoopManager(context);
    }

    @Nonnull
    private DownloadManager createNoopManager(@Nonnull final Context context) {
        // The no-op manager gets a fresh PauseTokenVendor and DownloadsDatabase of its own and no
        // rights manager or persistence.
        return new NoOpDownloadManager(
                mSharedComponents.getEventReporter(),
                new PauseTokenVendor(),
                mSharedComponents.getStorageHelper(),
                new DownloadsDatabase()
        );
    }

    @Nonnull
    private DownloadManager createRealManager(@Nonnull final Context context) {
        // Created once and passed to both the executor and the orphaned-downloads manager, so both
        // see the same downloads as the manager itself.
        final UserDownloadPersistence persistence = createPersistence();

        return new DefaultDownloadManager(mSharedComponents,
                                          persistence,
                                          createExecutor(context, persistence),
                                          mRightsManager,
                                          mLicenseHelperFactory,
                                          createOrphanedDownloadsManager(persistence),
                                          context);
    }

    /**
     * Creates an executor to run the background download tasks.
     *
     * @param   context
     *          An Android Context.
     * @param   persistence
     *          Underlying persistence to use for getting downloads.
     *
     * @return  A download executor.
     */
    protected UserDownloadExecutor createExecutor(@Nonnull final Context context,
                                                    @Nonnull final UserDownloadPersistence persistence) {
        // The same pause token vendor and enabled status are handed to both the queue manager and
        // the executor, so a pause or an enable change made through one is seen by the other.
        final PauseTokenVendor pauseTokenVendor = new PauseTokenVendor();
        final DownloadEnabledStatus downloadEnabled = new DownloadEnabledStatus();
        final DownloadQueueManager queueManager =
                new DownloadQueueManager(
                        persistence,
                        mSharedComponents.getQueueConfig(),
                        mSharedComponents.getConnectionManager(),
                        mSharedComponents.getDownloadSharing(),
                        mSharedComponents.getMediaSystemSharedDependencies(),
                        downloadEnabled,
                        pauseTokenVendor);

        // The session notification supplier is resolved here, once per executor.
        return new UserDownloadExecutor(
            persistence,
            mSharedComponents.getDownloadNotifier(),
            mSharedComponents.getAvailabilityCache(),
            mSharedComponents.getDownloadSharing(),
            queueManager,
            mSharedComponents.getEventReporter(),
            mSharedComponents.getLocationConfig(),
            pauseTokenVendor,
            downloadEnabled,
            mSharedComponents.getQueueConfig(),
            mSharedComponents.getStorageHelper(),
            mSharedComponents.getMediaSystemSharedDependencies(),
            mReadyNowFacilitator,
            mSharedComponents.getAppUidManager(),
            context,
            mSessionNotificationManager.get()
        );
    }

    /**
     * Creates UserDownloadPersistence to use.
     * @return  An instance of UserDownloadPersistence.
     */
    protected UserDownloadPersistence createPersistence() {
        // Pairs the shared storage helper with a new disk persistence layer; each call yields a
        // separate instance, so createRealManager calls it only once.
        return new UserDownloadPersistence(mSharedComponents.getStorageHelper(), new UserDownloadDiskPersistence());
    }

    /**
     * Creates OrphanedDownloadsManager.
     * @return  An instance of OrphanedDownloadsManager.
     */
    @Nonnull
    protected OrphanedDownloadsManager createOrphanedDownloadsManager(
            @Nonnull final UserDownloadPersistence persistence) {
        // Receives the same persistence instance as the manager, so orphan handling acts on the
        // downloads that the manager tracks.
        return new OrphanedDownloadsManager(persistence,
                                            mSharedComponents.getMediaSystemSharedDependencies(),
                                            mSharedComponents.getStorageHelper());
    }
}
