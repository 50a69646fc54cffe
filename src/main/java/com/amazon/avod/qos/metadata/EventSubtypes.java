/*
 * Holds string constants, grouped into public static nested classes, that label event subtypes for
 * playback, downloads, ads, caching, errors and related areas. Each String field is static final
 * and set from a literal, so it is a compile-time constant that Java copies into every class
 * reading it; a changed value reaches other classes only after they are recompiled. The groups
 * share no state and need no call order; the only non-String member is the Audio set, built when
 * Audio is first initialized. String equality is case-sensitive, and many literals differ in
 * wording or casing from their field names, so values must be copied exactly.
 */
package com.amazon.avod.qos.metadata;

import com.google.common.collect.ImmutableSet;

/**
 * The outer class has no fields or methods of its own; it only gives each group a qualified name
 * such as EventSubtypes.Player.PLAYER_STACK_FAILOVER.
 */
public class EventSubtypes {
    /**
     * The two literals differ only in their last word, Cap against Force, and each is its field
     * name written in camel case.
     */
    public static class VideoResolutionEvents {
        public static final String VIDEO_RESOLUTION_CAP = "VideoResolutionCap";
        public static final String VIDEO_RESOLUTION_FORCE = "VideoResolutionForce";
    }

    public static class TimeHopCarouselEvents {
        public static final String TIME_HOP_CAROUSEL_LOADED = "TimeHopCarouselLoaded";
        public static final String TIME_HOP_CAROUSEL_SERVICE_CALL = "TimeHopCarouselServiceCall";
        /**
         * The literal keeps "TimeHopCarousel" even though the field name leaves out CAROUSEL, so a
         * search by value finds it with the other four.
         */
        public static final String TIME_HOP_JUMP_TO_LIVE_ITEM_CLICKED = "TimeHopCarouselJumpToLiveItemClicked";
        public static final String TIME_HOP_CAROUSEL_KEY_PLAY_MOMENT_ITEM_CLICKED = "TimeHopCarouselKeyPlayMomentItemClicked";
        public static final String TIME_HOP_CAROUSEL_GAME_CLOCK_MOMENT_ITEM_CLICKED = "TimeHopCarouselGameClockMomentItemClicked";
    }

    /**
     * All six literals begin with "MiroCarousel" and otherwise follow their field names word for
     * word, e.g. MIRO_CAROUSEL_PEEK gives "MiroCarouselPeek".
     */
    public static class MiroCarouselEvents {
        public static final String MIRO_CAROUSEL_LOADED = "MiroCarouselLoaded";
        public static final String MIRO_CAROUSEL_SERVICE_CALL = "MiroCarouselServiceCall";
        public static final String MIRO_CAROUSEL_ITEM_CLICKED = "MiroCarouselItemClicked";
        public static final String MIRO_CAROUSEL_PLUGIN_AVAILABILITY = "MiroCarouselPluginAvailability";
        public static final String MIRO_CAROUSEL_PEEK = "MiroCarouselPeek";
        public static final String MIRO_CAROUSEL_STREAM_SWITCH = "MiroCarouselStreamSwitch";
    }
    
    /**
     * The two literals name opposite states of one condition; a string equal to neither belongs to
     * no constant in this group.
     */
    public static class ConnectivityChangeEvents {
        public static final String HAS_FULL_NETWORK_ACCESS   = "HasFullNetworkAccess";
        public static final String HAS_NO_NETWORK_ACCESS = "HasNoNetworkAccess";
    }

    public static class MemoryInfoEvents {
        /**
         * The literal is "MemoryAvailability", not the field's wording, so text searches must use
         * the literal.
         */
        public static final String MEMORY_AVAILABLE = "MemoryAvailability";
    }

    /**
     * Each value is "ImageDownloader" followed by the field name in title case, e.g. ERROR gives
     * "ImageDownloaderError" and TRIMMED gives "ImageDownloaderTrimmed".
     */
    public static class ImageDownloader {
        public static final String ERROR = "ImageDownloaderError";
        public static final String CANCELLED = "ImageDownloaderCancelled";
        public static final String TRIMMED = "ImageDownloaderTrimmed";
        public static final String STARTED = "ImageDownloaderStarted";
    }
    
