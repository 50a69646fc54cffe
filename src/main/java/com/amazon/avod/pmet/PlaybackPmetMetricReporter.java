/*
 * Turns playback events into counter and timer metrics through one process-wide reporter that is
 * created lazily on first use. The private constructor copies the configuration flags once, and
 * the public report methods test those copies to decide whether to send anything. Counters are
 * built and sent with ValidatedCounterMetricBuilder, while timers are DurationMetric objects
 * handed to Profiler.reportTimerMetric. Many event methods fan out to up to three counters through
 * the private helpers. The first is a content-type counter that is sent whenever the event is
 * reported. The second is a CDN/origin counter gated by the pivot flags and content type, and the
 * third is a title-id counter that also needs Live content and an allowlisted title id.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.AvailabilityStatus;
import com.amazon.avod.media.playback.support.HardwareAccelerationState;
import com.amazon.avod.media.playback.support.MediaCodecAvailabilityCode;
import com.amazon.avod.media.playback.support.UpscalerToggleState;
import com.amazon.avod.metrics.InPlaybackRatingMetrics;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.PlaybackVoiceControls;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.util.ReportableInteger;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.perf.DurationMetric;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.BufferType;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.qos.reporter.ContentTypeForReporting;
import com.amazon.avod.upscaler.UpscalerDeviceType;
import com.amazon.avod.upscaler.UpscalerStatistics;
import com.amazon.avod.upscaler.UpscalerStatus;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This is an utility class used to report the playback PMET metrics.
 */
public class PlaybackPmetMetricReporter {
    static final ReportableString UNAVAILABLE_REPORTABLE_STRING = new ReportableString("", ImmutableSet.of(), "Unavailable");
    static final String NON_ALLOWLISTED_VALUE = "Other";
    static final String EMPTY_STRING = "";

    /**
     * Source of the native heap figures. Only reportMemoryUtilizationEvents reads it, and that
     * method skips all native metrics when the reported maximum is not positive.
     */
    private final DeviceResources mDeviceResources;
    /**
     * Runtime queried for totalMemory and freeMemory in reportMemoryUtilizationEvents. The
     * singleton holder fills it with Runtime.getRuntime().
     */
    private final Runtime mRuntime;
    /**
     * The boolean flags from here down are plain copies taken in the constructor and never
     * reassigned afterwards. Report methods test them to return early without sending anything,
     * and some of them test a flag before their null checks.
     */
    private final boolean mIsBufferingEventPmetReportingEnabled;
    private final boolean mIsBufferingAnalysisPmetReportingEnabled;
    /**
     * Does not switch reporting on or off. It picks the HIGH instead of the NORMAL variant of all
     * three playback-session counters in reportPlaybackSessionEvent.
     */
    private final boolean mIsPlaybackSessionsPmetReportingHighPriority;
    /**
     * Master switch for CDN/origin pivots. When it is false, both pivot helpers return at once and
     * reportTimerMetric sends only its first timer.
     */
    private final boolean mIsPmetReportingCdnOriginPivotsEnabled;
    /**
     * Extends CDN/origin counters from Live to VOD content, but only while the CDN/origin flag
     * above is also true. The title-id helper and reportTimerMetric do not read it.
     */
    private final boolean mIsPmetReportingVodOriginPivotsEnabled;
    private final boolean isPmetReportingOriginPivotsEnabled;
    /**
     * Passed as titleIdEnabled by the fatal error, buffer fullness, playback session and
     * unexpected buffering reports.
     */
    private final boolean mIsPmetReportingCoreMetricsTitleIdPivotEnabled;
    /**
     * Passed as titleIdEnabled by the restart, slow manifest, stale manifest and fragment quality
     * reports. reportTimerMetric also tests it directly before sending its title-id timer.
     */
    private final boolean mIsPmetReportingSecondaryMetricsTitleIdPivotEnabled;
    /**
     * Title ids eligible for title-level metrics. A title id that is not in this set gets no
     * title-id counter or timer. The set is also handed to every TitleIdPivot built here.
     */
    private final Set<String> mTitleIdPivotsAllowlist;
    private final boolean mIsSubtitleErrorPmetReportingEnabled;
    private final boolean mIsSubtitleMetricsPmetReportingEnabled;
    private final boolean mIsRapidRecapMetricsPmetReportingEnabled;
    private final boolean mIsAdErrorPmetReportingEnabled;
    private final boolean mIsFragmentURLResolutionErrorsPmetReportingEnabled;
    private final boolean mIsCacheOperationPmetReportingEnabled;
    private final boolean mIsCacheStatusPmetReportingEnabled;
    private final boolean mIsCacheEvictionPmetReportingEnabled;
    private final boolean mIsUpscalerPmetReportingEnabled;
    private final boolean mIsLiveLookbackPolicyReportingEnabled;
    private final boolean mIsAudioTrackRecoveryReportingEnabled;
    private final boolean mIsAudioTrackChangeEventReportingEnabled;
    private final boolean mIsAdOriginPmetReportingEnabled;
    private final boolean mIsStartFromBeginningPmetReportingEnabled;
    private final boolean mIsSelectedBitrateReportingEnabled;
    private final boolean mIsVODAdBeaconReportingEnabled;
    private final boolean mIsCardStitchingReportingEnabled;
    private final boolean mIsSkipSceneReportingEnabled;
    private final boolean mIsDownloadsMetricsReportingEnabled;

    /**
     * Holder class used to preserve the laziness.
     */
    public static final class SingletonHolder {
        /** The single instance of PlaybackPmetMetricReporter. */
        private static final PlaybackPmetMetricReporter INSTANCE = new PlaybackPmetMetricReporter(
                DeviceResources.getInstance(),
                Runtime.getRuntime(),
                PlaybackPmetReportingConfig.getInstance()
        );

        /**
         * Private, so the holder is never instantiated. Its class exists only to carry INSTANCE.
         */
        private SingletonHolder() {}
    }

    /**
     * The first call initializes SingletonHolder, which builds the single instance from
     * DeviceResources, the runtime and the reporting config. The JVM runs class initialization
     * once, even when several threads make the first call at the same time.
     */
    public static PlaybackPmetMetricReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private constructor. Used to create instance.
     */
    private PlaybackPmetMetricReporter(@Nonnull final DeviceResources deviceResources,
                                       @Nonnull final Runtime runtime,
                                       @Nonnull final PlaybackPmetReportingConfig playbackPmetReportingConfig) {
        // The dependencies are null-checked and stored. The config itself is only checked, not
        // kept, because each value used from it is copied into a field below.
        mDeviceResources = Preconditions.checkNotNull(deviceResources, "deviceResources");
        mRuntime = Preconditions.checkNotNull(runtime, "runtime");
        Preconditions.checkNotNull(playbackPmetReportingConfig, "playbackPmetReportingConfig");

        // The flags are sampled once here. Because they are primitive copies, later changes in the
        // config object are not seen by this instance.
        mIsBufferingEventPmetReportingEnabled = playbackPmetReportingConfig.isBufferingEventPmetReportingEnabled();
        mIsBufferingAnalysisPmetReportingEnabled = playbackPmetReportingConfig.isBufferingAnalysisPmetReportingEnabled();
        mIsPlaybackSessionsPmetReportingHighPriority = playbackPmetReportingConfig.isPlaybackSessionsPmetReportingHighPriority();
        mIsPmetReportingCdnOriginPivotsEnabled = playbackPmetReportingConfig.isPmetReportingCdnOriginPivotsEnabled();
        mIsPmetReportingVodOriginPivotsEnabled = playbackPmetReportingConfig.isPmetReportingVodOriginPivotsEnabled();
        isPmetReportingOriginPivotsEnabled = playbackPmetReportingConfig.isPmetReportingOriginPivotsEnabled();
        mIsPmetReportingCoreMetricsTitleIdPivotEnabled = playbackPmetReportingConfig.isPmetReportingCoreMetricsTitleIdPivotEnabled();
        mIsPmetReportingSecondaryMetricsTitleIdPivotEnabled = playbackPmetReportingConfig.isPmetReportingSecondaryMetricsTitleIdPivotEnabled();
        // Stored as the reference the config returns, so the contains checks below consult that
        // same set object.
        mTitleIdPivotsAllowlist = playbackPmetReportingConfig.getPmetTitleIdPivotsAllowlist();
        mIsSubtitleErrorPmetReportingEnabled = playbackPmetReportingConfig.isSubtitleErrorPmetReportingEnabled();
        mIsSubtitleMetricsPmetReportingEnabled = playbackPmetReportingConfig.isSubtitleMetricsPmetReportingEnabled();
        mIsRapidRecapMetricsPmetReportingEnabled = playbackPmetReportingConfig.isRapidRecapMetricsPmetReportingEnabled();
        mIsAdErrorPmetReportingEnabled = playbackPmetReportingConfig.isAdErrorPmetReportingEnabled();
        mIsFragmentURLResolutionErrorsPmetReportingEnabled = playbackPmetReportingConfig.mIsFragmentURLResolutionErrorsPmetReportingEnabled();
        mIsCacheOperationPmetReportingEnabled = playbackPmetReportingConfig.isCacheOperationPmetReportingEnabled();
        mIsCacheStatusPmetReportingEnabled = playbackPmetReportingConfig.isCacheStatusPmetReportingEnabled();
        mIsCacheEvictionPmetReportingEnabled = playbackPmetReportingConfig.isCacheEvictionPmetReportingEnabled();
        mIsUpscalerPmetReportingEnabled = playbackPmetReportingConfig.isUpscalerPmetReportingEnabled();
        mIsLiveLookbackPolicyReportingEnabled = playbackPmetReportingConfig.isLiveLookbackPolicyReportingEnabled();
        mIsAudioTrackRecoveryReportingEnabled = playbackPmetReportingConfig.isAudioTrackRecoveryReportingEnabled();
        mIsAudioTrackChangeEventReportingEnabled = playbackPmetReportingConfig.isAudioTrackChangeEventReportingEnabled();
        mIsAdOriginPmetReportingEnabled = playbackPmetReportingConfig.isAdOriginPmetReportingEnabled();
        mIsStartFromBeginningPmetReportingEnabled = playbackPmetReportingConfig.isStartFromBeginningPmetReportingEnabled();
        mIsSelectedBitrateReportingEnabled = playbackPmetReportingConfig.isSelectedBitrateReportingEnabled();
        mIsVODAdBeaconReportingEnabled = playbackPmetReportingConfig.isVODAdBeaconReportingEnabled();
        mIsCardStitchingReportingEnabled = playbackPmetReportingConfig.isCardStitchingReportingEnabled();
        mIsSkipSceneReportingEnabled = playbackPmetReportingConfig.isSkipSceneMetricsReportingEnabled();
        mIsDownloadsMetricsReportingEnabled = playbackPmetReportingConfig.isDownloadsMetricsReportingEnabled();
    }

