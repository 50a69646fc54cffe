/*
 * Bundles everything one playback content session needs: the content, the video specification, the
 * manifest, URLs, configs, heuristics and the content store. It also derives per-session values
 * from them, such as duration, buffer sizes and the effective session type. The constructor checks
 * its inputs and builds a ContentSessionState seeded from the specification. It then caches buffer
 * durations read from the configs; recacheConfigs re-reads them on demand. The shared mutable part
 * is mState: notifyPlayerBindStateChanged writes the player bind state into it, and
 * getEffectiveSessionType reads it back. The static create method works out whether live manifest
 * refresh applies before calling the constructor.
 */
package com.amazon.avod.content;

import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfigStore;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.QoeEvaluatorInterface;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.downloadservice.internal.DownloadServiceConfig;
import com.amazon.avod.media.framework.network.NetworkHistory;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererBufferTracker;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.pmet.ContentStoreType;
import com.amazon.avod.throughput.BandwidthStats;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A class that provides the context details for an ongoing PlayableContent playback session, transforming
 * its values based on the integration of the PlayableContent itself, the SmoothStreamingPlaybackConfig's configuration
 * and the VideoSpecification's requests.
 * 
 */
public class ContentSessionContext {
    /**
     * Guards cacheConfigs so the config reads happen once; recacheConfigs clears it to force a
     * fresh read.
     */
    private boolean mAreConfigsCached = false;
    private final BandwidthStats mBandwidthStats;
    private final PlayableContent mContent;
    private final VideoSpecification mVideoSpec;
    private final ContentSessionType mSessionType;
    private final Manifest mManifest;
    private final AudioVideoUrls mAudioVideoUrls;
    private final StreamSelections mStreamSelections;
    /**
     * getMaxResolution returns the last element, so the order of this array decides which
     * resolution counts as the maximum.
     */
    private final VideoResolution[] mResolutions;
    private final SmoothStreamingPlaybackConfig mConfig;
    private final LiveStreamingPlaybackConfig mLiveStreamingPlaybackConfig;
    /**
     * The one mutable session state object, shared with every caller of getState;
     * getEffectiveSessionType reads the player bind state from it.
     */
    private final ContentSessionState mState;
    private final Heuristics mHeuristics;
    private final File mStoragePath;
    private final NetworkHistoryManager mNetworkHistoryManager;
    @Nullable
    private final ByteBuffer mHeuristicsState;
    private final ContentUrlSelector mContentUrlSelector;
    private final PlaybackEventReporter mPlaybackEventReporter;
    private final QualityLevelClamperFactory mClamperFactory;
    private final QualityLevelClamper mClamper;
    private final QoeEvaluatorInterface mQoeEvaluator;
    /**
     * Set by create from the manifest's minimum update period and a config threshold; the
     * constructor stores whatever it is given.
     */
    private final boolean mIsManifestRefreshEnabledForLive;
    private final SmoothStreamingContentStore mContentStore;
    /**
     * Fixed at construction by asking the content store for its type under this session's type.
     */
    private final ContentStoreType mContentStoreType;
    private final RendererBufferTracker mRendererBufferTracker;
    private final DownloadStoreType mDownloadStoreType;
    private final HeuristicsConfigStore mHeuristicsConfigStore;
    private final DownloadServiceConfig mDownloadServiceConfig;

    /**
     * The fields from here down to the last one are filled by cacheConfigs and replaced only when
     * recacheConfigs runs.
     */
    private TimeSpan mRequiredBufferDurationForPlaybackStart;
    private TimeSpan mRequiredBufferDurationForPlaybackResume;
    /**
     * Set only when heuristics and their playback config both exist; otherwise it stays null, and
     * its companion flag stays false.
     */
    private TimeSpan mRequiredCacheDurationFromHeuristics;
    /**
     * When true, getDuration for a CONTENT_CACHE session returns the heuristics cache duration
     * instead of the specification's duration.
     */
    private boolean mShouldUseHeuristicsDurationForCache;
    /**
     * Decides whether getEffectiveSessionType waits for ATTACHED_LOADED or for any attached state
     * before reporting STREAMING.
     */
    private boolean mIsImprovedPrioritizingDownloadServiceEnabled;

