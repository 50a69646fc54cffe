/*
 * Keeps the player, video, search and UI state that the app reports as client information, in one
 * shared enum instance. Setters and event hooks update the fields, and get(queryKey) builds an
 * immutable ClientInformation for one key on demand. Some keys clear one-shot values as they are
 * read. Per-occurrence audio data is kept in maps keyed by "generation:trackId" strings until a
 * completion or clear call removes it. cloneAndSnapshot methods copy HTTP skill methods and
 * capture the values each one requests, held weakly until consumeClientInformationSnapshot takes
 * them. Instance state is guarded by the enum's own monitor; the snapshot map is guarded by its
 * own monitor.
 */
package com.amazon.music;

import CoreInterface.v1_0.ClientInformation;
import CoreInterface.v1_0.Method;

import TorleDor.v1_0.DeeplinkClientInformation;
import TorleDor.v1_0.ImmutableDeeplinkClientInformation;
import TorleDor.v1_0.LaunchMode;

import TortaVel.v1_0.ImmutableSpatialAudioClientInformation;
import TortaVel.v1_0.ImmutableUltraHDToggleStateClientInformation;
import TortaVel.v1_0.SpatialAudioClientInformation;
import TortaVel.v1_0.UltraHDToggleStateClientInformation;

import IxriRen.v1_0.GlobalInvokeHttpSkillMethod;
import IxriRen.v1_0.ImmutableGlobalInvokeHttpSkillMethod;
import IxriRen.v1_0.ImmutableInvokeHttpSkillMethod;
import IxriRen.v1_0.InvokeHttpSkillMethod;

import WelroTro.v1_0.ImmutableLiveVideoMetadataClientInformation;
import WelroTro.v1_0.LiveVideoMetadataClientInformation;

import DralaVex.v1_0.ImmutableInitiatePlaybackClientInformation;
import DralaVex.v1_0.ImmutableNativeModuleMetricsClientInformation;
import DralaVex.v1_0.ImmutableWeblabClientInformation;
import DralaVex.v1_0.ImmutableWeblabSingleClientInformation;
import DralaVex.v1_0.InitiatePlaybackClientInformation;
import DralaVex.v1_0.NativeModuleMetricsClientInformation;
import DralaVex.v1_0.WeblabClientInformation;
import DralaVex.v1_0.WeblabSingleClientInformation;

import MelviVo.v1_0.ImmutableLoudnessNormalizationClientInformation;
import MelviVo.v1_0.ImmutableLyricLinesClientInformation;
import MelviVo.v1_0.ImmutableMediaStateClientInformation;
import MelviVo.v1_0.ImmutablePlaybackErrorClientInformation;
import MelviVo.v1_0.ImmutableTrackStreamedClientInformation;
import MelviVo.v1_0.LoudnessNormalizationClientInformation;
import MelviVo.v1_0.LyricLinesClientInformation;
import MelviVo.v1_0.MediaStateClientInformation;
import MelviVo.v1_0.PlaybackErrorClientInformation;
import MelviVo.v1_0.PlaybackState;
import MelviVo.v1_0.TrackStreamedClientInformation;

import Remote.AppStateClientInformation;
import Remote.FTCComplianceClientInformation;
import Remote.ImmutableAppStateClientInformation;
import Remote.ImmutableFTCComplianceClientInformation;
import Remote.MultiSelectorTemplateInterface.v1_0.ImmutableSelectedItemsClientInformation;
import Remote.MultiSelectorTemplateInterface.v1_0.SelectedItemsClientInformation;
import Remote.SearchTemplateInterface.v1_0.ImmutableSearchKeywordClientInformation;
import Remote.SearchTemplateInterface.v1_0.SearchKeywordClientInformation;
import Remote.SearchTemplateInterface.v2_0.ImmutableSearchHistoryClientInformation;
import Remote.SearchTemplateInterface.v2_0.SearchHistoryClientInformation;
import Remote.TasteCollectionTemplateInterface.v1_0.ImmutableSelectedArtistsClientInformation;
import Remote.TasteCollectionTemplateInterface.v1_0.ImmutableToggledArtistClientInformation;
import Remote.TasteCollectionTemplateInterface.v1_0.SelectedArtistsClientInformation;
import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionToggleSource;
import Remote.TasteCollectionTemplateInterface.v1_0.ToggledArtistClientInformation;

import VelriDor.v1_0.ImmutableVideoMediaStateClientInformation;
import VelriDor.v1_0.VideoMediaStateClientInformation;

import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.ConsentCheckboxClientInformation;
import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.ImmutableConsentCheckboxClientInformation;

import com.amazon.digitalmusicplayback.MTSAttributes;
import com.amazon.music.app.WeblabPreferences;
import com.amazon.music.media.playback.HarleyPlaybackIdentity;
import com.amazon.music.search.SearchHistoryManager;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * An enum with one constant gives one process-wide instance, so every caller reads and writes the
 * same fields; all state below is mutable and shared.
 */
public enum ClientInformationCache {
    INSTANCE;


    /**
     * Each query-key constant holds the canonical class name of one client information type. Where
     * a simple name could mean either the field or the type, as in
     * MediaStateClientInformation.equals(queryKey), Java picks the String field. Casts and .class
     * still refer to the type.
     */
    private static final String DeeplinkClientInformation = DeeplinkClientInformation.class.getCanonicalName();
    private static final String MediaStateClientInformation = MediaStateClientInformation.class.getCanonicalName();
    private static final String TrackStreamedClientInformation = TrackStreamedClientInformation.class.getCanonicalName();
    private static final String SelectedItemsClientInformation = SelectedItemsClientInformation.class.getCanonicalName();
    private static final String SearchKeywordClientInformation = SearchKeywordClientInformation.class.getCanonicalName();
    private static final String SearchHistoryClientInformationName = SearchHistoryClientInformation.class.getCanonicalName();
    private static final String LyricsLinesClientInformation = LyricLinesClientInformation.class.getCanonicalName();
    private static final String PlaybackErrorClientInformation = PlaybackErrorClientInformation.class.getCanonicalName();
    private static final String UltraHDToggleStateClientInformation = UltraHDToggleStateClientInformation.class.getCanonicalName();
    private static final String SpatialAudioClientInformation = SpatialAudioClientInformation.class.getCanonicalName();
    private static final String LoudnessNormalizationClientInformation = LoudnessNormalizationClientInformation.class.getCanonicalName();
    private static final String VideoMediaStateClientInformationName = VideoMediaStateClientInformation.class.getCanonicalName();
    private static final String AppStateClientInformation = AppStateClientInformation.class.getCanonicalName();
    private static final String NativeModuleMetricsClientInformation = NativeModuleMetricsClientInformation.class.getCanonicalName();
    private static final String WeblabClientInformation = WeblabClientInformation.class.getCanonicalName();
    private static final String WeblabSingleClientInformation = WeblabSingleClientInformation.class.getCanonicalName();
    private static final String InitiatePlaybackClientInformation = InitiatePlaybackClientInformation.class.getCanonicalName();
    private static final String ConsentCheckboxClientInformation = ConsentCheckboxClientInformation.class.getCanonicalName();
    private static final String LiveVideoMetadataClientInformation = LiveVideoMetadataClientInformation.class.getCanonicalName();
    private static final String FTCComplianceClientInformation = FTCComplianceClientInformation.class.getCanonicalName();
    private static final String ToggledArtistClientInformation = ToggledArtistClientInformation.class.getCanonicalName();
    private static final String SelectedArtistsClientInformation = SelectedArtistsClientInformation.class.getCanonicalName();
    /**
     * Termination reasons shared with callers. TERMINATION_REASON_TRACK_FINISHED is the one this
     * class compares against itself, to decide when natural-finish data is built and when a
     * terminal callback is kept as the finish callback.
     */
    public static final String TERMINATION_REASON_TOGGLE_TO_VIDEO = "toggleToVideo";
    public static final String TERMINATION_REASON_TRACK_FINISHED = "trackFinished";
    public static final String TERMINATION_REASON_USER_PREV = "userPrev";
    public static final String TERMINATION_REASON_USER_NEXT = "userNext";
    public static final String TERMINATION_REASON_USER_STOP = "userStop";
    public static final String TERMINATION_REASON_SYSTEM_STOP = "systemStop";
    public static final String TERMINATION_REASON_APP_TERMINATED = "appTerminated";

    /**
     * Template identifiers that seed layoutVersions at LAYOUT_VERSION_V2; setLayoutVersion can
     * replace either entry or add new ones.
     */
    public static final String SPLASH_TEMPLATE = "digital-music-iam-evergreen-ftv";
    public static final String MODAL_TEMPLATE = "dm-dynmsg-full-screen-bauhaus-modal";

    public static final String LAYOUT_VERSION_V2 = "2.0";

    /**
     * Starts as OFF from the constructor and is reported as is by the VideoMediaState branch of
     * get.
     */
    private VideoMediaStateClientInformation.ClosedCaptionsState closedCaptionsState;

    /**
     * A set, so a line added twice is reported once; clearPlaybackInformation empties it.
     */
    private final Set<Integer> lyricLines = new HashSet<Integer>();