    /**
     * Sends metric with the caller's name parameters and two value-parameter groups, CDN and then
     * origin. It returns early unless CDN/origin pivots are enabled and the content is LIVE, or
     * the content is VOD and VOD origin pivots are on. Other pivots such as RECAP never reach this
     * counter. For example, with both flags true a VOD call is reported, while with the VOD flag
     * false the same call returns silently. A null cdn or origin is passed into its pivot as it
     * is.
     */
    private void reportCounterWithCdnOriginPivots(@Nonnull final EnumeratedPlaybackPmetMetrics metric,
                                                  @Nonnull final ImmutableList<MetricParameter> requiredNameParameters,
                                                  @Nonnull final ContentTypePivot contentTypePivot,
                                                  @Nullable final String cdn,
                                                  @Nullable final String origin) {
        Preconditions.checkNotNull(metric, "metric");
        Preconditions.checkNotNull(requiredNameParameters, "requiredNameParameters");
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        // Reads as: skip when pivots are off, or when the pivot is neither LIVE nor a VOD that the
        // VOD flag allows.
        if (!mIsPmetReportingCdnOriginPivotsEnabled || (contentTypePivot != ContentTypePivot.LIVE
                && !(mIsPmetReportingVodOriginPivotsEnabled && contentTypePivot == ContentTypePivot.VOD))) {
            return;
        }

        // Each inner list is a separate value-parameter group, one for CDN and one for origin.
        ImmutableList<ImmutableList<MetricParameter>> requiredValueParameters = ImmutableList.of(
                ImmutableList.<MetricParameter>of(new CdnPivot(cdn)),
                ImmutableList.<MetricParameter>of(new OriginPivot(origin))
        );
        new ValidatedCounterMetricBuilder(metric, false)
                .addNameParameters(requiredNameParameters)
                .addListValueParameters(requiredValueParameters)
                .report();
    }


    /**
     * Sends the counter with the caller's name parameters and the content type as its only value
     * parameter. Unlike the other two helpers, it checks no flag, so callers that need gating test
     * their own flag before calling.
     */
    private void reportCounterWithContentTypePivot(@Nonnull final EnumeratedPlaybackPmetMetrics metric,
                                                  @Nonnull final ImmutableList<MetricParameter> requiredNameParameters,
                                                  @Nonnull final ContentTypePivot contentTypePivot) {
        Preconditions.checkNotNull(metric, "metric");
        Preconditions.checkNotNull(requiredNameParameters, "requiredNameParameters");
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        new ValidatedCounterMetricBuilder(metric)
                .addNameParameters(requiredNameParameters)
                .addValueParameter(contentTypePivot)
                .report();
    }

    /**
     * Sends a title-level counter whose name parameters are the caller's followed by a
     * TitleIdPivot, with content type, CDN and origin as value groups. All of these must hold or
     * nothing is sent: pivots enabled, titleIdEnabled true, content LIVE, and titleId non-null and
     * allowlisted. The VOD origin flag is not read here, so VOD content never gets this counter.
     */
    private void reportCounterWithTitleIdCdnOriginPivots(final boolean titleIdEnabled,
                                                         @Nonnull final EnumeratedPlaybackPmetMetrics metric,
                                                         @Nonnull final ImmutableList<MetricParameter> requiredNameParameters,
                                                         @Nonnull final ContentTypePivot contentTypePivot,
                                                         @Nullable final String cdn,
                                                         @Nullable final String origin,
                                                         @Nullable final String titleId) {
        Preconditions.checkNotNull(metric, "metric");
        Preconditions.checkNotNull(requiredNameParameters, "requiredNameParameters");
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        // The titleId == null test comes before contains, so the allowlist is never asked about a
        // null element.
        if (!mIsPmetReportingCdnOriginPivotsEnabled || !titleIdEnabled || contentTypePivot != ContentTypePivot.LIVE
                || titleId == null || !mTitleIdPivotsAllowlist.contains(titleId)) {
            return;
        }

        // The caller's list is immutable, so a new list is built that copies it in order and
        // appends the title pivot last.
        final ImmutableList.Builder<MetricParameter> nameParametersBuilder = ImmutableList.builder();
        for (MetricParameter parameter: requiredNameParameters) {
            nameParametersBuilder.add(parameter);
        }
        nameParametersBuilder.add(new TitleIdPivot(titleId, mTitleIdPivotsAllowlist));
        final ImmutableList<MetricParameter> nameParameters = nameParametersBuilder.build();
        // Three value groups in a fixed order: content type, then CDN, then origin.
        ImmutableList<ImmutableList<MetricParameter>> requiredValueParameters = ImmutableList.of(
                ImmutableList.<MetricParameter>of(contentTypePivot),
                ImmutableList.<MetricParameter>of(new CdnPivot(cdn)),
                ImmutableList.<MetricParameter>of(new OriginPivot(origin))
        );
        new ValidatedCounterMetricBuilder(metric, false)
                .addNameParameters(nameParameters)
                .addListValueParameters(requiredValueParameters)
                .report();
    }