    @SuppressWarnings(value = { "BAC_BAD_APPLICATION_CONSTRUCTOR",
                                "CC_CYCLOMATIC_COMPLEXITY" })
    public ContentSessionContext(@Nonnull final PlayableContent content,
                                   @Nonnull final VideoSpecification spec,
                                   @Nonnull ContentSessionType sessionType,
                                   @Nonnull final Manifest manifest,
                                   @Nonnull final AudioVideoUrls audioVideoUrls,
                                   @Nonnull final StreamSelections streamSelections,
                                   @Nonnull final VideoResolution[] videoResolutions,
                                   @Nonnull final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                                   @Nullable final Heuristics heuristics,
                                   @Nonnull final Stopwatch manifestAcquiryStopwatch,
                                   @Nonnull final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                                   @Nullable final File storagePath,
                                   @Nullable final NetworkHistoryManager networkHistoryManager,
                                   @Nonnull final LiveWindowDuration liveWindowDuration,
                                   @Nonnull final BandwidthStats bandwidthStats,
                                   @Nonnull final ContentUrlSelector contentUrlSelector,
                                   @Nonnull final PlaybackEventReporter playbackEventReporter,
                                   @Nonnull final QualityLevelClamperFactory clamperFactory,
                                   @Nonnull final QualityLevelClamper clamper,
                                   @Nonnull final PlayerBindState playerBindState,
                                   @Nonnull final QoeEvaluatorInterface qoeEvaluator,
                                   final boolean isManifestRefreshEnabledForLive,
                                   @Nonnull final SmoothStreamingContentStore contentStore,
                                   @Nonnull final DownloadStoreType downloadStoreType,
                                   @Nonnull final HeuristicsConfigStore heuristicsConfigStore,
                                   @Nonnull final DownloadServiceConfig downloadServiceConfig) {
        // The null check and the assignment are separate steps here, but the effect matches the
        // combined form used below.
        Preconditions.checkNotNull(bandwidthStats, "bandwidthStats");
        mBandwidthStats = bandwidthStats;
        mContent = Preconditions.checkNotNull(content, "content");
        mVideoSpec = Preconditions.checkNotNull(spec, "spec cannot be null.");
        mSessionType = Preconditions.checkNotNull(sessionType, "sessionType cannot be null.");
        mManifest = Preconditions.checkNotNull(manifest, "manifest cannot be null.");
        mAudioVideoUrls = Preconditions.checkNotNull(audioVideoUrls, "audioVideoUrls cannot be null.");
        mStreamSelections = Preconditions.checkNotNull(streamSelections, "streamSelections cannot be null.");
        mResolutions = Preconditions.checkNotNull(videoResolutions, "videoResolutions cannot be null.");
        mConfig = Preconditions.checkNotNull(smoothStreamingPlaybackConfig,
                "smoothStreamingPlaybackConfig cannot be null.");
        // The stopwatch is only checked, not kept; its sole use is being handed to the
        // ContentSessionState below.
        Preconditions.checkNotNull(manifestAcquiryStopwatch, "manifestAcquiryStopwatch cannot be null.");
        mLiveStreamingPlaybackConfig =
                Preconditions.checkNotNull(liveStreamingPlaybackConfig, "liveStreamingPlaybackConfig");

        // Both future buffer sizes are computed once here from the heuristics parameter, because
        // mHeuristics has not been assigned yet at this point.
        mState = new ContentSessionState(spec, manifest, manifestAcquiryStopwatch, liveStreamingPlaybackConfig,
                liveStreamingPlaybackConfig.getLiveStreamingFutureBufferSizeSeconds(heuristics),
                smoothStreamingPlaybackConfig.getStreamingFutureBufferSizeSeconds(heuristics), liveWindowDuration,
                playerBindState);
        // Seeds the session's play position from the specification's start time, converted to
        // nanoseconds.
        mState.setPlayPositionInNanos(spec.getStartTime().getTotalNanoSeconds());
        mState.setMediaQuality(mVideoSpec.getMediaQuality());
        mState.setMaxResolution(mVideoSpec.getMaxResolution());

        mHeuristics = heuristics;
        mStoragePath = storagePath;
        mNetworkHistoryManager = networkHistoryManager;
        // The heuristics state needs two lookups, the manager and then its current history, and
        // either can be null.
        if (mNetworkHistoryManager != null) {
            NetworkHistory currentNetworkHistory = mNetworkHistoryManager.getCurrentNetworkHistory();
            mHeuristicsState = currentNetworkHistory != null ? currentNetworkHistory.getHeuristicsState() : null;
        } else {
            mHeuristicsState = null;
        }
        mContentUrlSelector = contentUrlSelector;
        mPlaybackEventReporter = Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        mClamperFactory = Preconditions.checkNotNull(clamperFactory, "clamperFactory");
        mClamper = Preconditions.checkNotNull(clamper, "clamper");
        mQoeEvaluator = Preconditions.checkNotNull(qoeEvaluator, "qoeEvaluator");
        mIsManifestRefreshEnabledForLive = isManifestRefreshEnabledForLive;
        mContentStore = Preconditions.checkNotNull(contentStore, "contentStore");
        // The store type depends on the session type, so the same store can report different types
        // for different sessions.
        mContentStoreType = contentStore.getContentStoreType(sessionType);
        mDownloadStoreType = Preconditions.checkNotNull(downloadStoreType, "downloadStoreType");
        // Each context gets its own renderer buffer tracker, switched on or off by the config
        // flag.
        this.mRendererBufferTracker = new RendererBufferTracker(smoothStreamingPlaybackConfig.isRendererBufferTrackerEnabled());
        mHeuristicsConfigStore = Preconditions.checkNotNull(heuristicsConfigStore, "heuristicsConfigStore");
        mDownloadServiceConfig = Preconditions.checkNotNull(downloadServiceConfig, "downloadServiceConfig");

        // Must stay last: cacheConfigs reads mConfig, mHeuristics, mSessionType and
        // mDownloadServiceConfig, so moving it earlier would read unset fields.
        cacheConfigs();
    }