    public static class MaturityRatingAvailabilityEvents {
        public static final String HAS_AMAZON_RATING = "HasAmazonRating";
        public static final String HAS_REGULATORY_RATING = "HasRegulatoryRating";
        public static final String MISSING_MATURITY_RATING = "MissingMaturityRating";
    }

    /**
     * The literals pair an Action form and an Availability form for each of two subjects,
     * in-playback rating and content descriptor, giving four values.
     */
    public static class InPlaybackRatingEvents {
        public static final String IN_PLAYBACK_RATING_ACTION = "InPlaybackRatingAction";
        public static final String CONTENT_DESCRIPTOR_ACTION = "ContentDescriptorAction";
        public static final String IN_PLAYBACK_RATING_AVAILABILITY = "InPlaybackRatingAvailability";
        public static final String CONTENT_DESCRIPTOR_AVAILABILITY = "ContentDescriptorAvailability";
    }

    /**
     * The three literals share the "PlaybackHeartbeat" start and differ only in their endings:
     * queue stop, send success and send failure.
     */
    public static class PlaybackHeartbeatEvents {
        public static final String PLAYBACK_HEARTBEAT_QUEUE_STOP_EVENT = "PlaybackHeartbeatQueueStopEvent";
        public static final String PLAYBACK_HEARTBEAT_SEND_STOP_EVENT_SUCCESS = "PlaybackHeartbeatSendStopEventSuccess";
        public static final String PLAYBACK_HEARTBEAT_SEND_STOP_EVENT_FAILURE = "PlaybackHeartbeatSendStopEventFailure";
    }

    /**
     * The group, its one field and the literal "PlaybackVoiceControlEvent" all carry the same
     * words.
     */
    public static class PlaybackVoiceControlEvent {
        public static final String PLAYBACK_VOICE_CONTROL_EVENT = "PlaybackVoiceControlEvent";
    }

    public static class HardwareAcceleration {
        public static final String HARDWARE_ACCELERATION_TOGGLE = "HardwareAccelerationToggle";
    }

    public static class ManifestRefreshEvents {
        /**
         * The literal says "Exception" where the field name says ERROR, so the two spellings
         * cannot be swapped in lookups.
         */
        public static final String UPLOADED_MANIFEST_REFRESH_ERROR_TO_S3 = "UploadedManifestRefreshExceptionToS3";
    }

    public static class ContentStore {
        /**
         * Field name and literal are the same mixed-case text "ContentStoreType", unlike the
         * upper-case constant names elsewhere.
         */
        public static final String ContentStoreType = "ContentStoreType";
    }

    public static class SubtitlesAggregator {
        public static final String SUBTITLES_AGGREGATOR = "SubtitlesAggregator";
    }

