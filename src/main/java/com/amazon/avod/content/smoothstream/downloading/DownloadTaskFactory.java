/*
 * Builds a composite download task for a content session, one adapter per stream. newDownloadTask
 * records the session context, URL selector, events listener and view persistence in fields, then
 * builds the video and audio stream tasks around one shared download synchronizer.
 * addNewSubtitleDownloadTask reuses those recorded fields for each subtitle stream, so it must
 * follow newDownloadTask. Each stream task pairs a stream state and size estimate from the stream
 * state factory with an initialized fragment downloader and bitrate selector. Both public methods
 * are synchronized because they read and write the shared fields.
 */
package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.downloading.ConcurrentFragmentDownloaderDash;
import com.amazon.avod.content.dash.quality.downloading.downloadsynchronizer.BidirectionalAudioVideoSynchronizer;
import com.amazon.avod.content.dash.quality.downloading.downloadsynchronizer.DownloadSynchronizer;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.MidStreamOptimizationConfig;
import com.amazon.avod.content.downloading.ContentViewPersistence;
import com.amazon.avod.content.downloading.DownloadEventsListener;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.Mp4FragmentParser;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.quality.BitrateSelectorFactory;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelector;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.streamstate.ContentSizeEstimator;
import com.amazon.avod.content.smoothstream.streamstate.StreamStateFactory;
import com.amazon.avod.content.smoothstream.streamstate.StreamStateImpl;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds a content accessor's download task: one task per downloaded stream (the selected video and audio
 * streams, and subtitle streams as they are enabled), each with its stream state, size estimate, bitrate
 * selector and fragment downloader. Sessions with heuristics download through the DASH (heuristics-driven)
 * downloader, whose audio and video downloads are kept in step; the others through the smooth streaming one.
 */
public class DownloadTaskFactory {
    /**
     * Used once per stream for the bitrate selector every downloader gets, and once more for the
     * component set of a DASH downloader.
     */
    private final BitrateSelectorFactory mBitrateSelectorFactory;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    private final ContentManagementEventBus mEventDispatcher;
    /**
     * Both factories are built once in the constructor from the injected services and shared by
     * every task this factory builds.
     */
    private final StreamStateFactory mStreamStateFactory;
    private final DownloadTrackerFactory mDownloadTrackerFactory;

    /** What the latest task was built for, so subtitle streams enabled later get the same session pieces. */
    private ContentSessionContext mContext;
    /**
     * Its current URL is read again for every stream task, so a subtitle task added after a URL
     * switch can get a different useDash flag than the initial tasks.
     */
    private ContentUrlSelector mContentUrlSelector;
    private DownloadEventsListener mEventsListener;
    private ContentViewPersistence mContentViewPersistence;

    /**
     * Throws NullPointerException on any checked null argument before either factory is built.
     */
    public DownloadTaskFactory(@Nonnull final BitrateSelectorFactory bitrateSelectorFactory,
            @Nonnull final DefaultQualityConfiguration qualityConfiguration,
            @Nonnull final DownloadService downloadService,
            @Nonnull final ExecutorService executorService,
            @Nonnull final Mp4FragmentParser mp4FragmentParser,
            @Nonnull final SmoothStreamingContentStore contentStore,
            @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
            @Nonnull final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
            @Nonnull final SurgingResourcePool<GrowableBuffer> bufferPool,
            @Nonnull final ContentSessionConfiguration sessionConfiguration,
            @Nonnull final ContentManagementEventBus eventDispatcher,
            @Nonnull final MidStreamOptimizationConfig midStreamOptimizationConfig,
            @Nonnull final AloysiusReportingExtensions reportingExtensions) {
        mBitrateSelectorFactory = Preconditions.checkNotNull(bitrateSelectorFactory, "bitrateSelectorFactory");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mEventDispatcher = Preconditions.checkNotNull(eventDispatcher, "eventDispatcher");
        Preconditions.checkNotNull(liveStreamingPlaybackConfig, "liveStreamingPlaybackConfig");
        Preconditions.checkNotNull(midStreamOptimizationConfig, "midStreamOptimizationConfig");
        Preconditions.checkNotNull(reportingExtensions, "reportingExtensions");
        // The download service, content store and playback config go to both factories, so stream
        // states and fragment trackers share them.
        mStreamStateFactory = new StreamStateFactory(qualityConfiguration, executorService, contentStore, playbackConfig,
                sessionConfiguration, downloadService);
        mDownloadTrackerFactory = new DownloadTrackerFactory(downloadService, mp4FragmentParser, playbackConfig,
                contentStore, bufferPool);
    }