    /**
     * Start time per track, written by enqueueTrackId and removed by the private
     * captureReportedTrackStreamed once that track's streamed record is captured.
     */
    private final Map<Integer, Long> startTimeStampByTrackId = new HashMap<Integer, Long>();
    /**
     * The maps and set keyed by String use harleyIdentityKey, so generation 9 and track 5 become
     * "9:5". A track replayed under a new generation gets its own entries.
     */
    private final Map<String, Long> startTimeStampByHarleyIdentity = new HashMap<String, Long>();
    private final Map<String, String> streamFormatByHarleyIdentity = new HashMap<String, String>();
    /**
     * Milliseconds listened per occurrence. activateHarleyIdentity resets it to 0,
     * finalizeSegmentListenedDuration adds to it, and prepareCumulativeListenedDuration turns it
     * into durationSecondsSum.
     */
    private final Map<String, Long> cumulativeListenedMsByHarleyIdentity = new HashMap<String, Long>();
    private final Map<Integer, String> terminationReasonByTrackId = new HashMap<Integer, String>();
    private final Map<String, String> terminationReasonByHarleyIdentity = new HashMap<String, String>();
    /**
     * The first captured streamed record per occurrence. Later captures only fill its null
     * duration and progress or replace its reason.
     */
    private final Map<String, TrackStreamedClientInformation> trackStreamedByHarleyIdentity =
            new HashMap<String, TrackStreamedClientInformation>();
    /**
     * Terminal callbacks per occurrence. captureReportedPlaybackTerminated fills it only for
     * occurrences marked as Nova audio.
     */
    private final Map<String, HarleyTerminationAccumulator> playbackTerminationByHarleyIdentity =
            new HashMap<String, HarleyTerminationAccumulator>();
    /**
     * Prebuilt MediaState and VideoMediaState values for a Nova occurrence that finished
     * naturally. Any later change of the termination reason drops the entry.
     */
    private final Map<String, Map<String, ClientInformation>> naturalFinishClientInformationByHarleyIdentity =
            new HashMap<String, Map<String, ClientInformation>>();
    /**
     * Occurrences marked by markNovaAudioHarleyIdentity. The mark gates both the termination
     * accumulator and the natural-finish data.
     */
    private final Set<String> novaAudioHarleyIdentities = new HashSet<String>();
    /**
     * Values for the next track, promoted to current by setMTSAttributesFromQueue. None of them
     * are cleared after promotion.
     */
    private Integer queuedTrackId;
    private Long queuedStartedAtTimeStamp;
    private MTSAttributes queuedMTSAttributes;
    /**
     * The single occurrence whose events are accepted. MTS updates with an identity, cumulative
     * listening and audio-navigation previews are ignored for any other pair.
     */
    private Long activeHarleyPlaybackGeneration;
    private Integer activeHarleyTrackId;
    private String deeplink;
    private boolean isBackStackEmpty;
    private boolean isNpsColdLaunch;
    private String npsColdDeeplinkTreatment;
    private List<String> preferredLanguages;
    private List<String> weblabs;
    private String weblab;
    private List<String> selectedArtistIds;
    private String toggledArtistId;
    private boolean toggledArtistIsFollowed;
    private TasteCollectionToggleSource toggledArtistSource;
    private String keyword;
    private String playbackErrorMessage;
    private String clientTerminationReason;
    private Long terminationTrackProgressMs;
    private String bitrateDescription;
    private String videoBitrateDescription;
    private String novaVideoBitrateDescription;
    private String cacheHitStatus;
    private String cdnCacheHitStatus;
    private String cdnType;
    private String mediaPlayerName;
    private String streamFormat;
    private String substituteMediaId;
    /**
     * durationSecondsSum is reported only while its track tag equals currentTrackId and, if a
     * generation tag is set, while that tag equals the active generation.
     */
    private Long durationSecondsSum;
    private Integer durationSecondsSumTrackId;
    private Long durationSecondsSumPlaybackGeneration;
    /**
     * Values frozen when a streamed record is captured; reportedTrackStreamedClientInformation
     * reads them for the TrackStreamed key.
     */
    private Long reportedDurationSecondsSum;
    private Long reportedProgressMilliSeconds;
    private Long reportedStartedAtTimeStamp;
    private String reportedBitrate;
    private String reportedSubstituteMediaId;
    private Long reportedMaxTrackProgressMs;
    private String reportedTerminationReason;
    /**
     * True when the captured record came from a track other than currentTrackId at capture time.
     */
    private boolean reportedTrackStreamedIsForPreviousTrack;
    private Long initialPlaybackDelayMs;
    private Long playbackInterruptionMs;
    private Long resumedAtTimeStamp;
    private Long startedAtTimeStamp;
    private Integer currentTrackId;
    private Long trackProgress;
    /**
     * Highest progress seen through setTrackProgress. Each capture moves it into
     * reportedMaxTrackProgressMs and resets it to null.
     */
    private Long maxTrackProgressMs;
    private Integer rebufferCount;
    private Long rebufferDurationMS;
    private PlaybackState playbackState;
    private String audioVideoState;
    private String adId;
    private String adIdType;
    private String adPosition;
    private Integer adIndexInBreak;
    private Integer adCountInBreak;
    private Long adDurationMilliSeconds;
    private Long adProgressMilliSeconds;
    private String adTerminationReason;
    private Integer adEventSequence;
    private String pauseSource;
    private String deviceConnectivity;
    /**
     * Whole seconds. It is set from the segment clock, from a caller, or from
     * harleyDurationSeconds when a finish is applied.
     */
    private Long terminationDurationSeconds;
    /**
     * A durationS value from MTS attributes with the track and generation it belongs to.
     * applyHarleyDurationForFinishInternal reads all three and then clears them.
     */
    private Long harleyDurationSeconds;
    private Integer harleyDurationSecondsTrackId;
    private Long harleyDurationSecondsPlaybackGeneration;
    /**
     * Listened milliseconds of closed intervals. segmentPlayStartWallMs is non-null only while the
     * clock runs.
     */
    private long segmentListenedMs;
    private Long segmentPlayStartWallMs;
    private Long videoPlaybackDurationMilliSeconds;
    private Long videoTotalPlaybackDurationMilliSeconds;
    private Long videoRebufferDurationMilliSeconds;
    private Long videoTransferBytesPerSecond;
    private Long videoTrackProgress;
    private String liveVideoTitle;
    private String liveVideoSubTitle;
    private String liveVideoArtwork;
    private Integer transferBytesPerSeconds;
    private String videoTerminationReason;
    private Long videoPlaybackResumedRequestedTimeStamp;
    private Long videoPlaybackResumedTimeStamp;
    private Long videoPlaybackStartedRequestedTimeStamp;
    private Long videoPlaybackStartedTimeStamp;
    private Map<String, Object> metrics;
    private boolean isUltraHDEnabled = false;
    private boolean isSpatialAudioEnabled = true;
    private boolean isLoudnessNormalizationEnabled = true;
    private boolean isConsentCheckboxChecked = false;
    private boolean isAppInBackground = false;
    private boolean hasExecutedOnFirstViewedChromeTemplate = false;
    private boolean hasExecutedOnFirstViewedNowPlayingTemplate = false;
    /**
     * Set by setMediaEventsElementAheadOfCurrentTrack and cleared only when queued attributes are
     * promoted.
     */
    private boolean isMediaEventsElementAheadOfCurrentTrack;
    /**
     * Map.of gives an immutable map, so it is copied into a HashMap here; otherwise
     * setLayoutVersion would throw.
     */
    private final Map<String,String> layoutVersions = new HashMap<>(Map.of(SPLASH_TEMPLATE, LAYOUT_VERSION_V2, MODAL_TEMPLATE, LAYOUT_VERSION_V2));

    /**
     * Reported in VideoMediaState and replaced by updatePlaybackInstanceIdPerPlayback or
     * startNewVideoPlaybackMetricsSession.
     */
    private UUID playbackInstanceIdPerPlayback = UUID.randomUUID();

    private Map<String, Object> initiatePlaybackRequest;
    private Map<String, Object> initiatePlaybackOptions;
    private Map<String, Object> initiatePlaybackMetricsContext;

    /**
     * Receives each IdentityWeakMethodReference whose cloned Method has been garbage-collected, so
     * its stale snapshot can be dropped.
     */
    private final ReferenceQueue<Method> clientInformationSnapshotReferenceQueue = new ReferenceQueue<Method>();
    /**
     * Snapshots per cloned Method, guarded by synchronized on this map rather than on the enum. A
     * snapshot leaves the map when it is consumed or when its Method is collected and the queue is
     * drained.
     */
    private final Map<IdentityWeakMethodReference, Map<String, ClientInformation>> clientInformationSnapshots =
            new HashMap<IdentityWeakMethodReference, Map<String, ClientInformation>>();

    ClientInformationCache() {
        this.closedCaptionsState = VideoMediaStateClientInformation.ClosedCaptionsState.OFF;
    }

    public void setAudioVideoState(String audioVideoState) {
        this.audioVideoState = audioVideoState;
    }

    /**
     * Resets every ad field to null. The VideoMediaState branch then passes nulls to the builder
     * and skips the valueOf conversions.
     */
    public void clearAdInformation() {
        adId = null;
        adIdType = null;
        adPosition = null;
        adIndexInBreak = null;
        adCountInBreak = null;
        adDurationMilliSeconds = null;
        adProgressMilliSeconds = null;
        adTerminationReason = null;
        adEventSequence = null;
    }

    public void setBitrateDescription(String bitrateDescription) {
        this.bitrateDescription = bitrateDescription;
    }

    /**
     * Also overwrites bitrateDescription, so the audio bitrate is lost until the next MTS update.
     * restoreVideoBitrate can later copy the video value back.
     */
    public void setVideoBitrate(String bitrate){
        this.videoBitrateDescription = bitrate;
        this.bitrateDescription = bitrate;
    }

    public void setVideoBitrateDescription(String videoBitrateDescription) {
        this.videoBitrateDescription = videoBitrateDescription;
    }

    public void setNovaVideoBitrateDescription(String novaVideoBitrateDescription) {
        this.novaVideoBitrateDescription = novaVideoBitrateDescription;
    }

    /**
     * The queue drain changes clientInformationSnapshots, so it runs under that map's lock, the
     * same lock the clone and consume paths take.
     */
    public void clearVideoMetricInformation() {
        this.videoBitrateDescription = null;
        this.novaVideoBitrateDescription = null;
        this.videoTerminationReason = null;
        clearVideoRebufferInformation();
        synchronized (clientInformationSnapshots) {
            removeCollectedClientInformationSnapshots();
        }
    }

    /**
     * Sets both durations to 0 rather than null, so get reports zero durations where
     * invalidateFinalizedVideoMetricsState would leave them unset.
     */
    public void clearVideoPlaybackDuration() {
        this.videoTotalPlaybackDurationMilliSeconds = 0L;
        this.videoPlaybackDurationMilliSeconds = 0L;
    }

    public void clearVideoRebufferInformation() {
        this.videoRebufferDurationMilliSeconds = null;
        this.videoTransferBytesPerSecond = null;
    }

    /**
     * Clears only when the stored reason still equals the expected one, so a reason set since then
     * survives. A null expectedReason never clears.
     */
    public synchronized void clearVideoTerminationReasonIfMatches(String expectedReason) {
        if (expectedReason != null && expectedReason.equals(videoTerminationReason)) {
            videoTerminationReason = null;
        }
    }

    /**
     * Clears the finalized video timing, progress, duration and termination values.
     */
    public void invalidateFinalizedVideoMetricsState() {
        // Unlike startNewVideoPlaybackMetricsSession, this also drops the started-request time
        // stamp and keeps the current playback instance id.
        this.videoPlaybackStartedRequestedTimeStamp = null;
        this.videoPlaybackResumedRequestedTimeStamp = null;
        this.videoPlaybackResumedTimeStamp = null;
        this.videoPlaybackStartedTimeStamp = null;
        this.videoTrackProgress = null;
        this.videoPlaybackDurationMilliSeconds = null;
        this.videoTotalPlaybackDurationMilliSeconds = null;
        this.videoTerminationReason = null;
        clearVideoRebufferInformation();
    }

    /**
     * No-op while videoBitrateDescription is null, so an audio bitrate is never replaced by null.
     */
    public void restoreVideoBitrate() {
        if (this.videoBitrateDescription != null) {
            this.bitrateDescription = this.videoBitrateDescription;
        }
    }

    public void clearTerminationTrackProgressMs() {
        this.terminationTrackProgressMs = null;
    }

    public void setClosedCaptionsState(VideoMediaStateClientInformation.ClosedCaptionsState ccState) {
        this.closedCaptionsState = ccState;
    }

    /**
     * @param timeStamp the time stamp when this track was started.
     */
    public void setStartTimeStamp(Long timeStamp) {
        // Sets the current start directly; the queued path goes through enqueueStartTimeStamp and
        // setMTSAttributesFromQueue.
        startedAtTimeStamp = timeStamp;
    }

    /**
     * The value is read when enqueueTrackId runs, so it must be queued first to be indexed for
     * that track. It stays queued and is reused for later tracks until replaced.
     */
    public void enqueueStartTimeStamp(Long timeStamp) {
        queuedStartedAtTimeStamp = timeStamp;
    }

    /**
     * Without a generation only startTimeStampByTrackId is filled; the Harley identity maps are
     * left alone.
     */
    public void enqueueTrackId(Integer trackId) {
        enqueueTrackId(trackId, null);
    }

    /**
     * A null trackId still clears queuedTrackId but indexes nothing. For example, after
     * enqueueStartTimeStamp(1000) and enqueueTrackId(5, 9L), startTimeStampByTrackId holds 5→1000
     * and startTimeStampByHarleyIdentity holds "9:5"→1000. The stream format is indexed only if
     * MTS attributes with a non-blank stream tech were queued earlier.
     */
    public synchronized void enqueueTrackId(Integer trackId, Long harleyPlaybackGeneration) {
        queuedTrackId = trackId;
        if (trackId == null) {
            return;
        }
        if (queuedStartedAtTimeStamp != null) {
            startTimeStampByTrackId.put(trackId, queuedStartedAtTimeStamp);
            if (harleyPlaybackGeneration != null) {
                startTimeStampByHarleyIdentity.put(
                        harleyIdentityKey(harleyPlaybackGeneration, trackId),
                        queuedStartedAtTimeStamp);
            }
        }
        if (harleyPlaybackGeneration != null && queuedMTSAttributes != null
                && StringUtils.isNotBlank(queuedMTSAttributes.getStreamOrDRMTech())) {
            streamFormatByHarleyIdentity.put(
                    harleyIdentityKey(harleyPlaybackGeneration, trackId),
                    queuedMTSAttributes.getStreamOrDRMTech());
        }
    }

    public void setResumedAtTimeStamp(Long timeStamp) {
        resumedAtTimeStamp = timeStamp;
    }

    /**
     * trackProgress must be non-null because it is unboxed. get reports the value as milliseconds.
     * The maximum only rises: after 45000, a seek back to 30000 leaves maxTrackProgressMs at
     * 45000.
     */
    public void setTrackProgress(Integer trackProgress) {
        this.trackProgress = trackProgress.longValue();
        this.maxTrackProgressMs = farthestTrackProgressMs(this.trackProgress, this.maxTrackProgressMs);
    }

    /**
     * Used where the new position must not count as farthest progress, so maxTrackProgressMs keeps
     * its earlier peak.
     */
    public void setTrackProgressWithoutMaxUpdate(Integer trackProgress) {
        this.trackProgress = trackProgress.longValue();
    }

    public void setTerminationDurationSeconds(Long terminationDurationSeconds) {
        this.terminationDurationSeconds = terminationDurationSeconds;
    }

    /**
     * Adds to the running total. A null total counts as 0 and a negative input adds nothing, so
     * null + 250 gives 250, and 250 + (-40) stays 250.
     */
    public void addRebufferDurationMilliSeconds(long rebufferDurationMilliSeconds) {
        long previousRebufferDuration = this.rebufferDurationMS == null ? 0L : this.rebufferDurationMS;
        this.rebufferDurationMS = previousRebufferDuration + Math.max(0L, rebufferDurationMilliSeconds);
    }

    public void setPlaybackInterruptionMilliSeconds(Long milliSeconds) {
        playbackInterruptionMs = milliSeconds;
    }

    public void setPlaybackState(PlaybackState state) {
        playbackState = state;
    }

    public void setAdIdentity(String adId, String adIdType, String adPosition, Long adDurationMilliSeconds) {
        this.adId = adId;
        this.adIdType = adIdType;
        this.adPosition = adPosition;
        this.adDurationMilliSeconds = adDurationMilliSeconds;
    }