    /**
     * Literals do not all follow field names: the av-sync and fragment-gap fields drop the
     * PLAYBACK_ start, and both perf-evaluator fields yield values beginning "PlayerPerfEvaluator"
     * whether the field starts PLAYER_ or PLAYBACK_.
     */
    public static class Player {
        public static final String PLAYBACK_RENDERER_SURFACE_DESTROYED_MIDSTREAM_RESTART = "PlaybackRendererSurfaceDestroyedMidstreamRestart";
        public static final String PLAYBACK_AUDIOTRACK_DIED_RESTART = "PlaybackAudioTrackDiedRestart";
        public static final String PLAYBACK_AVSYNC_PROBLEM_FRAGMENT_GAP_OR_OVERLAP = "AvSyncProblemFragmentGapOrOverlap";
        public static final String PLAYBACK_FRAGMENT_GAP_OR_OVERLAP = "FragmentGapOrOverlap";
        public static final String PLAYBACK_AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILURE_RESTART = "PlaybackAudioTrackDolbyOrTunneledInitializeFailureRestart";
        public static final String PLAYER_HFR_PERF_EVALUATOR_TRIGGERED_HFR_DYNAMIC_CAPPING = "PlayerPerfEvaluatorHFRDynamicCapping";
        public static final String PLAYBACK_HFR_PERF_EVALUATOR_TRIGGERED_SFR_FALLBACK = "PlayerPerfEvaluatorSFRFallback";
        public static final String PLAYER_CORRUPT_FRAGMENT_RESTART = "PlayerCorruptFragmentRestart";
        public static final String PLAYER_AUTO_EVAL_POOR_PLAYER_PERFORMANCE = "PlayerAutoEvalPoorPlayerPerformance";
        public static final String PLAYER_AUTO_EVAL_CANARY_FAILED = "PlayerAutoEvalCanaryFailed";
        public static final String PLAYER_AUTO_EVAL_CANARY_PASSED = "PlayerAutoEvalCanaryPassed";
        public static final String PLAYER_SESSION_HANDOFF_MISMATCHING = "PlayerSessionHandoffMismatching";
        public static final String PLAYER_UHD_DOWNGRADE = "PlayerUhdDowngrade";
        public static final String PLAYER_STACK_FAILOVER = "PlayerStackFailover";
        public static final String EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED = "EdgeDeliveryTokenExchangeRefreshTokenExpired";
    }

    public static class Renderer {
        public static final String RENDERER_DEBUG_INFORMATION = "RendererDebugInformation";
        public static final String RENDERER_DECODER_STALLED_RESTART = "RendererDecoderStalledRestart";
    }

    /**
     * Every literal begins with "Aloysius"; the four bootstrap ones add a "Bootstrap" segment, and
     * the app-instance one ends in upper-case "ID".
     */
    public static class AloysiusEvents {
        public static final String ALOYSIUS_RECORD_INSERT_OVERSIZED = "AloysiusRecordInsertOversized";
        public static final String ALOYSIUS_RECORD_DROPPED_OVERSIZED = "AloysiusRecordDroppedOversized";
        public static final String ALOYSIUS_DROPPED_RECORDS = "AloysiusDroppedRecords";
        public static final String ALOYSIUS_BOOTSTRAP_APPINSTANCEID = "AloysiusBootstrapAppInstanceID";
        public static final String ALOYSIUS_BOOTSTRAP_TOTAL_RECORDS = "AloysiusBootstrapTotalRecords";
        public static final String ALOYSIUS_BOOTSTRAP_DROPPED_EVENTS = "AloysiusBootstrapDroppedEvents";
        public static final String ALOYSIUS_BOOTSTRAP_TOTAL_EVENTS = "AloysiusBootstrapTotalEvents";
    }

    public static class AdEvents {
        public static final String AD_SESSION_METADATA = "AdSessionMetadata";
        public static final String AD_BEACON_RESPONSE = "AdBeaconResponse";
        public static final String AD_CHAPTERING_OCCURRED = "AdChapteringOccurred";
        public static final String AD_TRACKING_BEACON_SENT = "AdTrackingBeaconSent";
        public static final String AD_CLIP_END = "AdClipEnd";
        public static final String AD_CLIP_SKIPPABLE = "AdClipSkippable";
        public static final String AD_CLIP_SKIP = "AdClipSkip";
        public static final String AD_LEARN_MORE_CLICKED = "AdLearnMoreClicked";
        public static final String AD_LEARN_MORE_FAILED = "AdLearnMoreFailed";
        /**
         * These three literals use underscores and "Audit_Ping_" casing, unlike
         * PlaybackSession.AUDIT_PING ("auditPing") and Errors.AUDIT_PING_ERROR ("auditPingError");
         * with case-sensitive equality none of these strings equals another.
         */
        public static final String AUDIT_PING_START = "Audit_Ping_Start";
        public static final String AUDIT_PING_END = "Audit_Ping_End";
        public static final String AUDIT_PING_FAILED = "Audit_Ping_Failed";
        public static final String VAST_MISMATCH = "VastMismatch";
        public static final String AD_CLIP_PLAYBACK_INFO = "AdClipPlaybackInfo";
    }


