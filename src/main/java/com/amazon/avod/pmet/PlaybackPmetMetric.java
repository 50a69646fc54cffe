/*
 * Pairs each playback metric with the name it is reported under and the Minerva event data, a
 * group plus a schema, that routes it. Each constant builds its MinervaEventData once, when the
 * enum is initialised. The two getters hand back those stored values: a caller uses the name to
 * build the metric and the event data to decide where it lands. Nothing in a constant changes
 * after loading.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.perf.MinervaEventData;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The playback PMET metrics: each has the name it is reported under (its constant's name in
 * PascalCase, to which reporters append their pivots) and the Minerva group and schema of its
 * subject (ads, caching, downloads, errors, live, memory, subtitles, trickplay, TTFF, upscaler,
 * ...; miscellaneous otherwise).
 */
public enum PlaybackPmetMetric {
    /**
     * The constants are kept in alphabetical order, and every schema is its group's name followed
     * by _SIMPLE_METRIC_WITH_DTID, e.g. PLAYBACK_ADS with PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID. A
     * new constant should keep both patterns, because nothing here would catch a group paired with
     * another group's schema. The two ad errors sit in the ads group with PLAYBACK_AD_SKIP,
     * SERVER_INSERTED_STREAM_METRICS and VOD_AD_BEACON_REPORTED, not in the error group.
     */
    AD_BREAK_ERROR("AdBreakError", MinervaEventData.MetricGroup.PLAYBACK_ADS, MinervaEventData.MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID),
    AD_CLIP_ERROR("AdClipError", MinervaEventData.MetricGroup.PLAYBACK_ADS, MinervaEventData.MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID),
    AUDIO_TRACK_CHANGE("AudioTrackChange", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    AUDIO_TRACK_RECOVERY("AudioTrackRecovery", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    /**
     * AVSM_ERROR goes to PLAYBACK_ERROR, as do CRSM_ERROR, FATAL_ERROR,
     * FRAGMENT_URL_RESOLUTION_ERROR and VDSM_ERROR. SUBTITLE_ERROR instead stays with the subtitle
     * metrics.
     */
    AVSM_ERROR("AvsmError", MinervaEventData.MetricGroup.PLAYBACK_ERROR, MinervaEventData.MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID),
    BITRATE_SELECTED("BitrateSelected", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    BUFFER_FULLNESS_BREACH("BufferFullnessBreach", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    /**
     * Six metrics share the caching group: the three CACHE_ ones here and the three CARD_CACHE_
     * ones below.
     */
    CACHE_EVICTION("CacheEviction", MinervaEventData.MetricGroup.PLAYBACK_CACHING, MinervaEventData.MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID),
    CACHE_OPERATION("CacheOperation", MinervaEventData.MetricGroup.PLAYBACK_CACHING, MinervaEventData.MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID),
    CACHE_STATUS("CacheStatus", MinervaEventData.MetricGroup.PLAYBACK_CACHING, MinervaEventData.MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID),
    /**
     * Together with CARD_CACHE_TIMER, this takes the pivots of CardCacheMetrics: its counter enum
     * under this metric and its timer enum under the timer. CARD_CACHE_SIZE has no pivot enum in
     * CardCacheMetrics.
     */
    CARD_CACHE_COUNTER("CardCacheCounter", MinervaEventData.MetricGroup.PLAYBACK_CACHING, MinervaEventData.MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID),
    CARD_CACHE_SIZE("CardCacheSize", MinervaEventData.MetricGroup.PLAYBACK_CACHING, MinervaEventData.MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID),
    CARD_CACHE_TIMER("CardCacheTimer", MinervaEventData.MetricGroup.PLAYBACK_CACHING, MinervaEventData.MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID),
    /**
     * Although it concerns cards, this one is in the miscellaneous group, not the caching group.
     */
    CARD_STITCHING_METRICS("CardStitchingMetrics", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    CONTENT_STORE_TYPE("ContentStoreType", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    CONTINUOUS_PLAY("ContinuousPlay", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    CRSM_ERROR("CrsmError", MinervaEventData.MetricGroup.PLAYBACK_ERROR, MinervaEventData.MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID),
    /**
     * The download group holds two metrics, this one and IMAGE_DOWNLOADER.
     */
    DOWNLOADS_MISC_METRICS("DownloadsMiscMetrics", MinervaEventData.MetricGroup.PLAYBACK_DOWNLOAD, MinervaEventData.MetricSchema.PLAYBACK_DOWNLOAD_SIMPLE_METRIC_WITH_DTID),
    FATAL_ERROR("FatalError", MinervaEventData.MetricGroup.PLAYBACK_ERROR, MinervaEventData.MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID),
    FRAGMENT_GAINED("FragmentGained", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    FRAGMENT_QUALITY("FragmentQuality", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    FRAGMENT_URL_RESOLUTION_ERROR("FragmentUrlResolutionError", MinervaEventData.MetricGroup.PLAYBACK_ERROR, MinervaEventData.MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID),
    HARDWARE_ACCELERATION("HardwareAcceleration", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    /**
     * Alone in its group, as are IN_PLAYBACK_RATING, LIVE_LOOKBACK, LIVE_TRICKPLAY, MIRO_CAROUSEL,
     * PLAYBACK_VOICE_CONTROL and TIME_HOP_CAROUSEL in theirs.
     */
    HFR_PERF_EVALUATOR("HfrPerfEvaluator", MinervaEventData.MetricGroup.PLAYBACK_HFR_PERF_EVALUATOR, MinervaEventData.MetricSchema.PLAYBACK_HFR_PERF_EVALUATOR_SIMPLE_METRIC_WITH_DTID),
    IMAGE_DOWNLOADER("ImageDownloader", MinervaEventData.MetricGroup.PLAYBACK_DOWNLOAD, MinervaEventData.MetricSchema.PLAYBACK_DOWNLOAD_SIMPLE_METRIC_WITH_DTID),
    IN_PLAYBACK_RATING("InPlaybackRating", MinervaEventData.MetricGroup.PLAYBACK_RATINGS, MinervaEventData.MetricSchema.PLAYBACK_RATINGS_SIMPLE_METRIC_WITH_DTID),
    /**
     * The memory group holds five metrics: the two Java heap ones, the two native heap ones and
     * PERCENT_NATIVE_HEAP_USED.
     */
    JAVA_HEAP_ALLOCATED("JavaHeapAllocated", MinervaEventData.MetricGroup.PLAYBACK_MEMORY, MinervaEventData.MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID),
    JAVA_HEAP_USED("JavaHeapUsed", MinervaEventData.MetricGroup.PLAYBACK_MEMORY, MinervaEventData.MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID),
    LIVE_LOOKBACK("LiveLookback", MinervaEventData.MetricGroup.PLAYBACK_LIVE, MinervaEventData.MetricSchema.PLAYBACK_LIVE_SIMPLE_METRIC_WITH_DTID),
    LIVE_TRICKPLAY("LiveTrickplay", MinervaEventData.MetricGroup.PLAYBACK_TRICKPLAY, MinervaEventData.MetricSchema.PLAYBACK_TRICKPLAY_SIMPLE_METRIC_WITH_DTID),
    /**
     * Time-to-first-frame traces are split: this one, TTFF_TRACE and VOD_TTFF_TRACE use the TTFF
     * group, while RECAP_TTFF_TRACE goes with RAPID_RECAP in the recap group.
     */
    LIVE_TTFF_TRACE("LiveTtffTrace", MinervaEventData.MetricGroup.PLAYBACK_TTFF, MinervaEventData.MetricSchema.PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID),
    /**
     * Each underscore-separated word is capitalised only in its first letter, so MEDIACODEC
     * becomes Mediacodec; renaming the constant does not change this string, and the string must
     * be edited on its own.
     */
    MEDIACODEC_AVAILABILITY("MediacodecAvailability", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    MIRO_CAROUSEL("MiroCarousel", MinervaEventData.MetricGroup.PLAYBACK_MIRO, MinervaEventData.MetricSchema.PLAYBACK_MIRO_SIMPLE_METRIC_WITH_DTID),
    NATIVE_HEAP_ALLOCATED("NativeHeapAllocated", MinervaEventData.MetricGroup.PLAYBACK_MEMORY, MinervaEventData.MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID),
    NATIVE_HEAP_USED("NativeHeapUsed", MinervaEventData.MetricGroup.PLAYBACK_MEMORY, MinervaEventData.MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID),
    PERCENT_NATIVE_HEAP_USED("PercentNativeHeapUsed", MinervaEventData.MetricGroup.PLAYBACK_MEMORY, MinervaEventData.MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID),
    PLAYBACK_AD_SKIP("PlaybackAdSkip", MinervaEventData.MetricGroup.PLAYBACK_ADS, MinervaEventData.MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID),
    PLAYBACK_SKIP_ELEMENT("PlaybackSkipElement", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    PLAYBACK_VOICE_CONTROL("PlaybackVoiceControl", MinervaEventData.MetricGroup.PLAYBACK_ALEXA, MinervaEventData.MetricSchema.PLAYBACK_ALEXA_SIMPLE_METRIC_WITH_DTID),
    PLAYER_RESTART("PlayerRestart", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    PRESENTATION_TYPE_METRICS("PresentationTypeMetrics", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    PRIVACY_PASS("PrivacyPass", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    RAPID_RECAP("RapidRecap", MinervaEventData.MetricGroup.PLAYBACK_RAPID_RECAP, MinervaEventData.MetricSchema.PLAYBACK_RAPID_RECAP_SIMPLE_METRIC_WITH_DTID),
    RECAP_TTFF_TRACE("RecapTtffTrace", MinervaEventData.MetricGroup.PLAYBACK_RAPID_RECAP, MinervaEventData.MetricSchema.PLAYBACK_RAPID_RECAP_SIMPLE_METRIC_WITH_DTID),
    RENDERER_SCHEME_AVAILABILITY("RendererSchemeAvailability", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    SERVER_INSERTED_STREAM_METRICS("ServerInsertedStreamMetrics", MinervaEventData.MetricGroup.PLAYBACK_ADS, MinervaEventData.MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID),
    SESSION_PLAYING("SessionPlaying", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    SLOW_MANIFEST("SlowManifest", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    STALE_OLD_MANIFEST("StaleOldManifest", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    STALE_SAME_MANIFEST("StaleSameManifest", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    START_FROM_BEGINNING("StartFromBeginning", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    /**
     * Both subtitle metrics, the error and the general one, use the subtitle group.
     */
    SUBTITLE_ERROR("SubtitleError", MinervaEventData.MetricGroup.PLAYBACK_SUBTITLES, MinervaEventData.MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID),
    SUBTITLE_METRICS("SubtitleMetrics", MinervaEventData.MetricGroup.PLAYBACK_SUBTITLES, MinervaEventData.MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID),
    TIME_HOP_CAROUSEL("TimeHopCarousel", MinervaEventData.MetricGroup.PLAYBACK_TIME_HOP, MinervaEventData.MetricSchema.PLAYBACK_TIME_HOP_SIMPLE_METRIC_WITH_DTID),
    TOTAL_DROPPED_FRAMES("TotalDroppedFrames", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    TOTAL_SKIPPED_FRAMES("TotalSkippedFrames", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    TTFF_TRACE("TtffTrace", MinervaEventData.MetricGroup.PLAYBACK_TTFF, MinervaEventData.MetricSchema.PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID),
    UNEXPECTED_BUFFER("UnexpectedBuffer", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    UPDATE_STREAM_WITH_SESSION_TOKEN("UpdateStreamWithSessionToken", MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID),
    /**
     * The upscaler group holds six metrics: UPSCALED_PERCENT and the five UPSCALER_ ones.
     */
    UPSCALED_PERCENT("UpscaledPercent", MinervaEventData.MetricGroup.PLAYBACK_UPSCALER, MinervaEventData.MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID),
    UPSCALER_AVERAGE_UPSCALE_FACTOR("UpscalerAverageUpscaleFactor", MinervaEventData.MetricGroup.PLAYBACK_UPSCALER, MinervaEventData.MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID),
    UPSCALER_DEVICE_TYPE("UpscalerDeviceType", MinervaEventData.MetricGroup.PLAYBACK_UPSCALER, MinervaEventData.MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID),
    UPSCALER_STATUS("UpscalerStatus", MinervaEventData.MetricGroup.PLAYBACK_UPSCALER, MinervaEventData.MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID),
    UPSCALER_TIME_PER_FRAME("UpscalerTimePerFrame", MinervaEventData.MetricGroup.PLAYBACK_UPSCALER, MinervaEventData.MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID),
    UPSCALER_TOGGLE("UpscalerToggle", MinervaEventData.MetricGroup.PLAYBACK_UPSCALER, MinervaEventData.MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID),
    VDSM_ERROR("VdsmError", MinervaEventData.MetricGroup.PLAYBACK_ERROR, MinervaEventData.MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID),
    VOD_AD_BEACON_REPORTED("VodAdBeaconReported", MinervaEventData.MetricGroup.PLAYBACK_ADS, MinervaEventData.MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID),
    VOD_TTFF_TRACE("VodTtffTrace", MinervaEventData.MetricGroup.PLAYBACK_TTFF, MinervaEventData.MetricSchema.PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID);

    /**
     * Kept apart from name(), so renaming a constant leaves the reported name alone. For example,
     * AD_BREAK_ERROR.name() is "AD_BREAK_ERROR", while this field holds "AdBreakError".
     */
    private final String mMetricName;
    /**
     * One instance per constant, built in the constructor and handed to every caller of that
     * constant.
     */
    private final MinervaEventData mMinervaEventData;

    /**
     * Only metricName is checked for null here; group and schema go straight into the
     * MinervaEventData constructor.
     */
    PlaybackPmetMetric(@Nonnull final String metricName, @Nonnull final MinervaEventData.MetricGroup group,
            @Nonnull final MinervaEventData.MetricSchema schema) {
        mMetricName = Preconditions.checkNotNull(metricName, "metricName");
        mMinervaEventData = new MinervaEventData(group, schema);
    }

    /**
     * Returns the PascalCase reported name, not the constant's name().
     */
    @Nonnull
    public String getMetricName() {
        return mMetricName;
    }

    /**
     * Returns the same stored instance on each call, not a new one.
     */
    @Nonnull
    public MinervaEventData getMinervaEventData() {
        return mMinervaEventData;
    }
}