    public void setAdEventState(Integer adIndexInBreak, Integer adCountInBreak, Long adProgressMilliSeconds, String adTerminationReason, Integer adEventSequence) {
        this.adIndexInBreak = adIndexInBreak;
        this.adCountInBreak = adCountInBreak;
        this.adProgressMilliSeconds = adProgressMilliSeconds;
        this.adTerminationReason = adTerminationReason;
        this.adEventSequence = adEventSequence;
    }

    /**
     * Attributes the reason to whatever currentTrackId is at call time; with no current track only
     * the field is set.
     */
    public synchronized void setClientTerminationReason(String terminationReason) {
        setClientTerminationReason(terminationReason, currentTrackId);
    }

    /**
     * The field is assigned even when the reason is null, but a null reason or null track leaves
     * terminationReasonByTrackId unchanged.
     */
    public synchronized void setClientTerminationReason(String terminationReason, Integer trackId) {
        clientTerminationReason = terminationReason;
        if (terminationReason != null && trackId != null) {
            terminationReasonByTrackId.put(trackId, terminationReason);
        }
    }

    public void setPauseSource(String pauseSource) {
        this.pauseSource = pauseSource;
    }

    public void clearPauseSource() {
        this.pauseSource = null;
    }

    public void setDeviceConnectivity(String deviceConnectivity) {
        this.deviceConnectivity = deviceConnectivity;
    }

    /**
     * A second start while running keeps the first start time, so the same interval is not counted
     * twice.
     */
    public synchronized void startSegmentListenClock(long wallClockMs) {
        if (segmentPlayStartWallMs == null) {
            segmentPlayStartWallMs = wallClockMs;
        }
    }

    /**
     * Adds the elapsed interval and stops the clock. A wall clock that moved backwards adds 0, so
     * a start at 10000 and a pause at 12500 add 2500 ms.
     */
    public synchronized void pauseSegmentListenClock(long wallClockMs) {
        if (segmentPlayStartWallMs != null) {
            segmentListenedMs += Math.max(0L, wallClockMs - segmentPlayStartWallMs);
            segmentPlayStartWallMs = null;
        }
    }

    public synchronized boolean isSegmentListenClockRunning() {
        return segmentPlayStartWallMs != null;
    }

    /**
     * Integer division truncates, so 2999 ms gives 2 seconds. The listened total is kept, so later
     * segments keep adding to it.
     */
    public synchronized void snapshotSegmentListenedDuration(long wallClockMs) {
        pauseSegmentListenClock(wallClockMs);
        terminationDurationSeconds = segmentListenedMs / 1000L;
    }

    /**
     * Same as the snapshot, then zeroes the total so the next segment starts from nothing.
     */
    public synchronized void finalizeSegmentListenedDuration(long wallClockMs) {
        pauseSegmentListenClock(wallClockMs);
        terminationDurationSeconds = segmentListenedMs / 1000L;
        segmentListenedMs = 0L;
    }

    /**
     * terminationDurationSeconds is set and the segment total zeroed for any identity, but only
     * the active identity adds to its cumulative total. For example, a cumulative 4000 plus a 2500
     * ms segment stores 6500; a stored negative counts as 0.
     */
    public synchronized void finalizeSegmentListenedDuration(
            long wallClockMs, long harleyPlaybackGeneration, int trackId) {
        pauseSegmentListenClock(wallClockMs);
        long finishedSegmentMs = segmentListenedMs;
        terminationDurationSeconds = finishedSegmentMs / 1000L;
        segmentListenedMs = 0L;
        if (!isActiveHarleyIdentity(harleyPlaybackGeneration, trackId)) {
            return;
        }
        String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
        long previousCumulativeMs = Math.max(0L, cumulativeListenedMsByHarleyIdentity.getOrDefault(key, 0L));
        cumulativeListenedMsByHarleyIdentity.put(key, previousCumulativeMs + Math.max(0L, finishedSegmentMs));
    }

    /**
     * Leaves durationSecondsSum and its tags unchanged when no positive total exists. A total of
     * 6500 ms gives 6 seconds, tagged with this track and generation.
     */
    public synchronized void prepareCumulativeListenedDuration(long harleyPlaybackGeneration, int trackId) {
        Long cumulativeListenedMs = cumulativeListenedMsByHarleyIdentity.get(
                harleyIdentityKey(harleyPlaybackGeneration, trackId));
        if (cumulativeListenedMs == null || cumulativeListenedMs <= 0L) {
            return;
        }
        durationSecondsSum = cumulativeListenedMs / 1000L;
        durationSecondsSumTrackId = trackId;
        durationSecondsSumPlaybackGeneration = harleyPlaybackGeneration;
    }

    /**
     * Drops both the running interval and the listened total without setting
     * terminationDurationSeconds.
     */
    public synchronized void resetSegmentListenClock() {
        segmentListenedMs = 0L;
        segmentPlayStartWallMs = null;
    }

    public void setNativeModuleMetricClientInformation(Map<String, Object> metrics) {
        this.metrics = metrics;
    }

    public void clearNativeModuleMetricClientInformation() {
        this.metrics = null;
    }

    public void setIsUltraHDEnabled(boolean isUltraHDEnabled) {
        this.isUltraHDEnabled = isUltraHDEnabled;
    }

    public void setIsConsentCheckboxChecked(boolean isChecked) {
        this.isConsentCheckboxChecked = isChecked;
    }

    public void setIsAppInBackground(boolean isAppInBackground) {
        this.isAppInBackground = isAppInBackground;
    }

    /**
     * The stored flag records background state, so the inverse is returned.
     */
    public boolean getIsAppInForeground() {
        return !this.isAppInBackground;
    }

    public void setIsSpatialAudioEnabled(boolean isEnabled) {
        this.isSpatialAudioEnabled = isEnabled;
    }

    public void setIsLoudnessNormalizationEnabled(boolean isEnabled) {
        this.isLoudnessNormalizationEnabled = isEnabled;
    }

    public void addLyricLine(Integer line) {
        this.lyricLines.add(line);
    }

    /**
     * The list is kept as passed, not copied here, and is read when the Weblab key is built.
     */
    public void setWeblabs(List<String> bucketNames) {
        this.weblabs = bucketNames;
    }

    public void setWeblab(String bucketName) {
        this.weblab = bucketName;
    }

    /**
     * Can replace either seeded template version or add a new template; the FTCCompliance key
     * reports every entry.
     */
    public void setLayoutVersion(String templateType, String layoutVersion) {
        layoutVersions.put(templateType, layoutVersion);
    }

    public void setPlaybackRequest(Map<String, Object> request, Map<String, Object> options, Map<String, Object> metricsContext) {
        initiatePlaybackRequest = request;
        initiatePlaybackOptions = options;
        initiatePlaybackMetricsContext = metricsContext;
    }

    public void setDeeplinkInfo(String deeplink, boolean isBackStackEmpty) {
        this.deeplink = deeplink;
        this.isBackStackEmpty = isBackStackEmpty;
    }

    public void setNpsColdLaunch(boolean isNpsColdLaunch) {
        this.isNpsColdLaunch = isNpsColdLaunch;
    }

    public void setNpsColdDeeplinkTreatment(String npsColdDeeplinkTreatment) {
        this.npsColdDeeplinkTreatment = npsColdDeeplinkTreatment;
    }

    public void setPreferredLanguages(List<String> languages) {
        this.preferredLanguages = languages;
    }

    public void setSelectedArtists(List<String> artistIds) {
        this.selectedArtistIds = artistIds;
    }