    /**
     * Literals mix "SDK" and "Sdk" casing, e.g. "SDKRetry" against "SdkQueue" and
     * "PlayerSDKEnable" against "PlayerSdkMarkAsError", so a value cannot be rebuilt from its
     * field name.
     */
    public static class Downloads {
        public static final String SDK_RETRY = "SDKRetry";
        public static final String SDK_ENABLE = "SDKEnable";
        public static final String SDK_DISABLE = "SDKDisable";
        public static final String SDK_QUEUE = "SdkQueue";
        public static final String SDK_QUERY = "SdkQuery";
        public static final String SDK_DOWNLOAD_DETAILS = "SdkDownloadDetails";
        public static final String SDK_DELETE = "SdkDelete";
        public static final String PLAYER_SDK_ENABLE = "PlayerSDKEnable";
        public static final String PLAYER_SDK_DISABLE = "PlayerSDKDisable";
        public static final String PLAYER_SDK_DELETE = "PlayerSDKDelete";
        public static final String PLAYER_SDK_MOVE_TO_FRONT = "PlayerSDKMoveToFront";
        public static final String PLAYER_SDK_MARK_AS_ERROR = "PlayerSdkMarkAsError";
        public static final String PLAYER_SDK_REDOWNLOAD = "PlayerSdkRedownload";
        public static final String PLAYER_SDK_RELEASE_LICENSE = "PlayerSDKReleaseLicense";
        public static final String PLAYER_SDK_REFRESH_LICENSE = "PlayerSDKRefreshLicense";
        public static final String PLAYER_SDK_SYNC_LICENSE = "PlayerSDKSyncLicense";
        public static final String APP_ENABLE = "AppEnable";
        public static final String APP_MARK_AS_ERROR = "AppMarkAsError";
        public static final String APP_LICENSE_REMOVED = "AppLicenseRemoved";
        public static final String APP_DELETE = "AppDelete";
        public static final String APP_RIGHTS_RELEASED = "AppRightsReleased";
        public static final String QA_DELETE = "QADelete";
        public static final String QA_RETRY = "QARetry";
        public static final String QA_DISABLE = "QADisable";
        public static final String QA_ENABLE = "QAEnable";
        public static final String QA_QUEUE = "QAQueue";
        public static final String QA_MARK_AS_ERROR = "QAMarkAsError";
        public static final String SYNC_MARK_AS_ERROR = "SyncMarkAsError";
        public static final String SYNC_DELETE = "SyncDelete";
        public static final String SYNC_QUEUE = "SyncQueue";
        public static final String USER_MARK_AS_ERROR = "UserMarkAsError";
        public static final String USER_REDOWNLOAD = "UserRedownload";
        public static final String USER_DELETE = "UserDelete";
        public static final String USER_ENABLE = "UserEnable";
        public static final String USER_DISABLE = "UserDisable";
        public static final String USER_QUEUE = "UserQueue";
        public static final String USER_RETRY = "UserRetry";
        public static final String USER_CHANGE_QUALITY = "UserChangeQuality";
        public static final String QA_CHANGE_QUALITY = "QAChangeQuality";
        public static final String AUTOMATIC_RETRY = "AutomaticRetry";
        public static final String PLAYER_SDK_P55110778 = "PlayerSDKP55110778";
        public static final String QA_MOVE_TO_FRONT = "QAMoveToFront";
        public static final String USER_MOVE_TO_FRONT = "UserMoveToFront";
        public static final String CHARON_SYNC_RETRY = "CharonSyncRetry";
        public static final String DOWNLOADS_RETAINED = "DownloadsRetained";
        public static final String SYNC_WITH_DRM_STORE = "SyncWithDrmStore";
        /**
         * The colons are part of the literals; all three share the "Availability:" start, and the
         * two passive values also share "Availability:Passive:", ending in Baseline or Final.
         */
        public static final String ACTIVE_AVAILABILITY = "Availability:Active";
        public static final String AVAILABILITY_BASELINE = "Availability:Passive:Baseline";
        public static final String AVAILABILITY_FINAL = "Availability:Passive:Final";
        /**
         * Both queue literals add "Download" in front of the field's wording, giving
         * "DownloadQueuePause" and "DownloadQueueResume".
         */
        public static final String QUEUE_PAUSE = "DownloadQueuePause";
        public static final String QUEUE_RESUME = "DownloadQueueResume";
        /**
         * Only the field name marks this as a prefix; the literal itself is plain "DrmStateChange"
         * with no trailing separator.
         */
        public static final String DRM_STATE_CHANGE_PREFIX = "DrmStateChange";
        public static final String DOWNLOAD_PLAYBACK = "DownloadPlayback";
        public static final String PROFILE_DOWNLOAD = "ProfileDownload";
        public static final String SEASON_USER_QUEUE = "SeasonUserQueue";
        public static final String SEASON_USER_CANCEL = "SeasonUserCancel";
        public static final String SEASON_USER_CHANGE_QUALITY = "SeasonUserChangeQuality";
        public static final String SEASON_USER_DELETE = "SeasonUserDelete";
        public static final String ORPHANED_FILE_DELETE = "OrphanedFileDelete";
        public static final String DOWNLOAD_BECAME_FULLY_WATCHED = "DownloadBecameFullyWatched";
        public static final String TIME_TILL_CANCEL = "TimeTillCancel";
        public static final String TIME_TO_DOWNLOAD = "TimeToDownload";
        public static final String TIME_TO_DELETE = "TimeToDelete";
        public static final String SYNC_SERVICE_ACQUIRED_MISSING_LICENSE = "SyncServiceAcquiredMissingLicense";
        public static final String SYNC_SERVICE_LICENSE_REFRESH = "SyncServiceLicenseRefresh";
        public static final String RELIABILITY = "Reliability";
        public static final String INTERNAL_STATE_TRANSITION = "InternalStateTransition";
        public static final String BROKEN = "Broken";
        public static final String FIXED = "Fixed";
        public static final String ERRORED = "Errored";
        public static final String COMPLETED = "Completed";
        public static final String ERROR_CONDITION = "ErrorCondition";
        /**
         * This literal equals QOSEventName.ReadyToWatch.name(), but the two are separate
         * declarations, so changing one does not change the other.
         */
        public static final String READY_TO_WATCH = "ReadyToWatch";
    }

