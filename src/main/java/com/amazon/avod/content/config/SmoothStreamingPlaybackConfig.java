/*
 * Gathers the playback tuning settings used by the streaming, download and manifest code into one
 * shared object. Each setting pairs a stored key string with a typed default through the value
 * factories inherited from MediaConfigBase. Callers go through INSTANCE and its getters, and
 * nearly every getter reads its wrapper's current value on each call, so this class keeps no
 * copies of its own. A handful of getters choose between values: buffer and cache sizes prefer
 * numbers from a Heuristics object's playback config when one is supplied, some choose by
 * ContentSessionType, StreamType, a live flag or the SDK level, and the two heap getters let the
 * current MobileWeblab treatment substitute a per-treatment setting. Every wrapper is built during
 * the single constructor call that creates INSTANCE, so the config registry must be reachable when
 * this class first loads.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;
import amazon.android.config.internal.JacksonJsonConfigurationValue;

import android.os.Build;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicAlgorithm;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.smoothstream.FragmentValidationMode;
import com.amazon.avod.content.smoothstream.StartAudioBitrateSelectionMode;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.streamstate.retentionpolicy.LiveRetentionPolicy;
import com.amazon.avod.content.urlvending.FailoverMap;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityProfileConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileConfigData;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.config.profiles.parsers.ProfileConfigParser;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Only the private constructor can create this class, so INSTANCE is its single object. The
 * instance fields are the setting wrappers, and the public methods are the only code here that
 * reads them.
 */
public class SmoothStreamingPlaybackConfig extends MediaConfigBase {

    /**
     * Shared by all seven ThirdPartyProfileName entries listed in the native memory max default,
     * not only HD. The min constant below plays the same role, so with no override every listed
     * profile gets max 400 and min 360, which keeps min below max.
     */
    private static final int DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MAX_IN_MB = 400;
    private static final int DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MIN_IN_MB = 360;

    /**
     * Textually declared before the key and default constants, yet those constants are ready while
     * this object is built. Each is a String or primitive with a constant initializer, which Java
     * inlines at compile time. A static field added below with a non-constant initializer, such as
     * a method call, would still be null or zero when this object's field initializers read it.
     */
    public static final SmoothStreamingPlaybackConfig INSTANCE = new SmoothStreamingPlaybackConfig();