    /**
     * Report that a player udpscaler is toggled because of a particular error.
     */
    public void reportPlaybackUpscalerToggled(@Nonnull final UpscalerToggleState upscalerToggleState, @Nonnull final MediaInternalErrorCode mediaInternalErrorCode) {
        // No flag gates this counter. Both arguments are rejected when null.
        Preconditions.checkNotNull(upscalerToggleState, "newState");
        Preconditions.checkNotNull(mediaInternalErrorCode, "errorCode");
        // The name parameters are the colon separator followed by the new toggle state's
        // reportable string. The error code then becomes the only value parameter.
        final ImmutableList<MetricParameter> metricNameParameters = ImmutableList.of(Separator.COLON, UpscalerToggleState.toReportableString(upscalerToggleState));

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_UPSCALER_TOGGLE, false)
                .addNameParameters(metricNameParameters)
                .addValueParameter(mediaInternalErrorCode)
                .report();
    }

    /**
     * Report that a player hardware acceleration setting is toggled because of a particular error.
     */
    public void reportPlaybackHardwareAccelerationToggled(@Nonnull final HardwareAccelerationState hardwareAccelerationState, @Nonnull final MediaInternalErrorCode mediaInternalErrorCode) {
        Preconditions.checkNotNull(hardwareAccelerationState, "newState");
        Preconditions.checkNotNull(mediaInternalErrorCode, "errorCode");
        // Same shape as the upscaler toggle report: the new acceleration state goes after the
        // colon in the name, and the error code is the value.
        final ImmutableList<MetricParameter> metricNameParameters = ImmutableList.of(Separator.COLON, HardwareAccelerationState.toReportableString(hardwareAccelerationState));

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_HARDWARE_ACCELERATION, false)
                .addNameParameters(metricNameParameters)
                .addValueParameter(mediaInternalErrorCode)
                .report();
    }

    /**
     * Report whether a specified {@link MediaCodec} for a given format is supported and why it is or is not supported.
     */
    public void reportMediaCodecAvailability(@Nonnull final String videoCodec, @Nonnull final MediaCodecAvailabilityCode mediaCodecAvailabilityCode) {
        // Delegates with a null exception, so the availability pivot is built without exception
        // detail.
        reportMediaCodecAvailability(videoCodec, mediaCodecAvailabilityCode, null);
    }

    /**
     * Report whether a specified {@link MediaCodec} for a given format is supported and why it is or is not supported.
     */
    public void reportMediaCodecAvailability(@Nonnull final String videoCodec, @Nonnull final MediaCodecAvailabilityCode mediaCodecAvailabilityCode, @Nullable final Exception exception) {
        Preconditions.checkNotNull(videoCodec, "codec");
        Preconditions.checkNotNull(mediaCodecAvailabilityCode, "availabilityCode");

        // Codec, availability code and optional exception are folded into one
        // MediaCodecAvailabilityPivot, which is the only value parameter. No flag gates it.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.MEDIACODEC_AVAILABILITY, false)
                .addValueParameter(new MediaCodecAvailabilityPivot(videoCodec, mediaCodecAvailabilityCode, exception))
                .report();
    }

    /**
     * Report that the media quality settings dialog was shown.
     */
    public void reportMediaQualitySettingsDialogShown() {
        // No name or value parameters and no flag, so every call sends this counter.
        new ValidatedCounterMetricBuilder(EnumeratedMediaQualitySettingsMetric.MEDIA_QUALITY_SETTINGS_SHOWN, true)
                .report();
    }

    /**
     * Report the item selected in the media quality settings dialog.
     */
    public void reportMediaQualitySettingsSelectedItem(@Nonnull final MediaQualitySettingsMetric.MediaQualityDialogMetric metric) {
        Preconditions.checkNotNull(metric, "metric");

        // The selected dialog item is the only value parameter. A null item is rejected before
        // anything is built.
        new ValidatedCounterMetricBuilder(EnumeratedMediaQualitySettingsMetric.SETTINGS_SELECTION_CHANGED, false)
                .addValueParameter(metric)
                .report();
    }

    /**
     * Report a click on the Wi-Fi toggle of the media quality settings.
     */
    public void reportMediaQualitySettingsWifiToggleClick(@Nonnull final MediaQualitySettingsMetric.WifiToggleMetric metric) {
        Preconditions.checkNotNull(metric, "metric");

        // Reported on every call with the toggle metric as the only value parameter.
        new ValidatedCounterMetricBuilder(EnumeratedMediaQualitySettingsMetric.WIFI_TOGGLE, false)
                .addValueParameter(metric)
                .report();
    }

    /**
     * Report a fatal error that should stop playback immediately for {@link ContentTypePivot#LIVE}, {@link ContentTypePivot#VOD}, or {@link ContentTypePivot#RECAP}
     */
    public void reportPlaybackFatalErrorEvent(@Nonnull final ContentTypePivot contentTypePivot, @Nullable final String cdn,
                                              @Nullable final String origin, @Nullable final String titleId) {
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        // Emits up to three counters. The content-type counter is always sent, and the CDN/origin
        // and title-id counters each apply their own gate. The title-id counter follows the
        // core-metrics title id flag, so with that flag off only the first two can appear.
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_FATAL_ERROR, ImmutableList.of(), contentTypePivot);
        reportCounterWithCdnOriginPivots(EnumeratedPlaybackPmetMetrics.PLAYBACK_FATAL_ERROR_CDN_ORIGIN, ImmutableList.of(),
                contentTypePivot, cdn, origin);
        reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingCoreMetricsTitleIdPivotEnabled,
                EnumeratedPlaybackPmetMetrics.PLAYBACK_FATAL_ERROR_TITLEID_CDN_ORIGIN, ImmutableList.of(),
                contentTypePivot, cdn, origin, titleId);
    }

    /**
     * Report a fatal error that should stop playback immediately for the given {@link ContentTypePivot}
     */
    public void reportPlaybackFatalErrorEvent(@Nonnull final ContentTypePivot contentTypePivot) {
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        // This overload sends only the content-type counter. No CDN, origin or title-id pivots are
        // reported, whatever the flags say.
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_FATAL_ERROR, ImmutableList.of(),
                contentTypePivot);
    }

    /**
     * Report that the player restarted, pivoted by the restart type.
     */
    public void reportPlayerRestartEvent(@Nonnull final ReportableString restartType,
                                         @Nonnull final ContentTypePivot contentTypePivot,
                                          @Nullable final String cdn,
                                          @Nullable final String origin,
                                          @Nullable final String titleId) {
        Preconditions.checkNotNull(restartType, "restartType");
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        // restartType is in the name parameters of all three counters, so each restart type is
        // counted separately at every pivot level. The title-id counter follows the
        // secondary-metrics flag rather than the core one.
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_PLAYER_RESTART,
                ImmutableList.of(Separator.COLON, restartType), contentTypePivot);
        reportCounterWithCdnOriginPivots(EnumeratedPlaybackPmetMetrics.PLAYBACK_PLAYER_RESTART_CDN_ORIGIN,
                ImmutableList.of(Separator.COLON, restartType), contentTypePivot, cdn, origin);
        reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingSecondaryMetricsTitleIdPivotEnabled,
                EnumeratedPlaybackPmetMetrics.PLAYBACK_PLAYER_RESTART_TITLEID_CDN_ORIGIN,
                ImmutableList.of(Separator.COLON, restartType), contentTypePivot, cdn, origin, titleId);
    }

    /**
     * Report errors that happened during ad breaks for a given error code
     */
    public void reportAdBreakErrorEvent(@Nonnull final ContentTypePivot contentTypePivot, @Nonnull final ReportableString adErrorCode) {
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        Preconditions.checkNotNull(adErrorCode, "adErrorCode");

        // The null checks run before this flag test, so null arguments throw even while ad error
        // reporting is off.
        if (!mIsAdErrorPmetReportingEnabled) {
            return;
        }

        // The ad error code follows the colon in the name parameters, and the content type is the
        // value parameter.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_AD_BREAK_ERROR)
                .addNameParameters(ImmutableList.of(Separator.COLON, adErrorCode))
                .addValueParameter(contentTypePivot)
                .report();
    }

    /**
     * Report errors that happened during ad clip for a given error code
     */
    public void reportAdClipErrorEvent(@Nonnull final ContentTypePivot contentTypePivot, @Nonnull final ReportableString adErrorCode) {
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        Preconditions.checkNotNull(adErrorCode, "adErrorCode");

        if (!mIsAdErrorPmetReportingEnabled) {
            return;
        }

        // Same shape and the same flag as the ad break report, but counted under the ad clip
        // metric.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_AD_CLIP_ERROR)
                .addNameParameters(ImmutableList.of(Separator.COLON, adErrorCode))
                .addValueParameter(contentTypePivot)
                .report();
    }

    /**
     * Report slow manifest for Live playback
     */
    public void reportLivePlaybackSlowManifestEvent(@Nullable final String cdn,
                                                    @Nullable final String origin,
                                                    @Nullable final String titleId) {
        // Content type is fixed to LIVE, so the CDN/origin counter depends only on the master
        // pivot flag. The title-id counter depends on the secondary flag and the title id. No
        // argument is null-checked here because all three may be null.
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_SLOW_MANIFEST,
                ImmutableList.of(), ContentTypePivot.LIVE);
        reportCounterWithCdnOriginPivots(EnumeratedPlaybackPmetMetrics.PLAYBACK_SLOW_MANIFEST_CDN_ORIGIN,
                ImmutableList.of(), ContentTypePivot.LIVE, cdn, origin);
        reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingSecondaryMetricsTitleIdPivotEnabled,
                EnumeratedPlaybackPmetMetrics.PLAYBACK_SLOW_MANIFEST_TITLEID_CDN_ORIGIN, ImmutableList.of(),
                ContentTypePivot.LIVE, cdn, origin, titleId);
    }

    /**
     * Report stale manifest for Live playback
     */
    public void reportLivePlaybackStaleManifestErrorEvent(final long delta,
                                                    @Nullable final String cdn,
                                                    @Nullable final String origin,
                                                    @Nullable final String titleId) {
        // The sign of delta picks the counter family: a negative delta selects the OLD variants,
        // and zero or positive selects SAME. For example, delta -3 reports the three OLD counters,
        // while delta 0 or 7 reports the three SAME counters.
        EnumeratedPlaybackPmetMetrics oldAndStaleManifestPmetCounter =
                (delta < 0) ? EnumeratedPlaybackPmetMetrics.PLAYBACK_STALE_OLD_MANIFEST :
                        EnumeratedPlaybackPmetMetrics.PLAYBACK_STALE_SAME_MANIFEST;
        reportCounterWithContentTypePivot(oldAndStaleManifestPmetCounter, ImmutableList.of(), ContentTypePivot.LIVE);
        // The variable is reused for the CDN/origin variant, chosen by the same sign test as
        // above.
        oldAndStaleManifestPmetCounter =
                (delta < 0) ? EnumeratedPlaybackPmetMetrics.PLAYBACK_STALE_OLD_MANIFEST_CDN_ORIGIN :
                        EnumeratedPlaybackPmetMetrics.PLAYBACK_STALE_SAME_MANIFEST_CDN_ORIGIN;
        reportCounterWithCdnOriginPivots(oldAndStaleManifestPmetCounter, ImmutableList.of(), ContentTypePivot.LIVE,
                                         cdn, origin);
        // The title-id variant is chosen by the same test and gated by the secondary-metrics title
        // id flag.
        oldAndStaleManifestPmetCounter =
                (delta < 0) ? EnumeratedPlaybackPmetMetrics.PLAYBACK_STALE_OLD_MANIFEST_TITLEID_CDN_ORIGIN :
                        EnumeratedPlaybackPmetMetrics.PLAYBACK_STALE_SAME_MANIFEST_TITLEID_CDN_ORIGIN;
        reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingSecondaryMetricsTitleIdPivotEnabled,
                oldAndStaleManifestPmetCounter, ImmutableList.of(), ContentTypePivot.LIVE, cdn, origin, titleId);
    }

    /**
     * Report subtitle errors for a given error code
     */
    public void reportSubtitleErrorEvent(@Nonnull final ContentTypePivot contentTypePivot, @Nonnull final ReportableString subtitleErrorCode) {
        // Only the content type is null-checked. When the flag is on, the error code goes straight
        // into the name parameters after the colon.
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        if (!mIsSubtitleErrorPmetReportingEnabled) {
            return;
        }

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_SUBTITLE_ERROR)
                .addNameParameters(ImmutableList.of(Separator.COLON, subtitleErrorCode))
                .addValueParameter(contentTypePivot)
                .report();
    }

    /**
     * Report the AVSM errors for the given content type.
     */
    public void reportPlaybackAVSMErrorEvent(@Nonnull final MediaErrorCode errorCode, @Nonnull final ContentTypePivot contentTypePivot) {
        Preconditions.checkNotNull(errorCode, "errorCode");
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        // The error code follows the colon in the name parameters, and no flag gates the counter.
        // The CRSM and VDSM reports below have the same shape, each with its own metric.
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_AVSM_ERROR_CODE,
                ImmutableList.of(Separator.COLON, errorCode), contentTypePivot);
    }

    /**
     * Report the CRSM errors for the given content type.
     */
    public void reportPlaybackCRSMErrorEvent(@Nonnull final MediaErrorCode errorCode, @Nonnull final ContentTypePivot contentTypePivot) {
        Preconditions.checkNotNull(errorCode, "errorCode");
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_CRSM_ERROR_CODE,
                ImmutableList.of(Separator.COLON, errorCode), contentTypePivot);
    }

    /**
     * Report the VDSM errors for the given content type.
     */
    public void reportPlaybackVDSMErrorEvent(@Nonnull final MediaErrorCode errorCode, @Nonnull final ContentTypePivot contentTypePivot) {
        Preconditions.checkNotNull(errorCode, "errorCode");
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_VDSM_ERROR_CODE,
                ImmutableList.of(Separator.COLON, errorCode), contentTypePivot);
    }

    /**
     * Report the VDSM errors given as a {@link ReportableString} for the given content type.
     *
     * @throws NullPointerException if {@code errorCode} or {@code contentTypePivot} is null
     */
    public void reportPlaybackVDSMErrorEvent(@Nonnull final ReportableString errorCode, @Nonnull final ContentTypePivot contentTypePivot) {
        // This overload takes a ReportableString and counts under PLAYBACK_VDSM_ERROR, a different
        // counter from the MediaErrorCode overload. The compile-time type of errorCode decides
        // which overload runs.
        Preconditions.checkNotNull(errorCode, "errorCode");
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_VDSM_ERROR,
                ImmutableList.of(Separator.COLON, errorCode), contentTypePivot);
    }

    /**
     * Report that the buffer fullness breached its threshold.
     *
     * @throws NullPointerException if the provided Content Type is null.
     */
    public void reportBufferFullnessBreachThresholdEvent(@Nonnull final ContentTypePivot contentTypePivot,
                                                         @Nullable final String cdn,
                                                         @Nullable final String origin,
                                                         @Nullable final String titleId,
                                                         @Nonnull final BufferType bufferType){
        // bufferType is not null-checked and appears in the name parameters of all three counters.
        // The title-id counter follows the core-metrics flag.
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.BUFFER_FULLNESS_BREACH,
                ImmutableList.of(Separator.COLON, bufferType), contentTypePivot);
        reportCounterWithCdnOriginPivots(EnumeratedPlaybackPmetMetrics.BUFFER_FULLNESS_BREACH_CDN_ORIGIN,
                ImmutableList.of(Separator.COLON, bufferType), contentTypePivot, cdn, origin);

        reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingCoreMetricsTitleIdPivotEnabled,
                EnumeratedPlaybackPmetMetrics.BUFFER_FULLNESS_BREACH_TITLEID_CDN_ORIGIN_TYPE,
                ImmutableList.of(Separator.COLON, bufferType), contentTypePivot, cdn, origin, titleId);
    }

    /**
     * Report right after the playback session starts playing the first frame and session transitions into Playing state.
     */
    public void reportPlaybackSessionEvent(@Nonnull final ContentTypePivot contentTypePivot,
                                           @Nullable final String cdn,
                                           @Nullable final String origin,
                                           @Nullable final String titleId) {
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        // The priority flag picks HIGH or NORMAL for all three counters together. Because the flag
        // is fixed at construction, one instance always reports sessions to a single family.
        reportCounterWithContentTypePivot(
                mIsPlaybackSessionsPmetReportingHighPriority ? EnumeratedPlaybackPmetMetrics.PLAYBACK_SESSION_PLAYING_PRIORITY_HIGH
                        : EnumeratedPlaybackPmetMetrics.PLAYBACK_SESSION_PLAYING_PRIORITY_NORMAL,
                ImmutableList.of(), contentTypePivot);
        reportCounterWithCdnOriginPivots(mIsPlaybackSessionsPmetReportingHighPriority
                ? EnumeratedPlaybackPmetMetrics.PLAYBACK_SESSION_PLAYING_PRIORITY_HIGH_CDN_ORIGIN
                : EnumeratedPlaybackPmetMetrics.PLAYBACK_SESSION_PLAYING_PRIORITY_NORMAL_CDN_ORIGIN,
                ImmutableList.of(), contentTypePivot, cdn, origin);
        reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingCoreMetricsTitleIdPivotEnabled,
                mIsPlaybackSessionsPmetReportingHighPriority
                        ? EnumeratedPlaybackPmetMetrics.PLAYBACK_SESSION_PLAYING_PRIORITY_HIGH_TITLEID_CDN_ORIGIN
                        : EnumeratedPlaybackPmetMetrics.PLAYBACK_SESSION_PLAYING_PRIORITY_NORMAL_TITLEID_CDN_ORIGIN,
                ImmutableList.of(), contentTypePivot, cdn, origin, titleId);
    }

    /**
     * Report server inserted stream metrics.
     */
    public void reportServerInsertedStreamMetrics(@Nonnull final ServerInsertedStreamPmetMetrics metric) {
        Preconditions.checkNotNull(metric, "metric");

        // The server-inserted stream metric is the only value parameter, and no flag gates the
        // counter.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_SERVER_INSERTED_STREAM_METRICS, false)
                .addValueParameter(metric)
                .report();
    }

    /**
     * Report subtitle metrics.
     */
    public void reportSubtitleMetrics(final ReportableString reportableString, final ContentTypePivot contentTypePivot) {
        Preconditions.checkNotNull(reportableString, "metric");
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        // With subtitle metrics disabled, nothing is sent, though the null checks above still
        // throw on null input.
        if (mIsSubtitleMetricsPmetReportingEnabled) {
            reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_SUBTITLE_METRICS,
                    ImmutableList.of(Separator.COLON, reportableString), contentTypePivot);
        }
    }

    /**
     * Report subtitle metrics for {@link ContentTypePivot#VOD} pivot.
     */
    public void reportSubtitleMetrics(final ReportableString reportableString) {
        Preconditions.checkNotNull(reportableString, "metric");

        // The flag is tested here and again in the two-argument overload. With it on, this call is
        // equivalent to passing ContentTypePivot.VOD.
        if (mIsSubtitleMetricsPmetReportingEnabled) {
            reportSubtitleMetrics(reportableString, ContentTypePivot.VOD);
        }
    }

    /**
     * Report the start from beginning events if enabled.
     */
    public final void reportStartFromBeginningEvent(final ReportableString playFromMode) {
        // Needs both the flag and a non-null mode. A null mode is dropped silently instead of
        // being rejected.
        if (mIsStartFromBeginningPmetReportingEnabled && playFromMode != null) {
            new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_START_FROM_BEGINNING, false)
                    .addValueParameter(playFromMode)
                    .report();
        }
    }

    /**
     * Report desired bitrate.
     */
    public void reportBitrate(final int desiredBitrateInkbps, final ContentType contentType) {
        if (mIsSelectedBitrateReportingEnabled) {
            final ContentTypeForReporting content;
            // Maps the playback content type to a reporting type: External and LiveStreaming count
            // as LIVE, Trailer as TRAILER, and every other value as VOD_MAIN. A null contentType
            // makes the enum switch throw NullPointerException, but only while the flag is on.
            switch (contentType) {
                case External:
                case LiveStreaming:
                    content = ContentTypeForReporting.LIVE;
                    break;
                case Trailer:
                    content = ContentTypeForReporting.TRAILER;
                    break;
                default:
                    content = ContentTypeForReporting.VOD_MAIN;
            }

            // The bitrate goes into the name parameters after the colon as a ReportableInteger,
            // built with the same kbps value in all three numeric arguments. The mapped reporting
            // content type is the value parameter.
            new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.BITRATE_SELECTED, false)
                    .addNameParameters(ImmutableList.of(Separator.COLON, new ReportableInteger(desiredBitrateInkbps, desiredBitrateInkbps,
                                    desiredBitrateInkbps, "bitrate")))
                    .addValueParameter(content)
                    .report();
        }
    }

    /**
     * Report the quality of a fragment played during live playback.
     */
    public void reportLivePlaybackFragmentQuality(@Nonnull final VideoResolution.ResolutionBand videoResolution,
                                                  @Nullable final String cdn, @Nullable final String origin, @Nullable final String titleId) {
        Preconditions.checkNotNull(videoResolution, "videoResolution");

        // The resolution band is in the name parameters of all three counters, and the content
        // type is fixed to LIVE. The title-id counter follows the secondary-metrics flag.
        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_FRAGMENT_QUALITY,
                ImmutableList.of(Separator.COLON, videoResolution), ContentTypePivot.LIVE);
        reportCounterWithCdnOriginPivots(EnumeratedPlaybackPmetMetrics.PLAYBACK_FRAGMENT_QUALITY_CDN_ORIGIN,
                ImmutableList.of(Separator.COLON, videoResolution), ContentTypePivot.LIVE, cdn, origin);
        reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingSecondaryMetricsTitleIdPivotEnabled,
                EnumeratedPlaybackPmetMetrics.PLAYBACK_FRAGMENT_QUALITY_TITLEID_CDN_ORIGIN,
                ImmutableList.of(Separator.COLON, videoResolution), ContentTypePivot.LIVE, cdn, origin, titleId);
    }

    /**
     * Report unexpected buffering event.
     */
    public void reportPlaybackUnexpectedBufferingEvent(@Nonnull final ContentTypePivot contentTypePivot,
                                                       @Nullable final String cdn, @Nullable final String origin,
                                                       @Nullable final String titleId,
                                                       @Nullable final BufferingAnalysis bufferingAnalysis) {
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        // This flag turns off the whole method, including the per-buffer-type breakdown below. The
        // content type is still null-checked first.
        if (!mIsBufferingEventPmetReportingEnabled) {
            return;
        }

        reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_UNEXPECTED_BUFFER,
                ImmutableList.of(), contentTypePivot);
        reportCounterWithCdnOriginPivots(EnumeratedPlaybackPmetMetrics.PLAYBACK_UNEXPECTED_BUFFER_CDN_ORIGIN,
                ImmutableList.of(), contentTypePivot, cdn, origin);
        reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingCoreMetricsTitleIdPivotEnabled,
                EnumeratedPlaybackPmetMetrics.PLAYBACK_UNEXPECTED_BUFFER_TITLEID_CDN_ORIGIN,
                ImmutableList.of(), contentTypePivot, cdn, origin, titleId);

        // The per-buffer-type counters need a second flag and a non-null analysis. Without them,
        // only the three plain counters above are sent. getBufferType is read once for each of the
        // three calls.
        if (mIsBufferingAnalysisPmetReportingEnabled && bufferingAnalysis != null) {
            reportCounterWithContentTypePivot(EnumeratedPlaybackPmetMetrics.PLAYBACK_UNEXPECTED_BUFFER_TYPE,
                    ImmutableList.of(Separator.COLON, bufferingAnalysis.getBufferType()), contentTypePivot);
            reportCounterWithCdnOriginPivots(EnumeratedPlaybackPmetMetrics.PLAYBACK_UNEXPECTED_BUFFER_CDN_ORIGIN_TYPE,
                    ImmutableList.of(Separator.COLON, bufferingAnalysis.getBufferType()),
                    contentTypePivot, cdn, origin);
            reportCounterWithTitleIdCdnOriginPivots(mIsPmetReportingCoreMetricsTitleIdPivotEnabled,
                    EnumeratedPlaybackPmetMetrics.PLAYBACK_UNEXPECTED_BUFFER_TITLEID_CDN_ORIGIN_TYPE,
                    ImmutableList.of(Separator.COLON, bufferingAnalysis.getBufferType()),
                    contentTypePivot, cdn, origin, titleId);
        }
    }

    /**
     * Report availability status of each renderer scheme. This will track the ability to create each renderer scheme and
     * why it is or isn't available.
     */
    public void reportRendererSchemeAvailabilityStatus(@Nonnull final String rendererScheme, @Nonnull final AvailabilityStatus availabilityStatus) {
        Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        Preconditions.checkNotNull(availabilityStatus, "availabilityStatus");

        // Scheme and status are combined into one RendererSchemeAvailabilityPivot, passed as a
        // one-element value list.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_RENDERER_SCHEME_AVAILABILITY, false)
                .addValueParameters(ImmutableList.of(new RendererSchemeAvailabilityPivot(rendererScheme, availabilityStatus)))
                .report();
    }

    /**
     * Report an ad skip, pivoted by origin and skip type.
     */
    public final void reportAdSkipTypeEvent(final String originType, final ReportableString ssaiType) {
        // Neither argument is null-checked. When the flag is off, the method returns before either
        // argument is used.
        if (!mIsAdOriginPmetReportingEnabled) {
            return;
        }

        // An empty name list is followed by two value groups: originType wrapped in an
        // OriginPivot, then ssaiType as given.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_AD_SKIP, false)
                .addNameParameters(ImmutableList.of())
                .addListValueParameters(ImmutableList.of(
                        ImmutableList.of(new OriginPivot(originType)),
                        ImmutableList.of(ssaiType)
                ))
                .report();
    }

    /**
     * Report high frame rate perf evaluator counter metric.
     */
    public void reportHighFrameRatePerfEvaluatorCounterMetric(@Nonnull final HighFrameRatePerfEvaluatorMetrics.CounterMetric metrics) {
        Preconditions.checkNotNull(metrics, "metrics");

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.HFR_PERF_EVALUATOR_COUNTER, false)
                .addValueParameter(metrics)
                .report();
    }

    public void reportLiveLookbackPolicyCounterMetric(@Nonnull final LiveLookbackMetrics metric) {
        // The null check comes before the flag, so a null metric is rejected even while lookback
        // reporting is off.
        Preconditions.checkNotNull(metric, "metric");

        if (!mIsLiveLookbackPolicyReportingEnabled) {
            return;
        }

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.LIVE_LOOKBACK_METRICS, false)
                .addValueParameter(metric)
                .report();
    }

    public void reportSkipMetric(@Nonnull final SkipScenePmetMetrics metrics) {
        // No null check is made here. When the flag is on, metrics sits after the colon in the
        // name parameters and no value parameter is added.
        if (!mIsSkipSceneReportingEnabled) {
            return;
        }

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.SKIP_ELEMENT_METRICS)
                .addNameParameters(ImmutableList.of(Separator.COLON, metrics))
                .report();
    }

    /**
     * Report {@link PlaybackVoiceControls}.
     */
    public void reportPlaybackVoiceControlEvent(@Nonnull final PlaybackVoiceControls playbackVoiceControls) {
        Preconditions.checkNotNull(playbackVoiceControls, "playbackVoiceControls");

        // The voice-control metric is the only value parameter, with no flag gating it.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_VOICE_CONTROL, false)
                .addValueParameter(playbackVoiceControls)
                .report();
    }

    public void reportRapidRecapSlateCounterMetric(@Nonnull final SlateMetric slateMetric, @Nonnull  final ReportableString slateType ) {
        // The flag is tested before the null checks, so with rapid recap reporting off, null
        // arguments are accepted and ignored.
        if (!mIsRapidRecapMetricsPmetReportingEnabled) {
            return;
        }
        Preconditions.checkNotNull(slateMetric, "metric");
        Preconditions.checkNotNull(slateType, "slateType");

        // The slate metric goes into the name after the colon, and the slate type is the value
        // parameter.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.SLATE_METRICS, false)
                .addNameParameters(ImmutableList.of(Separator.COLON, slateMetric))
                .addValueParameter(slateType)
                .report();
    }

    public void reportRapidRecapCounterMetric(@Nonnull final RapidRecapMetrics metric) {
        Preconditions.checkNotNull(metric, "metric");

        // Checked after the null check, so a null metric throws even while rapid recap reporting
        // is off.
        if (!mIsRapidRecapMetricsPmetReportingEnabled) {
            return;
        }

        // The metric becomes the only value parameter of the RAPID_RECAP_METRICS counter.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.RAPID_RECAP_METRICS, false)
                .addValueParameter(metric)
                .report();
    }

    public void reportSlateMetric(@Nonnull final RapidRecapMetrics metric) {
        Preconditions.checkNotNull(metric, "metric");

        if (!mIsRapidRecapMetricsPmetReportingEnabled) {
            return;
        }

        // Sends to the same RAPID_RECAP_METRICS counter, behind the same flag, as
        // reportRapidRecapCounterMetric.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.RAPID_RECAP_METRICS, false)
                .addValueParameter(metric)
                .report();
    }

    public void reportRapidRecapTimerMetric(@Nonnull final MetricParameter metric, final long duration) {
        // With rapid recap reporting off, this returns before the null check, so a null metric is
        // ignored.
        if (!mIsRapidRecapMetricsPmetReportingEnabled) {
            return;
        }
        Preconditions.checkNotNull(metric, "metric");

        // A timer under the RAPID_RECAP metric name, with the metric's reportable string as the
        // only dimension and duration as its value.
        DurationMetric durationMetric = new DurationMetric(PlaybackPmetMetric.RAPID_RECAP.getMetricName(),
                ImmutableList.of(metric.toReportableString()), duration, PlaybackPmetMetric.RAPID_RECAP.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    public void reportRapidRecapSlateTimerMetric(@Nonnull final SlateMetric slateMetric, final long duration, @Nonnull  final ReportableString slateType) {
        if (!mIsRapidRecapMetricsPmetReportingEnabled) {
            return;
        }
        Preconditions.checkNotNull(slateMetric, "metric");
        Preconditions.checkNotNull(slateType, "slateType");

        // The name is the RAPID_RECAP name, the colon separator's reportable string, then the
        // slate metric's string form from concatenation. The single dimension is "SlateType:"
        // followed by the slate type's reportable string.
        final String metricName = PlaybackPmetMetric.RAPID_RECAP.getMetricName() + Separator.COLON.toReportableString() + slateMetric;
        final String slateTypeStr = "SlateType" + ":" + slateType.toReportableString();

        DurationMetric durationMetric = new DurationMetric(metricName,
                ImmutableList.of(slateTypeStr), duration, PlaybackPmetMetric.RAPID_RECAP.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    public void reportCardStitchingMetrics(@Nonnull final CardStitchingMetrics metric) {
        // The null check comes before the flag. The metric then follows the colon in the name
        // parameters, with no value parameter.
        Preconditions.checkNotNull(metric, "metric");

        if (!mIsCardStitchingReportingEnabled) {
            return;
        }

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.CARD_STITCHING_METRICS)
                .addNameParameters(ImmutableList.of(Separator.COLON, metric))
                .report();
    }

    /**
     * Report fragment URL resolution errors.
     */
    public void reportFragmentURLResolutionErrorMetrics(@Nonnull final ReportableString reportableString) {
        Preconditions.checkNotNull(reportableString, "metric");

        // The null check comes before the flag. The error string follows the colon in the name
        // parameters.
        if (!mIsFragmentURLResolutionErrorsPmetReportingEnabled) {
            return;
        }

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_FRAGMENT_URL_RESOLUTION_ERROR)
                .addNameParameters(ImmutableList.of(Separator.COLON, reportableString))
                .report();
    }

    /**
     * Report memory utilization metrics.
     */
    public void reportMemoryUtilizationEvents(@Nonnull final ContentTypePivot contentTypePivot) {
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        // Native heap sizes are ints in bytes. A non-positive maximum skips all three native
        // metrics, leaving only the Java heap figures below.
        int nativeHeapMaxSizeInBytes = mDeviceResources.getNativeHeapMaxSizeInBytes();
        if (nativeHeapMaxSizeInBytes > 0) {
            int nativeHeapUsedInBytes = mDeviceResources.getNativeHeapUsedSizeInBytes();
            // Used native heap is sent only when positive, but the allocated size below is sent
            // whenever the maximum is positive.
            if (nativeHeapUsedInBytes > 0) {
                // Every memory timer has the dimensions "Counter" and "ContentType:" plus the
                // pivot's string form. Its value is the byte count converted to megabytes by
                // DataUnit and cast to long.
                DurationMetric nhu = new DurationMetric(
                        PlaybackPmetMetric.NATIVE_HEAP_USED.getMetricName(),
                        ImmutableList.of("Counter", "ContentType:" + contentTypePivot),
                        (long) DataUnit.BYTES.toMegaBytes((long) nativeHeapUsedInBytes),
                        PlaybackPmetMetric.NATIVE_HEAP_USED.getMinervaEventData());
                Profiler.reportTimerMetric(nhu);
            }
            DurationMetric nha = new DurationMetric(
                    PlaybackPmetMetric.NATIVE_HEAP_ALLOCATED.getMetricName(),
                    ImmutableList.of("Counter", "ContentType:" + contentTypePivot),
                    (long) DataUnit.BYTES.toMegaBytes((long) nativeHeapMaxSizeInBytes),
                    PlaybackPmetMetric.NATIVE_HEAP_ALLOCATED.getMinervaEventData());
            Profiler.reportTimerMetric(nha);
            // Dividing as a double keeps the fraction, whereas int division would yield 0 whenever
            // used is below max. For example, used 50,000,000 and max 200,000,000 give 0.25, times
            // 100 is 25. The long cast drops any remainder, so 99.7 becomes 99.
            long nhup = (long) ((nativeHeapUsedInBytes / (double) (nativeHeapMaxSizeInBytes)) * 100);
            // A zero or negative percentage, which includes every case where used was not
            // positive, is not sent.
            if (nhup > 0) {
                DurationMetric nhp = new DurationMetric(
                        PlaybackPmetMetric.PERCENT_NATIVE_HEAP_USED.getMetricName(),
                        ImmutableList.of("Counter", "ContentType:" + contentTypePivot),
                        nhup,
                        PlaybackPmetMetric.PERCENT_NATIVE_HEAP_USED.getMinervaEventData());
                Profiler.reportTimerMetric(nhp);
            }
        }
        long allocatedJavaHeapInBytes = mRuntime.totalMemory();
        // Used Java heap is totalMemory minus freeMemory from the same Runtime. For example,
        // 64,000,000 total and 16,000,000 free give 48,000,000 bytes used.
        long usedJavaHeapInBytes = (allocatedJavaHeapInBytes - mRuntime.freeMemory());
        if (usedJavaHeapInBytes > 0) {
            DurationMetric jhu = new DurationMetric(
                    PlaybackPmetMetric.JAVA_HEAP_USED.getMetricName(),
                    ImmutableList.of("Counter", "ContentType:" + contentTypePivot),
                    (long) DataUnit.BYTES.toMegaBytes(usedJavaHeapInBytes),
                    PlaybackPmetMetric.JAVA_HEAP_USED.getMinervaEventData());
            Profiler.reportTimerMetric(jhu);
        }
        // Allocated Java heap is totalMemory itself and is sent independently of the used check
        // above.
        if (allocatedJavaHeapInBytes > 0) {
            DurationMetric jha = new DurationMetric(
                    PlaybackPmetMetric.JAVA_HEAP_ALLOCATED.getMetricName(),
                    ImmutableList.of("Counter", "ContentType:" + contentTypePivot),
                    (long) DataUnit.BYTES.toMegaBytes(allocatedJavaHeapInBytes),
                    PlaybackPmetMetric.JAVA_HEAP_ALLOCATED.getMinervaEventData());
            Profiler.reportTimerMetric(jha);
        }
    }

    /**
     * Report content store changes that happened during playback for the provided {@link ContentTypePivot} and
     * {@link ContentStoreType}
     */
    public void reportContentStoreTypeMetric(@Nonnull final ContentTypePivot contentTypePivot, @Nonnull final ContentStoreType storeType) {
        Preconditions.checkNotNull(contentTypePivot, "contentType");
        Preconditions.checkNotNull(storeType, "storeType");

        // The store type follows the colon in the name, and the content type is the value
        // parameter. No flag gates this counter.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_CONTENT_STORE)
                .addNameParameters(ImmutableList.of(Separator.COLON, storeType))
                .addValueParameter(contentTypePivot)
                .report();
    }

    /**
     * Report a Timer metric.
     */
    public void reportTimerMetric(@Nonnull final PlaybackPmetMetric pmetMetric,
                                  @Nullable final String timerSuffix,
                                  final long value,
                                  @Nonnull final ContentTypePivot contentTypePivot,
                                  @Nullable final String cdn, @Nullable final String origin, @Nullable final String titleId) {
        Preconditions.checkNotNull(pmetMetric, "metric");
        Preconditions.checkNotNull(contentTypePivot, "contentType");

        // The timer name is the metric name, plus ':' and the suffix when one is given. For
        // example, suffix "Start" appends ":Start", while a null suffix leaves the name unchanged.
        // This first timer is sent for every content type.
        DurationMetric durationMetric = new DurationMetric(
                String.format(Locale.US, "%s%s",
                        pmetMetric.getMetricName(),
                        (timerSuffix != null) ? ":" + timerSuffix : ""),
                ImmutableList.of("Counter", "ContentType:" + contentTypePivot),
                value,
                pmetMetric.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);

        // The CDN/origin timer is sent for LIVE only. Unlike the counter helper, this path never
        // reads the VOD origin flag. The name is rebuilt the same way as above.
        if (mIsPmetReportingCdnOriginPivotsEnabled && contentTypePivot == ContentTypePivot.LIVE) {
            final String metricName = String.format("%s%s", pmetMetric.getMetricName(),
                            (timerSuffix != null) ? ":" + timerSuffix : "");
            // The dimensions are "CDN:" and "Origin:", each followed by the reportable string of a
            // pivot built from the possibly null cdn or origin.
            DurationMetric cdnOriginMetric = new DurationMetric(
                    metricName,
                    ImmutableList.of("CDN:" + new CdnPivot(cdn).toReportableString(),
                            "Origin:" + new OriginPivot(origin).toReportableString()),
                    value,
                    pmetMetric.getMinervaEventData());
            Profiler.reportTimerMetric(cdnOriginMetric);

            // The title-id timer also needs the secondary flag and a non-null, allowlisted title
            // id. The title pivot's reportable string is appended straight after the name and
            // optional suffix. The dimensions are the content type's reportable string, then CDN
            // and origin.
            if (mIsPmetReportingSecondaryMetricsTitleIdPivotEnabled && titleId != null
                    && mTitleIdPivotsAllowlist.contains(titleId)) {
                final String titleIdMetricName = String.format("%s%s%s", pmetMetric.getMetricName(),
                        (timerSuffix != null) ? ":" + timerSuffix : "", new TitleIdPivot(titleId, mTitleIdPivotsAllowlist).toReportableString());
                DurationMetric titleIdMetric = new DurationMetric(
                        titleIdMetricName,
                        ImmutableList.of(contentTypePivot.toReportableString(),
                                "CDN:" + new CdnPivot(cdn).toReportableString(), "Origin:" + new OriginPivot(origin).toReportableString()),
                        value,
                        pmetMetric.getMinervaEventData());
                Profiler.reportTimerMetric(titleIdMetric);
            }
        }
    }

    /**
     * Report a Miro carousel timer metric.
     *
     * @param metrics the timer metric type to record.
     * @param value the duration to record.
     */
    public void reportMiroCarouselTimerMetric(@Nonnull final MiroCarouselMetrics.MiroCarouselTimerMetrics metrics,
                                              final long value) {
        Preconditions.checkNotNull(metrics, "metrics");

        // A timer with the carousel metric's reportable string as its only dimension. It has no
        // flag and reports the value unchanged.
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.MIRO_CAROUSEL.getMetricName(),
                ImmutableList.of(String.format(Locale.US, "%s", metrics.toReportableString())),
                value,
                PlaybackPmetMetric.MIRO_CAROUSEL.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report a Miro carousel counter metric.
     *
     * @param metrics Carousel related events.
     */
    public void reportMiroCarouselCounterMetric(@Nonnull final MiroCarouselMetrics.MiroCarouselCounterMetrics metrics) {
        Preconditions.checkNotNull(metrics, "metrics");
        // The carousel counter metric is the only value parameter, with no flag gating it.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.MIRO_CAROUSEL_COUNTER, false)
                .addValueParameter(metrics)
                .report();
    }

    /**
     * Report a time hop carousel counter metric.
     */
    public void reportTimeHopCarouselCounterMetric(@Nonnull final TimeHopCarouselMetrics.TimeHopCarouselCounterMetrics metrics) {
        Preconditions.checkNotNull(metrics, "metrics");
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.TIME_HOP_CAROUSEL_COUNTER, false)
                .addValueParameter(metrics)
                .report();
    }

    /**
     * No null check and no flag. The cache metric's reportable string is the only dimension.
     */
    public void reportCardCacheTimerMetric(@Nonnull final CardCacheMetrics.CardCacheTimerMetrics metric,
                                           final long value) {
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.CARD_CACHE_TIMER.getMetricName(),
                ImmutableList.of(String.format(Locale.US, "%s", metric.toReportableString())),
                value,
                PlaybackPmetMetric.CARD_CACHE_TIMER.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    public void reportCardCacheCounterMetric(@Nonnull final CardCacheMetrics.CardCacheCounterMetrics metric,
                                             final int increments) {
        // The counter's increment is set to increments, so one call can add several occurrences at
        // once.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.CARD_CACHE_COUNTER, false)
                .addValueParameter(metric)
                .setIncrementValue(increments)
                .report();
    }

    /**
     * This ContentType is the manifest type from another package, not the imported ContentType
     * used by reportBitrate. The value is a byte count converted to megabytes and cast to long.
     */
    public void reportCardCacheSizeMetric(final com.amazon.avod.content.smoothstream.manifest.ContentType contentType,
                                          final long value) {
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.CARD_CACHE_SIZE.getMetricName(),
                ImmutableList.of(String.format(Locale.US, "%s", contentType.toReportableString())),
                (long) DataUnit.BYTES.toMegaBytes(value),
                PlaybackPmetMetric.CARD_CACHE_SIZE.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report the time it took to fetch an image with an image downloader strategy.
     *
     * @param metrics the timer metric type to record.
     * @param imageDownloaderStrategy used to download the trickplay images.
     * @param value the duration to record.
     */
    public void reportImageDownloaderTimerMetric(@Nonnull final LiveTrickplayMetrics.ImageDownloaderTimerMetrics metrics,
                                                 @Nonnull final String imageDownloaderStrategy,
                                                 final long value) {
        Preconditions.checkNotNull(metrics, "imageDownloaderTimerMetrics");
        Preconditions.checkNotNull(imageDownloaderStrategy, "imageDownloaderStrategy");
        // The single dimension joins strategy and metric as "strategy:metric". For example,
        // strategy "S" and metric string "M" give "S:M".
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.IMAGE_DOWNLOADER.getMetricName(),
                ImmutableList.of(imageDownloaderStrategy + ":" + metrics.toReportableString()),
                value,
                PlaybackPmetMetric.IMAGE_DOWNLOADER.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report an image downloader counter metric, split by the downloading strategy.
     *
     * @param metrics              Image downloader related events.
     * @param downloadingStrategy  name of the strategy used.
     * @param increments           The number of increments for which event occurred.
     */
    public void reportImageDownloaderCounterMetric(@Nonnull final LiveTrickplayMetrics.ImageDownloaderCounterMetrics metrics,
                                                   @Nonnull final String downloadingStrategy, final long increments) {
        Preconditions.checkNotNull(metrics, "imageDownloaderCounterMetrics");
        Preconditions.checkNotNull(downloadingStrategy, "imageDownloaderStrategy");
        // The match is exact and case-sensitive. Only "MULTIPASS" goes to the multipass counter,
        // and every other name, including "multipass", is counted as serial. Both branches apply
        // increments the same way.
        if (downloadingStrategy.equals("MULTIPASS")) {
            new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.IMAGE_DOWNLOADER_MULTIPASS, false)
                    .addValueParameter(metrics)
                    .setIncrementValue(increments)
                    .report();
        } else {
            new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.IMAGE_DOWNLOADER_SERIAL, false)
                    .addValueParameter(metrics)
                    .setIncrementValue(increments)
                    .report();
        }
    }

    /**
     * Report the time it took to load the image while using Live Trickplay feature.
     *
     * @param metrics the timer metric type to record.
     * @param trickplayEventType the trickplay event type.
     * @param value the duration to record.
     */
    public void reportLiveTrickplayTimerMetric(@Nonnull final LiveTrickplayMetrics.LiveTrickplayTimerMetrics metrics,
                                               @Nonnull final String trickplayEventType, final long value) {
        Preconditions.checkNotNull(metrics, "liveTrickplayTimerMetrics");
        Preconditions.checkNotNull(trickplayEventType, "trickplayEventType");
        // The single dimension is the trickplay event type, a colon, then the metric's reportable
        // string.
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.LIVE_TRICKPLAY.getMetricName(),
                ImmutableList.of(trickplayEventType + ":" + metrics.toReportableString()),
                value,
                PlaybackPmetMetric.LIVE_TRICKPLAY.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report the continuous playback counters.
     *
     * @param continuousPlayMetrics the continuous play event to record.
     * @param contentType the content type pivot for which the event is recorded.
     *
     * @throws NullPointerException if {@code continuousPlayMetrics} or {@code contentType} is null
     */
    public void reportContinuousPlayMetrics(@Nonnull final ContinuousPlayMetrics continuousPlayMetrics,
                                            @Nonnull final ContentTypePivot contentType) {
        Preconditions.checkNotNull(continuousPlayMetrics, "continuousPlayMetrics");
        Preconditions.checkNotNull(contentType, "contentType");

        // This overload counts an event, with the play metric after the colon and the content type
        // as value. The long overload below records a timer instead, and the second argument's
        // type decides which one runs.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.CONTINUOUS_PLAY)
                .addNameParameters(ImmutableList.of(Separator.COLON, continuousPlayMetrics))
                .addValueParameter(contentType)
                .report();
    }

    /**
     * Report a continuous playback timer metric.
     *
     * @throws NullPointerException if {@code continuousPlayMetrics} is null
     */
    public void reportContinuousPlayMetrics(@Nonnull final ContinuousPlayMetrics continuousPlayMetrics,
                                            final long value) {
        Preconditions.checkNotNull(continuousPlayMetrics, "continuousPlayMetrics");

        // A timer under CONTINUOUS_PLAY, with the event's reportable string as its only dimension.
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.CONTINUOUS_PLAY.getMetricName(),
                ImmutableList.of(String.format(Locale.US, "%s", continuousPlayMetrics.toReportableString())),
                value,
                PlaybackPmetMetric.CONTINUOUS_PLAY.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report no. of dropped frames and skipped frames.
     */
    public void reportTotalDroppedFramesMetric(final int droppedFrames, final int skippedFrames,
                                               final String rendererScheme, final String drmScheme,
                                               final UpscalerStatistics upscalerStats) {
        Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        Preconditions.checkNotNull(drmScheme, "drmScheme");

        // Builds the dimensions shared by both timers: Counter, RendererDrm:renderer_drm, and
        // Upscaler:ON or OFF by whether stats were given. UpscalerPath is added only when the
        // stats name a last rendered device type. For renderer "A", DRM "B" and no stats, the list
        // is Counter, RendererDrm:A_B, Upscaler:OFF.
        ImmutableList.Builder<String> names = new ImmutableList.Builder<>();
        names.add("Counter");
        names.add(String.format(Locale.US, "RendererDrm:%s_%s", rendererScheme, drmScheme));
        names.add("Upscaler:" + (upscalerStats == null ? "OFF" : "ON"));
        if (upscalerStats != null) {
            String lastPath = upscalerStats.getLastRenderedDeviceType();
            if (lastPath != null) {
                names.add("UpscalerPath:" + lastPath);
            }
        }

        // The same builder is built twice, so the dropped-frame and skipped-frame timers carry
        // identical dimensions. The int frame counts widen to the long value.
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.TOTAL_DROPPED_FRAMES.getMetricName(),
                names.build(), droppedFrames, PlaybackPmetMetric.TOTAL_DROPPED_FRAMES.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
        durationMetric = new DurationMetric(
                PlaybackPmetMetric.TOTAL_SKIPPED_FRAMES.getMetricName(),
                names.build(), skippedFrames, PlaybackPmetMetric.TOTAL_SKIPPED_FRAMES.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report a TTFF trace timer metric.
     *
     * @param metrics the lifecycle profiler metric to record.
     * @param value the duration to record.
     */
    public void reportTtffTracesTimerMetric(@Nonnull final LifecycleProfilerMetrics metrics, final long value) {
        // No null check on metrics. Its reportable string is the only dimension, and the value is
        // reported unchanged.
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.TTFF_TRACE.getMetricName(),
                ImmutableList.of(metrics.toReportableString()),
                value,
                PlaybackPmetMetric.TTFF_TRACE.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report a TTFF trace timer metric under the metric name of the given content type.
     *
     * @param metrics the lifecycle profiler metric to record.
     * @param value the duration to record.
     * @param pivot category of content
     */
    public void reportTtffTracesTimerMetricByContentType(@Nonnull final LifecycleProfilerMetrics metrics,
                                                         final long value, @Nonnull final ContentTypePivot pivot) {
        Preconditions.checkNotNull(pivot, "contentTypePivot");
        String metricName;
        // LIVE and RECAP get their own names, while VOD and any other pivot fall back to the VOD
        // name. The event data always comes from TTFF_TRACE, whichever name is chosen.
        switch (pivot) {
            case LIVE:
                metricName = PlaybackPmetMetric.LIVE_TTFF_TRACE.getMetricName();
                break;
            case RECAP:
                metricName = PlaybackPmetMetric.RECAP_TTFF_TRACE.getMetricName();
                break;
            default:
                metricName = PlaybackPmetMetric.VOD_TTFF_TRACE.getMetricName();
                break;
        }
        DurationMetric durationMetric = new DurationMetric(
                metricName,
                ImmutableList.of(metrics.toReportableString()),
                value,
                PlaybackPmetMetric.TTFF_TRACE.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report native upscaler time taken on a given frame.
     */
    public void reportUpscaleTimePerFrameMetric(long millis) {
        // One flag gates every upscaler report below. The timer carries only the "Counter"
        // dimension.
        if (!mIsUpscalerPmetReportingEnabled) {
            return;
        }
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.UPSCALER_TIME_PER_FRAME.getMetricName(),
                ImmutableList.of("Counter"),
                millis,
                PlaybackPmetMetric.UPSCALER_TIME_PER_FRAME.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report percentage of frames upscaled.
     */
    public void reportUpscaledPercentTimerMetric(float percent) {
        if (!mIsUpscalerPmetReportingEnabled) {
            return;
        }
        // The float percent is cast to long, which truncates toward zero: 87.9 becomes 87 and 0.5
        // becomes 0.
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.UPSCALED_PERCENT.getMetricName(),
                ImmutableList.of("Counter"),
                (long)percent,
                PlaybackPmetMetric.UPSCALED_PERCENT.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report native upscaler 1-time average stats.
     */
    public void reportAverageUpscaleFactorMetric(long averageAsPercent) {
        if (!mIsUpscalerPmetReportingEnabled) {
            return;
        }
        // The value is passed through unchanged, with only the "Counter" dimension.
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.UPSCALER_AVERAGE_UPSCALE_FACTOR.getMetricName(),
                ImmutableList.of("Counter"),
                averageAsPercent,
                PlaybackPmetMetric.UPSCALER_AVERAGE_UPSCALE_FACTOR.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report the upscaler status.
     */
    public void reportUpscalerStatusMetric(@Nonnull final UpscalerStatus upscalerStatus) {
        // The flag is tested before the null check, so with upscaler reporting off, a null status
        // is accepted and ignored.
        if (!mIsUpscalerPmetReportingEnabled) {
            return;
        }
        Preconditions.checkNotNull(upscalerStatus, "upscalerStatus");
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.UPSCALER_STATUS_METRICS, false)
                .addValueParameter(upscalerStatus)
                .report();
    }

    /**
     * Report the type of Upscaler device.
     */
    public void reportUpscalerDeviceTypeMetric(@Nonnull final UpscalerDeviceType upscalerDeviceType) {
        // Same ordering as the status report: a null device type is ignored when the flag is off
        // and rejected when it is on.
        if (!mIsUpscalerPmetReportingEnabled) {
            return;
        }
        Preconditions.checkNotNull(upscalerDeviceType, "upscalerDeviceType");
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.UPSCALER_DEVICE_TYPE, false)
                .addValueParameter(upscalerDeviceType)
                .report();
    }

    /**
     * Report an audio track recovery event.
     */
    public void reportAudioTrackRecovery() {
        if (!mIsAudioTrackRecoveryReportingEnabled) {
            return;
        }
        // A plain counter with no parameters, sent once per call while the flag is on.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.AUDIO_TRACK_RECOVERY)
                .report();
    }

    /**
     * Report an audio track change event.
     */
    public void reportAudioTrackChangeEvent(ContentTypeForReporting contentTypeForReporting) {
        if (!mIsAudioTrackChangeEventReportingEnabled) {
            return;
        }
        // contentTypeForReporting is not null-checked. It is the only value parameter.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.AUDIO_TRACK_CHANGE, false)
                .addValueParameter(contentTypeForReporting)
                .report();
    }

    /**
     * Report a cache operation timer metric.
     */
    public void reportCacheOperationTimerMetric(@Nonnull WhisperCacheMetrics.CacheOperation cacheOperationTimerMetric,
                                                final long value) {
        // The null check comes before the flag, so null is rejected even while cache operation
        // reporting is off. The cache status and eviction reports below keep the same order.
        Preconditions.checkNotNull(cacheOperationTimerMetric, "cacheOperationTimerMetric");
        if (!mIsCacheOperationPmetReportingEnabled) {
            return;
        }
        // The operation's reportable string is the only dimension, and the value is reported
        // unchanged.
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.CACHE_OPERATION.getMetricName(),
                ImmutableList.of(cacheOperationTimerMetric.toReportableString()),
                value,
                PlaybackPmetMetric.CACHE_OPERATION.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report a cache status timer metric.
     */
    public void reportCacheStatusTimerMetric(@Nonnull WhisperCacheMetrics.CacheStatus cacheStatusTimerMetric,
                                             final long value) {
        Preconditions.checkNotNull(cacheStatusTimerMetric, "cacheStatusTimerMetric");
        if (!mIsCacheStatusPmetReportingEnabled) {
            return;
        }
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.CACHE_STATUS.getMetricName(),
                ImmutableList.of(cacheStatusTimerMetric.toReportableString()),
                value,
                PlaybackPmetMetric.CACHE_STATUS.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report a cache eviction timer metric, pivoted by the eviction reason.
     */
    public void reportCacheEvictionTimerMetric(@Nonnull WhisperCacheMetrics.CacheEviction evictionReason,
                                               final long value) {
        Preconditions.checkNotNull(evictionReason, "evictionReason");
        if (!mIsCacheEvictionPmetReportingEnabled) {
            return;
        }
        DurationMetric durationMetric = new DurationMetric(
                PlaybackPmetMetric.CACHE_EVICTION.getMetricName(),
                ImmutableList.of(evictionReason.toReportableString()),
                value,
                PlaybackPmetMetric.CACHE_EVICTION.getMinervaEventData());
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Report the metrics to Pmet.
     */
    public void reportPresentationMetrics(@Nonnull final PresentationMetrics metric) {
        Preconditions.checkNotNull(metric, "metric");

        // The presentation metric is the only value parameter, and no flag gates it.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_PRESENTATION_TYPE_METRICS, false)
                .addValueParameter(metric)
                .report();

    }

    /**
     * Report the metrics to Pmet.
     */
    public void reportInPlaybackRatingEvent(@Nonnull final InPlaybackRatingMetrics metrics) {
        Preconditions.checkNotNull(metrics, "metrics");

        // The rating metric is the only value parameter, and no flag gates it.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_RATING, false)
                .addValueParameter(metrics)
                .report();
    }

    /**
     * Report the metrics to Pmet.
     */
    public void reportDownloadMetric(@Nonnull final DownloadPmetMetrics metrics) {
        // Only the flag is checked. metrics is not null-checked and is placed after the colon in
        // the name.
        if (!mIsDownloadsMetricsReportingEnabled) {
            return;
        }

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.DOWNLOADS_METRICS)
                .addNameParameters(ImmutableList.of(Separator.COLON, metrics))
                .report();
    }

    /**
     * Report heartbeat counters pivoted by bookmark type and session token status.
     */
    public void reportHeartbeatWithSessionToken(final @Nonnull SessionTokenHeartbeatMetrics.BookmarkType bookmarkType,
            final @Nonnull SessionTokenHeartbeatMetrics.TokenStatus tokenStatus, final @Nullable Long skippedHeartbeatCount) {
        // One heartbeat is counted per call, with the bookmark type in the name and the token
        // status as value. No flag gates it, and neither enum argument is null-checked.
        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_SESSION_TOKEN_HEARTBEAT_COUNTER, false)
                .addNameParameters(ImmutableList.of(Separator.COLON, bookmarkType))
                .addValueParameter(tokenStatus)
                .report();

        /* Capture the number of skipped heartbeats if we skipped any. */
        if (skippedHeartbeatCount != null) {
            // A second counter with the same name and value parameters is incremented by
            // skippedHeartbeatCount. Because only null is excluded, a count of zero is still sent
            // with an increment of 0.
            new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.PLAYBACK_SESSION_TOKEN_HEARTBEAT_TOTAL_SKIPPED, false)
                    .addNameParameters(ImmutableList.of(Separator.COLON, bookmarkType))
                    .addValueParameter(tokenStatus)
                    .setIncrementValue(skippedHeartbeatCount)
                    .report();
        }
    }

    /**
     * Report VOD ad beacon metrics.
     * @param vodAdBeaconMetrics the VOD ad beacon metric
     */
    public void reportVODAdBeaconMetrics(@Nonnull final ReportableString vodAdBeaconMetrics) {
        // The null check comes first, then the ad beacon flag. The metric follows the colon in the
        // name parameters.
        Preconditions.checkNotNull(vodAdBeaconMetrics, "metric");

        if (!mIsVODAdBeaconReportingEnabled) {
            return;
        }

        new ValidatedCounterMetricBuilder(EnumeratedPlaybackPmetMetrics.VOD_AD_BEACON_METRICS)
                .addNameParameters(ImmutableList.of(Separator.COLON, vodAdBeaconMetrics))
                .report();
    }
}
