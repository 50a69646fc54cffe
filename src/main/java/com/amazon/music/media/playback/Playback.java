package com.amazon.music.media.playback;
import CoreInterface.v1_0.HeaderElement;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;
import CoreInterface.v1_0.Template;
import DraroTor.v1_0.LatencyTrackingMethod;
import IxriRen.v1_0.ImmutableInvokeHttpSkillMethod;
import IxriRen.v1_0.InvokeHttpSkillMethod;
import MelviVo.v1_0.AdvertisementPlaybackElement;
import MelviVo.v1_0.BufferMediaMethod;
import MelviVo.v1_0.ClearEnqueuedMediaMethod;
import MelviVo.v1_0.ClearMediaMethod;
import MelviVo.v1_0.DisableLoudnessNormalizationMethod;
import MelviVo.v1_0.EnableLoudnessNormalizationMethod;
import MelviVo.v1_0.EnqueueMediaMethod;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.MediaStateClientInformation;
import MelviVo.v1_0.NextControlStateElement;
import MelviVo.v1_0.PauseMediaMethod;
import MelviVo.v1_0.PlayControlStateElement;
import MelviVo.v1_0.PlayMediaMethod;
import MelviVo.v1_0.PlaybackResourceElement;
import MelviVo.v1_0.PlaybackState;
import MelviVo.v1_0.PreviousControlStateElement;
import MelviVo.v1_0.ResumeMediaMethod;
import MelviVo.v1_0.ScrubControlStateElement;
import MelviVo.v1_0.SetBackgroundImageMethod;
import MelviVo.v1_0.SetLyricsMethod;
import MelviVo.v1_0.SetMediaMethod;
import Remote.AlertTemplateInterface.v3_0.AlertTemplate;
import Remote.NowPlayingTemplateInterface.v2_0.ClearExpandedShovelerMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetExpandedShovelerMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod;
import Remote.PlaybackNotificationInterface.v1_0.RemovePlaybackNotificationMethod;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;
import TortaVel.v1_0.DisableAudioStatsMethod;
import TortaVel.v1_0.DisableSpatialAudioMethod;
import TortaVel.v1_0.DisableUltraHDMethod;
import TortaVel.v1_0.EnableAudioStatsMethod;
import TortaVel.v1_0.EnableSpatialAudioMethod;
import TortaVel.v1_0.EnableUltraHDMethod;
import TortaVel.v1_0.HDMediaOptionsElement;
import TortaVel.v1_0.HDResourcesElement;
import TortaVel.v1_0.SetHDDeviceCapability;
import TortaVel.v1_0.SetHDMediaMethod;
import TortaVel.v1_0.SetSpatialMediaMethod;
import TortaVel.v1_0.SpatialResourcesElement;
import ValdeRen.v1_0.SingleThreadedQueue;
import VelriDor.v1_0.AudioVideoStateElement;
import VelriDor.v1_0.ClearVideoMediaMethod;
import VelriDor.v1_0.DisableClosedCaptionsMethod;
import VelriDor.v1_0.EnableClosedCaptionsMethod;
import VelriDor.v1_0.EnqueueVideoMediaMethod;
import VelriDor.v1_0.InitializeVideoSDKMethod;
import VelriDor.v1_0.PlayVideoMediaMethod;
import VelriDor.v1_0.PodcastAdEventsEnum;
import VelriDor.v1_0.PrefetchVideoPlaybackMethod;
import VelriDor.v1_0.PrewarmVideoMediaMethod;
import VelriDor.v1_0.SetVideoMediaMethod;
import VelriDor.v1_0.VideoAdEventsElement;
import VelriDor.v1_0.VideoMediaEventsElement;
import VelriDor.v1_0.VideoMediaMetadataElement;
import VelriDor.v1_0.VideoMediaStateClientInformation;
import WeldeRio.v1_0.CreateAndBindTemplateMethod;
import WeldeRio.v1_0.CreateTemplateMethod;
import WelroTro.v1_0.BufferLiveVideoMediaMethod;
import WelroTro.v1_0.ClearLiveVideoMediaMethod;
import WelroTro.v1_0.LiveVideoMediaEventsElement;
import WelroTro.v1_0.LiveVideoMediaMetadataElement;
import WelroTro.v1_0.PlayLiveVideoMediaMethod;
import WelroTro.v1_0.SetLiveVideoMediaMethod;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.app.Handlers;
import com.amazon.music.core.ScopedOwnerId;
import com.amazon.music.network.NetworkConnectivityUtils;
import com.amazon.music.performance.LatencyEvent;
import com.amazon.music.performance.LatencyEventDispatcher;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceEventHandlerAccessor;
import com.amazon.music.performance.PerformanceTracker;
import com.amazon.music.playback.LiveVideoMedia;
import com.fasterxml.jackson.core.JsonProcessingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Central playback state holder. Many fields are volatile because they are read off the thread
 * that writes them. The listener sets mix plain HashSet and CopyOnWriteArraySet, so each set keeps
 * its own rules for iteration.
 */
public final class Playback {
    private static final String AD_COMPLETED_REASON = "AD_COMPLETED";
    private static final String AD_SKIPPED_REASON = "AD_SKIPPED";
    private static final String ASYNC_TRACK_STREAMED_ACK_QUERY = "clientWillReportTrackStreamedV1=1";
    private static final String ASYNC_TRACK_STREAMED_OFFER_QUERY = "asyncTrackStreamedOfferV1=1";
    /**
     * 30 s window after which an async track-streamed report is retired.
     */
    private static final long ASYNC_TRACK_STREAMED_RETIRE_TIMEOUT_MS = 30000L;
    private static final long CONTROL_REFUSAL_WINDOW_MS = 1000L;
    private static final boolean FAST_SKIP_NEXT_ENABLED = true;
    private static final String HTTPS_SCHEME = "https://";
    private static final long MIN_NOVA_VIDEO_REBUFFER_DURATION_MS = 10L;
    private static final long MIN_TIME_FOR_SCRUB_TERMINATION_MS = 2000L;
    private static final long NOVA_VIDEO_NAVIGATION_GATE_TIMEOUT_MS = 5000L;
    private static final long NOVA_VIDEO_RESPONSE_SCOPE_TIMEOUT_MS = 30000L;
    /**
     * Sentinel for every generation and request-id field below that starts at -1. Real generations
     * must never use -1, or they would read as "no contract".
     */
    private static final long NO_VIDEO_CONTRACT_GENERATION = -1L;
    private static final String PLAYBACK_QUEUE_ID = "PLAYBACK";
    private static final String PODCAST_SCHEME = "podcast://";
    /**
     * Package-visible upper bound for a promotion. With the 10 s tick it allows two full ticks (10
     * s, 20 s) before the 25 s deadline.
     */
    static final long PROMOTION_MAX_MS = 25000L;
    private static final long PROMOTION_TICK_MS = 10000L;
    private static final String REFUSAL_NEXT = "next";
    private static final String REFUSAL_PLAY = "play";
    private static final String REFUSAL_PREVIOUS = "previous";
    private static final String REFUSAL_SCRUB = "scrub";
    private static final long REPEATED_VIDEO_PAGE_VIEW_WINDOW_MS = 1000L;
    /**
     * 5 s. The skip gate releases itself after this unless a Nova audio navigation response is
     * still owned (see skipGateTimeout).
     */
    private static final long SKIP_GATE_TIMEOUT_MS = 5L * 1000L;
    private static final String VIDEO_AD_DIAG_LOG_PREFIX = "[NOVA_VIDEO_AD_DIAG] ";
    /**
     * 6 h = 21,600,000 ms that a Nova audio track-streamed owner is retained.
     */
    static final long NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS = TimeUnit.HOURS.toMillis(6L);

    private volatile String activeNovaVideoResponseOwnerId;

    private Runnable activeNovaVideoResponseTimeoutCallback;

    private AudioVideoCallback audioVideoCallback;

    private boolean deferredPlayPauseAwaitingReplacementStart;

    private boolean deferredPlayPauseTargetPlaying;

    private boolean explicitVideoToggleRequestInFlight;

    private MediaEventsElement finishedTrackEventsElement;

    private long lastControlRefusalAtMs;

    private String lastControlRefusalKey;

    private long lastVideoMediaViewedAtMs;

    private String lastViewedVideoMediaId;

    private LiveVideoCallback liveVideoCallback;

    private Integer maxBitDepth;

    private Integer maxSampleRate;

    private long nextExplicitVideoToggleToken;

    private long nextNovaAudioNavigationRequestId;

    private long nextVideoContractGeneration;

    private long nextVideoResponseRequestId;

    private SetPlaybackNotificationMethod notification;

    private String novaVideoMetricsMediaId;

    private volatile long pendingBufferPosition;

    private volatile long pendingDuration;

    private List<Method> pendingExplicitVideoToggleAcknowledgedMethods;

    private List<Method> pendingExplicitVideoToggleLegacyMethods;

    private boolean pendingExplicitVideoToggleTrackStreamedCompleted;

    private volatile Method pendingNovaAudioNavigationRequestMethod;

    private volatile String pendingNovaAudioNavigationResponseOwnerId;

    private String pendingNovaAudioNavigationTerminationReason;

    private Bundle pendingNovaAudioTrackStreamedBundle;

    private NovaVideoDurationCheckpoint pendingNovaVideoDurationCheckpoint;

    private volatile boolean pendingNovaVideoNavigationMutationObserved;

    private volatile Method pendingNovaVideoNavigationRequestMethod;

    private volatile String pendingNovaVideoNavigationResponseOwnerId;

    private volatile String pendingNovaVideoNavigationTerminationReason;

    private volatile long pendingPosition;

    private volatile String pendingVideoContractResponseOwnerId;

    private volatile SetLikeActionMethod pendingVideoLikeAction;

    /** The like action the backend sent for the playing track, which now playing v2's Like dispatches. */
    private volatile SetLikeActionMethod trackLikeAction;

    private boolean playPauseDeferredForNovaNavigation;

    private volatile long playResponseGeneration;

    private volatile boolean togglingAudioVideoToggle;

    private String videoLikeResponseOwnerId;

    private volatile VideoSurfaceProvider videoSurfaceProvider;

    private final Logger logger = LoggerFactory.getLogger("Playback");

    /**
     * Plain HashSet that the runnables below iterate. Adding or removing a callback while one of
     * them runs throws ConcurrentModificationException, so registration must not overlap dispatch.
     */
    private final Set<StateCallback> stateCallbacks = new HashSet<>();
    /**
     * Copy-on-write, so a callback may unregister itself while the set is being iterated.
     * Iteration sees a snapshot taken at its start.
     */
    private final Set<OnEnqueuedStartCallback> onEnqueuedStartCallbacks = new CopyOnWriteArraySet<>();
    private final Set<PositionCallback> positionCallbacks = new HashSet<>();
    /**
     * Reads pendingPosition when the runnable runs, not when it is posted. Posting it several
     * times delivers only the latest value to every listener.
     */
    private final Runnable positionUpdateRunnable = () -> {
        for (final Playback.PositionCallback positionCallback : this.positionCallbacks) {
            positionCallback.onPositionChange(this.pendingPosition);
        }
    };

    private final Set<DurationCallback> durationCallbacks = new HashSet<>();
    /**
     * Same late-read rule as positionUpdateRunnable, using pendingDuration.
     */
    private final Runnable durationUpdateRunnable = () -> {
        for (final Playback.DurationCallback durationCallback : this.durationCallbacks) {
            durationCallback.onDurationChange(this.pendingDuration);
        }
    };

    private final Set<DecodedAudioDurationCallback> decodedAudioDurationCallbacks =
            new CopyOnWriteArraySet<>();

    private final Set<AdStateCallback> adStateCallbacks = new CopyOnWriteArraySet<>();

    private volatile boolean isPlayingAd = false;

    private volatile boolean contentHasPlayed = false;

    private volatile int adIndexInBreak = 0;

    private volatile int adCountInBreak = 0;

    private volatile long adTimeRemainingMs = 0L;

    private volatile String adId = null;

    private volatile String adIdType = null;

    private volatile String adPosition = null;

    private volatile long adDurationMs = 0L;

    private int adEventSequence = 0;

    private volatile boolean adSkipRequested = false;

    private volatile boolean adTerminationReported = false;

    private volatile long adStartedAtMs = 0L;

    private volatile String loadingAdId = null;

    private volatile String loadingAdIdType = null;

    private volatile String loadingAdPosition = null;

    private volatile long loadingAdDurationMs = 0L;

    private volatile String videoContentDurationContentId = null;

    private volatile long videoContentDurationMs = 0L;

    private final DecodedAudioDurationState decodedAudioDurationState =
            new DecodedAudioDurationState();

    private final Set<AudioStatsCallback> audioStatsCallbacks = new HashSet<>();

    private final Set<SeekCallback> seekCallbacks = new HashSet<>();

    private final Set<PlaybackNotificationCallback> notificationCallbacks = new HashSet<>();

    private final Set<NowPlayingDiscoveryCallback> discoveryCallbacks = new HashSet<>();

    private SetDiscoverySectionMethod cachedDiscoveryMethod = null;

    private final Set<ContentStateCallback> contentStateCallbacks = new CopyOnWriteArraySet<>();

    private final Set<LiveEventStateCallback> liveEventStateCallbacks = new HashSet<>();
    private final Set<BufferCallback> bufferCallbacks = new HashSet<>();
    /**
     * Same late-read rule, using pendingBufferPosition.
     */
    private final Runnable bufferUpdateRunnable = () -> {
        for (final Playback.BufferCallback bufferCallback : this.bufferCallbacks) {
            bufferCallback.onBufferPositionChange(this.pendingBufferPosition);
        }
    };

    private int previousPlaybackState = 0;

    private volatile long playbackPosition = 0L;

    private long videoPlaybackClockStartedAtElapsedMilliSeconds = -1L;

    private long videoCurrentPlaybackDurationMilliSeconds = 0L;

    private boolean newVideoPlayback = false;

    private boolean newLiveVideoPlayback = false;

    private boolean newAudioPlayback = false;

    private volatile boolean audioPlaybackActive = false;

    private volatile boolean activeEngineIsVideo = false;

    private volatile boolean isNovaMusicVideo = false;

    private volatile String prewarmedMediaId = null;

    private long prewarmedAtElapsedMs = 0L;

    private volatile AdvertisementPlaybackElement.MediaType advertisementMediaType = null;

    private volatile String advertisementMediaId = null;

    private volatile String videoPodcastSkipLabel = null;

    private volatile String videoPodcastAdBadge = null;

    private volatile String videoPodcastAdPositionInBreak = null;

    private volatile long advertisementSequence = 0L;

    private boolean advertisementHasLifecycleEvents = false;

    private AdvertisementState advertisementState = AdvertisementState.NONE;

    private long advertisementRebufferStartedAtMs = 0L;

    private boolean pendingVideoAdToAudioHandoff = false;

    private volatile boolean isVideoPodcast = false;

    private boolean videoPodcastClearPending = false;

    private volatile long pendingStartOffsetMs = 0L;

    private volatile boolean isAudioVideoSwitchSession = false;

    private volatile boolean audioVideoSwitchInProgress = false;

    private volatile boolean appTerminationMetricsFinalized = false;

    private volatile boolean originalVideoPlaybackFinalized = false;

    /**
     * Starts at the sentinel, so no video contract is current until one is assigned.
     */
    private volatile long currentVideoContractGeneration = NO_VIDEO_CONTRACT_GENERATION;

    private long expiredNovaVideoResponseGeneration = NO_VIDEO_CONTRACT_GENERATION;

    private long expiredNovaVideoResponseRequestId = NO_VIDEO_CONTRACT_GENERATION;

    private volatile long novaVideoMetricsGeneration = NO_VIDEO_CONTRACT_GENERATION;

    private volatile long pendingClearVideoGeneration = NO_VIDEO_CONTRACT_GENERATION;

    /**
     * Both flags start true: no session is open yet, and the last one counts as finalized.
     */
    private volatile boolean novaVideoMetricsSessionPending = true;

    private volatile boolean novaVideoMetricsSessionFinalized = true;

    private volatile boolean novaVideoMetricsSegmentOpen = false;

    private volatile boolean novaVideoNavigationAwaitingReplacement = false;

    private volatile boolean novaVideoNavigationInFlight = false;

    /**
     * Anonymous Runnable, so the same instance can be posted and later removed by identity.
     */
    private final Runnable novaVideoNavigationGateTimeout = new Runnable() {
        @Override
        public void run() {
            expireNovaVideoNavigationGate();
        }
    };

    private boolean novaVideoToggleRequestPending = false;

    private boolean awaitingNovaAudioStartAfterVideoToggle = false;

    private boolean novaVideoToggleFailurePreservesSession = false;

    private boolean novaVideoToggleDurationSnapshotReady = false;

    private boolean novaVideoScrubEventPending = false;

    private boolean suppressNextNovaVideoStartAfterScrub = false;

    private boolean enqueuedStart = false;

    private boolean deferredAdLoadPending = false;

    private volatile boolean fastSkipInFlight = false;

    private volatile boolean fastSkipTerminationPending = false;

    private volatile boolean fastSkipMediaBound = false;

    private volatile boolean skipInProgress = false;

    // Releases the skip gate after a timeout, unless a Nova audio navigation response is still pending.
    private final Runnable skipGateTimeout = new Runnable() {
        @Override
        public void run() {
            // A pending Nova audio navigation response keeps the gate held, and the fast-skip and
            // enqueued state stay untouched until that response settles.
            if (pendingNovaAudioNavigationResponseOwnerId != null) {
                return;
            }
            // Fast-skip and enqueued state are reset before the gate opens. A caller that sees the
            // open gate then never finds stale skip state.
            resetFastSkipAndEnqueuedState();
            clearSkipGate();
        }
    };

    /**
     * Player generations and track ids use -1 for "none"; valid values must be non-negative.
     */
    private long pendingAudioToVideoPlayerGeneration = -1L;
    private int pendingAudioToVideoTrackId = -1;
    private long pendingAudioToVideoHandoffToken = -1L;
    private long activeHarleyPlayerGeneration = -1L;
    private int activeHarleyTrackId = -1;
    private long pendingNovaAudioNavigationPlayerGeneration = -1L;
    private int pendingNovaAudioNavigationTrackId = -1;
    private long pendingNovaAudioNaturalFinishWallMs = -1L;
    private long pendingExplicitVideoToggleToken = -1L;
    private long pendingExplicitVideoTogglePlayerGeneration = -1L;
    private int pendingExplicitVideoToggleTrackId = -1;
    /**
     * Identity sets for track-streamed and finished handling. A duplicate identity is kept once,
     * so the same event can be recognised and not handled twice.
     */
    private Set<String> immediateVideoHandoffTrackStreamedIdentities = new HashSet<>();
    private Set<Long> retiredHarleyPlayerGenerations = new HashSet<>();
    private Set<String> discardedPreStartTrackStreamedIdentities = new HashSet<>();
    private Set<String> handledHarleyFinishedIdentities = new HashSet<>();
    private Set<String> legacyHarleyPlaybackIdentities = new HashSet<>();
    /**
     * Keyed by identity, so at most one expiry Runnable is held per identity. A second put for the
     * same key replaces the stored Runnable.
     */
    private Map<String, Runnable> expiringHarleyTrackStreamedCallbacks = new HashMap<>();
    private Set<String> expiredHarleyTrackStreamedIdentities = new HashSet<>();

    private long videoTotalPlaybackDurationSeconds = 0L;

    private boolean seekFinished = false;

    private long lastScrubEventMs = 0L;

    private long lastVideoPodcastScrubEventMs = 0L;

    private boolean videoPodcastScrubReportArmed = false;

    private HDResourcesElement hdResources = null;

    private SpatialResourcesElement spatialResources = null;

    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;

    private boolean handleAccountRemovedOnConnect = false;
    private boolean handleAccountAddedOnConnect = false;

    private boolean isPlayerUnloadedAfterToggle = false;
    /**
     * Captured once, when the Playback is constructed, from the wall clock (not elapsed time).
     */
    private Long startTimeStampForTTFF = System.currentTimeMillis();

    private volatile boolean promotionPending = false;
    private volatile long promotionDeadlineUptimeMs = 0L;
    /**
     * Method reference held in a field, so the same Runnable instance can be both scheduled and
     * cancelled.
     */
    private final Runnable promotionWatchdog = this::onPromotionDeadline;

    private final Context context;

    private final MusicApplication application;

    private final MethodsDispatcher methodsDispatcher;

    private final AudioStats audioStats;

    private final PlayerPreferences playerPreferences;

    private final AudioQuality audioQuality;

    private final Transport transport;

    private final AudioMedia audioMedia;

    private final VideoMedia videoMedia;

    private final LiveVideoMedia liveVideoMedia;

    private final MediaBrowserClient mediaBrowserClient;

    private final VideoPrewarmCoordinator videoPrewarmCoordinator;

    /**
     * Callback interface containing state changes and on state change hook.
     */
    public interface StateCallback
    {
        /**
         * @param playbackState the current playback state.
         */
        void onPlaybackStateChange(final int playbackState);
    }
	
	public interface OnEnqueuedStartCallback {
		void onEnqueuedStartMethodDispatched(Method method);
	}

    public interface PositionCallback {
        void onPositionChange(long position);
    }

    public interface DurationCallback {
        void onDurationChange(long duration);
    }

    public interface DecodedAudioDurationCallback {
        void onDecodedAudioDurationChange(String mediaId, long durationMs);

        default void onVideoContentDurationChange(String contentId, long durationMs) { }
    }

    public interface AudioStatsCallback {
        void onAudioStatsStateChange(boolean areAudioStatsDisplayed);

        void onAudioAttributesChange(
                AudioAttributes audioAttributes,
                DeviceCapability deviceCapability);
    }

    public interface SeekCallback {
        void onSeekStarted();

        void onSeekFinished();
    }

    public interface AdStateCallback {
        /**
         * Tells the UI that the player is in an advertisement;
         *
         * @param isInAd       True if the player is in an ad
         * @param adIdx        Index of the ad in its break
         * @param totalNumAds  Number of ads in the break
         */
        void onAdStateChange(boolean isInAd, int adIdx, int totalNumAds);

        /**
         * Updates the ad countdown timer with remaining time in milliseconds.
         *
         * @param remainingTimeInMillis milliseconds remaining in the current ad
         */
        default void onAdTimeRemainingChange(final long remainingTimeInMillis) { }
    }

    public interface LiveEventStateCallback {
        void onLiveEventFinished();
        void onLiveEventConcurrencyError();
    }

    public interface ContentStateCallback {
        void onContentLoading();
        void onContentReady();
        void onPlaybackPrepared();
        void onPlaybackSkippedToNext();

        default void onPlaybackActionVideoOutputRemoved() {
        }

        default void onVideoPlaybackRestarted() {
        }
    }

    public interface BufferCallback {
        void onBufferPositionChange(long position);
    }

    public interface AudioVideoCallback {
        public void playingAudio();

        public void playingVideo();

        public void hideBackground();

        public RelativeLayout getVideoLayout();

        public SurfaceView getSurfaceView();

        public void hideSurfaceView();

        public void showSurfaceView();
    }

    public interface LiveVideoCallback {
        void playingLiveVideo();
        void hideLiveSurfaceView();
        SurfaceView getLiveSurfaceView();
        ConstraintLayout getLiveVideoLayout();
    }

    public enum MediaType {
        NONE,
        AUDIO,
        VIDEO,
        LIVE_VIDEO
    }

    public enum AdvertisementState {
        NONE,
        ARMED,
        PLAYING,
        PAUSED,
        BUFFERING,
        TERMINAL
    }

    public final class PlaybackAccountCallback implements MediaBrowserClient.MediaControllerCreatedCallback {
        private PlaybackAccountCallback() {
        }

        @Override
        public void onCreated() {
            // Run the account changes that arrived before the media controller was connected
            if (handleAccountRemovedOnConnect) {
                handleAccountRemovedOnConnect = false;
                handleAccountRemovedInternal();
            }
            if (handleAccountAddedOnConnect) {
                handleAccountAddedOnConnect = false;
                handleAccountAddedInternal();
            }
        }
    }

    /**
     * The public constructor ignores its flags argument and passes the rest, reordered, to the
     * private constructor.
     */
    public static final class NovaVideoDurationCheckpoint {
        private final long clockStartedAtElapsedMilliSeconds;
        private final long currentPlaybackDurationMilliSeconds;
        private final long totalPlaybackDurationMilliSeconds;
        private final boolean segmentOpen;

        public NovaVideoDurationCheckpoint(
                final boolean segmentOpen,
                final long clockStartedAtElapsedMilliSeconds,
                final long currentPlaybackDurationMilliSeconds,
                final int ignoredFlags,
                final long totalPlaybackDurationMilliSeconds) {
            this(clockStartedAtElapsedMilliSeconds, currentPlaybackDurationMilliSeconds, totalPlaybackDurationMilliSeconds, segmentOpen);
        }

        private NovaVideoDurationCheckpoint(
                final long clockStartedAtElapsedMilliSeconds,
                final long currentPlaybackDurationMilliSeconds,
                final long totalPlaybackDurationMilliSeconds,
                final boolean segmentOpen) {
            this.clockStartedAtElapsedMilliSeconds = clockStartedAtElapsedMilliSeconds;
            this.currentPlaybackDurationMilliSeconds = currentPlaybackDurationMilliSeconds;
            this.totalPlaybackDurationMilliSeconds = totalPlaybackDurationMilliSeconds;
            this.segmentOpen = segmentOpen;
        }
    }

    /**
     * The context must be the MusicApplication instance, or the cast below throws
     * ClassCastException.
     */
    public Playback(Context context, MethodsDispatcher methodsDispatcher) {
        logger.debug("Playback created");
        this.context = context;
        application = (MusicApplication) context;
        this.methodsDispatcher = methodsDispatcher;
        audioStats = new AudioStats(context);
        playerPreferences = new PlayerPreferences(context);
        audioQuality = new AudioQuality(context);
        // The audio-quality flags are copied into the shared cache before Transport is built, so
        // anything Transport reads from the cache already holds them.
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setIsUltraHDEnabled(audioQuality.isUltraHDEnabled());
        cache.setIsSpatialAudioEnabled(audioQuality.isSpatialAudioEnabled());
        cache.setIsLoudnessNormalizationEnabled(audioQuality.isLoudnessNormalizationEnabled());
        // The preparer is an inner class bound to this Playback. Transport calls back into
        // prepareNovaVideoMetricMethods and novaVideoResponseOwnerId, so those calls see whatever
        // Playback state exists at that moment.
        transport = new Transport(methodsDispatcher, audioStats, playerPreferences,
                new Transport.VideoMetricsMethodPreparer() {
            @Override
            public List<Method> prepare(List<Method> methods, boolean enabled) {
                return prepareNovaVideoMetricMethods(methods, enabled);
            }

            @Override
            public String responseOwnerId(String id, boolean enabled) {
                return novaVideoResponseOwnerId(id, enabled);
            }
        });
        audioMedia = new AudioMedia();
        videoMedia = new VideoMedia();
        liveVideoMedia = new LiveVideoMedia();
        // The third argument runs on a system stop and records "systemStop" as the video
        // termination reason.
        mediaBrowserClient = new MediaBrowserClient(context, new MediaControllerCallback(),
                new PlaybackAccountCallback(), () -> captureVideoTerminationReason("systemStop"));
        // Receives this Playback while the constructor is still running. It is created last, so
        // every other final field is already assigned.
        videoPrewarmCoordinator = new VideoPrewarmCoordinator(this, methodsDispatcher, application);
    }

    /**
     * Snapshot of the active audio track: generation, track id and the media elements found for
     * them.
     */
    public static final class ActiveHarleyTrack {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        public ActiveHarleyTrack(
                final long playerGeneration,
                final int trackId,
                final MediaEventsElement events,
                final MediaActionsElement actions,
                final int ignoredFlags) {
            this(playerGeneration, trackId, events, actions);
        }

        private ActiveHarleyTrack(
                final long playerGeneration,
                final int trackId,
                final MediaEventsElement events,
                final MediaActionsElement actions) {
            this.playerGeneration = playerGeneration;
            this.trackId = trackId;
            this.events = events;
            this.actions = actions;
        }
    }

    private ActiveHarleyTrack activeNovaAudioTrack() {
        // Only audio played by the audio engine has a per-track identity; video or any other media
        // type returns null.
        if (currentlyPlayingMediaType != MediaType.AUDIO || activeEngineIsVideo) {
            return null;
        }
        final long playerGeneration;
        final int trackId;
        synchronized (Playback.this) {
            playerGeneration = activeHarleyPlayerGeneration;
            trackId = activeHarleyTrackId;
        }
        // A negative generation or track id means no track is recorded as active; both start at
        // -1.
        if (playerGeneration < 0 || trackId < 0) {
            return null;
        }
        final MediaEventsElement events = audioMedia.mediaEventsForTrack(playerGeneration, trackId);
        // A track counts as active only while its media events are still pending; otherwise
        // callers fall back to the current media elements.
        if (events == null || !audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
            return null;
        }
        return new ActiveHarleyTrack(
                playerGeneration,
                trackId,
                events,
                audioMedia.mediaActionsForTrack(playerGeneration, trackId),
                0);
    }

    private MediaEventsElement activeAudioEventsOrCurrent() {
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        return activeTrack != null ? activeTrack.events : audioMedia.getMediaEventsElement();
    }

    private MediaActionsElement activeAudioActionsOrCurrent() {
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        return activeTrack != null && activeTrack.actions != null
                ? activeTrack.actions
                : audioMedia.getMediaActionsElement();
    }

    private List<Method> addAsyncTrackStreamedAcknowledgement(final List<Method> methods) {
        // Returns a new list in the same order; the input list is not modified and methods other
        // than matching HTTP skill invocations are passed through unchanged.
        final List<Method> result = new ArrayList<>(methods.size());
        for (final Method method : methods) {
            if (method instanceof InvokeHttpSkillMethod) {
                final InvokeHttpSkillMethod inner = (InvokeHttpSkillMethod) method;
                final String url = inner.url();
                // The acknowledgement flag is appended only when the offer flag is present and the
                // flag is not already there, so running this twice yields the same URL. The URL is
                // assumed to already contain a query string, since "&" is used as the separator.
                if (url != null && StringUtils.contains(url, "asyncTrackStreamedOfferV1=1") && !StringUtils.contains(url, "clientWillReportTrackStreamedV1=1")) {
                    result.add(ImmutableInvokeHttpSkillMethod.builder()
                            .from(inner)
                            .url(url + "&clientWillReportTrackStreamedV1=1")
                            .build());
                    continue;
                }
            }
            result.add(method);
        }
        return result;
    }

    private synchronized void allowStartedTrackStreamed(final long playerGeneration, final int trackId) {
        discardedPreStartTrackStreamedIdentities.remove(harleyTrackIdentity(playerGeneration, trackId));
    }

    private void applyDeferredPlayPauseIfPlaying() {
        synchronized (Playback.this) {
            // This first check runs before reading the playback state so that nothing is queried
            // while a navigation response is still pending or no toggle is deferred.
            if (!playPauseDeferredForNovaNavigation || deferredPlayPauseAwaitingReplacementStart
                    || pendingNovaVideoNavigationResponseOwnerId != null
                    || pendingNovaAudioNavigationResponseOwnerId != null) {
                return;
            }
        }
        final int stateAtMainThread = playbackState();
        final boolean apply;
        synchronized (Playback.this) {
            // The same conditions are checked again under the lock because another thread may have
            // changed them while playbackState() was read outside it.
            if (!playPauseDeferredForNovaNavigation || deferredPlayPauseAwaitingReplacementStart
                    || pendingNovaVideoNavigationResponseOwnerId != null
                    || pendingNovaAudioNavigationResponseOwnerId != null) {
                return;
            }
            if (stateAtMainThread == 6) {
                return;
            }
            // Toggle only when the current state does not already match the deferred target.
            boolean shouldApply;
            if (deferredPlayPauseTargetPlaying) {
                shouldApply = stateAtMainThread == 2
                        || stateAtMainThread == 1;
            } else {
                shouldApply = stateAtMainThread == 3;
            }
            // The deferred request is consumed here whether or not it is applied, so a second call
            // never toggles twice.
            playPauseDeferredForNovaNavigation = false;
            deferredPlayPauseTargetPlaying = false;
            apply = shouldApply;
        }
        // playPause() runs outside the lock so it is not called while holding this object's
        // monitor.
        if (apply) {
            playPause();
        }
    }

    private void beginProvisionalNovaVideoDuration() {
        // Only the first call takes a checkpoint; later calls keep the values captured before the
        // first navigation.
        if (pendingNovaVideoDurationCheckpoint != null) {
            return;
        }
        // The total is passed as videoTotalPlaybackDurationSeconds into a field named in
        // milliseconds, so no unit conversion happens here.
        pendingNovaVideoDurationCheckpoint = new NovaVideoDurationCheckpoint(novaVideoMetricsSegmentOpen, videoPlaybackClockStartedAtElapsedMilliSeconds, videoCurrentPlaybackDurationMilliSeconds,
                0, videoTotalPlaybackDurationSeconds);
    }

    /**
     * Any earlier timeout is cancelled first so that at most one response timeout is posted at a
     * time.
     */
    private synchronized void armActiveNovaVideoResponseTimeout(final String ownerId) {
        clearActiveNovaVideoResponseTimeout();
        final Runnable callback = () -> {
            // The callback clears the owner ids only if they still equal the owner it was armed
            // for, so a newer owner is not cleared by a stale timeout.
            synchronized (Playback.this) {
                recordExpiredNovaVideoResponse(ownerId);
                if (ownerId.equals(activeNovaVideoResponseOwnerId)) {
                    activeNovaVideoResponseOwnerId = null;
                }
                if (ownerId.equals(pendingVideoContractResponseOwnerId)) {
                    pendingVideoContractResponseOwnerId = null;
                }
                activeNovaVideoResponseTimeoutCallback = null;
            }
        };
        activeNovaVideoResponseTimeoutCallback = callback;
        // The response timeout is 30 seconds and runs on the foreground handler.
        Handlers.INSTANCE.getForeground().postDelayed(callback, NOVA_VIDEO_RESPONSE_SCOPE_TIMEOUT_MS);
    }

    private void armActiveTrackStreamedOwnerExpiry() {
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        if (activeTrack != null) {
            armTrackStreamedOwnerExpiry(activeTrack.playerGeneration, activeTrack.trackId);
        }
    }

    private void armEnqueuedAdLoadStart() {
        final EnqueueMediaMethod enqueuedMedia = audioMedia.getEnqueuedMedia();
        if (enqueuedMedia != null && enqueuedMediaIsAdLoad(enqueuedMedia)) {
            PerformanceTracker.startLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD, PerformanceConstants.Operation.AUDIO_AD_LOAD, PerformanceConstants.Subtype.AD_LOAD);
        }
    }

    private void armNovaVideoNavigationGate() {
        novaVideoNavigationInFlight = true;
        if (novaVideoNavigationGateTimeout == null) {
            return;
        }
        final Handlers handlers = Handlers.INSTANCE;
        // The previous timeout is removed before reposting, so re-arming restarts the 5 second
        // window rather than adding a second callback.
        handlers.getForeground().removeCallbacks(novaVideoNavigationGateTimeout);
        handlers.getForeground().postDelayed(novaVideoNavigationGateTimeout, NOVA_VIDEO_NAVIGATION_GATE_TIMEOUT_MS);
    }

    private synchronized void armNovaVideoReplacementStartTimeout() {
        // The replacement-start timeout is re-armed only while a video navigation is in flight, a
        // replacement start is awaited, and no navigation response is pending.
        if (!novaVideoNavigationInFlight || !deferredPlayPauseAwaitingReplacementStart
                || pendingNovaVideoNavigationResponseOwnerId != null || novaVideoNavigationGateTimeout == null) {
            return;
        }
        final Handlers handlers = Handlers.INSTANCE;
        handlers.getForeground().removeCallbacks(novaVideoNavigationGateTimeout);
        handlers.getForeground().postDelayed(novaVideoNavigationGateTimeout, NOVA_VIDEO_NAVIGATION_GATE_TIMEOUT_MS);
    }

    private void armSkipGate() {
        skipInProgress = true;
        final Handlers handlers = Handlers.INSTANCE;
        // Re-arming restarts the 5 second skip window; controls are notified so they can reflect
        // the skip state.
        handlers.getForeground().removeCallbacks(skipGateTimeout);
        handlers.getForeground().postDelayed(skipGateTimeout, SKIP_GATE_TIMEOUT_MS);
        if (transport != null) {
            transport.notifyControlsChanged();
        }
    }

    private void armTrackStreamedOwnerExpiry(final long playerGeneration, final int trackId) {
        final String identity = harleyTrackIdentity(playerGeneration, trackId);
        final Runnable callback;
        // The pending check and the map update happen under one lock so an identity gets at most
        // one posted expiry; posting happens outside the lock.
        synchronized (Playback.this) {
            if (!audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
                return;
            }
            if (expiringHarleyTrackStreamedCallbacks == null) {
                expiringHarleyTrackStreamedCallbacks = new HashMap<>();
            }
            if (expiringHarleyTrackStreamedCallbacks.containsKey(identity)) {
                return;
            }
            callback = () -> expireTrackStreamedOwner(playerGeneration, trackId);
            expiringHarleyTrackStreamedCallbacks.put(identity, callback);
        }
        // The expiry fires after NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS, which is 6 hours
        // (21,600,000 ms).
        Handlers.INSTANCE.getForeground().postDelayed(callback, NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS);
    }

    private boolean beginHarleyFinished(final long playerGeneration, final int trackId) {
        if (audioMedia.isMediaEventsForTrackCompleted(playerGeneration, trackId)) {
            return false;
        }
        // For playback-scoped identities a finish is handled at most once per identity, even when
        // no media events are pending; the set add returns false for a duplicate.
        if (HarleyPlaybackIdentity.isPlaybackScoped(playerGeneration)) {
            synchronized (Playback.this) {
                return handledHarleyFinishedIdentities.add(harleyTrackIdentity(playerGeneration, trackId));
            }
        }
        // Outside playback scope, a track with no pending media events is always reported as a new
        // finish without being recorded, so repeated finishes for it are not de-duplicated.
        if (!audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
            return true;
        }
        synchronized (Playback.this) {
            return handledHarleyFinishedIdentities.add(harleyTrackIdentity(playerGeneration, trackId));
        }
    }

    private long allMediaActions() {
        return 2500535L;
    }

    private void bufferLiveVideoMediaMethod(final BufferLiveVideoMediaMethod method) {
        // Audio/video switch state is reset before the live video is prepared so that no earlier
        // switch carries over.
        resetAudioVideoSwitchState();
        final Bundle args = new Bundle();
        args.putBoolean("liveVideoPlaybackRequest", true);
        args.putString("mediaId", method.titleId());
        mediaBrowserClient.getMediaController().getTransportControls().prepareFromMediaId(method.titleId(), args);
    }

    private synchronized void advancePlayResponseGeneration() {
        clearVideoLikeActions();
        // Video-like actions are cleared before the generation moves on, so responses tied to the
        // old generation no longer apply.
        playResponseGeneration++;
    }

    private void applyHarleyDurationForCurrentPlayback() {
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        if (activeTrack == null) {
            ClientInformationCache.INSTANCE.applyHarleyDurationForFinish();
        } else {
            ClientInformationCache.INSTANCE.applyHarleyDurationForFinish(activeTrack.playerGeneration, activeTrack.trackId);
        }
    }

    private void applyPlaybackResource(final Bundle outgoing, final PlaybackResourceElement resource) {
        if (resource == null) {
            return;
        }
        final String acquisitionUrl = resource.licenseAcquisitionURL();
        // Without a licence acquisition URL, no DRM or cookie values are added to the bundle.
        if (StringUtils.isBlank(acquisitionUrl)) {
            return;
        }
        outgoing.putString("licenseAcquisitionURL", acquisitionUrl);
        // Key headers are serialised to JSON; if serialisation fails, the error is logged and the
        // licence URL is still sent without them.
        if (!resource.keyHeaders().isEmpty()) {
            try {
                outgoing.putString("keyHeaders", Mappers.mapper()
                        .writeValueAsString(toMap(resource.keyHeaders())));
            } catch (final JsonProcessingException error) {
                logger.error("Failed to serialise DRM keyHeaders", error);
            }
        }
        final String cookie = findHeaderValue(resource.manifestHeaders(), "Cookie");
        if (StringUtils.isNotBlank(cookie)) {
            outgoing.putString("mediaCookie", cookie);
        }
    }

    private void applyPrewarm(final PrewarmVideoMediaMethod method) {
        // A prewarm request that cannot be claimed is dropped before any checks or outcome
        // reporting.
        if (!claimPrewarm(method)) {
            return;
        }
        final Queue queue = method.queue();
        // Prewarm is skipped for anything other than the single-threaded PLAYBACK queue, blank ids
        // or URIs, while live video is set, or when the same media is already playing as video or
        // as a video podcast.
        if (!(queue instanceof SingleThreadedQueue)
                || !"PLAYBACK".equals(queue.id())
                || StringUtils.isBlank(method.mediaId())
                || StringUtils.isBlank(method.videoUri())
                || liveVideoMedia.titleId() != null
                || StringUtils.equals(method.mediaId(), videoMedia.mediaId())
                && (isPlayingVideo() || isVideoPodcast)) {
            videoPrewarmCoordinator.markOwnerOutcome(PerformanceConstants.Phase.PREWARM_SKIPPED);
            return;
        }
        // The active audio track is captured before the media is cleared, because clearing can
        // make activeNovaAudioTrack() return null.
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        clearMediaMethod(true);
        clearVideoMedia();
        releaseStoppedAudioTrack(activeTrack);
        setPrewarm(method.mediaId());
        startVideoPrewarm(method);
    }

    /**
     * Routes a BufferMedia call to the media session. Advertisement, Nova music video and
     * podcast-scheme video are told apart here, and the bundle built below carries that routing to
     * the player through prepareFromMediaId or a deferBufferMedia custom action.
     */
    private void bufferMediaMethod(BufferMediaMethod method) {
        Bundle bundle = new Bundle();
        String videoUri = method.videoUri();
        String audioUri = method.audioUri();
        boolean adPlayback = isAdPlayback();
        boolean advertisementMediaMatches = adPlayback
                && StringUtils.equals(method.mediaId(), advertisementMediaId);
        if (adPlayback) {
            logger.debug("[NOVA_VIDEO_AD_DIAG] BufferMedia advertisement: type={}, mediaIdMatches={}, audioUriPresent={}, videoUriPresent={}, format={}, playbackResourcePresent={}, deferPlayback={}",
                    advertisementMediaType, advertisementMediaMatches, StringUtils.isNotBlank(audioUri),
                    StringUtils.isNotBlank(videoUri), method.videoStreamFormat(),
                    method.playbackResource() != null, method.deferPlayback());
        }
        // While an ad is active, a buffer for any other mediaId is dropped outright and nothing is
        // prepared. Only a video ad reports the mismatch as an error, so an audio ad mismatch is
        // silent.
        if (adPlayback && !advertisementMediaMatches) {
            if (isVideoAd()) {
                reportVideoAdError("Video ad buffer mediaId does not match SetMedia");
            }
            return;
        }
        boolean videoAd = advertisementMediaMatches && isVideoAd();
        // A video ad has to be a plain MP4 video stream without audio or protected resource.
        if (videoAd && (StringUtils.isBlank(videoUri) || StringUtils.isNotBlank(audioUri)
                || !"mp4".equalsIgnoreCase(method.videoStreamFormat()) || method.playbackResource() != null
                || videoUri.startsWith("pid://"))) {
            reportVideoAdError("Video ad must be a clear MP4 video-only source");
            return;
        }
        boolean podcastSchemeUri = isPodcastSchemeUri(videoUri);
        // The podcast flag is overwritten on every buffer call, so a non-podcast buffer always
        // clears it. The ad state is reset only on that non-podcast path.
        isVideoPodcast = podcastSchemeUri;
        if (!podcastSchemeUri) {
            setAdState(false, 0, 0, false);
        }
        // An ad whose mediaId matches can never count as a music video, even if its URI would
        // qualify. A podcast-scheme URI also always takes precedence over the music-video check.
        boolean novaMusicVideo = !advertisementMediaMatches && !podcastSchemeUri && isNovaMusicVideoUri(videoUri);
        isNovaMusicVideo = novaMusicVideo;
        String currentPrewarmedMediaId = this.prewarmedMediaId;
        boolean prewarmMatches = StringUtils.equals(method.mediaId(), currentPrewarmedMediaId);
        // A prewarm that this media cannot use is dropped.
        if (currentPrewarmedMediaId != null && (!novaMusicVideo && !podcastSchemeUri || !prewarmMatches)) {
            recordPrewarmMiss(currentPrewarmedMediaId);
            stopVideoPrewarm(currentPrewarmedMediaId);
        }
        // Once set, the switch-session flag is not cleared here, so later non-video buffers still
        // commit the contract below.
        if (novaMusicVideo) {
            isAudioVideoSwitchSession = true;
        }
        logger.debug("Buffer media route: mediaId={}, musicVideo={}, videoPodcast={}, hasAudio={}, hasVideo={}, hasPlaybackResource={}, defer={}",
                method.mediaId(), novaMusicVideo, podcastSchemeUri,
                StringUtils.isNotBlank(audioUri), StringUtils.isNotBlank(videoUri),
                method.playbackResource() != null, method.deferPlayback());
        if (StringUtils.isNotBlank(audioUri)) {
            bundle.putString("audioUri", audioUri);
        }
        if (StringUtils.isNotBlank(videoUri)) {
            // Podcast-scheme URIs are rewritten to https before reaching the player. Other video
            // URIs pass through unchanged.
            bundle.putString("videoUri", podcastSchemeUri ? toHttpsScheme(videoUri) : videoUri);
            String videoFormat = method.videoStreamFormat();
            if (StringUtils.isNotEmpty(videoFormat)) {
                bundle.putString("videoFormat", videoFormat);
            }
        }
        applyPlaybackResource(bundle, method.playbackResource());
        String audioQuality = audioMedia.getAudioQuality();
        // A null quality from audioMedia falls back to "STANDARD", so the bundle always carries a
        // requested quality.
        bundle.putString("requestedQuality", audioQuality == null ? "STANDARD" : audioQuality);
        bundle.putBoolean("novaAudioTrackEventOwnership", audioMedia.currentMediaUsesTrackEventOwnership());
        bundle.putBoolean("prepareMediaFromVisual", true);
        bundle.putBoolean("novaMusicVideo", novaMusicVideo);
        bundle.putBoolean("videoAd", videoAd);
        bundle.putString("mediaId", method.mediaId());
        bundle.putLong("playbackActions", playbackActions());
        // The start offset applies only to podcast-scheme media. In every other case it is forced
        // to 0 and stored as 0, so a stale offset from a previous podcast never leaks forward.
        long startOffsetMs = podcastSchemeUri && method.startOffsetMs() != null
                ? method.startOffsetMs()
                : 0L;
        pendingStartOffsetMs = startOffsetMs;
        if (startOffsetMs > 0L) {
            bundle.putLong("startOffsetMs", startOffsetMs);
        }
        transport.setInPlaceAvToggle(podcastSchemeUri);
        boolean videoSession = novaMusicVideo || podcastSchemeUri;
        // The contract is committed while a switch session or switch is active, even when this
        // buffer is plain audio. In that case false is passed so the transport can leave video
        // mode.
        if (isAudioVideoSwitchSession || videoSession || audioVideoSwitchInProgress) {
            transport.commitAudioVideoSwitchContract(videoSession);
        }
        if (novaMusicVideo) {
            setNewAudioPlayback(false);
            transport.beginVideoCaptionDiscovery();
        }
        // A video ad is prepared immediately and returns early. Deferral and
        // setNewAudioPlayback(true) never apply to it, and any enqueued media is cleared first.
        if (videoAd) {
            setNewAudioPlayback(false);
            ClientInformationCache.INSTANCE.setStreamFormat("mp4");
            sendMediaControllerCustomAction("clearEnqueuedMedia", null);
            mediaBrowserClient.getMediaController().getTransportControls()
                    .prepareFromMediaId(method.mediaId(), bundle);
            return;
        }
        // Deferral is ignored for music videos, which always fall through to an immediate prepare.
        // The ad-load flag is set only when nothing was enqueued-started and AD_LOAD latency
        // tracking is running.
        if (method.deferPlayback() && !novaMusicVideo) {
            deferredAdLoadPending = !enqueuedStart
                    && PerformanceTracker.isTrackingActive(PerformanceConstants.LatencyCode.AD_LOAD);
            sendMediaControllerCustomAction("deferBufferMedia", bundle);
            return;
        }
        if (!novaMusicVideo) {
            setNewAudioPlayback(true);
        }
        mediaBrowserClient.getMediaController().getTransportControls()
                .prepareFromMediaId(method.mediaId(), bundle);
    }

    /**
     * The token is read and cleared under the lock, but the handoff is cancelled outside it. A
     * negative token means no toggle was pending.
     */
    private void cancelPendingExplicitVideoToggle() {
        long toggleToken;
        synchronized (this) {
            toggleToken = pendingExplicitVideoToggleToken;
            clearPendingExplicitVideoToggleLocked();
        }
        if (toggleToken >= 0L) {
            cancelAudioTrackStreamedVideoHandoff(toggleToken);
        }
    }

    private void cancelProvisionalNovaVideoNavigation() {
        if (!novaVideoNavigationAwaitingReplacement) {
            return;
        }
        rollbackNovaVideoNavigation(pendingNovaVideoNavigationResponseOwnerId);
    }

    /**
     * Matching keys are collected first and removed after the loop, so the map is never modified
     * while its entry set is being iterated.
     */
    private void cancelTrackStreamedOwnerExpiryCallbacksForPhysicalPlayer(
            long physicalPlayerGeneration) {
        if (expiringHarleyTrackStreamedCallbacks == null) {
            return;
        }
        List<String> identities = new ArrayList<>();
        for (Map.Entry<String, Runnable> entry : expiringHarleyTrackStreamedCallbacks.entrySet()) {
            if (harleyIdentityBelongsToPhysicalPlayer(entry.getKey(), physicalPlayerGeneration)) {
                Handlers.INSTANCE.getForeground().removeCallbacks(entry.getValue());
                identities.add(entry.getKey());
            }
        }
        for (String identity : identities) {
            expiringHarleyTrackStreamedCallbacks.remove(identity);
        }
    }

    private void captureDeviceConnectivity() {
        ClientInformationCache.INSTANCE.setDeviceConnectivity(
                NetworkConnectivityUtils.getDeviceConnectivity(context));
    }

    private void captureSegmentDurationForTermination() {
        captureSegmentDurationForTermination(System.currentTimeMillis());
    }

    /**
     * Checks the repeat and shuffle states of the first SetMedia in the skip-to-next methods
     * against the local transport states.
     */
    private boolean checkIfPrefetchedStateMatchesLocalMode(EnqueueMediaMethod method) {
        // Only the first SetMedia in the list is checked. Missing states, or a null on either side
        // of a comparison, count as a match, as does a list with no SetMedia.
        for (Method skippedMethod : method.onSkippedToNextTrack()) {
            if (skippedMethod instanceof SetMediaMethod) {
                MediaControlStatesElement states = ((SetMediaMethod) skippedMethod).states();
                if (states == null) {
                    return true;
                }
                boolean repeatMatches = states.repeat() == null || transport.repeatState() == null
                        || states.repeat().state() == transport.repeatState();
                boolean shuffleMatches = states.shuffle() == null || transport.shuffleState() == null
                        || states.shuffle().state() == transport.shuffleState();
                return repeatMatches && shuffleMatches;
            }
        }
        return true;
    }

    /**
     * Returns false without touching state when the coordinator rejects the method. On acceptance,
     * any previously pending prewarm id is forgotten.
     */
    private synchronized boolean claimPrewarm(PrewarmVideoMediaMethod method) {
        if (!videoPrewarmCoordinator.shouldApply(method)) {
            return false;
        }
        prewarmedMediaId = null;
        return true;
    }

    // Drops all identities kept for a retired physical player once none of its events are pending.
    private void cleanupRetiredHarleyGenerationIfReady(long playerGeneration) {
        long physicalPlayerGeneration = HarleyPlaybackIdentity.physicalPlayerGeneration(playerGeneration);
        boolean shouldCleanup = false;
        synchronized (this) {
            // Cleanup waits until the generation is retired and neither media events nor
            // video-handoff TrackStreamed events are pending for it. Otherwise the call is a
            // no-op, and a later call must retry it.
            if (retiredHarleyPlayerGenerations.contains(physicalPlayerGeneration)
                    && !audioMedia.hasPendingMediaEventsForPlayerGeneration(physicalPlayerGeneration)
                    && !hasPendingVideoHandoffTrackStreamedForGenerationLocked(physicalPlayerGeneration)) {
                retiredHarleyPlayerGenerations.remove(physicalPlayerGeneration);
                removeHarleyIdentitiesForPhysicalPlayer(
                        discardedPreStartTrackStreamedIdentities, physicalPlayerGeneration);
                removeHarleyIdentitiesForPhysicalPlayer(
                        handledHarleyFinishedIdentities, physicalPlayerGeneration);
                removeHarleyIdentitiesForPhysicalPlayer(
                        legacyHarleyPlaybackIdentities, physicalPlayerGeneration);
                cancelTrackStreamedOwnerExpiryCallbacksForPhysicalPlayer(
                        physicalPlayerGeneration);
                removeHarleyIdentitiesForPhysicalPlayer(
                        expiredHarleyTrackStreamedIdentities, physicalPlayerGeneration);
                shouldCleanup = true;
            }
        }
        // The audioMedia and cache cleanup runs outside the lock, and only once per generation,
        // because the generation has already been removed from the retired set.
        if (shouldCleanup) {
            audioMedia.retireMediaEventsForPlayerGeneration(physicalPlayerGeneration);
            ClientInformationCache.INSTANCE.clearTerminationReasonsForPlayerGeneration(
                    physicalPlayerGeneration);
        }
    }

    private synchronized void clearActiveNovaVideoResponseTimeout() {
        if (activeNovaVideoResponseTimeoutCallback == null) {
            return;
        }
        Handlers.INSTANCE.getForeground().removeCallbacks(activeNovaVideoResponseTimeoutCallback);
        activeNovaVideoResponseTimeoutCallback = null;
    }

    private void clearAdvertisementPlayback() {
        // The handoff flag is sticky. It is carried over if it was already set, even when the
        // current ad is not video, and is set again whenever a video ad was active.
        boolean videoAdHandoff = isVideoAd() || pendingVideoAdToAudioHandoff;
        advertisementMediaType = null;
        advertisementMediaId = null;
        advertisementHasLifecycleEvents = false;
        advertisementState = AdvertisementState.NONE;
        advertisementRebufferStartedAtMs = 0L;
        pendingVideoAdToAudioHandoff = videoAdHandoff;
    }

    private synchronized void clearDeferredPlayPause() {
        playPauseDeferredForNovaNavigation = false;
        deferredPlayPauseTargetPlaying = false;
        deferredPlayPauseAwaitingReplacementStart = false;
    }

    /**
     * The stop events, the playback instance id update, the transport stop and the owner release
     * happen only when live metadata exists. liveVideoMedia.clear() always runs.
     */
    private void clearLiveVideoMediaMethod() {
        if (liveVideoMedia.getLiveVideoMediaMetadataElement() != null) {
            dispatchMethods(liveVideoMedia.titleId(), liveVideoMedia.getLiveVideoMediaEventsElement().onStopped());
            ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
            mediaBrowserClient.getMediaController().getTransportControls().stop();
            String titleId = liveVideoMedia.titleId();
            if (titleId != null) {
                application.unRegisterOwner(titleId);
            }
        }
        liveVideoMedia.clear();
    }

    private void clearMediaMethod(boolean callerClearsClient) {
        clearMediaMethod(callerClearsClient, false);
    }

    /**
     * The gate fields are reset before the timeout callback is removed. A timeout that has already
     * fired may still call expireNovaVideoNavigationGate after this.
     */
    private void clearNovaVideoNavigationGate() {
        novaVideoNavigationInFlight = false;
        novaVideoNavigationAwaitingReplacement = false;
        pendingNovaVideoNavigationResponseOwnerId = null;
        pendingNovaVideoNavigationRequestMethod = null;
        pendingNovaVideoNavigationTerminationReason = null;
        pendingNovaVideoNavigationMutationObserved = false;
        pendingNovaVideoDurationCheckpoint = null;
        if (novaVideoNavigationGateTimeout == null) {
            return;
        }
        Handlers.INSTANCE.getForeground().removeCallbacks(novaVideoNavigationGateTimeout);
    }

    private void clearPendingExplicitVideoToggleLocked() {
        pendingExplicitVideoToggleToken = -1L;
        pendingExplicitVideoTogglePlayerGeneration = -1L;
        pendingExplicitVideoToggleTrackId = -1;
        pendingExplicitVideoToggleTrackStreamedCompleted = false;
        pendingExplicitVideoToggleAcknowledgedMethods = null;
        pendingExplicitVideoToggleLegacyMethods = null;
    }

    private void clearPendingNovaAudioNavigation() {
        pendingNovaAudioNavigationResponseOwnerId = null;
        pendingNovaAudioNavigationRequestMethod = null;
        pendingNovaAudioNavigationPlayerGeneration = -1L;
        pendingNovaAudioNavigationTrackId = -1;
        pendingNovaAudioNavigationTerminationReason = null;
        pendingNovaAudioNaturalFinishWallMs = -1L;
        pendingNovaAudioTrackStreamedBundle = null;
    }

    private void clearSkipGate() {
        skipInProgress = false;
        Handlers.INSTANCE.getForeground().removeCallbacks(skipGateTimeout);
        if (transport != null) {
            transport.notifyControlsChanged();
        }
    }

    /**
     * The lock is taken on transport so that the local pending action and the transport's like
     * actions are cleared together.
     */
    private void clearVideoLikeActions() {
        synchronized (transport) {
            pendingVideoLikeAction = null;
            transport.clearVideoLikeActions();
        }
    }

    private void clearVideoMedia() {
        clearVideoMedia(currentVideoContractGeneration, false);
    }

    /**
     * Returns the pending handoff token if it belongs to the given player generation and track,
     * clearing it; otherwise -1.
     */
    private synchronized long completeAudioTrackStreamedVideoHandoff(long playerGeneration, int trackId) {
        // The handoff token is returned only when both generation and track match. Otherwise -1 is
        // returned and the pending handoff is left untouched for its real track.
        if (pendingAudioToVideoPlayerGeneration == playerGeneration && pendingAudioToVideoTrackId == trackId) {
            long handoffToken = pendingAudioToVideoHandoffToken;
            pendingAudioToVideoPlayerGeneration = -1L;
            pendingAudioToVideoTrackId = -1;
            pendingAudioToVideoHandoffToken = -1L;
            return handoffToken;
        }
        return -1L;
    }

    private synchronized boolean completeExplicitVideoToggleTrackStreamed(long playerGeneration, int trackId) {
        // The toggle is matched only while a toggle is pending, meaning the token is at least 0.
        // Completion just marks TrackStreamed done, and clearing is left to the caller.
        if (pendingExplicitVideoToggleToken >= 0L && pendingExplicitVideoTogglePlayerGeneration == playerGeneration
                && pendingExplicitVideoToggleTrackId == trackId) {
            pendingExplicitVideoToggleTrackStreamedCompleted = true;
            return true;
        }
        return false;
    }

    private synchronized void completeHarleyFinished(long playerGeneration, int trackId) {
        handledHarleyFinishedIdentities.remove(harleyTrackIdentity(playerGeneration, trackId));
    }

    /**
     * Returns true only the first time a given identity is completed, because remove() reports
     * whether the identity was present.
     */
    private synchronized boolean completeImmediateVideoHandoffTrackStreamed(
            long playerGeneration, int trackId) {
        return immediateVideoHandoffTrackStreamedIdentities != null
                && immediateVideoHandoffTrackStreamedIdentities.remove(
                        harleyTrackIdentity(playerGeneration, trackId));
    }

    private synchronized void completeLegacyHarleyPlaybackIdentity(
            long playerGeneration, int trackId) {
        if (legacyHarleyPlaybackIdentities != null) {
            legacyHarleyPlaybackIdentities.remove(
                    harleyTrackIdentity(playerGeneration, trackId));
        }
    }

    /**
     * Completes the pending Nova audio navigation for the given owner and request. Without a
     * replacement playback the navigation is rolled back; otherwise the deferred TrackStreamed
     * is replayed.
     */
    private void completeNovaAudioNavigationResponse(
            String requestId, Method requestMethod, List<Method> outputMethods,
            boolean replacementRequested) {
        boolean rollback;
        Bundle deferred;
        String replayReason;
        synchronized (this) {
            // A stale or foreign response is ignored. The owner id must match by equals, and the
            // request method must be the same instance, not just an equal one.
            if (requestId == null
                    || !requestId.equals(pendingNovaAudioNavigationResponseOwnerId)
                    || requestMethod != pendingNovaAudioNavigationRequestMethod) {
                return;
            }
            // The navigation is rolled back unless a replacement was requested and the output
            // actually contains a replacement playback.
            rollback = !(replacementRequested && containsReplacementPlayback(outputMethods));
            if (!rollback) {
                deferred = pendingNovaAudioTrackStreamedBundle;
                replayReason = pendingNovaAudioNavigationTerminationReason;
                // The termination reason is applied to the cache only while events for that track
                // are still pending. Otherwise it is carried only into the replay below.
                if (replayReason != null
                        && audioMedia.hasPendingMediaEventsForTrack(
                        pendingNovaAudioNavigationPlayerGeneration,
                        pendingNovaAudioNavigationTrackId)) {
                    ClientInformationCache.INSTANCE.applyTrackStreamedTerminationReason(
                            pendingNovaAudioNavigationPlayerGeneration,
                            pendingNovaAudioNavigationTrackId,
                            replayReason);
                }
                clearPendingNovaAudioNavigation();
            } else {
                deferred = null;
                replayReason = null;
            }
        }
        // Rollback and replay run outside the lock. The pending navigation state was cleared
        // inside the lock only on the replay path.
        if (rollback) {
            rollbackNovaAudioNavigation(requestId);
            return;
        }
        replayDeferredNovaAudioTrackStreamed(deferred, replayReason);
    }

    /**
     * Rolls the navigation back when no mutation was observed, finishes it when it ended without a
     * replacement start, and otherwise waits for the replacement to start.
     */
    private void completeNovaVideoNavigationResponse(String responseOwnerId, Method requestMethod,
            List<Method> methods, boolean accepted) {
        boolean mutationObserved;
        boolean terminal;
        synchronized (this) {
            // Only the response for the navigation still pending, matched by owner id and by the
            // same request object, is handled; a late or foreign response is dropped here.
            if (responseOwnerId == null || !responseOwnerId.equals(pendingNovaVideoNavigationResponseOwnerId)
                    || requestMethod != pendingNovaVideoNavigationRequestMethod) {
                return;
            }
            mutationObserved = pendingNovaVideoNavigationMutationObserved;
            // A replacement counts as started only when a mutation was seen, the request was
            // accepted and the returned methods contain a PlayMediaMethod or PlayVideoMediaMethod.
            boolean replacementStarted = mutationObserved && accepted && containsPlaybackStart(methods);
            terminal = mutationObserved && !replacementStarted;
            // The gate is cleared under the lock before the timeout is armed, so a second response
            // for the same request fails the owner check above.
            if (replacementStarted) {
                pendingNovaVideoNavigationResponseOwnerId = null;
                pendingNovaVideoNavigationRequestMethod = null;
                pendingNovaVideoNavigationTerminationReason = null;
                pendingNovaVideoNavigationMutationObserved = false;
            }
        }
        // The rollback, terminal completion and timeout run outside the lock; each re-checks the
        // owner id itself.
        if (!mutationObserved) {
            rollbackNovaVideoNavigation(responseOwnerId);
            return;
        }
        if (terminal) {
            completeTerminalNovaVideoNavigation(responseOwnerId);
            return;
        }
        // Reached only when a mutation was seen and the replacement started; the navigation stays
        // open until the replacement start arrives or the timeout fires.
        armNovaVideoReplacementStartTimeout();
    }

    private synchronized void completeNovaVideoResponseIfTerminal(Method method, String responseOwnerId) {
        if ((method instanceof PlayMediaMethod || method instanceof PlayVideoMediaMethod) && responseOwnerId != null
                && responseOwnerId.equals(activeNovaVideoResponseOwnerId)) {
            clearActiveNovaVideoResponseTimeout();
            activeNovaVideoResponseOwnerId = null;
            pendingVideoContractResponseOwnerId = null;
        }
    }

    private void completeTerminalNovaVideoNavigation(String responseOwnerId) {
        synchronized (this) {
            // A terminal completion for an owner that is no longer pending, for example after a
            // rollback, leaves state untouched.
            if (responseOwnerId == null || !responseOwnerId.equals(pendingNovaVideoNavigationResponseOwnerId)) {
                return;
            }
            finalizeNovaVideoMetricsSessionState();
            // The active response and the video contract response are cleared only when they
            // belong to this navigation, so a newer owner keeps its state.
            if (responseOwnerId.equals(activeNovaVideoResponseOwnerId)) {
                clearActiveNovaVideoResponseTimeout();
                activeNovaVideoResponseOwnerId = null;
            }
            if (responseOwnerId.equals(pendingVideoContractResponseOwnerId)) {
                pendingVideoContractResponseOwnerId = null;
            }
            clearNovaVideoNavigationGate();
            clearDeferredPlayPause();
        }
    }

    private synchronized void completeTrackStreamedOwnerRetention(long playerGeneration, int trackId) {
        String identity = harleyTrackIdentity(playerGeneration, trackId);
        Runnable expiryCallback;
        // The maps may be null, so both are checked before use.
        if (expiringHarleyTrackStreamedCallbacks != null) {
            expiryCallback = expiringHarleyTrackStreamedCallbacks.remove(identity);
        } else {
            expiryCallback = null;
        }
        // The posted expiry is cancelled on the foreground handler so it cannot fire after
        // retention completed.
        if (expiryCallback != null) {
            Handlers.INSTANCE.getForeground().removeCallbacks(expiryCallback);
        }
        if (expiredHarleyTrackStreamedIdentities != null) {
            expiredHarleyTrackStreamedIdentities.remove(identity);
        }
    }

    private void completeVideoAd(MediaEventsElement mediaEvents, String terminationReason) {
        // A video ad finishes at most once; later calls after TERMINAL do nothing.
        if (advertisementState == AdvertisementState.TERMINAL) {
            return;
        }
        logger.debug("[NOVA_VIDEO_AD_DIAG] Video-ad completion: terminationReason={}, sequence={}, progressMs={}",
                terminationReason, advertisementSequence, playbackPosition);
        long now = System.currentTimeMillis();
        // An open rebuffer is closed with the completion time before the cache is written, so its
        // duration is counted; e.g. a rebuffer started 1500 ms before adds 1500 ms.
        if (advertisementRebufferStartedAtMs > 0L) {
            ClientInformationCache.INSTANCE.addRebufferDurationMilliSeconds(now - advertisementRebufferStartedAtMs);
            advertisementRebufferStartedAtMs = 0L;
        }
        captureSegmentDurationForTermination();
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setTerminationTrackProgressMs(playbackPosition);
        cache.setClientTerminationReason(terminationReason);
        cache.setPlaybackState(PlaybackState.STOPPED);
        // The state is set to TERMINAL before onFinished is dispatched, so a re-entrant completion
        // from the dispatched methods returns early.
        advertisementState = AdvertisementState.TERMINAL;
        dispatchMethods(mediaEvents.onFinished());
    }

    private static boolean containsPlaybackStart(List<Method> methods) {
        if (methods == null || methods.isEmpty()) {
            return false;
        }
        for (Method method : methods) {
            if (method instanceof PlayMediaMethod || method instanceof PlayVideoMediaMethod) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike containsPlaybackStart, this accepts any method isPlaybackReplacementMethod treats as
     * a replacement.
     */
    private static boolean containsReplacementPlayback(List<Method> methods) {
        if (methods == null || methods.isEmpty()) {
            return false;
        }
        for (Method method : methods) {
            if (isPlaybackReplacementMethod(method)) {
                return true;
            }
        }
        return false;
    }

    private String currentPlaybackOwnerId() {
        // Audio media id takes precedence; the video id is used only when the audio id is blank.
        if (StringUtils.isNotBlank(audioMedia.mediaId())) {
            return audioMedia.mediaId();
        }
        if (videoMedia == null) {
            return null;
        }
        return videoMedia.mediaId();
    }

    private long defaultMediaActions() {
        // Bit mask of the media-session actions offered by default.
        return 140807L;
    }

    private synchronized boolean deferNaturalFinishIfNavigationPending(long playerGeneration, int trackId,
            long wallMs) {
        // A finish is deferred only when its generation and track match the navigation that is
        // pending; any other finish is handled immediately by the caller.
        if (pendingNovaAudioNavigationResponseOwnerId == null
                || pendingNovaAudioNavigationPlayerGeneration != playerGeneration
                || pendingNovaAudioNavigationTrackId != trackId) {
            return false;
        }
        // True is returned even when the finish was already claimed, so the caller never
        // dispatches it twice; the wall time is stored only for the first claim.
        boolean claimed = beginHarleyFinished(playerGeneration, trackId);
        if (claimed) {
            pendingNovaAudioNaturalFinishWallMs = wallMs;
        }
        return true;
    }

    private synchronized boolean deferPlayPauseForPendingNavigation(int state) {
        // Returns false, so the toggle is applied directly, only when no navigation is pending and
        // no deferred toggle is open.
        if (pendingNovaVideoNavigationResponseOwnerId == null
                && pendingNovaAudioNavigationResponseOwnerId == null
                && !deferredPlayPauseAwaitingReplacementStart
                && !playPauseDeferredForNovaNavigation) {
            return false;
        }
        // A second deferred toggle cancels the first.
        if (playPauseDeferredForNovaNavigation) {
            playPauseDeferredForNovaNavigation = false;
            deferredPlayPauseTargetPlaying = false;
            return true;
        }
        playPauseDeferredForNovaNavigation = true;
        // 3 is the playing and 6 the buffering session state; from either, the toggle means pause.
        deferredPlayPauseTargetPlaying = state != 3 && state != 6;
        return true;
    }

    private synchronized boolean deferTrackStreamedForPendingNavigation(Bundle trackStreamed,
            long playerGeneration, int trackId) {
        // Same match as for natural finishes: only the track-streamed callback of the track being
        // navigated away from is held back.
        if (pendingNovaAudioNavigationResponseOwnerId == null
                || pendingNovaAudioNavigationPlayerGeneration != playerGeneration
                || pendingNovaAudioNavigationTrackId != trackId) {
            return false;
        }
        // The bundle is copied so that later changes by the caller do not alter the held callback;
        // a newer deferral overwrites the older one.
        pendingNovaAudioTrackStreamedBundle = new Bundle(trackStreamed);
        return true;
    }

    private void disableAudioStatsMethod() {
        audioStats.hide();
        postAudioStatsUpdates(audioStatsCallbacks, false);
    }

    private void disableClosedCaptionsMethod() {
        sendMediaControllerCustomAction("closedCaptionsDisabled", null);
    }

    private void disableLoudnessNormalizationAudio() {
        sendMediaControllerCustomAction("loudnessNormalizationDisabled", null);
    }

    private void disableSpatialAudio() {
        sendMediaControllerCustomAction("spatialAudioDisabled", null);
    }

    private void disableUltraHD() {
        sendMediaControllerCustomAction("ultraHDDisabled", null);
    }

    private synchronized void discardPreStartTrackStreamed(long playerGeneration, int trackId) {
        discardedPreStartTrackStreamedIdentities.add(harleyTrackIdentity(playerGeneration, trackId));
    }

    private void dispatchAudioLifecycleMethods(final List<Method> methods) {
        ActiveHarleyTrack observedAudioTrack = activeNovaAudioTrack();
        if (observedAudioTrack == null) {
            dispatchMethods(methods);
            return;
        }

        dispatchMethods(ClientInformationCache.INSTANCE.
                cloneAndSnapshotClientInformationForMethods(methods));
    }

    /**
     * Dispatches the control-refusal methods. Within a second of an earlier refusal, template
     * creation methods are dropped and only the rest is dispatched.
     */
    private void dispatchControlRefusal(String controlRefusalKey, List<Method> methods) {
        if (methods == null || methods.isEmpty()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // A refusal within 1000 ms of the last one, whatever its key, drops only the template
        // creation methods, so a repeated upsell template is not created twice while the remaining
        // methods still run.
        if (lastControlRefusalKey != null && (now - lastControlRefusalAtMs) < 1000L) {
            List<Method> replay = new ArrayList<>(methods.size());
            for (Method method : methods) {
                if (!(method instanceof CreateTemplateMethod)
                        && !(method instanceof CreateAndBindTemplateMethod)) {
                    replay.add(method);
                }
            }
            logger.warn("suppressing repeat upsell request for {}; kept {} of {} method(s)",
                    controlRefusalKey, replay.size(), methods.size());
            if (!replay.isEmpty()) {
                dispatchMethods(replay);
            }
            return;
        }
        // Only a full dispatch restarts the one-second window; suppressed repeats do not extend
        // it.
        lastControlRefusalKey = controlRefusalKey;
        lastControlRefusalAtMs = now;
        dispatchMethods(methods);
    }

    private void dispatchCurrentPlaybackLifecycleMethods(List<Method> methods) {
        if (activeNovaAudioTrack() != null) {
            dispatchAudioLifecycleMethods(methods);
        } else {
            dispatchVideoMethods(methods);
        }
    }

    /**
     * Dispatches a deferred natural finish, only while the same generation and track are still the
     * active audio track and the finish has not been claimed yet.
     */
    private void dispatchDeferredNaturalAudioFinish(long playerGeneration, int trackId, long wallMs) {
        ActiveHarleyTrack current = activeNovaAudioTrack();
        // The finish is dropped if the active track changed since it was deferred.
        if (current == null
                || current.playerGeneration != playerGeneration
                || current.trackId != trackId) {
            return;
        }
        // beginHarleyFinished is the claim; when it fails the finish was already dispatched
        // elsewhere.
        if (!beginHarleyFinished(playerGeneration, trackId)) {
            return;
        }
        // The deferred wall time, not the current time, ends the segment, so the wait for the
        // navigation response is not counted as listening.
        captureSegmentDurationForTermination(wallMs);
        applyHarleyDurationForCurrentPlayback();
        setTerminationReasonForCurrentPlayback("trackFinished");
        finishedTrackEventsElement = current.events;
        dispatchAudioLifecycleMethods(current.events.onFinished());
        // The segment clock restarts after the finish so the next track begins a fresh segment.
        armActiveTrackStreamedOwnerExpiry();
        ClientInformationCache.INSTANCE.startSegmentListenClock(System.currentTimeMillis());
    }

    private void dispatchEpisodeStarted() {
        VideoMediaEventsElement videoMediaEventsElement = videoMedia.getMediaEventsElement();
        if (videoMediaEventsElement == null) {
            return;
        }
        final List<Method> methods = videoMediaEventsElement.onStarted();
        dispatchMethods(methods);
    }

    private void dispatchMethods(final List<Method> methods) {
        // All methods are dispatched under the audio media id, even during video playback.
        methodsDispatcher.dispatch(audioMedia.mediaId(), methods);
    }

    /**
     * Dispatches the natural finish before the next track-streamed callback when the finish client
     * information is complete or the identity is the active Nova audio playback. Returns whether the
     * finish was dispatched.
     */
    private boolean dispatchNaturalAudioFinishBeforeTrackStreamedIfNeeded(long playerGeneration,
                                                                          int trackId,
                                                                          final MediaEventsElement mediaEvents) {
        List<Method> finishMethods = mediaEvents.onFinished();
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        boolean hasArrivedClientInformation = cache.hasCompleteNaturalFinishClientInformation(
                playerGeneration,
                trackId);
        boolean precedesBundledIdentity = isActiveNovaAudioPlaybackIdentity(playerGeneration, trackId);
        // Without complete client information and without being the active identity, the finish is
        // left to the normal path.
        if (!hasArrivedClientInformation && !precedesBundledIdentity) {
            return false;
        }
        if (!beginHarleyFinished(playerGeneration, trackId)) {
            return false;
        }
        try {
            if (hasArrivedClientInformation) {
                List<Method> attributedFinish = cache.cloneAndSnapshotNaturalFinishForMethods(
                        finishMethods,
                        playerGeneration,
                        trackId);
                // A null snapshot means the finish cannot be attributed; the claim is released so
                // another path may dispatch it.
                if (attributedFinish == null) {
                    completeHarleyFinished(playerGeneration, trackId);
                    return false;
                }
                dispatchMethods(attributedFinish);
            } else {
                captureSegmentDurationForTermination();
                applyHarleyDurationForCurrentPlayback();
                setTerminationReasonForCurrentPlayback("trackFinished");
                finishedTrackEventsElement = mediaEvents;
                dispatchAudioLifecycleMethods(finishMethods);
            }
            return true;
        } catch (RuntimeException e) {
            completeHarleyFinished(playerGeneration, trackId);
            throw e;
        }
    }

    /**
     * Registers a pending navigation for the current track and dispatches the navigation methods
     * under its own response owner id; the navigation is rolled back when it cannot be sent.
     */
    private void dispatchNovaAudioNavigationMethods(List<Method> transportMethods,
                                                     ActiveHarleyTrack currentTrack,
                                                     long generation,
                                                     String terminationReason) {
        // The pre-increment gives each navigation a distinct owner id, so a response for an older
        // navigation of the same track is not matched.
        String responseOwnerId = ScopedOwnerId.novaAudioNavigation(
                audioMedia.mediaId(),
                currentTrack.playerGeneration,
                currentTrack.trackId,
                ++nextNovaAudioNavigationRequestId);
        // The pending state is set before dispatch so that finish and track-streamed callbacks
        // arriving during the request are deferred.
        synchronized (this) {
            pendingNovaAudioNavigationResponseOwnerId = responseOwnerId;
            // The request method stays null until it is known; a response matched before then
            // cannot complete this navigation.
            pendingNovaAudioNavigationRequestMethod = null;
            pendingNovaAudioNavigationPlayerGeneration = currentTrack.playerGeneration;
            pendingNovaAudioNavigationTrackId = currentTrack.trackId;
            pendingNovaAudioNavigationTerminationReason = terminationReason;
            deferredPlayPauseAwaitingReplacementStart = true;
        }
        try {
            List<Method> methods = ClientInformationCache.INSTANCE
                    .cloneAndSnapshotAudioNavigationForMethods(
                            transportMethods,
                            terminationReason,
                            generation,
                            currentTrack.playerGeneration,
                            currentTrack.trackId);
            if (methods == null) {
                rollbackNovaAudioNavigation(responseOwnerId);
                return;
            }
            Method requestMethod = playbackNavigationHttpRequest(methods);
            synchronized (this) {
                pendingNovaAudioNavigationRequestMethod = requestMethod;
            }
            dispatchMethods(responseOwnerId, methods);
            // Without an HTTP request no response will arrive, so the pending navigation is rolled
            // back right after dispatch.
            if (requestMethod == null) {
                rollbackNovaAudioNavigation(responseOwnerId);
            }
        } catch (RuntimeException e) {
            rollbackNovaAudioNavigation(responseOwnerId);
            throw e;
        }
    }

    private void dispatchNovaVideoNavigationMethods(List<Method> methods,
                                                     String terminationReason) {
        String oldMediaId = currentPlaybackOwnerId();
        String responseOwnerId = nextNovaVideoResponseOwnerId(oldMediaId);
        // These fields are set outside the lock; they are volatile, but the group is not written
        // atomically.
        pendingNovaVideoNavigationResponseOwnerId = responseOwnerId;
        pendingNovaVideoNavigationTerminationReason = terminationReason;
        pendingNovaVideoNavigationMutationObserved = false;
        deferredPlayPauseAwaitingReplacementStart = true;
        try {
            ClientInformationCache cache = ClientInformationCache.INSTANCE;
            List<Method> controllerMethods = cache.cloneAndSnapshotClientInformationForMethods(methods);
            Method requestMethod = pendingNovaVideoNavigationRequestMethod =
                    playbackNavigationHttpRequest(controllerMethods);
            // A metrics session that is still open marks the navigation as awaiting a replacement.
            if (!novaVideoMetricsSessionFinalized) {
                novaVideoNavigationAwaitingReplacement = true;
            }
            cache.clearVideoTerminationReasonIfMatches(terminationReason);
            cache.clearClientTerminationReasonIfMatches(terminationReason);
            restoreProvisionalNovaVideoDuration();
            pendingNovaVideoDurationCheckpoint = null;
            setTogglingAudioVideoToggle(false);
            dispatchMethods(responseOwnerId, controllerMethods);
            // Rolled back only when neither a request nor a replacement playback was sent, since
            // otherwise something will still complete the navigation.
            if (requestMethod == null && !containsReplacementPlayback(controllerMethods)) {
                rollbackNovaVideoNavigation(responseOwnerId);
            }
        } catch (RuntimeException e) {
            rollbackNovaVideoNavigation(responseOwnerId);
            throw e;
        }
    }

    private void dispatchVideoMethods(List<Method> methods) {
        dispatchVideoMethods(isNovaMusicVideo(), methods);
    }

    private void enableAudioStatsMethod() {
        audioStats.show();
        postAudioStatsUpdates(audioStatsCallbacks, true);
        postAudioAttributesUpdates(audioStatsCallbacks, transport.getAudioAttributes(), transport.getDeviceCapability());
    }

    private void enableClosedCaptionsMethod() {
        sendMediaControllerCustomAction("closedCaptionsEnabled", null);
    }

    private void enableLoudnessNormalizationAudio() {
        sendMediaControllerCustomAction("loudnessNormalizationEnabled", null);
    }

    private void enableSpatialAudio() {
        sendMediaControllerCustomAction("spatialAudioEnabled", null);
    }

    private void enableUltraHD() {
        sendMediaControllerCustomAction("ultraHDEnabled", null);
    }

    private void enqueMediaMethod(EnqueueMediaMethod method) {
        final Bundle arguments = new Bundle();
        final String audioUri = method.audioUri();
        if (StringUtils.isNotBlank(audioUri)) {
            arguments.putString("audioUri", audioUri);
        }

        // The enqueued track is requested in the current audio quality, STANDARD when none is known.
        String qualityToEnqueue = audioMedia.getAudioQuality(); 
        if (qualityToEnqueue == null) {
            qualityToEnqueue = "STANDARD"; 
        }
        arguments.putString("requestedQuality", qualityToEnqueue);

        arguments.putBoolean("novaAudioTrackEventOwnership", enqueuedMediaUsesTrackEventOwnership(method));
        arguments.putString("mediaId", method.mediaId());
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        // The queue's MTS attributes are applied and then the queued attributes, start time and
        // track id are reset to null so they are not reused for the enqueued track.
        cache.setMTSAttributesFromQueue();
        cache.enqueueMTSAttributes(null);
        cache.enqueueStartTimeStamp(null);
        cache.enqueueTrackId(null);

        audioMedia.setEnqueuedMedia(method);

        sendMediaControllerCustomAction("enqueueMedia", arguments);
    }

    private void enqueueVideoMediaMethod(EnqueueVideoMediaMethod method) {
        final Bundle arguments = new Bundle();

        final String videoUri = method.videoUri();
        if (StringUtils.isNotBlank(videoUri)) {
            arguments.putString("videoUri", videoUri);
        }
        arguments.putInt("minimumBandwidthInKbps", method.minimumBandwidthInKbps());
        arguments.putString("mediaId", method.mediaId());

        sendMediaControllerCustomAction("enqueueVideoMedia", arguments);
    }

    private static boolean enqueuedMediaIsAdLoad(EnqueueMediaMethod method) {
        // A track counts as an ad load when any SetMediaMethod it would skip to has an onStarted
        // latency method with the AD_LOAD code.
        for (Method queuedMethod : method.onSkippedToNextTrack()) {
            if (!(queuedMethod instanceof SetMediaMethod)) {
                continue;
            }
            MediaEventsElement mediaEvents = ((SetMediaMethod) queuedMethod).events();
            if (mediaEvents == null) {
                continue;
            }
            for (Method startedMethod : mediaEvents.onStarted()) {
                if (startedMethod instanceof LatencyTrackingMethod) {
                    LatencyTrackingMethod latencyTrackingMethod = (LatencyTrackingMethod) startedMethod;
                    if (PerformanceConstants.LatencyCode.AD_LOAD.getValue().equals(latencyTrackingMethod.latencyCode())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean enqueuedMediaUsesTrackEventOwnership(EnqueueMediaMethod method) {
        // Only the first SetMediaMethod decides ownership; later ones are not examined.
        for (Method queuedMethod : method.onSkippedToNextTrack()) {
            if (queuedMethod instanceof SetMediaMethod) {
                return AudioMedia.usesTrackEventOwnership((SetMediaMethod) queuedMethod);
            }
        }
        return false;
    }

    private void expireImmediateVideoHandoffTrackStreamed(long playerGeneration, int trackId) {
        boolean removed;
        synchronized (this) {
            Set<String> identities = this.immediateVideoHandoffTrackStreamedIdentities;
            // Only the caller that actually removes the identity clears the active track and
            // triggers cleanup; repeated expiry for the same identity does nothing.
            removed = identities != null && identities.remove(harleyTrackIdentity(playerGeneration, trackId));
            // The active track is cleared only if it is still this one; a newer active track is
            // left alone.
            if (removed && activeHarleyPlayerGeneration == playerGeneration && activeHarleyTrackId == trackId) {
                activeHarleyPlayerGeneration = -1L;
                activeHarleyTrackId = -1;
            }
        }
        if (removed) {
            cleanupRetiredHarleyGenerationIfReady(playerGeneration);
        }
    }

    private void expireNovaVideoNavigationGate() {
        boolean applyDeferredPlayPause;
        synchronized (this) {
            String ownerId = this.pendingNovaVideoNavigationResponseOwnerId;
            applyDeferredPlayPause = false;
            // The gate only lapses when no navigation response is still awaited.
            if (ownerId == null) {
                novaVideoNavigationInFlight = false;
                applyDeferredPlayPause = deferredPlayPauseAwaitingReplacementStart;
                deferredPlayPauseAwaitingReplacementStart = false;
            }
            if (novaVideoNavigationGateTimeout != null) {
                Handlers.INSTANCE.getForeground().removeCallbacks(novaVideoNavigationGateTimeout);
            }
        }
        // The deferred play/pause runs outside the lock, after the flag has been cleared, so it is
        // applied at most once per gate.
        if (applyDeferredPlayPause) {
            applyDeferredPlayPauseIfPlaying();
        }
    }

    private void expireTrackStreamedOwner(long playerGeneration, int trackId) {
        String identity = harleyTrackIdentity(playerGeneration, trackId);
        synchronized (this) {
            Map<String, Runnable> callbacks = this.expiringHarleyTrackStreamedCallbacks;
            // Returns when no expiry callback is registered for this identity, so the cleanup
            // below runs at most once per identity even if the timeout fires after a cancel.
            if (callbacks == null || callbacks.remove(identity) == null) {
                return;
            }
            if (expiredHarleyTrackStreamedIdentities == null) {
                expiredHarleyTrackStreamedIdentities = new HashSet<>();
            }
            expiredHarleyTrackStreamedIdentities.add(identity);
            Set<String> handledIdentities = this.handledHarleyFinishedIdentities;
            if (handledIdentities != null) {
                handledIdentities.remove(identity);
            }
            if (activeHarleyPlayerGeneration == playerGeneration && activeHarleyTrackId == trackId) {
                activeHarleyPlayerGeneration = -1L;
                activeHarleyTrackId = -1;
            }
        }
        // Event completion, cache clearing and generation cleanup happen outside the lock; the
        // identity is already marked expired, so later checks see it as gone.
        audioMedia.completeMediaEventsForTrack(playerGeneration, trackId);
        ClientInformationCache.INSTANCE.clearHarleyIdentityInformation(playerGeneration, trackId);
        cleanupRetiredHarleyGenerationIfReady(playerGeneration);
    }

    private void finalizeNovaVideoMetricsSessionState() {
        novaVideoMetricsSessionPending = true;
        novaVideoMetricsSessionFinalized = true;
        novaVideoMetricsSegmentOpen = false;
        novaVideoToggleDurationSnapshotReady = false;
        novaVideoScrubEventPending = false;
        suppressNextNovaVideoStartAfterScrub = false;
        novaVideoNavigationAwaitingReplacement = false;
        ClientInformationCache.INSTANCE.invalidateFinalizedVideoMetricsState();
    }

    private void finalizeSegmentListenedDuration(long timestampMs) {
        ActiveHarleyTrack track = activeNovaAudioTrack();
        if (track == null) {
            ClientInformationCache.INSTANCE.finalizeSegmentListenedDuration(timestampMs);
            return;
        }
        ClientInformationCache.INSTANCE.finalizeSegmentListenedDuration(timestampMs, track.playerGeneration,
                track.trackId);
    }

    private static String findHeaderValue(List<HeaderElement> headers, String name) {
        for (HeaderElement header : headers) {
            if (name.equalsIgnoreCase(header.name())) {
                return header.value();
            }
        }
        return null;
    }

    private void forceRetireHarleyGeneration(long playerGeneration) {
        synchronized (this) {
            // Only a generation still in the retired set is purged; a second call for the same
            // generation is a no-op.
            if (!retiredHarleyPlayerGenerations.remove(playerGeneration)) {
                return;
            }
            removeHarleyIdentitiesForPhysicalPlayer(immediateVideoHandoffTrackStreamedIdentities, playerGeneration);
            removeHarleyIdentitiesForPhysicalPlayer(discardedPreStartTrackStreamedIdentities, playerGeneration);
            removeHarleyIdentitiesForPhysicalPlayer(handledHarleyFinishedIdentities, playerGeneration);
            removeHarleyIdentitiesForPhysicalPlayer(legacyHarleyPlaybackIdentities, playerGeneration);
            // Pending expiry callbacks are cancelled before their expired identities are removed,
            // so none can re-add an identity for this generation afterwards.
            cancelTrackStreamedOwnerExpiryCallbacksForPhysicalPlayer(playerGeneration);
            removeHarleyIdentitiesForPhysicalPlayer(expiredHarleyTrackStreamedIdentities, playerGeneration);
        }
        audioMedia.retireMediaEventsForPlayerGeneration(playerGeneration);
        ClientInformationCache.INSTANCE.clearTerminationReasonsForPlayerGeneration(playerGeneration);
    }

    private void handleAccountAddedInternal() {
        sendMediaControllerCustomAction("accountAdded", null);
    }

    private void handleAccountRemovedInternal() {
        audioStats.clear();
        playerPreferences.clear();
        audioQuality.clear();
        clearMediaMethod(false);
        clearVideoMedia();
        clearLiveVideoMediaMethod();
        sendMediaControllerCustomAction("accountRemoved", null);
    }

    private void handleAudioErrorState(MediaEventsElement mediaEventsElement, Bundle bundle) {
        // An audio error drops any deferred play/pause so it cannot be applied to a failed
        // playback.
        clearDeferredPlayPause();
        String errorMessage = bundle != null && bundle.containsKey("playbackError")
                ? bundle.getString("playbackError")
                : "Unknown Playback Error";
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setPlaybackErrorMessage(errorMessage);
        cache.resetSegmentListenClock();
        resetFastSkipAndEnqueuedState();
        clearSkipGate();
        MediaEventsElement activeEvents = activeAudioEventsOrCurrent();
        if (activeEvents != null) {
            dispatchAudioLifecycleMethods(activeEvents.onError());
            // After onError, the active track's track-streamed owner is set to expire, as on a
            // natural finish.
            armActiveTrackStreamedOwnerExpiry();
        }
    }

    private void handleAudioPausedState(MediaEventsElement mediaEventsElement) {
        // A pause caused by an audio/video toggle is not a user stop: it only clears the toggle
        // flag, and no userStop reason or onPaused is recorded.
        if (!isTogglingAudioVideoToggle()) {
            finalizeSegmentListenedDuration(System.currentTimeMillis());
            captureDeviceConnectivity();
            ClientInformationCache cache = ClientInformationCache.INSTANCE;
            cache.clearTerminationTrackProgressMs();
            ActiveHarleyTrack track = activeNovaAudioTrack();
            if (track != null) {
                cache.setTerminationReasonForHarleyIdentity("userStop", track.playerGeneration, track.trackId);
            }
            MediaEventsElement activeEvents = activeAudioEventsOrCurrent();
            // onPaused is skipped once the active track's finish has been handled, so a pause
            // after finishing sends no extra event.
            if (activeEvents != null && !isActiveHarleyFinishHandled()) {
                dispatchAudioLifecycleMethods(activeEvents.onPaused());
            }
            cache.clearPauseSource();
        } else {
            setTogglingAudioVideoToggle(false);
        }
        sendMediaControllerCustomAction("audioPlaybackStopped", null);
    }

    private void handleAudioPlayingState(MediaEventsElement mediaEventsElement, Bundle bundle) {
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.startSegmentListenClock(System.currentTimeMillis());
        int previousState = this.previousPlaybackState;
        // Resume handling only applies when the previous state was 1 or 2; a first start from
        // other states skips onResumed.
        if (previousState == 2 || previousState == 1) {
            boolean streamingInitiated = bundle != null && bundle.containsKey("streamingInitiated");
            // Resuming from a user pause clears the pending "userStop" termination reason.
            if (this.previousPlaybackState == 2 && !streamingInitiated) {
                ActiveHarleyTrack track = activeNovaAudioTrack();
                if (track != null) {
                    cache.clearClientTerminationReasonForHarleyIdentityIfMatches("userStop", track.playerGeneration,
                            track.trackId);
                }
                cache.clearClientTerminationReasonIfMatches("userStop");
            }
            cache.setResumedAtTimeStamp(System.currentTimeMillis());
            captureDeviceConnectivity();
            if (!isActiveHarleyFinishHandled()) {
                dispatchMethods(mediaEventsElement.onResumed());
            }
        }
        // Runs on every transition to playing, so a play/pause deferred during navigation is
        // applied once playback is actually running.
        applyDeferredPlayPauseIfPlaying();
    }

    private void handleAudioStoppedState(MediaEventsElement mediaEventsElement, Bundle bundle) {
        resetFastSkipAndEnqueuedState();
        if (bundle != null && bundle.containsKey("playbackFinished")) {
            if (bundle.containsKey("harleyPlayerGeneration") && bundle.containsKey("harleyTrackId")) {
                long playerGeneration = bundle.getLong("harleyPlayerGeneration");
                int trackId = bundle.getInt("harleyTrackId");
                // A playback-scoped finish only counts for the currently active Harley track.
                if (HarleyPlaybackIdentity.isPlaybackScoped(playerGeneration)
                        && !isLegacyHarleyPlaybackIdentity(playerGeneration, trackId)) {
                    synchronized (this) {
                        // A playback-scoped finish for any other generation or track is stale and
                        // is dropped before it can touch termination reasons or dispatch events.
                        if (activeHarleyPlayerGeneration != playerGeneration || activeHarleyTrackId != trackId) {
                            return;
                        }
                    }
                }
                String terminationReason = ClientInformationCache.INSTANCE
                        .terminationReasonForHarleyIdentity(playerGeneration, trackId);
                // Navigation pending takes precedence: the finish is parked instead of being
                // processed now, so no lifecycle events fire here.
                if (deferNaturalFinishIfNavigationPending(playerGeneration, trackId, System.currentTimeMillis())) {
                    return;
                }
                // A finish caused by next, previous or a toggle to video is recorded as handled,
                // but the natural-finish path below is skipped so it is not reported as
                // "trackFinished".
                if (isAudioNavigationTerminationReason(terminationReason)) {
                    beginHarleyFinished(playerGeneration, trackId);
                    return;
                }
                // beginHarleyFinished returns false when this identity was already handled, so a
                // duplicate finish for the same track dispatches nothing twice.
                if (!beginHarleyFinished(playerGeneration, trackId)) {
                    return;
                }
            }
            // Segment duration is captured before the termination reason is set, so the finish is
            // measured against the segment that just ended.
            captureSegmentDurationForTermination();
            applyHarleyDurationForCurrentPlayback();
            setTerminationReasonForCurrentPlayback("trackFinished");
            MediaEventsElement activeEvents = activeAudioEventsOrCurrent();
            if (activeEvents != null) {
                dispatchAudioLifecycleMethods(activeEvents.onFinished());
                armActiveTrackStreamedOwnerExpiry();
            }
            setNewAudioPlayback(true);
            return;
        }
        // Any stop that is not a natural finish only resets the segment clock; no lifecycle
        // methods are dispatched.
        ClientInformationCache.INSTANCE.resetSegmentListenClock();
    }

    private void handleLiveVideoErrorState(LiveVideoMediaEventsElement liveEvents, Bundle bundle) {
        if (bundle != null && bundle.containsKey("playbackConcurrencyError")) {
            dispatchMethods(liveVideoMedia.titleId(), liveEvents.onConcurrencyError());
            // Callbacks are invoked on the foreground handler, not on the calling thread.
            Handlers.INSTANCE.getForeground().post(() -> {
                for (LiveEventStateCallback callback : liveEventStateCallbacks) {
                    callback.onLiveEventConcurrencyError();
                }
            });
        }
        dispatchMethods(liveVideoMedia.titleId(), liveEvents.onError());
    }

    private void handleLiveVideoPlayingState(LiveVideoMediaEventsElement liveEvents) {
        int previousState = this.previousPlaybackState;
        // onStarted and the buffering-complete latency event fire once per new live playback, only
        // when coming from state 0 or 6; the flag is cleared first so a later re-entry does not
        // repeat them.
        if ((previousState == 0 || previousState == 6) && newLiveVideoPlayback) {
            setNewLiveVideoPlayback(false);
            LatencyEventDispatcher.dispatch(LatencyEvent.LIVE_VIDEOS_VIDEO_BUFFERING_COMPLETE);
            dispatchMethods(liveVideoMedia.titleId(), liveEvents.onStarted());
        }
    }

    private void handleLiveVideoStoppedState(LiveVideoMediaEventsElement liveEvents, Bundle bundle) {
        if (bundle != null && bundle.containsKey("playbackFinished")) {
            Handlers.INSTANCE.getForeground().post(() -> {
                for (LiveEventStateCallback callback : liveEventStateCallbacks) {
                    callback.onLiveEventFinished();
                }
            });
            dispatchMethods(liveVideoMedia.titleId(), liveEvents.onFinished());
        }
    }

    private void handleVideoErrorState(VideoMediaEventsElement videoEvents, Bundle bundle) {
        clearDeferredPlayPause();
        clearNovaVideoNavigationGate();
        // The navigation gate and deferred play/pause are cleared before the error is reported, so
        // nothing waiting on a replacement start runs after a failure.
        reportVideoPlaybackState(PlaybackState.STOPPED);
        updateVideoPlaybackDurationForTermination();
        if (bundle != null && bundle.containsKey("playbackError")) {
            ClientInformationCache.INSTANCE.setPlaybackErrorMessage(bundle.getString("playbackError"));
        } else {
            ClientInformationCache.INSTANCE.setPlaybackErrorMessage("Unknown Playback Error");
        }
        dispatchVideoMethods(videoEvents.onError());
        // When the video engine is not Exo, the video does not own podcast events and the failure
        // is not part of a toggle, the original video playback is marked finalized.
        if (!usesExoVideoEngine() && !ownsVideoPodcastEvents() && !novaVideoToggleFailurePreservesSession) {
            originalVideoPlaybackFinalized = true;
            ClientInformationCache.INSTANCE.invalidateFinalizedVideoMetricsState();
        }
        // A toggle failure that keeps the session skips both the new session marker and the new
        // playback instance id.
        if (novaVideoToggleFailurePreservesSession) {
            return;
        }
        if (isNovaMusicVideo()) {
            markNovaVideoMetricsSessionPending();
            return;
        }
        // Only non-Nova video errors start a new playback instance id; Nova music videos mark a
        // session as pending instead.
        ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
    }

    private static boolean harleyIdentityBelongsToPhysicalPlayer(String identity, long playerGeneration) {
        if (identity == null) {
            return false;
        }
        int separatorIndex = identity.indexOf(':');
        // A separator at index 0 or no separator means there is no generation prefix, so the
        // identity matches no player.
        if (separatorIndex <= 0) {
            return false;
        }
        try {
            return HarleyPlaybackIdentity.belongsToPhysicalPlayer(
                    Long.parseLong(identity.substring(0, separatorIndex)), playerGeneration);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Identity key in the form "<playerGeneration>:<trackId>".
    private static String harleyTrackIdentity(long playerGeneration, int trackId) {
        return playerGeneration + ":" + trackId;
    }

    private static boolean hasAdvertisementLifecycleEvents(MediaEventsElement mediaEventsElement) {
        return mediaEventsElement != null && (!mediaEventsElement.onStarted().isEmpty()
                || !mediaEventsElement.onFinished().isEmpty()
                || !mediaEventsElement.onStopped().isEmpty() || !mediaEventsElement.onError().isEmpty());
    }

    private boolean hasMismatchedVideoMediaId(Bundle bundle) {
        if (bundle != null && bundle.containsKey("mediaId")) {
            String currentMediaId = videoMedia.mediaId();
            // A blank current media id never counts as a mismatch, so events for a video whose id
            // is not yet set are accepted.
            if (StringUtils.isNotBlank(currentMediaId)
                    && !StringUtils.equals(bundle.getString("mediaId"), currentMediaId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The caller must hold this object's lock; the set is iterated without synchronizing.
     */
    private boolean hasPendingVideoHandoffTrackStreamedForGenerationLocked(long playerGeneration) {
        Set<String> identities = this.immediateVideoHandoffTrackStreamedIdentities;
        if (identities != null) {
            for (String identity : identities) {
                if (harleyIdentityBelongsToPhysicalPlayer(identity, playerGeneration)) {
                    return true;
                }
            }
        }
        return false;
    }

    private synchronized boolean isActiveHarleyFinishHandled() {
        long playerGeneration = this.activeHarleyPlayerGeneration;
        // Negative generation or track id means no active track, so the answer is false.
        if (playerGeneration >= 0L) {
            int trackId = this.activeHarleyTrackId;
            if (trackId >= 0 && isHarleyFinishedHandled(playerGeneration, trackId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAudioNavigationTerminationReason(String terminationReason) {
        return "userNext".equals(terminationReason) || "userPrev".equals(terminationReason)
                || "toggleToVideo".equals(terminationReason);
    }

    private synchronized boolean isDiscardedPreStartTrackStreamed(long playerGeneration, int trackId) {
        return discardedPreStartTrackStreamedIdentities.contains(harleyTrackIdentity(playerGeneration, trackId));
    }

    private boolean isExpiredNovaVideoResponse(String ownerId) {
        long novaVideoGeneration = ScopedOwnerId.novaVideoGeneration(ownerId);
        long novaVideoRequestId = ScopedOwnerId.novaVideoRequestId(ownerId);
        // Expiry covers the expired generation only, for every request id up to and including the
        // recorded one. Example: expired generation 4, request 7 makes requests 0 through 7 of
        // generation 4 expired and request 8 current. A negative id is never expired.
        return novaVideoGeneration >= 0L && novaVideoGeneration == expiredNovaVideoResponseGeneration
                && novaVideoRequestId >= 0L && novaVideoRequestId <= expiredNovaVideoResponseRequestId;
    }

    private synchronized boolean isExpiredTrackStreamedOwner(long playerGeneration, int trackId) {
        Set<String> identities = this.expiredHarleyTrackStreamedIdentities;
        return identities != null && identities.contains(harleyTrackIdentity(playerGeneration, trackId));
    }

    private boolean isFastSkipNextControlEnabled() {
        MediaControlStatesElement mediaControls = transport.getMediaControls();
        NextControlStateElement nextControl;
        if (mediaControls == null) {
            nextControl = null;
        } else {
            nextControl = mediaControls.next();
        }
        // Fast skip counts as enabled unless it is explicitly FALSE; a null flag still allows it,
        // but a missing or disabled next control does not.
        return nextControl != null && !nextControl.isDisabled()
                && !Boolean.FALSE.equals(nextControl.isFastSkipEnabled());
    }

    private synchronized boolean isHarleyFinishedHandled(long playerGeneration, int trackId) {
        return handledHarleyFinishedIdentities.contains(harleyTrackIdentity(playerGeneration, trackId));
    }

    private synchronized boolean isLegacyHarleyPlaybackIdentity(long playerGeneration, int trackId) {
        Set<String> identities = this.legacyHarleyPlaybackIdentities;
        return identities != null && identities.contains(harleyTrackIdentity(playerGeneration, trackId));
    }

    private synchronized boolean isMatchingNovaVideoNavigationMutation(Method method, String ownerId,
            long metricsGeneration) {
        // The owner id and the metrics generation must both match, and the method must mutate
        // video playback, so a response from an older navigation cannot commit.
        return ownerId != null && ownerId.equals(pendingNovaVideoNavigationResponseOwnerId)
                && metricsGeneration >= 0L && metricsGeneration == novaVideoMetricsGeneration
                && isVideoPlaybackMutation(method);
    }

    public static boolean isNovaMusicVideoUri(String uri) {
        return StringUtils.isNotBlank(uri) && !uri.startsWith("pid://");
    }

    private static boolean isNovaVideoNavigationCommitMethod(Method method) {
        return method instanceof ClearMediaMethod || method instanceof ClearVideoMediaMethod
                || isPlaybackReplacementMethod(method);
    }

    private synchronized boolean isPendingExplicitVideoToggleTrackStreamed(long playerGeneration, int trackId) {
        return pendingExplicitVideoToggleToken >= 0L && pendingExplicitVideoTogglePlayerGeneration == playerGeneration
                && pendingExplicitVideoToggleTrackId == trackId;
    }

    private static boolean isPlaybackReplacementMethod(Method method) {
        return method instanceof SetMediaMethod || method instanceof PlayMediaMethod
                || method instanceof PlayVideoMediaMethod;
    }

    public static boolean isPodcastSchemeUri(String uri) {
        return StringUtils.isNotBlank(uri) && uri.startsWith("podcast://");
    }

    private synchronized boolean isRetiredHarleyPlayerGeneration(long playerGeneration) {
        // Generations are normalized to their physical player before lookup, so every
        // playback-scoped generation of a retired player reports as retired.
        return retiredHarleyPlayerGenerations.contains(HarleyPlaybackIdentity.physicalPlayerGeneration(playerGeneration));
    }
    static final long PROMOTION_DEADLINE_MS = 25_000L;

    // Rejects Nova video mutations that belong to an expired, superseded or unknown response owner.
    private synchronized boolean isStaleNovaVideoResponse(Method response, String responseOwnerId, long generation) {
        // Only Nova video owners sending playback mutations are checked; every other response
        // passes through untouched.
        if (!ScopedOwnerId.isNovaVideo(responseOwnerId) || !isVideoPlaybackMutation(response)) {
            return false;
        }
        // An owner whose response timeout already fired is rejected before any ownership rule, so
        // a late reply cannot reclaim playback.
        if (isExpiredNovaVideoResponse(responseOwnerId)) {
            return true;
        }
        // While a navigation request is pending, only its own owner may mutate video; responses
        // from any other owner are dropped.
        if (pendingNovaVideoNavigationResponseOwnerId != null
                && !responseOwnerId.equals(pendingNovaVideoNavigationResponseOwnerId)) {
            return true;
        }
        String currentOwner = activeNovaVideoResponseOwnerId;
        // The current owner keeps ownership, and each accepted response re-arms its timeout so an
        // active stream is not expired mid-sequence.
        if (responseOwnerId.equals(currentOwner)) {
            armActiveNovaVideoResponseTimeout(responseOwnerId);
            return false;
        }
        // The owner issued for the pending video contract takes over even if another owner is
        // active, replacing it.
        if (responseOwnerId.equals(pendingVideoContractResponseOwnerId)) {
            activeNovaVideoResponseOwnerId = responseOwnerId;
            armActiveNovaVideoResponseTimeout(responseOwnerId);
            return false;
        }
        // Past this point the owner is unknown; an existing active owner wins, so unknown owners
        // never displace it.
        if (currentOwner != null) {
            return true;
        }
        // With no active owner, an unknown owner is accepted only when a contract generation
        // exists and matches, and no other contract owner is pending.
        if (currentVideoContractGeneration < 0) {
            return true;
        }
        if (generation != currentVideoContractGeneration) {
            return true;
        }
        if (pendingVideoContractResponseOwnerId != null
                && !responseOwnerId.equals(pendingVideoContractResponseOwnerId)) {
            return true;
        }
        // The first matching response adopts ownership and starts the timeout, so later responses
        // from other owners are rejected above.
        activeNovaVideoResponseOwnerId = responseOwnerId;
        armActiveNovaVideoResponseTimeout(responseOwnerId);
        return false;
    }

    /**
     * These are the response types that change what is loaded or playing; only they are subject to
     * the stale-owner check.
     */
    private static boolean isVideoPlaybackMutation(Method response) {
        return response instanceof ClearMediaMethod
                || response instanceof ClearVideoMediaMethod
                || response instanceof SetMediaMethod
                || response instanceof SetVideoMediaMethod
                || response instanceof BufferMediaMethod
                || response instanceof PlayMediaMethod
                || response instanceof PlayVideoMediaMethod;
    }

    private void notifyLiveEventFinished() {
        Iterator it = liveEventStateCallbacks.iterator();
        while (it.hasNext()) {
            LiveEventStateCallback liveEventStateCallback = (LiveEventStateCallback) it.next();
            liveEventStateCallback.onLiveEventFinished();
        }
    }

    private void notifyPositionChanged() {
        Iterator it = positionCallbacks.iterator();
        while (it.hasNext()) {
            PositionCallback positionCallback = (PositionCallback) it.next();
            positionCallback.onPositionChange(pendingPosition);
        }
    }

    private void notifyBufferPositionChanged() {
        Iterator it = bufferCallbacks.iterator();
        while (it.hasNext()) {
            BufferCallback bufferCallback = (BufferCallback) it.next();
            bufferCallback.onBufferPositionChange(pendingBufferPosition);
        }
    }

    private void notifyDiscoverySectionReceived(SetDiscoverySectionMethod method) {
        Iterator it = discoveryCallbacks.iterator();
        while (it.hasNext()) {
            NowPlayingDiscoveryCallback nowPlayingDiscoveryCallback = (NowPlayingDiscoveryCallback) it.next();
            nowPlayingDiscoveryCallback.onDiscoverySectionReceived(method);
        }
    }

    private void notifyExpandedShovelerReceived(SetExpandedShovelerMethod method) {
        Iterator it = discoveryCallbacks.iterator();
        while (it.hasNext()) {
            NowPlayingDiscoveryCallback nowPlayingDiscoveryCallback = (NowPlayingDiscoveryCallback) it.next();
            nowPlayingDiscoveryCallback.onExpandedShovelerReceived(method);
        }
    }

    private static void notifyPlaybackNotificationReceived(Set<PlaybackNotificationCallback> callbacks, SetPlaybackNotificationMethod method) {
        for (PlaybackNotificationCallback callback : callbacks) {
            callback.onPlaybackNotificationReceived(method);
        }
    }

    private static void notifyPlayingVideo(AudioVideoCallback callback) {
        if (callback != null) {
            callback.playingVideo();
        }
    }

    /**
     * The set is recreated when null so marking works even after it has been cleared by assigning
     * null.
     */
    private synchronized void markLegacyHarleyPlaybackIdentity(long harleyAudioVideoRequestId, int mediaType) {
        if (legacyHarleyPlaybackIdentities == null) {
            legacyHarleyPlaybackIdentities = new HashSet<String>();
        }
        legacyHarleyPlaybackIdentities.add(harleyTrackIdentity(harleyAudioVideoRequestId, mediaType));
    }

    /**
     * Finalizes the previous metrics session before clearing navigation state, so the old session
     * is recorded with the state it had.
     */
    private void markNovaVideoMetricsSessionPendingInternal() {
        finalizeNovaVideoMetricsSessionState();
        pendingNovaVideoNavigationResponseOwnerId = null;
        pendingNovaVideoNavigationRequestMethod = null;
        pendingNovaVideoNavigationTerminationReason = null;
        pendingNovaVideoNavigationMutationObserved = false;
        pendingNovaVideoDurationCheckpoint = null;
    }

    /**
     * The request id is pre-incremented so each owner id is distinct within a generation; the
     * contract generation takes precedence over the metrics generation when set.
     */
    private synchronized String nextNovaVideoResponseOwnerId(String currentVideoMediaId) {
        return ScopedOwnerId.novaVideo(currentVideoMediaId,
                currentVideoContractGeneration >= 0 ? currentVideoContractGeneration : novaVideoMetricsGeneration,
                ++nextVideoResponseRequestId);
    }

    private void notifyPlaybackActionVideoOutputRemoved() {
        if (contentStateCallbacks.isEmpty()) {
            return;
        }
        for (ContentStateCallback callback : contentStateCallbacks) {
            callback.onPlaybackActionVideoOutputRemoved();
        }
    }

    /**
     * A fallback request, or a session without Nova video or without any generation, uses the bare
     * media id as the owner.
     */
    private String novaVideoResponseOwnerId(String currentVideoMediaId, boolean fallbackRequested) {
        if (fallbackRequested) {
            return currentVideoMediaId;
        }
        if (isNovaMusicVideo()
                && (currentVideoContractGeneration != -1 || novaVideoMetricsGeneration != -1)) {
            return nextNovaVideoResponseOwnerId(currentVideoMediaId);
        }
        return currentVideoMediaId;
    }

    /**
     * Runs on the foreground handler. While a surface provider is open and the uptime deadline has
     * not passed, it re-posts itself instead of stopping.
     */
    private void onPromotionDeadline() {
        if (!promotionPending) {
            return;
        }
        if (videoSurfaceProvider != null
                && SystemClock.uptimeMillis() < promotionDeadlineUptimeMs) {
            Handlers.INSTANCE.getForeground().postDelayed(promotionWatchdog, PROMOTION_TICK_MS);
            return;
        }
        // Both flags are cleared before stopping so a re-entrant or later watchdog run is a no-op.
        promotionPending = false;
        promotionDeadlineUptimeMs = 0L;
        String stalledId = prewarmedMediaId;
        logger.warn("Tile preview promotion watchdog — promotion did not land (providerOpen={}). "
                + "force-stopping orphaned preview to release the secure decoder", videoSurfaceProvider != null);
        // A known prewarmed id is resolved as expired and stopped by id; with no id, the preview
        // itself is stopped.
        if (stalledId != null) {
            resolvePrewarm(stalledId, PerformanceConstants.Phase.PREWARM_EXPIRED);
            stopVideoPrewarm(stalledId);
        } else {
            stopVideoPreview();
        }
    }

    /**
     * Returns true if any CreateAndBindTemplate method binds an alert template of either interface
     * version; null or empty input gives false.
     */
    public static boolean opensAlert(List<Method> methods) {
        if (methods == null) {
            return false;
        }

        for (Method method : methods) {
            if (method instanceof CreateAndBindTemplateMethod) {
                final Template template = ((CreateAndBindTemplateMethod) method).template();
                if (template instanceof AlertTemplate
                        || template instanceof Remote.AlertTemplateInterface.v4_0.AlertTemplate) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Podcast events stay owned until a pending clear completes, not only while the podcast flag
     * is set.
     */
    private boolean ownsVideoPodcastEvents() {
        return isVideoPodcast || videoPodcastClearPending;
    }

    private void pauseMediaMethod(PauseMediaMethod pauseMediaMethod) {
        mediaBrowserClient.getMediaController().getTransportControls().pause();
    }

    private void pauseVideoController() {
        if (mediaBrowserClient.getMediaController() != null) {
            mediaBrowserClient.getMediaController().getTransportControls().pause();
        }
    }

    /**
     * Returns false when the clock is not running, which is marked by -1, so pausing twice adds
     * nothing. A negative interval from the clock is clamped to 0.
     */
    private boolean pauseVideoPlaybackDurationClock() {
        if (videoPlaybackClockStartedAtElapsedMilliSeconds < 0) {
            return false;
        }

        long duration = Math.max(0, elapsedRealtime() - videoPlaybackClockStartedAtElapsedMilliSeconds);
        videoPlaybackClockStartedAtElapsedMilliSeconds = -1L;
        videoCurrentPlaybackDurationMilliSeconds += duration;
        // This total adds milliseconds although the field is named in seconds; both counters
        // receive the same duration.
        videoTotalPlaybackDurationSeconds += duration;
        return true;
    }

    private void playFromMediaId(String mediaId) {
        mediaBrowserClient.getMediaController().getTransportControls().playFromMediaId(mediaId, null);
    }

    private void playLiveVideoMediaMethod(PlayLiveVideoMediaMethod playLiveVideoMediaMethod) {
        LatencyEventDispatcher.dispatch(LatencyEvent.LIVE_VIDEOS_VIDEO_BUFFERING_START);
        setNewLiveVideoPlayback(true);
        currentlyPlayingMediaType = MediaType.LIVE_VIDEO;
        sendMediaControllerCustomAction("playLiveVideoWithVideoPlayer", null);
        playFromMediaId(playLiveVideoMediaMethod.titleId());
        sendPlayLiveVideoNotification();
    }

    private void playMediaMethod(PlayMediaMethod playMediaMethod) {
        // Flags are captured before dispatch because toggling to audio may change the session
        // state that they read.
        boolean completeNovaAudioResponse = novaVideoToggleRequestPending;
        boolean audioVideoSwitchResponse = isAudioVideoSwitchSession
                || audioVideoSwitchInProgress
                || pendingVideoAdToAudioHandoff
                || novaVideoToggleRequestPending;
        boolean completeAudioToggle = audioVideoSwitchInProgress
                || isNovaMusicVideo
                || pendingVideoAdToAudioHandoff
                || novaVideoToggleRequestPending;
        if (isAdPlayback() || pendingVideoAdToAudioHandoff) {
            logger.debug("[NOVA_VIDEO_AD_DIAG] PlayMedia route: engine=HARLEY, advertisementType={}, videoAdToAudioHandoff={}, currentMediaType={}, deferPlayback={}",
                    advertisementMediaType, pendingVideoAdToAudioHandoff, currentlyPlayingMediaType, playMediaMethod.deferPlayback());
        }
        try {
            startTimeStampForTTFF = System.currentTimeMillis();
            // Switch responses send the audio notification before dispatching and others send it
            // after, so the notification always precedes or follows the player change consistently
            // per case.
            if (audioVideoSwitchResponse) {
                sendPlayAudioNotification();
            }
            // Deferred playback only defers when audio is already playing; otherwise a deferred
            // request still toggles to audio.
            if (playMediaMethod.deferPlayback() && currentlyPlayingMediaType == MediaType.AUDIO) {
                // Deferred playback while audio is already playing: hand the media id to the audio player
                Bundle bundle = new Bundle();
                bundle.putString("mediaId", playMediaMethod.mediaId());
                sendMediaControllerCustomAction("deferPlayerWithAudioPlayer", bundle);
            } else if (currentlyPlayingMediaType == MediaType.AUDIO) {
                // If already playing audio then we can continue to play using media
                // session and start playing the new item
                sendMediaControllerCustomAction("playWithAudioPlayer", null);
                playFromMediaId(playMediaMethod.mediaId());
            } else {
                toggleToAudio(playMediaMethod.mediaId());
            }
            if (!audioVideoSwitchResponse) {
                sendPlayAudioNotification();
            }
            if (completeNovaAudioResponse) {
                completeNovaVideoToggleSessionIfPending();
            }
        } catch (RuntimeException ex) {
            // Only failures during an audio/video toggle are reported and swallowed; plain audio
            // playback failures propagate.
            if (!completeAudioToggle) {
                throw ex;
            }
            reportAudioVideoPlaybackDispatchFailureSafely(false, playMediaMethod.mediaId(), ex);
        } finally {
            // The switch and handoff flags are cleared in finally so a failed dispatch cannot
            // leave the next response treated as a switch.
            if (audioVideoSwitchResponse) {
                audioVideoSwitchInProgress = false;
            }
            pendingVideoAdToAudioHandoff = false;
        }
    }

    private void playVideoMediaMethod(PlayVideoMediaMethod playMediaMethod) {
        // Any video start ends the wait for audio after a toggle, even if the dispatch below
        // fails.
        awaitingNovaAudioStartAfterVideoToggle = false;
        boolean audioVideoSwitchResponse = isNovaMusicVideo || isVideoAd() || audioVideoSwitchInProgress;
        if (isVideoAd()) {
            logger.debug("[NOVA_VIDEO_AD_DIAG] PlayVideoMedia route: engine=EXO, currentMediaType={}, switchResponse={}",
                    currentlyPlayingMediaType, audioVideoSwitchResponse);
        }
        // Computed before dispatch because the podcast branch changes the current media type.
        boolean podcastAudioOnly = isVideoPodcast() && transport.currentAudioVideoState() == AudioVideoStateElement.State.AUDIO;
        boolean usesExoVideoEngine = isVideoPodcast() && !isVideoPlayer();
        try {
            startTimeStampForTTFF = System.currentTimeMillis();
            // Playback state and ad sequence are reset before dispatch so callbacks see position 0
            // for the new item.
            setNewVideoPlayback(true);
            contentHasPlayed = false;
            adEventSequence = 0;
            setPlaybackPosition(0L);
            if (audioVideoSwitchResponse) {
                sendPlayVideoNotification();
            }

            if (isVideoPodcast()) {
                if (!usesExoVideoEngine) {
                    sendMediaControllerCustomAction("playWithVideoPlayer", null);
                }
                // A video podcast in audio state plays through the video item with its output
                // switched off, and reports AUDIO.
                if (podcastAudioOnly) {
                    currentlyPlayingMediaType = MediaType.AUDIO;
                    playerPreferences.playAudio();
                    ClientInformationCache.INSTANCE.setAudioVideoState(
                            VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString());
                    sendMediaControllerCustomAction("videoOutputOff", null);
                } else {
                    currentlyPlayingMediaType = MediaType.VIDEO;
                    playerPreferences.playVideo();
                    sendMediaControllerCustomAction("videoOutputOn", null);
                }
                if (usesExoVideoEngine) {
                    requestVideoPlayback(playMediaMethod.mediaId());
                } else {
                    playFromMediaId(playMediaMethod.mediaId());
                }
            } else if (currentlyPlayingMediaType == MediaType.VIDEO) {
                sendMediaControllerCustomAction("playWithVideoPlayer", null);
                playFromMediaId(playMediaMethod.mediaId());
            } else if (isVideoPlayer() && usesExoVideoEngine()) {
                currentlyPlayingMediaType = MediaType.VIDEO;
                playerPreferences.playVideo();
                sendMediaControllerCustomAction("playWithVideoPlayer", null);
                playFromMediaId(playMediaMethod.mediaId());
            } else {
                toggleToVideo(playMediaMethod.mediaId());
            }
            if (!audioVideoSwitchResponse) {
                sendPlayVideoNotification();
            }
        } catch (RuntimeException ex) {
            // Non-switch failures propagate; switch failures are reported and return early, so the
            // VIDEO state below is not recorded.
            if (!audioVideoSwitchResponse) {
                throw ex;
            }
            reportAudioVideoPlaybackDispatchFailureSafely(true, playMediaMethod.mediaId(), ex);
            return;
        } finally {
            if (audioVideoSwitchResponse) {
                audioVideoSwitchInProgress = false;
                explicitVideoToggleRequestInFlight = false;
            }
            pendingVideoAdToAudioHandoff = false;
        }

        // Ads and audio-only podcasts do not publish the VIDEO state to client information.
        if (!isVideoAd() && !podcastAudioOnly) {
            ClientInformationCache.INSTANCE.setAudioVideoState(
                    VideoMediaStateClientInformation.AudioVideoState.VIDEO.toString());
        }
    }

    /**
     * With no control states, all actions are offered; otherwise each action is added only when
     * its control is present.
     */
    private long playbackActions() {
        final MediaControlStatesElement mediaControlStatesElement = transport.getMediaControls();

        if (mediaControlStatesElement == null) {
            return allMediaActions();
        }

        long actions = defaultMediaActions();

        if (mediaControlStatesElement.scrub() != null) {
            actions |= PlaybackStateCompat.ACTION_SEEK_TO;
        }

        if (mediaControlStatesElement.next() != null) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }

        if (mediaControlStatesElement.previous() != null) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }

        if (mediaControlStatesElement.repeat() != null) {
            actions |= PlaybackStateCompat.ACTION_SET_REPEAT_MODE;
        }

        if (mediaControlStatesElement.shuffle() != null) {
            actions |= PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE;
        }

        // Rating is offered only when both thumbs controls are present.
        if (mediaControlStatesElement.thumbsDown() != null && mediaControlStatesElement.thumbsUp() != null) {
            actions |= PlaybackStateCompat.ACTION_SET_RATING;
        }

        return actions;
    }

    /**
     * Returns the first HTTP skill call that requests media-state client information, or null for
     * null, empty or no match.
     */
    private static Method playbackNavigationHttpRequest(List<Method> responses) {
        if (responses == null || responses.isEmpty()) {
            return null;
        }
        for (Method response : responses) {
            if (response instanceof InvokeHttpSkillMethod) {
                final List<String> clientInformation = ((InvokeHttpSkillMethod) response).clientInformation();
                if (clientInformation != null
                        && clientInformation.contains(MediaStateClientInformation.class.getCanonicalName())) {
                    return response;
                }
            }
        }
        return null;
    }

    /**
     * Posts audio attributes updates to every installed audio-stats callback
     * on the foreground handler.
     */
    private void postAudioAttributesUpdates(
            final Set<AudioStatsCallback> audioStatsCallbacks,
            final AudioAttributes audioAttributes,
            final DeviceCapability deviceCapability)
    {
        // A null or empty set posts nothing, so no handler message is queued.
        if (audioStatsCallbacks == null || audioStatsCallbacks.isEmpty())
        {
            return;
        }

        // The lambda captures the caller's set itself, so changes to that set before the post runs
        // are seen when it iterates.
        Handlers.INSTANCE.getForeground().post(() -> {
            for (final AudioStatsCallback audioStatsCallback : audioStatsCallbacks)
            {
                audioStatsCallback.onAudioAttributesChange(audioAttributes, deviceCapability);
            }
        });
    }

    /**
     * Posts the audio-stats state to every installed audio-stats callback
     * on the foreground handler.
     */
    private void postAudioStatsUpdates(
            final Set<AudioStatsCallback> audioStatsCallbacks,
            final boolean isMuted)
    {
        if (audioStatsCallbacks == null || audioStatsCallbacks.isEmpty())
        {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final AudioStatsCallback audioStatsCallback : audioStatsCallbacks)
            {
                audioStatsCallback.onAudioStatsStateChange(isMuted);
            }
        });
    }

    /**
     * Posts a buffer position update to every registered buffer callback on the
     * foreground handler.
     *
     * @param position the position the media is buffered to.
     */
    private void postBufferUpdates(final long position)
    {
        // The early return leaves pendingBufferPosition unchanged when nobody is listening.
        if (bufferCallbacks.isEmpty()) return;

        // We need to store off the position in the hot path here since we are using a
        // singleton runnable for buffer updates. We don't want an extra allocation on every
        // runnable call just to set the position.
        this.pendingBufferPosition = position;
        Handlers.INSTANCE.getForeground().post(bufferUpdateRunnable);
    }

    /**
     * Posts a clear-expanded-shoveler event to every registered discovery callback on
     * the foreground handler.
     *
     * @param clearExpandedShoveler the templated method dto.
     */
    private void postClearExpandedShoveler(final ClearExpandedShovelerMethod clearExpandedShoveler)
    {
        if (discoveryCallbacks.isEmpty())
        {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final NowPlayingDiscoveryCallback discoveryCallback : discoveryCallbacks)
            {
                discoveryCallback.onClearExpandedShoveler(clearExpandedShoveler);
            }
        });
    }

    /**
     * Caches the supplied discovery section method and posts it to every
     * discovery callback on the foreground handler.
     *
     * @param setDiscoverySectionMethod the templated method dto.
     */
    private void postDiscoveryUpdate(final SetDiscoverySectionMethod setDiscoverySectionMethod)
    {
        // Cached before the empty check, so a callback registered later can still be given the
        // latest section.
        this.cachedDiscoveryMethod = setDiscoverySectionMethod;

        if (discoveryCallbacks.isEmpty())
        {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final NowPlayingDiscoveryCallback discoveryCallback : discoveryCallbacks)
            {
                discoveryCallback.onDiscoverySectionReceived(setDiscoverySectionMethod);
            }
        });
    }

    /**
     * Posts a duration update to every registered duration callback on the
     * foreground handler.
     *
     * @param duration the media duration in millis.
     */
    private void postDurationUpdates(final long duration)
    {
        // The early return leaves pendingDuration unchanged when there are no duration callbacks.
        if (durationCallbacks.isEmpty()) return;

        // We need to store off the duration in the hot path here since we are using a
        // singleton runnable for duration updates. We don't want an extra allocation on every
        // runnable call just to set the duration.
        this.pendingDuration = duration;
        Handlers.INSTANCE.getForeground().post(durationUpdateRunnable);
    }

    /**
     * Posts an expanded-shoveler update to every registered discovery callback
     * on the foreground handler.
     *
     * @param expandedShoveler the templated method dto.
     */
    private void postExpandedShovelerUpdate(final SetExpandedShovelerMethod expandedShoveler)
    {
        if (discoveryCallbacks.isEmpty())
        {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final NowPlayingDiscoveryCallback discoveryCallback : discoveryCallbacks)
            {
                discoveryCallback.onExpandedShovelerReceived(expandedShoveler);
            }
        });
    }

    /**
     * Posts a playback notification update to every callback in the supplied
     * set on the foreground handler.
     *
     * @param callbacks      the callbacks to post to.
     * @param notificationDto the templated method dto.
     */
    private void postNotificationUpdate(final Set<PlaybackNotificationCallback> callbacks,
                                        final SetPlaybackNotificationMethod notificationDto)
    {
        if (callbacks.isEmpty()) return;

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final PlaybackNotificationCallback callback : callbacks)
            {
                callback.onPlaybackNotificationReceived(notificationDto);
            }
        });
    }

    /**
     * Posts a position update to every registered position callback on the
     * foreground handler.
     *
     * @param position the media position in millis.
     */
    private void postPositionUpdates(final long position)
    {
        // The early return leaves pendingPosition unchanged when there are no position callbacks.
        if (positionCallbacks.isEmpty()) return;

        // We need to store off the position in the hot path here since we are using a
        // singleton runnable for position updates. We don't want an extra allocation on every
        // runnable call just to set the position.
        this.pendingPosition = position;
        Handlers.INSTANCE.getForeground().post(positionUpdateRunnable);
    }

    /**
     * Posts a playback state update to every callback in the supplied set on
     * the foreground handler.
     *
     * @param callbacks     the callbacks to post to.
     * @param playbackState the playback state being advertised.
     */
    private void postStateUpdates(final Set<StateCallback> callbacks, final int playbackState)
    {
        if (callbacks == null || callbacks.isEmpty()) return;

        // playbackState is captured per post, unlike the shared position runnable, so every state
        // change is delivered in order.
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                for (final StateCallback callback : callbacks)
                {
                    callback.onPlaybackStateChange(playbackState);
                }
            }
        });
    }

    /**
     * Starts a new video contract generation and tracks the response owner when it
     * is a Nova video owner; otherwise clears the Nova response tracking.
     */
    private synchronized void prepareVideoContractForResponse(final String ownerId)
    {
        // Each response preparation gets a strictly increasing generation, so a later request
        // always gets a larger value than an earlier one.
        currentVideoContractGeneration = ++nextVideoContractGeneration;
        if (ScopedOwnerId.isNovaVideo(ownerId))
        {
            activeNovaVideoResponseOwnerId = ownerId;
            pendingVideoContractResponseOwnerId = ownerId;
            armActiveNovaVideoResponseTimeout(ownerId);
        }
        else
        {
            // Non-Nova owners cancel any pending Nova timeout and clear both owner ids, so a late
            // Nova response will not match.
            clearActiveNovaVideoResponseTimeout();
            activeNovaVideoResponseOwnerId = null;
            pendingVideoContractResponseOwnerId = null;
        }
    }

    /**
     * Builds the extras for a video preview or prewarm request. DRM extras are added only when a
     * license URL is non-blank.
     */
    private Bundle previewBundle(
            final String mediaId,
            final String videoUri,
            final String licenseAcquisitionUrl,
            final Map<String, String> keyHeaders,
            final boolean muteByDefault,
            final boolean prewarm)
    {
        final Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        bundle.putString("videoUri", videoUri);
        bundle.putBoolean("muteByDefault", muteByDefault);
        bundle.putBoolean("prewarm", prewarm);
        if (StringUtils.isNotBlank(licenseAcquisitionUrl))
        {
            bundle.putString("licenseAcquisitionURL", licenseAcquisitionUrl);
            // Key headers without a license URL are dropped. Empty or null headers add no
            // keyHeaders entry.
            if (keyHeaders != null && !keyHeaders.isEmpty())
            {
                try
                {
                    bundle.putString(
                            "keyHeaders",
                            Mappers.mapper().writeValueAsString(keyHeaders));
                }
                catch (final JsonProcessingException exception)
                {
                    // On a serialisation failure the bundle is still returned, with the license
                    // URL but no keyHeaders.
                    logger.error("Failed to serialise preview DRM keyHeaders", exception);
                }
            }
        }
        return bundle;
    }

    /**
     * Records an expired Nova video response. Only the newest generation and the
     * highest request id seen for it are kept.
     *
     * @param ownerId scoped owner id of the expired response
     */
    private void recordExpiredNovaVideoResponse(final String ownerId)
    {
        final long generation = ScopedOwnerId.novaVideoGeneration(ownerId);
        final long requestId = ScopedOwnerId.novaVideoRequestId(ownerId);
        // A negative generation or request id means the owner id did not parse as a Nova video
        // owner, so it is ignored.
        if (generation < 0L || requestId < 0L)
        {
            return;
        }
        // A different generation, even an older one, resets the request id instead of taking a
        // max. Example: generation 3 and request 5 become generation 2 and request 1 if generation
        // 2 then arrives.
        if (generation != expiredNovaVideoResponseGeneration)
        {
            expiredNovaVideoResponseGeneration = generation;
            expiredNovaVideoResponseRequestId = requestId;
        }
        else
        {
            expiredNovaVideoResponseRequestId =
                    Math.max(expiredNovaVideoResponseRequestId, requestId);
        }
    }

    /**
     * Only committed navigation methods count. Uncommitted ones leave the metrics session open.
     */
    private synchronized void recordNovaVideoNavigationMutation(
            final Method method,
            final boolean committed)
    {
        if (!committed || !isNovaVideoNavigationCommitMethod(method))
        {
            return;
        }
        pendingNovaVideoNavigationMutationObserved = true;
        finalizeNovaVideoMetricsSessionState();
    }

    /**
     * Clears the active Harley track only when the stopped track is the active one.
     */
    private synchronized void releaseStoppedAudioTrack(
            final ActiveHarleyTrack stoppedTrack)
    {
        // The match on both generation and track id keeps a stale stop from clearing a newer
        // track.
        if (stoppedTrack != null
                && activeHarleyPlayerGeneration == stoppedTrack.playerGeneration
                && activeHarleyTrackId == stoppedTrack.trackId)
        {
            activeHarleyPlayerGeneration = -1L;
            activeHarleyTrackId = -1;
        }
    }

    /** Removes the Harley identities that belong to the given physical player. */
    private static void removeHarleyIdentitiesForPhysicalPlayer(
            final Set<String> identities,
            final long playerGeneration)
    {
        if (identities == null)
        {
            return;
        }
        identities.removeIf(identity -> harleyIdentityBelongsToPhysicalPlayer(identity, playerGeneration));
    }

    /**
     * Replaces the active Harley track. The previous track is completed when it has
     * no pending media events, and its streamed-owner expiry is armed unless it is
     * retained as the new track.
     */
    private void replaceActiveHarleyTrack(
            final long newPlayerGeneration,
            final int newTrackId,
            final boolean retainNewTrack)
    {
        final long oldPlayerGeneration;
        final int oldTrackId;
        // The old identity is swapped out under the lock, and the slower completion and expiry
        // calls run outside it.
        synchronized (this)
        {
            oldPlayerGeneration = activeHarleyPlayerGeneration;
            oldTrackId = activeHarleyTrackId;
            if (retainNewTrack)
            {
                activeHarleyPlayerGeneration = newPlayerGeneration;
                activeHarleyTrackId = newTrackId;
            }
            else
            {
                activeHarleyPlayerGeneration = -1L;
                activeHarleyTrackId = -1;
            }
        }
        // The old track finishes only when it existed (generation 0 or more) and no media events
        // are still pending for it. Otherwise completion is left for later.
        if (oldPlayerGeneration >= 0L
                && !audioMedia.hasPendingMediaEventsForTrack(
                oldPlayerGeneration,
                oldTrackId))
        {
            completeHarleyFinished(oldPlayerGeneration, oldTrackId);
        }
        // Expiry is skipped only when the same track is retained. Example: retaining generation 4,
        // track 2 over generation 4, track 2 arms nothing.
        if (oldPlayerGeneration >= 0L
                && (
                !retainNewTrack
                        || oldPlayerGeneration != newPlayerGeneration
                        || oldTrackId != newTrackId))
        {
            armTrackStreamedOwnerExpiry(oldPlayerGeneration, oldTrackId);
        }
    }

    /**
     * Resends a copy of the deferred track-streamed bundle, adding the termination
     * reason when one is given. The supplied bundle itself is left unchanged.
     */
    private void replayDeferredNovaAudioTrackStreamed(
            final Bundle deferredBundle,
            final String terminationReason)
    {
        if (deferredBundle == null)
        {
            return;
        }
        // The copy lets the deferred bundle be replayed again later without carrying a termination
        // reason from an earlier replay.
        final Bundle replayable = new Bundle(deferredBundle);
        if (terminationReason != null)
        {
            replayable.putString("harleyTrackStreamedTerminationReason", terminationReason);
        }
        sendAudioBundleUpdates(replayable);
    }

    private void reportAudioVideoPlaybackDispatchFailureSafely(
            final boolean isVideo,
            final String mediaId,
            final RuntimeException exception)
    {
        final String label = isVideo ? "video" : "audio";
        reportAudioVideoPlaybackFailureSafely(
                isVideo,
                mediaId,
                "Failed to start " + label + " playback",
                exception);
    }

    private void reportAudioVideoPlaybackFailureSafely(
            final boolean isVideo,
            final String mediaId,
            final String message,
            final RuntimeException exception)
    {
        // Switch state is cleared first, so it is reset even if the dispatch below throws.
        clearAudioVideoSwitchFailureState();
        try
        {
            final VideoMediaEventsElement videoEvents = videoMedia.getMediaEventsElement();
            final MediaEventsElement audioEvents = audioMedia.getMediaEventsElement();
            final Bundle errorBundle = new Bundle();
            if (isVideo && isNovaMusicVideo())
            {
                // A null exception is reported as a switch timeout and a non-null one as a
                // dispatch failure.
                final String code = exception == null
                        ? "CLIENT_SWITCH_TIMEOUT"
                        : "CLIENT_DISPATCH_FAILURE";
                final String exceptionMessage = exception == null
                        ? ""
                        : StringUtils.defaultString(exception.getMessage());
                errorBundle.putString(
                        "playbackError",
                        "Nova music video client error: code: "
                                + code
                                + "; message: "
                                + message
                                + "; exceptionMessage: "
                                + exceptionMessage);
            }
            else
            {
                errorBundle.putString("playbackError", message);
            }

            if (exception == null)
            {
                logger.error(
                        "A/V playback failure: target={}, mediaId={}, hasAudioErrorContract={}, hasVideoErrorContract={}",
                        isVideo ? "VIDEO" : "AUDIO",
                        mediaId,
                        audioEvents != null,
                        videoEvents != null);
            }
            else
            {
                logger.error(
                        "A/V playback failure: target={}, mediaId={}, hasAudioErrorContract={}, hasVideoErrorContract={}",
                        isVideo ? "VIDEO" : "AUDIO",
                        mediaId,
                        audioEvents != null,
                        videoEvents != null,
                        exception);
            }

            // Picks the error contract in order: the matching medium, then preserve the Nova video
            // session for an audio toggle, then any available video contract, then audio.
            if (isVideo && videoEvents != null)
            {
                handleVideoErrorState(videoEvents, errorBundle);
            }
            else if (!isVideo && audioEvents != null)
            {
                handleAudioErrorState(audioEvents, errorBundle);
            }
            else if (!isVideo && novaVideoToggleFailurePreservesSession)
            {
                logger.error(
                        "A/V audio-toggle failure has no audio error contract; preserving active NOVA video session");
            }
            else if (videoEvents != null)
            {
                logger.debug("A/V playback failure using fallback VIDEO error contract");
                handleVideoErrorState(videoEvents, errorBundle);
            }
            else if (audioEvents != null)
            {
                logger.debug("A/V playback failure using fallback AUDIO error contract");
                handleAudioErrorState(audioEvents, errorBundle);
            }
            else
            {
                logger.error("A/V playback failure cannot dispatch: no playback error contract");
            }
        }
        catch (final RuntimeException exception2)
        {
            logger.error(
                    "Failed to dispatch A/V playback error contract: target={}, mediaId={}",
                    isVideo ? "VIDEO" : "AUDIO",
                    mediaId,
                    exception2);
        }
        finally
        {
            novaVideoToggleFailurePreservesSession = false;
            // 7 is the error playback state
            previousPlaybackState = 7;
            // Posting is guarded separately, so a failure here is logged and does not escape from
            // the failure report.
            try
            {
                postStateUpdates(stateCallbacks, 7);
            }
            catch (final RuntimeException exception2)
            {
                logger.error(
                        "Failed to post A/V playback error state: target={}, mediaId={}",
                        isVideo ? "VIDEO" : "AUDIO",
                        mediaId,
                        exception2);
            }
        }
    }

    /**
     * Opens or closes the episode segment-listen clock in {@link ClientInformationCache}.
     * No-op when the current content is not a video podcast.
     */
    private void reportEpisodeSegmentBoundary(final boolean finalizing)
    {
        if (!isVideoPodcast())
        {
            return;
        }
        final long now = System.currentTimeMillis();
        if (finalizing)
        {
            ClientInformationCache.INSTANCE.finalizeSegmentListenedDuration(now);
        }
        else
        {
            ClientInformationCache.INSTANCE.startSegmentListenClock(now);
        }
    }

    /**
     * Records a video-ad failure by moving the advertisement state to TERMINAL
     * and reporting the error playback state.
     */
    private void reportVideoAdError(final String errorMessage)
    {
        // Only the first failure of an active video ad is reported. Once the state is TERMINAL,
        // repeat errors are ignored.
        if (!isVideoAd() || advertisementState == AdvertisementState.TERMINAL)
        {
            return;
        }
        logger.debug("[NOVA_VIDEO_AD_DIAG] Video-ad failure: sequence={}, state={}, errorPresent={}",
                advertisementSequence, advertisementState, StringUtils.isNotBlank(errorMessage));
        // The audio events are read before the state is changed to TERMINAL.
        final MediaEventsElement audioEvents = audioMedia.getMediaEventsElement();
        advertisementState = AdvertisementState.TERMINAL;
        final ClientInformationCache cache = ClientInformationCache.INSTANCE;
        // A blank message is replaced so the cache never stores an empty error.
        cache.setPlaybackErrorMessage(StringUtils.isBlank(errorMessage)
                ? "Unknown video ad playback error" : errorMessage);
        // Snapshots the listen duration rather than finalizing it.
        cache.snapshotSegmentListenedDuration(System.currentTimeMillis());
        if (audioEvents != null)
        {
            dispatchMethods(audioEvents.onError());
        }
        // 7 is the error playback state
        final int terminalState = 7;
        previousPlaybackState = terminalState;
        postStateUpdates(stateCallbacks, terminalState);
    }

    /**
     * Writes the video playback state into {@link ClientInformationCache} and, outside
     * of ads, opens the episode segment-listen clock on {@link PlaybackState#PLAYING}
     * and finalizes it on any other state. No-op when the content is not a video podcast.
     */
    private void reportVideoPlaybackState(final PlaybackState state)
    {
        if (!isVideoPodcast()) return;

        final ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setPlaybackState(state);
        // During an ad the state is cached, but the segment clock is left alone so ad time is not
        // counted as listening time.
        if (isPlayingAd) return;

        final long now = System.currentTimeMillis();
        if (state == PlaybackState.PLAYING)
        {
            cache.startSegmentListenClock(now);
        }
        else
        {
            cache.finalizeSegmentListenedDuration(now);
        }
    }

    private void requestVideoPlayback(final String mediaId)
    {
        final Bundle toggleBundle = new Bundle();
        toggleBundle.putString("mediaId", mediaId);
        // Marks whether the toggle came from an explicit audio/video switch that is in progress.
        toggleBundle.putBoolean("explicitAudioVideoToggle", audioVideoSwitchInProgress);
        sendMediaControllerCustomAction("toggleToVideo", toggleBundle);
    }

    private void resetAudioVideoSwitchState()
    {
        resetAudioVideoSwitchState(false);
    }

    /**
     * Clears the fast-skip and enqueued-start bookkeeping and the {@link AudioMedia}
     * enqueued media. Cancels AD_LOAD latency tracking when an enqueued start or a
     * deferred ad load was pending.
     */
    private void resetFastSkipAndEnqueuedState()
    {
        // Captured before the flags are cleared, since clearing them would lose whether AD_LOAD
        // tracking was started.
        final boolean hadPendingAdLoad = enqueuedStart || deferredAdLoadPending;
        fastSkipInFlight = false;
        fastSkipTerminationPending = false;
        fastSkipMediaBound = false;
        enqueuedStart = false;
        deferredAdLoadPending = false;
        audioMedia.setEnqueuedMedia(null);
        if (hadPendingAdLoad)
        {
            PerformanceTracker.cancelLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD);
        }
    }

    private void resolveDeferredPlayPauseAfterNoMutation()
    {
        final boolean resume;
        // The flag is read under the lock, but the resume runs outside it.
        synchronized (this)
        {
            deferredPlayPauseAwaitingReplacementStart = false;
            resume = playPauseDeferredForNovaNavigation;
        }
        if (resume)
        {
            applyDeferredPlayPauseIfPlaying();
        }
    }

    private void resolveDeferredPlayPauseAfterReplacementStart()
    {
        synchronized (this)
        {
            deferredPlayPauseAwaitingReplacementStart = false;
        }
        applyDeferredPlayPauseIfPlaying();
    }

    /**
     * Clears the {@link #prewarmedMediaId} marker when it matches the supplied
     * {@code mediaId} and reports the prewarm outcome to the
     * {@link VideoPrewarmCoordinator}. No-op when the marker does not match.
     *
     * @param mediaId the mediaId being resolved.
     * @param phase   the prewarm phase classifying how this prewarm concluded.
     */
    private synchronized void resolvePrewarm(
            final String mediaId,
            final PerformanceConstants.Phase phase)
    {
        // A null mediaId never matches, so the coordinator outcome is reported at most once per
        // prewarmed id.
        if (mediaId != null && mediaId.equals(prewarmedMediaId))
        {
            prewarmedMediaId = null;
            videoPrewarmCoordinator.markOwnerOutcome(phase);
        }
    }

    private void restoreProvisionalNovaVideoDuration()
    {
        // No checkpoint means there is nothing to roll back, so the current clocks are kept.
        final NovaVideoDurationCheckpoint checkpoint = pendingNovaVideoDurationCheckpoint;
        if (checkpoint == null)
        {
            return;
        }
        videoPlaybackClockStartedAtElapsedMilliSeconds =
                checkpoint.clockStartedAtElapsedMilliSeconds;
        videoCurrentPlaybackDurationMilliSeconds =
                checkpoint.currentPlaybackDurationMilliSeconds;
        // The seconds field is assigned a value named in milliseconds from the checkpoint. The
        // same value is passed on to the cache as milliseconds below.
        videoTotalPlaybackDurationSeconds =
                checkpoint.totalPlaybackDurationMilliSeconds;
        novaVideoMetricsSegmentOpen = checkpoint.segmentOpen;
        final ClientInformationCache cache = ClientInformationCache.INSTANCE;
        // The current duration in the cache is cleared while the total is restored from the
        // checkpoint.
        cache.setVideoPlaybackDurationMilliSeconds(null);
        cache.setVideoTotalPlaybackDurationMilliSeconds(
                checkpoint.totalPlaybackDurationMilliSeconds);
    }

	private void resumeMediaMethod(ResumeMediaMethod resumeMediaMethod) {
		// Update the MediaResourcesElement and start playback again
		audioMedia.setMediaResourcesElement(resumeMediaMethod.resources());
		mediaBrowserClient.getMediaController().getTransportControls().play();
	}

	private void rollbackNovaAudioNavigation(String ownerId) {
		long playerGeneration;
		int trackId;
		long naturalFinishWallMs;
		Bundle trackStreamedBundle;
		String terminationReason;
		synchronized (this) {
			// Only the owner that opened the pending navigation may roll it back; a stale or null
			// owner returns without touching state, so a late rollback cannot undo a newer
			// navigation.
			if (ownerId == null || !ownerId.equals(pendingNovaAudioNavigationResponseOwnerId)) {
				return;
			}
			// Pending values are copied under the lock and the pending state is cleared before any
			// dispatch, so the replays below run outside the monitor and cannot see a half-cleared
			// navigation.
			playerGeneration = pendingNovaAudioNavigationPlayerGeneration;
			trackId = pendingNovaAudioNavigationTrackId;
			naturalFinishWallMs = pendingNovaAudioNaturalFinishWallMs;
			trackStreamedBundle = pendingNovaAudioTrackStreamedBundle;
			terminationReason = pendingNovaAudioNavigationTerminationReason;
			clearPendingNovaAudioNavigation();
			deferredPlayPauseAwaitingReplacementStart = false;
		}
		completeTrackStreamedOwnerRetention(playerGeneration, trackId);
		// A rolled-back user skip must reopen the skip gate, otherwise the next skip would stay
		// blocked.
		if ("userNext".equals(terminationReason)) {
			clearSkipGate();
		}
		// A natural finish captured while the navigation was pending is replayed only if the
		// finished handling for that same generation and track is still outstanding, so the finish
		// is not dispatched twice.
		if (naturalFinishWallMs >= 0L
				&& isHarleyFinishedHandled(playerGeneration, trackId)) {
			completeHarleyFinished(playerGeneration, trackId);
			dispatchDeferredNaturalAudioFinish(playerGeneration, trackId, naturalFinishWallMs);
		}
		// The trackStreamed bundle held back by the navigation is replayed after the finish above,
		// keeping finish-before-streamed order for that track.
		replayDeferredNovaAudioTrackStreamed(trackStreamedBundle, null);
		applyDeferredPlayPauseIfPlaying();
	}

	/**
	 * Rolls back a pending video navigation for the matching owner only; termination reasons are
	 * cleared only if they still match the one this navigation set, leaving any newer reason in
	 * place.
	 */
	private void rollbackNovaVideoNavigation(String ownerId) {
		synchronized (this) {
			if (ownerId == null || !ownerId.equals(pendingNovaVideoNavigationResponseOwnerId)) {
				return;
			}
			String terminationReason = pendingNovaVideoNavigationTerminationReason;
			ClientInformationCache clientCache = ClientInformationCache.INSTANCE;
			clientCache.clearVideoTerminationReasonIfMatches(terminationReason);
			clientCache.clearClientTerminationReasonIfMatches(terminationReason);
			restoreProvisionalNovaVideoDuration();
			setTogglingAudioVideoToggle(false);
			clearNovaVideoNavigationGate();
			deferredPlayPauseAwaitingReplacementStart = false;
		}
		// Runs outside the lock, after the deferred flag is cleared, so a held play or pause is
		// applied against the restored state.
		applyDeferredPlayPauseIfPlaying();
	}
	
	private void sendAudioBundleUpdates(Bundle bundle) {
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("harleyPlayerGenerationRetired")) {
			long retiredPlayerGeneration = bundle.getLong("harleyPlayerGenerationRetired");
			boolean generationStillInUse;
			synchronized (this) {
				retiredHarleyPlayerGenerations.add(retiredPlayerGeneration);
				// Retiring the physical player that owns the active track clears the active
				// identity, so later trackStreamed events for it are not treated as the current
				// track.
				if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(
						activeHarleyPlayerGeneration, retiredPlayerGeneration)) {
					activeHarleyPlayerGeneration = -1L;
					activeHarleyTrackId = -1;
				}
				// A retired generation is still in use while it has pending media events, a
				// pending video handoff trackStreamed, or a pending explicit video toggle on the
				// same physical player; cleanup then waits for those to complete.
				generationStillInUse = audioMedia.hasPendingMediaEventsForPlayerGeneration(retiredPlayerGeneration)
						|| hasPendingVideoHandoffTrackStreamedForGenerationLocked(retiredPlayerGeneration)
						|| (pendingExplicitVideoToggleToken >= 0L
								&& HarleyPlaybackIdentity.belongsToPhysicalPlayer(
										pendingExplicitVideoTogglePlayerGeneration,
										retiredPlayerGeneration));
			}
			// Every retired generation gets a forced retirement after the retention window, six
			// hours here, even if pending events keep it alive now, so a generation whose
			// trackStreamed never arrives is still released.
			Handlers.INSTANCE.getForeground().postDelayed(
					() -> forceRetireHarleyGeneration(retiredPlayerGeneration),
					NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS);
			if (!generationStillInUse) {
				cleanupRetiredHarleyGenerationIfReady(retiredPlayerGeneration);
			}
			return;
		}
		MediaEventsElement mediaEventsElement = audioMedia.getMediaEventsElement();
		boolean isStreamingInitiated = bundle.containsKey("streamingInitiated");
		boolean hasHarleyTrackStreamedIdentity = bundle.containsKey("harleyTrackId")
				&& bundle.containsKey("harleyPlayerGeneration");
		int harleyTrackId = hasHarleyTrackStreamedIdentity
				? bundle.getInt("harleyTrackId")
				: 0;
		long harleyPlayerGeneration = hasHarleyTrackStreamedIdentity
				? bundle.getLong("harleyPlayerGeneration")
				: 0L;
		boolean harleyTrackStreamedOrphan = bundle.getBoolean("harleyTrackStreamedOrphan", false);
		boolean harleyTrackStreamedDuplicate = bundle.getBoolean("harleyTrackStreamedDuplicate", false);
		String harleyTrackStreamedTerminationReason = bundle.getString("harleyTrackStreamedTerminationReason");
		// A streaming start counts as a new playback only when a new audio playback was flagged;
		// otherwise it is either a resume of an enqueued start or a plain restart of the current
		// media.
		boolean didStartPlayback = isStreamingInitiated && newAudioPlayback;
		boolean didResumeWithEnqueuedStart = enqueuedStart
				&& audioMedia.getEnqueuedMedia() != null;
		// Events are bound to the track only for a plain restart; a new playback or enqueued start
		// picks its own events in the branch below and overwrites this.
		MediaEventsElement streamingMediaEventsElement = (isStreamingInitiated
				&& !didStartPlayback
				&& !didResumeWithEnqueuedStart)
				? mediaEventsElement
				: null;
		MediaActionsElement mediaActionsElement = (null == streamingMediaEventsElement)
				? null
				: audioMedia.getMediaActionsElement();
		// Per-track event ownership is decided from the current media here, and replaced below by
		// the set-media method when an enqueued start binds new metadata.
		boolean deferNovaAudioStreamingInitiated = streamingMediaEventsElement != null
				&& audioMedia.currentMediaUsesTrackEventOwnership();

		if (isStreamingInitiated) {
			clearSkipGate();
			// A deferred ad load finishes its latency timing on the first restart that is not a
			// new playback.
			if (!didStartPlayback && deferredAdLoadPending) {
				deferredAdLoadPending = false;
				PerformanceTracker.completeLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD);
			}
		}

		if (didStartPlayback) {
			// When playback starts, we set the ClientInformation attributes.
			logger.debug("Started audio playback with TTFF " + (System.currentTimeMillis() - startTimeStampForTTFF.longValue()));
			if(isTogglingAudioVideoToggle()) {
				setTogglingAudioVideoToggle(false);
			}
			setNewAudioPlayback(false);
			ClientInformationCache.INSTANCE.setMTSAttributesFromQueue();
			//Capture DeviceConnectivity at segment start
			captureDeviceConnectivity();
			//start segment listened duration track
			ClientInformationCache.INSTANCE.startSegmentListenClock(System.currentTimeMillis());
			// For an enqueued start, the last SetMediaMethod in onSkippedToNextTrack decides the
			// events, actions and ownership for the new track; other methods run only while a fast
			// skip is in flight.
			if (enqueuedStart && audioMedia.getEnqueuedMedia() != null) {
				logger.debug("OnEnqueuedStart Callback");
				mediaEventsElement = streamingMediaEventsElement;
				for (Method method : audioMedia.getEnqueuedMedia().onSkippedToNextTrack()) {
					if (method instanceof SetMediaMethod) {
						SetMediaMethod setMediaMethod = (SetMediaMethod) method;
						// Check if the mediaId matches if non null to process transportControls:setState method.
						String setMediaMethodMediaId = setMediaMethod.metadata() != null ? setMediaMethod.metadata().mediaId() : null;
						// A matching mediaId only updates transport state; any other or missing
						// mediaId binds the pre-delivered metadata and marks the fast-skip media
						// as bound.
						if (setMediaMethodMediaId != null && setMediaMethodMediaId.equals(audioMedia.mediaId())) {
							updateTransportState(setMediaMethod, setMediaMethodMediaId);
						} else {
							// Bind the pre-delivered next-track metadata locally.
							logger.debug("Enqueued start: binding pre-delivered next-track metadata locally");
							setMediaMethod(setMediaMethod);
							fastSkipMediaBound = true;
						}
						mediaEventsElement = setMediaMethod.events();
						mediaActionsElement = setMediaMethod.actions();
						deferNovaAudioStreamingInitiated = AudioMedia.usesTrackEventOwnership(setMediaMethod);
						continue;
					}
					if (fastSkipInFlight) {
						handleMethods(method);
					}
				}
				fastSkipInFlight = false;
				List<Method> onEnqueuedStart = audioMedia.getEnqueuedMedia().onEnqueuedStart();
				dispatchMethods(onEnqueuedStart);
				for (OnEnqueuedStartCallback onEnqueuedStartCallback : onEnqueuedStartCallbacks) {
					for (Method method : onEnqueuedStart) {
						onEnqueuedStartCallback.onEnqueuedStartMethodDispatched(method);
					}
				}
				PerformanceTracker.completeLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD);
				enqueuedStart = false;
			} else {
				mediaActionsElement = audioMedia.getMediaActionsElement();
				deferNovaAudioStreamingInitiated = audioMedia.currentMediaUsesTrackEventOwnership();
				// Regular playback start; dispatch the appropriate event.
				if (mediaEventsElement != null){
					dispatchMethods(mediaEventsElement.onStarted());
				}
			}
			// The enqueued media is consumed by this start and cleared in both branches so it
			// cannot fire twice.
			audioMedia.setEnqueuedMedia(null);
			streamingMediaEventsElement = mediaEventsElement;
		} else if (bundle.containsKey("streamingRebuffering")) {
			// Only dispatch events if we have them
			if (mediaEventsElement != null){
				dispatchMethods(mediaEventsElement.onRebuffered());
			}
		} else if (bundle.containsKey("trackStreamed")) {
			// A termination reason already reported for this exact generation and track overrides
			// the one carried in the bundle.
			String reportedTrackStreamedTerminationReason = hasHarleyTrackStreamedIdentity
					? ClientInformationCache.INSTANCE.reportedTrackStreamedTerminationReason(
							harleyPlayerGeneration,
							harleyTrackId)
					: null;
			if (reportedTrackStreamedTerminationReason != null) {
				harleyTrackStreamedTerminationReason = reportedTrackStreamedTerminationReason;
			}
			// While a navigation is pending for this track, its trackStreamed is held back and
			// replayed on rollback or completion.
			if (hasHarleyTrackStreamedIdentity
					&& deferTrackStreamedForPendingNavigation(
							bundle,
							harleyPlayerGeneration,
							harleyTrackId)) {
				return;
			}
			boolean harleySupersededByPrepare = bundle.getBoolean("harleyTrackStreamedSupersededByPrepare", false);
			// A trackFinished reason means finish handling is handed to the dispatch below, unless
			// a prepare superseded the track; other reasons finish the track right away.
			boolean hasProtocolTrackFinishedHandoff = hasHarleyTrackStreamedIdentity
					&& !harleySupersededByPrepare
					&& "trackFinished".equals(harleyTrackStreamedTerminationReason);
			// The early returns below all close the reported trackStreamed and its owner retention
			// so nothing stays pending for six hours; they cover already-completed, expired and
			// discarded pre-start tracks.
			if (hasHarleyTrackStreamedIdentity
					&& audioMedia.isMediaEventsForTrackCompleted(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			if (hasHarleyTrackStreamedIdentity && !hasProtocolTrackFinishedHandoff) {
				completeHarleyFinished(harleyPlayerGeneration, harleyTrackId);
			}
			if (hasHarleyTrackStreamedIdentity
					&& isExpiredTrackStreamedOwner(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			if (hasHarleyTrackStreamedIdentity
					&& isDiscardedPreStartTrackStreamed(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			MediaEventsElement trackMediaEvents = hasHarleyTrackStreamedIdentity
					? audioMedia.mediaEventsForTrack(harleyPlayerGeneration, harleyTrackId)
					: null;
			if (trackMediaEvents != null) {
				if (hasProtocolTrackFinishedHandoff) {
					dispatchNaturalAudioFinishBeforeTrackStreamedIfNeeded(
							harleyPlayerGeneration,
							harleyTrackId,
							trackMediaEvents);
				}
				long audioVideoHandoffToken = -1L;
				boolean pendingExplicitVideoToggle = false;
				// Completion is checked again under the lock because the natural finish dispatched
				// above may already have completed this track's events.
				synchronized (this) {
					if (audioMedia.isMediaEventsForTrackCompleted(harleyPlayerGeneration, harleyTrackId)) {
						ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
								harleyPlayerGeneration,
								harleyTrackId);
						return;
					}
					// An explicit video toggle needs the exact reported snapshot; without it
					// nothing is dispatched.
					if (isPendingExplicitVideoToggleTrackStreamed(harleyPlayerGeneration, harleyTrackId)
							&& !ClientInformationCache.INSTANCE
									.hasReportedTrackStreamed(harleyPlayerGeneration, harleyTrackId)) {
						logger.error("Missing exact Harley trackStreamed snapshot for explicit video toggle");
						return;
					}
					List<Method> methods = trackMediaEvents.onTrackStreamed();
					methods = ClientInformationCache.INSTANCE.cloneAndSnapshotTrackStreamedForMethods(
							methods,
							harleyPlayerGeneration,
							harleyTrackId);
					dispatchMethods(methods);
					ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
							harleyPlayerGeneration,
							harleyTrackId);
					completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
					audioMedia.completeMediaEventsForTrack(harleyPlayerGeneration, harleyTrackId);
					if (finishedTrackEventsElement == trackMediaEvents) {
						finishedTrackEventsElement = null;
					}
					// Clearing the active track only when it is not a trackFinished handoff keeps
					// the identity for the finish handling that follows; a non-active track with a
					// handoff is finished here instead.
					boolean isActiveTrackStreamed = activeHarleyPlayerGeneration == harleyPlayerGeneration
							&& activeHarleyTrackId == harleyTrackId;
					if (isActiveTrackStreamed && !hasProtocolTrackFinishedHandoff) {
						activeHarleyPlayerGeneration = -1L;
						activeHarleyTrackId = -1;
					} else if (!isActiveTrackStreamed && hasProtocolTrackFinishedHandoff) {
						completeHarleyFinished(harleyPlayerGeneration, harleyTrackId);
					}
					audioVideoHandoffToken = completeAudioTrackStreamedVideoHandoff(
							harleyPlayerGeneration,
							harleyTrackId);
					pendingExplicitVideoToggle = completeExplicitVideoToggleTrackStreamed(
							harleyPlayerGeneration,
							harleyTrackId);
					completeImmediateVideoHandoffTrackStreamed(harleyPlayerGeneration, harleyTrackId);
				}
				// Cleanup and the video resume action run outside the lock; video continues only
				// for a handoff token that no explicit toggle is waiting on.
				cleanupRetiredHarleyGenerationIfReady(harleyPlayerGeneration);
				if (audioVideoHandoffToken >= 0L && !pendingExplicitVideoToggle) {
					Bundle videoResumeBundle = new Bundle();
					videoResumeBundle.putLong(
							"audioTrackStreamedVideoHandoffToken",
							audioVideoHandoffToken);
					sendMediaControllerCustomAction(
							"continueVideoAfterAudioTrackStreamed",
							videoResumeBundle);
				}
				return;
			}
			// An orphan, non-duplicate event from a live generation falls back to legacy handling
			// instead of being dropped by the scoped or retired checks that follow.
			if (hasHarleyTrackStreamedIdentity
					&& harleyTrackStreamedOrphan
					&& !harleyTrackStreamedDuplicate
					&& !isRetiredHarleyPlayerGeneration(harleyPlayerGeneration)) {
				markLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId);
			}
			if (hasHarleyTrackStreamedIdentity
					&& HarleyPlaybackIdentity.isPlaybackScoped(harleyPlayerGeneration)
					&& !isLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			if (hasHarleyTrackStreamedIdentity
					&& isRetiredHarleyPlayerGeneration(harleyPlayerGeneration)
					&& !isLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			if (hasHarleyTrackStreamedIdentity
					&& awaitingNovaAudioStartAfterVideoToggle
					&& newAudioPlayback
					&& audioMedia.currentMediaUsesTrackEventOwnership()) {
				discardPreStartTrackStreamed(harleyPlayerGeneration, harleyTrackId);
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			boolean trackStreamedDispatched = false;
			try {
				// Dispatch onTrackStreamed events
				MediaEventsElement onTrackStreamedMediaEvents = finishedTrackEventsElement;
				finishedTrackEventsElement = null;
				if (onTrackStreamedMediaEvents == null
						&& ClientInformationCache.INSTANCE.isReportedTrackStreamedForPreviousTrack()
						&& audioMedia.getPreviousMediaEventsElement() != null) {
					onTrackStreamedMediaEvents = audioMedia.getPreviousMediaEventsElement();
				} else if (onTrackStreamedMediaEvents == null) {
					onTrackStreamedMediaEvents = mediaEventsElement;
				}
				
				if (onTrackStreamedMediaEvents != null) {
					dispatchMethods(onTrackStreamedMediaEvents.onTrackStreamed());
					trackStreamedDispatched = true;
				}
			} finally {
				// The reported trackStreamed is closed even if dispatch throws; the legacy
				// identity ends only once events were actually dispatched.
				if (hasHarleyTrackStreamedIdentity) {
					ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
							harleyPlayerGeneration,
							harleyTrackId);
					if (trackStreamedDispatched) {
						completeLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId);
					}
				}
			}
		} else if (bundle.containsKey("seekFinished")) {
			for (SeekCallback seekCallback : seekCallbacks) {
				seekCallback.onSeekFinished();
			}
			long now = System.currentTimeMillis();
			// Scrubs within 2000 ms of the last handled one are ignored; a seek at 1500 ms after
			// the last is dropped, while one at 2500 ms is handled and resets the timer.
			boolean debounce = now - lastScrubEventMs < MIN_TIME_FOR_SCRUB_TERMINATION_MS;

			// Check if mediaEventsElement is null before calling this code.
			if (mediaEventsElement != null && !debounce) {
				lastScrubEventMs = now;
				captureDeviceConnectivity();
				finalizeSegmentListenedDuration(now);
				MediaEventsElement memberEvents = activeAudioEventsOrCurrent();
				if (memberEvents != null) {
					dispatchAudioLifecycleMethods(memberEvents.onScrubbed());
				}
				if (3 == playbackState()) {
					// if audio playback is playing, start the clock again
					ClientInformationCache.INSTANCE.startSegmentListenClock(now);
				}
			}
		} else if (bundle.containsKey("seekStarted")) {
			for (SeekCallback seekCallback : seekCallbacks) {
				seekCallback.onSeekStarted();
			}
		}
		// Once a started track has both identity values, events and actions bind to it only under
		// per-track ownership; otherwise it is marked legacy and any old binding removed.
		if (isStreamingInitiated && hasHarleyTrackStreamedIdentity) {
			allowStartedTrackStreamed(harleyPlayerGeneration, harleyTrackId);
			if (deferNovaAudioStreamingInitiated) {
				completeLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId);
				ClientInformationCache.INSTANCE.markNovaAudioHarleyIdentity(
						harleyPlayerGeneration,
						harleyTrackId);
				audioMedia.bindMediaEventsToTrack(
						harleyPlayerGeneration,
						harleyTrackId,
						streamingMediaEventsElement);
				audioMedia.bindMediaActionsToTrack(
						harleyPlayerGeneration,
						harleyTrackId,
						mediaActionsElement);
			} else {
				markLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId);
				audioMedia.removeMediaEventsForTrack(harleyPlayerGeneration, harleyTrackId);
			}
			replaceActiveHarleyTrack(harleyPlayerGeneration, harleyTrackId, deferNovaAudioStreamingInitiated);
			resolveDeferredPlayPauseAfterReplacementStart();
		}
		// Waiting for audio after a video toggle ends only when the started track really has
		// events bound.
		if (isStreamingInitiated && awaitingNovaAudioStartAfterVideoToggle
				&& deferNovaAudioStreamingInitiated
				&& audioMedia.mediaEventsForTrack(harleyPlayerGeneration, harleyTrackId) != null) {
			// The new audio track has started with its events bound, so stop waiting for it.
			awaitingNovaAudioStartAfterVideoToggle = false;
		}
	}

	/**
	 * Repeated states are ignored unless playback finished; states 1, 3, 2 and 7 get their own
	 * handlers and any other is only logged.
	 */
	private void sendAudioPlaybackStateUpdates(int playbackState, Bundle extras) {
		MediaEventsElement mediaEventsElement = activeAudioEventsOrCurrent();
		if (mediaEventsElement == null) {
			return;
		}
		boolean playbackFinished = extras != null && extras.containsKey("playbackFinished");
		// Don't post an update if the state hasn't changed and no playback finished.
		if (playbackState == previousPlaybackState && !playbackFinished) {
			return;
		}
		switch (playbackState) {
		case 1:
			handleAudioStoppedState(mediaEventsElement, extras);
			break;
		case 3:
			handleAudioPlayingState(mediaEventsElement, extras);
			break;
		case 2:
			// Check if seek finished. If so, don't post updates for paused.
			if (extras != null && extras.containsKey("seekFinished")) {
				return;
			}
			handleAudioPausedState(mediaEventsElement);
			break;
		case 7:
			handleAudioErrorState(mediaEventsElement, extras);
			break;
		default:
			logger.debug("Unknown audio playback state: {}", playbackState);
			break;
		}
		this.previousPlaybackState = playbackState;
		// Listeners are told only when video does not own state updates.
		if (!videoOwnsStateUpdates()) {
			postStateUpdates(stateCallbacks, previousPlaybackState);
		}
	}

	private void sendLiveVideoBundleUpdates(Bundle bundle) {
		if (bundle == null) {
			return;
		}
		LiveVideoMediaEventsElement liveVideoMediaEventsElement = liveVideoMedia.getLiveVideoMediaEventsElement();

		if (bundle.containsKey("streamingRebuffering") && liveVideoMediaEventsElement != null) {
			// Only dispatch events if we have them, and have a titleID.
			if (liveVideoMedia.titleId() != null) {
				dispatchMethods(liveVideoMedia.titleId(), liveVideoMediaEventsElement.onRebuffered());
			}
		}
	}

    private void sendLiveVideoPlaybackStateUpdates(final int playerState, Bundle fallbackContentMediaId) {
        var liveVideoMediaEventsElement = liveVideoMedia.getLiveVideoMediaEventsElement();

        // A missing events element or title id means no live events are wanted; an unchanged state
        // is dropped so each transition is reported once.
        if (liveVideoMediaEventsElement == null || liveVideoMedia.titleId() == null || playerState == previousPlaybackState) {
            // The Live Video update is not requested or there is a duplicate update... gtfo.
            return;
        }

        switch (playerState) {
            case PlaybackStateCompat.STATE_PLAYING:
                handleLiveVideoPlayingState(liveVideoMediaEventsElement);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                handleLiveVideoStoppedState(liveVideoMediaEventsElement, fallbackContentMediaId);
                break;
            case PlaybackStateCompat.STATE_ERROR:
                handleLiveVideoErrorState(liveVideoMediaEventsElement, fallbackContentMediaId);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
            case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
            case PlaybackStateCompat.STATE_REWINDING:
            case PlaybackStateCompat.STATE_CONNECTING:
            case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
            default:
                logger.debug("Unknown live video playback state: {}", playerState);
        }
        // Recorded after handling so the handlers above still see the prior state.
        previousPlaybackState = playerState;
        postStateUpdates(stateCallbacks, playerState);
    }

    private void sendMediaBrowserCustomAction(final String action, final Bundle extras) {
        mediaBrowserClient.sendMediaBrowserCustomAction(action, extras);
    }

    private void sendMediaControllerCustomAction(final String action, final Bundle extras) {
        mediaBrowserClient.sendMediaControllerCustomAction(action, extras);
    }

    private void sendPlayAudioNotification() {
        // Read into a local once so the posted task uses the same callback even if the field is
        // replaced before it runs.
        AudioVideoCallback callback = audioVideoCallback;
        if (callback != null) {
            Handlers.INSTANCE.getForeground().post(() -> {
                if (callback != null) callback.playingAudio();
            });
        }
    }

    private void sendPlayLiveVideoNotification() {
        LiveVideoCallback callback = liveVideoCallback;
        if (callback != null) {
            Handlers.INSTANCE.getForeground().post(() -> {
                if (callback != null) callback.playingLiveVideo();
            });
        }
    }

    private void sendPlayVideoNotification() {
        AudioVideoCallback callback = audioVideoCallback;
        if (callback != null) {
            Handlers.INSTANCE.getForeground().post(callback::playingVideo);
        }
    }

    private void sendVideoAdPlaybackStateUpdates(final int playerState, final Bundle bundle) {
        var eventsElement = audioMedia.getMediaEventsElement();

        // Once the ad reaches TERMINAL no further ad events are sent, even if the player keeps
        // reporting states.
        if (eventsElement == null || advertisementState == AdvertisementState.TERMINAL) return;

        if (bundle != null) {
            var bundleMediaId = bundle.getString("mediaId");
            // Updates carrying another media id belong to content that replaced the ad; a blank or
            // missing id is still accepted.
            if (StringUtils.isNotBlank(bundleMediaId) && !StringUtils.equals(bundleMediaId, advertisementMediaId)) {
                logger.debug("[NOVA_VIDEO_AD_DIAG] Video-ad state dropped: reason=stale_media, playerState={}", playerState);
                return;
            }
        }

        var nowMs = System.currentTimeMillis();

        switch (playerState) {
            case PlaybackStateCompat.STATE_PLAYING:
                ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.PLAYING);
                // ARMED to PLAYING is the first frame of the ad, so it starts the listen clock and
                // sends onStarted; later PLAYING states resume or end a rebuffer instead.
                if (advertisementState == AdvertisementState.ARMED) {
                    ClientInformationCache.INSTANCE.setStartTimeStamp(nowMs);
                    ClientInformationCache.INSTANCE.startSegmentListenClock(nowMs);
                    advertisementState = AdvertisementState.PLAYING;
                    dispatchMethods(eventsElement.onStarted());
                } else if (advertisementState == AdvertisementState.PAUSED) {
                    ClientInformationCache.INSTANCE.setResumedAtTimeStamp(nowMs);
                    ClientInformationCache.INSTANCE.startSegmentListenClock(nowMs);
                    advertisementState = AdvertisementState.PLAYING;
                    dispatchMethods(eventsElement.onResumed());
                } else if (advertisementState == AdvertisementState.BUFFERING) {
                    // Zero means no rebuffer start was recorded, so no duration is added. Example:
                    // rebuffer began at 10000 ms and playing resumed at 10750 ms, adding 750 ms.
                    if (advertisementRebufferStartedAtMs > 0) {
                        ClientInformationCache.INSTANCE.addRebufferDurationMilliSeconds(nowMs - advertisementRebufferStartedAtMs);
                    }
                    advertisementRebufferStartedAtMs = 0L;
                    ClientInformationCache.INSTANCE.startSegmentListenClock(nowMs);
                    advertisementState = AdvertisementState.PLAYING;
                }
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                // Only a rebuffer during playback counts; buffering before the ad starts is not a
                // rebuffer.
                if (advertisementState == AdvertisementState.PLAYING) {
                    ClientInformationCache.INSTANCE.pauseSegmentListenClock(nowMs);
                    ClientInformationCache.INSTANCE.incrementRebufferCount();
                    advertisementRebufferStartedAtMs = nowMs;
                    advertisementState = AdvertisementState.BUFFERING;
                    dispatchMethods(eventsElement.onRebuffered());
                }
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                // The open rebuffer is closed before snapshotting so its time is added before the
                // pause is recorded.
                if (advertisementState == AdvertisementState.PLAYING || advertisementState == AdvertisementState.BUFFERING) {
                    if (advertisementRebufferStartedAtMs > 0) {
                        ClientInformationCache.INSTANCE.addRebufferDurationMilliSeconds(nowMs - advertisementRebufferStartedAtMs);
                        advertisementRebufferStartedAtMs = 0L;
                    }
                    ClientInformationCache.INSTANCE.snapshotSegmentListenedDuration(nowMs);
                    ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.PAUSED);
                    advertisementState = AdvertisementState.PAUSED;
                    dispatchMethods(eventsElement.onPaused());
                }
                // Sent on every pause, including pauses that did not change the ad state.
                sendMediaControllerCustomAction("videoPlaybackStopped", null);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                // Only a natural finish completes the ad; other stops only signal that video
                // stopped.
                if (bundle != null && bundle.containsKey("playbackFinished")) {
                    completeVideoAd(eventsElement, "trackFinished");
                }
                sendMediaControllerCustomAction("videoPlaybackStopped", null);
                break;
            case PlaybackStateCompat.STATE_ERROR:
                var error = (bundle != null) ? bundle.getString("playbackError") : "Unknown video ad playback error";
                reportVideoAdError(error);
                // Returns early so an error neither becomes previousPlaybackState nor reaches
                // state callbacks.
                return;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
            case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
            case PlaybackStateCompat.STATE_REWINDING:
            case PlaybackStateCompat.STATE_CONNECTING:
            case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
            default:
                break;
        }

        previousPlaybackState = playerState;
        postStateUpdates(stateCallbacks, playerState);
    }

    private void sendVideoBundleUpdates(Bundle bundle) {
        if (bundle != null) {
            var videoMediaEventsElement = videoMedia.getMediaEventsElement();
            if (bundle.containsKey("streamingRebuffering")) {
                if (videoMediaEventsElement != null) dispatchVideoMethods(videoMediaEventsElement.onRebuffered());
            } else if (bundle.containsKey("seekFinished") && !seekFinished) {
                seekFinished =  true;
                for (var seekCallBack : seekCallbacks) seekCallBack.onSeekFinished();
                if (isNovaMusicVideo()) {
                    if (novaVideoScrubEventPending && videoMediaEventsElement != null) {
                        ClientInformationCache.INSTANCE.setVideoPlaybackResumedTimeStamp(System.currentTimeMillis());
                        // If the player was not playing when the scrub ended, the next PLAYING is
                        // a resume after scrub, not a new start.
                        suppressNextNovaVideoStartAfterScrub = previousPlaybackState != PlaybackStateCompat.STATE_PLAYING;
                        dispatchVideoMethods(videoMediaEventsElement.onScrubbed());
                    }
                    // Cleared even when nothing was dispatched so a later pause is not mistaken
                    // for a scrub in progress.
                    novaVideoScrubEventPending = false;
                } else {
                    ClientInformationCache.INSTANCE.setVideoPlaybackResumedTimeStamp(System.currentTimeMillis());
                    if (isVideoPodcast()) {
                        // Only a scrub armed on seekStarted is reported; otherwise the progress
                        // and resume-request values kept for it are cleared so they do not leak
                        // into a later event.
                        if (videoPodcastScrubReportArmed && videoMediaEventsElement != null) {
                            dispatchMethods(ClientInformationCache.INSTANCE
                                    .cloneAndSnapshotClientInformationForMethods(videoMediaEventsElement.onScrubbed()));
                        } else {
                            // No scrub event was armed for this completion, so clear the scrub-start metrics.
                            ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
                            ClientInformationCache.INSTANCE.setVideoPlaybackResumedRequestedTimeStamp(null);
                        }
                        videoPodcastScrubReportArmed = false;
                    } else if (videoMediaEventsElement != null) {
                        dispatchVideoMethods(videoMediaEventsElement.onScrubbed());
                    }
                }
                // The duration clock resumes here only if the player is already playing; otherwise
                // the next PLAYING state starts it.
                if (playbackState() == PlaybackStateCompat.STATE_PLAYING) startVideoPlaybackDurationClock();
            } else if (bundle.containsKey("seekStarted")) {
                seekFinished =  false;
                suppressNextNovaVideoStartAfterScrub = false;
                // Keep the playback position at which the scrub started.
                ClientInformationCache.INSTANCE.setTerminationTrackProgressMsIfAbsent(playbackPosition);
                if (isNovaMusicVideo()) {
                    // A scrub is reported only when a metrics segment is open; with none open the
                    // running duration is cleared and only the accumulated total is published.
                    novaVideoScrubEventPending = novaVideoMetricsSegmentOpen;
                    if (novaVideoScrubEventPending) {
                        updateVideoPlaybackDuration();
                    } else {
                        ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(null);
                        ClientInformationCache.INSTANCE.setVideoTotalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationSeconds);
                    }
                } else {
                    var scrubCandidate = true;
                    if (isVideoPodcast()) {
                        var nowMs = System.currentTimeMillis();
                        // Rate limit: with the last reported scrub at 10000 ms, a scrub at 11500
                        // ms is skipped and one at 12000 ms is reported.
                        scrubCandidate = nowMs - lastVideoPodcastScrubEventMs >= 2_000L;
                        videoPodcastScrubReportArmed = scrubCandidate;
                        if (scrubCandidate) {
                            lastVideoPodcastScrubEventMs = nowMs;
                        }
                    }
                    if (scrubCandidate) {
                        // When paused, no play time elapsed since the last measurement, so the
                        // scrub records zero rather than updating from the clock.
                        if (previousPlaybackState == PlaybackStateCompat.STATE_PAUSED) {
                            ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(0L);
                        } else {
                            updateVideoPlaybackDuration();
                        }
                    }
                }
                for (var seekCallBack : seekCallbacks) seekCallBack.onSeekStarted();
            }
        }
    }

    private void sendVideoPlaybackStateUpdates(@PlaybackStateCompat.State final int playerState, final Bundle bundle) {
        final var videoMediaEventsElement = videoMedia.getMediaEventsElement();
        if (videoMediaEventsElement != null) {
            // A new Nova video on the same surface may report PLAYING while previousPlaybackState
            // is already PLAYING; this flag lets it past the duplicate-state filter.
            boolean replacingNovaVideoOnSameSurface = playerState == PlaybackStateCompat.STATE_PLAYING
                    && isNovaMusicVideo()
                    && newVideoPlayback;
            var isSeekStarted = (bundle != null && bundle.containsKey("seekStarted"));
            var isSeekFinished = (bundle != null && bundle.containsKey("seekFinished"));
            var isPlayWhenReady = (bundle != null && bundle.containsKey("playWhenReady") && bundle.getBoolean("playWhenReady"));
            var isActiveTransportState = playerState == PlaybackStateCompat.STATE_PLAYING ||
                    playerState == PlaybackStateCompat.STATE_PAUSED ||
                    playerState == PlaybackStateCompat.STATE_BUFFERING;
            // While a Nova scrub is in progress and the player wants to play, transport states are
            // intermediate seek noise and are dropped entirely, without updating
            // previousPlaybackState.
            var muteRenderWhilePlaying = isNovaMusicVideo()
                    && novaVideoScrubEventPending
                    && !seekFinished
                    && isPlayWhenReady
                    && isActiveTransportState
                    && !isSeekFinished;
            if (muteRenderWhilePlaying) {
                return;
            }

            // A new Nova video on the same player session can arrive as a PLAYING -> PLAYING
            // transition; let it through when a new video playback has been queued.
            if (previousPlaybackState != playerState || replacingNovaVideoOnSameSurface) {
                switch (playerState) {
                    case PlaybackStateCompat.STATE_PAUSED:
                        // A pause reported as a Nova seek begins with an open segment is part of
                        // the seek, so it is ignored and previousPlaybackState is left unchanged.
                        if (isNovaMusicVideo() && isPlayWhenReady && isSeekStarted && novaVideoMetricsSegmentOpen) {
                            return;
                        }
                        // A pause at the end of a Nova scrub only records the state; it sends no
                        // pause metrics or event.
                        if (isNovaMusicVideo() && isPlayWhenReady && isSeekFinished && novaVideoScrubEventPending) {
                            break;
                        }
                        reportVideoPlaybackState(PlaybackState.PAUSED);
                        updateVideoPlaybackDurationForTermination();
                        // When pausing because of an audio/video toggle, the duration snapshot is
                        // marked ready for the toggle path.
                        if (isNovaMusicVideo() && isTogglingAudioVideoToggle()) {
                            novaVideoToggleDurationSnapshotReady = true;
                        }
                        // Only enable pause state when the user paused/stopped the playback, not when toggling video to audio
                        if (!isTogglingAudioVideoToggle() && !appTerminationMetricsFinalized &&
                                (usesExoVideoEngine() || !originalVideoPlaybackFinalized) &&
                                !newVideoPlayback &&
                                !isPlayingAd &&
                                (bundle == null || !bundle.containsKey("CONTENT_UNLOADED")) && previousPlaybackState != PlaybackStateCompat.STATE_STOPPED) {
                            dispatchVideoMethods(videoMediaEventsElement.onPaused());
                        }
                        sendMediaControllerCustomAction("videoPlaybackStopped", null);
                        if (isNovaMusicVideo()) {
                            novaVideoScrubEventPending = false;
                            suppressNextNovaVideoStartAfterScrub = false;
                        }
                        break;
                    case PlaybackStateCompat.STATE_STOPPED:
                        reportVideoPlaybackState(PlaybackState.STOPPED);
                        // Only a natural finish ends the metrics session. For players other than
                        // Exo, the finish is reported at most once until a new start clears
                        // originalVideoPlaybackFinalized.
                        if (bundle != null && bundle.containsKey("playbackFinished")
                                && (usesExoVideoEngine() || !originalVideoPlaybackFinalized)) {
                            // A Nova checkpoint taken before the finish is restored first so the
                            // final duration includes it.
                            if (isNovaMusicVideo() && pendingNovaVideoDurationCheckpoint != null) {
                                restoreProvisionalNovaVideoDuration();
                            }
                            updateVideoPlaybackDurationForTermination();
                            dispatchVideoMethods(videoMediaEventsElement.onFinished());
                            if (!usesExoVideoEngine() && !ownsVideoPodcastEvents()) {
                                originalVideoPlaybackFinalized = true;
                                ClientInformationCache.INSTANCE.invalidateFinalizedVideoMetricsState();
                            }
                            if (isNovaMusicVideo()) {
                                markNovaVideoMetricsSessionPending();
                                resolveDeferredPlayPauseAfterNoMutation();
                            } else {
                                ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
                            }
                        }
                        break;
                    case PlaybackStateCompat.STATE_ERROR:
                        handleVideoErrorState(videoMediaEventsElement, bundle);
                        break;
                    case PlaybackStateCompat.STATE_PLAYING:
                        // Consumes the flag set at seekFinished: after a scrub ended while not
                        // playing, this PLAYING only restarts the clock.
                        if (suppressNextNovaVideoStartAfterScrub && isNovaMusicVideo()) {
                            suppressNextNovaVideoStartAfterScrub = false;
                            setNewVideoPlayback(false);
                            startVideoPlaybackDurationClock();
                            break;
                        }
                        // Metrics restart when a new playback was queued or the previous non-Exo
                        // video already finished, but only from a fresh state (NONE or BUFFERING),
                        // for Nova, or after a finish; otherwise this is a resume.
                        boolean shouldResetPlaybackMetrics =
                                newVideoPlayback ||
                                        originalVideoPlaybackFinalized;
                        if (shouldResetPlaybackMetrics &&
                                (isNovaMusicVideo() ||
                                        originalVideoPlaybackFinalized ||
                                        previousPlaybackState == PlaybackStateCompat.STATE_NONE ||
                                        previousPlaybackState == PlaybackStateCompat.STATE_BUFFERING)) {
                            if (audioVideoCallback != null) {
                                audioVideoCallback.hideBackground();
                            }
                            // The start offset is read and cleared before use so a later start
                            // does not reuse it.
                            var requestedResumePositionMs = pendingStartOffsetMs;
                            pendingStartOffsetMs = 0L;
                            setNewVideoPlayback(false);
                            if (isNovaMusicVideo()) {
                                var incomingMediaId = bundle != null && StringUtils.isNotBlank(bundle.getString("mediaId"))
                                        ? bundle.getString("mediaId")
                                        : videoMedia.mediaId();
                                startNovaVideoMetricsSessionIfNeeded(incomingMediaId);
                            } else {
                                clearVideoPlaybackDuration();
                            }
                            // Apply the pending start offset as the playback position
                            setPlaybackPosition(requestedResumePositionMs);
                            startVideoPlaybackDurationClock();
                            appTerminationMetricsFinalized = false;
                            setTogglingAudioVideoToggle(false);
                            ClientInformationCache.INSTANCE.setVideoPlaybackStartedTimeStamp(System.currentTimeMillis());
                            logger.debug("Started video playback with playbackInstanceId  " + ClientInformationCache.INSTANCE.getPlaybackInstanceIdPerPlayback() + " and TTFF " + (System.currentTimeMillis() - startTimeStampForTTFF));
                            ClientInformationCache.INSTANCE.setMTSAttributesFromQueue();
                            // Set the playerName dynamically
                            if (isNovaVideoExperience()) {
                                ClientInformationCache.INSTANCE.setMediaPlayerName(ExoVideoPlayer.metricsPlayerName(isNovaMusicVideo(), isVideoPodcast()));
                            } else if (!usesExoVideoEngine() && !ownsVideoPodcastEvents()) {
                                ClientInformationCache.INSTANCE.setMediaPlayerName("Rothko");
                            }
                            if (isVideoPodcast()) {
                                // Restore the snapshotted video bitrate.
                                ClientInformationCache.INSTANCE.restoreVideoBitrate();
                            }
                            reportVideoPlaybackState(PlaybackState.PLAYING);
                            // Ads still update state and the clock but do not send content start
                            // events or mark content as played.
                            if (!isPlayingAd) {
                                contentHasPlayed = true;
                                originalVideoPlaybackFinalized = false;
                                dispatchVideoMethods(videoMediaEventsElement.onStarted());
                            }
                        } else if (appTerminationMetricsFinalized && (previousPlaybackState == PlaybackStateCompat.STATE_PAUSED || previousPlaybackState == PlaybackStateCompat.STATE_STOPPED)) {
                            if (isNovaMusicVideo()) {
                                startNovaVideoMetricsSessionIfNeeded(videoMedia.mediaId());
                            } else {
                                clearVideoPlaybackDuration();
                            }
                            startVideoPlaybackDurationClock();
                            appTerminationMetricsFinalized = false;
                            ClientInformationCache.INSTANCE.setVideoPlaybackStartedTimeStamp(System.currentTimeMillis());
                            ClientInformationCache.INSTANCE.setMTSAttributesFromQueue();
                            if (isNovaVideoExperience()) {
                                ClientInformationCache.INSTANCE.setMediaPlayerName(ExoVideoPlayer.metricsPlayerName(isNovaMusicVideo(), isVideoPodcast()));
                            } else if (!usesExoVideoEngine() && !ownsVideoPodcastEvents()) {
                                ClientInformationCache.INSTANCE.setMediaPlayerName("Rothko");
                            }
                            if (isVideoPodcast()) {
                                ClientInformationCache.INSTANCE.restoreVideoBitrate();
                            }
                            reportVideoPlaybackState(PlaybackState.PLAYING);
                            if (!isPlayingAd) {
                                contentHasPlayed = true;
                                originalVideoPlaybackFinalized = false;
                                dispatchVideoMethods(videoMediaEventsElement.onStarted());
                            }
                        } else if (previousPlaybackState == PlaybackStateCompat.STATE_BUFFERING) {
                            // Coming from buffering - start the duration clock to continue measuring
                            startVideoPlaybackDurationClock();
                        } else if (previousPlaybackState == PlaybackStateCompat.STATE_PAUSED || previousPlaybackState == PlaybackStateCompat.STATE_STOPPED) {
                            startVideoPlaybackDurationClock();
                            reportVideoPlaybackState(PlaybackState.PLAYING);
                            ClientInformationCache.INSTANCE.setVideoPlaybackResumedTimeStamp(System.currentTimeMillis());
                            if (!isPlayingAd) {
                                dispatchVideoMethods(videoMediaEventsElement.onResumed());
                            }
                        }
                        break;
                    case PlaybackStateCompat.STATE_BUFFERING:
                        // The clock pauses only when buffering interrupts playback; buffering
                        // before start has no running clock.
                        if (previousPlaybackState == PlaybackStateCompat.STATE_PLAYING) {
                            pauseVideoPlaybackDurationClock();
                        }
                        break;
                    case PlaybackStateCompat.STATE_NONE:
                    case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                    case PlaybackStateCompat.STATE_CONNECTING:
                    case PlaybackStateCompat.STATE_REWINDING:
                    case PlaybackStateCompat.STATE_FAST_FORWARDING:
                    case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                    case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                    default:
                        break;
                }
                // Updated only for transitions that passed the filters above, so dropped states
                // never become the reference for the next comparison.
                previousPlaybackState = playerState;

                // A same-surface Nova replacement resolves deferred play/pause its own way; other
                // starts apply any deferred request now that playback is running.
                if (playerState == PlaybackStateCompat.STATE_PLAYING) {
                    if (replacingNovaVideoOnSameSurface) {
                        resolveDeferredPlayPauseAfterReplacementStart();
                    } else {
                        applyDeferredPlayPauseIfPlaying();
                    }
                }

                // Callbacks are notified only when the video path owns state updates.
                if (videoOwnsStateUpdates()) postStateUpdates(stateCallbacks, previousPlaybackState);
            }
        }
    }

    /**
     * Both limits are replaced together. Null values from the capability are stored as they are.
     */
    private void setHDDeviceCapability(final SetHDDeviceCapability setHDDeviceCapability) {
        this.maxBitDepth = setHDDeviceCapability.maxBitDepth();

        this.maxSampleRate = setHDDeviceCapability.maxSampleRate();
    }

    private void setHDMedia(SetHDMediaMethod setHdMediaMethod) {
        this.audioMedia.setHDMedia(setHdMediaMethod);
        this.hdResources = setHdMediaMethod.resources();
        transport.setHdActions(setHdMediaMethod.actions());
        transport.setHDMediaOptions(setHdMediaMethod.mediaOptions());
    }

    private void setLikeActionMethod(final SetLikeActionMethod event, final String videoLikeResponseOwnerId) {
        // Only like actions for the current Nova music video on the playback queue, delivered for the
        // same response owner, are considered.
        final boolean canApplyPendingVideoAction = event.queue() instanceof SingleThreadedQueue
                && "PLAYBACK".equals(event.queue().id())
                && !StringUtils.isBlank(event.contextToken())
                && !StringUtils.isBlank(event.contextMediaId())
                && !StringUtils.isBlank(event.audioCatalogId())
                && isNovaMusicVideo && !isVideoPodcast && !isAdPlayback() && !isPlayingAd
                && currentlyPlayingMediaType == MediaType.VIDEO
                && transport.currentAudioVideoState() != AudioVideoStateElement.State.AUDIO
                && event.contextMediaId().equals(videoMedia.mediaId())
                && transport.isMediaOwner(event.contextMediaId())
                && StringUtils.equals(this.videoLikeResponseOwnerId, videoLikeResponseOwnerId);
        if (!canApplyPendingVideoAction) {
            // A like action for the playing track (its audio media) is kept for now playing v2.
            if (StringUtils.equals(event.contextMediaId(), audioMedia.mediaId())) {
                trackLikeAction = event;
            }
            return;
        }

        if (event.thumbsUp() != null || event.favoriteItem() != null
                || !event.onThumbsUp().isEmpty() || !event.onUndoThumbsUp().isEmpty()) {
            final SetLikeActionMethod expectedAction = pendingVideoLikeAction;
            // A rating update is applied only if it matches the pending action's token, mediaId
            // and catalog id. It also needs an enabled thumbs-up with a state, non-empty do and
            // undo actions, and a "favorite" item whose select and alt-select actions equal them.
            if (expectedAction == null || !expectedAction.contextToken().equals(event.contextToken())
                    || !expectedAction.contextMediaId().equals(event.contextMediaId())
                    || !expectedAction.audioCatalogId().equals(event.audioCatalogId())
                    || event.thumbsUp() == null || event.thumbsUp().state() == null || event.thumbsUp().isDisabled()
                    || event.onThumbsUp().isEmpty() || event.onUndoThumbsUp().isEmpty()
                    || event.favoriteItem() == null || !"favorite".equals(event.favoriteItem().icon())
                    || !event.onThumbsUp().equals(event.favoriteItem().onItemSelected())
                    || !event.onUndoThumbsUp().equals(event.favoriteItem().altOnItemSelected())) {
                // Reject unmatched, disabled or template-mismatched rating actions.
                return;
            }

            // The pending action is consumed before the rating actions are applied.
            pendingVideoLikeAction = null;
            transport.applyVideoLikeActions(event);
            return;
        }

        // Only the first non-rating event is kept as pending. Later ones are ignored while one is
        // pending or while a track rating target override exists.
        if (pendingVideoLikeAction != null || transport.getTrackRatingTargetOverride() != null) {
            return;
        }
        pendingVideoLikeAction = event;
    }

    private void setLiveVideoMediaMethod(final SetLiveVideoMediaMethod method) {
        // The previous title's owner is released before the new title's owner is registered. If
        // the title is unchanged, it stays registered.
        final String oldTitleId = this.liveVideoMedia.titleId();
        if (oldTitleId != null) {
            application.unRegisterOwner(oldTitleId);
        }

        application.registerOwner(method.metadata().titleId());

        this.liveVideoMedia.setMedia(method);

        transport.setLiveVideoMediaActions(method.metadata().titleId(), method.actions());
        transport.setLiveVideoMediaControlsElement(method.states());
        // Publish the live video metadata through the media-session custom action.
        updateLiveVideoMediaMetadata(method.metadata());
    }

    private void setMediaMethod(final SetMediaMethod setMediaMethod) {
        final MediaMetadataElement metadataElement = setMediaMethod.metadata();
        final String oldMediaId = this.audioMedia.mediaId();
        final String newMediaId = metadataElement != null ? metadataElement.mediaId() : null;
        // Advertisement bookkeeping runs before the fast-skip check. Every SetMedia, including a
        // skipped rebind, therefore updates ad state and may tear down the current video.
        updateAdvertisementPlayback(setMediaMethod, newMediaId);

        // Fast Skip-Next: if the incoming mediaId matches the already-bound audio, skip the
        // rebind and update only transport state (actions, controls, options).
        final boolean canSkipMediaRebind = fastSkipMediaBound && newMediaId != null && newMediaId.equals(oldMediaId);
        // The flag is cleared even when it leads to a rebind. A later SetMedia for the same id
        // then rebinds unless the flag is set again.
        fastSkipMediaBound = false;  // one-shot: consume the guard regardless of result

        if (canSkipMediaRebind) {
            logger.debug("Fast Skip-Next: skipping rebind — media already bound locally");
            updateTransportState(setMediaMethod, newMediaId);
            return;
        }

        // A pending video-podcast clear ends here: the listen clock restarts and audio owns playback.
        if (videoPodcastClearPending) {
            videoPodcastClearPending = false;
            ClientInformationCache.INSTANCE.resetSegmentListenClock();
            currentlyPlayingMediaType = MediaType.AUDIO;
        }

        // A new media invalidates the cached discovery section.
        cachedDiscoveryMethod = null;

        // The old owner is unregistered before the new one is registered. When both ids are equal,
        // the id ends up registered rather than removed.
        if (oldMediaId != null) {
            application.unRegisterOwner(oldMediaId);
        }
        if (newMediaId != null) {
            application.registerOwner(newMediaId);
        }
        this.audioMedia.setMedia(setMediaMethod);

        updateTransportState(setMediaMethod, newMediaId);

        // During ads only the metadata is published; background image and lyrics are not requested.
        if (metadataElement != null && !isAdPlayback()) {
            updateMediaMetadata(metadataElement);
            dispatchMethods(metadataElement.onBackgroundImageRequired());
            dispatchMethods(metadataElement.onLyricsRequired());
        } else if (metadataElement != null) {
            updateMediaMetadata(metadataElement);
        }
    }

    private void setPlaybackNotification(final SetPlaybackNotificationMethod method) {
        // The notification is stored before callbacks are posted, so a callback that reads it sees
        // the new value.
        this.notification = method;
        postNotificationUpdate(notificationCallbacks, method);
    }

    /**
     * elapsedRealtime is monotonic, so the prewarm age stays valid across wall-clock changes. The
     * method is synchronized so the time and the id are set together.
     */
    private synchronized void setPrewarm(final String mediaId) {
        this.prewarmedAtElapsedMs = SystemClock.elapsedRealtime();
        this.prewarmedMediaId = mediaId;
        videoPrewarmCoordinator.markOwner(PerformanceConstants.Phase.VIDEO_PREWARM_APPLIED);
    }

    private void setSpatialMedia(SetSpatialMediaMethod setSpatialMediaMethod) {
        this.spatialResources = setSpatialMediaMethod.resources();
    }

    // Stores the termination reason; for audio playback with pending media events of the active
    // Harley player generation and track, the reason is also bound to that generation and track.
    private void setTerminationReasonForCurrentPlayback(final String terminationReason) {
        final ClientInformationCache cache = ClientInformationCache.INSTANCE;

        cache.setClientTerminationReason(terminationReason);

        // Bind the reason to the playing audio identity; video keeps the unbound reason.
        if (currentlyPlayingMediaType == MediaType.AUDIO && !activeEngineIsVideo) {
            final long generation;
            final int trackId;
            synchronized (this) {
                generation = activeHarleyPlayerGeneration;
                trackId = activeHarleyTrackId;
            }
            if (generation >= 0 && trackId >= 0
                    && audioMedia.hasPendingMediaEventsForTrack(generation, trackId)) {
                cache.setClientTerminationReason(terminationReason, generation, trackId);
                return;
            }
        }
    }

    private void setVideoMediaMethod(final SetVideoMediaMethod setVideoMediaMethod, final String ownerId) {
        final String oldMediaId = this.videoMedia.mediaId();
        if (oldMediaId != null) {
            application.unRegisterOwner(oldMediaId);
        }
        application.registerOwner(setVideoMediaMethod.metadata().mediaId());

        // A new video re-opens termination metrics for it.
        appTerminationMetricsFinalized = false;

        // The video media, its like actions, actions and controls are replaced under the transport lock.
        synchronized (this.transport) {
            this.videoMedia.setMedia(setVideoMediaMethod);
            // A new video never inherits like actions from the previous one.
            clearVideoLikeActions();
            videoLikeResponseOwnerId = ownerId;
            this.transport.setVideoMediaActions(setVideoMediaMethod.actions());
            this.transport.setVideoMediaControlsElement(setVideoMediaMethod.states());
        }
        // Ad labels come only from the incoming video's ad events; a video without them clears them.
        final VideoAdEventsElement adEvents = setVideoMediaMethod.adEvents();
        // All three labels are replaced on each call. A null adEvents clears them rather than
        // keeping the previous ad's labels.
        this.videoPodcastSkipLabel = adEvents == null ? null : adEvents.skipButtonLabel();
        this.videoPodcastAdBadge = adEvents == null ? null : adEvents.adBadge();
        this.videoPodcastAdPositionInBreak = adEvents == null ? null : adEvents.adPositionInBreak();
        updateVideoMediaMetadata(setVideoMediaMethod.metadata());
    }

    private void startVideoPrewarm(final PrewarmVideoMediaMethod prewarmMediaMethod) {
        // A podcast-scheme video URI is prewarmed over https and flagged as a video podcast.
        final boolean videoPodcastEndpoint = isPodcastSchemeUri(prewarmMediaMethod.videoUri());
        final String videoUri =
                videoPodcastEndpoint ? toHttpsScheme(prewarmMediaMethod.videoUri()) : prewarmMediaMethod.videoUri();
        final Bundle startPrewarmBundle =
                previewBundle(prewarmMediaMethod.mediaId(), videoUri,
                        prewarmMediaMethod.licenseUrl(), prewarmMediaMethod.licenseHeaders(),
                        true, true);
        // The start offset is sent only when it is positive. A null or zero offset lets the player
        // use its default start.
        if (videoPodcastEndpoint) {
            startPrewarmBundle.putBoolean("prewarmVideoPodcast", true);
            final Long offsetEpochMs = prewarmMediaMethod.startOffsetMs();
            if (offsetEpochMs != null && offsetEpochMs > 0L) {
                startPrewarmBundle.putLong("startOffsetMs", offsetEpochMs);
            }
        }
        sendMediaControllerCustomAction("startPreview", startPrewarmBundle);
    }

    private void stopVideoPrewarm(final String mediaId) {
        final Bundle stopPrewarmBundle = new Bundle();
        stopPrewarmBundle.putString("mediaId", mediaId);
        sendMediaControllerCustomAction("stopPrewarm", stopPrewarmBundle);
    }

    /**
     * A null or empty list returns false. The first skill URL containing the flag returns true.
     */
    private boolean supportsAsyncTrackStreamed(final List<Method> actions) {
        if (actions != null) {
            for (Method method : actions) {
                if (method instanceof InvokeHttpSkillMethod) {
                    // Determine if the offer has asyncTrackStreamedOfferV1 set in its skill URL.
                    final InvokeHttpSkillMethod invokeHttpSkillMethod = (InvokeHttpSkillMethod) method;
                    final String url = invokeHttpSkillMethod.url();
                    if (url != null && url.contains("asyncTrackStreamedOfferV1=1")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mirrors a player state callback into {@link ClientInformationCache}. Returns false when the
     * callback does not belong to the active engine or is to be ignored, true otherwise.
     */
    private boolean synchronizePlaybackState(
            final int audioPlaybackState,
            final Bundle extras,
            final boolean videoMetadata,
            final boolean videoStateData) {
        // A callback is accepted only if its kind (video or audio) matches the active engine.
        // Stale callbacks from the other engine are rejected before any other check.
        final boolean callbackCarriesVideoState = videoMetadata || videoStateData;
        if (callbackCarriesVideoState != activeEngineIsVideo) {
            return false;
        }
        // Video preview callbacks do not change the playback state.
        if (extras != null && extras.containsKey("fromVideoPreview")) {
            return false;
        }
        // A seek-finished signal on the audio engine is accepted without changing the state.
        final boolean trackSeekFinishedSignal = !callbackCarriesVideoState
                && audioPlaybackState == 2
                && extras != null && extras.containsKey("seekFinished");
        // This check comes before the state switch, so a seek-finished pause is not written as
        // PAUSED.
        if (trackSeekFinishedSignal) {
            return true;
        }

        // Video ad callbacks are accepted without changing the state.
        if (callbackCarriesVideoState && isVideoAd()) {
            return true;
        }
        // Reject video callbacks for a different mediaId before mutating state.
        if (callbackCarriesVideoState && hasMismatchedVideoMediaId(extras)) {
            return false;
        }
        // State codes: 1 stopped, 2 paused, 3 playing; for video, 6 follows playWhenReady.
        switch (audioPlaybackState) {
            case 3 -> ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.PLAYING);
            case 1 -> ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.STOPPED);
            case 2 -> ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.PAUSED);
            case 6 -> {
                if (callbackCarriesVideoState) {
                    // A missing extras bundle or missing key counts as playWhenReady true, so
                    // state 6 then maps to PLAYING. On the audio engine, 6 and unknown codes leave
                    // the state unchanged but still return true.
                    final boolean playWhenReady =
                            extras == null || !extras.containsKey("playWhenReady")
                                    || extras.getBoolean("playWhenReady");
                    ClientInformationCache.INSTANCE.setPlaybackState(
                            playWhenReady ? PlaybackState.PLAYING : PlaybackState.PAUSED);
                }
            }
            default -> {
            }
        }
        return true;
    }

    public static String toHttpsScheme(final String url) {
        if (!isPodcastSchemeUri(url)) {
            // Not a podcast-scheme URI: returned unchanged.
            return url;
        }
        // Replace the podcast scheme prefix with https://
        return "https://" + url.substring("podcast://".length());
    }

    /**
     * Headers with blank names are dropped. For duplicate names the last value wins, and insertion
     * order is kept.
     */
    private static Map<String, String> toMap(final List<HeaderElement> headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (HeaderElement header : headers) {
            if (StringUtils.isNotBlank(header.name())) {
                map.put(header.name(), header.value());
            }
        }
        return map;
    }

    private void updateAdvertisementPlayback(
            final SetMediaMethod setMediaMethod, final String incomingMediaId) {
        final AdvertisementPlaybackElement advertisementPlayback = setMediaMethod.advertisement();
        final AdvertisementPlaybackElement.MediaType incomingType =
                advertisementPlayback == null ? null : advertisementPlayback.mediaType();
        final AdvertisementPlaybackElement.MediaType previousType = advertisementMediaType;
        // Two markers count as the same advertisement only if they share both type and mediaId. A
        // null incoming type never matches.
        final boolean sameAdTuple = incomingType != null && incomingType == advertisementMediaType
                && StringUtils.equals(incomingMediaId, advertisementMediaId);
        final boolean incomingHasLifecycle = hasAdvertisementLifecycleEvents(setMediaMethod.events());
        // Re-arm when the advertisement type or identity changes, or when the same advertisement
        // gains lifecycle events it did not have before.
        final boolean freshAdvertisement =
                incomingType != null
                        && (!sameAdTuple || (incomingHasLifecycle && !advertisementHasLifecycleEvents));
        if (incomingType != null || previousType != null) {
            logger.debug("[NOVA_VIDEO_AD_DIAG] SetMedia advertisement marker: previousType={}, incomingType={}, mediaIdPresent={}, sameAdvertisement={}, lifecycleEvents={}, arm={}, sequenceBefore={}",
                    previousType, incomingType, StringUtils.isNotBlank(incomingMediaId), sameAdTuple,
                    incomingHasLifecycle, freshAdvertisement, advertisementSequence);
        }

        // A video ad followed by a non-video media leaves a pending handoff to audio.
        pendingVideoAdToAudioHandoff =
                (isVideoAd() || pendingVideoAdToAudioHandoff)
                        && incomingType != AdvertisementPlaybackElement.MediaType.VIDEO;
        advertisementMediaType = incomingType;
        // The ad mediaId is kept only while an advertisement type is present, so a later
        // comparison can't match a stale id.
        advertisementMediaId = incomingType == null ? null : incomingMediaId;
        advertisementHasLifecycleEvents = incomingType != null && incomingHasLifecycle;

        // Non-advertisement media only resets the ad state machine. The video session and the
        // switch modes are left untouched.
        if (incomingType == null) {
            advertisementState = AdvertisementState.NONE;
            advertisementRebufferStartedAtMs = 0L;
            return;
        }

        // Advertisement media resets the music-video, video-podcast and audio/video switch modes
        // and tears down the current video.
        isNovaMusicVideo = false;
        isVideoPodcast = false;
        setAdState(false, 0, 0, false);
        isAudioVideoSwitchSession = false;
        audioVideoSwitchInProgress = false;
        explicitVideoToggleRequestInFlight = false;
        awaitingNovaAudioStartAfterVideoToggle = false;
        transport.resetAudioVideoSwitchAuthority();
        cachedDiscoveryMethod = null;
        // Only a fresh advertisement increments the sequence, arms the state and restarts the
        // listen clock. A repeated marker for the same ad keeps its progress.
        if (freshAdvertisement) {
            advertisementSequence++;
            advertisementState = AdvertisementState.ARMED;
            advertisementRebufferStartedAtMs = 0L;
            previousPlaybackState = 0;
            ClientInformationCache.INSTANCE.resetSegmentListenClock();
        }

        // The video owner is released before the video media is cleared, because mediaId() is read
        // from it first.
        final String oldVideoMediaId = videoMedia.mediaId();
        if (oldVideoMediaId != null) {
            application.unRegisterOwner(oldVideoMediaId);
        }
        videoMedia.clear();
        transport.clearVideo();
    }

    private void updateLiveVideoMediaMetadata(final LiveVideoMediaMetadataElement metadata) {
        try {
            final Bundle bundle;
            // Null metadata sends the action with a null bundle. A serialization failure logs the
            // error and sends nothing.
            if (metadata != null) {
                bundle = new Bundle();
                bundle.putString("liveVideoMediaMetadataElement", Mappers.mapper().writeValueAsString(metadata));
            } else {
                bundle = null;
            }
            sendMediaBrowserCustomAction("liveVideoMediaMetadataChanged", bundle);
        } catch (final JsonProcessingException e) {
            logger.error("Error mapping LiveVideoMediaMetadataElement to extras bundle for the MediaSession", e);
        }
    }

    private void updateMediaMetadata(final MediaMetadataElement metadata) {
        try {
            final Bundle bundle;
            // Null metadata sends the action with a null bundle. A serialization failure logs the
            // error and sends nothing.
            if (metadata != null) {
                bundle = new Bundle();
                bundle.putString("mediaMetadataElement", Mappers.mapper().writeValueAsString(metadata));
            } else {
                bundle = null;
            }
            sendMediaBrowserCustomAction("mediaMetadataChanged", bundle);
        } catch (final JsonProcessingException e) {
            logger.error("Error mapping MediaMetadataElement to extras bundle for the MediaSession", e);
        }
    }

    private void updateTransportState(final SetMediaMethod setMediaMethod, final String mediaId) {
        synchronized (this.transport) {
            // Pending video like actions and their owner are dropped together with the replaced
            // actions, controls and options.
            pendingVideoLikeAction = null;
            videoLikeResponseOwnerId = null;
            this.transport.setMediaActions(mediaId, setMediaMethod.actions());
            this.transport.setMediaControls(setMediaMethod.states());
            this.transport.setMediaOptions(setMediaMethod.options());
        }
        // A media that carries an audio/video state starts an audio/video switch session.
        if (setMediaMethod.states() != null && setMediaMethod.states().audioVideo() != null) {
            isAudioVideoSwitchSession = true;
        }
    }

    private void updateVideoMediaMetadata(final VideoMediaMetadataElement metadata) {
        try {
            final Bundle bundle;
            // Null metadata sends the action with a null bundle. A serialization failure logs the
            // error and sends nothing.
            if (metadata != null) {
                bundle = new Bundle();
                bundle.putString("videoMediaMetadataElement", Mappers.mapper().writeValueAsString(metadata));
            } else {
                bundle = null;
            }
            sendMediaBrowserCustomAction("videoMediaMetadataChanged", bundle);
        } catch (final JsonProcessingException e) {
            logger.error("Error mapping MediaMetadataElement to extras bundle for the MediaSession", e);
        }
    }

    // Skipped for a Nova music video while a scrub event is pending.
    private void updateVideoPlaybackDurationForTermination() {
        if (isNovaMusicVideo() && novaVideoScrubEventPending) {
            return;
        }
        updateVideoPlaybackDuration();
    }

    // For a video podcast the video player decides; otherwise whether video is playing.
    private boolean videoOwnsStateUpdates() {
        if (isVideoPodcast()) {
            return isVideoPlayer();
        }
        return isPlayingVideo();
    }

    public int adIndexInBreak() { return adIndexInBreak; }

    public int adCountInBreak() { return adCountInBreak; }

    public long adTimeRemainingMs() { return adTimeRemainingMs; }

    public void addAdStateCallback(final AdStateCallback callback) { adStateCallbacks.add(callback); }

    public void addStateCallback(StateCallback stateCallback) {
        stateCallbacks.add(stateCallback);
    }

    public void addOnEnqueuedStartCallback(OnEnqueuedStartCallback callback) {
        onEnqueuedStartCallbacks.add(callback);
    }

    public void addDecodedAudioDurationCallback(DecodedAudioDurationCallback callback) {
        decodedAudioDurationCallbacks.add(callback);
    }

    public void addPositionCallback(PositionCallback positionCallback) {
        positionCallbacks.add(positionCallback);
    }

    public void addDurationCallback(DurationCallback durationCallback) {
        durationCallbacks.add(durationCallback);
    }

    public void addAudioStatsCallback(AudioStatsCallback audioStatsCallback) {
        audioStatsCallbacks.add(audioStatsCallback);
    }

    public void addSeekCallback(SeekCallback seekCallback) {
        seekCallbacks.add(seekCallback);
    }

    public void addPlaybackNotificationCallback(PlaybackNotificationCallback callback) {
        notificationCallbacks.add(callback);
    }

    public void addDiscoveryCallback(NowPlayingDiscoveryCallback callback) {
        discoveryCallbacks.add(callback);
        // A late subscriber immediately receives the last cached discovery section, if any.
        SetDiscoverySectionMethod cached = cachedDiscoveryMethod;
        if (cached != null) {
            callback.onDiscoverySectionReceived(cached);
        }
    }

    public void addContentStateCallback(ContentStateCallback callback) {
        contentStateCallbacks.add(callback);
    }

    public void addLiveEventStateCallback(LiveEventStateCallback callback) {
        liveEventStateCallbacks.add(callback);
    }

    public void addBufferCallback(BufferCallback callback) {
        bufferCallbacks.add(callback);
    }

    public String advertisementBadge() {
        return videoPodcastAdBadge;
    }

    public String advertisementPositionInBreak() {
        return videoPodcastAdPositionInBreak;
    }

    public String advertisementSkipLabel() {
        return videoPodcastSkipLabel;
    }

    public void audioAttributesChanged(AudioAttributes audioAttributes, DeviceCapability deviceCapability) {
        transport.setAudioAttributes(audioAttributes);
        transport.setDeviceCapability(deviceCapability);
        postAudioAttributesUpdates(audioStatsCallbacks, audioAttributes, deviceCapability);
    }

    public synchronized String audioVideoHandoffTrackStreamedTerminationReason(
            final long playerGeneration,
            final int trackId) {
        final ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
        final String reportedReason =
                clientInformationCache.reportedTrackStreamedTerminationReason(playerGeneration, trackId);
        // "trackFinished" is treated as no answer at each level, so a more specific reason from a
        // later source can override a natural finish.
        if (reportedReason != null && !"trackFinished".equals(reportedReason)) {
            return reportedReason;
        }
        final String identityReason =
                clientInformationCache.terminationReasonForHarleyIdentity(playerGeneration, trackId);
        if (identityReason != null && !"trackFinished".equals(identityReason)) {
            return identityReason;
        }
        // A pending audio navigation supplies the reason only when it targets exactly this
        // generation and track.
        if (pendingNovaAudioNavigationResponseOwnerId != null
                && pendingNovaAudioNavigationPlayerGeneration == playerGeneration
                && pendingNovaAudioNavigationTrackId == trackId) {
            return pendingNovaAudioNavigationTerminationReason;
        }
        // An active track that has not been marked finished but still has pending media events is
        // reported as "userStop"; null means no source knows a reason.
        if (activeHarleyPlayerGeneration == playerGeneration
                && activeHarleyTrackId == trackId
                && !isHarleyFinishedHandled(playerGeneration, trackId)
                && audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
            return "userStop";
        }
        return null;
    }

    public synchronized boolean beginAudioTrackStreamedVideoHandoff(
            final long playerGeneration,
            final int trackId,
            final long handoffToken) {
        // Only one audio-to-video handoff may be pending at a time.
        if (pendingAudioToVideoPlayerGeneration >= 0L) {
            return false;
        }
        // A handoff for the pending explicit toggle must target the same track.
        if (pendingExplicitVideoToggleToken == handoffToken
                && (pendingExplicitVideoTogglePlayerGeneration != playerGeneration
                || pendingExplicitVideoToggleTrackId != trackId)) {
            return false;
        }
        // A handoff is only started while the track still has unreported media events to hand
        // over.
        if (!audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
            return false;
        }
        pendingAudioToVideoPlayerGeneration = playerGeneration;
        pendingAudioToVideoTrackId = trackId;
        pendingAudioToVideoHandoffToken = handoffToken;
        return true;
    }

    public synchronized void cancelAudioTrackStreamedVideoHandoff(long handoffToken) {
        // Only the token that began the handoff may cancel it, so a stale cancel cannot clear a
        // newer handoff.
        if (pendingAudioToVideoHandoffToken != handoffToken) {
            return;
        }
        pendingAudioToVideoPlayerGeneration = -1L;
        pendingAudioToVideoTrackId = -1;
        pendingAudioToVideoHandoffToken = -1L;
    }

    public void clearAudioVideoSwitchFailureState() {
        cancelPendingExplicitVideoToggle();
        explicitVideoToggleRequestInFlight = false;
        awaitingNovaAudioStartAfterVideoToggle = false;
        audioVideoSwitchInProgress = false;
        setTogglingAudioVideoToggle(false);
        // Whether the failed toggle preserves the session is captured from the pending flag before
        // that flag is cleared; swapping these two lines would always store false.
        novaVideoToggleFailurePreservesSession = novaVideoToggleRequestPending;
        novaVideoToggleRequestPending = false;
    }

    public void completeNovaVideoToggleSessionIfPending() {
        // Only a pending Nova toggle marks the metrics session, and it does so once, because the
        // flag is cleared right after.
        if (!novaVideoToggleRequestPending) {
            return;
        }
        markNovaVideoMetricsSessionPendingInternal();
        novaVideoToggleRequestPending = false;
    }

    public void dispatchAdEvent(PodcastAdEventsEnum adEvent) {
        if (adEvent == PodcastAdEventsEnum.AD_SKIP_CLICKED) {
            // A skip click while no ad is playing is dropped, so adSkipRequested is never set
            // outside an ad.
            if (!isPlayingAd) {
                return;
            }
            adSkipRequested = true;
        }
        dispatchAdEvent(adEvent, null);
    }

    public void dispatchExplicitVideoToggleAfterReset(long toggleToken) {
        final long playerGeneration;
        final boolean trackStreamedCompleted;
        final List<Method> acknowledgedMethods;
        synchronized (this) {
            if (pendingExplicitVideoToggleToken != toggleToken) {
                return;
            }
            playerGeneration = pendingExplicitVideoTogglePlayerGeneration;
            final int trackId = pendingExplicitVideoToggleTrackId;
            trackStreamedCompleted = pendingExplicitVideoToggleTrackStreamedCompleted;
            if (trackStreamedCompleted) {
                acknowledgedMethods = pendingExplicitVideoToggleAcknowledgedMethods;
            } else {
                final ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
                // A toggle whose track-streamed report has not completed reports the audio track
                // as ended by "toggleToVideo" and snapshots client information before dispatching,
                // all under the lock so no other termination reason can interleave.
                clientInformationCache.setClientTerminationReason("toggleToVideo", playerGeneration, trackId);
                clientInformationCache.prepareCumulativeListenedDuration(playerGeneration, trackId);
                acknowledgedMethods = clientInformationCache.cloneAndSnapshotClientInformationForMethods(
                        pendingExplicitVideoToggleLegacyMethods);
                try {
                    transport.dispatchPreparedAudioVideoToggle(acknowledgedMethods);
                } catch (RuntimeException e) {
                    clearPendingExplicitVideoToggleLocked();
                    explicitVideoToggleRequestInFlight = false;
                    cancelAudioTrackStreamedVideoHandoff(toggleToken);
                    cleanupRetiredHarleyGenerationIfReady(playerGeneration);
                    throw e;
                }
                // These completions run only after a successful dispatch, so a failed toggle
                // leaves the track's media events pending and still reportable.
                audioMedia.completeMediaEventsForTrack(playerGeneration, trackId);
                clientInformationCache.completeReportedTrackStreamed(playerGeneration, trackId);
                completeTrackStreamedOwnerRetention(playerGeneration, trackId);
                // The active track identity is cleared only if it still names the toggled track; a
                // newer track that became active meanwhile is left alone.
                if (activeHarleyPlayerGeneration == playerGeneration && activeHarleyTrackId == trackId) {
                    activeHarleyPlayerGeneration = -1L;
                    activeHarleyTrackId = -1;
                }
            }
            clearPendingExplicitVideoToggleLocked();
            explicitVideoToggleRequestInFlight = false;
            cancelAudioTrackStreamedVideoHandoff(toggleToken);
        }
        // The already-acknowledged toggle is dispatched outside the lock.
        if (trackStreamedCompleted) {
            try {
                transport.dispatchPreparedAudioVideoToggle(acknowledgedMethods);
            } catch (Throwable e) {
                cleanupRetiredHarleyGenerationIfReady(playerGeneration);
                throw e;
            }
        }
        // Cleanup of the retired generation runs on every exit path, including both rethrows
        // above.
        cleanupRetiredHarleyGenerationIfReady(playerGeneration);
    }

    public boolean dispatchGatedVideoToggle(boolean isVideoToggle) {
        if (!isVideoToggle || !isVideoToggleGatedByAlert()) {
            return false;
        }
        logger.debug("A/V toggle opens the explicit-video gate; audio keeps playing");
        transport.requestAudioVideoToggle();
        return true;
    }

    public boolean captureVideoTerminationReason(String terminationReason) {
        int playbackState = playbackState();
        // Only a non-ad Exo-engine video in playback state 3 or 6 records a termination reason; a
        // blank reason is rejected and false is returned.
        if (StringUtils.isBlank(terminationReason)
                || (currentlyPlayingMediaType != MediaType.VIDEO)
                || !usesExoVideoEngine()
                || isVideoAd()
                || (playbackState != 3 && playbackState != 6)) {
            return false;
        }
        cancelProvisionalNovaVideoNavigation();
        ClientInformationCache.INSTANCE.setVideoTerminationReason(terminationReason);
        return true;
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public void finalizeVideoMetricsForAppTermination() {
        // Runs at most once per session, and only if the "appTerminated" reason was accepted.
        if (!isNovaMusicVideo()
                || appTerminationMetricsFinalized
                || !captureVideoTerminationReason("appTerminated")) {
            return;
        }
        VideoMediaEventsElement mediaEventsElement = videoMedia.getMediaEventsElement();
        // Without a media events element nothing is reported, but the controller is still paused.
        if (mediaEventsElement == null) {
            pauseVideoController();
            return;
        }
        updateVideoPlaybackDurationForTermination();
        appTerminationMetricsFinalized = true;
        try {
            // The finally block marks the session and pauses even if dispatching the stop methods
            // throws.
            dispatchVideoMethods(true, mediaEventsElement.onStopped());
        } finally {
            markNovaVideoMetricsSessionPending();
            pauseVideoController();
        }
    }

    public void finish() {
        final ActiveHarleyTrack track = activeNovaAudioTrack();
        if (track == null && isActiveHarleyFinishHandled()) {
            return;
        }
        final MediaEventsElement events =
                track != null ? track.events : audioMedia.getMediaEventsElement();
        if (events == null) {
            return;
        }
        // The fast-skip flag is consumed here so it applies to only one finish; it makes the
        // reason "userNext" instead of "trackFinished".
        final boolean fastSkip = fastSkipTerminationPending;
        fastSkipTerminationPending = false;
        if (track != null) {
            final String terminationReason = ClientInformationCache.INSTANCE
                    .terminationReasonForHarleyIdentity(track.playerGeneration, track.trackId);
            // A natural finish is deferred while a navigation for this track is pending; a fast
            // skip bypasses the deferral.
            if (!fastSkip && deferNaturalFinishIfNavigationPending(
                    track.playerGeneration, track.trackId, System.currentTimeMillis())) {
                return;
            }
            // A navigation already owns this track's termination; only mark it finished.
            if (!fastSkip && isAudioNavigationTerminationReason(terminationReason)) {
                beginHarleyFinished(track.playerGeneration, track.trackId);
                return;
            }
            // If the finish was already begun for this identity, events are not dispatched a
            // second time.
            if (!beginHarleyFinished(track.playerGeneration, track.trackId)) {
                return;
            }
        }
        captureSegmentDurationForTermination();
        applyHarleyDurationForCurrentPlayback();
        setTerminationReasonForCurrentPlayback(fastSkip ? "userNext" : "trackFinished");
        finishedTrackEventsElement = events;
        dispatchAudioLifecycleMethods(events.onFinished());
        armActiveTrackStreamedOwnerExpiry();
        // The segment listen clock restarts at wall-clock time after the finished events are sent.
        ClientInformationCache.INSTANCE.startSegmentListenClock(System.currentTimeMillis());
    }

    public void audioSelectedFromLegacyTransport() {
        final boolean deferPodcastVideoReporting = isNovaMusicVideo();
        // Nova music video skips the video duration bookkeeping here.
        if (!deferPodcastVideoReporting) {
            updateVideoPlaybackDuration();
        }
        transport.audioSelected();
        if (!deferPodcastVideoReporting) {
            clearVideoPlaybackDuration();
            ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
        }
    }

    public void clearVideoPlaybackDuration() {
        videoPlaybackClockStartedAtElapsedMilliSeconds = -1L;
        videoCurrentPlaybackDurationMilliSeconds = 0L;
        videoTotalPlaybackDurationSeconds = 0L;
        ClientInformationCache.INSTANCE.clearVideoPlaybackDuration();
    }

    public void clearVideoSurfaceProvider(VideoSurfaceProvider videoSurfaceProvider) {
        // Only the currently registered provider may clear itself; a stale provider's clear is
        // ignored.
        if (this.videoSurfaceProvider != videoSurfaceProvider) {
            return;
        }
        this.videoSurfaceProvider = null;
        if (videoSurfaceProvider.supportsPlaybackActionFirstFrameTracking()) {
            notifyPlaybackActionVideoOutputRemoved();
        }
    }

    public boolean detachAudioTrackStreamedVideoHandoff(long pendingAudioToVideoHandoffToken) {
        final long playerGenerationToExpire;
        final int trackIdToExpire;
        synchronized (this) {
            // Detaching requires the current token; the pending identity moves into the immediate
            // set under the lock, and expiry is scheduled outside it.
            if (this.pendingAudioToVideoHandoffToken != pendingAudioToVideoHandoffToken) {
                return false;
            }
            playerGenerationToExpire = this.pendingAudioToVideoPlayerGeneration;
            trackIdToExpire = this.pendingAudioToVideoTrackId;
            this.pendingAudioToVideoPlayerGeneration = -1L;
            this.pendingAudioToVideoTrackId = -1;
            this.pendingAudioToVideoHandoffToken = -1L;
            immediateVideoHandoffTrackStreamedIdentities.add(
                    harleyTrackIdentity(playerGenerationToExpire, trackIdToExpire));
        }
        // The identity stays in the immediate-handoff set for 30 000 ms before expiry runs on the
        // foreground handler.
        Handlers.INSTANCE
                .getForeground()
                .postDelayed(
                        () -> expireImmediateVideoHandoffTrackStreamed(
                                playerGenerationToExpire,
                                trackIdToExpire),
                        30_000L);
        return true;
    }

    public void addAudioVideoCallback(AudioVideoCallback audioVideoCallback) {
        AudioVideoCallback previous = this.audioVideoCallback;
        // Re-registering the same callback does not trigger removal; only a different non-null
        // predecessor does.
        if (previous != null && previous != audioVideoCallback) {
            // A different host replaced the previous one.
            nowPlayingRemoved();
        }
        this.audioVideoCallback = audioVideoCallback;
    }

    public void addLiveVideoCallback(LiveVideoCallback liveVideoCallback) {
        LiveVideoCallback previous = this.liveVideoCallback;
        if (previous != null && previous != liveVideoCallback) {
            nowPlayingRemoved();
        }
        this.liveVideoCallback = liveVideoCallback;
        logger.debug("LiveVideoCallback registered: " + (liveVideoCallback != null));
    }
    static final long PROMOTION_WATCHDOG_DELAY_MS = 10_000L;

    public void beginPromotion() {
        // The watchdog first fires after 10 000 ms; while a surface provider is open it re-posts
        // itself every tick until uptime passes the 25 000 ms deadline.
        promotionPending = true;
        promotionDeadlineUptimeMs = SystemClock.uptimeMillis() + PROMOTION_DEADLINE_MS;
        // Removing first keeps at most one watchdog queued when promotion restarts.
        Handlers.INSTANCE.getForeground().removeCallbacks(promotionWatchdog);
        Handlers.INSTANCE.getForeground().postDelayed(promotionWatchdog, PROMOTION_WATCHDOG_DELAY_MS);
    }

    public void clearPromotion() {
        promotionPending = false;
        promotionDeadlineUptimeMs = 0L;
        Handlers.INSTANCE.getForeground().removeCallbacks(promotionWatchdog);
    }

    public void audioMediaViewed() {
        if (audioMedia.getMediaMetadataElement() == null) {
            return;
        }
        dispatchMethods(audioMedia.getMediaMetadataElement().onMediaViewed());
    }

    public String getAdvertisementMediaId() {
        return advertisementMediaId;
    }

    public long getAdvertisementSequence() {
        return advertisementSequence;
    }

    public AudioMedia getAudioMedia() {
        return audioMedia;
    }

    public long getDecodedAudioDurationMs(String mediaId) {
        return decodedAudioDurationState.durationMsFor(mediaId);
    }

    public HDResourcesElement getHdResources() {
        return hdResources;
    }

    public ConstraintLayout getLiveVideoLayout() {
        if (liveVideoCallback == null) return null;
        return liveVideoCallback.getLiveVideoLayout();
    }

    public LiveVideoMedia getLiveVideoMedia() {
        return liveVideoMedia;
    }

    public SurfaceView getLiveVideoSurfaceView() {
        if (liveVideoCallback == null) return null;
        return liveVideoCallback.getLiveSurfaceView();
    }

    public long playResponseGeneration() {
        return playResponseGeneration;
    }

    // ============= Getters =============

    public @Nullable Integer getMaxBitDepth() {
        final int UNLIMITED = 0;
        if (null == maxBitDepth)
            return UNLIMITED;
        if (null == this.transport || null == this.transport.getDeviceCapability())
            return UNLIMITED;
        final int limit = this.transport.getDeviceCapability().getMaximumBitDepth();
        return limit > maxBitDepth ? maxBitDepth : limit;
    }

    public @Nullable Integer getMaxSampleRate() {
        final int UNLIMITED = 0;
        if (null == maxSampleRate)
            return UNLIMITED;
        if (null == this.transport|| null == this.transport.getDeviceCapability())
            return UNLIMITED;
        final int limit = this.transport.getDeviceCapability().getMaximumSampleRate();
        return limit > maxSampleRate ? maxSampleRate : limit;
    }

    public boolean getNewVideoPlayback() {
        return newVideoPlayback;
    }

    public @Nullable SetPlaybackNotificationMethod getPlaybackNotification() {
        return this.notification;
    }

    public long getPlaybackPosition() {
        return this.playbackPosition;
    }

    /** The like action the backend sent for the playing track, or null when it sent none for it. */
    public SetLikeActionMethod getTrackLikeAction() {
        final SetLikeActionMethod action = trackLikeAction;
        return action != null && StringUtils.equals(action.contextMediaId(), audioMedia.mediaId()) ? action : null;
    }

    /**
     * Current player playback speed.
     */
    public float getPlaybackSpeed() {
        return audioQuality.getPlaybackSpeed();
    }

    @Nullable
    public SpatialResourcesElement getSpatialResources() {
        return spatialResources;
    }

    public @Nullable SurfaceView getSurfaceView() {
        if (null == audioVideoCallback)
            return null;
        return audioVideoCallback.getSurfaceView();
    }

    public Transport getTransport() {
        return transport;
    }

    public long getVideoContentDurationMs(@Nullable String mediaId) {
        if (mediaId != null && mediaId.equals(videoContentDurationContentId)) {
            return videoContentDurationMs;
        }
        return 0;
    }

    public @Nullable RelativeLayout getVideoLayout() {
        return audioVideoCallback == null ? null : audioVideoCallback.getVideoLayout();
    }

    public VideoMedia getVideoMedia() {
        return videoMedia;
    }

    @Nullable
    public VideoSurfaceProvider getVideoSurfaceProvider() {
        return videoSurfaceProvider;
    }

    // ============= Handlers =============

    public void handleAccountAdded() {
        logger.debug("account added");
        if (mediaBrowserClient.isConnected()) {
            handleAccountAddedInternal();
        } else {
            this.handleAccountAddedOnConnect = true;
            mediaBrowserClient .connect();
        }
    }

    public void handleAccountRemoved() {
        logger.debug("account removed");
        if (mediaBrowserClient.isConnected()) {
            handleAccountRemovedInternal();
        } else {
            this.handleAccountRemovedOnConnect = true;
            mediaBrowserClient.connect();
        }
    }

    /**
     * Called when an HTTP response has completed; completes Nova video or Nova audio
     * navigation by owner scope, then applies any deferred play/pause.
     */
    public void handleHttpResponseCompleted(@Nullable String ownerScopeId,
                                            @Nullable Method requestType,
                                            @Nullable List<Method> responseMethods,
                                            boolean successful) {
        logger.debug("HTTP response completed: requestType={}, successful={}, ownerScope={}",
                requestType == null ? "null" : requestType.getClass().getSimpleName(), successful,
                ownerScopeId);
        if (ScopedOwnerId.isNovaVideo(ownerScopeId)) {
            completeNovaVideoNavigationResponse(ownerScopeId, requestType, responseMethods, successful);
        } else if (ScopedOwnerId.isNovaAudioNavigation(ownerScopeId)) {
            completeNovaAudioNavigationResponse(ownerScopeId, requestType, responseMethods, successful);
        }
        applyDeferredPlayPauseIfPlaying();
    }

    public void handleMethods(@Nullable Method method) {
        handleMethods(method, null);
    }

    /**
     * @return {@code true} if the seek was performed, {@code false} otherwise.
     */
    public boolean handleSeekAttempt(int position) {
        if (isAdPlayback() || isPlayingAd) return false;
        if (isSeekingEnabled()) {
            seekTo(position);
            return true;
        }
        seekControlSelected();
        return false;
    }

    public void hideAudioStats() {
        disableAudioStatsMethod();
    }

    public void hideLiveSurfaceView() {
        LiveVideoCallback callback = liveVideoCallback;
        if (callback == null)
            return;
        Handlers.INSTANCE
                .getForeground()
                .post(callback::hideLiveSurfaceView);
    }

    public void hideSurfaceView() {
        AudioVideoCallback callback = audioVideoCallback;
        if (callback == null)
            return;
        Handlers.INSTANCE
                .getForeground()
                .post(() -> {
                    if (null != callback)
                        callback.hideSurfaceView();
                });
    }

    public void initialize() {
        sendMediaControllerCustomAction("initializeAudioPlayer", null);
    }

    public void initializeVideoSDK() {
        sendMediaControllerCustomAction("initializeVideoPlayer", null);
    }

    public boolean isActiveNovaAudioPlaybackIdentity(long playerGeneration, int trackId) {
        ActiveHarleyTrack track = activeNovaAudioTrack();
        return track != null && track.playerGeneration == playerGeneration && track.trackId == trackId;
    }

    public boolean isAdPlayback() {
        return null != advertisementMediaType;
    }

    /**
     * Returns {@code true} if audio playback is active.
     */
    public boolean isAudioPlaybackActive() {
        return audioPlaybackActive;
    }

    public boolean isAudioStatsVisible() {
        HDMediaOptionsElement hdMediaOptions = transport.getHDMediaOptions();
        return this.audioStats.isAudioStatsVisible() && null != hdMediaOptions && null != hdMediaOptions.audioStats();
    }

    public boolean isClosedCaptionsEnabled() {
        return playerPreferences.isClosedCaptionsOn();
    }

    public boolean isLiveVideoClosedCaptionsEnabled() {
        return playerPreferences.isLiveVideoClosedCaptionsOn();
    }

    public boolean isNovaMusicVideo() {
        return isNovaMusicVideo;
    }

    /**
     * True when playback is a Nova music video or a Video Podcast.
     */
    public boolean isNovaVideoExperience() {
        return isNovaMusicVideo || isVideoPodcast;
    }

    public boolean isPlayerUnloadedAfterToggle() {
        return isPlayerUnloadedAfterToggle;
    }

    /**
     * Returns {@code true} if the current content is a Video Podcast.
     */
    public boolean isSinglePlayerAvToggle() {
        return isVideoPodcast();
    }

    public boolean isPlayingAd() {
        return isPlayingAd;
    }

    public boolean isPlayingLiveVideo() {
        return MediaType.LIVE_VIDEO == currentlyPlayingMediaType;
    }

    public boolean isPlayingVideo() {
        return MediaType.VIDEO == currentlyPlayingMediaType;
    }

    /**
     * Returns whether a video prewarm is pending. A prewarm older than 25 seconds is
     * resolved as expired and no longer counts as pending.
     */
    public boolean isPrewarmPending() {
        if (prewarmedMediaId == null) return false;
        synchronized (this) {
            if (prewarmedMediaId == null) return false;
            if (SystemClock.elapsedRealtime() - prewarmedAtElapsedMs
                    < 25000L) return true;
            resolvePrewarm(prewarmedMediaId, PerformanceConstants.Phase.PREWARM_EXPIRED);
            return false;
        }
    }

    public boolean isPromotionPending() {
        return promotionPending;
    }

    /**
     * Returns {@code false} if the playback is in an ad or playing an ad, or if the
     * scrub control is missing or disabled; otherwise {@code true}.
     */
    public boolean isSeekingEnabled() {
        if (isAdPlayback() || isPlayingAd) return false;
        MediaControlStatesElement mediaControls = transport.getMediaControls();
        return !(null == mediaControls || null == mediaControls.scrub() || mediaControls.scrub().isDisabled());
    }

    public boolean isSkipInProgress() {
        return skipInProgress;
    }

    public boolean isTogglingAudioVideoToggle() {
        return togglingAudioVideoToggle;
    }

    public boolean isVideoAd() {
        return AdvertisementPlaybackElement.MediaType.VIDEO == advertisementMediaType;
    }

    public boolean isVideoPlayer() {
        return activeEngineIsVideo;
    }

    /**
     * Returns {@code true} if the current content is a Video Podcast.
     */
    public boolean isVideoPodcast() {
        return isVideoPodcast;
    }

    public boolean isVideoToggleGatedByAlert() {
        ActiveHarleyTrack track = activeNovaAudioTrack();
        List<Method> candidates = track == null || track.actions == null
                ? null : track.actions.onToggleToVideo();
        if (null == candidates || candidates.isEmpty()) {
            candidates = transport.toggleToVideoActions();
        }
        return opensAlert(candidates);
    }

    public void liveVideoMediaViewed() {
        if (null == liveVideoMedia.getLiveVideoMediaMetadataElement())
            return;

        dispatchMethods(liveVideoMedia.getLiveVideoMediaMetadataElement().onMediaViewed());
    }

    /**
     * Records the ad start time and resets the ad skip and termination flags.
     */
    public void markAdStarted() {
        adStartedAtMs = System.currentTimeMillis();
        adTerminationReported = false;
        adSkipRequested = false;
    }

    /**
     * Marks the Nova video metrics session as pending, if there is a Nova video context.
     */
    public void markNovaVideoMetricsSessionPending() {
        if (!isNovaMusicVideo() && novaVideoMetricsMediaId == null) {
            return;
        }
        markNovaVideoMetricsSessionPendingInternal();
    }

    /**
     * Called when the video player is ready.
     */
    public void markVideoPlayerReady() {
        videoPrewarmCoordinator.markOwner(PerformanceConstants.Phase.VIDEO_PLAYER_READY);
    }

    public void mediaViewedOnOpen(boolean isVideoPlayer) {
        List<Method> videoMethods = videoMedia.getMediaMetadataElement() == null
                ? Collections.emptyList()
                : videoMedia.getMediaMetadataElement().onMediaViewed();
        List<Method> audioMethods = audioMedia.getMediaMetadataElement() == null
                ? Collections.emptyList()
                : audioMedia.getMediaMetadataElement().onMediaViewed();

        List<Method> selected = isVideoPlayer ? videoMethods : audioMethods;
        if (selected.isEmpty()) {
            selected = isVideoPlayer ? audioMethods : videoMethods;
        }

        dispatchMethods(selected);
    }

    /**
     * Skips to the next media.
     */
    public void next() {
        boolean isAudioPlayback = MediaType.AUDIO == currentlyPlayingMediaType;

        if (isAudioPlayback && skipInProgress) return; // stop multiple clicks on audio tracks

        // Fast skip-next: ask the controller to advance to the already-enqueued next item.
        if (isAudioPlayback && audioPlaybackActive && audioMedia.getEnqueuedMedia() != null
                && checkIfPrefetchedStateMatchesLocalMode(audioMedia.getEnqueuedMedia())
                && isFastSkipNextControlEnabled()) {
            armSkipGate();
            fastSkipInFlight = true;
            fastSkipTerminationPending = true;
            fastSkipMediaBound = false;
            sendMediaControllerCustomAction("skipToEnqueuedNext", null);
            return;
        }

        serverSkipNext();
    }

    public void nowPlayingRemoved() {
        logger.info("Now Playing Removed Called");
        sendMediaBrowserCustomAction("nowPlayingRemoved", null);
    }

    public void nowPlayingVisible() {
        logger.info("Now Playing Visible Called");
        sendMediaBrowserCustomAction("nowPlayingVisible", null);
    }

    public void nowPlayingWillBeRemoved() {
        logger.info("Now Playing WillBeRemoved Called");
        sendMediaBrowserCustomAction("nowPlayingWillBeRemoved", null);
    }

    /**
     * Starts an audio/video switch session and pauses playback.
     */
    public void pauseForAudioVideoSwitch() {
        isAudioVideoSwitchSession = true;
        audioVideoSwitchInProgress = true;
        audioPlaybackActive = false;
        if (PlaybackStateCompat.STATE_PLAYING == playbackState() )
            setTogglingAudioVideoToggle(true);
        if (null != mediaBrowserClient.getMediaController()) {
            mediaBrowserClient.getMediaController().getTransportControls().pause();
        }
    }

    /**
     * Called when pause/play button is used to pause/play media.
     */
    public void playPause() {
        final int state = mediaBrowserClient.getMediaController().getPlaybackState().getState();
        if (deferPlayPauseForPendingNavigation(state)) {
            return;
        }
        MediaControlStatesElement mediaControls = transport.getMediaControls();
        if (null == mediaControls)
            return;

        PlayControlStateElement playControlState = mediaControls.play();
        if (null == playControlState)
            return;

        final List<Method> actions = playControlState.onEnabledPlayControlSelected();
        final boolean canPause = PlaybackStateCompat.STATE_PLAYING == state;
        final boolean canPlay = PlaybackStateCompat.STATE_PAUSED == state || PlaybackStateCompat.STATE_STOPPED == state;
        if (playControlState.isDisabled()) {
            dispatchControlRefusal("play", playControlState.onDisabledPlayControlSelected());
        } else if (!actions.isEmpty() && (canPause || canPlay)) {
            ClientInformationCache.INSTANCE
                    .setPlaybackState(canPause ? PlaybackState.PLAYING : PlaybackStateCompat.STATE_STOPPED == state ? PlaybackState.STOPPED : PlaybackState.PAUSED);
            dispatchMethods(ClientInformationCache.INSTANCE.cloneAndSnapshotClientInformationForMethods(actions));
        }

        if (PlaybackStateCompat.STATE_PAUSED == state || PlaybackStateCompat.STATE_STOPPED == state) {
            mediaBrowserClient.getMediaController().getTransportControls().play();

            if (MediaType.VIDEO == currentlyPlayingMediaType) {
                ClientInformationCache.INSTANCE.setVideoPlaybackResumedRequestedTimeStamp(System.currentTimeMillis());
            }

        } else if (PlaybackStateCompat.STATE_PLAYING == state) {
            cancelProvisionalNovaVideoNavigation();
            mediaBrowserClient.getMediaController().getTransportControls().pause();
        }
    }

    /**
     * Clears the current playback notification.
     */
    public void playbackNotificationDismissed() {
        notification = null;
    }

    public int playbackState() {
        if (null == mediaBrowserClient.getMediaController())
            return PlaybackStateCompat.STATE_NONE;

        final PlaybackStateCompat playbackState = mediaBrowserClient.getMediaController().getPlaybackState();
        if (null == playbackState)
            return PlaybackStateCompat.STATE_NONE;

        return playbackState.getState();
    }

    public @Nullable String playingContentId() {
        MediaMetadataElement metadata = audioMedia.getMediaMetadataElement();
        if (null == metadata)
            return null;

        return metadata.contentId();
    }

    public void podcastMediaViewedOnOpen(boolean isVideoPlayer) {

        mediaViewedOnOpen(isVideoPlayer);
    }

    /**
     * Chooses the methods to dispatch for an audio/video toggle. When going to video with an
     * asynchronous trackStreamed handoff, returns null and defers dispatch until the player
     * acknowledges the token; otherwise returns the methods to send now, possibly snapshotted.
     */
    public List<Method> prepareNovaVideoMetricMethods(List<Method> methods, boolean toVideoPlayback) {
        if (toVideoPlayback) {
            ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
            List<Method> trackStreamedMethods = activeTrack == null || activeTrack.actions == null
                    ? null
                    : activeTrack.actions.onToggleToVideo();
            List<Method> dispatchMethods = (
                    trackStreamedMethods == null || trackStreamedMethods.isEmpty())
                    ? methods
                    : trackStreamedMethods;
            if (!supportsAsyncTrackStreamed(dispatchMethods) || activeTrack == null) {
                return dispatchMethods;
            }

            long handoffToken;
            ClientInformationCache cache;
            synchronized (this) {
                // Only one explicit audio-to-video toggle handoff may be outstanding; while one is
                // pending, this returns null so the caller dispatches nothing rather than racing a
                // second handoff.
                if (explicitVideoToggleRequestInFlight || pendingExplicitVideoToggleToken >= 0L) {
                    return null;
                }
                // With an audio-to-video switch already pending, or no queued media events left
                // for the active track, there is nothing to finalize asynchronously, so the chosen
                // methods are dispatched directly.
                if (pendingAudioToVideoPlayerGeneration >= 0L
                        || !audioMedia.hasPendingMediaEventsForTrack(
                                activeTrack.playerGeneration,
                                activeTrack.trackId)) {
                    return dispatchMethods;
                }
                List<Method> trackStreamedOnlyMethods = activeTrack.events == null
                        ? null
                        : activeTrack.events.onTrackStreamed();
                if (trackStreamedOnlyMethods == null || trackStreamedOnlyMethods.isEmpty()) {
                    return dispatchMethods;
                }

                // Tokens grow strictly from 1, so any handoff token is positive and -1 in
                // pendingExplicitVideoToggleToken means "no handoff pending".
                handoffToken = ++nextExplicitVideoToggleToken;
                long capturedPlayerGeneration = activeTrack.playerGeneration;
                int capturedTrackId = activeTrack.trackId;
                cache = ClientInformationCache.INSTANCE;
                // The termination reason is recorded against the captured generation and track id
                // before the pending state is set, so a later trackStreamed report for this track
                // carries the toggle reason.
                cache.setClientTerminationReason(
                        "toggleToVideo",
                    capturedPlayerGeneration,
                    capturedTrackId);
                explicitVideoToggleRequestInFlight = true;
                pendingExplicitVideoToggleToken = handoffToken;
                pendingExplicitVideoTogglePlayerGeneration = capturedPlayerGeneration;
                pendingExplicitVideoToggleTrackId = capturedTrackId;
                // Both method lists are kept: the legacy list for a fallback dispatch, and the
                // acknowledged list once it is built outside the lock.
                pendingExplicitVideoToggleTrackStreamedCompleted = false;
                pendingExplicitVideoToggleLegacyMethods = dispatchMethods;
            }
            // Snapshotting runs outside the lock; the token is rechecked afterwards because the
            // pending state may have been cleared or replaced meanwhile.
            try {
                captureSegmentDurationForTermination();
                List<Method> acknowledgedMethods = cache
                        .cloneAndSnapshotClientInformationForMethods(
                                addAsyncTrackStreamedAcknowledgement(dispatchMethods));
                synchronized (this) {
                    // A different token means this handoff was superseded or cancelled, so the
                    // plain methods are returned instead of storing stale acknowledged methods.
                    if (pendingExplicitVideoToggleToken != handoffToken) {
                        return dispatchMethods;
                    }
                    pendingExplicitVideoToggleAcknowledgedMethods = acknowledgedMethods;
                }
                Bundle handoffBundle = new Bundle();
                handoffBundle.putLong(
                        "audioTrackStreamedVideoHandoffToken",
                        handoffToken);
                sendMediaControllerCustomAction(
                        "finalizeAudioForExplicitVideoToggle",
                        handoffBundle);
                // Null tells the caller not to dispatch; the acknowledged methods are sent once
                // the player finishes the audio for this token.
                return null;
            } catch (RuntimeException e) {
                synchronized (this) {
                    // Pending state is reset only if it still belongs to this token, so a failure
                    // here cannot clear a newer handoff.
                    if (pendingExplicitVideoToggleToken == handoffToken) {
                        clearPendingExplicitVideoToggleLocked();
                        explicitVideoToggleRequestInFlight = false;
                    }
                }
                logger.error("Failed to prepare asynchronous trackStreamed toggle", e);
                return dispatchMethods;
            }
        }

        // Outside Nova music video, client information is snapshotted only while video plays;
        // plain audio methods pass through unchanged.
        if (!isNovaMusicVideo()) {
            return isPlayingVideo()
                    ? ClientInformationCache.INSTANCE
                            .cloneAndSnapshotClientInformationForMethods(methods)
                    : methods;
        }

        cancelProvisionalNovaVideoNavigation();
        // A duration snapshot already taken for this toggle is reused once; the flag is then
        // cleared so the next toggle takes a fresh one.
        if (!novaVideoToggleDurationSnapshotReady) {
            updateVideoPlaybackDurationForTermination();
        }
        novaVideoToggleDurationSnapshotReady = false;
        novaVideoToggleRequestPending = true;
        return ClientInformationCache.INSTANCE.cloneAndSnapshotClientInformationForMethods(methods);
    }

    public void previous() {
        MediaControlStatesElement controls = transport.getMediaControls();
        if (controls != null) {
            PreviousControlStateElement previous = controls.previous();
            if (previous != null) {
                boolean isNovaVideoPlayback = MediaType.VIDEO == this.currentlyPlayingMediaType
                        && isNovaMusicVideo();
                // While a Nova video navigation or a Nova audio navigation response is still
                // outstanding, further presses are dropped so one skip cannot be sent twice.
                if (isNovaVideoPlayback && novaVideoNavigationInFlight
                        || activeNovaAudioTrack() != null
                                && pendingNovaAudioNavigationResponseOwnerId != null) {
                    return;
                }
                if (previous.isDisabled()) {
                    dispatchControlRefusal("previous", previous.onDisabledPreviousControlSelected());
                    // For Nova video or Nova audio, a disabled control ends here after reporting
                    // the refusal; other media still runs its onPrevious actions.
                    if (isNovaVideoPlayback || activeNovaAudioTrack() != null) {
                        return;
                    }
                } else {
                    dispatchMethods(previous.onEnabledPreviousControlSelected());
                }
                MediaActionsElement audioActions = activeAudioActionsOrCurrent();
                List<Method> actionMethods = audioActions == null
                        ? Collections.emptyList()
                        : audioActions.onPrevious();
                // A Nova video previous with no actions would arm the navigation gate with nothing
                // to release it, so it returns before arming.
                if (isNovaVideoPlayback
                        && (actionMethods == null
                                || actionMethods.isEmpty())) {
                    return;
                }
                if (isNovaVideoPlayback) {
                    armNovaVideoNavigationGate();
                    beginProvisionalNovaVideoDuration();
                }
                if (MediaType.VIDEO == this.currentlyPlayingMediaType) {
                    setTogglingAudioVideoToggle(true);
                    // State 2 is treated as buffering: a non-Nova video records a zero duration,
                    // and Nova clears the value to null instead of reporting time spent buffering.
                    if (this.previousPlaybackState == 2) {
                        ClientInformationCache.INSTANCE
                                .setVideoPlaybackDurationMilliSeconds(
                                        isNovaMusicVideo() ? null : Long.valueOf(0L));
                    } else {
                        updateVideoPlaybackDurationForTermination();
                    }
                }
                ActiveHarleyTrack harleyTrack =
                        isNovaVideoPlayback ? null : activeNovaAudioTrack();
                // The Nova audio path is used only when the actions contain a navigation HTTP
                // request; otherwise it falls back to ordinary lifecycle dispatch.
                if (harleyTrack != null
                        && playbackNavigationHttpRequest(actionMethods) == null) {
                    harleyTrack = null;
                }
                long navigationTimestampMs = System.currentTimeMillis();
                // The same timestamp is passed both to the segment-duration capture and to the
                // Nova audio dispatch, so both see one navigation instant.
                boolean wasBuffering = MediaType.AUDIO == this.currentlyPlayingMediaType
                        && this.previousPlaybackState == 2;
                if (harleyTrack != null) {
                    captureDeviceConnectivity();
                    ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
                } else {
                    captureSegmentDurationForTermination(navigationTimestampMs);
                }
                // Audio that was buffering at the press gets no "userPrev" termination reason; the
                // Nova audio path sets its reason through its own dispatch.
                if (harleyTrack == null && !wasBuffering) {
                    setTerminationReasonForCurrentPlayback(
                            "userPrev");
                }
                try {
                    if (isNovaVideoPlayback) {
                        dispatchNovaVideoNavigationMethods(
                                actionMethods,
                                "userPrev");
                    } else if (harleyTrack != null) {
                        dispatchNovaAudioNavigationMethods(
                                actionMethods,
                                harleyTrack,
                                navigationTimestampMs,
                                "userPrev");
                    } else {
                        dispatchCurrentPlaybackLifecycleMethods(actionMethods);
                    }
                } catch (RuntimeException e) {
                    // A failed dispatch must release the Nova video gate, or every later
                    // previous/next would be dropped by the in-flight check above.
                    if (isNovaVideoPlayback) {
                        clearNovaVideoNavigationGate();
                    }
                    throw e;
                }
                if (MediaType.AUDIO == this.currentlyPlayingMediaType) {
                    armActiveTrackStreamedOwnerExpiry();
                }
                // Non-Nova video starts a new playback instance id for each navigation; Nova video
                // leaves it alone.
                if (MediaType.VIDEO == this.currentlyPlayingMediaType && !isNovaMusicVideo()) {
                    ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
                }
            }
        }
    }

    public void reInitialize() {
        sendMediaControllerCustomAction(
                "reInitializeAudioPlayer",
                null);
    }

    public void recordPrewarmHit(String trackId) {
        resolvePrewarm(trackId,
                PerformanceConstants.Phase.PREWARM_HIT);
    }

    public void recordPrewarmMiss(String trackId) {
        resolvePrewarm(trackId,
                PerformanceConstants.Phase.PREWARM_MISS);
    }

    public void releasePrewarm(String trackId) {
        recordPrewarmMiss(trackId);
        clearPromotion();
    }

    public void removeAdStateCallback(AdStateCallback adstatecallback) {
        adStateCallbacks.remove(adstatecallback);
    }

    public void removeAudioStatsCallback(AudioStatsCallback audiostatscallback) {
        audioStatsCallbacks.remove(audiostatscallback);
    }

    public void removeAudioVideoCallback() {
        audioVideoCallback = null;
    }

    public void removeBufferCallback(BufferCallback buffercallback) {
        bufferCallbacks.remove(buffercallback);
    }

    public void removeContentStateCallback(ContentStateCallback contentstatecallback) {
        contentStateCallbacks.remove(contentstatecallback);
    }

    public void removeDecodedAudioDurationCallback(DecodedAudioDurationCallback decodedaudiodurationcallback) {
        decodedAudioDurationCallbacks.remove(decodedaudiodurationcallback);
    }

    public void removeDiscoveryCallback(NowPlayingDiscoveryCallback nowplayingdiscoverycallback) {
        discoveryCallbacks.remove(nowplayingdiscoverycallback);
    }

    public void removeDurationCallback(DurationCallback durationcallback) {
        durationCallbacks.remove(durationcallback);
    }

    public void removeLiveEventStateCallback(LiveEventStateCallback liveeventstatecallback) {
        liveEventStateCallbacks.remove(liveeventstatecallback);
    }

    public void removeLiveVideoCallback() {
        liveVideoCallback = null;
    }

    public void removeOnEnqueuedStartCallback(OnEnqueuedStartCallback onenqueuedstartcallback) {
        onEnqueuedStartCallbacks.remove(onenqueuedstartcallback);
    }

    public void removePlaybackNotification() {
        notification = null;

        for (PlaybackNotificationCallback callback : notificationCallbacks) {
            callback.onPlaybackNotificationRemove();
        }
    }

    public void removePlaybackNotificationCallback(
            PlaybackNotificationCallback playbacknotificationcallback) {
        notificationCallbacks.remove(playbacknotificationcallback);
    }

    public void removePositionCallback(PositionCallback positioncallback) {
        positionCallbacks.remove(positioncallback);
    }

    public void removeSeekCallback(SeekCallback seekcallback) {
        seekCallbacks.remove(seekcallback);
    }

    public void removeStateCallback(StateCallback statecallback) {
        stateCallbacks.remove(statecallback);
    }

    public void reportAdTerminated() {
        // Dispatch the terminal ad event exactly once.
        if (adTerminationReported) {
            return;
        }
        adTerminationReported = true;
        dispatchAdEvent(PodcastAdEventsEnum.AD_TERMINATED,
                adSkipRequested ? "AD_SKIPPED" : "AD_COMPLETED");
    }

    public void reportAudioVideoSwitchTimeout(boolean switchedToVideo, String trackId) {
        logger.debug("A/V switch playback timeout: target={}", switchedToVideo ? "VIDEO" : "AUDIO");
        reportAudioVideoPlaybackFailureSafely(switchedToVideo, null, trackId, null);
    }

    public void reportNovaVideoRebuffer(long oid, long rebufferDurationMilliSeconds,
            Long transferBytesPerSecond) {
        // Rebuffers of 10 ms or less, or outside Nova music-video playback in the video player
        // (podcast and ad playback excluded), are not reported; cached rebuffer fields are cleared
        // either way so no stale values leak into other events.
        if (rebufferDurationMilliSeconds <= 10L
                || !isNovaMusicVideo()
                || !isPlayingVideo()
                || !isVideoPlayer()
                || isVideoPodcast()
                || isAdPlayback()) {
            ClientInformationCache.INSTANCE.clearVideoRebufferInformation();
            return;
        }

        VideoMediaEventsElement videoMediaEventsElement = videoMedia.getMediaEventsElement();
        if (videoMediaEventsElement == null) {
            ClientInformationCache.INSTANCE.clearVideoRebufferInformation();
            return;
        }

        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setVideoTrackProgress(oid);
        cache.setVideoRebufferDurationMilliSeconds(rebufferDurationMilliSeconds);
        cache.setVideoTransferBytesPerSecond(transferBytesPerSecond);
        logger.debug(
                "NOVA video rebuffer completed: durationMs={}, positionMs={}, transferBps={}",
                rebufferDurationMilliSeconds, oid, transferBytesPerSecond);
        // Rebuffer fields are cached only for the duration of this dispatch and cleared even if
        // dispatch throws.
        try {
            dispatchVideoMethods(videoMediaEventsElement.onRebuffered());
        } finally {
            cache.clearVideoRebufferInformation();
        }
    }

    public void resetAudioVideoSwitchStateForTerminal() {
        resetAudioVideoSwitchState();
    }

    public void seekControlSelected() {
        MediaControlStatesElement transportControls = transport.getMediaControls();
        if (transportControls != null) {
            ScrubControlStateElement scrubControls = transportControls.scrub();
            if (scrubControls != null) {
                if (scrubControls.isDisabled()) {
                    dispatchControlRefusal("scrub", scrubControls.onDisabledScrubControlSelected());
                } else {
                    dispatchMethods(scrubControls.onEnabledScrubControlSelected());
                }
            }
        }
    }

    public void seekTo(int i) {
        // Seeking is silently skipped when the media browser is not connected, since no controller
        // is available.
        if (!mediaBrowserClient.isConnected()) {
            return;
        }
        mediaBrowserClient.getMediaController().getTransportControls().seekTo(i);
    }

    /**
     * Handles a user skip to the next item: dispatches the next control's methods,
     * then the onNext actions of the current media.
     */
    public void serverSkipNext() {
        // Any fast-skip state is cleared first, so this skip starts from a clean state whether or
        // not the control is present.
        fastSkipInFlight = false;
        fastSkipTerminationPending = false;
        fastSkipMediaBound = false;
        MediaControlStatesElement controls = transport.getMediaControls();
        if (controls != null) {
            NextControlStateElement next = controls.next();
            if (next != null) {
                boolean isNovaVideoPlayback = MediaType.VIDEO == this.currentlyPlayingMediaType
                        && isNovaMusicVideo();
                // Unlike previous, next also waits on a pending Nova video navigation response,
                // not just the in-flight gate.
                if (isNovaVideoPlayback
                        && (novaVideoNavigationInFlight
                                || pendingNovaVideoNavigationResponseOwnerId != null)
                        || activeNovaAudioTrack() != null
                                && pendingNovaAudioNavigationResponseOwnerId != null) {
                    return;
                }
                if (next.isDisabled()) {
                    dispatchControlRefusal("next", next.onDisabledNextControlSelected());
                    if (isNovaVideoPlayback || activeNovaAudioTrack() != null) {
                        return;
                    }
                } else {
                    // The skip gate is armed only for audio and before dispatch; every early
                    // return after it in the Nova audio path clears it again.
                    if (MediaType.AUDIO == this.currentlyPlayingMediaType) {
                        armSkipGate();
                    }
                    // An enabled next drops any enqueued start and media and cancels ad-break exit
                    // and ad-load latency tracking, so they do not outlive the skip.
                    enqueuedStart = false;
                    audioMedia.setEnqueuedMedia(null);
                    PerformanceEventHandlerAccessor.cancelAdBreakExit(
                            "nextDuringBreakExit");
                    PerformanceTracker.cancelLatencyTracking(
                            PerformanceConstants.LatencyCode.AD_LOAD);
                    dispatchMethods(next.onEnabledNextControlSelected());
                }
                MediaActionsElement audioActions = activeAudioActionsOrCurrent();
                List<Method> actionMethods = audioActions == null
                        ? Collections.emptyList()
                        : audioActions.onNext();
                if (isNovaVideoPlayback
                        && (actionMethods == null
                                || actionMethods.isEmpty())) {
                    return;
                }
                ActiveHarleyTrack harleyTrack = isNovaVideoPlayback
                        ? null
                        : activeNovaAudioTrack();
                // Nova audio with no onNext actions has nothing to navigate, so the skip gate
                // armed above is released here.
                if (harleyTrack != null
                        && (actionMethods == null || actionMethods.isEmpty())) {
                    clearSkipGate();
                    return;
                }
                if (isNovaVideoPlayback) {
                    armNovaVideoNavigationGate();
                    beginProvisionalNovaVideoDuration();
                }
                if (MediaType.VIDEO == this.currentlyPlayingMediaType) {
                    setTogglingAudioVideoToggle(true);
                    if (this.previousPlaybackState == 2) {
                        ClientInformationCache.INSTANCE
                                .setVideoPlaybackDurationMilliSeconds(
                                        isNovaMusicVideo() ? null : Long.valueOf(0L));
                    } else {
                        updateVideoPlaybackDurationForTermination();
                    }
                }
                if (harleyTrack != null
                        && playbackNavigationHttpRequest(actionMethods) == null) {
                    harleyTrack = null;
                }
                long navigationTimestampMs = System.currentTimeMillis();
                if (harleyTrack != null) {
                    captureDeviceConnectivity();
                    ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
                } else {
                    // Without the Nova audio path, termination is always recorded as "userNext";
                    // unlike previous, buffering audio is not exempted.
                    captureSegmentDurationForTermination(navigationTimestampMs);
                    setTerminationReasonForCurrentPlayback(
                            "userNext");
                }
                try {
                    if (isNovaVideoPlayback) {
                        dispatchNovaVideoNavigationMethods(
                                actionMethods,
                                "userNext");
                    } else if (harleyTrack != null) {
                        dispatchNovaAudioNavigationMethods(
                                actionMethods,
                                harleyTrack,
                                navigationTimestampMs,
                                "userNext");
                    } else {
                        dispatchCurrentPlaybackLifecycleMethods(actionMethods);
                    }
                } catch (RuntimeException e) {
                    // The gate is cleared before rethrowing, so a failed dispatch does not block
                    // later navigation.
                    if (isNovaVideoPlayback) {
                        clearNovaVideoNavigationGate();
                    }
                    throw e;
                }
                // Only audio arms the trackStreamed owner expiry, which bounds how long the
                // pending navigation owner is held.
                if (MediaType.AUDIO == this.currentlyPlayingMediaType) {
                    armActiveTrackStreamedOwnerExpiry();
                }
                if (MediaType.VIDEO == this.currentlyPlayingMediaType && !isNovaMusicVideo()) {
                    ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
                }
            }
        }
    }

    //region setters

    public void setActiveEngineIsVideo(boolean activeEngineIsVideo) {
        // A Nova music video engine becoming active starts a new segment listen clock
        boolean switchedToNovaVideoEngine = activeEngineIsVideo && !this.activeEngineIsVideo && isNovaMusicVideo();
        this.activeEngineIsVideo = activeEngineIsVideo;
        if (switchedToNovaVideoEngine) {
            ClientInformationCache.INSTANCE.resetSegmentListenClock();
        }
    }

    public void setAdState(boolean isPlayingAd, int adIndexInBreak, int adCountInBreak, boolean reportTransitions) {
        if (isPlayingAd != this.isPlayingAd
                || adIndexInBreak != this.adIndexInBreak
                || adCountInBreak != this.adCountInBreak) {

            boolean wasPlayingAd = this.isPlayingAd;
            // Outgoing ad ended when ads stop entirely or the index moves to another ad in the
            // same break; a count-only change within the same ad reports nothing.
            boolean shouldReportBreakEnded = wasPlayingAd && (!isPlayingAd || adIndexInBreak != this.adIndexInBreak);
            // A new ad begins when ads start from content or the index changes while still in a
            // break, so skip and termination flags reset per ad, not per break.
            boolean shouldRecordNewAd = isPlayingAd && (!wasPlayingAd || adIndexInBreak != this.adIndexInBreak);

            // Report termination of the outgoing ad if that was not reported yet.
            if (shouldReportBreakEnded && !adTerminationReported && reportTransitions) {
                // Runs before the fields are overwritten so the report still sees the outgoing
                // ad's index and facts; adTerminationReported keeps it to one report per ad.
                reportAdTerminated();
            }

            // Assigned before the transition block below, which relies on the new value when it
            // dispatches events and checks the video state.
            this.isPlayingAd = isPlayingAd;
            if (isPlayingAd) {
                clearVideoLikeActions();
            }
            this.adIndexInBreak = adIndexInBreak;
            this.adCountInBreak = adCountInBreak;
            this.adTimeRemainingMs = 0;
            if (shouldReportBreakEnded) {
                adStartedAtMs = 0;
            }
            if (shouldRecordNewAd) {
                adSkipRequested = false;
                adTerminationReported = false;
            }
            if (!isPlayingAd) {
                // Leaving a break clears both the playing and the loading ad facts, so nothing
                // from the last ad leaks into content reporting.
                setCurrentAdFacts(null, null, null, 0);
                setLoadingAdFacts(null, null, null, 0);
                ClientInformationCache.INSTANCE.clearAdInformation();
            }

            // Transition events fire only on a real ad/content flip and only when the caller asks
            // for them; index-only changes inside a break skip this block.
            if (reportTransitions && wasPlayingAd != isPlayingAd) {
                if (!isPlayingAd) {
                    // The first switch from ads to content counts as the episode start (pre-roll
                    // just ended); later switches count as a break ending mid-episode.
                    boolean hadPlayedContentBeforeAd = contentHasPlayed;
                    contentHasPlayed = true;
                    if (!hadPlayedContentBeforeAd) {
                        dispatchEpisodeStarted();
                    } else {
                        dispatchAdEvent(PodcastAdEventsEnum.BREAK_ENDED);
                    }
                    ClientInformationCache.INSTANCE.clearAdInformation();
                    reportEpisodeSegmentBoundary(false);
                    // For video podcasts that are playing video, the ad-break-ended performance
                    // event waits until a surface provider exists.
                    if (isVideoPodcast() && (!isPlayingVideo() || videoSurfaceProvider != null)) {
                        PerformanceEventHandlerAccessor.onAdBreakEnded(isPlayingVideo());
                    }
                } else {
                    if (isVideoPodcast()) {
                        PerformanceEventHandlerAccessor.cancelAdBreakExit("adStartedDuringBreakExit");
                    }
                    // A break that starts before any content has played is a pre-roll, so no
                    // segment boundary or BREAK_STARTED event is sent for it.
                    if (contentHasPlayed) {
                        reportEpisodeSegmentBoundary(true);
                        dispatchAdEvent(PodcastAdEventsEnum.BREAK_STARTED);
                    }
                }
            }

            // Notify callbacks on the foreground thread
            if (!adStateCallbacks.isEmpty()) {
                Handlers.INSTANCE.getForeground().post(() -> {
                    for (AdStateCallback callback : adStateCallbacks) {
                        callback.onAdStateChange(isPlayingAd, adIndexInBreak, adCountInBreak);
                    }
                });
            }
        }
    }

    public void setAdTimeRemaining(long remainingMs) {
        // Unchanged values are dropped so repeated ticks with the same remaining time do not flood
        // the foreground thread.
        if (remainingMs != adTimeRemainingMs) {
            this.adTimeRemainingMs = remainingMs;
            if (!adStateCallbacks.isEmpty()) {
                Handlers.INSTANCE.getForeground().post(() -> {
                    for (AdStateCallback callback : adStateCallbacks) {
                        callback.onAdTimeRemainingChange(remainingMs);
                    }
                });
            }
        }
    }

    public void setBufferPosition(long bufferPosition) {
        postBufferUpdates(bufferPosition);
    }

    public void setContentLoading() {
        if (!contentStateCallbacks.isEmpty()) {
            // Content state callbacks run on the calling thread, unlike the ad and duration
            // callbacks, which are posted to the foreground thread.
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onContentLoading();
            }
        }
    }
    public void setContentReady() {
        if (!contentStateCallbacks.isEmpty()) {
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onContentReady();
            }
        }
    }

    public void setCurrentAdFacts(String id, String idType, String position, long durationMs) {
        this.adId = id;
        this.adIdType = idType;
        this.adPosition = position;
        this.adDurationMs = durationMs;
    }

    public void setDecodedAudioDuration(long generation, String contentId, long durationMs) {
        // update() returns false for a stale or unchanged report, which, like having no listeners,
        // skips the post entirely.
        if (!decodedAudioDurationState.update(generation, contentId, durationMs)
                || decodedAudioDurationCallbacks.isEmpty()) {
            return;
        }
        Handlers.INSTANCE.getForeground().post(() -> {
            // Checked again on the foreground thread, because a newer generation or content may
            // have arrived between posting and running; stale values are dropped.
            if (!decodedAudioDurationState.isCurrent(generation, contentId, durationMs)) {
                return;
            }
            for (DecodedAudioDurationCallback callback : decodedAudioDurationCallbacks) {
                callback.onDecodedAudioDurationChange(contentId, durationMs);
            }
        });

    }

    public void setEnqueuedStart(final boolean enqueuedStart) {
        this.enqueuedStart = enqueuedStart;
        if (enqueuedStart) {
            armEnqueuedAdLoadStart();
        }
    }

    public void setLoadingAdFacts(String id, String idType, String position, long durationMs) {
        this.loadingAdId = id;
        this.loadingAdIdType = idType;
        this.loadingAdPosition = position;
        this.loadingAdDurationMs = durationMs;
    }

    public void setNewAudioPlayback(boolean newAudioPlayback) {
        this.newAudioPlayback = newAudioPlayback;
    }

    public void setNewLiveVideoPlayback(boolean newLiveVideoPlayback) {
        this.newLiveVideoPlayback = newLiveVideoPlayback;
    }

    public void setNewVideoPlayback(boolean newVideoPlayback) {
        this.newVideoPlayback = newVideoPlayback;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
        // Progress goes to the audio or the video progress field depending on what is playing;
        // video podcasts keep both in step; live video writes neither.
        if (isVideoAd()) {
            // The cast to int keeps only the low 32 bits, so positions past about 24.8 days of
            // milliseconds would wrap.
            ClientInformationCache.INSTANCE.setTrackProgress((int) playbackPosition);
        } else if (MediaType.VIDEO == currentlyPlayingMediaType) {
            ClientInformationCache.INSTANCE.setVideoTrackProgress(playbackPosition);
            if (isVideoPodcast()) {
                ClientInformationCache.INSTANCE.setTrackProgress((int) playbackPosition);
            }
        } else if (MediaType.LIVE_VIDEO != currentlyPlayingMediaType) {
            ClientInformationCache.INSTANCE.setTrackProgress((int) playbackPosition);
            if (isVideoPodcast()) {
                ClientInformationCache.INSTANCE.setVideoTrackProgress(playbackPosition);
            }
        }
        postPositionUpdates(playbackPosition);
    }

    public void setPlaybackPrepared() {
        if (!contentStateCallbacks.isEmpty()) {
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onPlaybackPrepared();
            }
        }
    }

    public void setPlaybackSkippedToNext() {
        if (!contentStateCallbacks.isEmpty()) {
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onPlaybackSkippedToNext();
            }
        }
    }

    public void setPlaybackSpeed(final float speed) {
        Bundle bundle = new Bundle();
        bundle.putFloat("playbackSpeed", speed);
        sendMediaControllerCustomAction("setPlaybackSpeed", bundle);
    }

    public void setPlayerUnloadedAfterToggle(boolean isPlayerUnloadedAfterToggle) {
        this.isPlayerUnloadedAfterToggle = isPlayerUnloadedAfterToggle;
    }

    /**
     * Same routing as setPlaybackPosition, but audio progress uses the variant without a max
     * update, so seeking back does not lower the furthest-reached position.
     */
    public void setSeekPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
        if (isVideoAd()) {
            ClientInformationCache.INSTANCE.setTrackProgressWithoutMaxUpdate((int) playbackPosition);
        } else if (MediaType.VIDEO == currentlyPlayingMediaType) {
            ClientInformationCache.INSTANCE.setVideoTrackProgress(playbackPosition);
            if (isVideoPodcast()) {
                ClientInformationCache.INSTANCE.setTrackProgressWithoutMaxUpdate((int) playbackPosition);
            }
        } else if (MediaType.LIVE_VIDEO != currentlyPlayingMediaType) {
            ClientInformationCache.INSTANCE.setTrackProgressWithoutMaxUpdate((int) playbackPosition);
            if (isVideoPodcast()) {
                ClientInformationCache.INSTANCE.setVideoTrackProgress(playbackPosition);
            }
        }
        postPositionUpdates(playbackPosition);
    }

    public void setTogglingAudioVideoToggle(boolean toggling) {
        this.togglingAudioVideoToggle = toggling;
    }

    public void setTotalPlaybackDuration(final long totalDurationMs) {
        postDurationUpdates(totalDurationMs);
    }

    public void setVideoContentDuration(String contentId, long durationMs) {
        // Zero or negative durations are ignored and the last good value is kept.
        if (durationMs <= 0) {
            return;
        }
        this.videoContentDurationContentId = contentId;
        this.videoContentDurationMs = durationMs;
        if (!decodedAudioDurationCallbacks.isEmpty()) {
            Handlers.INSTANCE.getForeground().post(() -> {
                for (DecodedAudioDurationCallback callback : decodedAudioDurationCallbacks) {
                    callback.onVideoContentDurationChange(contentId, durationMs);
                }
            });
        }
    }

    public void setVideoPlaybackRestarted() {
        if (!contentStateCallbacks.isEmpty()) {
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onVideoPlaybackRestarted();
            }
        }
    }

    public void setVideoSurfaceProvider(final VideoSurfaceProvider videoSurfaceProvider) {
        VideoSurfaceProvider previousVideoSurfaceProvider = this.videoSurfaceProvider;
        this.videoSurfaceProvider = videoSurfaceProvider;

        // Report when the new provider no longer offers first-frame tracking that the previous one did.
        if (previousVideoSurfaceProvider != null
                && previousVideoSurfaceProvider.supportsPlaybackActionFirstFrameTracking()
                && (videoSurfaceProvider == null
                        || !videoSurfaceProvider.supportsPlaybackActionFirstFrameTracking())) {
            notifyPlaybackActionVideoOutputRemoved();
        }
    }

    public void showAudioStats() {
        enableAudioStatsMethod();
    }

    public void showSurfaceView() {
        // Copied to a local so the null check and the posted task use the same instance even if
        // the field is reassigned meanwhile.
        AudioVideoCallback audioVideoCallback = this.audioVideoCallback;
        if (audioVideoCallback == null) {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            if (audioVideoCallback != null) {
                audioVideoCallback.showSurfaceView();
            }
        });
    }

    public void skipCurrentAd() {
        sendMediaControllerCustomAction("skipCurrentAd", null);
    }

    /** Resolves the prewarm of the given media as skipped. */
    public void skipPrewarm(String mediaId) {
        resolvePrewarm(mediaId, PerformanceConstants.Phase.PREWARM_SKIPPED);
    }

    /** Starts a new Nova video metrics session when none is open for this media, and opens a segment. */
    public void startNovaVideoMetricsSessionIfNeeded(String novaVideoMetricsMediaId) {
        // Only Nova music videos keep these metrics; every other media type is a no-op.
        if (!isNovaMusicVideo()) {
            return;
        }
        clearNovaVideoNavigationGate();

        // A new session is needed when none is open, the previous one was finalized, or the media
        // id changed; otherwise only the segment is reopened.
        if (novaVideoMetricsSessionPending || novaVideoMetricsSessionFinalized
                || !StringUtils.equals(this.novaVideoMetricsMediaId, novaVideoMetricsMediaId)) {
            // Generation and owner-id changes are made together under the lock so no reader sees a
            // new generation with the old response owners.
            synchronized (this) {
                // A fresh generation is taken only when none exists yet or the current one already
                // belongs to the metrics session; a generation assigned earlier by a contract is
                // reused.
                if (currentVideoContractGeneration == -1 || currentVideoContractGeneration == novaVideoMetricsGeneration) {
                    currentVideoContractGeneration = ++nextVideoContractGeneration;
                }
                novaVideoMetricsGeneration = currentVideoContractGeneration;
                activeNovaVideoResponseOwnerId = null;
                clearActiveNovaVideoResponseTimeout();
                pendingVideoContractResponseOwnerId = null;
                pendingNovaVideoNavigationResponseOwnerId = null;
                pendingNovaVideoNavigationRequestMethod = null;
                pendingNovaVideoNavigationTerminationReason = null;
            }
            // -1 marks the clock as stopped; startVideoPlaybackDurationClock only starts it from
            // that state.
            videoPlaybackClockStartedAtElapsedMilliSeconds = -1;
            videoCurrentPlaybackDurationMilliSeconds = 0;
            videoTotalPlaybackDurationSeconds = 0;
            ClientInformationCache.INSTANCE.startNewVideoPlaybackMetricsSession();
            this.novaVideoMetricsMediaId = novaVideoMetricsMediaId;
            novaVideoMetricsSessionPending = false;
            novaVideoMetricsSessionFinalized = false;
            novaVideoToggleDurationSnapshotReady = false;
            novaVideoScrubEventPending = false;
            suppressNextNovaVideoStartAfterScrub = false;
        }
        novaVideoMetricsSegmentOpen = true;
    }

    public void startVideoPlaybackDurationClock() {
        // Only a stopped clock (-1) is started, so repeated calls do not move the start time and
        // lose elapsed time.
        if (videoPlaybackClockStartedAtElapsedMilliSeconds < 0) {
            videoPlaybackClockStartedAtElapsedMilliSeconds = elapsedRealtime();
        }
        if (isNovaMusicVideo()) {
            novaVideoMetricsSegmentOpen = true;
        }
    }

    public void startVideoPreview(final String mediaId, final String token, final String resumeTimestamp, final Map<String, String> finePartnerData, final boolean isTrailer) {
        startVideoPreview(mediaId, token, resumeTimestamp, finePartnerData, isTrailer, false);
    }

    public void stopVideoPreview() {
        recordPrewarmMiss(prewarmedMediaId);
        sendMediaControllerCustomAction("stopPreview", null);
    }

    /*
     * Switches between audio and video output in place, without reloading the current content.
     */
    public void toggleAvInPlace(final boolean goingToVideo) {
        if (goingToVideo) {
            // The media type is set before the clock starts and the cache is updated, because
            // later reads branch on currentlyPlayingMediaType.
            currentlyPlayingMediaType = MediaType.VIDEO;
            playerPreferences.playVideo();
            startVideoPlaybackDurationClock();
            ClientInformationCache.INSTANCE.setVideoPlaybackResumedTimeStamp(System.currentTimeMillis());
            ClientInformationCache.INSTANCE.setAudioVideoState(VideoMediaStateClientInformation.AudioVideoState.VIDEO.toString());
            sendMediaControllerCustomAction("videoOutputOn", null);
        } else {
            // The elapsed video time is flushed while the type is still VIDEO; once it is set to
            // AUDIO, later checks no longer treat this as video.
            if (currentlyPlayingMediaType == MediaType.VIDEO) {
                updateVideoPlaybackDuration();
            }
            currentlyPlayingMediaType = MediaType.AUDIO;
            clearVideoLikeActions();
            playerPreferences.playAudio();
            ClientInformationCache.INSTANCE.setAudioVideoState(VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString());
            sendMediaControllerCustomAction("videoOutputOff", null);
        }
    }

    public void toggleDebugLogging() {
        sendMediaControllerCustomAction("logLevelChanged", null);
    }

    public void toggleToAudio() {

        // Position resets to 0 while the type is still the previous one, so the reset goes to the
        // matching progress field before the switch to audio.
        setPlaybackPosition(0);
        currentlyPlayingMediaType = MediaType.AUDIO;
        clearVideoLikeActions();
        playerPreferences.playAudio();
        // Only set for Nova music videos, so a later audio start can be recognized as the end of
        // this toggle.
        awaitingNovaAudioStartAfterVideoToggle = isNovaMusicVideo();
        setNewAudioPlayback(true);
        sendMediaControllerCustomAction("toggleToAudio", null);
        logger.debug("Toggling to audio");
        ClientInformationCache.INSTANCE.setAudioVideoState(VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString());

    }

    public void toggleToVideo() {

        currentlyPlayingMediaType = MediaType.VIDEO;
        playerPreferences.playVideo();

        Bundle bundle = new Bundle();
        bundle.putBoolean("explicitAudioVideoToggle", true);

        sendMediaControllerCustomAction("toggleToVideo", bundle);

        if (isVideoPodcast()) {
            ClientInformationCache.INSTANCE.setAudioVideoState(VideoMediaStateClientInformation.AudioVideoState.VIDEO.toString());
        }

        logger.debug("Toggling to video");
    }

    /** Publishes the accumulated video playback duration to the client information cache. */
    public void updateVideoPlaybackDuration() {
        // Video podcasts publish only while video is playing; all other media always publish.
        if (!isVideoPodcast() || isPlayingVideo()) {
            // A Nova music video with no open segment publishes a null segment duration but still
            // publishes the running total.
            if (isNovaMusicVideo() && !novaVideoMetricsSegmentOpen) {
                ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(null);
                ClientInformationCache.INSTANCE.setVideoTotalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationSeconds);
                return;
            }
            // Stops the clock and folds elapsed time into the current and total durations; returns
            // whether it was running.
            boolean clockWasPausedMidSegment = pauseVideoPlaybackDurationClock();

            // A zero-length segment is published only if the clock was actually running, so an
            // idle call does not send an empty segment.
            if (clockWasPausedMidSegment || videoCurrentPlaybackDurationMilliSeconds != 0) {
                ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(videoCurrentPlaybackDurationMilliSeconds);
                ClientInformationCache.INSTANCE.setVideoTotalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationSeconds);
                // Reset after publishing so the next segment starts from zero while the total
                // keeps accumulating.
                videoCurrentPlaybackDurationMilliSeconds = 0;
                if (isNovaMusicVideo()) {
                    novaVideoMetricsSegmentOpen = false;
                }
            } else if (isNovaMusicVideo()) {
                ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(null);
                ClientInformationCache.INSTANCE.setVideoTotalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationSeconds);
                novaVideoMetricsSegmentOpen = false;
            }
        }
    }

    public boolean usesExoVideoEngine() {
        return isNovaMusicVideo || isVideoAd() || isVideoPodcast;
    }

    public void videoMediaViewed() {
        VideoMediaMetadataElement metadataElement = videoMedia.getMediaMetadataElement();
        if(metadataElement != null) {
            long nowMs = SystemClock.elapsedRealtime();
            // Reports a view at most once per second for the same media id; a different id or a
            // null id is always reported straight away.
            if (metadataElement.mediaId() == null
                    || !metadataElement.mediaId().equals(lastViewedVideoMediaId)
                    || nowMs - lastVideoMediaViewedAtMs >= REPEATED_VIDEO_PAGE_VIEW_WINDOW_MS) {
                lastViewedVideoMediaId = metadataElement.mediaId();
                lastVideoMediaViewedAtMs = nowMs;
                dispatchMethods(metadataElement.onMediaViewed());
            }
        }
    }

    /**
     * Connectivity is captured and the old progress cleared before the segment duration is
     * finalised with the given progress.
     */
    private void captureSegmentDurationForTermination(long trackProgressMs) {
        captureDeviceConnectivity();
        ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
        finalizeSegmentListenedDuration(trackProgressMs);
    }

    private void clearMediaMethod(boolean callOnStopped, boolean clearNextVideoContract) {
        final boolean wasAdPlayback = isAdPlayback();
        final boolean wasVideoAd = isVideoAd();
        // Read the ad and track state before resetAudioVideoSwitchState below wipes it, since
        // every later decision in this method depends on the pre-clear values.
        final ActiveHarleyTrack completingTrack = activeNovaAudioTrack();
        final String completingGroup = completingTrack == null ? null
                : ClientInformationCache.INSTANCE.terminationReasonForHarleyIdentity(
                        completingTrack.playerGeneration, completingTrack.trackId);
        // Only an explicit user next/prev, a natural track finish or a switch to video count as a
        // skip; any other reason, or no recorded reason, lets the stop path below run and emit
        // onStopped.
        final boolean userInitiatedSkip = "userNext".equals(completingGroup)
                || "userPrev".equals(completingGroup)
                || "trackFinished".equals(completingGroup)
                || "toggleToVideo".equals(completingGroup);
        final boolean wasVideoPodcast = isVideoPodcast;
        // Once set, the pending flag stays true across later clears; it only becomes true here
        // when the outgoing media was a video podcast still playing as video.
        videoPodcastClearPending = videoPodcastClearPending || wasVideoPodcast && isPlayingVideo();
        resetAudioVideoSwitchState(clearNextVideoContract);
        resetFastSkipAndEnqueuedState();
        // Cannot call onStopped() on a null MediaEventsElement
        MediaEventsElement events = completingTrack == null
                ? audioMedia.getMediaEventsElement()
                : completingTrack.events;
        if(events != null) {
            // A video ad is terminated at most once: after this branch the state is TERMINAL, so a
            // second clear for the same ad skips it.
            if (wasVideoAd && advertisementState != AdvertisementState.TERMINAL) {
                captureSegmentDurationForTermination();
                ClientInformationCache.INSTANCE.setTerminationTrackProgressMs(playbackPosition);
                ClientInformationCache.INSTANCE.setClientTerminationReason("userStop");
                ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.STOPPED);
                advertisementState = AdvertisementState.TERMINAL;
                dispatchMethods(events.onStopped());
            } else if (callOnStopped && !isPlayingVideo() && !userInitiatedSkip) {
                captureSegmentDurationForTermination();
                setTerminationReasonForCurrentPlayback("userStop");
            }
            List<Method> completionMethods = null;
            // Completion events are sent only for audio that stopped without being a skip or a
            // video ad; a video ad already emitted onStopped in the branch above, so it must not
            // be sent twice.
            if (!isPlayingVideo() && !wasVideoAd && !userInitiatedSkip) {
                completionMethods = events.onStopped();
                // Tracks, video podcasts and audio podcasts get a snapshot of the client
                // information taken now, so the later transport stop and cache clears cannot
                // change what these events report.
                if (completingTrack != null || wasVideoPodcast || audioMedia.currentMediaIsPodcast()) {
                    completionMethods = ClientInformationCache.INSTANCE
                            .cloneAndSnapshotClientInformationForMethods(completionMethods);
                }
            }
            // Stop the transport before dispatching completion events, so listeners see playback
            // already halted.
            mediaBrowserClient.getMediaController().getTransportControls().stop();
            logger.debug("ClearMediaMethod called");
            if (completionMethods != null) {
                // When no stop callback was asked for, no termination progress was recorded for
                // this clear, so a stale value from an earlier stop is dropped before the events
                // go out.
                if (!callOnStopped) {
                    ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
                }
                dispatchMethods(completionMethods);
                // The streamed-owner expiry is keyed by the same player generation and track id
                // used above to look up the termination reason.
                if (completingTrack != null) {
                    armTrackStreamedOwnerExpiry(completingTrack.playerGeneration, completingTrack.trackId);
                }
            }

            String mediaId = audioMedia.mediaId();
            if (mediaId != null) {
                application.unRegisterOwner(mediaId);
            }
        }

        hdResources = null;
        spatialResources = null;

        audioMedia.clear();
        transport.clear();

        // While video is playing, the media controller is left alone unless the outgoing item was
        // a video ad; only then does it receive clearMedia.
        if(!isPlayingVideo() || wasVideoAd) {
            sendMediaControllerCustomAction("clearMedia", null);
        }

        transport.setAudioAttributes(null);
        transport.setDeviceCapability(null);

        notification = null;
        postNotificationUpdate(notificationCallbacks, null);

        // Undo anything that was done to handle ads
        if (wasAdPlayback) {
            clearAdvertisementPlayback();
        }
    }

    private void clearVideoMedia(long ownerGeneration) {
        clearVideoMedia(ownerGeneration, false);
    }

    private void dispatchVideoMethods(boolean videoEventFlag, List<Method> methods) {
        dispatchVideoMethods(videoEventFlag, ownsVideoPodcastEvents(), methods);
    }

    /**
     * Passing true keeps the deferred play/pause and the navigation gate, so a matching navigation
     * clear does not undo a video toggle still in progress.
     */
    private void resetAudioVideoSwitchState(boolean preserveNavigationGate) {
        if (!preserveNavigationGate) {
            clearDeferredPlayPause();
            clearNovaVideoNavigationGate();
        }
        isNovaMusicVideo = false;
        clearVideoLikeActions();
        isVideoPodcast = false;
        setAdState(false, 0, 0, false);
        isAudioVideoSwitchSession = false;
        audioVideoSwitchInProgress = false;
        awaitingNovaAudioStartAfterVideoToggle = false;
        audioPlaybackActive = false;
        transport.resetAudioVideoSwitchAuthority();
    }

    private void startVideoPreview(String mediaId, String contentUrl, String title, Map<String, String> metadata,
            boolean autoPlay, boolean loop) {
        sendMediaControllerCustomAction("startPreview",
                previewBundle(mediaId, contentUrl, title, metadata, autoPlay, loop));
    }

    /**
     * Routes a playback method to its handler, ignoring stale NOVA video responses.
     */
    public void handleMethods(Method method, String ownerId) {
        logger.debug("Handling playback method: type={}", method == null ? "null" : method.getClass().getSimpleName());
        if (method instanceof SetLikeActionMethod) {
            // Like actions are serialised on the transport and bypass the stale-response check
            // entirely.
            synchronized (this.transport) {
                setLikeActionMethod((SetLikeActionMethod) method, ownerId);
            }
        } else {
            final long methodGeneration = ScopedOwnerId.novaVideoGeneration(ownerId);
            // A response whose generation no longer matches the current video contract is dropped
            // before it can change any state, including the pending clear generation below.
            if (isStaleNovaVideoResponse(method, ownerId, methodGeneration)) {
                logger.debug("Ignoring stale NOVA video response: responseGeneration={}, currentGeneration={}",
                        methodGeneration, currentVideoContractGeneration);
                return;
            }
            final boolean matchingVideoNavigationMutation =
                    isMatchingNovaVideoNavigationMutation(method, ownerId, methodGeneration);
            final boolean matchingClearMedia =
                    matchingVideoNavigationMutation && method instanceof ClearMediaMethod;
            final boolean matchingVideoCleanup =
                matchingVideoNavigationMutation && method instanceof ClearVideoMediaMethod;
            // A ClearMediaMethod remembers which generation it targets, so a ClearVideoMediaMethod
            // arriving after it clears that same contract; any other method except
            // ClearVideoMediaMethod forgets it.
            final boolean expectedVideoCleanup = method instanceof ClearMediaMethod;
            if (expectedVideoCleanup) {
                // A negative generation means the owner id carries none, so the current contract
                // generation is used instead.
                pendingClearVideoGeneration = methodGeneration >= 0L
                        ? methodGeneration
                        : currentVideoContractGeneration;
            } else if (!(method instanceof ClearVideoMediaMethod)) {
                pendingClearVideoGeneration = -1L;
            }

            if (method instanceof ClearMediaMethod) {
                // Methods that replace or clear the current media advance the play response
                // generation first, so responses to the earlier play request can be told apart
                // from newer ones.
                advancePlayResponseGeneration();
                clearMediaMethod(true, matchingClearMedia);
            } else if (method instanceof SetMediaMethod) {
                advancePlayResponseGeneration();
                setMediaMethod((SetMediaMethod) method);
            } else if (method instanceof BufferMediaMethod) {
                advancePlayResponseGeneration();
                bufferMediaMethod((BufferMediaMethod) method);
            } else if (method instanceof BufferLiveVideoMediaMethod) {
                bufferLiveVideoMediaMethod((BufferLiveVideoMediaMethod) method);
            } else if (method instanceof PlayMediaMethod) {
                playMediaMethod((PlayMediaMethod) method);
            } else if (method instanceof PlayVideoMediaMethod) {
                playVideoMediaMethod((PlayVideoMediaMethod) method);
            } else if (method instanceof PlayLiveVideoMediaMethod) {
                playLiveVideoMediaMethod((PlayLiveVideoMediaMethod) method);
            } else if (method instanceof ResumeMediaMethod) {
                resumeMediaMethod((ResumeMediaMethod) method);
            } else if (method instanceof PauseMediaMethod) {
                pauseMediaMethod((PauseMediaMethod) method);
            } else if (method instanceof SetPlaybackNotificationMethod) {
                setPlaybackNotification((SetPlaybackNotificationMethod) method);
            } else if (method instanceof SetDiscoverySectionMethod) {
                postDiscoveryUpdate((SetDiscoverySectionMethod) method);
            } else if (method instanceof SetExpandedShovelerMethod) {
                postExpandedShovelerUpdate((SetExpandedShovelerMethod) method);
            } else if (method instanceof ClearExpandedShovelerMethod) {
                postClearExpandedShoveler((ClearExpandedShovelerMethod) method);
            } else if (method instanceof RemovePlaybackNotificationMethod) {
                removePlaybackNotification();
            } else if (method instanceof SetLyricsMethod) {
                audioMedia.setLyricsMethod((SetLyricsMethod) method);
            } else if (method instanceof SetBackgroundImageMethod) {
                audioMedia.setBackgroundImageMethod((SetBackgroundImageMethod) method);
            } else if (method instanceof SetHDMediaMethod) {
                setHDMedia((SetHDMediaMethod) method);
            } else if (method instanceof SetSpatialMediaMethod) {
                setSpatialMedia((SetSpatialMediaMethod) method);
            } else if (method instanceof SetHDDeviceCapability) {
                setHDDeviceCapability((SetHDDeviceCapability) method);
            } else if (method instanceof EnableAudioStatsMethod) {
                enableAudioStatsMethod();
            } else if (method instanceof DisableAudioStatsMethod) {
                disableAudioStatsMethod();
            } else if (method instanceof EnableUltraHDMethod) {
                enableUltraHD();
            } else if (method instanceof DisableUltraHDMethod) {
                disableUltraHD();
            } else if (method instanceof EnableSpatialAudioMethod) {
                enableSpatialAudio();
            } else if (method instanceof DisableSpatialAudioMethod) {
                disableSpatialAudio();
            } else if (method instanceof EnableLoudnessNormalizationMethod) {
                enableLoudnessNormalizationAudio();
            } else if (method instanceof DisableLoudnessNormalizationMethod) {
                disableLoudnessNormalizationAudio();
            } else if (method instanceof SetVideoMediaMethod) {
                advancePlayResponseGeneration();
                // The contract must be prepared for this owner before the media is set, because
                // the clear branch below compares owner ids against the pending response owner.
                prepareVideoContractForResponse(ownerId);
                setVideoMediaMethod((SetVideoMediaMethod) method, ownerId);
            } else if (method instanceof SetLiveVideoMediaMethod) {
                setLiveVideoMediaMethod((SetLiveVideoMediaMethod) method);
            } else if (method instanceof ClearVideoMediaMethod) {
                advancePlayResponseGeneration();
                // Pick the generation to clear in order of certainty: the contract this owner is
                // currently answering, then the generation in the owner id, then one remembered
                // from a preceding ClearMediaMethod, else the current contract.
                final long clearGeneration;
                if (ownerId != null && ownerId.equals(pendingVideoContractResponseOwnerId)) {
                    clearGeneration = currentVideoContractGeneration;
                } else if (methodGeneration >= 0L) {
                    clearGeneration = methodGeneration;
                } else if (pendingClearVideoGeneration >= 0L) {
                    clearGeneration = pendingClearVideoGeneration;
                } else {
                    clearGeneration = currentVideoContractGeneration;
                }
                clearVideoMedia(clearGeneration, matchingVideoCleanup);
                // The remembered generation is used by one video clear at most.
                pendingClearVideoGeneration = -1L;
            } else if (method instanceof PrefetchVideoPlaybackMethod) {
                videoPrewarmCoordinator.prefetch((PrefetchVideoPlaybackMethod) method);
            } else if (method instanceof PrewarmVideoMediaMethod) {
                applyPrewarm((PrewarmVideoMediaMethod) method);
            } else if (method instanceof ClearLiveVideoMediaMethod) {
                clearLiveVideoMediaMethod();
            } else if (method instanceof EnableClosedCaptionsMethod) {
                enableClosedCaptionsMethod();
            } else if (method instanceof DisableClosedCaptionsMethod) {
                disableClosedCaptionsMethod();
            } else if (method instanceof EnqueueMediaMethod) {
                enqueMediaMethod((EnqueueMediaMethod) method);
            } else if (method instanceof ClearEnqueuedMediaMethod) {
                // Ad-load latency is cancelled only if an enqueued start was outstanding, so a
                // clear with nothing enqueued leaves tracking untouched.
                final boolean cancelAdPreload = enqueuedStart;
                enqueuedStart = false;
                audioMedia.setEnqueuedMedia(null);
                if (cancelAdPreload) {
                    PerformanceTracker.cancelLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD);
                }
                sendMediaControllerCustomAction("clearEnqueuedMedia", null);
            } else if (method instanceof EnqueueVideoMediaMethod) {
                // Enqueued video media is ignored.
            } else if (method instanceof InitializeVideoSDKMethod) {
                initializeVideoSDK();
            }
            // Bookkeeping runs after every non-like method, handled or not, so the navigation gate
            // and the terminal-response check see each response exactly once.
            recordNovaVideoNavigationMutation(method, matchingVideoNavigationMutation);
            completeNovaVideoResponseIfTerminal(method, ownerId);
        }
    }

    /**
     * Only the currently registered callback can remove itself; a stale callback gets false and
     * leaves the current one in place.
     */
    public boolean removeAudioVideoCallback(AudioVideoCallback callback) {
        if (this.audioVideoCallback != callback) {
            return false;
        }

        audioVideoCallback = null;
        return true;
    }

    private void clearVideoMedia(final long expectedContractGeneration,
                                 final boolean finalizePreservedSegmentBeforeClear) {
        // A non-negative expected generation that differs from a non-negative current generation
        // means a newer video contract replaced the one this clear was issued for, so the clear is
        // dropped. A negative value on either side skips the check and the clear always proceeds.
        if (expectedContractGeneration >= 0L &&
                currentVideoContractGeneration >= 0L &&
                expectedContractGeneration != currentVideoContractGeneration) {
            logger.debug("Ignoring stale NOVA video clear");
            return;
        }

        clearVideoLikeActions();
        // A video ad in progress is reported as stopped on the audio events element before the
        // video state is torn down. Moving the state to TERMINAL first keeps a second clear from
        // sending onStopped again for the same ad.
        if (isVideoAd()) {
            final MediaEventsElement events = audioMedia.getMediaEventsElement();
            if (events != null && advertisementState != AdvertisementState.TERMINAL) {
                captureSegmentDurationForTermination();
                final ClientInformationCache cache = ClientInformationCache.INSTANCE;
                // The termination progress, reason and STOPPED state are written to the shared
                // cache before onStopped is dispatched, so the dispatched methods carry these
                // values.
                cache.setTerminationTrackProgressMs(playbackPosition);
                cache.setClientTerminationReason("userStop");
                cache.setPlaybackState(PlaybackState.STOPPED);
                advertisementState = AdvertisementState.TERMINAL;
                dispatchMethods(events.onStopped());
            }
            sendMediaControllerCustomAction("clearMedia", null);
            clearAdvertisementPlayback();
        }

        // These values are captured before setAdState and the resets below change the flags they
        // read.
        final boolean isPlayingVideo = isPlayingVideo();
        final boolean isVideoContent = isPlayingVideo || isVideoPodcast;
        // A pending video podcast clear counts as a podcast account even after isVideoPodcast has
        // been reset. The pending flag is consumed here so that it applies to one clear only.
        final boolean hadVideoPodcastAccount = isVideoPodcast || videoPodcastClearPending;
        videoPodcastClearPending = false;
        final String currentVideoOwnerId = videoMedia.mediaId();
        // NOVA metrics apply to the current NOVA music video, or to a clear whose contract
        // generation matches the generation the NOVA metrics session was opened for, which stays
        // true after isNovaMusicVideo has been reset.
        final boolean shouldUseNovaVideoMetrics = isNovaMusicVideo() ||
                expectedContractGeneration >= 0L && expectedContractGeneration == novaVideoMetricsGeneration;
        setAdState(false, 0, 0, false);
        final VideoMediaEventsElement mediaEvents = videoMedia.getMediaEventsElement();
        if (mediaEvents != null) {
            // The stop metrics are sent at most once per session. They are skipped during an
            // audio/video toggle, after app-termination metrics have been finalized, when the
            // caller finalizes the preserved segment itself, and when the NOVA session is already
            // finalized. For non-NOVA, non-podcast video they are also skipped once the original
            // playback has been finalized.
            if (isVideoContent &&
                    !isTogglingAudioVideoToggle() &&
                    !appTerminationMetricsFinalized &&
                    !finalizePreservedSegmentBeforeClear &&
                    (shouldUseNovaVideoMetrics || hadVideoPodcastAccount || !originalVideoPlaybackFinalized) &&
                    (!shouldUseNovaVideoMetrics || !novaVideoMetricsSessionFinalized)) {
                // isPlayingVideo is read again here on purpose. setAdState above may have changed
                // what it reports since it was captured.
                if (isPlayingVideo() || shouldUseNovaVideoMetrics) {
                    updateVideoPlaybackDurationForTermination();
                }
                if (hadVideoPodcastAccount) {
                    ClientInformationCache.INSTANCE.finalizeSegmentListenedDuration(System.currentTimeMillis());
                }
                dispatchVideoMethods(shouldUseNovaVideoMetrics, hadVideoPodcastAccount, mediaEvents.onStopped());
                // A NOVA stop leaves the metrics session pending. Other video gets a new playback
                // instance id, so that later events are not credited to the stopped playback.
                if (shouldUseNovaVideoMetrics) {
                    markNovaVideoMetricsSessionPending();
                } else {
                    ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
                }
            }
            // A video podcast falls back to audio once its video is cleared.
            if (hadVideoPodcastAccount) {
                currentlyPlayingMediaType = MediaType.AUDIO;
            }
            // The toggle flag is reset only after the stop check above has read it.
            setTogglingAudioVideoToggle(false);
            mediaBrowserClient.getMediaController().getTransportControls().stop();
            // The owner id was captured before videoMedia.clear(), which would otherwise discard
            // it.
            if (currentVideoOwnerId != null) {
                application.unRegisterOwner(currentVideoOwnerId);
            }
        }
        if (isVideoContent) {
            sendMediaControllerCustomAction("clearMedia", null);
        }
        videoMedia.clear();
        transport.clearVideo();
        originalVideoPlaybackFinalized = false;
        isNovaMusicVideo = false;
        isVideoPodcast = false;
        videoPodcastSkipLabel = null;
        videoPodcastAdBadge = null;
        videoPodcastAdPositionInBreak = null;
        appTerminationMetricsFinalized = false;
        // The video media and flags above are reset whether or not metrics were dispatched, so the
        // next video starts from a clean state.
        synchronized (this) {
            // The generation is reset only when it still matches the caller's, so a contract
            // started while this clear ran keeps its generation. The check and reset are
            // synchronized so that both happen against the same value.
            if (expectedContractGeneration < 0L || currentVideoContractGeneration == expectedContractGeneration) {
                currentVideoContractGeneration = -1L;
            }
        }
    }

    private void dispatchVideoMethods(final boolean shouldUseNovaVideoMetrics,
                                      final boolean hadVideoPodcastAccount,
                                      final List<Method> methods) {
        // The client information is snapshotted whenever it will be reported, so that later cache
        // writes during teardown do not change the dispatched stop events. Other dispatches pass
        // the methods through unchanged.
        final List<Method> methodsWithSnapshottedClientInformation =
                shouldUseNovaVideoMetrics || hadVideoPodcastAccount || isPlayingVideo() ?
                        ClientInformationCache.INSTANCE.cloneAndSnapshotClientInformationForMethods(methods) :
                        methods;
        // NOVA dispatches carry a fallback owner id, so responses route to the next NOVA video
        // response owner derived from the current playback owner.
        if (shouldUseNovaVideoMetrics) {
            dispatchMethods(nextNovaVideoResponseOwnerId(currentPlaybackOwnerId()),
                    methodsWithSnapshottedClientInformation);
        } else {
            dispatchMethods(methodsWithSnapshottedClientInformation);
        }
    }

    private void dispatchMethods(final String fallbackOwnerId, final List<Method> methods) {
        methodsDispatcher.dispatch(fallbackOwnerId, methods);
    }

    public void dispatchAdEvent(final PodcastAdEventsEnum adEvent, final String playbackInstanceId) {
        final VideoAdEventsElement events = videoMedia.getAdEventsElement();
        if (events != null) {
            // Every dispatched ad event gets a new, increasing sequence number. Events arriving
            // without an ad events element consume no number. The counter is not volatile, so
            // increments on different threads can collide.
            final int sequenceNumber = ++adEventSequence;
            final boolean isAdLoaded = adEvent == PodcastAdEventsEnum.AD_LOADED;
            // AD_LOADED describes the ad being loaded, not the one playing, so it reads the
            // loading fields. Every other event reports the current ad.
            final String eventAdId = isAdLoaded ? loadingAdId : adId;
            final String eventAdIdType = isAdLoaded ? loadingAdIdType : adIdType;
            final String eventAdPosition = isAdLoaded ? loadingAdPosition : adPosition;
            final long eventAdDurationMs = isAdLoaded ? loadingAdDurationMs : adDurationMs;
            final ClientInformationCache cache = ClientInformationCache.INSTANCE;

            cache.setAdIdentity(eventAdId, eventAdIdType, eventAdPosition,
                    eventAdDurationMs > 0 ? eventAdDurationMs : null);
            cache.setAdEventState(adIndexInBreak, adCountInBreak,
                    adStartedAtMs > 0 ? System.currentTimeMillis() - adStartedAtMs : null,
                    playbackInstanceId, sequenceNumber);

            // The cache is filled before the switch so that the dispatched methods see this
            // event's ad identity and state. Unknown event values update the cache but dispatch
            // nothing.
            switch (adEvent) {
                case BREAK_STARTED:
                    dispatchMethods(events.onAdBreakStarted());
                    break;
                case AD_LOADED:
                    dispatchMethods(events.onAdLoaded());
                    break;
                case AD_STARTED:
                    dispatchMethods(events.onAdStarted());
                    break;
                case AD_TERMINATED:
                    dispatchMethods(events.onAdTerminated());
                    break;
                case AD_SKIP_CLICKED:
                    dispatchMethods(events.onAdSkipClicked());
                    break;
                case BREAK_ENDED:
                    dispatchMethods(events.onAdBreakEnded());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tells the UI and the service to perform a toggle to track id (video session with toggle to audio enabled)
     *
     * @param trackId identifier for the video track
     */
    private void toggleToVideo(String trackId) {
        // Without the Exo video engine, fall back to the default toggle.
        if (!usesExoVideoEngine()) {
            toggleToVideo();
        } else {
            // The media type and preference are set before the request, so state updates from the
            // new video see VIDEO.
            currentlyPlayingMediaType = MediaType.VIDEO;
            playerPreferences.playVideo();
            requestVideoPlayback(trackId);
        }
    }

    /**
     * Tells the UI and the service to perform a toggle to audio for track id
     *
     * @param trackId identifier for the track
     */
    private void toggleToAudio(String trackId) {
        // The field is copied once, so every branch below sees the same value even if the field
        // changes while this method runs.
        final boolean pendingVideoAdToAudioHandoff = this.pendingVideoAdToAudioHandoff;
        if (isAudioVideoSwitchSession || pendingVideoAdToAudioHandoff) {
            // toggling from video to audio resets the audio flags
            // playback_position is being reused both for audio and video, hence reset the value
            setPlaybackPosition(0);
            currentlyPlayingMediaType = MediaType.AUDIO;
            clearVideoLikeActions();
            playerPreferences.playAudio();
            // The wait for NOVA audio to start applies only to a user toggle from a NOVA video,
            // not to the handoff after a video ad.
            awaitingNovaAudioStartAfterVideoToggle = !pendingVideoAdToAudioHandoff && isNovaMusicVideo();
            setNewAudioPlayback(true);
            // Tell the service we are toggling to audio
            Bundle bundle = new Bundle();
            bundle.putString(StateExtras.MEDIA_ID, trackId);
            sendMediaControllerCustomAction("toggleToAudio", bundle);
            // The audio/video state is recorded only for a real toggle. The handoff after a video
            // ad leaves it unchanged.
            if (!pendingVideoAdToAudioHandoff) {
                ClientInformationCache.INSTANCE.setAudioVideoState(
                        VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString());
            }
        } else {
            toggleToAudio();
        }
    }

    // Uses a java generics trick to convert a checked exception to an unchecked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        // The cast is unchecked and never fails. T is inferred as an unchecked type at the call
        // site, so a checked exception passes through without being declared. The method always
        // throws, and its return type only allows callers to write "throw rethrow$(t)".
        throw (T)t;
    }

    public static final class ActionExtras {
        public static final String PLAYBACK_ACTIONS = "playbackActions";
        public static final String MEDIA_METADATA_ELEMENT = "mediaMetadataElement";
        public static final String VIDEO_MEDIA_METADATA_ELEMENT = "videoMediaMetadataElement";
        public static final String LIVE_VIDEO_MEDIA_METADATA_ELEMENT = "liveVideoMediaMetadataElement";
        public static final String LIVE_VIDEO_PLAYBACK_REQUEST = "liveVideoPlaybackRequest";
        public static final String MUTE_BY_DEFAULT = "muteByDefault";
        public static final String PREWARM_VIDEO_PODCAST = "prewarmVideoPodcast";
        public static final String REQUESTED_QUALITY = "requestedQuality";
        public static final String VIDEO_FORMAT = "videoFormat";
        public static final String AUDIO_URI = "audioUri";
        public static final String VIDEO_URI = "videoUri";
        public static final String LICENSE_URL = "licenseAcquisitionURL";
        public static final String KEY_HEADERS_JSON = "keyHeaders";
        public static final String MEDIA_COOKIE = "mediaCookie";
        public static final String MEDIA_ID = "mediaId";
        public static final String MINIMUM_BANDWIDTH_IN_KBPS = "minimumBandwidthInKbps";
        public static final String PREWARM = "prewarm";
        public static final String VIDEO_AD = "videoAd";
        public static final String PREPARE_MEDIA_FROM_VISUAL = "prepareMediaFromVisual";
        public static final String START_OFFSET_MS = "startOffsetMs";
        public static final String PLAYBACK_SPEED = "playbackSpeed";
        public static final String NOVA_AUDIO_TRACK_EVENT_OWNERSHIP = "novaAudioTrackEventOwnership";
        public static final String AUDIO_TRACK_STREAMED_VIDEO_HANDOFF_TOKEN = "audioTrackStreamedVideoHandoffToken";
        public static final String NOVA_MUSIC_VIDEO = "novaMusicVideo";
        public static final String EXPLICIT_AUDIO_VIDEO_TOGGLE = "explicitAudioVideoToggle";
    }

    public static final class StateExtras {
        /**
         * Key marking a state change that reports a streamed track
         */
        public static final String TRACK_STREAMED = "trackStreamed";
        public static final String MEDIA_ID = "mediaId";
        public static final String CONTENT_UNLOADED = "CONTENT_UNLOADED";
        public static final String PLAYBACK_FINISHED = "playbackFinished";
        public static final String PLAYBACK_STOPPED = "playbackStopped";
        public static final String PLAYBACK_CONCURRENCY_ERROR = "playbackConcurrencyError";
        public static final String SEEK_STARTED = "seekStarted";
        public static final String SEEK_FINISHED = "seekFinished";
        public static final String STREAMING_REBUFFERING = "streamingRebuffering";
        public static final String STREAMING_INITIATED = "streamingInitiated";
        public static final String PLAYBACK_ERROR = "playbackError";

        /**
         * Harley diagnostic keys carried in PlaybackState extras bundles.
         */
        public static final String HARLEY_PLAYER_GENERATION = "harleyPlayerGeneration";
        public static final String HARLEY_TRACK_ID = "harleyTrackId";
        public static final String HARLEY_PLAYER_GENERATION_RETIRED = "harleyPlayerGenerationRetired";
        public static final String HARLEY_TRACK_STREAMED_ORPHAN = "harleyTrackStreamedOrphan";
        public static final String HARLEY_TRACK_STREAMED_DUPLICATE = "harleyTrackStreamedDuplicate";
        public static final String HARLEY_TRACK_STREAMED_SUPERSEDED_BY_PREPARE = "harleyTrackStreamedSupersededByPrepare";
        public static final String HARLEY_TRACK_STREAMED_TERMINATION_REASON = "harleyTrackStreamedTerminationReason";

        /**
         * Extra marking a playback request rejected for an invalid video playback token.
         */
        public static final String INVALID_VIDEO_PLAYBACK_TOKEN = "invalidVideoPlaybackToken";

        public static final String FROM_VIDEO_PLAYBACK = "fromVideoPlayback";

        public static final String FROM_VIDEO_PREVIEW = "fromVideoPreview";

        public static final String FROM_LIVE_VIDEO_PLAYBACK = "fromLiveVideoPlayback";
        public static final String PLAY_WHEN_READY = "playWhenReady";
    }

    public class MediaControllerCallback extends MediaControllerCompat.Callback {
        private MediaControllerCallback() {
        }

        @Override
        public void onPlaybackStateChanged(final PlaybackStateCompat playbackState) {
            final Bundle extras = playbackState.getExtras();
            logger.debug("Playback state: On PlaybackStateChanged");
            // A retired Harley generation carries only diagnostic extras. The extras are
            // forwarded, and no state transition is applied.
            if (extras != null && extras.containsKey(StateExtras.HARLEY_PLAYER_GENERATION_RETIRED)) {
                sendAudioBundleUpdates(extras);
                return;
            }
            final boolean fromVideoPlayback = extras != null && extras.containsKey(StateExtras.FROM_VIDEO_PLAYBACK);
            final boolean fromLiveVideoPlayback =
                    extras != null && extras.containsKey(StateExtras.FROM_LIVE_VIDEO_PLAYBACK);
            final int state = playbackState.getState();
            // Ignore video updates that belong to another NOVA video
            if (fromVideoPlayback && isNovaMusicVideo() && hasMismatchedVideoMediaId(extras)) {
                return;
            }
            if (synchronizePlaybackState(state, extras, fromVideoPlayback, fromLiveVideoPlayback)) {
                // Only audio updates set audioPlaybackActive from the new state. Video and live
                // video updates clear it when they start playing and leave it unchanged otherwise.
                if (!fromVideoPlayback && !fromLiveVideoPlayback) {
                    audioPlaybackActive = state == PlaybackStateCompat.STATE_PLAYING;
                } else if (state == PlaybackStateCompat.STATE_PLAYING) {
                    audioPlaybackActive = false;
                }
                if (fromLiveVideoPlayback) {
                    sendLiveVideoPlaybackStateUpdates(state, extras);
                    sendLiveVideoBundleUpdates(extras);
                    return;
                }
                if (fromVideoPlayback) {
                    // Video ad updates go to the ad handler only. Their bundle extras are not
                    // forwarded as video extras.
                    if (isVideoAd()) {
                        sendVideoAdPlaybackStateUpdates(state, extras);
                        return;
                    }
                    sendVideoPlaybackStateUpdates(state, extras);
                    sendVideoBundleUpdates(extras);
                    return;
                }
                sendAudioPlaybackStateUpdates(state, extras);
                sendAudioBundleUpdates(extras);
                return;
            }
            // When the state is not synchronized, an audio trackStreamed report is still forwarded
            // so that the streamed event is not lost.
            if (!fromVideoPlayback && !fromLiveVideoPlayback && extras != null
                    && extras.containsKey(StateExtras.TRACK_STREAMED)) {
                sendAudioBundleUpdates(extras);
            }
        }
    }


    //endregion setters
}