    /**
     * Each key string is the exact name under which a setting is looked up, including suffixes
     * such as _1, _2, _3 or _TNF. Editing the text points the wrapper at a different stored value
     * and leaves any override saved under the old name unread. Constant names do not always echo
     * their keys, so search by key text when tracing an override.
     */
    private static final String RTW_MINIMUM_CACHE_REQUIRED_FOR_RESUME_IN_SEC = "rtw_minimumCacheRequiredForResumeInSec";
    private static final String RTW_MINIMUM_CACHE_REQUIRED_FOR_PLAYBACK_IN_SECONDS = "rtw_minimumCacheRequiredForPlaybackInSec";
    private static final String HEURISTICS_OVERRIDE_MAX_VIDEO_BITRATE_WHEN_BUFFER_EMPTY = "heuristicsOverride_maxVideoBitrateWhenBufferEmpty";
    private static final String STREAMING_MAXIMUM_SAMPLE_SIZE_BYTES = "streaming_MaximumSampleSizeBytes";
    private static final String STREAMING_DEFAULT_AUDIO_STREAM = "streaming_DefaultAudioStream";
    private static final String LIVE_DEFAULT_AUDIO_LANGUAGE = "live_defaultAudioLanguage";
    private static final String USE_DEFAULT_AUDIO_LANGUAGE_AS_FALLBACK_FOR_LIVE = "playback_shouldUseDefaultAudioLanguageAsFallbackForLive_2";
    private static final String ALLOW_LISTING_LANGUAGES_ACROSS_AUDIO_FORMATS = "streaming_allowListingLanguagesAcrossAudioFormats";
    private static final String STREAMING_USE_LAST_BANDWIDTH_FOR_ACCESSPOINT = "streaming_UseLastBandwidthForAccessPoint";
    private static final String LAST_RESUMABLE_POSITION_FROM_END_OF_CONTENT = "player_lastResumablePositionFromEndOfContent";
    private static final String PLAYER_IN_MEMORY_DRIVE_SIZE_IN_MB = "player_InMemoryDriveSizeInMb";
    /**
     * The _3 suffix is part of the lookup name; the getters that read this value can still be
     * overridden per call by Heuristics.
     */
    private static final String STREAMING_BUFFER_SIZE_SECONDS = "playback_streamingLookAheadBufferSizeInSeconds_3";
    private static final String STREAMING_PAST_BUFFER_SIZE_SECONDS = "playback_streamingLookBehindBufferSizeInSeconds";
    private static final String VIDEO_FRAGMENT_OVERHEAD = "playback_videoFragmentOverhead";
    private static final String AUDIO_FRAGMENT_OVERHEAD = "playback_audioFragmentOverhead";
    private static final String SUBTITLE_FRAGMENT_OVERHEAD = "playback_subtitleFragmentOverhead";
    private static final String BANDWIDTH_AVERAGE_COUNT = "playback_bandwidthAverageCount";
    private static final String SAVE_STATUS_INTERVAL = "playback_saveStatsInterval";
    private static final String PLAYBACK_REQUIRED_CACHE_SIZE_IN_SEC = "playback_requiredCacheSizeForPlaybackInSec";
    private static final String PLAYBACK_DISK_SPACE_OVERHEAD_MEGS = "playback_diskSpaceOverheadMegs";
    private static final String CONCURRENT_DOWNLOAD_TASK_NUM_OF_REQUESTS = "download_concurrentDownloadTaskNumberOfRequests";
    private static final String NUM_RETRIES_BEFORE_FATAL_ERROR = "download_numberOfRetriesBeforeFatalError";
    private static final String PLAYBACK_INITIAL_BANDWIDTH_ESTIMATE_KBPS = "playback_initialBandwidthEstimateKbps";
    private static final String DOWNLOAD_VALIDATION_MODE = "playback_downloadValidationMode";
    private static final String DOWNLOAD_TIMEOUT_MS = "playback_downloadSlowFragmentDownloadTimeoutMilliseconds";
    private static final String STREAMING_DOWNLOAD_TIMEOUT_MS = "playback_streamingSlowFragmentDownloadTimeoutMilliseconds";
    private static final String STREAMING_MAX_DOWNLOAD_TIMEOUT_MS = "playback_streamingMaxFragmentTimeoutMilliseconds";
    private static final String STREAMING_TIMEOUT_SCALING_FACTOR = "playback_streamingTimeoutScalingFactor";
    private static final String STREAMING_AUDIO_MAX_TRIES_BEFORE_REMOVING_THIS_FRAGMENT_STREAM = "playback_fragmentDownloadTriesBeforeRemovingTimeout";
    private static final String PLAYBACK_LOG_FRAGMENT_INFORMATION_AFTER_TIME = "playback_logFragmentAtDownloadTimeSeconds";
    private static final String PLAYBACK_RETRY_DELAY_BACKOFF_STREAMING_MS = "playback_retryDelayBackoffStreamingMilliseconds";
    private static final String PLAYBACK_RETRY_DELAY_BACKOFF_DOWNLOAD_MS = "playback_retryDelayBackoffDownloadMilliseconds";
    private static final String PLAYBACK_MAXIMUM_RETRY_DELAY_SECONDS = "playback_maximumRetryDelaySeconds";
    private static final String PLAYBACK_PLAYHEAD_CORRECTION_THRESHOLD = "playback_playheadCorrectionThresholdMillis";
    private static final String IS_FILEBACKED_MAP_NEEDED = "playback_isFilebackedContentStoremMapNeeded";
    private static final String IS_IN_MEMORY_DRIVE_ENABLED = "player_IsInMemoryDriveEnabled_3";
    private static final String USE_DASH_FRAGMENT_PARSER_FOR_SMOOTH_STREAMING = "playback_useDashFragmentParserForSmoothStreams";
    private static final String IS_MEMORY_BACKED_CONTENT_STORE_ENABLED = "playback_isMemoryBackedContentStoreEnabled";
    private static final String NATIVE_MEMORY_ALLOCATION_MAX_IN_MEGABYTES = "playback_nativeMemoryAllocationMaxInMegabytes_3";
    private static final String NATIVE_MEMORY_ALLOCATION_MIN_IN_MEGABYTES = "playback_nativeMemoryAllocationMinInMegabytes_3";
    private static final String NATIVE_MEMORY_ALLOCATION_RETRY_FALLBACK_IN_MEGABYTES = "playback_nativeMemoryAllocationRetryFallbackInMegabytes_3";
    private static final String NATIVE_MEMORY_ALLOCATION_REOPEN_VRAM_LIBRARY = "playback_nativeMemoryAllocationReopenVramLibrary";
    private static final String HEAP_ALLOCATOR_FLAGS = "playback_heapAllocatorFlags_3";
    private static final String HEAP_SPILL_RATIO_IN_PERCENTS = "playback_heapSpillRatioInPercents_3";
    private static final String HEAP_FRAGMENTATION_HEADROOM_IN_PERCENTS = "playback_heapFragmentationHeadroomInPercents";
    private static final String SHOULD_FATAL_ON_NATIVE_MEM_ALLOC_FAILURES = "playback_shouldFatalOnNativeMemAllocFailures";
    private static final String PLAYBACK_MANIFEST_DOWNLOAD_TRIES = "playback_manifestDownloadTries";
    private static final String PLAYBACK_LIVE_MANIFEST_DOWNLOAD_TRIES = "playback_liveManifestDownloadTries";
    private static final String PLAYBACK_MANIFEST_DOWNLOAD_TIMEOUT_MILLIS = "playback_manifestDownloadTimeoutMillis";
    private static final String PLAYBACK_LIVE_MANIFEST_DOWNLOAD_TIMEOUT_MILLIS = "playback_LivemanifestDownloadTimeoutMillis";
    private static final String PLAYBACK_MANIFEST_DOWNLOAD_ALLOW_COMPRESSION = "playback_manifestDownloadAllowCompression";
    private static final String PLAYBACK_MANIFEST_RESPONSE_CACHE_ENABLED = "playback_manifestResponseCacheEnabled";
    private static final String IS_MANIFEST_RETRY_WITH_EXPONENTIAL_BACKOFF_ALLOWED = "playback_isManifestRetryWithExponentialBackoffAllowed";
    private static final String MANIFEST_DOWNLOAD_RETRY_MIN_BACKOFF_MS = "playback_manifestDownloadRetryMinBackoffMillis";
    private static final String MANIFEST_DOWNLOAD_RETRY_MAX_BACKOFF_MS = "playback_manifestDownloadRetryMaxBackoffMillis";
    private static final String MANIFEST_DOWNLOAD_RETRY_BACKOFF_GROWTH_FACTOR = "playback_manifestDownloadRetryBackoffGrowthFactor";
    private static final String IS_PLAYER_RESTART_FOR_MANIFEST_DOWNLOAD_FAILURE_ALLOWED = "playback_isPlayerRestartForManifestDownloadFailureAllowed";
    private static final String PLAYBACK_PSSH_FRAGMENT_DOWNLOAD_TRIES = "playback_psshFragmentDownloadTries";
    private static final String PLAYBACK_PSSH_FRAGMENT_DOWNLOAD_TIMEOUT_MILLIS = "playback_psshFragmentDownloadTimeoutMillis";
    private static final String PLAYBACK_PSSH_FRAGMENT_RESPONSE_CACHE_ENABLED = "playback_psshFragmentResponseCacheEnabled";
    private static final String PSSH_FRAGMENT_FUTURE_TIMEOUT_MILLIS = "playback_psshFragmentFutureTimeoutMillis";
    private static final String DASH_PARSER_FLAGS = "playback_dashParserFlags";
    private static final String SUPPORT_SIGNED_COMPOSITION_TIME_OFFSET = "playback_shouldSupportSignedCompositionTimeOffset";
    private static final String FRAGMENT_REPAIR_ENABLED_ON_WAN = "playback_fragmentRepairEnabledOnWAN";
    private static final String IS_HTTPS_FALLBACK_ALLOWED = "playback_isHttpsFallbackAllowed";
    private static final String SHOULD_OVERRIDE_HTTPS_ENFORCED = "playback_overrideHttpsEnforced";
    private static final String LIVE_SUBTITLE_LEAD_TIME_MS = "live_subtitleLeadTime";
    private static final String REQUEST_ENCODED_DASH_MANIFEST = "playback_requestEncodedDashManifest";
    private static final String REPORT_INVALID_RESOLUTION_SWITCH = "qos_ReportInvalidResolutionSwitch";
    private static final String DASH_AV_DOWNLOAD_SYNCHRONIZATION_THRESHOLD = "playback_dashAudioVideoDownloadSynchronizationThreshold";
    private static final String IS_BIDIRECTIONAL_AUDIO_VIDEO_SYNCHRONIZATION_ENABLED = "playback_isBidirectionalAudioVideoSynchronizationEnabled";
    private static final String DASH_FIXED_BITRATE_DOWNLOAD_TIMEOUT = "playback_dashFixedBitrateDownloadTimeout";
    private static final String STOP_DASH_DOWNLOADER_TIMEOUT = "playback_stopDashDownloaderTimeout";
    private static final String SHOULD_SELECT_LOWER_AUDIO_BITRATES = "playback_useLowerAudioBitrates";
    private static final String AUDIO_START_BITRATE_SELECTION_MODE = "playback_audioStartBitrateSelectionMode";
    private static final String FIXED_STATIC_AUDIO_BITRATE = "playback_fixedStaticAudioStartBitrate";
    private static final String MEMSTORE_RESERVED_MEMORY_MB = "playback_memstoreReservedMemoryInMegaBytes";
    private static final String PLAYBACK_AUDIO_ADAPTATION_SET_SWITCHING_ENABLED = "playback_audioAdaptationSetSwitchingEnabled";
    private static final String HEURISTICS_DOWNLOAD_CONTROLS_ENABLED = "playback_heuristicsDownloadControlsEnabled";
    private static final String MAX_AUXILIARY_CONCURRENT_REQUESTS = "auxiliaryDownload_maxAuxiliaryConcurrentRequests";
    private static final String MAX_AUXILIARY_REQUESTS_CANCELLATION = "auxiliaryDownload_maxAuxiliaryRequestsCancellation";
    private static final String MIN_BANDWIDTH_TO_START_AUXILIARY_DOWNLOAD_KBPS = "auxiliaryDownload_minBandwidthToStartAuxiliaryDownloadKbps";
    private static final String MIN_BANDWIDTH_TO_MAINTAIN_AUXILIARY_DOWNLOAD_KBPS = "auxiliaryDownload_minBandwidthToMaintainAuxiliaryDownloadKbps";
    private static final String MIN_BUFFER_FULLNESS_TO_START_AUXILIARY_DOWNLOAD_SECONDS = "auxiliaryDownload_minBufferFullnessToStartAuxiliaryDownloadSeconds";
    private static final String MIN_BUFFER_FULLNESS_TO_MAINTAIN_AUXILIARY_DOWNLOAD_SECONDS = "auxiliaryDownload_minBufferFullnessToMaintainAuxiliaryDownloadSeconds";
    private static final String AUDIO_ADAPTATION_SET_SELECTION_MODE = "audioSelection_audioAdaptationSetSelectionMode";
    private static final String USE_DYNAMIC_FRONT_BUFFER_FOR_LIVE_STREAMING = "playback_useDynamicFrontBufferForLiveStreaming";
    private static final String IS_LIVE_RETENTION_POLICY_ENABLED = "playback_isLiveRetentionPolicyConfigEnabled_1";
    private static final String LIVE_RETENTION_POLICY = "playback_liveRetentionPolicy";
    private static final String IS_LIVE_RETENTION_POLICY_DEBUG_LOG_ENABLED = "playback_isLiveRetentionPolicyDebugLogEnabled";
    private static final String DELETE_BASELINE_AFTER_DOWNLOADING_UPGRADE_IN_LIVE_STREAMING = "live_deleteBaselineAfterDownloadingUpgradeInLiveStreaming";
    private static final String CONSUMPTION_HEAD_PADDING_FOR_SINGLE_FRAGMENT_CONTENT_STORE = "live_singleFragmentContentStoreConsumptionHeadPadding";
    private static final String PLAYBACK_CONTENT_DEBUG_INFO_ENABLED = "playback_contentDebugInfoEnabled";
    private static final String DETAILED_CONTENT_DEBUG_INFO_ENABLED = "playback_detailedContentDebugInfoEnabled";
    private static final String ENABLE_FRAGMENT_BASED_AUDIO_STREAM_SELECTION_FOR_PROGRESSIVE_PLAYBACK = "playback_enableFragmentBasedAudioStreamSelectionForProgressivePlayback";
    private static final String PLAYBACK_MANIFEST_VALIDATION_ENABLED = "playback_manifestValidationEnabled";
    private static final String CONSUME_EXACT_AUDIO_FRAGMENT = "playback_consumeExactAudioFragment";
    private static final String MULTI_PERIOD_MANIFEST_SUPPORT_FOR_LEGACY_LIVE_STREAMS_ENABLED = "playback_periodicManifestRefreshForLegacyLiveStreamsEnabled";
    private static final String MANIFEST_REFRESH_PERIOD_THRESHOLD = "playback_minUpdatePeriodToEnableManifestRefreshThresholdMillis";
    private static final String IS_FORCE_SNIP_OVERLAPPED_FRAGMENTS = "playback_forceSnipOverlappedFragments";
    private static final String ADD_FRAGMENT_URL_TO_SAMPLE_HOLDER = "playback_addFragmentUrlToSampleHolder";
    private static final String IS_FAILOVER_MANAGER_BASED_CDN_SWITCHING_ENABLED = "playback_isFailoverManagerBasedCDNSwitchingEnabled_2";
    private static final String IS_FAILOVER_MANAGER_BASED_CDN_SWITCHING_ENABLED_TNF = "playback_isFailoverManagerBasedCDNSwitchingEnabled_TNF";
    private static final String IS_OFFSET_FOR_FRAGMENT_GAP_OR_OVERLAP_ENABLED = "playback_isOffsetForFragmentGapOrOverlapEnabled";
    private static final String IS_AD_AUDIO_FRAGMENT_ROUNDING_FIX_ENABLED = "playback_isAdAudioFragmentRoundingFixEnabled";
    private static final String FRAGMENT_GAP_OR_OVERLAP_THRESHOLD_MILLIS = "playback_fragmentGapOrOverlapThresholdMillis";
    private static final String FRAGMENT_GAP_OR_OVERLAP_REPORTING_THRESHOLD_MILLIS = "playback_fragmentGapOrOverlapReportingThresholdMillis";
    private static final String FAILOVER_MAP = "playback_failoverMap_2";
    private static final String SINGLE_FILE_READY_TO_WATCH_DELTA_PERCENTAGE = "playback_singleFileReadyToWatchDeltaPercentage";
    private static final String IS_STALE_MANIFEST_SIMULATION_ENABLED = "playback_isStaleManifestSimulationEnabled";
    private static final String MALFORMED_MANIFEST_FAILOVER_ALLOW_LIST = "playback_malformedManifestOriginFailoverAllowList";
    private static final String MANIFEST_URL_OVERRIDE_VALUE = "playback_manifestUrlOverrideValue";
    private static final String IS_MANIFEST_URL_OVERRIDE_ENABLED = "playback_isManifestUrlOverrideEnabled";
    private static final String SKIP_AUDIO_QUALITY_CHANGE_UPDATES = "playback_skipAudioQualityChangeUpdates";
    /**
     * Unlike the underscore-style keys around it, this key uses dotted segments, and it is read
     * exactly as written.
     */
    private static final String MANIFEST_REFRESH_THREADS = "playback.contentsession.manifestRefreshThreads";
    private static final String PSSH_FRAGMENT_ACQUIRE_THREADS = "playback_psshFragmentAcquireThreads";
    private static final String VALIDATE_PROTECTION_HEADER_BEFORE_USING = "playback_validateProtectionHeaderBeforeUsing";
    private static final String SHOULD_FETCH_VOD_PSSH_FROM_INIT_FRAGMENT = "streaming_shouldFetchVodPsshFromInitFragment";
    private static final String SHOULD_FETCH_LIVE_PSSH_FROM_MANIFEST = "playback_shouldFetchLivePsshFromManifest";
    /**
     * These two constants back the VOD and live flags that shouldUseLegacyPerformanceMonitor picks
     * between by its isLive argument; the key text, not the constant name, decides which stored
     * value is read.
     */
    private static final String SHOULD_USE_CURRENT_TIME_BASED_PROGRESS_MONITOR_VOD = "playback_useLegacyPerformanceMonitorVOD";
    private static final String SHOULD_USE_CURRENT_TIME_BASED_PROGRESS_MONITOR_LIVE = "playback_useLegacyPerformanceMonitorLive";
    private static final String SHOULD_USE_MANIFEST_CONTENT_STORE = "playback_useManifestContentStore";
    private static final String USE_MULTI_PERIOD_FOR_SEGMENT_TEMPLATE_BASED_MANIFEST = "playback_useMultiPeriodForSegmentTemplateBasedManifest";
    private static final String DEFAULT_LIVE_AUDIO_FOR_MULTI_PERIOD_SUPPORT = "default_live_audioLanguageForMultiperiod";
    private static final String DEFAULT_VOD_AUDIO_FOR_MULTI_PERIOD_SUPPORT = "default_vod_audioLanguageForMultiperiod";
    private static final String SHOULD_VALIDATE_MINIMAL_STREAM_COUNT_PER_PERIOD = "playback_shouldValidateMinimalStreamCountPerPeriod";
    private static final String CORRECT_AUDIO_STREAM_BOUNDARIES = "playback_correctAudioStreamBoundaries";
    private static final String SHOULD_RESOLVE_TIME_TO_VIDEO_STREAM_BOUNDARY_FOR_VOD = "playback_shouldResolveTimeToVideoStreamBoundaryForVOD";
    private static final String SHOULD_USE_NATIVE_MEMORY_FOR_MANIFEST = "playback_shouldUseNativeMemoryForManifest";
    private static final String HEURISTIC_ALGORITHM_VOD = "playback_heuristicAlgorithmVOD";
    private static final String HEURISTIC_ALGORITHM_LIVE = "playback_heuristicAlgorithmLive";
    private static final String MIDSTREAM_SWITCHING_ENABLED = "playback_midstreamSwitchingEnabled";
    private static final String MANIFEST_ALTERNATE_REFRESH_PERIOD_MILLIS = "playback_manifestAlternateRefreshPeriodMillis";
    private static final String LIVE_CACHE_BUFFER_LOOK_AHEAD = "liveCache_bufferLookAheadSeconds";
    private static final String LIVE_CACHE_BUFFER_LOOK_BEHIND = "liveCache_bufferLookBehindSeconds";
    private static final String LIVE_CACHE_TICKER_INTERVAL = "liveCache_tickerIntervalMillis";
    private static final String LIVE_CACHE_REQUEST_PRIORITY_TIER = "liveCache_requestPriorityTier";
    private static final String USE_OPTIMIZED_CLEANING_OUT_OF_WINDOW_FRAGMENTS = "playback_useOptimizedCleaningOutOfWindowFragments";
    private static final String SHOULD_CLEAN_OUT_OF_WINDOW_FRAGMENTS_BEFORE_DOWNLOAD = "playback_shouldCleanOutOfWindowFragmentsBeforeDownload";
    private static final String SHOULD_USE_URI_BASED_BASEURL_RESOLUTION = "playback_shouldUseURIBasedBaseURLResolution";
    private static final String SHOULD_USE_HIERARCHICAL_BASEURL_RESOLVER = "playback_shouldUseHierarchicalBaseURLResolver";
    private static final String SHOULD_GET_DURATION_TO_CACHE_FROM_HEURISTICS = "playback_shouldGetDurationToCacheFromHeuristics";
    private static final String CACHE_DURATION_FOR_WHISPER_CACHE = "cache_durationToCacheSeconds";
    private static final String PLAYBACK_REPORTING_CADENCE_FOR_FRAGMENT_DIAGNOSTICS = "playback_reportingCadenceForFragmentDiagnostics";
    private static final String SHOULD_LISTEN_FOR_PRIMARY_DOWNLOAD_EVENTS = "playback_downloadAvailability_shouldListenForPrimaryDownloadEvents";
    private static final String SHOULD_NOTIFY_HEURISTICS_ON_DOWNLOADER_STATE_CHANGE = "playback_shouldNotifyHeuristicsOnDownloaderStateChange";
    private static final String SHOULD_RESOLVE_TIME_TO_VIDEO_STREAM_BOUNDARY_FOR_EXACT_SEEK = "playback_shouldResolveTimeToVideoStreamBoundaryForExactSeek";
    private static final String SHOULD_QUEUE_FRAGMENTS_UNTIL_LISTENER_READY = "playback_queueFragmentsUntilListenerReady";
    private static final String SHOULD_DROP_SUBTITLE_SAMPLES_FOR_VOD = "playback_shouldDropSubtitleSampleForVod";
    private static final String HEAP_ALLOCATOR_WEBLAB_ENABLED = "playback_heapAllocatorWeblabEnabled";
    private static final String HEAP_ALLOCATOR_FLAGS_T1 = "playback_HeapAllocatorFlags_T1";
    private static final String HEAP_ALLOCATOR_FLAGS_T2 = "playback_HeapAllocatorFlags_T2";
    private static final String HEAP_ALLOCATOR_FLAGS_T3 = "playback_HeapAllocatorFlags_T3";
    private static final String HEAP_SPILL_RATIO_IN_PERCENTS_T1 = "playback_heapSpillRatioInPercents_T1";
    private static final String HEAP_SPILL_RATIO_IN_PERCENTS_T2 = "playback_heapSpillRatioInPercents_T2";
    private static final String HEAP_SPILL_RATIO_IN_PERCENTS_T3 = "playback_heapSpillRatioInPercents_T3";
    private static final String SHOULD_CANCEL_ACTIVE_REQUESTS_ON_SEEK = "playback_shouldCancelActiveRequestsOnSeek";
    private static final String SHOULD_HANDLE_FATAL_WHILE_LOOKING_FOR_UNAVAILABLE_FRAGMENTS = "playback_shouldHandleFatalWhileLookingForUnavailableFragments";
    private static final String SHOULD_USE_READ_LOCK_IN_REFRESHABLE_MANIFEST = "playback_shouldUseReadLockInRefreshableManifest";
    private static final String SHOULD_PERSIST_CDN_MANIFEST_REDIRECTS = "playback_shouldPersistCdnManifestRedirects";
    private static final String SHOULD_ALLOW_CDN_FRAGMENT_REDIRECTS = "playback_shouldAllowCdnFragmentRedirects";
    private static final String SHOULD_CHECK_FOR_GZIP_COMPRESSION_BEFORE_STORING_ON_DISK = "playback_shouldCheckForGZIPCompressionBeforeStoringOnDisk";
    private static final String USE_SHARED_BANDWIDTH_STATS_INSTANCE = "playback_useSharedBandwidthStatsInstance";
    private static final String SHOULD_SWITCH_CDN_ON_SOCKET_CONNECTION_FAILURE = "playback_shouldSwitchCdnOnSocketConnectionFailure";
    private static final String SHOULD_GENERATE_CONTENT_BUFFER_DURATION_EVENTS = "sonar_isGeneratingContentBufferDurationEventEnabled";
    private static final String USE_FRAGMENT_HEAP_CHECKER = "playback_useFragmentHeapChecker";
    private static final String USE_FRAGMENT_HEAP_CHECKER_BETA = "playback_useFragmentHeapCheckerBeta";
    private static final String IS_RENDERER_BUFFER_TRACKER_ENABLED = "playback_isRendererBufferTrackerEnabled";
    private static final String INDEPENDENTLY_DECODABLE_AUDIO_STREAMS = "playback_independentlyDecodableAudioStreams";
    private static final String KEY_SHOULD_PAUSE_HEURISTICS_POST_LIVE_EVENT_ENDS = "playback_shouldPauseHeuristicsAfterLiveEventEnd";
    private static final String CACHE_PRIORITY_ENABLED = "playback_isCachePriorityEnabled";
    private static final String GET_AUDIO_VIDEO_URLS_THROUGH_CACHE = "playback_getAudioVideoUrlsThroughCache_2";
    private static final String BITRATE_SELECTION_COMPONENT_ENABLED = "bitrate_isPlaybackPerformanceBitrateSelectionEnabled";
    private static final String PLAYBACK_SHOULD_CHECK_DUPLICATE_AUDIO_STREAM_INDEX = "playback_shouldCheckDuplicateAudioStreamIndex";
    private static final String SHOULD_ENABLE_DYNAMIC_BITRATE_CAPPING = "playback_shouldEnableDynamicBitrateCapping";
    private static final String TARGET_PERCEPTUAL_QUALITY_SCORE = "playback_targetPerceptualQualityScore";
    private static final String QUALITY_SCORE_CAPPING_STRATEGY = "playback_qualityScoreCappingStrategy";
    private static final String SHOULD_USE_DYNAMIC_FRONT_BUFFER_IN_HEURISTICS = "playback_shouldUseDynamicFrontBufferInHeuristics";
    private static final String SHOULD_HANDLE_IOB_WHILE_ESTIMATING_REMAINING_SIZE = "playback_shouldHandleIOBWhileEstimatingRemainingSize";
    private static final String SHOULD_USE_LABEL_AS_SUBTITLE_DISPLAY_NAME_FOR_LIVE = "playback_shouldUseLabelAsSubtitleDisplayNameForLive";
    private static final String ALLOW_LIVE_TO_SELECT_INEXACT_AUDIO_STREAM_MATCH = "playback_shouldAllowLiveToSelectInexactAudioStreamMatch";
    private static final String SHOULD_VERIFY_LANGUAGE_CODE_FOR_SUBTITLES = "playback_mShouldVerifyLanguageCodeForSubtitles";
    private static final String SHOULD_ADD_PLAYER_IDENTIFIER_TO_PLAYABLE_CONTENT = "playback_shouldAddPlayerIdentifierToPlayableContent";
    private static final String SHOULD_ADD_VARIANT_TYPE_TO_PLAYABLE_CONTENT = "playback_shouldAddVariantTypeToPlayableContent";
    private static final String SHOULD_FATAL_ERROR_ON_BAD_CDNS = "playback_isFatalErrorOnBadCDNsEnabled";
    private static final String SHOULD_LISTEN_FOR_SONAR_MITIGATIONS = "playback_mShouldListenForSonarMitigations";
    private static final String SUSPEND_FRAGMENT_DOWNLOADS_TO_SIMULATE_RE_BUFFER = "playback_debug_suspendFragmentDownloadsToSimulateReBuffer";
    private static final String FRAGMENT_FUTURE_TIMEOUT_MILLIS = "playback_fragmentFutureTimeoutMillis";
    /**
     * Seconds. Becomes the default TimeSpan of the whisper cache duration setting, which is
     * returned when no Heuristics playback config supplies its own figure.
     */
    private static final int DEFAULT_DURATION_TO_CACHE_IN_SECS = 8;
    /**
     * Look-ahead and look-behind defaults in seconds, used by the two buffer-size getters only
     * when the Heuristics argument or its playback config is null.
     */
    private static final int DEFAULT_AHEAD_BUFFER_SIZE_SECONDS = 180;
    private static final int DEFAULT_PAST_BUFFER_SIZE_SECONDS = 60;
    /**
     * Evaluates to 700,000 and is stored as is in the max-video-bitrate-when-buffer-empty setting;
     * no unit conversion is applied anywhere in this class.
     */
    private static final int DEFAULT_MAX_VIDEO_BIT_RATE_WHEN_BUFFER_EMPTY_KBPS = 700 * 1000;
    /**
     * Kept as an int and turned into a boolean default by comparing it with 1, so 1 gives true and
     * any other number would give false.
     */
    private static final int DEFAULT_GET_AUDIO_VIDEO_URLS_THROUGH_CACHE = 1;
    private static final int DEFAULT_MEMORY_ALLOCATION_SIZE_MEGABYTES = 10;
    private static final int DEFAULT_MEMSTORE_RESERVED_MEMORY_IN_MEGABYTES = 10;
    private static final int DEFAULT_MAX_AUXILIARY_CONCURRENT_REQUESTS = 1;
    private static final int DEFAULT_MAX_AUXILIARY_REQUESTS_CANCELLATION = 3;
    private static final int DEFAULT_MIN_BANDWIDTH_TO_START_AUXILIARY_DOWNLOAD_KBPS = 800;
    private static final int DEFAULT_MIN_BANDWIDTH_TO_MAINTAIN_AUXILIARY_DOWNLOAD_KBPS = 0;
    private static final int DEFAULT_MIN_BUFFER_FULLNESS_TO_START_AUXILIARY_DOWNLOAD_SECONDS = 40;
    private static final int DEFAULT_MIN_BUFFER_FULLNESS_TO_MAINTAIN_AUXILIARY_DOWNLOAD_SECONDS = 20;
    /**
     * Also serves as the heap fragmentation headroom default through the alias further down, so
     * both read 6 percent unless overridden.
     */
    private static final int DEFAULT_TARGET_HEADROOM_PERCENTAGE = 6;
    /**
     * Default for the manifest URL override setting. In this class it is read only through
     * getManifestUrlOverrideValue, and the separate enable flag defaults to false.
     */
    private static final String DEFAULT_BASELINE_DASH_STREAM = "https://origin.example/v1/dash/000000000000/deltaOrigin3/tnf_dash_stream_02.mpd";
    private static final int DEFAULT_HEAP_ALLOCATION_FLAGS = 1;
    private static final int DEFAULT_HEAP_SPILL_RATIO_IN_PERCENTS = 20;
    /**
     * Name handed to PlaybackWeblabs to fetch the MobileWeblab that both heap getters consult. The
     * same name serves the flags and the spill ratio, so one treatment drives both values.
     */
    private static final String AIVPLAYERS_327614_WEBLAB = "AIVPLAYERS_327614";
    /**
     * Per-treatment defaults equal the untreated ones (flags 1, spill ratio 20). Until one of the
     * T1 to T3 keys is overridden, every weblab branch of the heap getters returns the same number
     * as the control branch.
     */
    private static final int DEFAULT_HEAP_ALLOCATION_FLAGS_T1 = 1;
    private static final int DEFAULT_HEAP_ALLOCATION_FLAGS_T2 = 1;
    private static final int DEFAULT_HEAP_ALLOCATION_FLAGS_T3 = 1;
    private static final int DEFAULT_HEAP_SPILL_RATIO_IN_PERCENTS_T1 = 20;
    private static final int DEFAULT_HEAP_SPILL_RATIO_IN_PERCENTS_T2 = 20;
    private static final int DEFAULT_HEAP_SPILL_RATIO_IN_PERCENTS_T3 = 20;
    /**
     * Default for the single fragment content store padding; the getter returns it as a bare int
     * with no unit applied.
     */
    private static final int DEFAULT_SINGLE_FRAGMENT_CONTENT_STORE_CONSUMPTION_HEAD_PADDING_MILLI_SECONDS = 1;
    private static final int DEFAULT_SAVE_STATUS_INTERVAL = 10;
    /**
     * 20 * 1000 gives 20,000, the default for the minimum-update-period threshold; its getter
     * returns this raw int, not a TimeSpan.
     */
    private static final int MANIFEST_REFRESH_PERIOD_THRESHOLD_MILLIS = 20 * 1000;
    /**
     * Defaults of 8 and 6 seconds. The first feeds the resume cache requirement and the second the
     * streaming playback start requirement, so resume waits for more buffer than a fresh start by
     * default.
     */
    private static final int TIME_TO_WAIT_IN_MEMORY_FOR_CACHE_IN_SEC = 8;
    private static final int TIME_TO_WAIT_IN_MEMORY_FOR_PLAYBACK_IN_SEC = 6;
    private static final int DEFAULT_HEAP_FRAGMENTATION_HEADROOM_IN_PERCENTS = DEFAULT_TARGET_HEADROOM_PERCENTAGE;
    /**
     * Boolean defaults written as strings are converted with Boolean.parseBoolean where their
     * fields are built. That call yields true only for the text true in any letter case, and false
     * for anything else, so a misspelt default string becomes false without any error.
     */
    private static final String DEFAULT_MULTI_PERIOD_MANIFEST_SUPPORT_FOR_LEGACY_LIVE_STREAMS_ENABLED = "false";
    private static final int DEFAULT_SINGLE_FILE_READY_TO_WATCH_DELTA_PERCENTAGE = 0;
    private static final boolean DEFAULT_SHOULD_FATAL_ON_NATIVE_MEM_ALLOC_FAILURES = false;

