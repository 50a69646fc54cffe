/*
 * Defines the string names under which ad QoS events and metrics are reported, grouped as ad
 * beacon, break, clip, cache, manifest and plan events, plus server-inserted download, streaming
 * and timeline events. Each reported string is a literal and is not derived from its constant's
 * name. Renaming a constant leaves the emitted metric unchanged, while editing a string changes
 * what is reported. Two constants are deprecated.
 */
package com.amazon.avod.media.ads.internal;

public class AdQosMetricName {
    public static final String AD_BEACON_ERROR = "AdBeaconError";
    public static final String AD_BEACON_MISSING = "AdBeaconMissing";
    public static final String AD_BEACON_STATUS = "AdBeaconStatus";
    public static final String AD_BREAK_BEGIN = "AdBreakBegin";
    public static final String AD_BREAK_END = "AdBreakEnd";
    public static final String AD_BREAK_INITIALIZATION_ERROR = "AdBreakInitializationError";
    public static final String AD_BREAK_SEEK_OVER = "AdBreakSeekOver";
    public static final String AD_CACHE_HIT = "AdCacheHit";
    public static final String AD_CACHE_MISS = "AdCacheMiss";
    public static final String AD_CACHE_PARTIAL_HIT = "AdCachePartialHit";
    public static final String AD_CHAPTERING_OCCURRED = "AdChapteringOccurred";
    public static final String AD_CLIP_BEGIN = "AdClipBegin";
    public static final String AD_CLIP_END = "AdClipEnd";
    public static final String AD_CLIP_INFORMATION = "AdClipInformation";
    public static final String AD_CLIP_SKIPPABLE = "AdClipSkippable";
    public static final String AD_CLIP_SKIPPED = "AdClipSkipped";
    public static final String AD_CLIP_SKIP_ERROR = "AdClipSkipError";
    public static final String AD_EMPTY_ADPLAN = "AdEmptyAdPlan";
    /**
     * The emitted value has no "Ad" prefix, unlike most of the names around it; the same holds for
     * AD_FULL_MANIFEST and AD_MISSING_MANIFEST.
     */
    public static final String AD_EMPTY_MANIFEST = "EmptyManifest";
    public static final String AD_ERROR_REMAINING_TIME_NEGATIVE = "AdErrorRemainingTimeNegative";
    public static final String AD_EVENT_TYPE = "AdEvent";
    public static final String AD_FULL_MANIFEST = "FullManifest";
    public static final String AD_LEARN_MORE_CLICKED = "AdLearnMoreClicked";
    public static final String AD_LEARN_MORE_FAILED = "AdLearnMoreFailed";
    public static final String AD_MANIFEST_UPLOAD = "AdManifestUpload";
    public static final String AD_MISSING_MANIFEST = "MissingManifest";
    public static final String AD_PRE_ROLL = "AdPreroll";
    public static final String AD_PLAN_ERROR = "AdPlanError";
    public static final String AD_PLAY_HEAD_OUT_OF_BOUNDS = "AdPlayHeadOutOfBounds";
    public static final String AD_SESSION_METADATA = "AdSessionMetaData";
    /**
     * The reported string is "ServerInsertedAdMismatch", not a name built from the constant.
     */
    public static final String AD_VAST_MISMATCH = "ServerInsertedAdMismatch";

    @Deprecated
    public static final String AD_PLAN_DOWNLOADED = "AdPlanDownloaded";
    @Deprecated
    public static final String AD_PLAN_SKIPPED = "AdPlanSkipped";

    public static final String SERVER_INSERTED_DOWNLOAD = "ServerInsertedDownload";
    public static final String SERVER_INSERTED_STREAMING = "ServerInsertedStreaming";
    /**
     * The emitted string ends in "Created" rather than "Complete", so lookups by reported name
     * must use "ServerInsertedTimelineCreated".
     */
    public static final String SERVER_INSERTED_TIMELINE_COMPLETE = "ServerInsertedTimelineCreated";
    public static final String SERVER_INSERTED_TIMELINE_ERROR = "ServerInsertedTimelineError";
    public static final String SERVER_INSERTED_TIMELINE_INFORMATION = "ServerInsertedTimelineInformation";
}