    public static class Live {
        /**
         * Restart of a live stream on the next origin after a failover
         */
        public static final String LIVE_RESTART_ON_ORIGIN_FAILOVER = "LiveRestartOnOriginFailover";

        /**
         * The literal ends in "Restart", a word the field name leaves out.
         */
        public static final String LIVE_MANIFEST_DOWNLOAD_FAILED = "LiveManifestDownloadFailedRestart";

        public static final String LIVE_KEY_ROTATION = "LiveKeyRotation";

        public static final String LIVE_WINDOW_START_TIME_THRESHOLD = "LiveWindowStartTimeThreshold";
    }

    public static class Audio {
        /**
         * Number of times an audio format change has been detected
         */
        public static final String PLAYBACK_AUDIO_FORMAT_CHANGE = "AudioFormatChange";

        /**
         * Number of times an audio track and format change have both been detected for an AUDIO_TRACK period
         */
        public static final String PLAYBACK_AUDIO_TRACK_AND_FORMAT_CHANGE = "AudioTrackAndFormatChange";

        /**
         * Number of times an audio track change has been detected
         */
        public static final String PLAYBACK_AUDIO_TRACK_CHANGE = "AudioTrackChange";

        /**
         * Immutable set of the three audio change literals declared above, built once when Audio
         * is initialized; contains("AudioTrackChange") is true while
         * contains("AudioAdaptationSetChange-Seek") is false. Guava's ImmutableSet throws
         * UnsupportedOperationException on add or remove and iterates in the listed order. Unlike
         * the String fields it is not inlined, so reading it from another class triggers Audio's
         * static initialization.
         */
        public static final ImmutableSet<String> PLAYBACK_AUDIO_TRACK_CHANGE_TYPES = ImmutableSet.of(
                PLAYBACK_AUDIO_TRACK_AND_FORMAT_CHANGE,
                PLAYBACK_AUDIO_TRACK_CHANGE,
                PLAYBACK_AUDIO_FORMAT_CHANGE);