    private static final String DEFAULT_IS_FILE_BACKED_CONTENT_STORE_MAP_NEEDED = "true";
    private static final String DEFAULT_IS_IN_MEMORY_DRIVE_ENABLED = "false";
    private static final String DEFAULT_LIVE_DEFAULT_AUDIO_LANGUAGE = "eng";
    private static final String DEFAULT_USE_LAST_BANDWIDTH_FOR_ACCESSPOINT_ON_RESUME = "true";
    private static final String DEFAULT_ALLOW_LISTING_LANGUAGES_ACROSS_AUDIO_FORMATS = "true";
    private static final String DEFAULT_IS_HEUR_DOWNLOADING_CONTROLS_ENABLED = "true";
    private static final String DEFAULT_SHOULD_USE_DEFAULT_AUDIO_LANGUAGE_AS_FALLBACK_FOR_LIVE = "true";
    /**
     * Scaling factor of 0.15 for streaming fragment timeouts. This class stores it apart from the
     * 4 s minimum and 30 s maximum timeouts and does not combine them.
     */
    private static final float DEFAULT_STREAMING_TIMEOUT_SCALING_FACTOR = .15f;
    /**
     * Growth factor of 2.0 for manifest retry backoff. It is stored apart from the 100 ms minimum
     * and 3000 ms maximum, and this class never checks one against the others.
     */
    private static final float DEFAULT_MANIFEST_DOWNLOAD_RETRY_BACKOFF_GROWTH_FACTOR = 2.0f;

    /**
     * Float default of 100.0; getTargetPerceptualQualityScore widens it to double on return.
     */
    private static final float DEFAULT_TARGET_PERCEPTUAL_QUALITY_SCORE = 100.0f;

    /**
     * The live default is the three-letter string eng and the VOD default the two-letter en; each
     * is returned verbatim by its own getter.
     */
    private static final String DEFAULT_DEFAULT_LIVE_AUDIO_LANGUAGE_MULTIPERIOD = "eng";
    private static final String DEFAULT_DEFAULT_VOD_AUDIO_LANGUAGE_MULTIPERIOD = "en";

    /**
     * Default cadence of 30, returned by getReportingCadenceForFragmentDiagnostics as a plain int
     * with no unit attached here.
     */
    private static final int DEFAULT_PLAYBACK_REPORTING_CADENCE_FOR_FRAGMENT_DIAGNOSTICS = 30;

    /**
     * Kept as a free-form string rather than an enum, so this class does not validate the mode
     * text; whatever is stored under the key reaches callers unchanged.
     */
    private static final String DEFAULT_AUDIO_ADAPTATION_SET_SELECTION_MODE = "LEGACY";

    /**
     * Resume requirement, 8 seconds by default, with SECONDS as its unit argument.
     * getRequiredCacheSizeForResume returns it when no Heuristics playback config is given.
     */
    private final TimeConfigurationValue mCacheRequiredForResume =
            newTimeConfigurationValue(RTW_MINIMUM_CACHE_REQUIRED_FOR_RESUME_IN_SEC,
                    TimeSpan.fromSeconds(TIME_TO_WAIT_IN_MEMORY_FOR_CACHE_IN_SEC), TimeUnit.SECONDS);

    /**
     * Streaming start requirement, 6 seconds by default. The no-argument
     * getRequiredCacheSizeForStreamingPlayback returns it, and the Heuristics overload falls back
     * to it.
     */
    private final TimeConfigurationValue mCacheRequiredForStreamingPlayback =
            newTimeConfigurationValue(RTW_MINIMUM_CACHE_REQUIRED_FOR_PLAYBACK_IN_SECONDS,
                    TimeSpan.fromSeconds(TIME_TO_WAIT_IN_MEMORY_FOR_PLAYBACK_IN_SEC), TimeUnit.SECONDS);

    /**
     * Holds the int set by the constant above, 700,000 by default, exposed unchanged by
     * getMaxVideoBitrateWhenBufferEmpty.
     */
    private final ConfigurationValue<Integer> mMaxVideoBitrateWhenBufferEmpty =
            newIntConfigValue(HEURISTICS_OVERRIDE_MAX_VIDEO_BITRATE_WHEN_BUFFER_EMPTY, DEFAULT_MAX_VIDEO_BIT_RATE_WHEN_BUFFER_EMPTY_KBPS);

    /**
     * The default limit is 8 megabytes converted to bytes by DataUnit and narrowed to int by the
     * cast. Because the setting is an int, no stored override can exceed Integer.MAX_VALUE.
     */
    private final ConfigurationValue<Integer> mMaximumSampleSizeBytes =
            newIntConfigValue(STREAMING_MAXIMUM_SAMPLE_SIZE_BYTES, (int) DataUnit.MEGABYTES.toBytes(8.0F));

    /**
     * The default audio stream is the FourCC string of AudioStreamType.AACL in its original case,
     * unlike the lower-cased FourCC set used for independently decodable streams further down.
     */
    private final ConfigurationValue<String> mDefaultAudioStream =
            newStringConfigValue(STREAMING_DEFAULT_AUDIO_STREAM, AudioStreamType.AACL.getFourCC());

    /**
     * The live default language and the fallback flag below are separate settings. This class
     * never combines them; it only returns each one.
     */
    private final ConfigurationValue<String> mLiveDefaultAudioLanguage =
            newStringConfigValue(LIVE_DEFAULT_AUDIO_LANGUAGE, DEFAULT_LIVE_DEFAULT_AUDIO_LANGUAGE);

    private final ConfigurationValue<Boolean> mShouldUseDefaultAudioLanguageAsFallbackForLive =
            newBooleanConfigValue(USE_DEFAULT_AUDIO_LANGUAGE_AS_FALLBACK_FOR_LIVE, Boolean.parseBoolean(DEFAULT_SHOULD_USE_DEFAULT_AUDIO_LANGUAGE_AS_FALLBACK_FOR_LIVE));

    /**
     * Listing languages across audio formats and reusing the last bandwidth at a resumed access
     * point both default to true through their string constants.
     */
    private final ConfigurationValue<Boolean> mAllowListingLanguagesAcrossAudioFormats =
            newBooleanConfigValue(ALLOW_LISTING_LANGUAGES_ACROSS_AUDIO_FORMATS, Boolean.parseBoolean(DEFAULT_ALLOW_LISTING_LANGUAGES_ACROSS_AUDIO_FORMATS));

    private final ConfigurationValue<Boolean> mUseLastBandwidthForAccessPointOnResume =
            newBooleanConfigValue(STREAMING_USE_LAST_BANDWIDTH_FOR_ACCESSPOINT, Boolean.parseBoolean(DEFAULT_USE_LAST_BANDWIDTH_FOR_ACCESSPOINT_ON_RESUME));

    /**
     * 15 seconds, with SECONDS as its unit argument, giving the distance from the end of content
     * that getLastResumablePositionFromEndOfContent returns.
     */
    private final TimeConfigurationValue mLastResumablePositionFromEndOfContent =
            newTimeConfigurationValue(LAST_RESUMABLE_POSITION_FROM_END_OF_CONTENT, TimeSpan.fromSeconds(15), TimeUnit.SECONDS);

    /**
     * In-memory drive size of 400 megabytes by default. It is a separate setting from the native
     * memory max, which also defaults to 400 for its listed profiles.
     */
    private final ConfigurationValue<Integer> mInMemoryDriveSizeInMb =
            newIntConfigValue(PLAYER_IN_MEMORY_DRIVE_SIZE_IN_MB, 400);

    /**
     * Look-ahead and look-behind lengths in whole seconds. Both getters return these only when the
     * Heuristics argument or its playback config is null.
     */
    private final ConfigurationValue<Integer> mStreamingFutureBufferSizeSeconds =
            newIntConfigValue(STREAMING_BUFFER_SIZE_SECONDS, DEFAULT_AHEAD_BUFFER_SIZE_SECONDS);

    private final ConfigurationValue<Integer> mStreamingPastBufferSizeSeconds =
            newIntConfigValue(STREAMING_PAST_BUFFER_SIZE_SECONDS, DEFAULT_PAST_BUFFER_SIZE_SECONDS);

    /**
     * Per-stream-type overhead byte counts (video 2200, audio 1650, subtitles 2000) chosen by
     * getFragmentOverheadBytes. A stream type outside those three gets 0 instead of any of these
     * values.
     */
    private final ConfigurationValue<Integer> mVideoFragmentOverheadBytes =
            newIntConfigValue(VIDEO_FRAGMENT_OVERHEAD, 2200);

    private final ConfigurationValue<Integer> mAudioFragmentOverheadBytes =
            newIntConfigValue(AUDIO_FRAGMENT_OVERHEAD, 1650);

    private final ConfigurationValue<Integer> mSubtitleFragmentOverheadBytes =
            newIntConfigValue(SUBTITLE_FRAGMENT_OVERHEAD, 2000);

    /**
     * Bandwidth average count of 6 and status save interval of 10, both returned as bare ints.
     */
    private final ConfigurationValue<Integer> mBandwidthAverageCount =
            newIntConfigValue(BANDWIDTH_AVERAGE_COUNT, 6);

    private final ConfigurationValue<Integer> mSaveStatusEveryXFragment =
            newIntConfigValue(SAVE_STATUS_INTERVAL, DEFAULT_SAVE_STATUS_INTERVAL);

    /**
     * Stored as whole seconds, 10 by default, and wrapped into a TimeSpan only inside
     * getRequiredCacheSizeForProgressivePlayback. The streaming requirements, by contrast, are
     * already TimeConfigurationValue fields.
     */
    private final ConfigurationValue<Integer> mRequiredCacheSizeForProgressivePlayback =
            newIntConfigValue(PLAYBACK_REQUIRED_CACHE_SIZE_IN_SEC,
                    10);

    /**
     * Disk space overhead of 50 megabytes and 2 concurrent requests per download task by default.
     */
    private final ConfigurationValue<Integer> mDiskSpaceOverheadMegs =
            newIntConfigValue(PLAYBACK_DISK_SPACE_OVERHEAD_MEGS, 50);

    private final ConfigurationValue<Integer> mConcurrentDownloadTaskNumberOfRequests =
            newIntConfigValue(CONCURRENT_DOWNLOAD_TASK_NUM_OF_REQUESTS, 2);

    /**
     * 30 by default. The key names a retry count before a fatal error, while the getter that
     * returns it is getNumberOfRetriesBeforeEndingProgressiveDownload.
     */
    private final ConfigurationValue<Integer> mNumberOfRetriesBeforeEndingProgressiveDownload =
            newIntConfigValue(NUM_RETRIES_BEFORE_FATAL_ERROR, 30);

    /**
     * Initial bandwidth estimate of 500, exposed by getInitalBandwidthEstimateKbps under that
     * exact method name.
     */
    private final ConfigurationValue<Integer> mInitialBandwidthEstimateKbps =
            newIntConfigValue(PLAYBACK_INITIAL_BANDWIDTH_ESTIMATE_KBPS, 500);

    /**
     * Enum-typed: a stored value must name a FragmentValidationMode constant, and ITERATE_SAMPLES
     * is the default.
     */
    private final ConfigurationValue<FragmentValidationMode> mDownloadValidationMode =
            newEnumConfigValue(DOWNLOAD_VALIDATION_MODE, FragmentValidationMode.ITERATE_SAMPLES, FragmentValidationMode.class);

    /**
     * TimeSpan.MAX_VALUE as the default means the fixed download fragment timeout is the largest
     * TimeSpan unless a millisecond value is stored under the key.
     */
    private final TimeConfigurationValue mDownloadFixedFragmentTimeout =
            newTimeConfigurationValue(DOWNLOAD_TIMEOUT_MS, TimeSpan.MAX_VALUE, TimeUnit.MILLISECONDS);

    /**
     * Streaming fragment timeout bounds of 4 seconds minimum and 30 seconds maximum, both with
     * MILLISECONDS as their unit argument.
     */
    private final TimeConfigurationValue mStreamingMinFragmentTimeout =
            newTimeConfigurationValue(STREAMING_DOWNLOAD_TIMEOUT_MS, TimeSpan.fromSeconds(4), TimeUnit.MILLISECONDS);

    private final TimeConfigurationValue mStreamingMaxFragmentTimeout =
            newTimeConfigurationValue(STREAMING_MAX_DOWNLOAD_TIMEOUT_MS, TimeSpan.fromSeconds(30), TimeUnit.MILLISECONDS);

    private final ConfigurationValue<Float> mStreamingTimeoutScalingFactor =
            newFloatConfigValue(STREAMING_TIMEOUT_SCALING_FACTOR, DEFAULT_STREAMING_TIMEOUT_SCALING_FACTOR);

    /**
     * Five tries by default, returned as a bare int.
     */
    private final ConfigurationValue<Integer> mStreamingAudioMaxTriesBeforeRemovingTimeout =
            newIntConfigValue(STREAMING_AUDIO_MAX_TRIES_BEFORE_REMOVING_THIS_FRAGMENT_STREAM, 5);

    /**
     * 60 seconds, with SECONDS as its unit argument, returned by getLogFragmentInfoAfterTime.
     */
    private final TimeConfigurationValue mLogFragmentInfoAfterTime =
            newTimeConfigurationValue(PLAYBACK_LOG_FRAGMENT_INFORMATION_AFTER_TIME,
                    TimeSpan.fromSeconds(60), TimeUnit.SECONDS);

    /**
     * Streaming retry backoff of 100 ms. getRetryDelayBackoff chooses it for LIVE_CACHE, STREAMING
     * and STREAMING_CONTINUOUS sessions.
     */
    private final TimeConfigurationValue mStreamingRetryDelayBackoff =
            newTimeConfigurationValue(PLAYBACK_RETRY_DELAY_BACKOFF_STREAMING_MS, TimeSpan.fromMilliseconds(100), TimeUnit.MILLISECONDS);

    /**
     * Download retry backoff of 1000 ms, ten times the streaming default. getRetryDelayBackoff
     * chooses it for DOWNLOAD, PROGRESSIVE_PLAYBACK and CONTENT_CACHE sessions.
     */
    private final TimeConfigurationValue mDownloadRetryDelayBackoff =
            newTimeConfigurationValue(PLAYBACK_RETRY_DELAY_BACKOFF_DOWNLOAD_MS,
                    TimeSpan.fromMilliseconds(1000), TimeUnit.MILLISECONDS);

    /**
     * Maximum retry delay of 30 seconds. It is stored apart from both backoff values and is not
     * compared with them here.
     */
    private final TimeConfigurationValue mMaximumRetryDelay =
            newTimeConfigurationValue(PLAYBACK_MAXIMUM_RETRY_DELAY_SECONDS, TimeSpan.fromSeconds(30), TimeUnit.SECONDS);

    /**
     * Playhead correction threshold of 100 ms, with MILLISECONDS as its unit argument.
     */
    private final TimeConfigurationValue mPlayheadCorrectionThreshold =
            newTimeConfigurationValue(PLAYBACK_PLAYHEAD_CORRECTION_THRESHOLD, TimeSpan.fromMilliseconds(100), TimeUnit.MILLISECONDS);

    /**
     * The file-backed map flag defaults to true and the in-memory drive flag to false, each
     * through its string constant above.
     */
    private final ConfigurationValue<Boolean> mIsFilebackedContentStoreMapNeeded =
            newBooleanConfigValue(IS_FILEBACKED_MAP_NEEDED, Boolean.parseBoolean(DEFAULT_IS_FILE_BACKED_CONTENT_STORE_MAP_NEEDED));

    private final ConfigurationValue<Boolean> mIsInMemoryDriveEnabled =
            newBooleanConfigValue(IS_IN_MEMORY_DRIVE_ENABLED, Boolean.parseBoolean(DEFAULT_IS_IN_MEMORY_DRIVE_ENABLED));

    /**
     * The DASH fragment parser flag defaults to false, while the memory-backed content store flag
     * below defaults to true; each is read by its own getter.
     */
    private final ConfigurationValue<Boolean> mUseDashFragmentParserForSmoothStreams =
            newBooleanConfigValue(USE_DASH_FRAGMENT_PARSER_FOR_SMOOTH_STREAMING, false);

    private final ConfigurationValue<Boolean> mIsMemoryBackedContentStoreEnabled =
            newBooleanConfigValue(IS_MEMORY_BACKED_CONTENT_STORE_ENABLED, true);

