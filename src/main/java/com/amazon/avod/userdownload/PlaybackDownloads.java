package com.amazon.avod.userdownload;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.annotate.SafeBeforeInitialization;
import com.amazon.avod.media.download.internal.PlaybackDownloadQueueConfig;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.userdownload.internal.PlaybackDownloadManager;
import com.amazon.avod.userdownload.internal.PlaybackDownloadSharedComponents;
import com.amazon.avod.userdownload.internal.PlaybackDownloadsComponentFactory;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Holds the shared download components and the {@link PlaybackDownloadManager}.
 */
public class PlaybackDownloads extends PVDownloadsPlayerShim {

    // Timeout for component initialization.
    static final long COMPONENT_INIT_WAIT_TIME_SECONDS = 15;

    /**
     * The instance is created when Holder is first loaded. It is volatile because the test-only
     * setters can replace it after other threads have read it.
     */
    public static class Holder {
        private static volatile PlaybackDownloads sInstance = new PlaybackDownloads();
        
        private Holder() {
            // intentionally blank
        }
    }
    
    public static PlaybackDownloads getInstance() {
        return PlaybackDownloads.Holder.sInstance;
    }
    
    /**
     * Initializes the {@link PlaybackDownloads} singleton.
     */
    public static void initializeSingleton() {
        final TraceKey instanceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "Downloads:CreateSingleton");
        // The shim must point at the same object that getInstance returns, so callers going
        // through either path see one instance.
        PVDownloadsPlayerShim.setInstance(PlaybackDownloads.Holder.sInstance);
        Profiler.endTrace(instanceKey);
    }
    
    private final InitializationLatch mInitializationLatch;

    /**
     * These fields are assigned in initialize() and read without synchronization. Getters that use
     * them call checkInitialized first.
     */
    private PlaybackDownloadSharedComponents mSharedComponents;
    private PlaybackDownloadManager mPlaybackDownloadManager;
    
    public PlaybackDownloads() {
        this.mInitializationLatch = new InitializationLatch(this);
    }
    
    /**
     * Create a PlaybackDownloads object with the given components. Primarily used for testing.
     */
    public PlaybackDownloads(final PlaybackDownloadSharedComponents sharedComponents,
                        final PlaybackDownloadManager playbackDownloadManager) {
        // This constructor runs the latch through start and complete with the components already
        // supplied, so the object counts as initialized as soon as it is constructed.
        mInitializationLatch = new InitializationLatch(this);
        mInitializationLatch.start(COMPONENT_INIT_WAIT_TIME_SECONDS, TimeUnit.SECONDS);
        this.mSharedComponents = Preconditions.checkNotNull(sharedComponents, "sharedComponents");
        this.mPlaybackDownloadManager = Preconditions.checkNotNull(playbackDownloadManager, "playbackDownloadManager");
        mInitializationLatch.complete();
    }

    /**
     * Use this method only for testing when a new PlaybackDownloads object is being created.
     * It should be avoided otherwise.
     */
    @OnlyForTesting
    public static void resetInstance(final PlaybackDownloadSharedComponents sharedComponents,
                                     final PlaybackDownloadManager playbackDownloadManager) {
        // The shim is updated too, so it keeps referring to the same instance as Holder.
        PlaybackDownloads.Holder.sInstance = new PlaybackDownloads(sharedComponents, playbackDownloadManager);
        
        PVDownloadsPlayerShim.setInstance(PlaybackDownloads.Holder.sInstance);
    }

    @OnlyForTesting
    public static void setInstance(final PlaybackDownloads instance) {
        PlaybackDownloads.Holder.sInstance = Preconditions.checkNotNull(instance, "instance");
        PVDownloadsPlayerShim.setInstance(PlaybackDownloads.Holder.sInstance);
    }
    
    public PlaybackDownloadLocationConfig getLocationConfig() {
        mInitializationLatch.checkInitialized();
        return mSharedComponents.getLocationConfig();
    }
    
    public PlaybackDownloadQueueConfig getQueueConfig() {
        mInitializationLatch.checkInitialized();
        return mSharedComponents.getQueueConfig();
    }


    /**
     * @return the {@link StorageHelper} to be used
     */
    @Override
    public StorageHelper getStorageHelper() {
        mInitializationLatch.checkInitialized();
        return mSharedComponents.getStorageHelper();
    }


    /**
     * Initialize the PlaybackDownloads object with a given {@link PlaybackDownloadsComponentFactory downloadManagerFactory}.
     * The factory holds the Shared Components and the DownloadManager.
     */
    public void initialize(final PlaybackDownloadsComponentFactory downloadManagerFactory) {
        Preconditions.checkNotNull(downloadManagerFactory, "downloadManagerFactory");
        // The latch is started before the components are assigned and completed only after both
        // are set. Code waiting on the latch therefore never sees one set without the other.
        mInitializationLatch.start(COMPONENT_INIT_WAIT_TIME_SECONDS, TimeUnit.SECONDS);
        mSharedComponents = downloadManagerFactory.getSharedComponents();
        mPlaybackDownloadManager = downloadManagerFactory.generateDownloadManager();
        mInitializationLatch.complete();
    }

    /**
     * Blocks the thread until the {@link PlaybackDownloads} is finished initializing.
     */
    public void waitOnInitialization() throws InterruptedException {
        // Weakly ensure that we don't call this on the main thread since it can block until initialization is complete
        Preconditions2.checkNotMainThreadWeakly();
        mInitializationLatch.waitOnInitialization();
    }

    /**
     * May be called before initialization, in which case the result may be null.
     * 
     * @return the {@link PlaybackDownloadManager}.
     */
    @Override
    @SafeBeforeInitialization
    public PlaybackDownloadManager getDownloadManager() {
        // This reads the field without checking the latch and returns null until initialize() has
        // assigned it.
        return mPlaybackDownloadManager;
    }
    
}
