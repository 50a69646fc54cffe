package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.MidStreamOptimizationConfig;
import com.amazon.avod.content.downloading.caching.CacheContentAccessor;
import com.amazon.avod.content.downloading.progressive.DownloadContentAccessor;
import com.amazon.avod.content.downloading.streaming.StreamingContentAccessor;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.Mp4FragmentParser;
import com.amazon.avod.content.smoothstream.downloading.DownloadTaskFactory;
import com.amazon.avod.content.smoothstream.quality.BitrateSelectorFactory;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

/**
 * Constructs {@link ContentAccessor}s which can be used to access Content Resources.
 */
public class ContentAccessorFactory {
    /**
     * Only these four collaborators are kept. Everything else passed to the constructors goes into
     * the download task factory or the bitrate selector factory and is not stored here.
     */
    private final ContentManagementEventBus mEventDispatcher;
    private final FileSystem mFileSystem;
    private final DownloadTaskFactory mDownloadTaskFactory;
    private final DownloadService mDownloadService;
    private final ContentSessionConfiguration mSessionConfiguration;

    /**
     * Creates a factory using the shared playback, media quality and live streaming configs.
     *
     * @param eventBus Event dispatcher
     * @param qualityConfiguration default quality configuration
     * @param downloadService service used to download content
     * @param executorService Executor for downloading workers.
     * @param fileSystem file system access
     * @param mp4FragmentParser MP4 fragment parser.
     * @param contentStore Access to Content Resources.
     * @param networkHistoryManager network history
     * @param deviceCapability Used for video quality capping.
     * @param sessionConfiguration Default content resource configuration for sessions
     * @param heuristicConfig heuristics based quality configuration.
     * @param bufferPool pool of reusable buffers
     * @param heuristicsPlaybackConfig heuristics playback configuration
     */
    public ContentAccessorFactory(final ContentManagementEventBus eventBus,
                                  final DefaultQualityConfiguration qualityConfiguration,
                                  final DownloadService downloadService,
                                  final ExecutorService executorService,
                                  final FileSystem fileSystem,
                                  final Mp4FragmentParser mp4FragmentParser,
                                  final SmoothStreamingContentStore contentStore,
                                  final NetworkHistoryManager networkHistoryManager,
                                  final DeviceCapability deviceCapability,
                                  final ContentSessionConfiguration sessionConfiguration,
                                  final SmoothStreamingHeuristicConfig heuristicConfig,
                                  final SurgingResourcePool<GrowableBuffer> bufferPool,
                                  final HeuristicsPlaybackConfig heuristicsPlaybackConfig) {
        // The same shared config singletons are passed both to the full constructor and to the
        // bitrate selector factory built here, so selector and download tasks read one
        // configuration. heuristicsPlaybackConfig reaches only the selector and is not stored by
        // this factory.
        this(eventBus,
             qualityConfiguration,
             downloadService,
             executorService,
             fileSystem,
             mp4FragmentParser,
             contentStore,
             networkHistoryManager,
             deviceCapability,
             sessionConfiguration,
             heuristicConfig,
             bufferPool,
             SmoothStreamingPlaybackConfig.INSTANCE,
             MediaQualityConfig.INSTANCE,
             LiveStreamingPlaybackConfig.getInstance(),
             new BitrateSelectorFactory(qualityConfiguration,
                                         sessionConfiguration,
                                         heuristicConfig,
                                         SmoothStreamingPlaybackConfig.INSTANCE,
                                         networkHistoryManager,
                                         MediaQualityConfig.INSTANCE,
                                         contentStore,
                                         deviceCapability,
                                         heuristicsPlaybackConfig));
    }