    /**
     * Per-profile value. ThirdPartyConfigurationProfile.getInstance supplies the profile source,
     * and the generated default maps each of the seven listed ThirdPartyProfileName entries to 400
     * megabytes, with a literal 0 as the next argument. Results are parsed with
     * IntProfileResultParser, and asConfigValue adapts the whole object to the same
     * ConfigurationValue interface the plain int settings use, so
     * getNativeMemoryAllocationMaxInMegabytes reads it like any other field.
     */
    private final ConfigurationValue<Integer> mNativeMemoryAllocationMaxInMegabytes =
        new AllowlistBlocklistAvailabilityProfileConfig<>(
            NATIVE_MEMORY_ALLOCATION_MAX_IN_MEGABYTES,
            ThirdPartyConfigurationProfile.getInstance(),
            AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MAX_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MAX_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MAX_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MAX_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MAX_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MAX_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MAX_IN_MB)),
            0,
            ProfileConfigParser.IntProfileResultParser.getResultParser(),
            false
        ).asConfigValue();

    /**
     * Built the same way as the max above, with 360 per listed profile. This class never compares
     * min with max, so only the defaults (360 versus 400) keep min below max.
     */
    private final ConfigurationValue<Integer> mNativeMemoryAllocationMinInMegabytes =
        new AllowlistBlocklistAvailabilityProfileConfig<>(
            NATIVE_MEMORY_ALLOCATION_MIN_IN_MEGABYTES,
            ThirdPartyConfigurationProfile.getInstance(),
            AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MIN_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MIN_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MIN_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MIN_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MIN_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MIN_IN_MB),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1, DEFAULT_HD_NATIVE_MEMORY_ALLOCATION_MIN_IN_MB)),
            0,
            ProfileConfigParser.IntProfileResultParser.getResultParser(),
            false
        ).asConfigValue();

    /**
     * Retry fallback of 10 megabytes, a plain int setting that does not vary by profile.
     */
    private final ConfigurationValue<Integer> mNativeMemoryAllocationRetryFallbackInMegabytes =
            newIntConfigValue(NATIVE_MEMORY_ALLOCATION_RETRY_FALLBACK_IN_MEGABYTES, DEFAULT_MEMORY_ALLOCATION_SIZE_MEGABYTES);

    /**
     * The reopen flag for the vram library is off by default.
     */
    private final ConfigurationValue<Boolean> mNativeMemoryAllocationReopenVramLibrary =
            newBooleanConfigValue(NATIVE_MEMORY_ALLOCATION_REOPEN_VRAM_LIBRARY, false);

    /**
     * Untreated heap flags (default 1) and spill ratio (default 20). The two heap getters return
     * these unless the weblab gate below is on and the treatment is T1, T2 or T3.
     */
    private final ConfigurationValue<Integer> mHeapAllocatorFlags =
            newIntConfigValue(HEAP_ALLOCATOR_FLAGS, DEFAULT_HEAP_ALLOCATION_FLAGS);

    private final ConfigurationValue<Integer> mHeapSpillRatioInPercents =
            newIntConfigValue(HEAP_SPILL_RATIO_IN_PERCENTS, DEFAULT_HEAP_SPILL_RATIO_IN_PERCENTS);

    /**
     * Fragmentation headroom of 6 percent by default; the weblab never affects it.
     */
    private final ConfigurationValue<Integer> mHeapFragmentationHeadroomInPercents =
            newIntConfigValue(HEAP_FRAGMENTATION_HEADROOM_IN_PERCENTS, DEFAULT_HEAP_FRAGMENTATION_HEADROOM_IN_PERCENTS);

    /**
     * Fatal-on-failure for native memory allocation is off by default.
     */
    private final ConfigurationValue<Boolean> mShouldFatalOnNativeMemAllocFailures =
            newBooleanConfigValue(SHOULD_FATAL_ON_NATIVE_MEM_ALLOC_FAILURES, DEFAULT_SHOULD_FATAL_ON_NATIVE_MEM_ALLOC_FAILURES);

    /**
     * Manifest download tries are 6 for VOD and 30 for live, chosen by the isLive argument of
     * getNumberOfManifestDownloadTries.
     */
    private final ConfigurationValue<Integer> mManifestDownloadTries =
            newIntConfigValue(PLAYBACK_MANIFEST_DOWNLOAD_TRIES, 6);

    private final ConfigurationValue<Integer> mLiveManifestDownloadTries =
            newIntConfigValue(PLAYBACK_LIVE_MANIFEST_DOWNLOAD_TRIES, 30);

    /**
     * Both manifest timeouts default to 10,000 ms. Unlike the tries, they are read through two
     * separate getters rather than one that takes a live flag.
     */
    private final TimeConfigurationValue mManifestDownloadTimeout =
            newTimeConfigurationValue(PLAYBACK_MANIFEST_DOWNLOAD_TIMEOUT_MILLIS, TimeSpan.fromMilliseconds(10_000), TimeUnit.MILLISECONDS);
    private final TimeConfigurationValue mLiveManifestDownloadTimeout =
            newTimeConfigurationValue(PLAYBACK_LIVE_MANIFEST_DOWNLOAD_TIMEOUT_MILLIS, TimeSpan.fromMilliseconds(10_000), TimeUnit.MILLISECONDS);

    /**
     * Compression and response caching for manifest downloads are both on by default.
     */
    private final ConfigurationValue<Boolean> mManifestDownloadAllowCompression =
            newBooleanConfigValue(PLAYBACK_MANIFEST_DOWNLOAD_ALLOW_COMPRESSION, true);

    private final ConfigurationValue<Boolean> mManifestResponseCacheEnabled =
            newBooleanConfigValue(PLAYBACK_MANIFEST_RESPONSE_CACHE_ENABLED, true);

    /**
     * The exponential backoff gate is on, with three parameters below: 100 ms minimum, 3000 ms
     * maximum and a 2.0 growth factor.
     */
    private final ConfigurationValue<Boolean> mIsManifestRetryWithExponentialBackoffAllowed =
            newBooleanConfigValue(IS_MANIFEST_RETRY_WITH_EXPONENTIAL_BACKOFF_ALLOWED, true);

    private final TimeConfigurationValue mManifestDownloadRetryMinBackoffMillis =
            newTimeConfigurationValue(MANIFEST_DOWNLOAD_RETRY_MIN_BACKOFF_MS, TimeSpan.fromMilliseconds(100),
                    TimeUnit.MILLISECONDS);

    private final TimeConfigurationValue mManifestDownloadRetryMaxBackoffMillis =
            newTimeConfigurationValue(MANIFEST_DOWNLOAD_RETRY_MAX_BACKOFF_MS, TimeSpan.fromMilliseconds(3000),
                    TimeUnit.MILLISECONDS);

    private final ConfigurationValue<Float> mManifestDownloadRetryBackoffGrowthFactor =
            newFloatConfigValue(MANIFEST_DOWNLOAD_RETRY_BACKOFF_GROWTH_FACTOR, DEFAULT_MANIFEST_DOWNLOAD_RETRY_BACKOFF_GROWTH_FACTOR);

    /**
     * Player restart after a manifest download failure is allowed by default.
     */
    private final ConfigurationValue<Boolean> mIsPlayerRestartForManifestDownloadFailureAllowed =
            newBooleanConfigValue(IS_PLAYER_RESTART_FOR_MANIFEST_DOWNLOAD_FAILURE_ALLOWED, true);

    /**
     * Pssh fragment downloads default to 6 tries, TimeSpan.MAX_VALUE for both the download timeout
     * and the future wait, and response caching on.
     */
    private final ConfigurationValue<Integer> mPsshFragmentDownloadTries =
            newIntConfigValue(PLAYBACK_PSSH_FRAGMENT_DOWNLOAD_TRIES, 6);

    private final TimeConfigurationValue mPsshFragmentDownloadTimeout =
            newTimeConfigurationValue(PLAYBACK_PSSH_FRAGMENT_DOWNLOAD_TIMEOUT_MILLIS, TimeSpan.MAX_VALUE, TimeUnit.MILLISECONDS);

    private final ConfigurationValue<Boolean> mPsshFragmentResponseCacheEnabled =
            newBooleanConfigValue(PLAYBACK_PSSH_FRAGMENT_RESPONSE_CACHE_ENABLED, true);

    private final TimeConfigurationValue mPsshFragmentFutureTimeout =
            newTimeConfigurationValue(PSSH_FRAGMENT_FUTURE_TIMEOUT_MILLIS, TimeSpan.MAX_VALUE, TimeUnit.MILLISECONDS);

    /**
     * Parser flags default to 0 and are returned as a raw int; no individual bits are named in
     * this class.
     */
    private final ConfigurationValue<Integer> mDashParserFlags =
            newIntConfigValue(DASH_PARSER_FLAGS, 0);

    /**
     * Signed composition time offset support is off by default; fragment repair on WAN is on.
     */
    private final ConfigurationValue<Boolean> mShouldSupportSignedCompositionTimeOffset =
            newBooleanConfigValue(SUPPORT_SIGNED_COMPOSITION_TIME_OFFSET, Boolean.FALSE);

    private final ConfigurationValue<Boolean> mFragmentRepairEnabledOnWAN =
            newBooleanConfigValue(FRAGMENT_REPAIR_ENABLED_ON_WAN, true);

    /**
     * The HTTPS fallback is allowed by default, while overriding HTTPS enforcement is off; each
     * has its own getter.
     */
    private final ConfigurationValue<Boolean> mIsHttpsFallbackAllowed =
            newBooleanConfigValue(IS_HTTPS_FALLBACK_ALLOWED, true);

    private final ConfigurationValue<Boolean> mOverrideHttpsEnforced =
            newBooleanConfigValue(SHOULD_OVERRIDE_HTTPS_ENFORCED, false);

    /**
     * Live subtitle lead time of 500 ms.
     */
    private final TimeConfigurationValue mSubtitleLeadTime =
            newTimeConfigurationValue(LIVE_SUBTITLE_LEAD_TIME_MS, TimeSpan.fromMilliseconds(500), TimeUnit.MILLISECONDS);

    /**
     * Encoded DASH manifest requests are off and invalid resolution switch reporting is on by
     * default.
     */
    private final ConfigurationValue<Boolean> mEncodedDashManifest =
            newBooleanConfigValue(REQUEST_ENCODED_DASH_MANIFEST, false);

    private final ConfigurationValue<Boolean> mReportInvalidResolutionSwitch =
            newBooleanConfigValue(REPORT_INVALID_RESOLUTION_SWITCH, true);

    /**
     * Audio/video download synchronization threshold of 10 seconds; the bidirectional variant
     * below is off by default.
     */
    private final TimeConfigurationValue mDashAudioVideoDownloadSynchronizationThreshold =
            newTimeConfigurationValue(DASH_AV_DOWNLOAD_SYNCHRONIZATION_THRESHOLD, TimeSpan.fromSeconds(10),
                    TimeUnit.SECONDS);

    private final ConfigurationValue<Boolean> mIsBidirectionalAudioVideoSynchronizationEnabled =
            newBooleanConfigValue(IS_BIDIRECTIONAL_AUDIO_VIDEO_SYNCHRONIZATION_ENABLED, false);

    /**
     * Fixed bitrate DASH download timeout of 120 seconds and downloader stop timeout of 300 ms.
     */
    private final TimeConfigurationValue mDashFixedBitrateDownloadTimeout =
            newTimeConfigurationValue(DASH_FIXED_BITRATE_DOWNLOAD_TIMEOUT, TimeSpan.fromSeconds(120), TimeUnit.SECONDS);

    private final TimeConfigurationValue mStopDashDownloaderTimeout =
            newTimeConfigurationValue(STOP_DASH_DOWNLOADER_TIMEOUT, TimeSpan.fromMilliseconds(300), TimeUnit.MILLISECONDS);

    private final ConfigurationValue<Boolean> mShouldSelectLowerAudioBitrates =
            newBooleanConfigValue(SHOULD_SELECT_LOWER_AUDIO_BITRATES, false);

    /**
     * The start audio bitrate mode defaults to AUDIO_FORMAT_BASED, and the fixed static bitrate
     * below defaults to 0.
     */
    private final ConfigurationValue<StartAudioBitrateSelectionMode> mStartAudioBitrateSelectionMode =
            newEnumConfigValue(AUDIO_START_BITRATE_SELECTION_MODE, StartAudioBitrateSelectionMode.AUDIO_FORMAT_BASED, StartAudioBitrateSelectionMode.class);

    private final ConfigurationValue<Integer> mFixedStaticAudioBitrate =
            newIntConfigValue(FIXED_STATIC_AUDIO_BITRATE, 0);

    /**
     * Memstore reservation of 10 megabytes by default.
     */
    private final ConfigurationValue<Integer> mMemstoreReservedMemoryInMegaBytes =
            newIntConfigValue(MEMSTORE_RESERVED_MEMORY_MB, DEFAULT_MEMSTORE_RESERVED_MEMORY_IN_MEGABYTES);

    /**
     * Audio adaptation set switching is on, and heuristics download controls default to true
     * through their string constant.
     */
    private final ConfigurationValue<Boolean> mAudioAdaptationSetSwitchingEnabled =
            newBooleanConfigValue(PLAYBACK_AUDIO_ADAPTATION_SET_SWITCHING_ENABLED, true);

    private final ConfigurationValue<Boolean> mHeuristicsDownloadControlsEnabled =
            newBooleanConfigValue(HEURISTICS_DOWNLOAD_CONTROLS_ENABLED,
                    Boolean.parseBoolean(DEFAULT_IS_HEUR_DOWNLOADING_CONTROLS_ENABLED));

    /**
     * Auxiliary download limits: 1 concurrent request and 3 cancellations. The start thresholds
     * are 800 kbps and 40 s of buffer, the maintain thresholds 0 kbps and 20 s, so by default each
     * maintain value sits below its start value.
     */
    private final ConfigurationValue<Integer> mMaxAuxiliaryConcurrentRequests =
            newIntConfigValue(MAX_AUXILIARY_CONCURRENT_REQUESTS, DEFAULT_MAX_AUXILIARY_CONCURRENT_REQUESTS);

    private final ConfigurationValue<Integer> mMaxAuxiliaryRequestsCancellation =
            newIntConfigValue(MAX_AUXILIARY_REQUESTS_CANCELLATION, DEFAULT_MAX_AUXILIARY_REQUESTS_CANCELLATION);

    private final ConfigurationValue<Integer> mMinBandwidthToStartAuxiliaryDownloadKbps =
            newIntConfigValue(MIN_BANDWIDTH_TO_START_AUXILIARY_DOWNLOAD_KBPS, DEFAULT_MIN_BANDWIDTH_TO_START_AUXILIARY_DOWNLOAD_KBPS);

    private final ConfigurationValue<Integer> mMinBandwidthToMaintainAuxiliaryDownloadKbps =
            newIntConfigValue(MIN_BANDWIDTH_TO_MAINTAIN_AUXILIARY_DOWNLOAD_KBPS, DEFAULT_MIN_BANDWIDTH_TO_MAINTAIN_AUXILIARY_DOWNLOAD_KBPS);

    private final ConfigurationValue<Integer> mMinBufferFullnessToStartAuxiliaryDownloadSeconds =
            newIntConfigValue(MIN_BUFFER_FULLNESS_TO_START_AUXILIARY_DOWNLOAD_SECONDS, DEFAULT_MIN_BUFFER_FULLNESS_TO_START_AUXILIARY_DOWNLOAD_SECONDS);

    private final ConfigurationValue<Integer> mMinBufferFullnessToMaintainAuxiliaryDownloadSeconds =
            newIntConfigValue(MIN_BUFFER_FULLNESS_TO_MAINTAIN_AUXILIARY_DOWNLOAD_SECONDS, DEFAULT_MIN_BUFFER_FULLNESS_TO_MAINTAIN_AUXILIARY_DOWNLOAD_SECONDS);

    private final ConfigurationValue<String> mAudioAdaptationSetSelectionMode =
            newStringConfigValue(AUDIO_ADAPTATION_SET_SELECTION_MODE, DEFAULT_AUDIO_ADAPTATION_SET_SELECTION_MODE);

    /**
     * The dynamic front buffer for live streaming is on by default.
     */
    private final ConfigurationValue<Boolean> mUseDynamicFrontBufferForLiveStreaming =
            newBooleanConfigValue(USE_DYNAMIC_FRONT_BUFFER_FOR_LIVE_STREAMING, true);

    /**
     * Retention policy: the enable flag is off by default, the policy enum defaults to
     * ASCENDING_LIVE_EDGE_SLIDING_WINDOW, and its debug log flag is on. getLiveRetentionPolicy
     * returns the enum constant's name string.
     */
    private final ConfigurationValue<Boolean> mIsLiveRetentionPolicyConfigEnabled =
            newBooleanConfigValue(IS_LIVE_RETENTION_POLICY_ENABLED, false);

    private final ConfigurationValue<LiveRetentionPolicy> mLiveRetentionPolicy =
            newEnumConfigValue(LIVE_RETENTION_POLICY, LiveRetentionPolicy.ASCENDING_LIVE_EDGE_SLIDING_WINDOW, LiveRetentionPolicy.class);

    private final ConfigurationValue<Boolean> mIsLiveRetentionPolicyDebugLogEnabled =
            newBooleanConfigValue(IS_LIVE_RETENTION_POLICY_DEBUG_LOG_ENABLED, true);

    /**
     * Deleting the baseline after an upgrade in live streaming is on by default.
     */
    private final ConfigurationValue<Boolean> mDeleteBaselineAfterDownloadingUpgradeInLiveStreaming =
            newBooleanConfigValue(DELETE_BASELINE_AFTER_DOWNLOADING_UPGRADE_IN_LIVE_STREAMING, true);

    /**
     * Holds the padding int, 1 by default, for single fragment content stores.
     */
    private final ConfigurationValue<Integer> mSingleFragmentContentStoreConsumptionHeadPadding =
            newIntConfigValue(CONSUMPTION_HEAD_PADDING_FOR_SINGLE_FRAGMENT_CONTENT_STORE, DEFAULT_SINGLE_FRAGMENT_CONTENT_STORE_CONSUMPTION_HEAD_PADDING_MILLI_SECONDS);

    /**
     * Basic content debug info is on and detailed debug info is off by default.
     */
    private final ConfigurationValue<Boolean> mContentDebugInfoEnabled =
            newBooleanConfigValue(PLAYBACK_CONTENT_DEBUG_INFO_ENABLED, true);

    private final ConfigurationValue<Boolean> mDetailedContentDebugInfoEnabled =
            newBooleanConfigValue(DETAILED_CONTENT_DEBUG_INFO_ENABLED, false);

    /**
     * Fragment-based audio stream selection for progressive playback and manifest validation are
     * both on by default.
     */
    private final ConfigurationValue<Boolean> mEnableFragmentBasedAudioStreamSelectionForProgressivePlayback =
            newBooleanConfigValue(ENABLE_FRAGMENT_BASED_AUDIO_STREAM_SELECTION_FOR_PROGRESSIVE_PLAYBACK, true);

    private final ConfigurationValue<Boolean> mManifestValidationEnabled =
            newBooleanConfigValue(PLAYBACK_MANIFEST_VALIDATION_ENABLED, true);

    /**
     * Raw flag for exact audio fragment consumption. shouldConsumeExactAudioFragment consults it
     * only for non-live content.
     */
    private final ConfigurationValue<Boolean> mConsumeExactAudioFragment =
            newBooleanConfigValue(CONSUME_EXACT_AUDIO_FRAGMENT, true);

    /**
     * Off by default, through the string constant parsed with Boolean.parseBoolean.
     */
    private final ConfigurationValue<Boolean> mMultiPeriodManifestSupportForLegacyLiveStreamsEnabled =
        newBooleanConfigValue(
            MULTI_PERIOD_MANIFEST_SUPPORT_FOR_LEGACY_LIVE_STREAMS_ENABLED,
            Boolean.parseBoolean(DEFAULT_MULTI_PERIOD_MANIFEST_SUPPORT_FOR_LEGACY_LIVE_STREAMS_ENABLED));

    /**
     * Default threshold of 20,000, returned as an int.
     */
    private final ConfigurationValue<Integer> mMinUpdatePeriodToEnableManifestRefreshThresholdMillis =
            newIntConfigValue(MANIFEST_REFRESH_PERIOD_THRESHOLD, MANIFEST_REFRESH_PERIOD_THRESHOLD_MILLIS);

    /**
     * Two CDN switching flags with opposite defaults: this one is false and the TNF one is true.
     * isFailoverManagerBasedCDNSwitchingEnabled chooses between them by whether its argument is
     * null.
     */
    private final ConfigurationValue<Boolean> mIsFailoverManagerBasedCDNSwitchingEnabled =
            newBooleanConfigValue(IS_FAILOVER_MANAGER_BASED_CDN_SWITCHING_ENABLED, false);

    /**
     * The gap/overlap offset is on, with a 1 ms correction threshold and a 500 ms reporting
     * threshold.
     */
    private final ConfigurationValue<Boolean> mIsOffsetForFragmentGapOrOverlapEnabled =
            newBooleanConfigValue(IS_OFFSET_FOR_FRAGMENT_GAP_OR_OVERLAP_ENABLED, true);

    private final TimeConfigurationValue mFragmentGapOrOverlapThresholdMillis =
            newTimeConfigurationValue(FRAGMENT_GAP_OR_OVERLAP_THRESHOLD_MILLIS, TimeSpan.fromMilliseconds(1),
                    TimeUnit.MILLISECONDS);

    private final TimeConfigurationValue mFragmentGapOrOverlapReportingThresholdMillis =
            newTimeConfigurationValue(FRAGMENT_GAP_OR_OVERLAP_REPORTING_THRESHOLD_MILLIS, TimeSpan.fromMilliseconds(500), TimeUnit.MILLISECONDS);

    /**
     * The ad audio rounding fix is off, forced snipping of overlapped fragments is on, and adding
     * the fragment URL to the sample holder is off.
     */
    private final ConfigurationValue<Boolean> mIsAdAudioFragmentRoundingFixEnabled =
            newBooleanConfigValue(IS_AD_AUDIO_FRAGMENT_ROUNDING_FIX_ENABLED, false);

    private final ConfigurationValue<Boolean> mForceSnipOverlappedFragments =
            newBooleanConfigValue(IS_FORCE_SNIP_OVERLAPPED_FRAGMENTS, true);

    private final ConfigurationValue<Boolean> mAddFragmentUrlToSampleHolder =
            newBooleanConfigValue(ADD_FRAGMENT_URL_TO_SAMPLE_HOLDER, false);

    private final ConfigurationValue<Boolean> mIsFailoverManagerBasedCDNSwitchingEnabledTNF =
            newBooleanConfigValue(IS_FAILOVER_MANAGER_BASED_CDN_SWITCHING_ENABLED_TNF, true);

    /**
     * Parsed from JSON: FailoverMap.Parser builds the value and FailoverMap.getDefaultInstance is
     * the default passed in. The editor comes from ConfigRegistry.SingletonHolder.sInstance with
     * ConfigType.SERVER and is fetched while INSTANCE is being built, so the registry singleton
     * must exist before this class is first used.
     */
    private final JacksonJsonConfigurationValue<FailoverMap> mFailoverMap =
            new JacksonJsonConfigurationValue<>(FAILOVER_MAP,
                    FailoverMap.getDefaultInstance(),
                    FailoverMap.class,
                    ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER),
                    new FailoverMap.Parser());

    /**
     * Ready-to-watch delta percentage defaults to 0.
     */
    private final ConfigurationValue<Integer> mSingleFileReadyToWatchDeltaPercentage =
            newIntConfigValue(SINGLE_FILE_READY_TO_WATCH_DELTA_PERCENTAGE, DEFAULT_SINGLE_FILE_READY_TO_WATCH_DELTA_PERCENTAGE);

    /**
     * Skipping audio quality change updates is off by default; its getter returns a boxed Boolean.
     */
    private final ConfigurationValue<Boolean> mSkipAudioQualityChangeUpdates =
            newBooleanConfigValue(SKIP_AUDIO_QUALITY_CHANGE_UPDATES, false);

    /**
     * The manifest refresh pool and the pssh acquisition pool default to 2 threads each.
     */
    private final ConfigurationValue<Integer> mManifestRefreshThreads =
            newIntConfigValue(MANIFEST_REFRESH_THREADS, 2);

    private final ConfigurationValue<Integer> mPsshFragmentAcquisitionThreads =
            newIntConfigValue(PSSH_FRAGMENT_ACQUIRE_THREADS, 2);

    /**
     * Protection header validation is on, while fetching pssh from the VOD init fragment or the
     * live manifest is off by default.
     */
    private final ConfigurationValue<Boolean> mValidateProtectionHeaderBeforeUsing =
            newBooleanConfigValue(VALIDATE_PROTECTION_HEADER_BEFORE_USING, true);

    private final ConfigurationValue<Boolean> mShouldFetchVodPsshFromInitFragment =
            newBooleanConfigValue(SHOULD_FETCH_VOD_PSSH_FROM_INIT_FRAGMENT, false);

    private final ConfigurationValue<Boolean> mShouldFetchLivePsshFromManifest =
            newBooleanConfigValue(SHOULD_FETCH_LIVE_PSSH_FROM_MANIFEST, false);

    /**
     * Legacy monitor flags default to true for VOD and false for live;
     * shouldUseLegacyPerformanceMonitor reads one or the other.
     */
    private final ConfigurationValue<Boolean> mShouldUseLegacyPerformanceMonitorVOD =
            newBooleanConfigValue(SHOULD_USE_CURRENT_TIME_BASED_PROGRESS_MONITOR_VOD, true);

    private final ConfigurationValue<Boolean> mShouldUseLegacyPerformanceMonitorLive =
            newBooleanConfigValue(SHOULD_USE_CURRENT_TIME_BASED_PROGRESS_MONITOR_LIVE, false);

    /**
     * The manifest content store and multi-period handling for segment template manifests are both
     * on by default.
     */
    private final ConfigurationValue<Boolean> mShouldUseManifestContentStore =
            newBooleanConfigValue(SHOULD_USE_MANIFEST_CONTENT_STORE, true);

    private final ConfigurationValue<Boolean> mUseMultiPeriodForSegmentTemplateBasedManifest =
            newBooleanConfigValue(USE_MULTI_PERIOD_FOR_SEGMENT_TEMPLATE_BASED_MANIFEST, true);

    /**
     * Multi-period default languages: eng for live and en for VOD.
     */
    private final ConfigurationValue<String> mDefaultLiveAudioLanguageMultiPeriod =
            newStringConfigValue(DEFAULT_LIVE_AUDIO_FOR_MULTI_PERIOD_SUPPORT,
                    DEFAULT_DEFAULT_LIVE_AUDIO_LANGUAGE_MULTIPERIOD);
    private final ConfigurationValue<String> mDefaultVODAudioLanguageMultiPeriod =
            newStringConfigValue(DEFAULT_VOD_AUDIO_FOR_MULTI_PERIOD_SUPPORT,
                    DEFAULT_DEFAULT_VOD_AUDIO_LANGUAGE_MULTIPERIOD);

    /**
     * Per-period stream count validation and audio boundary correction are on; resolving VOD time
     * to video stream boundaries is off.
     */
    private final ConfigurationValue<Boolean> mShouldValidateMinimalStreamCountPerPeriod =
            newBooleanConfigValue(SHOULD_VALIDATE_MINIMAL_STREAM_COUNT_PER_PERIOD, true);

    private final ConfigurationValue<Boolean> mCorrectAudioStreamBoundaries =
            newBooleanConfigValue(CORRECT_AUDIO_STREAM_BOUNDARIES, true);

    private final ConfigurationValue<Boolean> mShouldResolveTimeToVideoStreamBoundaryForVOD =
            newBooleanConfigValue(SHOULD_RESOLVE_TIME_TO_VIDEO_STREAM_BOUNDARY_FOR_VOD, false);

    /**
     * Native memory for manifests is on by default.
     */
    private final ConfigurationValue<Boolean> mShouldUseNativeMemoryForManifest =
            newBooleanConfigValue(SHOULD_USE_NATIVE_MEMORY_FOR_MANIFEST, true);

    /**
     * Enum-typed algorithm choices, MAGNITUDE for VOD and SHORT_BUFFER for live. Their getters
     * return the constant names as strings, not the enum values.
     */
    private final ConfigurationValue<HeuristicAlgorithm> mHeuristicAlgorithmVOD =
            newEnumConfigValue(HEURISTIC_ALGORITHM_VOD, HeuristicAlgorithm.MAGNITUDE,
                    HeuristicAlgorithm.class);

    private final ConfigurationValue<HeuristicAlgorithm> mHeuristicAlgorithmLive =
            newEnumConfigValue(HEURISTIC_ALGORITHM_LIVE, HeuristicAlgorithm.SHORT_BUFFER,
                    HeuristicAlgorithm.class);

    /**
     * Midstream switching is off, and the alternate refresh period defaults to 0.
     */
    private final ConfigurationValue<Boolean> mMidstreamSwitchingEnabled =
            newBooleanConfigValue(MIDSTREAM_SWITCHING_ENABLED, false);

    private final ConfigurationValue<Integer> mManifestAlternateRefreshPeriodMillis =
            newIntConfigValue(MANIFEST_ALTERNATE_REFRESH_PERIOD_MILLIS, 0);

    /**
     * The live cache uses a 10 s look-ahead and a 10 s look-behind, a 100 ms ticker interval, and
     * the SECONDARY priority tier for its requests.
     */
    private final TimeConfigurationValue mLiveCacheBufferLookAhead =
            newTimeConfigurationValue(LIVE_CACHE_BUFFER_LOOK_AHEAD, TimeSpan.fromSeconds(10),
                    TimeUnit.SECONDS);

    private final TimeConfigurationValue mLiveCacheBufferLookBehind =
            newTimeConfigurationValue(LIVE_CACHE_BUFFER_LOOK_BEHIND, TimeSpan.fromSeconds(10),
                    TimeUnit.SECONDS);

    private final TimeConfigurationValue mLiveCacheTickerInterval =
            newTimeConfigurationValue(LIVE_CACHE_TICKER_INTERVAL, TimeSpan.fromMilliseconds(100),
                    TimeUnit.MILLISECONDS);

    private final ConfigurationValue<PriorityTier> mLiveCacheRequestPriorityTier =
            newEnumConfigValue(LIVE_CACHE_REQUEST_PRIORITY_TIER,
                    PriorityTier.SECONDARY, PriorityTier.class);

    /**
     * Out-of-window fragment cleaning: the optimized variant is on, and cleaning before download
     * is on.
     */
    private final ConfigurationValue<Boolean> mUseOptimizedCleaningOutOfWindowFragments =
            newBooleanConfigValue(USE_OPTIMIZED_CLEANING_OUT_OF_WINDOW_FRAGMENTS, true);

    private final ConfigurationValue<Boolean> mShouldCleanOutOfWindowFragmentsBeforeDownload =
            newBooleanConfigValue(SHOULD_CLEAN_OUT_OF_WINDOW_FRAGMENTS_BEFORE_DOWNLOAD, true);

    /**
     * URI-based base URL resolution is on and the hierarchical resolver is off by default.
     */
    private final ConfigurationValue<Boolean> mShouldUseURIBasedBaseURLResolution =
            newBooleanConfigValue(SHOULD_USE_URI_BASED_BASEURL_RESOLUTION, true);

    private final ConfigurationValue<Boolean> mShouldUseHierarchicalBaseURLResolver =
            newBooleanConfigValue(SHOULD_USE_HIERARCHICAL_BASEURL_RESOLVER, false);

    /**
     * The only boolean flag here built with an explicit ConfigType.SERVER; every other boolean
     * uses the two-argument factory.
     */
    private final ConfigurationValue<Boolean> mShouldGetDurationToCacheFromHeuristics =
            newBooleanConfigValue(SHOULD_GET_DURATION_TO_CACHE_FROM_HEURISTICS, true, ConfigType.SERVER);

    /**
     * Whisper cache duration of 8 s by default, the fallback of
     * getRequiredCacheSizeForWhisperCache(Heuristics).
     */
    private final TimeConfigurationValue mCacheDurationForWhisperCache =
            newTimeConfigurationValue(CACHE_DURATION_FOR_WHISPER_CACHE, TimeSpan.fromSeconds(DEFAULT_DURATION_TO_CACHE_IN_SECS), TimeUnit.SECONDS);

    /**
     * Diagnostics cadence of 30 by default.
     */
    private final ConfigurationValue<Integer> mReportingCadenceForFragmentDiagnostics =
            newIntConfigValue(PLAYBACK_REPORTING_CADENCE_FOR_FRAGMENT_DIAGNOSTICS, DEFAULT_PLAYBACK_REPORTING_CADENCE_FOR_FRAGMENT_DIAGNOSTICS);

    /**
     * Listening for primary download events and notifying heuristics on downloader state changes
     * are both on by default.
     */
    private final ConfigurationValue<Boolean> mShouldListenForPrimaryDownloadEvents =
            newBooleanConfigValue(SHOULD_LISTEN_FOR_PRIMARY_DOWNLOAD_EVENTS, true);

    private final ConfigurationValue<Boolean> mShouldNotifyHeuristicsOnDownloaderStateChange =
            newBooleanConfigValue(SHOULD_NOTIFY_HEURISTICS_ON_DOWNLOADER_STATE_CHANGE, true);

    /**
     * Gate for the weblab lookup in both heap getters. While it is false, the default, neither
     * getter consults PlaybackWeblabs.
     */
    private final ConfigurationValue<Boolean> mHeapAllocatorWeblabEnabled =
        newBooleanConfigValue(HEAP_ALLOCATOR_WEBLAB_ENABLED, false);

    /**
     * Treatment-specific heap flags, returned only when the gate is on and the weblab reports T1,
     * T2 or T3.
     */
    private final ConfigurationValue<Integer> mHeapAllocatorFlagsT1 =
            newIntConfigValue(HEAP_ALLOCATOR_FLAGS_T1, DEFAULT_HEAP_ALLOCATION_FLAGS_T1);

    private final ConfigurationValue<Integer> mHeapAllocatorFlagsT2 =
            newIntConfigValue(HEAP_ALLOCATOR_FLAGS_T2, DEFAULT_HEAP_ALLOCATION_FLAGS_T2);

    private final ConfigurationValue<Integer> mHeapAllocatorFlagsT3 =
            newIntConfigValue(HEAP_ALLOCATOR_FLAGS_T3, DEFAULT_HEAP_ALLOCATION_FLAGS_T3);

    /**
     * Treatment-specific spill ratios, read the same way by getHeapSpillRatioInPercents.
     */
    private final ConfigurationValue<Integer> mHeapSpillRatioInPercentsT1 =
            newIntConfigValue(HEAP_SPILL_RATIO_IN_PERCENTS_T1, DEFAULT_HEAP_SPILL_RATIO_IN_PERCENTS_T1);

    private final ConfigurationValue<Integer> mHeapSpillRatioInPercentsT2 =
            newIntConfigValue(HEAP_SPILL_RATIO_IN_PERCENTS_T2, DEFAULT_HEAP_SPILL_RATIO_IN_PERCENTS_T2);

    private final ConfigurationValue<Integer> mHeapSpillRatioInPercentsT3 =
            newIntConfigValue(HEAP_SPILL_RATIO_IN_PERCENTS_T3, DEFAULT_HEAP_SPILL_RATIO_IN_PERCENTS_T3);

    /**
     * Manifest redirect persistence is off and fragment redirects are allowed by default.
     */
    private final ConfigurationValue<Boolean> mShouldPersistCdnManifestRedirects =
            newBooleanConfigValue(SHOULD_PERSIST_CDN_MANIFEST_REDIRECTS, false);

    private final ConfigurationValue<Boolean> mShouldAllowCdnFragmentRedirects =
            newBooleanConfigValue(SHOULD_ALLOW_CDN_FRAGMENT_REDIRECTS, true);

    /**
     * The URL override is off by default, and the override value defaults to the baseline stream
     * constant.
     */
    private final ConfigurationValue<Boolean> mIsManifestUrlOverrideEnabled =
            newBooleanConfigValue(IS_MANIFEST_URL_OVERRIDE_ENABLED, false);

    private final ConfigurationValue<String> mManifestUrlOverrideValue =
            newStringConfigValue(MANIFEST_URL_OVERRIDE_VALUE, DEFAULT_BASELINE_DASH_STREAM);

    /**
     * The default allow list holds the names of two ContentException.ContentError constants,
     * LIVE_STALE_MANIFEST and MANIFEST_TIMELINE_GAP. They are stored as name strings rather than
     * enum values, so renaming either constant changes this default but not any override already
     * stored under the key.
     */
    private final ConfigurationValue<Set<String>> mMalformedManifestOriginFailoverAllowList =
            newSemicolonDelimitedStringSetConfigurationValue(MALFORMED_MANIFEST_FAILOVER_ALLOW_LIST,
                    new String[]{ContentException.ContentError.LIVE_STALE_MANIFEST.name(),
                            ContentException.ContentError.MANIFEST_TIMELINE_GAP.name()});

    /**
     * Stale manifest simulation and the re-buffer suspension below are off by default, while
     * listening for Sonar mitigations is on.
     */
    private final ConfigurationValue<Boolean> mIsStaleManifestSimulationEnabled =
            newBooleanConfigValue(IS_STALE_MANIFEST_SIMULATION_ENABLED, false);

    private final ConfigurationValue<Boolean> mShouldListenForSonarMitigations =
            newBooleanConfigValue(SHOULD_LISTEN_FOR_SONAR_MITIGATIONS, true);

    private final ConfigurationValue<Boolean> mSuspendFragmentDownloadsToSimulateReBuffer =
            newBooleanConfigValue(SUSPEND_FRAGMENT_DOWNLOADS_TO_SIMULATE_RE_BUFFER, false);

    /**
     * Inexact live audio stream matching is off and content buffer duration events are on.
     */
    private final ConfigurationValue<Boolean> mShouldAllowLiveToSelectInexactAudioStreamMatch =
            newBooleanConfigValue(ALLOW_LIVE_TO_SELECT_INEXACT_AUDIO_STREAM_MATCH, false);

    private final ConfigurationValue<Boolean> mIsGeneratingContentBufferDurationEventEnabled =
            newBooleanConfigValue(SHOULD_GENERATE_CONTENT_BUFFER_DURATION_EVENTS, true);

    /**
     * Two heap checker flags, both off by default; useFragmentHeapChecker chooses between them by
     * SDK level.
     */
    private final ConfigurationValue<Boolean> mUseFragmentHeapChecker =
            newBooleanConfigValue(USE_FRAGMENT_HEAP_CHECKER, false);

    private final ConfigurationValue<Boolean> mUseFragmentHeapCheckerBeta =
            newBooleanConfigValue(USE_FRAGMENT_HEAP_CHECKER_BETA, false);

    /**
     * Five minutes by default, with MILLISECONDS as the unit argument to match the key's Millis
     * suffix.
     */
    private final TimeConfigurationValue mFragmentFutureTimeout =
            newTimeConfigurationValue(FRAGMENT_FUTURE_TIMEOUT_MILLIS, TimeSpan.fromMinutes(5), TimeUnit.MILLISECONDS);

    /**
     * Switching CDN on socket connection failure and the renderer buffer tracker are both on by
     * default.
     */
    private final ConfigurationValue<Boolean> mShouldSwitchCdnOnSocketConnectionFailure =
            newBooleanConfigValue(SHOULD_SWITCH_CDN_ON_SOCKET_CONNECTION_FAILURE, true);

    private final ConfigurationValue<Boolean> mIsRendererBufferTrackerEnabled =
            newBooleanConfigValue(IS_RENDERER_BUFFER_TRACKER_ENABLED, true);

    /**
     * The default set is the FourCC of five AudioStreamType values lower-cased with Locale.US,
     * which keeps the lower-casing the same whatever the device locale; the Turkish dotless i
     * rule, for example, cannot alter it.
     */
    private final ConfigurationValue<Set<String>> mIndependentlyDecodableAudioStreams =
            newSemicolonDelimitedStringSetConfigurationValue(INDEPENDENTLY_DECODABLE_AUDIO_STREAMS,
                    new String[]{AudioStreamType.AACL.getFourCC().toLowerCase(Locale.US),
                            AudioStreamType.DDP.getFourCC().toLowerCase(Locale.US),
                            AudioStreamType.ATMOS.getFourCC().toLowerCase(Locale.US),
                            AudioStreamType.AACH.getFourCC().toLowerCase(Locale.US),
                            AudioStreamType.AACHV2.getFourCC().toLowerCase(Locale.US)});

    /**
     * Pausing heuristics after a live event ends is on; cache priority is off.
     */
    private final ConfigurationValue<Boolean> mShouldPauseHeuristicsAfterLiveEventEnd =
            newBooleanConfigValue(KEY_SHOULD_PAUSE_HEURISTICS_POST_LIVE_EVENT_ENDS, true);

    private final ConfigurationValue<Boolean> mIsCachePriorityEnabled =
            newBooleanConfigValue(CACHE_PRIORITY_ENABLED, false);

    /**
     * The default comes from comparing the int constant with 1, which gives true.
     */
    private final ConfigurationValue<Boolean> mGetAudioVideoUrlsThroughCache =
            newBooleanConfigValue(GET_AUDIO_VIDEO_URLS_THROUGH_CACHE, DEFAULT_GET_AUDIO_VIDEO_URLS_THROUGH_CACHE == 1);

    /**
     * The bitrate selection component is off, the duplicate audio index check is on, and dynamic
     * bitrate capping is off by default.
     */
    private final ConfigurationValue<Boolean> mIsPlaybackPerformanceBitrateSelectionComponentEnabled =
            newBooleanConfigValue(BITRATE_SELECTION_COMPONENT_ENABLED, false);

    private final ConfigurationValue<Boolean> mShouldCheckDuplicateAudioStreamIndex =
            newBooleanConfigValue(PLAYBACK_SHOULD_CHECK_DUPLICATE_AUDIO_STREAM_INDEX, true);

    private final ConfigurationValue<Boolean> mShouldEnableDynamicBitrateCapping =
            newBooleanConfigValue(SHOULD_ENABLE_DYNAMIC_BITRATE_CAPPING, false);

    /**
     * Float target score of 100.0, with the capping strategy below defaulting to NO_QUALITY_SCORE.
     */
    private final ConfigurationValue<Float> mTargetPerceptualQualityScore =
            newFloatConfigValue(TARGET_PERCEPTUAL_QUALITY_SCORE, DEFAULT_TARGET_PERCEPTUAL_QUALITY_SCORE);

    private final ConfigurationValue<QualityScoreCappingStrategy> mQualityScoreCappingStrategy =
            newEnumConfigValue(QUALITY_SCORE_CAPPING_STRATEGY, QualityScoreCappingStrategy.NO_QUALITY_SCORE, QualityScoreCappingStrategy.class);

    /**
     * The dynamic front buffer in heuristics is off and IOB handling during size estimation is on.
     * Using the label as the live subtitle display name is off, and so are the subtitle language
     * code check and exact-seek boundary resolution.
     */
    private final ConfigurationValue<Boolean> mShouldUseDynamicFrontBufferInHeuristics =
            newBooleanConfigValue(SHOULD_USE_DYNAMIC_FRONT_BUFFER_IN_HEURISTICS, false);

    private final ConfigurationValue<Boolean> mShouldHandleIOBWhileEstimatingRemainingSize =
            newBooleanConfigValue(SHOULD_HANDLE_IOB_WHILE_ESTIMATING_REMAINING_SIZE, true);

    private final ConfigurationValue<Boolean> mShouldUseLabelAsSubtitleDisplayNameForLive =
            newBooleanConfigValue(SHOULD_USE_LABEL_AS_SUBTITLE_DISPLAY_NAME_FOR_LIVE, false);

    private final ConfigurationValue<Boolean> mShouldVerifyLanguageCodeForSubtitles =
            newBooleanConfigValue(SHOULD_VERIFY_LANGUAGE_CODE_FOR_SUBTITLES, false);

    private final ConfigurationValue<Boolean> mShouldResolveTimeToVideoStreamBoundaryForExactSeek =
            newBooleanConfigValue(SHOULD_RESOLVE_TIME_TO_VIDEO_STREAM_BOUNDARY_FOR_EXACT_SEEK, false);

    /**
     * Queueing fragments until the listener is ready is on, while dropping VOD subtitle samples
     * and cancelling active requests on seek are off.
     */
    private final ConfigurationValue<Boolean> mQueueFragmentsUntilListenerReady =
            newBooleanConfigValue(SHOULD_QUEUE_FRAGMENTS_UNTIL_LISTENER_READY, true);

    private final ConfigurationValue<Boolean> mShouldDropSubtitleSampleForVod =
            newBooleanConfigValue(SHOULD_DROP_SUBTITLE_SAMPLES_FOR_VOD, false);

    private final ConfigurationValue<Boolean> mShouldCancelActiveRequestsOnSeek =
            newBooleanConfigValue(SHOULD_CANCEL_ACTIVE_REQUESTS_ON_SEEK, false);

    /**
     * Handling fatal errors while looking for unavailable fragments is on, and the read lock in
     * the refreshable manifest is off.
     */
    private final ConfigurationValue<Boolean> mShouldHandleFatalWhileLookingForUnavailableFragments =
            newBooleanConfigValue(SHOULD_HANDLE_FATAL_WHILE_LOOKING_FOR_UNAVAILABLE_FRAGMENTS, true);

    private final ConfigurationValue<Boolean> mShouldUseReadLockInRefreshableManifest =
            newBooleanConfigValue(SHOULD_USE_READ_LOCK_IN_REFRESHABLE_MANIFEST, false);

    /**
     * The GZIP check before storing on disk is on; the shared bandwidth stats instance is off.
     */
    private final ConfigurationValue<Boolean> mShouldCheckForGZIPCompressionBeforeStoringOnDisk =
            newBooleanConfigValue(SHOULD_CHECK_FOR_GZIP_COMPRESSION_BEFORE_STORING_ON_DISK, true);

    private final ConfigurationValue<Boolean> mUseSharedBandwidthStatsInstance =
            newBooleanConfigValue(USE_SHARED_BANDWIDTH_STATS_INSTANCE, false);

    /**
     * Adding the player identifier and the variant type to playable content, and the fatal error
     * on bad CDNs, are all on by default.
     */
    private final ConfigurationValue<Boolean> mShouldAddPlayerIdentifierToPlayableContent =
            newBooleanConfigValue(SHOULD_ADD_PLAYER_IDENTIFIER_TO_PLAYABLE_CONTENT, true);

    private final ConfigurationValue<Boolean> mShouldAddVariantTypeToPlayableContent =
            newBooleanConfigValue(SHOULD_ADD_VARIANT_TYPE_TO_PLAYABLE_CONTENT, true);

    private final ConfigurationValue<Boolean> mIsFatalErrorOnBadCDNsEnabled =
            newBooleanConfigValue(SHOULD_FATAL_ERROR_ON_BAD_CDNS, true);

    /**
     * Private so INSTANCE stays the only object; every setting wrapper is built by the field
     * initializers that run as part of this constructor.
     */
    private SmoothStreamingPlaybackConfig() {
        // hide the constructor for singleton class
    }

    /**
     * Returns the initial bandwidth estimate, 500 unless overridden.
     */
    public int getInitalBandwidthEstimateKbps() {
        return mInitialBandwidthEstimateKbps.getValue();
    }

    public int getBandwidthAverageCount() {
        return mBandwidthAverageCount.getValue();
    }

    public int getDiskSpaceOverheadMegs() {
        return mDiskSpaceOverheadMegs.getValue();
    }

    /**
     * Returns 30 unless overridden.
     */
    public int getNumberOfRetriesBeforeEndingProgressiveDownload() {
        return mNumberOfRetriesBeforeEndingProgressiveDownload.getValue();
    }

    /**
     * Returns 10 unless overridden.
     */
    public int getSaveStatusInterval() {
        return this.mSaveStatusEveryXFragment.getValue();
    }

    /**
     * @param heuristics Using heuristics to determine future buffer size. Use null
     *            to return the configured default.
     * @return The amount of time in seconds the streamer can look ahead from the
     *         current streaming playback time.
     */
    public int getStreamingFutureBufferSizeSeconds(final Heuristics heuristics) {
        // Both null checks are needed before the forward buffer length is read; if either is null,
        // the configured 180 s default applies. For example, a Heuristics whose playback config
        // reports 120 makes this return 120, regardless of any stored override.
        if (heuristics != null && heuristics.getHeuristicsPlaybackConfig() != null) {
            return heuristics.getHeuristicsPlaybackConfig().getForwardBufferLengthSeconds();
        }
        return mStreamingFutureBufferSizeSeconds.getValue();
    }

    /**
     * Mirrors the forward buffer getter for the look-behind side: the heuristics' backward buffer
     * length when available, else 60 s by default. There is no no-argument overload, so a caller
     * without heuristics passes null.
     */
    public int getStreamingPastBufferSizeSeconds(final Heuristics heuristics) {
        if (heuristics != null && heuristics.getHeuristicsPlaybackConfig() != null) {
            return heuristics.getHeuristicsPlaybackConfig().getBackwardBufferLengthSeconds();
        }
        return mStreamingPastBufferSizeSeconds.getValue();
    }

    public int getConcurrentDownloadTaskNumberOfRequests() {
        return mConcurrentDownloadTaskNumberOfRequests.getValue();
    }

    /**
     * Required cache size, in seconds, needed before a progressive download video playback can start.
     *
     * @return the cache size for progressive download playback start.
     */
    public TimeSpan getRequiredCacheSizeForProgressivePlayback() {
        // Converts the stored whole seconds: the default 10 becomes a 10-second TimeSpan.
        // Heuristics never change this value.
        return TimeSpan.fromSeconds(mRequiredCacheSizeForProgressivePlayback.getValue());
    }

    /**
     * Required cache size, in seconds, needed before streaming playback video can start.
     *
     * @return the cache size for streaming playback start.
     */
    public TimeSpan getRequiredCacheSizeForStreamingPlayback() {
        // Returns the configured 6 s default without consulting heuristics.
        return mCacheRequiredForStreamingPlayback.getValue();
    }

    /**
     * Buffer fullness, in seconds, indicating the amount of content that will be downloaded ahead of playhead
     * during regular streaming playback.
     *
     * @param heuristics providing knowledge of buffer fullness (if none provided, the configured value is used)
     *
     * @return the cache size for streaming playback start.
     */
    public TimeSpan getRequiredCacheSizeForStreamingPlayback(final Heuristics heuristics) {
        // Prefers the heuristics' buffer fullness for playback start. A config reporting 4 gives a
        // 4-second TimeSpan, while a null Heuristics or a null config falls back to the 6 s
        // setting.
        if (heuristics != null && heuristics.getHeuristicsPlaybackConfig() != null) {
            return TimeSpan.fromSeconds(heuristics.getHeuristicsPlaybackConfig().getBufferFullnessForPlaybackStartSeconds());
        }

        // Delegates to the no-argument overload, so the 6 s setting is the single fallback for
        // both paths.
        return getRequiredCacheSizeForStreamingPlayback();
    }

    /**
     * Buffer fullness, in seconds, indicating the amount of content that will be downloaded ahead of playhead
     * before playback can start.
     *
     * @param sessionType the content session being used.
     * @param heuristics providing knowledge of buffer fullness
     *
     * @return the cache size for playback start.
     */
    public TimeSpan getRequiredCacheSizeForStreamingPlayback(
            final ContentSessionType sessionType,
            final Heuristics heuristics) {
        // DOWNLOAD and PROGRESSIVE_PLAYBACK take the 10 s progressive requirement and ignore
        // heuristics entirely. The other four listed types go through the Heuristics overload, so
        // with defaults and no heuristics they get 6 s. Any constant not listed here throws
        // IllegalArgumentException, and a null sessionType makes the enum switch throw
        // NullPointerException.
        switch (sessionType) {
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK:
                return getRequiredCacheSizeForProgressivePlayback();
            case LIVE_CACHE:
            case STREAMING:
            case STREAMING_CONTINUOUS:
            case CONTENT_CACHE:
                return getRequiredCacheSizeForStreamingPlayback(heuristics);
            default:
                throw new IllegalArgumentException("Unrecognized sessionType!");
        }
    }

    /**
     * Buffer fullness, in seconds, indicating the amount of content that will be downloaded ahead of playhead
     * during playback resume.
     *
     * @param heuristics providing knowledge of buffer fullness (if none provided, the configured value is used)
     *
     * @return the cache size for playback resume.
     */
    public TimeSpan getRequiredCacheSizeForResume(final Heuristics heuristics) {
        // The heuristics' resume buffer fullness wins when present; otherwise the configured 8 s
        // applies. Resume and playback start use different defaults, 8 s versus 6 s.
        if (heuristics != null && heuristics.getHeuristicsPlaybackConfig() != null) {
            return TimeSpan.fromSeconds(heuristics.getHeuristicsPlaybackConfig().getBufferFullnessForPlaybackResumeSeconds());
        }

        return mCacheRequiredForResume.getValue();
    }

    /**
     * Buffer fullness, in seconds, indicating the amount of content that will be downloaded ahead
     * of playhead during whisper cache period.
     *
     * If heuristics provides this value, it is used instead of the configured one.
     *
     * @param heuristics providing knowledge of buffer fullness.
     *
     * @return the cache size for whisper caching.
     */
    public TimeSpan getRequiredCacheSizeForWhisperCache(final Heuristics heuristics) {
        // Same heuristics-first pattern as the other cache getters, reading the whisper cache
        // buffer length in whole seconds; the configured fallback is 8 s.
        if (heuristics != null
                && heuristics.getHeuristicsPlaybackConfig() != null) {
            final int bufferLengthForWhisperCacheSeconds = heuristics.getHeuristicsPlaybackConfig()
                    .getBufferLengthForWhisperCacheSeconds();
            return TimeSpan.fromSeconds(bufferLengthForWhisperCacheSeconds);
        }

        // Delegates to the no-argument overload below, so both paths return the same configured
        // TimeSpan.
        return getRequiredCacheSizeForWhisperCache();
    }

    /**
     * @return the configured amount of content that will be downloaded ahead of playhead
     * during whisper cache period.
     */
    public TimeSpan getRequiredCacheSizeForWhisperCache() {
        // Used directly by callers without a Heuristics object, and as the fallback of the
        // overload above.
        return mCacheDurationForWhisperCache.getValue();
    }

    public TimeSpan getRetryDelayBackoff(final ContentSessionType sessionType) {
        // CONTENT_CACHE is grouped with the download types here (1000 ms by default), though the
        // cache-size switch above groups it with the streaming types. LIVE_CACHE, STREAMING and
        // STREAMING_CONTINUOUS get 100 ms. An unlisted type throws IllegalStateException carrying
        // the type's name, rather than the IllegalArgumentException of the cache-size switch.
        switch (sessionType) {
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK:
            case CONTENT_CACHE:
                return mDownloadRetryDelayBackoff.getValue();

            case LIVE_CACHE:
            case STREAMING:
            case STREAMING_CONTINUOUS:
                // Goes through getStreamingRetryDelayBackoff, the public accessor for the same 100
                // ms value.
                return getStreamingRetryDelayBackoff();
        default:
            throw new IllegalStateException("Missing option for " + sessionType + " in delay backoff switch statement.");
        }
    }

    public TimeSpan getStreamingRetryDelayBackoff() {
        return mStreamingRetryDelayBackoff.getValue();
    }

    /**
     * A 30 s ceiling stored apart from both backoff values; this method does not compare them.
     */
    public TimeSpan getMaximumRetryDelay() {
        return mMaximumRetryDelay.getValue();
    }

    public TimeSpan getPlayheadCorrectionThreshold() {
        return mPlayheadCorrectionThreshold.getValue();
    }

    public float getStreamingTimeoutScalingFactor() {
        return mStreamingTimeoutScalingFactor.getValue();
    }

    /**
     * TimeSpan.MAX_VALUE unless overridden.
     */
    public TimeSpan getDownloadFixedFragmentTimeout() {
        return mDownloadFixedFragmentTimeout.getValue();
    }

    public FragmentValidationMode getDownloadValidationMode() {
        return mDownloadValidationMode.getValue();
    }

    public TimeSpan getStreamingMinFragmentTimeout() {
        // 4 seconds by default; the maximum below is 30 seconds, and this class does not enforce
        // their order.
        return mStreamingMinFragmentTimeout.getValue();
    }

    public TimeSpan getStreamingMaxFragmentTimeout() {
        return mStreamingMaxFragmentTimeout.getValue();
    }

    public int getStreamingAudioMaxTriesBeforeRemovingTimeout() {
        return mStreamingAudioMaxTriesBeforeRemovingTimeout.getValue();
    }

    /**
     * @return Max size in bytes of a sample.
     */
    public int getMaximumSampleSizeInBytes() {
        // 8 megabytes in bytes by default, as computed by DataUnit at construction.
        return mMaximumSampleSizeBytes.getValue();
    }

    public int getFragmentOverheadBytes(final StreamType streamType) {
        // Chooses the overhead by stream type: SUBTITLES 2000, AUDIO 1650 and VIDEO 2200 bytes by
        // default. Any other StreamType returns 0 rather than throwing, unlike the session type
        // switches above. A null streamType still throws NullPointerException from the switch.
        switch (streamType) {
            case SUBTITLES:
                return mSubtitleFragmentOverheadBytes.getValue();
            case AUDIO:
                return mAudioFragmentOverheadBytes.getValue();
            case VIDEO:
                return mVideoFragmentOverheadBytes.getValue();
            default:
                return 0;
        }
    }

    public boolean isMemoryBackedContentStoreEnabled() {
        return mIsMemoryBackedContentStoreEnabled.getValue();
    }

    public TimeSpan getLastResumablePositionFromEndOfContent() {
        return mLastResumablePositionFromEndOfContent.getValue();
    }

    /**
     * True by default through the string constant.
     */
    public boolean getIsFilebackedContentStoreMapNeeded() { return mIsFilebackedContentStoreMapNeeded.getValue(); }

    public boolean isInMemoryDriveEnabled() { return mIsInMemoryDriveEnabled.getValue(); }

    /**
     * 400 megabytes by default.
     */
    public int getInMemoryDriveSizeInMb() { return mInMemoryDriveSizeInMb.getValue(); }

    /**
     * @return Whether the DASH fragment parser is used to parse smooth streaming requests.
     */
    public boolean getUseDashFragmentParserForSmoothStream() {
        return mUseDashFragmentParserForSmoothStreams.getValue();
    }

    /**
     * @return The maximum video bitrate to use when the buffer is empty
     */
    public int getMaxVideoBitrateWhenBufferEmpty() {
        // 700,000 by default, with no unit conversion.
        return mMaxVideoBitrateWhenBufferEmpty.getValue();
    }

    /**
     * @return Name of the default audio stream
     */
    public String getAudioStream() {
        // The AACL FourCC by default, in its original case.
        return mDefaultAudioStream.getValue();
    }

    /**
     * @return Default audio language for live events
     */
    public String getLiveDefaultAudioLanguage() {
        // eng by default.
        return mLiveDefaultAudioLanguage.getValue();
    }

    public boolean shouldUseDefaultAudioLanguageAsFallbackForLive() {
        return mShouldUseDefaultAudioLanguageAsFallbackForLive.getValue();
    }

    /**
     * @return whether languages are listed across audio formats
     */
    public boolean allowListingLanguagesAcrossAudioFormats() {
        return mAllowListingLanguagesAcrossAudioFormats.getValue();
    }
    /**
     * @return whether the last estimated bandwidth is used to select bitrate at the access point for a resumed playback.
     */
    public boolean useLastBandwidthForAccessPointOnResume() {
        return mUseLastBandwidthForAccessPointOnResume.getValue();
    }

    public TimeSpan getLogFragmentInfoAfterTime() {
        return mLogFragmentInfoAfterTime.getValue();
    }

    public boolean isBidirectionalAudioVideoSynchronizationEnabled() {
        return mIsBidirectionalAudioVideoSynchronizationEnabled.getValue();
    }

    /**
     * @return whether fragment repair is enabled while on WAN.
     */
    public boolean fragmentRepairEnabledOnWAN() {
        return mFragmentRepairEnabledOnWAN.getValue();
    }

    public boolean isHttpsFallbackAllowed() {
        return mIsHttpsFallbackAllowed.getValue();
    }

    public boolean shouldOverrideHttpsEnforced() {
        return mOverrideHttpsEnforced.getValue();
    }

    /**
     * @return The threshold for synchronizing DASH audio and video downloads.
     */
    public TimeSpan getDashAudioVideoDownloadSynchronizationThreshold() {
        return mDashAudioVideoDownloadSynchronizationThreshold.getValue();
    }

    /**
     * @return The timeout for fixed bitrate DASH downloads.
     */
    public TimeSpan getDashFixedBitrateDownloadTimeout() {
        return mDashFixedBitrateDownloadTimeout.getValue();
    }

    /**
     * @return whether lower bitrate audio options should be selected.
     */
    public boolean shouldSelectLowerAudioBitrates() {
        return mShouldSelectLowerAudioBitrates.getValue();
    }

    /**
     * @return Mode to be used for selecting start audio bitrate.
     */
    public StartAudioBitrateSelectionMode getStartAudioBitrateSelectionMode() {
        return mStartAudioBitrateSelectionMode.getValue();
    }

    /**
     * @return Fixed audio bitrate to use if FIXED_BITRATE is selected
     */
    public int getFixedStaticAudioBitrate() {
        // Defaults to 0.
        return mFixedStaticAudioBitrate.getValue();
    }

    /**
     * @return The timeout for stopping the DASH downloader.
     */
    public TimeSpan getStopDashDownloaderTimeout() {
        return mStopDashDownloaderTimeout.getValue();
    }

    /**
     * @return The boolean indicating if audio adaptation set switching is enabled.
     */
    public boolean isAudioAdaptationSetSwitchingEnabled() {
        return mAudioAdaptationSetSwitchingEnabled.getValue();
    }

    /**
     * @return The heuristics download controls enabled value.
     */
    public boolean getHeuristicsDownloadControlsEnabled() {
        return mHeuristicsDownloadControlsEnabled.getValue();
    }

    /**
     * MemStore reserved memory size in MegaBytes.
     */
    public int getMemstoreReservedMemoryInMegaBytes() {
        return mMemstoreReservedMemoryInMegaBytes.getValue();
    }

    /**
     * @return the max number of auxiliary download concurrent requests.
     */
    public int getMaxAuxiliaryConcurrentRequests() {
        return mMaxAuxiliaryConcurrentRequests.getValue();
    }

    /**
     * @return the max number of allowed auxiliary download requests cancellations.
     */
    public int getMaxAuxiliaryRequestsCancellation() {
        return mMaxAuxiliaryRequestsCancellation.getValue();
    }

    /**
     * @return the minimum bandwidth required to start an auxiliary download, in kbps.
     */
    public int getMinBandwidthToStartAuxiliaryDownloadKbps() {
        return mMinBandwidthToStartAuxiliaryDownloadKbps.getValue();
    }

    /**
     * @return the minimum bandwidth required to maintain an auxiliary download, in kbps.
     */
    public int getMinBandwidthToMaintainAuxiliaryDownloadKbps() {
        return mMinBandwidthToMaintainAuxiliaryDownloadKbps.getValue();
    }

    /**
     * @return the minimum buffer fullness required to start an auxiliary download, in seconds.
     */
    public int getMinBufferFullnessToStartAuxiliaryDownloadSeconds() {
        return mMinBufferFullnessToStartAuxiliaryDownloadSeconds.getValue();
    }

    /**
     * @return the minimum buffer fullness required to maintain an auxiliary download, in seconds.
     */
    public int getMinBufferFullnessToMaintainAuxiliaryDownloadSeconds() {
        return mMinBufferFullnessToMaintainAuxiliaryDownloadSeconds.getValue();
    }

    /**
     * @return the audio selection mode.
     */
    public String getAudioAdaptationSetSelectionMode() {
        return mAudioAdaptationSetSelectionMode.getValue();
    }

    /**
     * @return whether dynamic front buffer is enabled for live
     */
    public boolean useDynamicFrontBufferForLiveStreaming() {
        return mUseDynamicFrontBufferForLiveStreaming.getValue();
    }

    /**
     * @return whether live retention policy config is enabled or not
     */
    public boolean isLiveRetentionPolicyConfigEnabled() { return mIsLiveRetentionPolicyConfigEnabled.getValue(); }

    /**
     * @return Live retention policy type
     */
    public String getLiveRetentionPolicy() {
        // Returns the enum constant's name, ASCENDING_LIVE_EDGE_SLIDING_WINDOW by default, rather
        // than the enum value itself.
        return mLiveRetentionPolicy.getValue().name();
    }

    /**
     *  @return whether live retention policy should print log
     */
    public boolean isLiveRetentionPolicyDebugLogEnabled() { return mIsLiveRetentionPolicyDebugLogEnabled.getValue(); }

    /**
     * @return whether to delete the baseline after downloading an upgrade in live streaming.
     */
    public boolean deleteBaselineAfterDownloadingUpgradeInLiveStreaming() {
        return mDeleteBaselineAfterDownloadingUpgradeInLiveStreaming.getValue();
    }

    /**
     * @return Padding to add to fragment duration while calculating fragment consumption head
     * of a single fragment content store.
     */
    public int getSingleFragmentContentStoreConsumptionHeadPadding() {
        // Raw int, 1 by default.
        return mSingleFragmentContentStoreConsumptionHeadPadding.getValue();
    }

    /**
     * @return whether to use debug info for requests (ids for event and request)
     */
    public boolean isContentDebugInfoEnabled() {
        return mContentDebugInfoEnabled.getValue();
    }

    /**
     * @return whether to use detailed debug info for requests (detailed ids for event and request)
     */
    public boolean isDetailedContentDebugInfoEnabled() {
        return mDetailedContentDebugInfoEnabled.getValue();
    }

    /**
     * @return whether audio stream is selected fragment based for progressive playback.
     */
    public boolean enableFragmentBasedAudioStreamSelectionForProgressivePlayback() {
        return mEnableFragmentBasedAudioStreamSelectionForProgressivePlayback.getValue();
    }

    /**
     * @return Whether to validate the manifest being downloaded.
     */
    public boolean isManifestValidationEnabled() {
        return mManifestValidationEnabled.getValue();
    }

    /**
     * @return whether exactly the bytes matching the requested audio fragment duration should be
     * consumed; always {@code false} for live
     */
    public boolean shouldConsumeExactAudioFragment(final boolean isLive) {
        // Short-circuits on isLive, so live content yields false without reading the flag; VOD
        // returns the flag, which is true by default.
        return !isLive && mConsumeExactAudioFragment.getValue();
    }

    /**
     * @return {@code true} if support for multi-period manifests is enabled for legacy live streams
     */
    public boolean getMultiPeriodManifestSupportForLegacyLiveStreamsEnabled() {
        return mMultiPeriodManifestSupportForLegacyLiveStreamsEnabled.getValue();
    }

    /**
     * @return The minimum update period threshold, in milliseconds, for enabling manifest refresh.
     */
    public int getMinUpdatePeriodToEnableManifestRefreshThresholdMillis() {
        // Raw int, 20,000 by default.
        return mMinUpdatePeriodToEnableManifestRefreshThresholdMillis.getValue();
    }

    /**
     * @param isTnFJumper when non-null, the TnF setting is used.
     * @return Whether failover based CDN switching is enabled
     */
    public boolean isFailoverManagerBasedCDNSwitchingEnabled(final String isTnFJumper) {
        // Only whether the argument is null matters; its text is never read. Null selects the
        // general flag (false by default) and any non-null string selects the TNF flag (true by
        // default), so with defaults, passing a value turns switching on.
        if (isTnFJumper == null) {
            return mIsFailoverManagerBasedCDNSwitchingEnabled.getValue();
        } else {
            return mIsFailoverManagerBasedCDNSwitchingEnabledTNF.getValue();
        }
    }

    /**
     * @return config value to add fragment URL to audio and video sample holder
     */
    public boolean addFragmentUrlToSampleHolder() {
        return mAddFragmentUrlToSampleHolder.getValue();
    }

    /**
     * @return {@code true} if an offset is applied for gaps or overlaps between fragments.
     */
    public boolean isOffsetForFragmentGapOrOverlapEnabled() {
        return mIsOffsetForFragmentGapOrOverlapEnabled.getValue();
    }

    /**
     * @return The threshold under which we correct discontinuity between fragments
     */
    public TimeSpan getFragmentGapOrOverlapThreshold() {
        // 1 ms by default, against a 500 ms reporting threshold below.
        return mFragmentGapOrOverlapThresholdMillis.getValue();
    }

    /**
     * @return The threshold above which discontinuities between fragments are reported for debugging purposes
     */
    public TimeSpan getFragmentGapOrOverlapReportingThreshold() {
        return mFragmentGapOrOverlapReportingThresholdMillis.getValue();
    }

    /**
     * @return The boolean indicating if we should force snip overlapped fragments
     */
    public boolean forceSnipOverlappedFragments() {
        return mForceSnipOverlappedFragments.getValue();
    }

    /**
     * @return {@code true} if audio fragment rounding fix is enabled for ads.
     */
    public boolean isAdAudioFragmentRoundingFixEnabled() {
        return mIsAdAudioFragmentRoundingFixEnabled.getValue();
    }

    /**
     * Returns the value parsed by FailoverMap.Parser; the default passed at construction is
     * FailoverMap.getDefaultInstance().
     */
    public FailoverMap getFailoverMap() {
        return mFailoverMap.getValue();
    }

    public int getSingleFileReadyToWatchDeltaPercentage() {
        return mSingleFileReadyToWatchDeltaPercentage.getValue();
    }

    public boolean isStaleManifestSimulationEnabled() {
        return mIsStaleManifestSimulationEnabled.getValue();
    }

    /**
     * Returns the set of ContentError names, by default LIVE_STALE_MANIFEST and
     * MANIFEST_TIMELINE_GAP.
     */
    public Set<String> getMalformedManifestOriginFailoverAllowList() {
        return mMalformedManifestOriginFailoverAllowList.getValue();
    }

    public boolean isManifestUrlOverrideEnabled() {
        return mIsManifestUrlOverrideEnabled.getValue();
    }

    /**
     * Returns the stored URL string, the baseline stream constant by default; it is paired with
     * the isManifestUrlOverrideEnabled flag, which is false by default.
     */
    public String getManifestUrlOverrideValue() {
        return mManifestUrlOverrideValue.getValue();
    }

    /**
     * Returns a boxed Boolean, unlike most getters here, which return primitive boolean.
     */
    public Boolean shouldSkipAudioQualityChangeUpdates() {
        return mSkipAudioQualityChangeUpdates.getValue();
    }

    public int getManifestRefreshThreads() {
        return mManifestRefreshThreads.getValue();
    }

    public int getPsshFragmentAcquisitionThreads() {
        return mPsshFragmentAcquisitionThreads.getValue();
    }

    public boolean shouldValidateProtectionHeaderBeforeUsing() {
        return mValidateProtectionHeaderBeforeUsing.getValue();
    }

    public boolean requestEncodedDashManifest() {
        return mEncodedDashManifest.getValue();
    }

    public boolean shouldReportInvalidResolutionSwitch() {
        return mReportInvalidResolutionSwitch.getValue();
    }

    public boolean shouldFetchVodPsshFromInitFragment() {
        return mShouldFetchVodPsshFromInitFragment.getValue();
    }

    public boolean shouldFetchLivePsshFromManifest() {
        return mShouldFetchLivePsshFromManifest.getValue();
    }

    public boolean shouldUseManifestContentStore() {
        return mShouldUseManifestContentStore.getValue();
    }

    public boolean useMultiPeriodForSegmentTemplateBasedManifest() {
        return mUseMultiPeriodForSegmentTemplateBasedManifest.getValue();
    }

    public int getNumberOfPsshFragmentDownloadTries() {
        return mPsshFragmentDownloadTries.getValue();
    }

    public TimeSpan getPsshFragmentDownloadTimeout() {
        return mPsshFragmentDownloadTimeout.getValue();
    }

    public boolean isPsshFragmentResponseCacheEnabled() {
        return mPsshFragmentResponseCacheEnabled.getValue();
    }

    /**
     * TimeSpan.MAX_VALUE by default, the same as the pssh download timeout.
     */
    public TimeSpan getPsshFragmentFutureTimeout() {
        return mPsshFragmentFutureTimeout.getValue();
    }

    public int getDashParserFlags() {
        return mDashParserFlags.getValue();
    }

    public TimeSpan getSubtitleLeadTime() {
        return mSubtitleLeadTime.getValue();
    }

    public String getDefaultLiveAudioLanguageForMultiPeriod() {
        return mDefaultLiveAudioLanguageMultiPeriod.getValue();
    }

    public String getDefaultVODAudioLanguageForMultiPeriod() {
        return mDefaultVODAudioLanguageMultiPeriod.getValue();
    }

    // When the heap allocator weblab is enabled, the treatment's configured value replaces the default.
    public int getHeapAllocatorFlags() {
        // Reads the plain value first so that every fallback path can return it. If the gate is
        // off, or PlaybackWeblabs has no entry for the weblab name, the plain value (1 by default)
        // is returned without logging.
        final int defaultValue = mHeapAllocatorFlags.getValue();
        if (mHeapAllocatorWeblabEnabled.getValue()) {
            final MobileWeblab weblab = PlaybackWeblabs.getPlaybackWeblabs().get(AIVPLAYERS_327614_WEBLAB);

            if (weblab != null) {
                // T1, T2 and T3 return their own settings and log which one was used. C logs and
                // returns the plain value, and any other treatment logs a warning and returns the
                // plain value, calling getCurrentTreatment a second time for the message. With all
                // defaults, every path yields 1.
                switch (weblab.getCurrentTreatment()) {
                    case T1: {
                        final int flags = mHeapAllocatorFlagsT1.getValue();
                        PlayerDLog.logf("Using heap flags %s for weblab T1 treatment", flags);
                        return flags;
                    }
                    case T2: {
                        final int flags = mHeapAllocatorFlagsT2.getValue();
                        PlayerDLog.logf("Using heap flags %s for weblab T2 treatment", flags);
                        return flags;
                    }
                    case T3: {
                        final int flags = mHeapAllocatorFlagsT3.getValue();
                        PlayerDLog.logf("Using heap flags %s for weblab T3 treatment", flags);
                        return flags;
                    }
                    case C:
                        PlayerDLog.logf("using default heap flags %s as weblab is Control treatment", defaultValue);
                        return defaultValue;
                    default:
                        PlayerDLog.warnf("Invalid treatment: %s", weblab.getCurrentTreatment());
                        return defaultValue;
                }
            }
        }
        // Reached when the gate is off or the weblab lookup returned null.
        return defaultValue;
    }

    // When the heap allocator weblab is enabled, the treatment's configured value replaces the default.
    public int getHeapSpillRatioInPercents() {
        // Same flow as getHeapAllocatorFlags using the spill-ratio settings: with the gate off or
        // no weblab it returns the plain 20, and T1 to T3 return their own values, 20 each by
        // default.
        final int defaultValue = mHeapSpillRatioInPercents.getValue();
        if (mHeapAllocatorWeblabEnabled.getValue()) {
            final MobileWeblab weblab = PlaybackWeblabs.getPlaybackWeblabs().get(AIVPLAYERS_327614_WEBLAB);

            if (weblab != null) {
                switch (weblab.getCurrentTreatment()) {
                    case T1: {
                        final int ratio = mHeapSpillRatioInPercentsT1.getValue();
                        PlayerDLog.logf("Using heap spill ratio %s for weblab T1 treatment", ratio);
                        return ratio;
                    }
                    case T2: {
                        final int ratio = mHeapSpillRatioInPercentsT2.getValue();
                        PlayerDLog.logf("Using heap spill ratio %s for weblab T2 treatment", ratio);
                        return ratio;
                    }
                    case T3: {
                        final int ratio = mHeapSpillRatioInPercentsT3.getValue();
                        PlayerDLog.logf("Using heap spill ratio %s for weblab T3 treatment", ratio);
                        return ratio;
                    }
                    case C:
                        PlayerDLog.logf("using default heap spill ratio %s as weblab is Control treatment", defaultValue);
                        return defaultValue;
                    default:
                        PlayerDLog.warnf("Invalid treatment: %s", weblab.getCurrentTreatment());
                        return defaultValue;
                }
            }
        }

        // Reached when the gate is off or the weblab lookup returned null.
        return defaultValue;
    }

    public int getHeapFragmentationHeadroomInPercents() {
        return mHeapFragmentationHeadroomInPercents.getValue();
    }

    public boolean shouldFatalOnNativeMemAllocFailures() {
        return mShouldFatalOnNativeMemAllocFailures.getValue();
    }

    public int getNumberOfManifestDownloadTries(final boolean isLive) {
        // isLive true gives the live count (30 by default) and false the VOD count (6).
        return isLive ? mLiveManifestDownloadTries.getValue() : mManifestDownloadTries.getValue();
    }

    /**
     * Non-live timeout only; the live timeout comes from getLiveManifestDownloadTimeout, although
     * both default to 10,000 ms.
     */
    public TimeSpan getManifestDownloadTimeout() {
        return mManifestDownloadTimeout.getValue();
    }
    public boolean isManifestDownloadCompressionEnabled() {
        return mManifestDownloadAllowCompression.getValue();
    }

    public boolean isManifestResponseCacheEnabled() {
        return mManifestResponseCacheEnabled.getValue();
    }

    /**
     * Profile-dependent: the value comes from the AllowlistBlocklistAvailabilityProfileConfig
     * built for this field, 400 for the listed profiles by default.
     */
    public int getNativeMemoryAllocationMaxInMegabytes() {
        return mNativeMemoryAllocationMaxInMegabytes.getValue();
    }

    /**
     * 360 for the listed profiles by default; no comparison with the max is made here.
     */
    public int getNativeMemoryAllocationMinInMegabytes() {
        return mNativeMemoryAllocationMinInMegabytes.getValue();
    }

    /**
     * 10 megabytes by default, not profile-dependent.
     */
    public int getNativeMemoryAllocationRetryFallbackInMegabytes() {
        return mNativeMemoryAllocationRetryFallbackInMegabytes.getValue();
    }

    public boolean getNativeMemoryAllocationReopenVramLibrary() {
        return mNativeMemoryAllocationReopenVramLibrary.getValue();
    }

    /**
     * Live counterpart of getManifestDownloadTimeout, also 10,000 ms by default.
     */
    public TimeSpan getLiveManifestDownloadTimeout() {
        return mLiveManifestDownloadTimeout.getValue();
    }

    public boolean isManifestRetryWithExponentialBackoffAllowed() {
        return mIsManifestRetryWithExponentialBackoffAllowed.getValue();
    }

    /**
     * Returns a TimeSpan, so the value carries its own unit; 100 ms by default.
     */
    public TimeSpan getManifestDownloadRetryMinBackoffMillis() {
        return mManifestDownloadRetryMinBackoffMillis.getValue();
    }

    /**
     * 3000 ms by default.
     */
    public TimeSpan getManifestDownloadRetryMaxBackoffMillis() {
        return mManifestDownloadRetryMaxBackoffMillis.getValue();
    }

    /**
     * 2.0 by default.
     */
    public float getManifestDownloadRetryBackoffGrowthFactor() {
        return mManifestDownloadRetryBackoffGrowthFactor.getValue();
    }

    public boolean isPlayerRestartForManifestDownloadFailureAllowed() {
        return mIsPlayerRestartForManifestDownloadFailureAllowed.getValue();
    }

    public int getReportingCadenceForFragmentDiagnostics() {
        return mReportingCadenceForFragmentDiagnostics.getValue();
    }

    public boolean shouldUseNativeMemoryForManifest() {
        return mShouldUseNativeMemoryForManifest.getValue();
    }

    public boolean shouldUseLegacyPerformanceMonitor(final boolean isLive) {
        // Operator precedence groups this as (isLive and the live flag) or (not isLive and the VOD
        // flag), so only one flag is read on each call. With defaults, VOD gives true and live
        // gives false.
        return (isLive && mShouldUseLegacyPerformanceMonitorLive.getValue()) || !isLive && mShouldUseLegacyPerformanceMonitorVOD.getValue();
    }

    public boolean shouldCorrectAudioStreamBoundaries() { return mCorrectAudioStreamBoundaries.getValue(); }

    public boolean shouldValidateMinimalStreamCountPerPeriod() {
        return mShouldValidateMinimalStreamCountPerPeriod.getValue();
    }

    public boolean shouldResolveTimeToVideoStreamBoundaryForVOD() {
        return mShouldResolveTimeToVideoStreamBoundaryForVOD.getValue();
    }

    public boolean shouldGetDurationToCacheFromHeuristics() {
        return mShouldGetDurationToCacheFromHeuristics.getValue();
    }

    public String getHeuristicAlgorithmVOD() {
        // Returns the enum constant's name, MAGNITUDE by default, rather than the enum value.
        return mHeuristicAlgorithmVOD.getValue().name();
    }

    public String getHeuristicAlgorithmLive() {
        // SHORT_BUFFER by default, as a name string.
        return mHeuristicAlgorithmLive.getValue().name();
    }

    public boolean isMidstreamSwitchingEnabled() {
        return mMidstreamSwitchingEnabled.getValue();
    }

    public int getManifestAlternateRefreshPeriodMillis() {
        // 0 by default, returned as a raw int.
        return mManifestAlternateRefreshPeriodMillis.getValue();
    }

    public TimeSpan getLiveCacheBufferLookAhead() {
        return mLiveCacheBufferLookAhead.getValue();
    }

    public TimeSpan getLiveCacheBufferLookBehind() {
        return mLiveCacheBufferLookBehind.getValue();
    }

    public TimeSpan getLiveCacheTickerInterval() {
        return mLiveCacheTickerInterval.getValue();
    }

    public PriorityTier getLiveCacheRequestPriorityTier() {
        // The SECONDARY tier by default.
        return mLiveCacheRequestPriorityTier.getValue();
    }

    public boolean useOptimizedCleaningOutOfWindowFragments() {
        return mUseOptimizedCleaningOutOfWindowFragments.getValue();
    }

    public boolean shouldCleanOutOfWindowFragmentsBeforeDownload() {
        return mShouldCleanOutOfWindowFragmentsBeforeDownload.getValue();
    }

    public boolean shouldUseURIBasedBaseURLResolution() {
        return mShouldUseURIBasedBaseURLResolution.getValue();
    }

    public boolean shouldUseHierarchicalBaseURLResolver() {
        return mShouldUseHierarchicalBaseURLResolver.getValue();
    }

    public boolean shouldListenForPrimaryDownloadEvents() {
        return mShouldListenForPrimaryDownloadEvents.getValue();
    }

    public boolean shouldNotifyHeuristicsOnDownloaderStateChange() {
        return mShouldNotifyHeuristicsOnDownloaderStateChange.getValue();
    }

    public boolean shouldPersistCdnManifestRedirects() {
        return mShouldPersistCdnManifestRedirects.getValue();
    }

    public boolean shouldAllowCdnFragmentRedirects() {
        return mShouldAllowCdnFragmentRedirects.getValue();
    }

    public boolean shouldListenForSonarMitigations() {
        return mShouldListenForSonarMitigations.getValue();
    }

    public boolean suspendFragmentDownloadsToSimulateReBuffer() {
        return mSuspendFragmentDownloadsToSimulateReBuffer.getValue();
    }

    public boolean shouldAllowLiveToSelectInexactAudioStreamMatch() {
        return mShouldAllowLiveToSelectInexactAudioStreamMatch.getValue();
    }

    public boolean isGeneratingContentBufferDurationEventEnabled() {
        return mIsGeneratingContentBufferDurationEventEnabled.getValue();
    }

    public boolean useFragmentHeapChecker() {
        // Android O_MR1 (API 27) and later read the beta flag, and older releases read the regular
        // flag. Both default to false, so with defaults the method returns false at every SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return mUseFragmentHeapCheckerBeta.getValue();
        }

        return mUseFragmentHeapChecker.getValue();
    }

    public TimeSpan getFragmentFutureTimeout() {
        // Five minutes by default.
        return mFragmentFutureTimeout.getValue();
    }

    public boolean shouldSwitchCdnOnSocketConnectionFailure() {
        return mShouldSwitchCdnOnSocketConnectionFailure.getValue();
    }

    public boolean isRendererBufferTrackerEnabled() {
        return mIsRendererBufferTrackerEnabled.getValue();
    }

    public Set<String> getIndependentlyDecodableAudioStreams() {
        // Returns the set held by the wrapper; with defaults, it is the five lower-cased FourCC
        // strings.
        return mIndependentlyDecodableAudioStreams.getValue();
    }

    public boolean shouldPauseHeuristicsAfterLiveEventEnd() {
        return mShouldPauseHeuristicsAfterLiveEventEnd.getValue();
    }

    public boolean isCachePriorityEnabled() {
        return mIsCachePriorityEnabled.getValue();
    }

    public boolean getAudioVideoUrlsThroughCache() {
        // True by default, since the int default equals 1.
        return mGetAudioVideoUrlsThroughCache.getValue();
    }

    public boolean isPlaybackPerformanceBitrateSelectionEnabled() {
        return mIsPlaybackPerformanceBitrateSelectionComponentEnabled.getValue();
    }

    public boolean shouldCheckDuplicateAudioStreamIndex() {
        return mShouldCheckDuplicateAudioStreamIndex.getValue();
    }

    public boolean shouldEnableDynamicBitrateCapping() {
        return mShouldEnableDynamicBitrateCapping.getValue();
    }

    public double getTargetPerceptualQualityScore() {
        // Widens the stored float to double; 100.0 by default.
        return mTargetPerceptualQualityScore.getValue();
    }

    public QualityScoreCappingStrategy getQualityScoreCappingStrategy() {
        // NO_QUALITY_SCORE by default.
        return mQualityScoreCappingStrategy.getValue();
    }

    public boolean shouldUseDynamicFrontBufferInHeuristics() {
        return mShouldUseDynamicFrontBufferInHeuristics.getValue();
    }

    public boolean shouldHandleIOBWhileEstimatingRemainingSize() {
        return mShouldHandleIOBWhileEstimatingRemainingSize.getValue();
    }

    public boolean shouldUseLabelAsSubtitleDisplayNameForLive() {
        return mShouldUseLabelAsSubtitleDisplayNameForLive.getValue();
    }

    public boolean shouldVerifyLanguageCodeForSubtitles() {
        return mShouldVerifyLanguageCodeForSubtitles.getValue();
    }
    public boolean shouldResolveTimeToVideoStreamBoundaryForExactSeek() {
        return mShouldResolveTimeToVideoStreamBoundaryForExactSeek.getValue();
    }

    public boolean shouldDropSubtitleSampleForVod() {
        return mShouldDropSubtitleSampleForVod.getValue();
    }

    public boolean shouldQueueFragmentsUntilListenerReady(){
        return mQueueFragmentsUntilListenerReady.getValue();
    }

    public boolean shouldCancelActiveRequestsOnSeek(){
        return mShouldCancelActiveRequestsOnSeek.getValue();
    }

    public boolean shouldHandleFatalWhileLookingForUnavailableFragments() {
        return mShouldHandleFatalWhileLookingForUnavailableFragments.getValue();
    }

    public boolean shouldUseReadLockInRefreshableManifest() {
        return mShouldUseReadLockInRefreshableManifest.getValue();
    }

    public boolean shouldCheckForGZIPCompressionBeforeStoringOnDisk() {
        return mShouldCheckForGZIPCompressionBeforeStoringOnDisk.getValue();
    }

    public boolean useSharedBandwidthStatsInstance() {
        return mUseSharedBandwidthStatsInstance.getValue();
    }

    public boolean shouldSupportSignedCompositionTimeOffset() {
        return mShouldSupportSignedCompositionTimeOffset.getValue();
    }

    public boolean shouldAddPlayerIdentifierToPlayableContent() {
        return mShouldAddPlayerIdentifierToPlayableContent.getValue();
    }

    public boolean shouldAddVariantTypeToPlayableContent() {
        return mShouldAddVariantTypeToPlayableContent.getValue();
    }


    /**
     * Returns a boxed Boolean, true by default, like shouldSkipAudioQualityChangeUpdates rather
     * than the primitive-returning getters.
     */
    public Boolean isFatalErrorOnBadCDNsEnabled() {
        return mIsFatalErrorOnBadCDNsEnabled.getValue();
    }
}
