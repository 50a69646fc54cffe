/*
 * Wires seek-bar thumbnail (trickplay) support into a playback session, doing nearly all of its
 * work on one private HandlerThread so that posted tasks run one at a time in the order they were
 * posted. prepareForPlayback must run first: it builds the plugin context, the TrickplayPlugin,
 * the event dispatch and the player reference, and registers a start listener. When playback
 * starts, onPlaybackStarted creates the controller and seek-thumb handler and starts a plugin
 * executor. When that download completes, a trickplay index is registered with the controller.
 * reset undoes one session so another can follow, and destroy shuts the thread down for good.
 */
package com.amazon.video.sdk.avod.playbackclient.activity.feature;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.connectivity.NetworkType;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.image.TrickplayImage;
import com.amazon.avod.content.image.TrickplayIndex;
import com.amazon.avod.content.smoothstream.ImageDownloader;
import com.amazon.avod.core.constants.UrlType;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginExecutor;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginExecutorFactory;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginExecutorListener;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.sye.trickplay.SyeTrickplayManager;
import com.amazon.avod.playback.sye.trickplay.TrickplayManager;
import com.amazon.avod.playbackclient.listeners.BasePlaybackStateEventListener;
import com.amazon.avod.playbackclient.reporting.MetricEventReporter;
import com.amazon.avod.playbackclient.trickplay.SyeTrickplayIndex;
import com.amazon.avod.playbackclient.trickplay.TrickplayConfig;
import com.amazon.avod.playbackclient.trickplay.download.TrickplayLoadingResponse;
import com.amazon.avod.playbackclient.trickplay.internal.TrickplayEventDataBuilder;
import com.amazon.avod.playbackclient.trickplay.internal.TrickplayEventReporter;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackEventDispatch;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackEventDispatchFactory;
import com.amazon.video.sdk.avod.playbackclient.control.states.PlaybackControllerContext;
import com.amazon.video.sdk.avod.playbackclient.trickplay.TrickplayController;
import com.amazon.video.sdk.avod.playbackclient.trickplay.TrickplayImageLoader;
import com.amazon.video.sdk.avod.playbackclient.trickplay.download.TrickplayPlugin;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlaybackTrickplayFeature {
    /**
     * Format string for the fallback cache folder, filled with the title id, so a title id of abc
     * gives streaming-plugins/abc under the general files directory.
     */
    private static final String STREAMING_SUB_DIR = "streaming-plugins/%s";
    /**
     * Measures the time from playback start to trickplay download completion; it is only reset and
     * started when image download was enabled for the session.
     */
    private final Stopwatch mTrickplayFetchTimer = Stopwatch.createUnstarted(Tickers.androidTicker());
    /**
     * Set once by destroy's posted task and never cleared; every posted task and requestTrickplay
     * check it first.
     */
    private final AtomicBoolean mIsFeatureDestroyed = new AtomicBoolean();
    /**
     * Guards onPlaybackStarted so its setup runs once per session; reset clears it so a later
     * session can set it again.
     */
    private final AtomicBoolean mHasPlaybackStarted = new AtomicBoolean();
    private final Context mContext;
    private final NetworkConnectionManager mConnectionManager;
    private final TrickplayConfig mTrickplayConfig;
    private final TrickplayEventReporter mEventReporter;
    private final DownloadService mDownloadService;
    private final HandlerThread mTrickplayHandlerThread;
    private final Handler mTrickplayHandler;
    private MetricEventReporter mQosReporter;
    private PlaybackMediaEventReporters mAloysiusReporters;
    /**
     * Decided in registerForTrickplayDataIfNeeded during prepareForPlayback and cleared by reset;
     * it only controls whether the fetch timer runs.
     */
    private boolean mIsImageDownloadEnabled;
    private ContentFetcherPluginExecutor mContentFetcherPluginExecutor;
    private TrickplayImageLoader.ImageLoaderListener mTrickplayImageLoaderListener;
    private TrickplayPlugin mTrickplayPlugin;
    private VideoPlayer mVideoPlayer;
    private TrickplayController mTrickplayController;
    private PlaybackControllerContext mPlaybackControllerContext;
    private PlaybackEventDispatch mPlaybackEventDispatch;
    private TrickplaySeekThumbHandler mSeekThumbHandler;
    private ContentFetcherPluginContext mContentFetcherPluginContent;
    /**
     * Registered on the event dispatch in prepareForPlayback and removed in reset, so a start
     * event reaches onPlaybackStarted only while a session is prepared.
     */
    private final PlaybackStateEventListener mPlaybackStartListener = new BasePlaybackStateEventListener() {
        @Override
        public void onStart(PlaybackEventContext eventContext) {
            PlaybackTrickplayFeature.this.onPlaybackStarted();
        }
    };

    /**
     * Holds the position last requested while scrubbing, snapped to a trickplay image timecode
     * when an index is available.
     */
    public static class TrickplaySeekThumbHandler {
        private static final long SEEK_TIMECODE_NOT_SET = -1L;
        private TrickplayIndex mTrickplayIndex;
        /**
         * Starts at -1, the same value as SEEK_TIMECODE_NOT_SET, so reading before any update
         * returns -1.
         */
        private long mLastSeekTimecode = -1L;

        public void initialize(TrickplayIndex trickplayIndex) {
            Preconditions.checkNotNull(trickplayIndex, "Must supply a way to navigate the trickplay manifest.");
            this.mTrickplayIndex = trickplayIndex;
        }

        /**
         * With no index set, or when the index returns no image, the raw position is kept, so
         * 13000 stays 13000; otherwise the returned image's timecode replaces it.
         */
        public void updateSeekTimecode(long seekTimecode) {
            TrickplayIndex trickplayIndex = this.mTrickplayIndex;
            TrickplayImage imageForTimecode = trickplayIndex != null ? trickplayIndex.findClosestImage(seekTimecode) : null;
            this.mLastSeekTimecode = imageForTimecode != null ? imageForTimecode.getTimecodeMillis() : seekTimecode;
        }

        public long getThumbPositionForScrubbing() {
            return this.mLastSeekTimecode;
        }
    }

    public PlaybackTrickplayFeature(Context context) {
        // Uses the shared config and connection manager singletons and a new event reporter.
        this(context, TrickplayConfig.getInstance(), NetworkConnectionManager.getInstance(), new TrickplayEventReporter(new TrickplayEventDataBuilder()));
    }

    public PlaybackTrickplayFeature(Context context, TrickplayConfig config, NetworkConnectionManager connectionManager, TrickplayEventReporter eventReporter) {
        this.mContext = Preconditions.checkNotNull(context, "context");
        this.mConnectionManager = Preconditions.checkNotNull(connectionManager, "connectionManager");
        this.mTrickplayConfig = Preconditions.checkNotNull(config, "trickplayConfig");
        this.mEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
        // Taken from the global media system, so every instance of this feature shares one
        // download service.
        this.mDownloadService = MediaSystem.getInstance().getDownloadService();
        // The thread starts at construction and is only stopped by destroy, so each instance owns
        // one live thread until destroy runs.
        this.mTrickplayHandlerThread = new HandlerThread("PlaybackTrickplayFeature");
        this.mTrickplayHandlerThread.start();
        this.mTrickplayHandler = new Handler(this.mTrickplayHandlerThread.getLooper());
    }

    /**
     * Must be called before the start task runs, because the listener is passed to the
     * TrickplayController when that controller is built.
     */
    public void initialize(TrickplayImageLoader.ImageLoaderListener trickplayImageLoaderListener) {
        this.mTrickplayImageLoaderListener = trickplayImageLoaderListener;
    }

    public void onPlaybackStarted() {
        // Runs on the trickplay thread, so it sees the fields set by an earlier prepareForPlayback
        // task; if prepare has not run yet, the context, plugin, player and dispatch are still
        // null when they are handed on.
        this.mTrickplayHandler.post(new Runnable() {
            @Override
            public void run() {
                // The compareAndSet lets only the first start event of a session do the setup;
                // later start events, and any start event after destroy, do nothing.
                if (PlaybackTrickplayFeature.this.mHasPlaybackStarted.compareAndSet(false, true) && !PlaybackTrickplayFeature.this.mIsFeatureDestroyed.get()) {
                    // The QoS reporter comes from prepareForPlayback, while the Aloysius reporters
                    // are bound only when the player supplied them.
                    PlaybackTrickplayFeature.this.mEventReporter.bindEventReporter(PlaybackTrickplayFeature.this.mQosReporter);
                    if (PlaybackTrickplayFeature.this.mAloysiusReporters != null) {
                        PlaybackTrickplayFeature.this.mEventReporter.bindAloysiusReporters(PlaybackTrickplayFeature.this.mAloysiusReporters);
                    }
                    PlaybackTrickplayFeature.this.mSeekThumbHandler = new TrickplaySeekThumbHandler();
                    PlaybackTrickplayFeature.this.mTrickplayController = new TrickplayController(PlaybackTrickplayFeature.this.mTrickplayImageLoaderListener, PlaybackTrickplayFeature.this.mVideoPlayer, PlaybackTrickplayFeature.this.mPlaybackEventDispatch, PlaybackTrickplayFeature.this.mSeekThumbHandler, PlaybackTrickplayFeature.this.mContext);
                    PlaybackTrickplayFeature.this.mTrickplayController.enable();
                    // The timer runs only when download is enabled, but the executor below is
                    // created and started in either case.
                    if (PlaybackTrickplayFeature.this.isImageDownloadEnabled()) {
                        PlayerDLog.devf("Starting timer for Trickplay data fetching.");
                        PlaybackTrickplayFeature.this.mTrickplayFetchTimer.reset();
                        PlaybackTrickplayFeature.this.mTrickplayFetchTimer.start();
                    }
                    // The executor runs only the TrickplayPlugin that prepareForPlayback built and
                    // initialized with the stored plugin context.
                    PlaybackTrickplayFeature.this.mContentFetcherPluginExecutor = new ContentFetcherPluginExecutorFactory().newPluginExecutor(PlaybackTrickplayFeature.this.mContentFetcherPluginContent, ImmutableSet.of(PlaybackTrickplayFeature.this.mTrickplayPlugin));
                    PlaybackTrickplayFeature.this.mContentFetcherPluginExecutor.addPluginListener(new ContentFetcherPluginExecutorListener() {
                        @Override
                        public void onDownloadStart(ContentFetcherPlugin plugin) {
                            PlayerDLog.devf("onDownloadStart plugin: %s", plugin);
                        }

                        @Override
                        public void onDownloadComplete(final ContentFetcherPlugin plugin, final TimeSpan downloadDuration) {
                            // The completion callback may come from another thread, so the
                            // handling is posted back to the trickplay thread to keep all state
                            // changes on one thread.
                            PlaybackTrickplayFeature.this.mTrickplayHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    PlayerDLog.devf("onDownloadComplete plugin: %s timespan: %s ", plugin, downloadDuration);
                                    // Ignores results that arrive after reset has cleared the
                                    // player or after destroy.
                                    if (PlaybackTrickplayFeature.this.mVideoPlayer == null || PlaybackTrickplayFeature.this.mIsFeatureDestroyed.get()) {
                                        return;
                                    }
                                    TimeSpan trickplayDownloadTime = TimeSpan.MAX_VALUE;
                                    if (PlaybackTrickplayFeature.this.mTrickplayFetchTimer.isRunning()) {
                                        PlaybackTrickplayFeature.this.mTrickplayFetchTimer.stop();
                                    }
                                    // Once stopped, the stopwatch's elapsed time becomes the
                                    // reported download time; if the timer never ran this session,
                                    // this is its previous reading, which is zero for a fresh
                                    // instance.
                                    TimeSpan trickplayDownloadTime2 = new TimeSpan(PlaybackTrickplayFeature.this.mTrickplayFetchTimer);
                                    TrickplayLoadingResponse trickplayDownloadResult = ((TrickplayPlugin) plugin).getResult();
                                    TrickplayManager trickplayManager = PlaybackTrickplayFeature.this.mVideoPlayer.getTrickplayManager();
                                    // A Sye trickplay manager on the player is wrapped as the
                                    // index and the download result is not used; otherwise the
                                    // download's optional index is used, and becomes null when it
                                    // is absent.
                                    TrickplayIndex trickplayIndex = trickplayManager instanceof SyeTrickplayManager ? new SyeTrickplayIndex(trickplayManager) : (TrickplayIndex) trickplayDownloadResult.getTrickplayIndex().orNull();
                                    if (trickplayIndex == null) {
                                        PlayerDLog.logf("No trickplay data; images will not be shown");
                                        PlaybackTrickplayFeature.this.mEventReporter.reportTrickplayUnavailable(trickplayDownloadResult, trickplayDownloadTime2);
                                    } else if (PlaybackTrickplayFeature.this.mTrickplayController != null) {
                                        PlaybackTrickplayFeature.this.mTrickplayController.registerForImageUpdates(trickplayIndex);
                                    }
                                }
                            });
                        }
                    });
                    PlaybackTrickplayFeature.this.mContentFetcherPluginExecutor.start();
                }
            }
        });
    }

    private boolean hasPlaybackStarted() {
        return this.mHasPlaybackStarted.get();
    }

    /**
     * Must be called before playback starts, since the start listener it registers is what
     * triggers onPlaybackStarted, and that setup uses everything stored here.
     */
    public void prepareForPlayback(final VideoPresentation presentation) {
        this.mTrickplayHandler.post(new Runnable() {
            @Override
            public void run() {
                VideoOptions videoOptions;
                File storagePath;
                if (!PlaybackTrickplayFeature.this.mIsFeatureDestroyed.get()) {
                    PlaybackTrickplayFeature.this.mQosReporter = new MetricEventReporter.Factory().createMetricEventReporter(presentation.getReporter());
                    VideoSpecification videoSpecification2 = presentation.getSpecification();
                    VideoOptions videoOptions2 = presentation.getVideoOptions();
                    PlaybackEventReporter eventReporter = presentation.getReporter();
                    // A storage path given by the presentation wins; otherwise a folder per title
                    // is used under the general files directory.
                    if (presentation.getStoragePath() != null) {
                        storagePath = presentation.getStoragePath();
                    } else {
                        storagePath = new File(StorageHelper.getInstance().getGeneralFileDir(), String.format(PlaybackTrickplayFeature.STREAMING_SUB_DIR, videoSpecification2.getTitleId()));
                    }
                    PlaybackTrickplayFeature playbackTrickplayFeature = PlaybackTrickplayFeature.this;
                    String titleId = videoSpecification2.getTitleId();
                    File contentFetcherDirectory = storagePath;
                    Context context = PlaybackTrickplayFeature.this.mContext;
                    videoOptions = videoOptions2;
                    // The image downloader is null when the player has no active content session,
                    // and that null goes into the context as it is.
                    playbackTrickplayFeature.mContentFetcherPluginContent = new ContentFetcherPluginContext(titleId, videoSpecification2.getContentType(), videoSpecification2, contentFetcherDirectory, eventReporter, ContentFetcherPluginContext.PluginSessionType.PLAYBACK, true, PlaybackTrickplayFeature.this.getImageDownloader(presentation), videoOptions.getSessionContext(), null, false);
                    PlaybackTrickplayFeature.this.mTrickplayPlugin = new TrickplayPlugin.PluginProvider(context, PlaybackTrickplayFeature.this.mDownloadService).get();
                    PlaybackTrickplayFeature.this.mTrickplayPlugin.init(PlaybackTrickplayFeature.this.mContentFetcherPluginContent);
                    PlaybackTrickplayFeature.this.mVideoPlayer = presentation.getPlayer();
                    // Assumes the presentation's player and its playback experience controller are
                    // present; a null there would throw on this thread.
                    PlaybackTrickplayFeature.this.mAloysiusReporters = PlaybackTrickplayFeature.this.mVideoPlayer.getPlaybackExperienceController().getAloysiusReporter();
                    PlaybackTrickplayFeature.this.mPlaybackControllerContext = new PlaybackControllerContext("Main2");
                    // The dispatch is attached to this session's player; the start listener is
                    // added only after the dispatch is initialized.
                    PlaybackTrickplayFeature.this.mPlaybackEventDispatch = new PlaybackEventDispatchFactory().createAndAttachDispatch(PlaybackTrickplayFeature.this.mVideoPlayer, PlaybackTrickplayFeature.this.mPlaybackControllerContext);
                    PlaybackTrickplayFeature.this.mPlaybackEventDispatch.initialize();
                    PlaybackTrickplayFeature.this.mPlaybackEventDispatch.addPlaybackStateEventListener(PlaybackTrickplayFeature.this.mPlaybackStartListener);
                    // Run last, so the download-enabled flag is settled before any start event can
                    // be handled.
                    PlaybackTrickplayFeature.this.registerForTrickplayDataIfNeeded();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, not posted, and does nothing until a prepared player and a
     * seek-thumb handler from onPlaybackStarted both exist.
     */
    public void requestTrickplay(long positionMillis) {
        if (!this.mIsFeatureDestroyed.get() && this.mVideoPlayer != null && this.mSeekThumbHandler != null) {
            this.mSeekThumbHandler.updateSeekTimecode(positionMillis);
            // The stored position is read back so the context gets the snapped image timecode
            // rather than the raw position.
            long seekTimecode = this.mSeekThumbHandler.getThumbPositionForScrubbing();
            this.mPlaybackControllerContext.setThumbPosition(seekTimecode);
            this.mPlaybackControllerContext.notifyProgressChanged();
        }
    }

    /**
     * Posted, so it runs only after any prepare or start task already queued, and undoes them in
     * order.
     */
    public void reset() {
        this.mTrickplayHandler.post(new Runnable() {
            @Override
            public void run() {
                // The controller is disabled only if a start was recorded, since the controller
                // exists only after onPlaybackStarted ran.
                if (PlaybackTrickplayFeature.this.mTrickplayController != null && PlaybackTrickplayFeature.this.hasPlaybackStarted()) {
                    PlaybackTrickplayFeature.this.mTrickplayController.disable();
                    PlaybackTrickplayFeature.this.mTrickplayController = null;
                }
                if (PlaybackTrickplayFeature.this.mPlaybackEventDispatch != null) {
                    PlaybackTrickplayFeature.this.mPlaybackEventDispatch.removePlaybackStateEventListener(PlaybackTrickplayFeature.this.mPlaybackStartListener);
                }
                // Clearing the flag lets the next session's start event pass the compareAndSet in
                // onPlaybackStarted.
                PlaybackTrickplayFeature.this.mHasPlaybackStarted.compareAndSet(true, false);
                PlaybackTrickplayFeature.this.mIsImageDownloadEnabled = false;
                if (PlaybackTrickplayFeature.this.mContentFetcherPluginExecutor != null) {
                    // Clears the executor but keeps the reference, and the seek-thumb handler is
                    // also kept, so requestTrickplay stays inert only because the player is set to
                    // null here.
                    PlaybackTrickplayFeature.this.mContentFetcherPluginExecutor.clear();
                }
                PlaybackTrickplayFeature.this.mVideoPlayer = null;
            }
        });
    }

    /**
     * Builds a new one-element set holding the TrickplayPlugin class on every call.
     */
    public ImmutableSet<Class<? extends ContentFetcherPlugin>> getPluginDependencies() {
        ImmutableSet.Builder<Class<? extends ContentFetcherPlugin>> builder = new ImmutableSet.Builder<>();
        builder.add(TrickplayPlugin.class);
        return builder.build();
    }

    /**
     * Returns the downloader from the player's content session only when that session exists and
     * is active; otherwise it returns null.
     */
    private ImageDownloader getImageDownloader(VideoPresentation videoPresentation) {
        ContentSession contentSession = videoPresentation.getPlayer().getContentSession();
        if (contentSession == null || !contentSession.isActive()) {
            return null;
        }
        return contentSession.getProtocol().getImageDownloader();
    }

    /**
     * Checks in order: the content check, the server-wide enable flag, then the network; download
     * is enabled when WAN streaming is allowed or the current network is not WAN.
     */
    private void registerForTrickplayDataIfNeeded() {
        if (!UrlType.isContent(UrlType.CONTENT)) {
            PlayerDLog.logf("Trickplay is not applicable to trailers.");
        } else if (!this.mTrickplayConfig.isTrickplayEnabled()) {
            PlayerDLog.logf("Trickplay is disabled for all titles from the server.");
        } else if (this.mTrickplayConfig.isTrickplayEnabledOverWAN() || this.mConnectionManager.getNetworkType() != NetworkType.WAN) {
            this.mIsImageDownloadEnabled = true;
        } else {
            PlayerDLog.logf("Trickplay is disabled during WAN streaming from the server.");
        }
    }

    public void destroy() {
        // Posted rather than run directly, so tasks queued before destroy still run and see the
        // feature as live.
        this.mTrickplayHandler.post(new Runnable() {
            @Override
            public void run() {
                PlaybackTrickplayFeature.this.mIsFeatureDestroyed.set(true);
                // quitSafely lets messages that are already due finish, but later posts to this
                // handler are not delivered, so the feature cannot be used again after this.
                PlaybackTrickplayFeature.this.mTrickplayHandlerThread.quitSafely();
            }
        });
    }

    private boolean isImageDownloadEnabled() {
        return this.mIsImageDownloadEnabled;
    }
}