    /**
     * Reads the buffer durations and flags from the configs into fields, so getters return them
     * without re-querying the configs on every call.
     */
    private void cacheConfigs() {
        if (!mAreConfigsCached) {
            mRequiredBufferDurationForPlaybackResume = mConfig.getRequiredCacheSizeForResume(mHeuristics);
            mRequiredBufferDurationForPlaybackStart =
                    mConfig.getRequiredCacheSizeForStreamingPlayback(mSessionType, mHeuristics);
            // Without heuristics or their playback config, the two heuristics cache fields keep
            // their previous values. On the first call that means null and false, so getDuration
            // falls back to the specification's duration.
            if (null != mHeuristics && null != mHeuristics.getHeuristicsPlaybackConfig()) {
                mRequiredCacheDurationFromHeuristics = mConfig.getRequiredCacheSizeForWhisperCache(mHeuristics);
                mShouldUseHeuristicsDurationForCache = mConfig.shouldGetDurationToCacheFromHeuristics();
            }

            // Read whether or not heuristics exist; it is the only field here that comes from the
            // download service config.
            mIsImprovedPrioritizingDownloadServiceEnabled =
                    mDownloadServiceConfig.isImprovedPrioritizingDownloadServiceEnabled();
            mAreConfigsCached = true;
        }
    }

    /**
     * Builds a context using the shared DownloadServiceConfig instance, and derives the live
     * manifest refresh flag instead of taking it as an argument.
     */
    @Nonnull
    public static ContentSessionContext create(@Nonnull final PlayableContent content,
                                               @Nonnull final VideoSpecification spec,
                                               @Nonnull final ContentSessionType sessionType,
                                               @Nonnull final Manifest manifest,
                                               @Nonnull final AudioVideoUrls audioVideoUrls,
                                               @Nonnull final StreamSelections streamSelections,
                                               @Nonnull final VideoResolution[] videoResolutions,
                                               @Nonnull final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                                               @Nullable final Heuristics heuristics,
                                               @Nonnull final Stopwatch manifestAcquiryStopwatch,
                                               @Nonnull final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                                               @Nullable final File storagePath,
                                               @Nullable final NetworkHistoryManager networkHistoryManager,
                                               @Nonnull final LiveWindowDuration liveWindowDuration,
                                               @Nonnull final BandwidthStats bandwidthStats,
                                               @Nonnull final ContentUrlSelector contentUrlSelector,
                                               @Nonnull final PlaybackEventReporter playbackEventReporter,
                                               @Nonnull final QualityLevelClamperFactory clamperFactory,
                                               @Nonnull final QualityLevelClamper clamper,
                                               @Nonnull final PlayerBindState playerBindState,
                                               @Nonnull final QoeEvaluatorInterface qoeEvaluator,
                                               @Nonnull final SmoothStreamingContentStore contentStore,
                                               @Nonnull final DownloadStoreType downloadStoreType,
                                               @Nonnull final HeuristicsConfigStore heuristicsConfigStore) {
        // The manifest's minimum update period, converted to milliseconds for comparison with the
        // config threshold.
        final long minUpdatePeriodMS = manifest.getMinimumUpdatePeriod().getTotalMilliseconds();
        // Refresh is enabled only for live streams whose period is positive and below the
        // threshold. For example, with a 2000 ms period and a 10000 ms threshold on a live stream,
        // all three tests pass and the result is true. A period of 0 or a non-live stream gives
        // false.
        final boolean isManifestRefreshEnabledForLive =
                spec.isLiveStream()
                        && minUpdatePeriodMS > 0
                        && minUpdatePeriodMS < smoothStreamingPlaybackConfig
                        .getMinUpdatePeriodToEnableManifestRefreshThresholdMillis();
        // The constructor's last argument is the singleton download service config, which is why
        // callers of create do not pass one.
        @SuppressWarnings(value = "BAC_BAD_APPLICATION_CONSTRUCTOR")
        final ContentSessionContext context =
                new ContentSessionContext(content, spec, sessionType, manifest, audioVideoUrls, streamSelections,
                        videoResolutions, smoothStreamingPlaybackConfig, heuristics, manifestAcquiryStopwatch,
                        liveStreamingPlaybackConfig, storagePath, networkHistoryManager, liveWindowDuration,
                        bandwidthStats, contentUrlSelector, playbackEventReporter, clamperFactory, clamper,
                        playerBindState, qoeEvaluator, isManifestRefreshEnabledForLive, contentStore, downloadStoreType,
                        heuristicsConfigStore, DownloadServiceConfig.INSTANCE);
        return context;
    }