    /**
     * @param eventBus Event dispatcher
     * @param qualityConfiguration default quality configuration
     * @param downloadService service used to download content
     * @param executorService Executor for downloading workers.
     * @param fileSystem file system access
     * @param mp4FragmentParser MP4 fragment parser.
     * @param contentStore Access to Content Resources.
     * @param networkHistoryManager network history
     * @param deviceCapability Used for video quality capping.
     * @param sessionConfiguration Default content resource configuration for sessions
     * @param heuristicConfig heuristics based quality configuration.
     * @param bufferPool pool of reusable buffers
     * @param playbackConfig playback config object
     * @param mediaQualityConfig media quality config object
     * @param liveStreamingPlaybackConfig live streaming playback config object
     * @param bitrateSelectorFactory bitrate selector to use in quality selection
     */
    public ContentAccessorFactory(final ContentManagementEventBus eventBus,
                                  final DefaultQualityConfiguration qualityConfiguration,
                                  final DownloadService downloadService,
                                  final ExecutorService executorService,
                                  final FileSystem fileSystem,
                                  final Mp4FragmentParser mp4FragmentParser,
                                  final SmoothStreamingContentStore contentStore,
                                  final NetworkHistoryManager networkHistoryManager,
                                  final DeviceCapability deviceCapability,
                                  final ContentSessionConfiguration sessionConfiguration,
                                  final SmoothStreamingHeuristicConfig heuristicConfig,
                                  final SurgingResourcePool<GrowableBuffer> bufferPool,
                                  final SmoothStreamingPlaybackConfig playbackConfig,
                                  final MediaQualityConfig mediaQualityConfig,
                                  final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                                  final BitrateSelectorFactory bitrateSelectorFactory) {
        // Only the four stored collaborators keep their checked values. The rest are checked but
        // used only in this constructor.
        mEventDispatcher = Preconditions.checkNotNull(eventBus, "eventBus");
        mFileSystem = Preconditions.checkNotNull(fileSystem, "fileSystem");
        mDownloadService = Preconditions.checkNotNull(downloadService, "downloadService");
        mSessionConfiguration = Preconditions.checkNotNull(sessionConfiguration, "sessionConfiguration");

        // Every argument is checked before the download task factory is built, so a null fails
        // here with the argument's name rather than later inside a download task.
        Preconditions.checkNotNull(qualityConfiguration, "defaultConfiguration");
        Preconditions.checkNotNull(executorService, "executor");
        Preconditions.checkNotNull(mp4FragmentParser, "parser");
        Preconditions.checkNotNull(contentStore, "contentStore");
        Preconditions.checkNotNull(networkHistoryManager, "networkHistoryManager");
        Preconditions.checkNotNull(deviceCapability, "deviceCapability");
        Preconditions.checkNotNull(heuristicConfig, "heuristicConfig");
        Preconditions.checkNotNull(bufferPool, "bufferPool");
        Preconditions.checkNotNull(playbackConfig, "smoothStreamingPlaybackConfig");
        Preconditions.checkNotNull(mediaQualityConfig, "mediaQualityConfig");
        Preconditions.checkNotNull(liveStreamingPlaybackConfig, "liveStreamingPlaybackConfig");
        Preconditions.checkNotNull(bitrateSelectorFactory, "bitrateSelectorFactory");
        // One DownloadTaskFactory is built per ContentAccessorFactory and shared by every accessor
        // it creates, so all sessions from this factory share its executor, buffer pool and
        // content store.
        mDownloadTaskFactory = new DownloadTaskFactory(bitrateSelectorFactory,
                                                       qualityConfiguration,
                                                       downloadService,
                                                       executorService,
                                                       mp4FragmentParser,
                                                       contentStore,
                                                       playbackConfig,
                                                       liveStreamingPlaybackConfig,
                                                       bufferPool,
                                                       mSessionConfiguration,
                                                       mEventDispatcher,
                                                       MidStreamOptimizationConfig.getInstance(),
                                                       AloysiusReportingExtensions.getInstance());
    }

    /**
     * Heuristic download control is used only when the session config enables it and the context
     * has both heuristics and a heuristics playback config. If any of these is missing, the
     * default controller is used, so a null never reaches the streaming controller.
     */
    private DownloadAvailabilityController getDownloadAvailabilityController(final ContentSessionContext context) {
        if (mSessionConfiguration.isHeuristicsDownloadControlsEnabled()
                && context.getHeuristics() != null
                && context.getHeuristics().getHeuristicsPlaybackConfig() != null) {
            return new StreamingContentSessionDownloadAvailabilityController(
                    context.getHeuristics(), context, mEventDispatcher);
        } else {
            return new DefaultDownloadAvailabilityController();
        }
    }

    /**
     * Creates content accessor to access Content Resources based on the content session context.
     *
     * @param contentSessionContext Session configuration for Content Resource access.
     * @param contentUrlSelector Returns appropriate url given a manifest entry
     * @return The new {@link ContentAccessor}.
     */
    public ContentAccessor newContentAccessor(
            final ContentSessionContext contentSessionContext,
            final ContentUrlSelector contentUrlSelector) {
        // Each session type maps to exactly one accessor kind. A new ContentSessionType value must
        // be added here or it falls through to the IllegalArgumentException.
        switch (contentSessionContext.getSessionType()) {
            case LIVE_CACHE:
            case STREAMING_CONTINUOUS:
            case STREAMING:
                // Only streaming-style sessions get a download availability controller. A new
                // controller is built on each call, so accessors never share one.
                return new StreamingContentAccessor(getDownloadAvailabilityController(contentSessionContext),
                                                    mEventDispatcher, mDownloadTaskFactory, mDownloadService,
                                                    contentUrlSelector);
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK:
                // Download and progressive sessions use the shared SmoothStreamingPlaybackConfig
                // instance rather than a config passed to the constructor.
                return new DownloadContentAccessor(mEventDispatcher, mDownloadTaskFactory, mFileSystem,
                                                   SmoothStreamingPlaybackConfig.INSTANCE, mDownloadService,
                                                   contentUrlSelector);
            case CONTENT_CACHE:
                return new CacheContentAccessor(
                        mEventDispatcher, mDownloadTaskFactory, SmoothStreamingPlaybackConfig.INSTANCE, mFileSystem, mDownloadService, contentUrlSelector );
            default:
                // A null session type would throw NullPointerException at the switch before this
                // point is reached.
                throw new IllegalArgumentException("Unrecognized sessionType");
        }
    }
}
