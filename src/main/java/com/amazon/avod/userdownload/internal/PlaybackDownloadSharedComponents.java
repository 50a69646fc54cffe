/*
 * Creates the objects that the playback download pieces share, once per instance, and returns them
 * through getters. The caller supplies the media system dependencies, connection manager, service
 * client and storage helper. The constructor null-checks each one and then builds the queue
 * config, a location config over the storage helper, a notifier and an event reporter. The event
 * reporter is built with the same queue config and connection manager that the getters return, and
 * with its own executor from executorCreation. So every holder of one instance reaches the same
 * component objects.
 */
package com.amazon.avod.userdownload.internal;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.media.download.internal.PlaybackDownloadQueueConfig;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.userdownload.PlaybackDownloadEventReporter;
import com.amazon.avod.userdownload.PlaybackDownloadLocationConfig;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

/**
 * The services used by the pieces of the playback download framework, as {@link DownloadSharedComponents} is for
 * user downloads.
 */
public class PlaybackDownloadSharedComponents {
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final NetworkConnectionManager mConnectionManager;
    private final StorageHelper mStorageHelper;
    private final PlaybackDownloadQueueConfig mQueueConfig;
    private final PlaybackDownloadLocationConfig mLocationConfig;
    private final PlaybackDownloadNotifier mPlaybackDownloadNotifier;
    private final PlaybackDownloadEventReporter mPlaybackDownloadEventReporter;

    public PlaybackDownloadSharedComponents(@Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
            @Nonnull final NetworkConnectionManager connectionManager,
            @Nonnull final ServiceClient serviceClient,
            @Nonnull final StorageHelper storageHelper) {
        // Each null argument throws NullPointerException with the parameter name as its message,
        // before any component is built.
        mMediaSystemSharedDependencies = Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        mConnectionManager = Preconditions.checkNotNull(connectionManager, "connectionManager");
        Preconditions.checkNotNull(serviceClient, "serviceClient");
        mStorageHelper = Preconditions.checkNotNull(storageHelper, "storageHelper");

        mQueueConfig = new PlaybackDownloadQueueConfig();
        // Uses mStorageHelper, so this line must follow the assignment that sets it.
        mLocationConfig = new PlaybackDownloadLocationConfig(mStorageHelper);
        mPlaybackDownloadNotifier = new PlaybackDownloadNotifier();
        // Must come after mQueueConfig and mConnectionManager are assigned, because the reporter
        // takes both of them, and a field read before assignment would be null.
        mPlaybackDownloadEventReporter = new PlaybackDownloadEventReporter(mQueueConfig, mConnectionManager,
                executorCreation(PlaybackDownloadEventReporter.class));
    }

    /**
     * A single-thread executor whose core thread may expire when idle.
     */
    protected ExecutorService executorCreation(final Class<?> clazz) {
        // The builder is keyed by the class the executor serves, here the event reporter's class.
        // This method is protected and is called from the constructor, so an override in a
        // subclass runs before that subclass's own fields are initialized.
        final ExecutorBuilder executorBuilder = ExecutorBuilder.newBuilderFor(clazz);
        executorBuilder.withFixedThreadPoolSize(1);
        executorBuilder.allowCoreThreadExpiry();
        return executorBuilder.build();
    }

    /**
     * Returns the object passed to the constructor, the same one on every call.
     */
    public MediaSystemSharedDependencies getMediaSystemSharedDependencies() {
        return mMediaSystemSharedDependencies;
    }

    public NetworkConnectionManager getConnectionManager() {
        return mConnectionManager;
    }

    public StorageHelper getStorageHelper() {
        return mStorageHelper;
    }

    /**
     * Returns the single queue config that the event reporter was also built with, so changes seen
     * through one are seen through the other.
     */
    public PlaybackDownloadQueueConfig getQueueConfig() {
        return mQueueConfig;
    }

    /**
     * Built over the same storage helper that getStorageHelper returns.
     */
    public PlaybackDownloadLocationConfig getLocationConfig() {
        return mLocationConfig;
    }

    /**
     * Returns one notifier per instance, which PlaybackDownloadsComponentFactory passes to every
     * executor it builds.
     */
    public PlaybackDownloadNotifier getPlaybackDownloadNotifier() {
        return mPlaybackDownloadNotifier;
    }

    /**
     * Returns the reporter built in the constructor, whose work runs on the one-thread executor
     * created there.
     */
    public PlaybackDownloadEventReporter getPlaybackDownloadEventReporter() {
        return mPlaybackDownloadEventReporter;
    }
}