    public void setToggledArtist(String artistId, boolean isFollowed, TasteCollectionToggleSource source) {
        this.toggledArtistId = artistId;
        this.toggledArtistIsFollowed = isFollowed;
        this.toggledArtistSource = source;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPlaybackErrorMessage(String message) {
        this.playbackErrorMessage = message;
    }

    public void setStreamFormat(String format) {
        this.streamFormat = format;
    }

    /**
     * Makes isReportedTrackStreamedForPreviousTrack return true until queued attributes are
     * promoted.
     */
    public void setMediaEventsElementAheadOfCurrentTrack() {
        this.isMediaEventsElementAheadOfCurrentTrack = true;
    }

    /**
     * True if either the capture saw a different track or the flag above is still set.
     */
    public boolean isReportedTrackStreamedForPreviousTrack() {
        return reportedTrackStreamedIsForPreviousTrack || isMediaEventsElementAheadOfCurrentTrack;
    }

    public void setMediaPlayerName(String playerName) {
        this.mediaPlayerName = playerName;
    }

    public void setTerminationTrackProgressMs(Long trackProgressMs) {
        terminationTrackProgressMs = trackProgressMs;
    }

    /**
     * The first value wins until clearTerminationTrackProgressMs, clearPlaybackInformation or a
     * MediaState read resets it to null.
     */
    public void setTerminationTrackProgressMsIfAbsent(Long trackProgressMs) {
        if (terminationTrackProgressMs == null) {
            terminationTrackProgressMs = trackProgressMs;
        }
    }

    public void setHasExecutedOnFirstViewedChromeTemplate(boolean hasExecuted) {
        this.hasExecutedOnFirstViewedChromeTemplate = hasExecuted;
    }

    public void setHasExecutedOnFirstViewedNowPlayingTemplate(boolean hasExecuted) {
        this.hasExecutedOnFirstViewedNowPlayingTemplate = hasExecuted;
    }

    public boolean getHasExecutedOnFirstViewedChromeTemplate() {
        return this.hasExecutedOnFirstViewedChromeTemplate;
    }

    public boolean getHasExecutedOnFirstViewedNowPlayingTemplate() {
        return this.hasExecutedOnFirstViewedNowPlayingTemplate;
    }

    public String getKeyword() {
        return keyword;
    }

    public UUID getPlaybackInstanceIdPerPlayback() {
        return this.playbackInstanceIdPerPlayback;
    }

    public void updatePlaybackInstanceIdPerPlayback() {
        this.playbackInstanceIdPerPlayback = UUID.randomUUID();
    }

    /**
     * Unlike invalidateFinalizedVideoMetricsState, this keeps
     * videoPlaybackStartedRequestedTimeStamp, so a start request already recorded can still pair
     * with the started time stamp in get.
     */
    public void startNewVideoPlaybackMetricsSession() {
        updatePlaybackInstanceIdPerPlayback();
        this.videoPlaybackResumedRequestedTimeStamp = null;
        this.videoPlaybackResumedTimeStamp = null;
        this.videoPlaybackStartedTimeStamp = null;
        this.videoTrackProgress = null;
        this.videoPlaybackDurationMilliSeconds = null;
        this.videoTotalPlaybackDurationMilliSeconds = null;
        this.videoTerminationReason = null;
        clearVideoRebufferInformation();
    }

    public void setLiveVideoMetadata(String videoTitle, String videoSubTitle, String videoArtwork) {
        this.liveVideoTitle = videoTitle;
        this.liveVideoSubTitle = videoSubTitle;
        this.liveVideoArtwork = videoArtwork;
    }

    public void setVideoPlaybackResumedRequestedTimeStamp(Long videoPlaybackResumedRequestedTimeStamp) {
        this.videoPlaybackResumedRequestedTimeStamp = videoPlaybackResumedRequestedTimeStamp;
    }

    public void setVideoPlaybackResumedTimeStamp(Long videoPlaybackResumedTimeStamp) {
        this.videoPlaybackResumedTimeStamp = videoPlaybackResumedTimeStamp;
    }

    public void setVideoPlaybackStartedRequestedTimeStamp(Long videoPlaybackStartedRequestedTimeStamp) {
        this.videoPlaybackStartedRequestedTimeStamp = videoPlaybackStartedRequestedTimeStamp;
    }

    public void setVideoPlaybackStartedTimeStamp(Long videoPlaybackStartedTimeStamp) {
        this.videoPlaybackStartedTimeStamp = videoPlaybackStartedTimeStamp;
    }

    public void setVideoPlaybackDurationMilliSeconds(Long milliSeconds){
        this.videoPlaybackDurationMilliSeconds = milliSeconds;
    }

    public void setVideoTotalPlaybackDurationMilliSeconds(Long milliSeconds) {
        this.videoTotalPlaybackDurationMilliSeconds = milliSeconds;
    }

    public void setVideoRebufferDurationMilliSeconds(long milliSeconds) {
        this.videoRebufferDurationMilliSeconds = milliSeconds;
    }

    public void setVideoTransferBytesPerSecond(Long bps) {
        this.videoTransferBytesPerSecond = bps;
    }

    public void setVideoTerminationReason(String videoTerminationReason) {
        this.videoTerminationReason = videoTerminationReason;
    }

    public void setVideoTrackProgress(Long milliSeconds) {
        this.videoTrackProgress = milliSeconds;
    }

    /**
     * Replaces rather than adds to the total; the cast truncates, so 1.2345 seconds becomes 1234
     * ms.
     */
    public void setRebufferDurationSeconds(float seconds) {
        this.rebufferDurationMS = (long) (seconds * 1000);
    }

    /**
     * A null count starts at 1, so the first rebuffer reports 1 rather than failing to unbox.
     */
    public void incrementRebufferCount() {
        this.rebufferCount = (rebufferCount == null) ? 1 : rebufferCount + 1;
    }

    /**
     * Resets per-track metrics and ad data. Termination reasons, the segment clock, queued values,
     * currentTrackId and every Harley identity map are left as they are.
     */
    public synchronized void clearPlaybackInformation() {
        bitrateDescription = null;
        videoBitrateDescription = null;
        novaVideoBitrateDescription = null;
        cacheHitStatus = null;
        cdnCacheHitStatus = null;
        cdnType = null;
        substituteMediaId = null;
        initialPlaybackDelayMs = null;
        playbackInterruptionMs = null;
        resumedAtTimeStamp = null;
        startedAtTimeStamp = null;
        trackProgress = null;
        maxTrackProgressMs = null;
        terminationTrackProgressMs = null;
        rebufferCount = null;
        rebufferDurationMS = null;
        streamFormat = null;
        transferBytesPerSeconds = null;
        lyricLines.clear();
        playbackErrorMessage = null;
        audioVideoState = null;
        clearAdInformation();
        mediaPlayerName = null;
        durationSecondsSum = null;
        durationSecondsSumTrackId = null;
        durationSecondsSumPlaybackGeneration = null;
        terminationDurationSeconds = null;
        harleyDurationSeconds = null;
        harleyDurationSecondsTrackId = null;
        harleyDurationSecondsPlaybackGeneration = null;
        pauseSource = null;
        deviceConnectivity = null;
    }

    /**
     * Passes no generation, so only a durationS recorded without a generation, through the
     * non-Harley setMTSAttributes paths, can match.
     */
    public synchronized void applyHarleyDurationForFinish() {
        applyHarleyDurationForFinishInternal(null, currentTrackId);
    }

    public synchronized void applyHarleyDurationForFinish(
            long harleyPlaybackGeneration, int trackId) {
        applyHarleyDurationForFinishInternal(harleyPlaybackGeneration, trackId);
    }

    /**
     * durationS replaces terminationDurationSeconds only when the latter is null or 0 and
     * durationS is positive for the same track and generation. For example, with
     * terminationDurationSeconds 0 and durationS 212 tagged track 5 and generation 9, the call for
     * (9, 5) sets 212. The tags are cleared either way, so a stale value cannot apply to a later
     * finish.
     */
    private void applyHarleyDurationForFinishInternal(Long harleyPlaybackGeneration, Integer trackId) {
        boolean usePemDuration = terminationDurationSeconds == null
                || terminationDurationSeconds == 0;
        boolean matchesPlaybackGeneration;
        if (harleyPlaybackGeneration == null) {
            matchesPlaybackGeneration = harleyDurationSecondsPlaybackGeneration == null;
        } else {
            matchesPlaybackGeneration = harleyPlaybackGeneration.equals(
                    harleyDurationSecondsPlaybackGeneration);
        }
        if (usePemDuration
                && harleyDurationSeconds != null
                && harleyDurationSeconds > 0
                && harleyDurationSecondsTrackId != null
                && harleyDurationSecondsTrackId.equals(trackId)
                && matchesPlaybackGeneration) {
            terminationDurationSeconds = harleyDurationSeconds;
        }
        harleyDurationSeconds = null;
        harleyDurationSecondsTrackId = null;
        harleyDurationSecondsPlaybackGeneration = null;
    }

    /**
     * Removes the current track's map entry and the field independently, each only if it equals
     * expectedReason; a null expectation clears nothing.
     */
    public synchronized void clearClientTerminationReasonIfMatches(String expectedReason) {
        if (expectedReason == null) {
            return;
        }
        if (currentTrackId != null && expectedReason.equals(terminationReasonByTrackId.get(currentTrackId))) {
            terminationReasonByTrackId.remove(currentTrackId);
        }
        if (expectedReason.equals(clientTerminationReason)) {
            clientTerminationReason = null;
        }
    }

    /**
     * Touches only the identity map; clientTerminationReason and terminationReasonByTrackId are
     * left unchanged.
     */
    public synchronized void clearClientTerminationReasonForHarleyIdentityIfMatches(
            String expectedReason, long harleyPlaybackGeneration, int trackId) {
        if (expectedReason == null) {
            return;
        }
        String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
        if (expectedReason.equals(terminationReasonByHarleyIdentity.get(key))) {
            terminationReasonByHarleyIdentity.remove(key);
        }
    }

    /**
     * Clears all per-occurrence context kept for one Harley occurrence and deactivates it if
     * it is the active one.
     */
    public synchronized void clearHarleyIdentityInformation(
            long harleyPlaybackGeneration, int trackId) {
        // Removes every per-occurrence entry for this key, including a pending reason, which
        // completeReportedTrackStreamed keeps.
        String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
        terminationReasonByHarleyIdentity.remove(key);
        startTimeStampByHarleyIdentity.remove(key);
        streamFormatByHarleyIdentity.remove(key);
        trackStreamedByHarleyIdentity.remove(key);
        playbackTerminationByHarleyIdentity.remove(key);
        naturalFinishClientInformationByHarleyIdentity.remove(key);
        cumulativeListenedMsByHarleyIdentity.remove(key);
        novaAudioHarleyIdentities.remove(key);
        if (isActiveHarleyIdentity(harleyPlaybackGeneration, trackId)) {
            activeHarleyPlaybackGeneration = null;
            activeHarleyTrackId = null;
        }
    }

    /**
     * Clears any Harley occurrence metadata retained for the given physical player generation.
     */
    public synchronized void clearTerminationReasonsForPlayerGeneration(long harleyPlayerGeneration) {
        // Removes every key whose generation HarleyPlaybackIdentity.belongsToPhysicalPlayer ties
        // to this player, then drops the active identity if it belongs to the same player.
        removeHarleyGeneration(terminationReasonByHarleyIdentity, harleyPlayerGeneration);
        removeHarleyGeneration(startTimeStampByHarleyIdentity, harleyPlayerGeneration);
        removeHarleyGeneration(streamFormatByHarleyIdentity, harleyPlayerGeneration);
        removeHarleyGeneration(trackStreamedByHarleyIdentity, harleyPlayerGeneration);
        removeHarleyGeneration(playbackTerminationByHarleyIdentity, harleyPlayerGeneration);
        removeHarleyGeneration(naturalFinishClientInformationByHarleyIdentity, harleyPlayerGeneration);
        removeHarleyGeneration(cumulativeListenedMsByHarleyIdentity, harleyPlayerGeneration);
        removeHarleyGeneration(novaAudioHarleyIdentities, harleyPlayerGeneration);
        if (activeHarleyPlaybackGeneration != null
                && HarleyPlaybackIdentity.belongsToPhysicalPlayer(
                activeHarleyPlaybackGeneration, harleyPlayerGeneration)) {
            activeHarleyPlaybackGeneration = null;
            activeHarleyTrackId = null;
        }
    }

    public void setMTSAttributes(MTSAttributes attrs) {
        setMTSAttributes(attrs, null);
    }

    /**
     * The track tag is the given trackId, or currentTrackId when null, and the generation tag is
     * null.
     */
    public synchronized void setMTSAttributes(MTSAttributes attrs, Integer trackId) {
        setMTSAttributesInternal(attrs, null, trackId);
    }

    /**
     * Attributes for any identity other than the active one are dropped, so late callbacks from a
     * finished occurrence do not overwrite current metrics.
     */
    public synchronized void setMTSAttributes(MTSAttributes attrs,
                                              long harleyPlaybackGeneration, int trackId) {
        if (!isActiveHarleyIdentity(harleyPlaybackGeneration, trackId)) {
            return;
        }
        setMTSAttributesInternal(attrs, harleyPlaybackGeneration, trackId);
    }

    /**
     * A null attrs is a no-op. Otherwise every plain field is overwritten, so a missing bitrate or
     * stream tech becomes null. The two duration values are replaced only when present, each
     * tagged with trackId, or currentTrackId when trackId is null.
     */
    private void setMTSAttributesInternal(
            MTSAttributes attrs, Long harleyPlaybackGeneration, Integer trackId) {
        if(attrs!=null){
            setBitrateDescription(attrs.getBitrateDescription());
            setStreamFormat(attrs.getStreamOrDRMTech());
            this.cacheHitStatus = attrs.getCacheHitStatus();
            this.cdnCacheHitStatus = attrs.getCdnCacheHitStatus();
            this.cdnType = attrs.getCdnType();
            this.initialPlaybackDelayMs = attrs.getInitialPlaybackDelay();
            this.rebufferCount = attrs.getRebufferCount();
            this.mediaPlayerName = attrs.getMediaPlayerName();
            this.transferBytesPerSeconds = attrs.getTransferSpeedBPS();
            this.substituteMediaId = attrs.getSubstituteAsin();
            if (attrs.getDurationSecondsSum() != null) {
                this.durationSecondsSum = attrs.getDurationSecondsSum();
                this.durationSecondsSumTrackId = trackId != null ? trackId : currentTrackId;
                this.durationSecondsSumPlaybackGeneration = harleyPlaybackGeneration;
            }
            // Attach durationS to the generation and track it describes.
            if (attrs.getDurationS() != null) {
                this.harleyDurationSeconds = attrs.getDurationS();
                this.harleyDurationSecondsTrackId = trackId != null ? trackId : currentTrackId;
                this.harleyDurationSecondsPlaybackGeneration = harleyPlaybackGeneration;
            }
        }
    }

    /**
     * Held until setMTSAttributesFromQueue. enqueueTrackId also reads it to index the stream
     * format.
     */
    public void enqueueMTSAttributes(MTSAttributes attrs) {
        this.queuedMTSAttributes = attrs;
    }

    /**
     * Does nothing unless both attributes and a start time are queued. currentTrackId is set first
     * so the duration tags inside setMTSAttributes pick up the new track. The stream format is
     * indexed only when the active identity's track equals the promoted track.
     */
    public synchronized void setMTSAttributesFromQueue() {
        if(this.queuedMTSAttributes != null && this.queuedStartedAtTimeStamp != null) {
            currentTrackId = queuedTrackId;
            setMTSAttributes(queuedMTSAttributes);
            startedAtTimeStamp = queuedStartedAtTimeStamp;
            isMediaEventsElementAheadOfCurrentTrack = false;
            if (activeHarleyPlaybackGeneration != null
                    && activeHarleyTrackId != null
                    && activeHarleyTrackId.equals(currentTrackId)
                    && StringUtils.isNotBlank(streamFormat)) {
                streamFormatByHarleyIdentity.put(
                        harleyIdentityKey(activeHarleyPlaybackGeneration, activeHarleyTrackId),
                        streamFormat);
            }
        }
    }

    /**
     * Unlike the two-argument overload, this leaves terminationReasonByTrackId unchanged and
     * records the reason under the identity key.
     */
    public synchronized void setClientTerminationReason(String terminationReason,
                                                        long harleyPlaybackGeneration, int trackId) {
        clientTerminationReason = terminationReason;
        setTerminationReasonForHarleyIdentity(
                terminationReason, harleyPlaybackGeneration, trackId);
    }

    /**
     * A null reason is ignored, so it never erases a stored reason.
     */
    public synchronized void setTerminationReasonForHarleyIdentity(String terminationReason,
                                                                   long harleyPlaybackGeneration, int trackId) {
        if(terminationReason != null){
            terminationReasonByHarleyIdentity.put(
                    harleyIdentityKey(harleyPlaybackGeneration, trackId), terminationReason);
        }
    }

    public synchronized String terminationReasonForHarleyIdentity(long harleyPlaybackGeneration, int trackId) {
        return terminationReasonByHarleyIdentity.get(
                harleyIdentityKey(harleyPlaybackGeneration, trackId));
    }

    /**
     * attrs must be non-null on every capture path because its getters are called without checks.
     */
    public synchronized void captureReportedTrackStreamed(MTSAttributes attrs) {
        captureReportedTrackStreamed(attrs, null, null, null);
    }

    public synchronized void captureReportedTrackStreamed(MTSAttributes attrs, Integer trackId) {
        captureReportedTrackStreamed(attrs, trackId, null, null);
    }

    public synchronized void captureReportedTrackStreamed(
            MTSAttributes attrs, long harleyPlaybackGeneration, int trackId) {
        captureReportedTrackStreamed(attrs, harleyPlaybackGeneration, trackId, null);
    }

    public synchronized void captureReportedTrackStreamed(
            MTSAttributes attrs, long harleyPlaybackGeneration, int trackId,
            Long maxTrackProgressMilliSeconds) {
        captureReportedTrackStreamed(attrs, harleyPlaybackGeneration, trackId,
                maxTrackProgressMilliSeconds, null);
    }

    /**
     * Records, once per occurrence, the streamed values for that occurrence and refreshes the
     * reported fields. The first call builds the record. Later calls only fill gaps or change the
     * reason.
     */
    public synchronized void captureReportedTrackStreamed(
            MTSAttributes attrs, long harleyPlaybackGeneration, int trackId,
            Long maxTrackProgressMilliSeconds, String terminationReason) {
        String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
        TrackStreamedClientInformation existing = trackStreamedByHarleyIdentity.get(key);
        // A repeat capture keeps earlier values and fills only null duration and progress. The
        // reason is replaced only by a different, non-null one, which also drops the
        // natural-finish data.
        if (existing != null) {
            ImmutableTrackStreamedClientInformation.Builder updated =
                    ImmutableTrackStreamedClientInformation.builder().from(existing);
            boolean changed = false;
            Long durationSeconds = attrs.getDurationSecondsSum();
            if (existing.durationSecondsSum() == null && durationSeconds != null
                    && durationSeconds > 0) {
                updated.durationSecondsSum(durationSeconds);
                changed = true;
            }
            // attrs reports progress in seconds; it is turned into milliseconds and raised to the
            // heartbeat maximum. For example, 200 seconds with a maximum of 201500 gives 201500.
            Long progressMilliSeconds = attrs.getTrackProgress() == null
                    ? null : attrs.getTrackProgress().longValue() * 1000L;
            progressMilliSeconds = farthestTrackProgressMs(
                    progressMilliSeconds, maxTrackProgressMilliSeconds);
            if (existing.progressInMilliSeconds() == null && progressMilliSeconds != null) {
                updated.progressInMilliSeconds(progressMilliSeconds);
                changed = true;
            }
            if (terminationReason != null
                    && !terminationReason.equals(existing.terminationReason())) {
                updated.terminationReason(terminationReason);
                changed = true;
                // The natural finish snapshot no longer matches the final reason.
                naturalFinishClientInformationByHarleyIdentity.remove(key);
            }
            if (changed) {
                trackStreamedByHarleyIdentity.put(key, updated.build());
            }
            // The reported fields are refreshed even when the stored record is unchanged, using
            // the caller's reason or else the stored one.
            captureReportedTrackStreamed(attrs, Integer.valueOf(trackId),
                    terminationReason == null ? existing.terminationReason() : terminationReason,
                    null);
            return;
        }
        // The first capture consumes the pending reason, start time and stream format for this
        // key, so later reads of those maps see nothing for it.
        String inheritedTerminationReason = terminationReasonByHarleyIdentity.remove(key);
        Long startedAt = startTimeStampByHarleyIdentity.remove(key);
        streamFormatByHarleyIdentity.remove(key);
        // The explicit argument wins, then the pending identity reason, then the reason inside
        // attrs.
        String effectiveTerminationReason = terminationReason != null
                ? terminationReason
                : inheritedTerminationReason != null
                ? inheritedTerminationReason
                : attrs.getTerminationReason();
        // Natural-finish data exists only for a Nova-marked occurrence whose final reason is track
        // finished; it uses any terminal callbacks accumulated so far.
        if (TERMINATION_REASON_TRACK_FINISHED.equals(effectiveTerminationReason)
                && novaAudioHarleyIdentities.contains(key)) {
            naturalFinishClientInformationByHarleyIdentity.put(key, exactNaturalFinishClientInformation(
                    playbackTerminationByHarleyIdentity.get(key), attrs,
                    startedAt, effectiveTerminationReason, maxTrackProgressMilliSeconds));
        }
        trackStreamedByHarleyIdentity.put(key, exactTrackStreamedClientInformation(
                attrs, startedAt, effectiveTerminationReason, maxTrackProgressMilliSeconds));
        // Passes the identity's start time so the fallback to startTimeStampByTrackId is used only
        // when none was recorded.
        captureReportedTrackStreamed(attrs, Integer.valueOf(trackId),
                terminationReason == null ? inheritedTerminationReason : terminationReason,
                startedAt);
    }

    /**
     * Fills the reported fields used by the TrackStreamed key. The start time comes from the
     * argument, then the track map, then the current start. The reason comes from the argument,
     * then the track's stored reason (or the current field with no track), then attrs.
     * maxTrackProgressMs moves into reportedMaxTrackProgressMs and is reset.
     */
    private void captureReportedTrackStreamed(MTSAttributes attrs, Integer trackId,
                                              String terminationReason, Long startedAt) {
        this.reportedDurationSecondsSum = attrs.getDurationSecondsSum();
        this.reportedProgressMilliSeconds = attrs.getTrackProgress() == null
                ? null : attrs.getTrackProgress().longValue() * 1000L;
        if (startedAt == null && trackId != null) {
            startedAt = startTimeStampByTrackId.get(trackId);
        }
        this.reportedStartedAtTimeStamp = startedAt == null ? startedAtTimeStamp : startedAt;
        this.reportedBitrate = attrs.getBitrateDescription();
        this.reportedSubstituteMediaId = attrs.getSubstituteAsin();
        this.reportedMaxTrackProgressMs = maxTrackProgressMs;
        this.maxTrackProgressMs = null;
        String inheritedTerminationReason = trackId == null ? clientTerminationReason
                : terminationReasonByTrackId.get(trackId);
        this.reportedTerminationReason = terminationReason != null
                ? terminationReason
                : inheritedTerminationReason != null
                ? inheritedTerminationReason
                : attrs.getTerminationReason();
        // Compare the source track ID with the current one.
        this.reportedTrackStreamedIsForPreviousTrack =
                trackId != null && currentTrackId != null && !trackId.equals(currentTrackId);
        // The track's start time and reason are used once, so a replay of the same track id cannot
        // inherit them.
        if (trackId != null) {
            startTimeStampByTrackId.remove(trackId);
            terminationReasonByTrackId.remove(trackId);
        }
    }

    public synchronized String reportedTrackStreamedTerminationReason(
            long harleyPlaybackGeneration, int trackId) {
        TrackStreamedClientInformation finished = trackStreamedByHarleyIdentity.get(
                harleyIdentityKey(harleyPlaybackGeneration, trackId));
        return finished == null ? null : finished.terminationReason();
    }

    /**
     * If a record exists, its reason is rewritten and the natural-finish data dropped. Otherwise
     * the reason waits in terminationReasonByHarleyIdentity for the first capture to consume.
     */
    public synchronized void applyTrackStreamedTerminationReason(
            long harleyPlaybackGeneration, int trackId, String terminationReason) {
        if (terminationReason == null) {
            return;
        }
        String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
        TrackStreamedClientInformation finished = trackStreamedByHarleyIdentity.get(key);
        if (finished != null) {
            trackStreamedByHarleyIdentity.put(key, ImmutableTrackStreamedClientInformation.builder()
                    .from(finished).terminationReason(terminationReason).build());
            naturalFinishClientInformationByHarleyIdentity.remove(key);
            return;
        }
        terminationReasonByHarleyIdentity.put(key, terminationReason);
    }

    /**
     * Unlike applyTrackStreamedTerminationReason, this never stores a pending reason; with no
     * record it does nothing.
     */
    public synchronized void overrideReportedTrackStreamedTerminationReason(
            long harleyPlaybackGeneration, int trackId, String terminationReason) {
        if (terminationReason == null) {
            return;
        }
        String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
        TrackStreamedClientInformation finished = trackStreamedByHarleyIdentity.get(key);
        if (finished == null) {
            return;
        }
        trackStreamedByHarleyIdentity.put(key, ImmutableTrackStreamedClientInformation.builder()
                .from(finished).terminationReason(terminationReason).build());
        naturalFinishClientInformationByHarleyIdentity.remove(key);
    }

    /**
     * A non-positive duration sum becomes null, and progress is the larger of the callback value,
     * converted from seconds, and the heartbeat maximum.
     */
    private TrackStreamedClientInformation exactTrackStreamedClientInformation(
            MTSAttributes attrs, Long startedAt, String terminationReason,
            Long maxTrackProgressMilliSeconds) {
        Long durationSecondsSum = attrs.getDurationSecondsSum();
        Long progressMilliSeconds = attrs.getTrackProgress() == null
                ? null : attrs.getTrackProgress().longValue() * 1000L;
        progressMilliSeconds = farthestTrackProgressMs(
                progressMilliSeconds, maxTrackProgressMilliSeconds);
        return ImmutableTrackStreamedClientInformation.builder()
                .durationSecondsSum(durationSecondsSum == null || durationSecondsSum <= 0
                        ? null : durationSecondsSum)
                .progressInMilliSeconds(progressMilliSeconds)
                .playbackStartedAtTimeStampMilliSeconds(startedAt)
                .bitrate(attrs.getBitrateDescription())
                .substituteMediaId(attrs.getSubstituteAsin())
                .terminationReason(terminationReason == null ?
                        attrs.getTerminationReason() : terminationReason)
                .build();
    }

    /**
     * Drops every per-occurrence entry except a pending termination reason, and keeps the active
     * identity.
     */
    public synchronized void completeReportedTrackStreamed(
            long harleyPlaybackGeneration, int trackId) {
        String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
        startTimeStampByHarleyIdentity.remove(key);
        streamFormatByHarleyIdentity.remove(key);
        trackStreamedByHarleyIdentity.remove(key);
        playbackTerminationByHarleyIdentity.remove(key);
        naturalFinishClientInformationByHarleyIdentity.remove(key);
        cumulativeListenedMsByHarleyIdentity.remove(key);
        novaAudioHarleyIdentities.remove(key);
    }

    public synchronized boolean hasReportedTrackStreamed(
            long harleyPlaybackGeneration, int trackId) {
        return trackStreamedByHarleyIdentity.containsKey(
                harleyIdentityKey(harleyPlaybackGeneration, trackId));
    }

    /**
     * Replaces the active pair and resets this occurrence's cumulative total to 0, so activating
     * the same identity again discards earlier listening time.
     */
    public synchronized void activateHarleyIdentity(long harleyPlaybackGeneration, int trackId) {
        activeHarleyPlaybackGeneration = harleyPlaybackGeneration;
        activeHarleyTrackId = trackId;
        cumulativeListenedMsByHarleyIdentity.put(
                harleyIdentityKey(harleyPlaybackGeneration, trackId), 0L);
    }

    /** Marks that a reported Harley occurrence belongs to Nova audio. */
    public synchronized void markNovaAudioHarleyIdentity(
            long harleyPlaybackGeneration, int trackId) {
        // Must come before captureReportedPlaybackTerminated and the first capture for the
        // terminal data and natural-finish data to be kept.
        novaAudioHarleyIdentities.add(harleyIdentityKey(harleyPlaybackGeneration, trackId));
    }

    public synchronized boolean isNovaAudioHarleyIdentity(
            long harleyPlaybackGeneration, int trackId) {
        return novaAudioHarleyIdentities.contains(
                harleyIdentityKey(harleyPlaybackGeneration, trackId));
    }

    /**
     * Records the terminal MTS values of a Nova audio occurrence.
     */
    public synchronized void captureReportedPlaybackTerminated(
            MTSAttributes attrs, long harleyPlaybackGeneration, int trackId) {
        // Callbacks for unmarked occurrences are ignored; a Nova occurrence gets its accumulator
        // on its first callback.
        if (attrs == null) {
            return;
        }
        String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
        if (!novaAudioHarleyIdentities.contains(key)) {
            return;
        }
        HarleyTerminationAccumulator accumulator = playbackTerminationByHarleyIdentity.get(key);
        if (accumulator == null) {
            accumulator = new HarleyTerminationAccumulator();
            playbackTerminationByHarleyIdentity.put(key, accumulator);
        }
        accumulator.record(attrs);
    }

    /**
     * The record is read under the instance lock, but cloning runs after that lock is released.
     * Only the TrackStreamed key uses the captured record; every other requested key comes from
     * get.
     */
    public List<Method> cloneAndSnapshotTrackStreamedForMethods(
            List<Method> methods, long harleyPlaybackGeneration, int trackId) {
        TrackStreamedClientInformation finished;
        synchronized (this) {
            finished = trackStreamedByHarleyIdentity.get(
                    harleyIdentityKey(harleyPlaybackGeneration, trackId));
        }
        return cloneAndSnapshotClientInformationForMethods(methods,
                finished == null ? null
                        : Collections.singletonMap(TrackStreamedClientInformation, finished));
    }

    /**
     * Complete means the stored MediaState has a termination duration; without it the
     * natural-finish path is not used.
     */
    public synchronized boolean hasCompleteNaturalFinishClientInformation(
            long harleyPlaybackGeneration, int trackId) {
        Map<String, ClientInformation> finished = naturalFinishClientInformationByHarleyIdentity.get(
                harleyIdentityKey(harleyPlaybackGeneration, trackId));
        if (finished == null) {
            return false;
        }
        MediaStateClientInformation state =
                (MediaStateClientInformation) finished.get(MediaStateClientInformation);
        return state != null && state.terminationDurationSeconds() != null;
    }

    /**
     * Returns null, not the input list, when no complete natural-finish data exists, so callers
     * must handle null.
     */
    public List<Method> cloneAndSnapshotNaturalFinishForMethods(
            List<Method> methods, long harleyPlaybackGeneration, int trackId) {
        Map<String, ClientInformation> finished;
        synchronized (this) {
            finished = naturalFinishClientInformationByHarleyIdentity.get(
                    harleyIdentityKey(harleyPlaybackGeneration, trackId));
        }
        if (finished == null) {
            return null;
        }
        MediaStateClientInformation state = (MediaStateClientInformation)
                finished.get(MediaStateClientInformation);
        if (state == null || state.terminationDurationSeconds() == null) {
            return null;
        }
        return cloneAndSnapshotClientInformationForMethods(methods, finished);
    }

    /**
     * Builds a one-time preview of MediaState and VideoMediaState as if the occurrence had ended
     * with the given reason. It then restores the segment clock, reasons and one-shot video
     * fields. An empty list returns as given; a null reason or inactive identity returns null.
     */
    public List<Method> cloneAndSnapshotAudioNavigationForMethods(
            List<Method> methods, String harleyTerminationReason,
            long observedProgressTimeMs, long harleyPlaybackGeneration, int trackId) {
        if (methods == null || methods.isEmpty()) {
            return methods;
        }
        Map<String, ClientInformation> audioState = new HashMap<String, ClientInformation>();
        synchronized (this) {
            String key = harleyIdentityKey(harleyPlaybackGeneration, trackId);
            if (harleyTerminationReason == null
                    || !isActiveHarleyIdentity(harleyPlaybackGeneration, trackId)) {
                return null;
            }
            // The checkpoint holds everything finalizeSegmentListenedDuration changes, including a
            // null cumulative entry, so the finally block can undo it.
            SegmentListenClockCheckpoint previousSegmentClock =
                    new SegmentListenClockCheckpoint(segmentListenedMs, segmentPlayStartWallMs,
                            terminationDurationSeconds,
                            cumulativeListenedMsByHarleyIdentity.get(key));
            String previousCurrentTerminationReason = clientTerminationReason;
            Long previousTerminationTrackProgressMs = terminationTrackProgressMs;
            String previousVideoTerminationReason = videoTerminationReason;
            Long previousVideoResumedRequestedTimeStamp = videoPlaybackResumedRequestedTimeStamp;
            Long previousVideoStartedRequestedTimeStamp = videoPlaybackStartedRequestedTimeStamp;
            // Checking containsKey separately tells an absent entry from one mapped to null, so
            // restoring recreates neither more nor less than was there.
            boolean hadHarleyReason = terminationReasonByHarleyIdentity.containsKey(key);
            String previousHarleyReason = terminationReasonByHarleyIdentity.get(key);
            boolean hadTrackReason = currentTrackId != null
                    && terminationReasonByTrackId.containsKey(currentTrackId);
            String previousTrackReason = currentTrackId == null ? null
                    : terminationReasonByTrackId.get(currentTrackId);
            try {
                // Finalizing and setting the reasons makes the preview carry this navigation's
                // listened seconds and reason without the real state keeping them.
                finalizeSegmentListenedDuration(observedProgressTimeMs, harleyPlaybackGeneration, trackId);
                setClientTerminationReason(harleyTerminationReason);
                setClientTerminationReason(
                        harleyTerminationReason, harleyPlaybackGeneration, trackId);
                for (Method method : methods) {
                    List<String> requested = requestedClientInformation(method);
                    if (requested == null) {
                        continue;
                    }
                    for (String requestedKey : requested) {
                        // Only the two media keys are built under this lock. get for MediaState
                        // clears one-shot values, and the finally block restores them for the real
                        // emission.
                        if (MediaStateClientInformation.equals(requestedKey)
                                || VideoMediaStateClientInformationName.equals(requestedKey)) {
                            if (!audioState.containsKey(requestedKey)) {
                                audioState.put(requestedKey, MediaStateClientInformation.equals(requestedKey)
                                        ? audioNavigationMediaState(key) : get(requestedKey));
                            }
                        }
                    }
                }
            } finally {
                // The restore runs even if building a value throws, so a failed preview leaves the
                // clock and reasons as they were.
                segmentListenedMs = previousSegmentClock.segmentListenedMs;
                segmentPlayStartWallMs = previousSegmentClock.segmentPlayStartWallMs;
                terminationDurationSeconds = previousSegmentClock.terminationDurationSeconds;
                if (previousSegmentClock.cumulativeListenedMs == null) {
                    cumulativeListenedMsByHarleyIdentity.remove(key);
                } else {
                    cumulativeListenedMsByHarleyIdentity.put(
                            key, previousSegmentClock.cumulativeListenedMs);
                }
                clientTerminationReason = previousCurrentTerminationReason;
                terminationTrackProgressMs = previousTerminationTrackProgressMs;
                videoTerminationReason = previousVideoTerminationReason;
                videoPlaybackResumedRequestedTimeStamp = previousVideoResumedRequestedTimeStamp;
                videoPlaybackStartedRequestedTimeStamp = previousVideoStartedRequestedTimeStamp;
                if (hadHarleyReason) {
                    terminationReasonByHarleyIdentity.put(key, previousHarleyReason);
                } else {
                    terminationReasonByHarleyIdentity.remove(key);
                }
                if (currentTrackId != null) {
                    if (hadTrackReason) {
                        terminationReasonByTrackId.put(currentTrackId, previousTrackReason);
                    } else {
                        terminationReasonByTrackId.remove(currentTrackId);
                    }
                }
            }
        }
        // Cloning runs outside the instance lock, and the two prebuilt values serve as the
        // baseline for their keys.
        return cloneAndSnapshotClientInformationForMethods(methods, audioState);
    }

    public List<Method> cloneAndSnapshotClientInformationForMethods(List<Method> methods) {
        return cloneAndSnapshotClientInformationForMethods(methods, null);
    }

    /**
     * Methods that are not HTTP skill methods are returned as is, with no snapshot. Each requested
     * key is built once per call and shared across methods. This matters because get clears
     * one-shot values, so a second method would otherwise see them gone. Snapshot entries are
     * keyed by queryKey, such as "mediaState", not by class name.
     */
    private List<Method> cloneAndSnapshotClientInformationForMethods(
            List<Method> methods, Map<String, ClientInformation> baseline) {
        if (methods == null || methods.isEmpty()) {
            return methods;
        }
        List<Method> cloned = new ArrayList<Method>(methods.size());
        synchronized (clientInformationSnapshots) {
            removeCollectedClientInformationSnapshots();
            // Share ClientInformation objects within the metric emission
            // while still allocating only the per-method maps below.
            Map<String, ClientInformation> snapshotByKey = new HashMap<String, ClientInformation>();
            for (Method method : methods) {
                Method copy = cloneHttpMethod(method);
                cloned.add(copy);
                if (copy == method) {
                    continue;
                }
                List<String> requestedKeys = requestedClientInformation(copy);
                if (requestedKeys == null || requestedKeys.isEmpty()) {
                    continue;
                }
                Map<String, ClientInformation> snapshot = new HashMap<String, ClientInformation>();
                for (String key : requestedKeys) {
                    if (!snapshotByKey.containsKey(key)) {
                        snapshotByKey.put(key, baseline != null && baseline.containsKey(key)
                                ? baseline.get(key) : get(key));
                    }
                    ClientInformation value = snapshotByKey.get(key);
                    // A key that get cannot build is left out of the snapshot rather than stored
                    // as null.
                    if (value == null) {
                        continue;
                    }
                    snapshot.put(queryKey(value), value);
                }
                // The key is a weak reference to the clone, so an emitted method that is never
                // consumed does not keep its snapshot alive.
                clientInformationSnapshots.put(
                        new IdentityWeakMethodReference(copy, clientInformationSnapshotReferenceQueue),
                        Collections.unmodifiableMap(snapshot));
            }
        }
        return cloned;
    }

    /**
     * Removes and returns the snapshot for this exact Method instance. An equal copy or an already
     * consumed method yields null.
     */
    public Map<String, ClientInformation> consumeClientInformationSnapshot(Method method) {
        if (method == null) {
            return null;
        }
        synchronized (clientInformationSnapshots) {
            removeCollectedClientInformationSnapshots();
            // A lookup reference with no queue matches the stored one because both hash by
            // identity and compare referents with ==.
            return clientInformationSnapshots.remove(
                    new IdentityWeakMethodReference(method, null));
        }
    }

    /**
     * Only the two HTTP skill method types carry a requested-key list; null means nothing to
     * snapshot.
     */
    private static List<String> requestedClientInformation(Method method) {
        if (method instanceof InvokeHttpSkillMethod) {
            return ((InvokeHttpSkillMethod) method).clientInformation();
        }
        if (method instanceof GlobalInvokeHttpSkillMethod) {
            return ((GlobalInvokeHttpSkillMethod) method).clientInformation();
        }
        return null;
    }

    /**
     * The clone is a new object, so each emission gets its own identity key even when the same
     * original method is emitted twice.
     */
    private static Method cloneHttpMethod(Method method) {
        if (method instanceof InvokeHttpSkillMethod) {
            return ImmutableInvokeHttpSkillMethod.builder()
                    .from((InvokeHttpSkillMethod) method).build();
        }
        if (method instanceof GlobalInvokeHttpSkillMethod) {
            return ImmutableGlobalInvokeHttpSkillMethod.builder()
                    .from((GlobalInvokeHttpSkillMethod) method).build();
        }
        return method;
    }

    /**
     * The identity hash is stored at construction, so a cleared reference polled from the queue
     * still hashes to the bucket where it was stored.
     */
    public static final class IdentityWeakMethodReference extends WeakReference<Method> {
        private final int identityHashCode;

        private IdentityWeakMethodReference(Method method,
                                            ReferenceQueue<Method> referenceQueue) {
            super(method, referenceQueue);
            this.identityHashCode = System.identityHashCode(method);
        }

        /**
         * Two references are equal when they point to the same live Method. Once cleared, a
         * reference equals only itself, which is enough for HashMap to remove the exact object
         * taken from the queue.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentityWeakMethodReference)) {
                return false;
            }
            Method value = get();
            return value != null && value == ((IdentityWeakMethodReference) other).get();
        }

        @Override
        public int hashCode() {
            return identityHashCode;
        }
    }

    /**
     * Runs under the snapshot map's lock at each entry point, so entries for collected methods do
     * not pile up.
     */
    private void removeCollectedClientInformationSnapshots() {
        Reference<? extends Method> collected;
        while ((collected = clientInformationSnapshotReferenceQueue.poll()) != null) {
            clientInformationSnapshots.remove(collected);
        }
    }

    /**
     * Starts from the current MediaState and overrides its start time and stream format with the
     * occurrence's values when present. Calling get here clears one-shot values, which the caller
     * restores.
     */
    private MediaStateClientInformation audioNavigationMediaState(String harleyIdentityKey) {
        MediaStateClientInformation state = (MediaStateClientInformation)
                get(MediaStateClientInformation);
        Long startedAt = startTimeStampByHarleyIdentity.get(harleyIdentityKey);
        String format = streamFormatByHarleyIdentity.get(harleyIdentityKey);
        if (startedAt == null && StringUtils.isBlank(format)) {
            return state;
        }
        ImmutableMediaStateClientInformation.Builder updated =
                ImmutableMediaStateClientInformation.builder().from(state);
        if (startedAt != null) {
            updated.playbackStartedAtTimeStampMilliSeconds(startedAt);
        }
        if (StringUtils.isNotBlank(format)) {
            updated.streamFormat(format);
        }
        return updated.build();
    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException while scanning the
     * keys.
     */
    private static void removeHarleyGeneration(
            Map<String, ?> values, long harleyPlayerGeneration) {
        Iterator<String> keys = values.keySet().iterator();
        while (keys.hasNext()) {
            if (belongsToHarleyPlayerGeneration(keys.next(), harleyPlayerGeneration)) {
                keys.remove();
            }
        }
    }

    private static void removeHarleyGeneration(
            Set<String> values, long harleyPlayerGeneration) {
        Iterator<String> keys = values.iterator();
        while (keys.hasNext()) {
            if (belongsToHarleyPlayerGeneration(keys.next(), harleyPlayerGeneration)) {
                keys.remove();
            }
        }
    }

    /**
     * Parses the generation before the first colon, so "9:5" tests 9. A key with no colon, a
     * leading colon or a non-numeric prefix never matches.
     */
    private static boolean belongsToHarleyPlayerGeneration(String key, long harleyPlayerGeneration) {
        if (key == null) {
            return false;
        }
        int separator = key.indexOf(':');
        if (separator <= 0) {
            return false;
        }
        try {
            return HarleyPlaybackIdentity.belongsToPhysicalPlayer(
                    Long.parseLong(key.substring(0, separator)), harleyPlayerGeneration);
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    /**
     * Concatenation gives keys like "9:5"; belongsToHarleyPlayerGeneration parses the text before
     * the colon back into a long.
     */
    private static String harleyIdentityKey(long harleyPlaybackGeneration, int trackId) {
        return harleyPlaybackGeneration + ":" + trackId;
    }

    /**
     * The boxed active fields are unboxed for the comparison only after their null checks.
     */
    private boolean isActiveHarleyIdentity(
            long harleyPlaybackGeneration, int trackId) {
        return activeHarleyPlaybackGeneration != null
                && activeHarleyPlaybackGeneration == harleyPlaybackGeneration
                && activeHarleyTrackId != null
                && activeHarleyTrackId == trackId;
    }

    /**
     * Returns the larger of the two, or whichever is non-null. (30000, 45000) gives 45000, (50000,
     * 45000) gives 50000, and two nulls give null.
     */
    private Long farthestTrackProgressMs(Long trackFinishedProgress,
                                         Long heartbeatProgress) {
        if (heartbeatProgress == null) {
            return trackFinishedProgress;
        }
        if (trackFinishedProgress == null
                || trackFinishedProgress <= heartbeatProgress) {
            return heartbeatProgress;
        }
        return trackFinishedProgress;
    }

    /**
     * Prefers the stored natural-finish callback for the descriptive fields. The duration comes
     * from the accumulator's final segment when one exists, and otherwise from durationS, then
     * durationSecondsSum. Progress prefers the capture callback over the stored one and is then
     * raised to the heartbeat maximum. A VideoMediaState marking audio is added alongside.
     */
    private Map<String, ClientInformation> exactNaturalFinishClientInformation(
            HarleyTerminationAccumulator termination, MTSAttributes attrs,
            Long startedAt, String terminationReason,
            Long maxTrackProgressMilliSeconds) {
        MTSAttributes complete = termination == null ? attrs : termination.sourceAttributes(attrs);
        Long durationSeconds = termination == null
                ? (attrs.getDurationS() != null
                ? attrs.getDurationS() : attrs.getDurationSecondsSum())
                : termination.finalSegmentDurationSeconds(attrs);
        Long progressMilliSeconds = attrs.getTrackProgress() != null
                ? Long.valueOf(attrs.getTrackProgress() * 1000L)
                : complete.getTrackProgress() == null ? null
                : complete.getTrackProgress() * 1000L;
        progressMilliSeconds = farthestTrackProgressMs(
                progressMilliSeconds, maxTrackProgressMilliSeconds);
        Integer transferBytesPerSecond = complete.getTransferSpeedBPS();
        String terminationPlayerName = complete.getMediaPlayerName();
        MediaStateClientInformation state = ImmutableMediaStateClientInformation
                .builder()
                .mediaPlayerName(StringUtils.isEmpty(terminationPlayerName)
                        ? "HARLEY" : terminationPlayerName)
                .playbackState(PlaybackState.STOPPED)
                .progressInMilliSeconds(progressMilliSeconds)
                .streamFormat(complete.getStreamOrDRMTech())
                .playbackStartedAtTimeStampMilliSeconds(startedAt)
                .playbackInitiationDelayMilliSeconds(complete.getInitialPlaybackDelay())
                .bitrate(complete.getBitrateDescription())
                .cacheHitStatus(complete.getCacheHitStatus())
                .transferBytesPerSecond(transferBytesPerSecond != null
                        ? transferBytesPerSecond.longValue() : null)
                .cdnType(complete.getCdnType())
                .cdnCacheHitStatus(complete.getCdnCacheHitStatus())
                .rebufferCount(complete.getRebufferCount())
                .substituteMediaId(complete.getSubstituteAsin())
                .terminationDurationSeconds(durationSeconds)
                .trackProgressInMilliSeconds(progressMilliSeconds)
                .deviceConnectivity(deviceConnectivity)
                .terminationReason(terminationReason)
                .build();
        Map<String, ClientInformation> finished = new HashMap<String, ClientInformation>();
        finished.put(MediaStateClientInformation, state);
        finished.put(VideoMediaStateClientInformationName, ImmutableVideoMediaStateClientInformation
                .builder().audioVideoState(VideoMediaStateClientInformation.AudioVideoState.AUDIO)
                .build());
        return Collections.unmodifiableMap(finished);
    }

    /**
     * Builds the value for one query key. Unknown keys and some empty states return null. Some
     * reads also clear state: Deeplink clears the cold-launch flag, MediaState clears termination
     * progress and the reported reason, TrackStreamed clears clientTerminationReason, and
     * VideoMediaState clears request time stamps once their delay is computed.
     */
    public synchronized ClientInformation get(String queryKey) {
        ClientInformation result = null;
        if (DeeplinkClientInformation.equals(queryKey)) {
            // An empty or null deeplink yields null rather than an empty object.
            if (!StringUtils.isEmpty(deeplink)) {
                ImmutableDeeplinkClientInformation.Builder builder = ImmutableDeeplinkClientInformation.builder()
                        .deeplink(deeplink)
                        .isBackStackEmpty(isBackStackEmpty);
                if (npsColdDeeplinkTreatment != null) {
                    builder.addExperimentalFlags(WeblabPreferences.npsColdDeeplinkFlag(npsColdDeeplinkTreatment));
                }
                if (isNpsColdLaunch) {
                    builder.launchMode(LaunchMode.alexaColdDeeplink);
                    // The cold-launch mode is reported on the first Deeplink read only.
                    isNpsColdLaunch = false;
                }
                result = builder.build();
            }
        } else if (SelectedItemsClientInformation.equals(queryKey)) {
            // The selected ids come from preferredLanguages, not from an item selection field.
            result = ImmutableSelectedItemsClientInformation.builder().ids(preferredLanguages).build();
        } else if (SearchKeywordClientInformation.equals(queryKey)) {
            result = ImmutableSearchKeywordClientInformation.builder().keyword(keyword).build();
        }
        else if (SearchHistoryClientInformationName.equals(queryKey)) {
            result = ImmutableSearchHistoryClientInformation.builder()
                    .recentSearches(SearchHistoryManager.getInstance().getSearchHistoryItems())
                    .build();
        } else if (LyricsLinesClientInformation.equals(queryKey)) {
            result = ImmutableLyricLinesClientInformation.builder().addAllViewedLines(this.lyricLines).build();
        } else if (MediaStateClientInformation.equals(queryKey)) {
            Long bytesPerSecond = null;
            // Matches the VIDEO constant's name case-insensitively, so "video" and "VIDEO" both
            // count; a null state means audio.
            boolean isVideo = VideoMediaStateClientInformation.AudioVideoState.VIDEO.toString().equalsIgnoreCase(audioVideoState);
            // For video, the video rate is used when known; otherwise the audio transfer rate,
            // widened to long, is used.
            if (isVideo && videoTransferBytesPerSecond != null) {
                bytesPerSecond = videoTransferBytesPerSecond;
            }
            else {
                if (transferBytesPerSeconds != null) {
                    bytesPerSecond = transferBytesPerSeconds.longValue();
                }
            }
            // The video reason is reported only while playing video, so an audio reason is never
            // hidden by a stale video one.
            boolean includeVideoTerminationReason =
                    isVideo && videoTerminationReason != null;
            // Audio without a reported player name is attributed to the Harley player.
            final String genericMediaPlayerName =
                    StringUtils.isEmpty(mediaPlayerName) && !isVideo
                            ? "HARLEY"
                            : mediaPlayerName != null ? mediaPlayerName : "Unknown";
            // For video the bitrate order is Nova video, then video, then audio; audio always uses
            // bitrateDescription. For example, video with only bitrateDescription set reports that
            // audio value.
            result = ImmutableMediaStateClientInformation.builder()
                    .
                    bitrate(isVideo && novaVideoBitrateDescription != null ? novaVideoBitrateDescription : isVideo ? videoBitrateDescription != null ? videoBitrateDescription : bitrateDescription : bitrateDescription)
                    .cacheHitStatus(cacheHitStatus)
                    .cdnCacheHitStatus(cdnCacheHitStatus)
                    .cdnType(cdnType)
                    .mediaPlayerName(genericMediaPlayerName)
                    .substituteMediaId(substituteMediaId)
                    .playbackInitiationDelayMilliSeconds(initialPlaybackDelayMs)
                    .playbackInterruptionMilliSeconds(playbackInterruptionMs)
                    .playbackResumedAtTimeStampMilliSeconds(resumedAtTimeStamp)
                    .playbackStartedAtTimeStampMilliSeconds(startedAtTimeStamp)
                    .progressInMilliSeconds(trackProgress)
                    .rebufferCount(rebufferCount)
                    .rebufferDurationMilliSeconds(isVideo && videoRebufferDurationMilliSeconds != null ? videoRebufferDurationMilliSeconds : rebufferDurationMS)
                    .streamFormat(streamFormat)
                    .transferBytesPerSecond(bytesPerSecond)
                    .playbackState(playbackState)
                    .durationSecondsSum(durationSecondsSumForActiveHarleyIdentity())
                    .terminationDurationSeconds(terminationDurationSeconds)
                    // Without an explicit termination progress, use the farthest observed progress.
                    .trackProgressInMilliSeconds(terminationTrackProgressMs != null
                            ? terminationTrackProgressMs
                            : farthestTrackProgressMs(trackProgress))
                    .pauseSource(pauseSource)
                    .deviceConnectivity(deviceConnectivity)
                    .terminationReason(includeVideoTerminationReason
                            ? videoTerminationReason
                            : clientTerminationReason)
                    .build();
            // Finish-only values are sent once.
            terminationTrackProgressMs = null;
            // Only the reason that was actually reported is cleared; the other stays for a later
            // read.
            if (includeVideoTerminationReason) {
                videoTerminationReason = null;
            } else {
                clientTerminationReason = null;
            }
        } else if (TrackStreamedClientInformation.equals(queryKey)) {
            // clientTerminationReason is cleared as a TrackStreamed read happens, so a MediaState
            // read afterwards carries no reason.
            result = reportedTrackStreamedClientInformation();
            clientTerminationReason = null;
        } else if (PlaybackErrorClientInformation.equals(queryKey)) {
            // A blank or null message falls back to a fixed text, so the error key always has a
            // message.
            final String playbackError = StringUtils.isNotBlank(playbackErrorMessage) ?
                    playbackErrorMessage :
                    "Unknown Playback Error";
            result = ImmutablePlaybackErrorClientInformation.builder().message(playbackError).build();
        } else if (VideoMediaStateClientInformationName.equals(queryKey)) {
            VideoMediaStateClientInformation.AudioVideoState adjustedAudioVideoState = null;
            // Any non-blank value other than audio, in any case, maps to VIDEO.
            if (!StringUtils.isBlank(audioVideoState)) {
                adjustedAudioVideoState = VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString().equalsIgnoreCase(audioVideoState) ?
                        VideoMediaStateClientInformation.AudioVideoState.AUDIO :
                        VideoMediaStateClientInformation.AudioVideoState.VIDEO;
            }

            // With no audio or video state recorded, this key returns null.
            if (adjustedAudioVideoState != null) {
                Long playbackInitiationDelayMilliSeconds = null;
                // When both pairs are present, the started pair overwrites the resumed pair's
                // delay. For example, a request at 1000 and a start at 1450 give 450. Each request
                // stamp is cleared after use, so a delay is reported once.
                if (videoPlaybackResumedRequestedTimeStamp != null &&
                        videoPlaybackResumedTimeStamp != null) {
                    playbackInitiationDelayMilliSeconds =
                            videoPlaybackResumedTimeStamp - videoPlaybackResumedRequestedTimeStamp;
                    videoPlaybackResumedRequestedTimeStamp = null;
                }
                if (videoPlaybackStartedRequestedTimeStamp != null &&
                        videoPlaybackStartedTimeStamp != null) {
                    playbackInitiationDelayMilliSeconds =
                            videoPlaybackStartedTimeStamp - videoPlaybackStartedRequestedTimeStamp;
                    videoPlaybackStartedRequestedTimeStamp = null;
                }

                // adPosition and adTerminationReason must equal enum constant names exactly, since
                // valueOf throws IllegalArgumentException for any other non-null text.
                result = ImmutableVideoMediaStateClientInformation.builder()
                        .audioVideoState(adjustedAudioVideoState)
                        .closedCaptionsState(closedCaptionsState)
                        .progressInMilliSeconds(videoTrackProgress)
                        .playbackDurationMilliSeconds(videoPlaybackDurationMilliSeconds)
                        .playbackResumedAtTimeStampMilliSeconds(videoPlaybackResumedTimeStamp)
                        .playbackStartedAtTimeStampMilliSeconds(videoPlaybackStartedTimeStamp)
                        .playbackInitiationDelayMilliSeconds(playbackInitiationDelayMilliSeconds)
                        .totalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationMilliSeconds)
                        .playbackInstanceIdPerPlayback(String.valueOf(this.playbackInstanceIdPerPlayback))
                        .rebufferDurationMilliSeconds(videoRebufferDurationMilliSeconds)
                        .adId(adId)
                        .adIdType(adIdType)
                        .adPosition(adPosition == null ? null : VideoMediaStateClientInformation.AdPosition.valueOf(adPosition))
                        .adIndexInBreak(adIndexInBreak)
                        .adCountInBreak(adCountInBreak)
                        .adDurationMilliSeconds(adDurationMilliSeconds)
                        .adProgressMilliSeconds(adProgressMilliSeconds)
                        .adTerminationReason(adTerminationReason == null ? null : VideoMediaStateClientInformation.AdTerminationReason.valueOf(adTerminationReason))
                        .adEventSequence(adEventSequence)
                        .build();
            }
        } else if (UltraHDToggleStateClientInformation.equals(queryKey)) {
            result = ImmutableUltraHDToggleStateClientInformation.builder().isEnabled(this.isUltraHDEnabled).build();
        } else if (SpatialAudioClientInformation.equals(queryKey)) {
            result = ImmutableSpatialAudioClientInformation.builder().isEnabled(this.isSpatialAudioEnabled).build();
        } else if (LoudnessNormalizationClientInformation.equals(queryKey)) {
            result = ImmutableLoudnessNormalizationClientInformation.builder().isEnabled(this.isLoudnessNormalizationEnabled).build();
        } else if (AppStateClientInformation.equals(queryKey)) {
            // Carries the background flag, the inverse of getIsAppInForeground.
            result = new ImmutableAppStateClientInformation(this.isAppInBackground);
        }
        else if (NativeModuleMetricsClientInformation.equals(queryKey)) {
            result = ImmutableNativeModuleMetricsClientInformation.builder().metrics(this.metrics).build();
        } else if (WeblabClientInformation.equals(queryKey)) {
            result = ImmutableWeblabClientInformation.builder().weblabs(weblabs).build();
        } else if (WeblabSingleClientInformation.equals(queryKey)) {
            result = ImmutableWeblabSingleClientInformation.builder().weblab(weblab).build();
        } else if (InitiatePlaybackClientInformation.equals(queryKey)) {
            result = ImmutableInitiatePlaybackClientInformation.builder()
                    .playbackRequest(initiatePlaybackRequest)
                    .playbackOptions(initiatePlaybackOptions)
                    .metricsContext(initiatePlaybackMetricsContext)
                    .build();
        } else if (ConsentCheckboxClientInformation.equals(queryKey)) {
            result = ImmutableConsentCheckboxClientInformation.builder().isChecked(this.isConsentCheckboxChecked).build();
        } else if (LiveVideoMetadataClientInformation.equals(queryKey)) {
            // Missing title, subtitle or artwork are sent as empty strings instead of null.
            result = ImmutableLiveVideoMetadataClientInformation.builder()
                    .title(this.liveVideoTitle != null ? this.liveVideoTitle : "")
                    .subTitle(this.liveVideoSubTitle != null ? this.liveVideoSubTitle : "")
                    .artwork(this.liveVideoArtwork != null ? this.liveVideoArtwork : "")
                    .build();
        } else if (FTCComplianceClientInformation.equals(queryKey)) {
            // Copies the map so a later setLayoutVersion does not change an already built value.
            result = new ImmutableFTCComplianceClientInformation(new HashMap<>(layoutVersions));
        } else if (ToggledArtistClientInformation.equals(queryKey)) {
            // No toggled artist yields null before any builder runs.
            if (StringUtils.isEmpty(toggledArtistId)) {
                return null;
            }

            result = ImmutableToggledArtistClientInformation.builder()
                    .id(toggledArtistId)
                    .isFollowed(toggledArtistIsFollowed)
                    .source(toggledArtistSource)
                    .build();
        } else if (SelectedArtistsClientInformation.equals(queryKey)) {
            // An empty or null selection yields null rather than an empty list.
            if (selectedArtistIds == null || selectedArtistIds.isEmpty()) {
                return null;
            }

            result = ImmutableSelectedArtistsClientInformation.builder()
                    .ids(selectedArtistIds)
                    .build();
        }

        return result;
    }

    /**
     * Maps a value to the short name it is stored under in a snapshot. Only the Immutable
     * implementations match, so any other ClientInformation gives null.
     */
    public String queryKey(ClientInformation clientInformation) {
        if (clientInformation instanceof ImmutableDeeplinkClientInformation) {
            return "deeplink";
        } else if (clientInformation instanceof ImmutableSelectedItemsClientInformation) {
            return "preferredLanguages";
        } else if (clientInformation instanceof ImmutableSearchKeywordClientInformation) {
            return "keyword";
        } else if (clientInformation instanceof ImmutableMediaStateClientInformation) {
            return "mediaState";
        } else if (clientInformation instanceof ImmutableTrackStreamedClientInformation) {
            return "trackStreamedState";
        } else if (clientInformation instanceof ImmutableLyricLinesClientInformation) {
            return "lines";
        } else if (clientInformation instanceof ImmutablePlaybackErrorClientInformation) {
            return "error";
        } else if (clientInformation instanceof ImmutableVideoMediaStateClientInformation) {
            return "audioVideoState";
        } else if (clientInformation instanceof ImmutableUltraHDToggleStateClientInformation) {
            return "ultraHDToggleState";
        } else if (clientInformation instanceof ImmutableSpatialAudioClientInformation) {
            return "spatialToggleState";
        } else if (clientInformation instanceof ImmutableLoudnessNormalizationClientInformation) {
            return "loudnessNormalizationToggleState";
        } else if (clientInformation instanceof ImmutableAppStateClientInformation) {
            return "appState";
        }
        else if (clientInformation instanceof ImmutableNativeModuleMetricsClientInformation) {
            return "nativeModuleMetrics";
        } else if (clientInformation instanceof ImmutableWeblabClientInformation) {
            return "weblabs";
        } else if (clientInformation instanceof ImmutableWeblabSingleClientInformation) {
            return "weblab";
        } else if (clientInformation instanceof ImmutableInitiatePlaybackClientInformation) {
            return "initiatePlayback";
        } else if (clientInformation instanceof ImmutableConsentCheckboxClientInformation) {
            return "consentInfo";
        } else if (clientInformation instanceof ImmutableLiveVideoMetadataClientInformation) {
            return "liveVideoMetadata";
        }  else if (clientInformation instanceof ImmutableSearchHistoryClientInformation) {
            return "searchHistory";
        } else if (clientInformation instanceof ImmutableFTCComplianceClientInformation) {
            return "ftcCompliance";
        } else if (clientInformation instanceof ImmutableToggledArtistClientInformation) {
            return "toggledArtist";
        } else if (clientInformation instanceof ImmutableSelectedArtistsClientInformation) {
            return "selectedArtists";
        }
        return null;
    }

    /**
     * The duration falls back to durationSecondsSum only when that sum is tagged with the current
     * track, and a non-positive result is left out. Progress is the larger of the captured
     * progress and the captured maximum.
     */
    private TrackStreamedClientInformation reportedTrackStreamedClientInformation() {
        Long durationSeconds = reportedDurationSecondsSum != null
                ? reportedDurationSecondsSum
                : durationSecondsSumTrackId != null
                && durationSecondsSumTrackId.equals(currentTrackId)
                ? durationSecondsSum : null;
        return ImmutableTrackStreamedClientInformation.builder()
                // Omit a non-positive reported duration.
                .durationSecondsSum(durationSeconds != null && durationSeconds > 0
                        ? durationSeconds : null)
                .progressInMilliSeconds(farthestTrackProgressMs(
                        reportedProgressMilliSeconds, reportedMaxTrackProgressMs))
                .playbackStartedAtTimeStampMilliSeconds(reportedStartedAtTimeStamp)
                .bitrate(reportedBitrate)
                .substituteMediaId(reportedSubstituteMediaId)
                .terminationReason(reportedTerminationReason)
                .build();
    }

    /**
     * Uses the live maximum, so the MediaState fallback reports the farthest point reached rather
     * than the current one.
     */
    private Long farthestTrackProgressMs(Long heartbeatProgress) {
        return farthestTrackProgressMs(heartbeatProgress, maxTrackProgressMs);
    }

    /**
     * A null generation tag passes the generation check, so sums recorded without a generation
     * apply to any active occurrence of the current track. A tagged sum applies only to the
     * matching generation, and a non-positive sum gives null.
     */
    private synchronized Long durationSecondsSumForActiveHarleyIdentity() {
        if (durationSecondsSumTrackId == null
                || !durationSecondsSumTrackId.equals(currentTrackId)
                || durationSecondsSumPlaybackGeneration != null
                && !durationSecondsSumPlaybackGeneration.equals(activeHarleyPlaybackGeneration)
                || durationSecondsSum == null || durationSecondsSum <= 0) {
            return null;
        }
        return durationSecondsSum;
    }

    /**
     * Immutable copy of the segment clock state that cloneAndSnapshotAudioNavigationForMethods
     * restores after its preview.
     */
    public static final class SegmentListenClockCheckpoint {
        private final long segmentListenedMs;
        private final Long segmentPlayStartWallMs;
        private final Long terminationDurationSeconds;
        private final Long cumulativeListenedMs;

        public SegmentListenClockCheckpoint(
                long segmentListenedMs, Long segmentPlayStartWallMs,
                Long terminationDurationSeconds, Long cumulativeListenedMs) {
            this.segmentListenedMs = segmentListenedMs;
            this.segmentPlayStartWallMs = segmentPlayStartWallMs;
            this.terminationDurationSeconds = terminationDurationSeconds;
            this.cumulativeListenedMs = cumulativeListenedMs;
        }
    }

    /**
     * Collects the terminal callbacks of one Nova occurrence. It keeps the natural-finish callback
     * and sums the durationS of every other distinct callback, so the final segment can be found
     * by subtraction.
     */
    public static final class HarleyTerminationAccumulator {
        private MTSAttributes naturalFinishAttributes;
        private long completedNonFinalDurationSeconds;
        private final Set<String> completedCallbackFingerprints = new HashSet<String>();

        private void record(MTSAttributes attrs) {
            // Joins timestamp, reason, durationS and progress, for example "500|userNext|12|40"; a
            // repeat of the same four values is skipped.
            String fingerprint = attrs.getTimestamp()
                    + "|" + attrs.getTerminationReason()
                    + "|" + attrs.getDurationS()
                    + "|" + attrs.getTrackProgress();
            if (!completedCallbackFingerprints.add(fingerprint)) {
                // Each distinct callback is counted once.
                return;
            }
            // A later track-finished callback replaces the earlier one; its durationS is kept out
            // of the non-final sum.
            if (TERMINATION_REASON_TRACK_FINISHED.equals(attrs.getTerminationReason())) {
                naturalFinishAttributes = attrs;
                return;
            }
            // A negative duration adds 0, and a null duration adds nothing.
            Long durationSeconds = attrs.getDurationS();
            if (durationSeconds != null) {
                completedNonFinalDurationSeconds += Math.max(0L, durationSeconds);
            }
        }

        /**
         * Falls back to the given callback when no natural-finish callback was recorded.
         */
        private MTSAttributes sourceAttributes(MTSAttributes finishAttributes) {
            return naturalFinishAttributes == null ? finishAttributes : naturalFinishAttributes;
        }

        /**
         * The final segment is the cumulative sum minus the non-final durations, floored at 0; a
         * sum of 200 with 60 non-final gives 140. A zero remainder falls through when the natural
         * finish has a positive durationS. A sum of 60 with 60 non-final then returns the finish
         * callback's durationS, or the natural finish's 15 when that is null.
         */
        private Long finalSegmentDurationSeconds(MTSAttributes finishAttributes) {
            Long cumulativeDuration = finishAttributes.getDurationSecondsSum();
            Long finalDuration = naturalFinishAttributes == null
                    ? null : naturalFinishAttributes.getDurationS();
            if (cumulativeDuration != null) {
                long segmentDuration = Math.max(0L,
                        cumulativeDuration - completedNonFinalDurationSeconds);
                // Without a positive remainder, prefer the natural finish's positive durationS.
                if (segmentDuration > 0L || finalDuration == null || finalDuration <= 0L) {
                    return segmentDuration;
                }
            }
            // Reached when no cumulative sum exists or the remainder was zero, and prefers the
            // given callback's own durationS.
            if (finishAttributes.getDurationS() != null) {
                return finishAttributes.getDurationS();
            }
            return finalDuration;
        }
    }
}
