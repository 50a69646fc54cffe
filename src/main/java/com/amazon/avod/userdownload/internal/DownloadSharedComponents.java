package com.amazon.avod.userdownload.internal;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.media.download.internal.DownloadQueueConfig;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.userdownload.DownloadLocationConfig;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

/**
 * A class containing the services which are used by various pieces of the UserDownload
 * framework.
 */
public class DownloadSharedComponents {
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final NetworkConnectionManager mConnectionManager;
    private final StorageHelper mStorageHelper;
    private final AppUidManager mAppUidManager;
    
    private final UserDownloadAvailabilityCache mAvailabilityCache;
    private final DownloadSharing mDownloadSharing;
    private final DownloadQueueConfig mQueueConfig;
    private final DownloadLocationConfig mLocationConfig;
    private final UserDownloadNotifier mDownloadNotifier;
    private final UserDownloadEventReporter mEventReporter;

    public DownloadSharedComponents(@Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                                    @Nonnull final NetworkConnectionManager connectionManager,
                                    @Nonnull final ServiceClient serviceClient, @Nonnull final StorageHelper storageHelper) {
        mMediaSystemSharedDependencies = Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        mConnectionManager = Preconditions.checkNotNull(connectionManager, "connectionManager");
        // The service client is only null-checked here, not stored.
        Preconditions.checkNotNull(serviceClient, "serviceClient");
        mStorageHelper = Preconditions.checkNotNull(storageHelper, "storageHelper");

        mAppUidManager = new AppUidManager();

        // The availability cache must exist before DownloadSharing is built, and DownloadSharing
        // before the notifier, because each is passed to the next.
        mAvailabilityCache = new UserDownloadAvailabilityCache();
        mDownloadSharing = new DownloadSharing(mAvailabilityCache, mMediaSystemSharedDependencies, mStorageHelper);
        mQueueConfig = new DownloadQueueConfig();
        mLocationConfig = new DownloadLocationConfig(mStorageHelper, mMediaSystemSharedDependencies);
        mDownloadNotifier = new UserDownloadNotifier(mDownloadSharing);
        // The event reporter gets the same queue config, connection manager and app uid manager
        // that the getters return.
        mEventReporter = new UserDownloadEventReporter(mAppUidManager, mMediaSystemSharedDependencies, getQueueConfig(), mConnectionManager,
                executorCreation(UserDownloadEventReporter.class));
    }

    /**
     * Builds a single-thread executor whose core thread may expire when idle. It is protected so a
     * subclass can supply its own executor.
     */
    protected ExecutorService executorCreation(final Class<?> clazz) {
        final ExecutorBuilder executorBuilder = ExecutorBuilder.newBuilderFor(clazz);
        executorBuilder.withFixedThreadPoolSize(1);
        executorBuilder.allowCoreThreadExpiry();
        return executorBuilder.build();
    }

    /**
     * @return the {@link MediaSystemSharedDependencies} to be used with the user download framework.
     */
    public MediaSystemSharedDependencies getMediaSystemSharedDependencies() {
        return mMediaSystemSharedDependencies;
    }

    /**
     * @return the {@link NetworkConnectionManager} to be used to the user download framework.
     */
    public NetworkConnectionManager getConnectionManager() {
        return mConnectionManager;
    }

    /**
     * @return the {@link StorageHelper} to be used with the user download framework.
     */
    public StorageHelper getStorageHelper() {
        return mStorageHelper;
    }

    /**
     * @return the {@link AppUidManager} to be used with the user download framework.
     */
    public AppUidManager getAppUidManager() {
        return mAppUidManager;
    }

    /**
     * @return the {@link UserDownloadAvailabilityCache} to be used with the user download framework.
     */
    public UserDownloadAvailabilityCache getAvailabilityCache() {
        return mAvailabilityCache;
    }

    /**
     * @return the {@link DownloadSharing} shared by the user download framework.
     */
    public DownloadSharing getDownloadSharing() {
        return mDownloadSharing;
    }

    /**
     * @return the {@link DownloadLocationConfig} shared by the user download framework.
     */
    public DownloadLocationConfig getLocationConfig() {
        return mLocationConfig;
    }

    /**
     * @return the {@link DownloadQueueConfig} shared by the user download framework.
     */
    public DownloadQueueConfig getQueueConfig() {
        return mQueueConfig;
    }

    /**
     * @return the {@link UserDownloadNotifier} shared by the user download framework.
     */
    public UserDownloadNotifier getDownloadNotifier() {
        return mDownloadNotifier;
    }

    /**
     * @return the {@link UserDownloadEventReporter} shared by the user download framework.
     */
    public UserDownloadEventReporter getEventReporter() {
        return mEventReporter;
    }
}