    public AudioFormat getAudioFormat() {
        return mVideoSpec.getAudioFormat();
    }

    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    public VideoResolution[] getAvailableResolutions() {
        return mResolutions;
    }

    public BandwidthStats getBandwidthStats() {
        return mBandwidthStats;
    }

    public QualityLevelClamper getClamper() {
        return mClamper;
    }

    public QualityLevelClamperFactory getClamperFactory() {
        return mClamperFactory;
    }

    public SmoothStreamingPlaybackConfig getConfig() {
        return mConfig;
    }

    public PlayableContent getContent() {
        return mContent;
    }

    /**
     * @return the largest distance between the current play position and furthest buffer gap that the media player
     * will attempt to fill
     */
    public TimeSpan getContentBufferLookAheadSize() {
        // Recomputed on every call rather than cached: live streams use the live config's future
        // buffer size, and everything else uses the streaming config's.
        return mVideoSpec.isLiveStream()
                ? TimeSpan.fromSeconds(mLiveStreamingPlaybackConfig.getLiveStreamingFutureBufferSizeSeconds(mHeuristics))
                : TimeSpan.fromSeconds(mConfig.getStreamingFutureBufferSizeSeconds(mHeuristics));
    }

    public ContentStoreType getContentStoreType() {
        return mContentStoreType;
    }

    /**
     * @return the first content url of this session's audio/video urls
     */
    @Deprecated
    public ContentUrl getContentUrl() {
        // Always returns the element at index 0 of the content URL list, regardless of any later
        // URL selection.
        return mAudioVideoUrls.getContentUrls().get(0);
    }

    public ContentUrlSelector getContentUrlSelector() {
        return mContentUrlSelector;
    }
    
    public DownloadStoreType getDownloadStoreType() {
        return mDownloadStoreType;
    }

    /**
     * @return known content duration so far
     */
    public TimeSpan getDuration() {
        // A live stream reports TimeSpan.MAX_VALUE because it has no fixed end.
        if (mVideoSpec.isLiveStream()) { // Content Duration is undefined for a Live stream
            return TimeSpan.MAX_VALUE;
        } else {
            // Every session type except CONTENT_CACHE uses the manifest's duration.
            if (mSessionType != ContentSessionType.CONTENT_CACHE) {
                return mManifest.getDuration();
            } else {
                /* If configured, use the heuristic given duration for caching,
                 * otherwise fall back to the duration of the VideoSpecification
                 */
                if (mShouldUseHeuristicsDurationForCache) {
                    // This flag can only be true if cacheConfigs found heuristics with a playback
                    // config, so the value returned here was set in that same branch.
                    return mRequiredCacheDurationFromHeuristics;
                }

                return mVideoSpec.getDuration(); // In case of download/plugging a video, we can use the value present
                // in the VideoSpecification
            }
        }
    }

    /**
     * Live cache and continuous streaming sessions are treated as {@link ContentSessionType#STREAMING} once the
     * player is loaded (when the improved prioritizing download service is enabled) or attached (otherwise).
     *
     * @return {@link ContentSessionType#STREAMING} in the cases above, else the original {@link ContentSessionType}
     */
    public ContentSessionType getEffectiveSessionType() {
        // Only these two session types can be promoted to STREAMING; all others are returned
        // unchanged.
        final boolean isDownload = (mSessionType == ContentSessionType.LIVE_CACHE || mSessionType == ContentSessionType.STREAMING_CONTINUOUS);
        final boolean isAttached = (mState.getPlayerBindState() != PlayerBindState.UNATTACHED);
        final boolean isLoaded = (mState.getPlayerBindState() == PlayerBindState.ATTACHED_LOADED);

        // Example: a LIVE_CACHE session with the improved service enabled stays LIVE_CACHE while
        // the player is attached but not yet ATTACHED_LOADED, and becomes STREAMING once it is
        // loaded. With the service disabled, it becomes STREAMING as soon as the state is anything
        // other than UNATTACHED.
        if(isDownload &&
                    ((mIsImprovedPrioritizingDownloadServiceEnabled && isLoaded) ||
                     (!mIsImprovedPrioritizingDownloadServiceEnabled && isAttached))) {
            return ContentSessionType.STREAMING;
        } else {
            return mSessionType;
        }
    }

