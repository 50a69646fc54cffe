/*
 * Builds and holds one process-wide set of download components: a shared-components bundle, a
 * ReadyNowFacilitator and a UserDownloadManager, all wired from the same bundle. The singleton is
 * created on the first getInstance call through the nested holder class, inside a profiler trace.
 * The manager receives a supplier rather than a DownloadManagerFactory. The factory, which needs
 * the facilitator and the rights manager, is therefore built only when that supplier is called.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.readynow.ReadyNowDownloadRetryConfig;
import com.amazon.avod.readynow.ReadyNowFacilitator;
import com.amazon.avod.userdownload.internal.AppUidManager;
import com.amazon.avod.userdownload.internal.DownloadManagerFactory;
import com.amazon.avod.userdownload.internal.DownloadSharedComponents;
import com.amazon.avod.userdownload.internal.DownloadSharing;
import com.amazon.avod.userdownload.internal.migration.MigrationStorageHelper;
import com.amazon.avod.userdownload.rights.RightsManager;
import com.amazon.avod.userdownload.sync.DownloadSyncManager;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds the singletons for downloads.
 */
public class Downloads
{
    /**
     * Returns the singleton instance.
     */
    @Nonnull
    public static Downloads getInstance() { return Holder.INSTANCE; }

    /**
     * Owns the app-uid manager, sharing, location config and storage helper that the getters below
     * return directly.
     */
    @Nonnull
    private final DownloadSharedComponents mSharedComponents;

    @Nonnull
    private final ReadyNowFacilitator mReadyNowFacilitator;

    @Nonnull
    private final UserDownloadManager mDownloadManager;

    private Downloads() {
        this(new DownloadSharedComponents(MediaSystemSharedDependencies.getInstance(),
                     NetworkConnectionManager.getInstance(), ServiceClient.getInstance(), MigrationStorageHelper.getInstance()));
    }

    /**
     * Order matters here: the facilitator is assigned before the manager is built, because
     * newDownloadManagerFactory reads it. The method reference handed to the manager is only
     * invoked when the manager asks its supplier for a factory, which it does in initialize.
     */
    @VisibleForTesting
    public Downloads(@Nonnull final DownloadSharedComponents downloadSharedComponents) {
        Preconditions.checkNotNull(downloadSharedComponents, "sharedComponents");

        mSharedComponents = downloadSharedComponents;
        mReadyNowFacilitator =
                new ReadyNowFacilitator(new ReadyNowDownloadRetryConfig(), mSharedComponents.getQueueConfig(),
                                        mSharedComponents.getAppUidManager(), mSharedComponents.getMediaSystemSharedDependencies(),
                                        mSharedComponents.getEventReporter());
        mDownloadManager =
                new UserDownloadManager(this::newDownloadManagerFactory, mSharedComponents.getEventReporter(),
                                        mSharedComponents.getDownloadNotifier());

        // The sync manager is given the shared components and the new manager; this class keeps no
        // reference to it.
        new DownloadSyncManager(mSharedComponents, mDownloadManager);
    }

    @Nonnull
    public AppUidManager getAppUidManager() {
        return mSharedComponents.getAppUidManager();
    }

    @Nonnull
    public DownloadSharing getDownloadSharing() {
        return mSharedComponents.getDownloadSharing();
    }

    @Nonnull
    public DownloadLocationConfig getLocationConfig() {
        return mSharedComponents.getLocationConfig();
    }

    @Nonnull
    public ReadyNowFacilitator getReadyNowFacilitator() {
        return mReadyNowFacilitator;
    }

    @Nonnull
    public UserDownloadManager getDownloadManager() {
        return mDownloadManager;
    }

    @Nonnull
    public StorageHelper getStorageHelper() {
        return mSharedComponents.getStorageHelper();
    }

    @Nonnull
    protected DownloadManagerFactory newDownloadManagerFactory() {
        return new DownloadManagerFactory(mSharedComponents, RightsManager.getInstance(), mReadyNowFacilitator,
                                          QueuedInSessionNotificationManager::getInstance);
    }

    private static class Holder {
        /**
         * The JVM runs Holder's static initializer at most once and thread-safely, on first
         * access, so INSTANCE is assigned before any getInstance call can read it.
         */
        @Nullable private static volatile Downloads INSTANCE; //Populated in static initializer

        static {
            final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "Downloads:CreateSingleton");
            INSTANCE = new Downloads();
            Profiler.endTrace(traceKey);
        }
    }
}