        /**
         * The three adaptation-set literals join one stem to Streamstart, Seek or Buffer with a
         * hyphen, and none of them is in PLAYBACK_AUDIO_TRACK_CHANGE_TYPES.
         */
        public static final String AUDIO_ADAPTATION_SET_CHANGE_STREAMSTART = "AudioAdaptationSetChange-Streamstart";

        public static final String AUDIO_ADAPTATION_SET_CHANGE_SEEK = "AudioAdaptationSetChange-Seek";

        public static final String AUDIO_ADAPTATION_SET_CHANGE_BUFFER = "AudioAdaptationSetChange-Buffer";

    }

    public static class PlaybackFailureManager {
        public static final String PLAYBACK_STACK_FAILURE_RECOVERY_TRIGGERED = "PlaybackStackFailureRecoveryTriggered";
    }

    /**
     * Literals here often differ from field names: PIP is "PictureInPicture", PLAYERS_TTFF adds
     * "Traces", and STREAM_METADATA is "StreamMetaData" with a capital D.
     */
    public static class PlaybackSession {
        public static final String CONTINUOUS_PLAY = "ContinuousPlay";
        public static final String RENDERER_REUSE = "RendererReuse";
        public static final String MULTI_WINDOW = "MultiWindow";
        public static final String PLAYERS_TTFF = "PlayersTTFFTraces";
        public static final String STREAM_METADATA = "StreamMetaData";
        public static final String PIP = "PictureInPicture";
        public static final String PRESENTATION_TYPE = "PresentationType";
        public static final String SURFACE_HANDLING_MODE = "SurfaceHandlingMode";
        /**
         * These two literals start with a lower-case letter, unlike the rest of the group, and
         * matching them is case-sensitive.
         */
        public static final String AUDIT_PING = "auditPing";
        public static final String FORCE_RELEASE_DRM = "forceReleaseDrm";

        /**
         * The reason why playback was capped to the current screen resolution.
         */
        public static final String PLAYBACK_CAPPED_TO_DISPLAY_RESOLUTION = "PlaybackCappedToDisplayResolution";

        /**
         * The time that bookmark playback was started in epoch milliseconds time.
         */
        public static final String BOOKMARK_START_TIMESTAMP = "BookmarkStartTimestamp";

        /**
         * The time that bookmark playback was stopped in epoch milliseconds time.
         */
        public static final String BOOKMARK_STOP_TIMESTAMP = "BookmarkEndTimestamp";
        
        public static final String PATTERN_TEMPLATE_MANIFEST = "PatternTemplateManifest";
    }

    public static class PlaybackSessionQuality {
        public static final String HIGHEST_PLAYABLE_BITRATE = "HighestPlayableBitrate";

        /**
         * The total amount of time it takes to peak out bitrate. Units are milliseconds.
         */
        public static final String TIME_TO_PEAK_BITRATE = "TimeToPeakBitrate";

        /**
         * The total amount of time it takes to start playing the first video HD fragment. Units are milliseconds.
         */
        public static final String TIME_TO_RESOLUTION = "TimeToResolution";

        /**
         * This is used when a video will be degraded to a lesser resolution when playing HD+.
         */
        public static final String INVALID_CURRENT_RESOLUTION = "InvalidCurrentResolution";

        /**
         * Records the lowest video bitrate delivered on the player.  This measurement should remain constant throughout the playback session.
         */
        public static final String LOWEST_VIDEO_BITRATE_DELIVERED = "LowestVideoBitrateDelivered";