    public SmoothStreamingContentStore getFragmentStore() {
        return mContentStore;
    }

    @Nullable
    public Heuristics getHeuristics() {
        return mHeuristics;
    }

    @Nonnull
    public HeuristicsConfigStore getHeuristicsConfigStore() {
        return mHeuristicsConfigStore;
    }

    @Nullable
    public ByteBuffer getHeuristicsState() {
        return mHeuristicsState;
    }

    /**
     * 
     * @return Content Manifest object for the PlayableContent w/ SessionContext
     */
    public Manifest getManifest() {
        return mManifest;
    }

    /**
     * @return how many seconds to keep back buffered
     */
    public TimeSpan getMaxBackBufferSize() {
        // Recomputed from the streaming config on every call, so it uses the current heuristics
        // rather than a cached value.
        return TimeSpan.fromSeconds(mConfig.getStreamingPastBufferSizeSeconds(mHeuristics));
    }

    /**
     * @return how many seconds to buffer ahead of the play position
     */
    public TimeSpan getMaxFrontBufferSize() {
        // Always uses the non-live streaming config, even for live streams, unlike
        // getContentBufferLookAheadSize.
        return TimeSpan.fromSeconds(mConfig.getStreamingFutureBufferSizeSeconds(mHeuristics));
    }

    public VideoResolution getMaxResolution() {
        // Throws IllegalArgumentException when there are no resolutions, instead of failing on the
        // array access below.
        Preconditions.checkArgument(mResolutions.length > 0, "No ABR streams in given video adaptation set");
        return mResolutions[mResolutions.length - 1];
    }


    public NetworkHistoryManager getNetworkHistoryManager() {
        return mNetworkHistoryManager;
    }

    public PlaybackEventReporter getPlaybackEventReporter() {
        return mPlaybackEventReporter;
    }

    public QoeEvaluatorInterface getQoeEvaluator() {
        return mQoeEvaluator;
    }

    public RendererBufferTracker getRendererBufferTracker() {
        return mRendererBufferTracker;
    }

    public TimeSpan getRequiredDurationForResume() {
        // Returns the value cached by cacheConfigs, so it reflects config changes only after
        // recacheConfigs.
        return mRequiredBufferDurationForPlaybackResume;
    }

    public TimeSpan getRequiredDurationForStart() {
        return mRequiredBufferDurationForPlaybackStart;
    }

    public ContentSessionType getSessionType() {
        return mSessionType;
    }

    /**
     * @return Spec object to get details about the current global session
     */
    public VideoSpecification getSpecification() {
        return mVideoSpec;
    }

    /**
     * @return the state object of this content session
     */
    public ContentSessionState getState() {
        return mState;
    }

    public File getStoragePath() {
        return mStoragePath;
    }

    public StreamSelections getStreamSelections() {
        return mStreamSelections;
    }

    public boolean isDownload() {
        // Based on the original session type, not on getEffectiveSessionType, so a promoted live
        // cache session still answers as before.
        return getSessionType().isDownload();
    }

    public boolean isManifestRefreshEnabledForLive() {
        return mIsManifestRefreshEnabledForLive;
    }

    public void notifyPlayerBindStateChanged(PlayerBindState newState) {
        // Updates the shared state, and that in turn changes what getEffectiveSessionType returns
        // from then on.
        mState.notifyPlayerBindStateChanged(newState);
    }

    public void recacheConfigs() {
        // Clearing the flag first is what makes cacheConfigs read the configs again instead of
        // returning immediately.
        mAreConfigsCached = false;
        cacheConfigs();
    }

    @Override
    public String toString() {
        // Uses Locale.US for stable formatting, and takes the session id from the first content
        // URL, just as getContentUrl does.
        return String.format(Locale.US, "title: %s, sessionType: %s, sessionId: %s",
                getContent().getUniqueIdentifier(), getSessionType(), mAudioVideoUrls.getContentUrls().get(0).getSessionId());
    }
}
