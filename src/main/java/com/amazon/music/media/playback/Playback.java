package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;
import TortaVel.v1_0.HDResourcesElement;
import TortaVel.v1_0.SpatialResourcesElement;

import MelviVo.v1_0.AdvertisementPlaybackElement;
import MelviVo.v1_0.MediaEventsElement;
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.playback.LiveVideoMedia;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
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

    public interface StateCallback {
        void onPlaybackStateChange(int state);
    }

    public interface OnEnqueuedStartCallback { void onEnqueuedStartMethodDispatched(Method method);}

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

    public interface AudioStatsCallback  {
        void onAudioStatsStateChange(boolean enabled);

        void onAudioAttributesChange(AudioAttributes audioAttributes, DeviceCapability deviceCapability);
    }

    public interface SeekCallback {
        void onSeekStarted();

        void onSeekFinished();
    }

    public interface AdStateCallback {
        void onAdStateChange(boolean isPlayingAd, int podIndex, int podSize);

        default void onAdTimeRemainingChange(long remainingMs) {
        }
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
        void hideSurfaceView();
        void showSurfaceView();
        SurfaceView getSurfaceView();
        RelativeLayout getVideoLayout();
        void playingVideo();
        void playingAudio();

        void hideBackground();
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

    /**
     * Defers account add and remove handling until the media controller exists.
     */
    public final class PlaybackAccountCallback
            implements MediaBrowserClient.MediaControllerCreatedCallback {
        private PlaybackAccountCallback() {}

        @Override
        public void onCreated() {
            // Each flag is cleared before its handler runs. A handler that sets the flag again
            // leaves it queued for the next onCreated instead of losing it.
            if (handleAccountRemovedOnConnect) {
                handleAccountRemovedOnConnect = false;
                handleAccountRemovedInternal();
            }
            // A removal is always handled before an addition when both are pending in the same
            // connect.
            if (handleAccountAddedOnConnect) {
                handleAccountAddedOnConnect = false;
                handleAccountAddedInternal();
            }
        }
    }

    /**
     * Immutable snapshot of the video duration clock. All fields are final and the constructor is
     * private, so only Playback creates instances.
     */
    public static final class NovaVideoDurationCheckpoint {
        private final long clockStartedAtElapsedMilliSeconds;
        private final long currentPlaybackDurationMilliSeconds;
        private final long totalPlaybackDurationMilliSeconds;
        private final boolean segmentOpen;

        private NovaVideoDurationCheckpoint(
                long clockStartedAtElapsedMilliSeconds,
                long currentPlaybackDurationMilliSeconds,
                long totalPlaybackDurationMilliSeconds,
                boolean segmentOpen) {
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
}