    /**
     * @return the session's download task, over its selected video and audio streams (not started).
     */
    @Nonnull
    public synchronized CompositeDownloadTask newDownloadTask(@Nonnull final ContentSessionContext context,
            @Nonnull final ContentUrlSelector contentUrlSelector,
            @Nonnull final DownloadEventsListener eventsListener,
            @Nonnull final ContentViewPersistence contentViewPersistence) throws ContentException {
        // Stored before any task is built because newStreamTask reads these fields, not
        // parameters; each call overwrites what the previous call stored.
        mContext = Preconditions.checkNotNull(context, "context");
        mContentUrlSelector = Preconditions.checkNotNull(contentUrlSelector, "contentUrlSelector");
        mEventsListener = Preconditions.checkNotNull(eventsListener, "eventsListener");
        mContentViewPersistence = Preconditions.checkNotNull(contentViewPersistence, "contentViewPersistence");

        final StreamSelections selections = context.getStreamSelections();
        // Video and audio share this one instance so each stream's downloads are judged against
        // the other's; subtitle tasks are built with none.
        final DownloadSynchronizer synchronizer = newDownloadSynchronizer();
        final List<DownloadTaskAdapter> tasks = new ArrayList<>();
        final StreamIndex videoStream = selections.getVideoStream();
        // Video may be absent; then the composite task holds only the audio task, and the list
        // order is otherwise video first, then audio.
        if (videoStream != null) {
            tasks.add(newStreamTask(videoStream, synchronizer));
        }
        final StreamIndex audioStream = selections.getAudioStream();
        if (audioStream != null) {
            tasks.add(newStreamTask(audioStream, synchronizer));
        }
        final CompositeDownloadTask downloadTask = new CompositeDownloadTask();
        downloadTask.setDownloadTasks(tasks);
        return downloadTask;
    }

    /**
     * Adds the task of a subtitle stream enabled after the download task was built.
     */
    public synchronized void addNewSubtitleDownloadTask(@Nonnull final CompositeDownloadTask downloadTask,
            @Nonnull final StreamIndex subtitleStream) throws ContentException {
        // Throws IllegalStateException when no session has been recorded yet, since newStreamTask
        // needs mContext and the other stored fields.
        Preconditions.checkState(mContext != null, "newDownloadTask must come first");
        // A subtitle stream is neither video nor audio, so it always gets the smooth streaming
        // downloader and the null synchronizer is never consulted.
        downloadTask.addDownloadTask(newStreamTask(subtitleStream, null));
    }

    @Nonnull
    private DownloadTaskAdapter newStreamTask(@Nonnull final StreamIndex stream,
            @Nullable final DownloadSynchronizer synchronizer) throws ContentException {
        // The size estimator is built over this same stream state, so both track the same stream
        // and context.
        final StreamStateImpl streamState = mStreamStateFactory.newStreamState(mContext, stream, mContentViewPersistence);
        final ContentSizeEstimator sizeEstimator = mStreamStateFactory.newSizeEstimator(mContext, stream, streamState);
        final Heuristics heuristics = mContext.getHeuristics();
        // Passed as useDash to the bitrate selector factory only; the downloader class depends on
        // heuristics and stream type, not on this flag.
        final boolean useDash = ContentUrl.isDashUrl(mContentUrlSelector.getCurrentContentUrl());
        final ConcurrentFragmentDownloader downloader;
        // Example: with heuristics, the video and audio streams get the DASH downloader and a
        // subtitle stream the smooth streaming one; without heuristics every stream gets the
        // smooth streaming downloader.
        if (heuristics != null && (stream.isVideo() || stream.isAudio())) {
            downloader = new ConcurrentFragmentDownloaderDash(mDownloadTrackerFactory, mContentUrlSelector, mPlaybackConfig,
                    mBitrateSelectorFactory.newComponentSet(mContext, stream, useDash), mEventDispatcher,
                    heuristics.getStreamBehavior(), synchronizer != null ? synchronizer : newDownloadSynchronizer());
        } else {
            downloader = new SmoothStreamingConcurrentFragmentDownloader(mDownloadTrackerFactory, mContentUrlSelector,
                    mPlaybackConfig);
        }
        final StreamingBitrateSelector bitrateSelector = mBitrateSelectorFactory.newBitrateSelector(mContext, stream, useDash);
        // The downloader gets its stream state, selector, listener and heuristics (null on
        // sessions without them) before the adapter wraps it with the same stream state and the
        // size estimate.
        downloader.initialize(mContext, stream, streamState, bitrateSelector, mEventsListener, heuristics);
        return new DownloadTaskAdapter(mContext, stream, sizeEstimator, streamState, downloader);
    }

    /**
     * @return the keeper of a session's audio and video downloads: the bidirectional one, which keeps neither
     * more than the configured threshold ahead of the other, when it is enabled; else one that lets every
     * download go.
     */
    @Nonnull
    private DownloadSynchronizer newDownloadSynchronizer() {
        // The threshold duration is converted to whole seconds and TimeUnit truncates, so
        // 2,500,000,000 ns (2.5 s) becomes a threshold of 2.
        if (mPlaybackConfig.isBidirectionalAudioVideoSynchronizationEnabled()) {
            return new BidirectionalAudioVideoSynchronizer(TimeUnit.NANOSECONDS.toSeconds(
                    mPlaybackConfig.getDashAudioVideoDownloadSynchronizationThreshold().getTotalNanoSeconds()));
        }
        // Its callbacks do nothing, so downloads and seeks leave no state behind.
        return new DownloadSynchronizer() {
            @Override
            public void onFragmentDownloaded(final SmoothStreamingURI chunkUri) {
            }

            @Override
            public void onSeeked(final long seekTimeMs) {
            }

            @Override
            public boolean shouldDownload(final SmoothStreamingURI uri) {
                return true;
            }
        };
    }
}