        public static final String HIGH_FRAME_RATE_QUALITY = "HighFrameRateQuality";
    }
    
    public static class Errors {
        public static final String NETWORK = "NetworkError";
        public static final String NO_DATA_CONNECTION = "DataConnectionUnavailableError";
        public static final String NOT_OWNED = "NoRightsNotOwned";
        /**
         * The literal is "LowMemory"; the field name's ERROR suffix is not part of it.
         */
        public static final String LOW_MEMORY_ERROR = "LowMemory";
        public static final String SECONDARY_DOWNLOAD_CANCELLED = "SecondaryDownloadCancelled";
        public static final String MEDIAPLAYER_ERROR = "MediaPlayerError";
        public static final String DRM_LICENSING_ERROR = "DRMLicensingError";
        public static final String AD_PLAY_HEAD_OUT_OF_BOUNDS = "AdPlayHeadOutOfBounds";
        public static final String STALE_MANIFEST = "StaleManifest";
        public static final String NEGATIVE_MANIFEST = "NegativeManifest";
        public static final String SLOW_MANIFEST = "SlowManifest";
        public static final String DISK_IO = "DiskIOError";
        public static final String BAD_STREAMING_OVERRIDES = "BadStreamingOverrides";
        /**
         * This literal starts lower-case, as "auditPingError", unlike the other error values.
         */
        public static final String AUDIT_PING_ERROR = "auditPingError";
        /**
         * Although it sits in Errors, the literal is "DownloadErrorUnknown"; UNKNOWN is only the
         * field name.
         */
        public static final String UNKNOWN = "DownloadErrorUnknown";
        public static final String CONCURRENCY_VIOLATION = "ConcurrencyError";
        public static final String SETTINGS_PARSE_ERROR = "SettingsParseError";
        public static final String SETTINGS_NETWORK_ERROR = "SettingsNetworkError";
        public static final String EXCESSIVE_DROPPED_FRAMES = "ExcessiveDroppedFrames";
        public static final  String AUDIO_TRACK_METADATA_ERROR = "AudioTrackMetadataError";
    }
    
    /**
     * Each literal is "VDSM:" followed by a step word, so the three share that five-character
     * start including the colon.
     */
    public static class VDSM {
        public static final String PREPLAYBACK_START = "VDSM:Start";
        public static final String PREPLAYBACK_END = "VDSM:End";
        public static final String PREPLAYBACK_PIN_CHECK = "VDSM:PinCheck";
    }

    public static class CacheEvents {
        public static final String PREINIT_HIT = "PreinitHit";
        public static final String PREINIT_MISS = "PreinitMiss";
        /**
         * Lookup-result literals do not repeat field names: FULL_HIT is "FullyCached", PARTIAL_HIT
         * "PartiallyCached", LIST_HIT "SuggestedButNotCached" and OTHER_START_TIME
         * "CachedAtOtherStartPoint".
         */
        public static final String FULL_HIT = "FullyCached";
        public static final String PARTIAL_HIT = "PartiallyCached";
        public static final String LIST_HIT = "SuggestedButNotCached";
        public static final String CACHE_MISS = "CacheMiss";
        public static final String OTHER_START_TIME = "CachedAtOtherStartPoint";
        public static final String CACHED_PERCENT_MISMATCH = "CachedPercentMismatch";

        public static final String CACHE_METRICS_REPORT = "CacheMetricsReport";

        /**
         * The four eviction literals all begin with "CacheEviction", which the field names shorten
         * to EVICTION_.
         */
        public static final String EVICTION_CONTENT_REPUBLISHED = "CacheEvictionContentRepublished";
        public static final String EVICTION_LICENSE_ERROR = "CacheEvictionLicenseError";
        public static final String EVICTION_LIVE_ORIGIN_FAILOVER = "CacheEvictionLiveOriginFailover";
        public static final String EVICTION_TTL_EXPIRE = "CacheEvictionTTLExpire";
    }
}
