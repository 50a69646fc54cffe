/*
 * Gathers the Android player's tunable settings (timeouts, polling intervals, buffer sizes,
 * error-code name sets and feature switches) into one object. Each setting is registered in the
 * constructor under a string key with a default value, using the factory methods inherited from
 * MediaConfigBase. Most callers read through the shared INSTANCE. Every getter calls getValue on
 * its holder at call time instead of caching a result, and some turn plain millisecond integers
 * into TimeSpan values. Two getters combine their flag with outside state: one with the beta build
 * check and one with a weblab treatment. All holders are final and assigned only in the
 * constructor, so this class has no setters.
 */
package com.amazon.avod.playback.player;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.util.BetaConfigProvider;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Config used by the Player for Android
 */
public class PlaybackConfig extends MediaConfigBase {

    /**
     * Shared instance built when the class loads. The constructor is public, so a separate
     * instance can still be made, but it is built from the same keys and defaults.
     */
    public static final PlaybackConfig INSTANCE = new PlaybackConfig();

    /**
     * Stored as a plain integer count of milliseconds; getRenderedTimeCheckIntervalMillis wraps it
     * in a TimeSpan on each call.
     */
    private final ConfigurationValue<Integer> mRenderedTimeCheckIntervalMillis;
    private final ConfigurationValue<Boolean> mIsRendererActivityWatchdogEnabled;
    /**
     * Integer milliseconds, unlike the TimeConfigurationValue fields below; the getter converts
     * it, so the default of 250 comes back as a 250 ms TimeSpan.
     */
    private final ConfigurationValue<Integer> mRealtimeDriftThresholdMillis;
    private final ConfigurationValue<Integer> mVideoRegionChangeInterpolationTimeMillis;
    /**
     * Start and continue thresholds are separate integers so playback can demand far more buffered
     * native data to begin (2000 ms by default) than to keep going (50 ms).
     */
    private final ConfigurationValue<Integer> mNativeBufferRequiredForStartPlaybackInMs;
    private final ConfigurationValue<Integer> mNativeBufferRequiredForContinueInMs;
    private final ConfigurationValue<Integer> mConsecutiveLowFpsIntervalsRequired;
    /**
     * The four audit ping codes are raw integers passed through unchanged; their defaults are 1,
     * 3, 0 and 1, and nothing here checks that they differ.
     */
    private final ConfigurationValue<Integer> mAuditPingStartCode;
    private final ConfigurationValue<Integer> mAuditPingStopCode;
    private final ConfigurationValue<Integer> mAuditPingUooStatusOptInCode;
    private final ConfigurationValue<Integer> mAuditPingUooStatusOptOutCode;
    private final ConfigurationValue<Boolean> mIsAuditPingEnabled;
    private final ConfigurationValue<Boolean> mIsRendererBufferStatsEnabled;
    private final ConfigurationValue<Boolean> mIsAVSyncStatsReportingEnabled;
    private final ConfigurationValue<Boolean> mIsDrmSystemBusyRecoveryEnabled;
    /**
     * TimeConfigurationValue fields already yield a TimeSpan, so their getters return getValue
     * directly with no unit conversion.
     */
    private final TimeConfigurationValue mSeekTriggerProximityThreshold;
    private final TimeConfigurationValue mRendererInitializeSleep;
    private final TimeConfigurationValue mRendererInitializeTimeout;
    private final TimeConfigurationValue mRendererUpdateStatisticsInterval;
    private final TimeConfigurationValue mTimeToRenderBeforePostingResume;
    private final TimeConfigurationValue mRendererTerminationTimeout;
    private final TimeConfigurationValue mRendererInactivityThreshold;
    private final ConfigurationValue<Boolean> mPauseDownloadWhileStreaming;
    private final TimeConfigurationValue mTimeWindowStartThreshold;
    private final ConfigurationValue<Boolean> mRendererReuseEnabled;
    private final ConfigurationValue<Boolean> mShouldUseRunningTasksNotOnThread;
    /**
     * Set of error-code name strings; the defaults are the external code names of one license
     * error and two renderer decryption errors.
     */
    private final ConfigurationValue<Set<String>> mLicenseFailureErrorStrings;
    /**
     * Same form as the license set, defaulting to the external code names of three content errors.
     */
    private final ConfigurationValue<Set<String>> mCardCacheFailureErrorStrings;
    private final ConfigurationValue<Boolean> mShouldUseWidevineForTnf;
    private final ConfigurationValue<Boolean> mShouldForceOmxForTnf;
    private final ConfigurationValue<Boolean> mShouldRestartOnCorruptFragment;
    private final ConfigurationValue<Boolean> mShouldForceMediaCodecMediaDrmForTnf;
    private final ConfigurationValue<Boolean> mCanDisableCache;
    private final ConfigurationValue<Boolean> mCanDisableDownloads;
    private final TimeConfigurationValue mSurfaceCreationTimeout;
    private final TimeConfigurationValue mSurfaceCreationTimeoutForQuickClips;
    /**
     * Float multiplier, default 2.0, that sits next to the time-window start threshold, its enable
     * flag and its 60000 ms maximum.
     */
    private final ConfigurationValue<Float> mExponentialTimeWindowStartFactor;
    private final ConfigurationValue<Boolean> mIsExponentialTimeWindowStartThresholdEnabled;
    private final TimeConfigurationValue mTimeWindowStartMaxThreshold;
    private final ConfigurationValue<Boolean> mShouldReportStreamMetaData;
    private final ConfigurationValue<Boolean> mIsOutputDisplayChangeSupported;
    private final TimeConfigurationValue mPlaybackStateMachineTickInterval;
    private final ConfigurationValue<Integer> mNativeAudioBufferSizeMb;
    private final ConfigurationValue<Integer> mNativeAvcVideoBufferSizeMb;
    private final ConfigurationValue<Integer> mNativeHevcVideoBufferSizeMb;
    private final TimeConfigurationValue mPlaybackStatusEventIntervalMillis;
    private final ConfigurationValue<Boolean> mNonFrameAccurateAspectRatioHandlingEnabled;
    private final ConfigurationValue<Boolean> mShouldAppendTelevisionUiModeToTvClient;
    private final ConfigurationValue<Boolean> mHackForceIntoTelevisionModeOnPipSupportedPlaybackActivity;
    private final ConfigurationValue<Boolean> mShouldReportManifestFeatureToREX;
    private final ConfigurationValue<Boolean> mShouldDisableDolbyForAutoPlay;
    private final ConfigurationValue<Boolean> mShouldIncludeAvailabilityStartTimeForLiveStreamsSeek;
    private final ConfigurationValue<Boolean> mShouldLowerQualityOnAutoPlay;
    /**
     * Enum-typed setting; the constructor passes the enum class so the configured value can be
     * read as a MediaQuality constant.
     */
    private final ConfigurationValue<MediaQuality> mMediaQualityForAutoPlay;
    private final ConfigurationValue<Boolean> mShouldPrewarmRenderer;
    private final ConfigurationValue<Boolean> mShouldCancelPrsRequestOnPrepareStreamingResourcesAbort;
    private final ConfigurationValue<Boolean> mShouldEnableTokenExchange;
    /**
     * Holds SeekCause constant names as strings, not enum values, so callers compare against
     * name() results.
     */
    private final ConfigurationValue<Set<String>> mSeekCausesUsingExactSeekPosition;
    private final ConfigurationValue<Boolean> mShouldPauseDownloadWhileAutoplay;
    private final ConfigurationValue<Boolean> mUseFreshConsumptionIdForAuditPing;
    private final ConfigurationValue<Boolean> mReportPlaybackStartOnFirstFrameRender;

    /**
     * Each final field must be assigned exactly once here or the class will not compile. The key
     * strings, not the field names, decide which stored setting is read. Several keys do not match
     * their fields, such as the one ending in "_2" or those without the "playback_" prefix, so
     * keep each key exactly as it is when renaming a field.
     */
    public PlaybackConfig() {
        // The TimeUnit argument matches the "InMillis" key suffix; the default is given as a
        // TimeSpan of 4000 ms.
        mRendererInactivityThreshold = newTimeConfigurationValue("playback_rendererInactivityThresholdInMillis", TimeSpan.fromMilliseconds(4000), TimeUnit.MILLISECONDS);
        mRenderedTimeCheckIntervalMillis = newIntConfigValue("playback_RenderedTimeCheckIntervalMillis", 1000);
        mIsRendererActivityWatchdogEnabled = newBooleanConfigValue("playback_rendererActivityWatchdogEnabled", true);
        mRealtimeDriftThresholdMillis = newIntConfigValue("playback_RealtimeRendererDriftThresholdMillis", 250);
        mVideoRegionChangeInterpolationTimeMillis = newIntConfigValue("playback_VideoRegionChangeInterpolationTimeMillis", 300);
        // Underscore literal for 2000; this key and the next one have no "playback_" prefix,
        // unlike most others.
        mNativeBufferRequiredForStartPlaybackInMs = newIntConfigValue("NativeBufferRequiredForStartPlaybackInMs", 2_000);
        mNativeBufferRequiredForContinueInMs = newIntConfigValue("NativeBufferRequiredForContinueInMs", 50);
        mConsecutiveLowFpsIntervalsRequired = newIntConfigValue("playback_consecutiveLowFpsIntervalsRequired", 5);
        // The audit ping keys mention a ratings service, but the getters expose them only as
        // generic start and stop codes.
        mAuditPingStartCode = newIntConfigValue("playback_auditPingNielsenStartCode", 1);
        mAuditPingStopCode = newIntConfigValue("playback_auditPingNielsenStopCode", 3);
        mAuditPingUooStatusOptInCode = newIntConfigValue("playback_auditPingUooStatusOptInCode", 0);
        mAuditPingUooStatusOptOutCode = newIntConfigValue("playback_auditPingUooStatusOptOutCode", 1);
        mIsAuditPingEnabled = newBooleanConfigValue("playback_auditPingEnabled", true);
        mIsDrmSystemBusyRecoveryEnabled = newBooleanConfigValue("playback_isDrmSystemBusyRecoveryEnabled", true);
        mIsRendererBufferStatsEnabled = newBooleanConfigValue("playback_isRendererBufferStatsEnabled", true);
        mIsAVSyncStatsReportingEnabled = newBooleanConfigValue("playback_isAVSyncStatsReportingEnabled", true);
        mSeekTriggerProximityThreshold = newTimeConfigurationValue("playback_seekTriggerProximityThresholdInMillis", TimeSpan.fromMilliseconds(100), TimeUnit.MILLISECONDS);
        mRendererInitializeSleep = newTimeConfigurationValue("rendererInitializeSleepMS", TimeSpan.fromMilliseconds(50), TimeUnit.MILLISECONDS);
        // The default is written in seconds, 10, while the unit stays MILLISECONDS to match the
        // "MS" key suffix, so it equals 10000 ms.
        mRendererInitializeTimeout = newTimeConfigurationValue("rendererInitializeTimeoutMS", TimeSpan.fromSeconds(10), TimeUnit.MILLISECONDS);
        // Sixty seconds by default, the longest of the renderer intervals set here.
        mRendererUpdateStatisticsInterval = newTimeConfigurationValue("rendererUpdateStatisticsIntervalMS", TimeSpan.fromSeconds(60), TimeUnit.MILLISECONDS);
        mTimeToRenderBeforePostingResume = newTimeConfigurationValue("playback_timeRenderedBeforePostingResumeMS", TimeSpan.fromMilliseconds(100), TimeUnit.MILLISECONDS);
        mRendererTerminationTimeout = newTimeConfigurationValue("rendererTerminationTimeoutMS", TimeSpan.fromMilliseconds(3000), TimeUnit.MILLISECONDS);
        mCanDisableCache = newBooleanConfigValue("playback_canDisableCache", true);
        mCanDisableDownloads = newBooleanConfigValue("playback_canDisableDownloads", true);
        mPauseDownloadWhileStreaming = newBooleanConfigValue("playback_pauseDownloadWhileStreaming", true);
        mTimeWindowStartThreshold = newTimeConfigurationValue("live_timeWindowStartThresholdMillis", TimeSpan.fromMilliseconds(10000), TimeUnit.MILLISECONDS);
        // Only feature switch in this block that defaults to false, and its key carries a "_2"
        // suffix that differs from the field name.
        mRendererReuseEnabled = newBooleanConfigValue("playback_rendererReuseEnabled_2", /* default */ false);
        // The key says "NotOnTheSameThread" while the field and getter say "NotOnThread"; the key
        // string is what counts.
        mShouldUseRunningTasksNotOnThread = newBooleanConfigValue("should_useRunningTasksNotOnTheSameThread", true);
        // Default set of three entries, each taken from an error enum's external code name, so
        // renaming those codes changes the defaults without touching this file.
        mLicenseFailureErrorStrings = newSemicolonDelimitedStringSetConfigurationValue("playback_licenseFailuresErrorStrings", LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE.getExternalCode().getName(),
                                         PlaybackException.PlaybackError.RENDERER_DECRYPTION_FAILURE_MISSING_KEY.getExternalCode().getName(), PlaybackException.PlaybackError.RENDERER_DECRYPTION_FAILURE_EXPIRED_KEY.getExternalCode().getName());
        // Built the same way as the license set, from the DISK_ERROR, FILE_MISSING and
        // UNKNOWN_ERROR external code names.
        mCardCacheFailureErrorStrings = newSemicolonDelimitedStringSetConfigurationValue("playback_cardCacheFailureErrorStrings",
                                         ContentException.ContentError.DISK_ERROR.getExternalCode().getName(),
                                         ContentException.ContentError.FILE_MISSING.getExternalCode().getName(),
                                         ContentException.ContentError.UNKNOWN_ERROR.getExternalCode().getName());
        // The three TNF codec and DRM switches below all default to false, while
        // restart-on-corrupt-fragment defaults to true.
        mShouldUseWidevineForTnf = newBooleanConfigValue("playback_shouldUseWidevineForTnf", false);
        mShouldForceOmxForTnf = newBooleanConfigValue("playback_shouldForceOmxForTnf", false);
        mShouldRestartOnCorruptFragment = newBooleanConfigValue("playback_shouldRestartOnCorruptFragment", true);
        mShouldForceMediaCodecMediaDrmForTnf = newBooleanConfigValue("playback_shouldForceMediaCodecMediaDrmForTnf", false);
        // The normal surface wait, 15000 ms, is fifteen times the quick-clip wait set on the next
        // line, 1000 ms.
        mSurfaceCreationTimeout = newTimeConfigurationValue("playback_surfaceCreationTimeoutMillis", TimeSpan.fromMilliseconds(15000), TimeUnit.MILLISECONDS);
        mSurfaceCreationTimeoutForQuickClips = newTimeConfigurationValue("playback_surfaceCreationTimeoutForQuickClipsMillis", TimeSpan.fromMilliseconds(1000), TimeUnit.MILLISECONDS);
        mExponentialTimeWindowStartFactor = newFloatConfigValue("playback_exponentialTimeWindowStartFactor", 2.0f);
        mIsExponentialTimeWindowStartThresholdEnabled = newBooleanConfigValue("playback_exponentialTimeWindowStartThresholdEnabled", true);
        mTimeWindowStartMaxThreshold = newTimeConfigurationValue("live_timeWindowStartMaxThresholdMillis", TimeSpan.fromMilliseconds(60000), TimeUnit.MILLISECONDS);
        mShouldReportStreamMetaData = newBooleanConfigValue("playback_shouldReportStreamMetaData", true);
        mIsOutputDisplayChangeSupported = newBooleanConfigValue("playback_isOutputDisplayChangeSupported", true);
        // A 15 ms tick, the shortest interval configured in this class.
        mPlaybackStateMachineTickInterval = newTimeConfigurationValue("playback_playbackStateMachineTickIntervalMillis", TimeSpan.fromMilliseconds(15), TimeUnit.MILLISECONDS);
        // Buffer sizes are whole megabytes, 2 for audio, 8 for AVC video and 20 for HEVC video,
        // and are returned as plain ints with no conversion.
        mNativeAudioBufferSizeMb = newIntConfigValue("playback_nativeAudioBufferSizeMb", 2);
        mNativeAvcVideoBufferSizeMb = newIntConfigValue("playback_nativeAvcVideoBufferSizeMb", 8);
        mNativeHevcVideoBufferSizeMb = newIntConfigValue("playback_nativeHevcVideoBufferSizeMb", 20);
        mPlaybackStatusEventIntervalMillis = newTimeConfigurationValue("playback_playbackStatusEventIntervalMillis", TimeSpan.fromMilliseconds(250), TimeUnit.MILLISECONDS);
        mNonFrameAccurateAspectRatioHandlingEnabled = newBooleanConfigValue("playback_nonFrameAccurateAspectRatioHandlingEnabled", false);
        mShouldAppendTelevisionUiModeToTvClient = newBooleanConfigValue("playback_shouldAppendTelevisionUiModeToTvClient", true);
        // The stored flag defaults to false, and its getter also requires a beta build, so it
        // takes effect only when both hold.
        mHackForceIntoTelevisionModeOnPipSupportedPlaybackActivity = newBooleanConfigValue("playback_hackForceIntoTelevisionModeOnPipSupportedPlaybackActivity", false);
        mShouldReportManifestFeatureToREX = newBooleanConfigValue("playback_shouldReportManifestFeatureToREX", true);
        mShouldDisableDolbyForAutoPlay = newBooleanConfigValue("playback_shouldDisableDolbyForAutoPlay", true);
        mShouldIncludeAvailabilityStartTimeForLiveStreamsSeek = newBooleanConfigValue("playback_shouldIncludeAvailabilityStartTimeForLiveStreamsSeek", true);
        mShouldLowerQualityOnAutoPlay = newBooleanConfigValue("playback_shouldLowerQualityOnAutoPlay", true);
        // Defaults to MediaQuality.MEDIUM; the getter returns whatever constant the config
        // resolves to.
        mMediaQualityForAutoPlay = newEnumConfigValue("playback_mediaQualityForAutoPlay", MediaQuality.MEDIUM, MediaQuality.class);
        mShouldPrewarmRenderer = newBooleanConfigValue("playback_shouldPrewarmRenderer", true);
        mShouldCancelPrsRequestOnPrepareStreamingResourcesAbort = newBooleanConfigValue("playback_shouldCancelPrsRequestOnPrepareStreamingResourcesAbort", true);
        // This key's casing, "ShouldEnableTokenExchange", differs from its neighbors; the weblab
        // gate in shouldEnableTokenExchange sits on top of this flag.
        mShouldEnableTokenExchange = newBooleanConfigValue("playback_ShouldEnableTokenExchange", true);
        // Default set with a single member, the name() of STREAM_SEEK_OVER.
        mSeekCausesUsingExactSeekPosition = newSemicolonDelimitedStringSetConfigurationValue("playback_seekCausesUsingExactSeekPosition", SeekAction.SeekCause.STREAM_SEEK_OVER.name());
        mShouldPauseDownloadWhileAutoplay = newBooleanConfigValue("playback_shouldPauseDownloadWhileAutoplay", false);
        mUseFreshConsumptionIdForAuditPing = newBooleanConfigValue("playback_useFreshConsumptionIdForAuditPing", true);
        mReportPlaybackStartOnFirstFrameRender = newBooleanConfigValue("playback_reportPlaybackStartOnFirstFrameRender", true);
    }

    /**
     * Plain pass-through; true unless the "playback_canDisableCache" setting overrides it.
     */
    public boolean canDisableCache() {
        return mCanDisableCache.getValue();
    }

    public boolean canDisableDownloads() {
        return mCanDisableDownloads.getValue();
    }

    /**
     * @return an integer value that represents the audit ping start code
     */
    public int getAuditPingStartCode() {
        // Returns the configured integer as is, 1 by default; the getters on the next few lines
        // follow the same pattern.
        return mAuditPingStartCode.getValue();
    }

    /**
     * @return an integer value that represents the audit ping stop code
     */
    public int getAuditPingStopCode() {
        return mAuditPingStopCode.getValue();
    }

    /**
     * @return an integer value that represents the audit ping opt-in status code
     */
    public int getAuditPingUooStatusOptInCode() {
        return mAuditPingUooStatusOptInCode.getValue();
    }

    /**
     * @return an integer value that represents the audit ping opt-out status code
     */
    public int getAuditPingUooStatusOptOutCode() {
        return mAuditPingUooStatusOptOutCode.getValue();
    }

    public Set<String> getCardCacheFailureErrorStrings() {
        // Returns whatever set the holder yields, defaulting to the three content error names.
        return mCardCacheFailureErrorStrings.getValue();
    }

    /**
     * @return the number of consecutive reporting intervals required to be classified
     *         as low-fps
     */
    public int getConsecutiveLowFpsIntervalsRequired() {
        // Default of 5 intervals in a row.
        return mConsecutiveLowFpsIntervalsRequired.getValue();
    }

    public float getExponentialTimeWindowStartFactor() {
        return mExponentialTimeWindowStartFactor.getValue();
    }

    public Set<String> getLicenseFailureErrorStrings() {
        // Defaults to the three license or decryption error code names given in the constructor.
        return mLicenseFailureErrorStrings.getValue();
    }

    public MediaQuality getMediaQualityForAutoPlay() {
        // MEDIUM unless overridden; it is used together with shouldLowerQualityOnAutoPlay.
        return mMediaQualityForAutoPlay.getValue();
    }

    public int getNativeAudioBufferSizeMb() {
        return mNativeAudioBufferSizeMb.getValue();
    }

    public int getNativeAvcVideoBufferSizeMb() {
        return mNativeAvcVideoBufferSizeMb.getValue();
    }

    public int getNativeHevcVideoBufferSizeMb() {
        return mNativeHevcVideoBufferSizeMb.getValue();
    }

    public TimeSpan getPlaybackStateMachineTickInterval() {
        // A 15 ms TimeSpan by default.
        return mPlaybackStateMachineTickInterval.getValue();
    }

    public TimeSpan getPlaybackStatusEventIntervalMillis() {
        // Despite "Millis" in the name, this returns a TimeSpan, 250 ms by default, not a number.
        return mPlaybackStatusEventIntervalMillis.getValue();
    }

    public TimeSpan getPlayerSurfaceCreationTimeout() {
        // The normal surface creation wait, 15000 ms by default.
        return mSurfaceCreationTimeout.getValue();
    }

    /**
     * Returns the surface creation timeout for quick clips.
     */
    public TimeSpan getPlayerSurfaceCreationTimeoutForQuickClips() {
        // 1000 ms by default, shorter than the regular surface wait.
        return mSurfaceCreationTimeoutForQuickClips.getValue();
    }

    /**
     * @return the realtime renderer drift threshold
     */
    public TimeSpan getRealtimeDriftThresholdMillis() {
        // Builds a fresh TimeSpan from the stored integer on every call; for example, the default
        // of 250 becomes TimeSpan.fromMilliseconds(250).
        return TimeSpan.fromMilliseconds(mRealtimeDriftThresholdMillis.getValue());
    }

    /**
     * @return how frequently the renderer reported time is checked to be continuing to advance.
     */
    public TimeSpan getRenderedTimeCheckIntervalMillis() {
        // Converts the stored 1000 into a one-second TimeSpan on each call.
        return TimeSpan.fromMilliseconds(mRenderedTimeCheckIntervalMillis.getValue());
    }

    /**
     * @return the amount of time the renderer must remain inactive before we consider the
     *         stream unresponsive.
     */
    public TimeSpan getRendererInactivityThreshold() {
        // 4000 ms by default; it is set up first in the constructor, but the order of assignments
        // does not affect the values.
        return mRendererInactivityThreshold.getValue();
    }

    /**
     * @return sleep value ("rendererInitializeSleepMS") to use when attempting to initialize the native renderer.
     */
    public TimeSpan getRendererInitializeSleepValue() {
        // 50 ms by default, compared with the 10 s initialize timeout returned by the next getter.
        return mRendererInitializeSleep.getValue();
    }

    /**
     * @return timeout ("rendererInitializeTimeoutMS") to use when attempting to initialize the native renderer.
     */
    public TimeSpan getRendererInitializeTimeoutValue() {
        // 10 seconds by default.
        return mRendererInitializeTimeout.getValue();
    }

    /**
     * @return the amount of time to wait for a asynchronous renderer terminate command to
     *         complete.
     */
    public TimeSpan getRendererTerminationTimeout() {
        // 3000 ms by default.
        return mRendererTerminationTimeout.getValue();
    }

    public TimeSpan getRendererUpdateStatisticsInterval() {
        // 60 seconds by default.
        return mRendererUpdateStatisticsInterval.getValue();
    }

    /**
     * @return the amount of buffered native data required to continue playback.
     */
    public TimeSpan getRequiredNativeBufferForContinuePlayback() {
        // The stored 50 becomes a 50 ms TimeSpan.
        return TimeSpan.fromMilliseconds(mNativeBufferRequiredForContinueInMs.getValue());
    }

    /**
     * @return the amount of buffered native data required to start playback.
     */
    public TimeSpan getRequiredNativeBufferForStartPlayback() {
        // The stored 2000 becomes a 2 s TimeSpan, forty times the continue requirement.
        return TimeSpan.fromMilliseconds(mNativeBufferRequiredForStartPlaybackInMs.getValue());
    }

    /**
     * @return the set of SeekCause names for which the exact seek position is used when
     *         issuing a seek.
     */
    public Set<String> getSeekCausesUsingExactSeekPosition() {
        // Contains only "STREAM_SEEK_OVER" unless overridden.
        return mSeekCausesUsingExactSeekPosition.getValue();
    }

    /**
     * @return the seek trigger proximity threshold
     */
    public TimeSpan getSeekTriggerProximityThreshold() {
        // 100 ms by default.
        return mSeekTriggerProximityThreshold.getValue();
    }

    public boolean getShouldReportStreamMetaData() {
        // Defaults to true.
        return mShouldReportStreamMetaData.getValue();
    }

    /**
     * @return the amount of time to render before the resume signal is posted.
     */
    public TimeSpan getTimeToRenderBeforePostingResume() {
        // 100 ms by default, the same as the seek proximity threshold.
        return mTimeToRenderBeforePostingResume.getValue();
    }

    public TimeSpan getTimeWindowStartMaxThreshold() {
        // 60000 ms by default, six times the start threshold returned below.
        return mTimeWindowStartMaxThreshold.getValue();
    }

    public TimeSpan getTimeWindowStartThreshold() {
        // 10000 ms by default.
        return mTimeWindowStartThreshold.getValue();
    }

    /**
     * @return the video region change interpolation time to use when setting the video region
     *         dimensions.
     */
    public TimeSpan getVideoRegionInterpolationTime() {
        // The stored 300 becomes a 300 ms TimeSpan.
        return TimeSpan.fromMilliseconds(mVideoRegionChangeInterpolationTimeMillis.getValue());
    }

    /**
     * Whether to force television UI mode for PiP supported playback activities; requires a
     * platform version check to pass as well as the config flag.
     */
    public boolean hackForceIntoTelevisionModeOnPipSupportedPlaybackActivity() {
        // Both conditions must hold. Because && short-circuits, the config flag is read only when
        // the beta config reports a beta build, so on other builds this returns false whatever the
        // flag says.
        return BetaConfigProvider.getInstance().provideBetaConfig().isBeta() &&
                mHackForceIntoTelevisionModeOnPipSupportedPlaybackActivity.getValue();
    }

    public boolean isAVSyncStatsReportingEnabled() {
        // Defaults to true.
        return mIsAVSyncStatsReportingEnabled.getValue();
    }

    public boolean isAuditPingEnabled() {
        // Defaults to true; the audit ping code getters above do not consult this flag.
        return mIsAuditPingEnabled.getValue();
    }

    public boolean isDrmSystemBusyRecoveryEnabled() {
        // Defaults to true.
        return mIsDrmSystemBusyRecoveryEnabled.getValue();
    }

    public boolean isExponentialTimeWindowStartThresholdEnabled() {
        // Defaults to true.
        return mIsExponentialTimeWindowStartThresholdEnabled.getValue();
    }

    public boolean isNonFrameAccurateAspectRatioHandlingEnabled() {
        // Defaults to false.
        return mNonFrameAccurateAspectRatioHandlingEnabled.getValue();
    }

    public boolean isOutputDisplayChangeSupported() {
        // Defaults to true.
        return mIsOutputDisplayChangeSupported.getValue();
    }

    public boolean isRendererActivityWatchdogEnabled() {
        // Defaults to true.
        return mIsRendererActivityWatchdogEnabled.getValue();
    }

    public boolean isRendererBufferStatsEnabled() {
        // Defaults to true.
        return mIsRendererBufferStatsEnabled.getValue();
    }

    public boolean isRendererReuseEnabled() {
        // Defaults to false.
        return mRendererReuseEnabled.getValue();
    }

    public boolean shouldAppendTelevisionUiModeToTvClient() {
        // Defaults to true.
        return mShouldAppendTelevisionUiModeToTvClient.getValue();
    }

    /**
     * Whether the PRS request should be cancelled when prepareStreamingResources is aborted.
     */
    public boolean shouldCancelPrsRequestOnPrepareStreamingResourcesAbort() {
        // Defaults to true.
        return mShouldCancelPrsRequestOnPrepareStreamingResourcesAbort.getValue();
    }

    public boolean shouldDisableDolbyForAutoPlay() {
        // Defaults to true.
        return mShouldDisableDolbyForAutoPlay.getValue();
    }

    /**
     * Gates enabling token exchange logic by weblab and configuration flag.
     *
     * @return Whether to enable token exchange logic.
     */
    public boolean shouldEnableTokenExchange() {
        // The weblab is looked up by its full string key and cast to MobileWeblab; the lookup can
        // return null, which the check below handles.
        final MobileWeblab tokenExchangeWeblab = (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_MELLON_ANDROID_TOKEN_AUTH_GATING_WEBLAB_1233571");

        // Returns true only when the config flag is on, the weblab was found, and its current
        // treatment is anything other than C. The null check comes before the treatment call, so a
        // missing weblab yields false instead of a NullPointerException.
        return mShouldEnableTokenExchange.getValue()
                && null != tokenExchangeWeblab
                && tokenExchangeWeblab.getCurrentTreatment() != WeblabTreatment.C;
    }

    /**
     * @return whether MediaCodec and MediaDrm should be forced for TNF.
     */
    public boolean shouldForceMediaCodecMediaDrmForTnf() {
        // Defaults to false.
        return mShouldForceMediaCodecMediaDrmForTnf.getValue();
    }

    /**
     * @return whether OMX codecs should be forced for TNF.
     */
    public boolean shouldForceOmxForTnf() {
        // Defaults to false.
        return mShouldForceOmxForTnf.getValue();
    }

    public boolean shouldIncludeAvailabilityStartTimeForLiveStreamsSeek() {
        // Defaults to true.
        return mShouldIncludeAvailabilityStartTimeForLiveStreamsSeek.getValue();
    }

    public boolean shouldLowerQualityOnAutoPlay() {
        // Defaults to true.
        return mShouldLowerQualityOnAutoPlay.getValue();
    }

    public boolean shouldPauseDownloadWhileAutoplay() {
        // Defaults to false, unlike the streaming counterpart below, which defaults to true.
        return mShouldPauseDownloadWhileAutoplay.getValue();
    }

    public boolean shouldPauseDownloadWhileStreaming() {
        // The only getter whose name does not follow its field's name; it reads
        // "playback_pauseDownloadWhileStreaming".
        return mPauseDownloadWhileStreaming.getValue();
    }

    /**
     * @return whether a renderer should be prewarmed before it is actually needed
     */
    public boolean shouldPrewarmRenderer() {
        // Defaults to true.
        return mShouldPrewarmRenderer.getValue();
    }

    /**
     * Whether the manifest feature is reported to REX.
     */
    public boolean shouldReportManifestFeatureToREX() {
        // Defaults to true.
        return mShouldReportManifestFeatureToREX.getValue();
    }

    /**
     * Returns true if the first frame render startup signal should be used to determine when
     * playback has started.
     */
    public boolean shouldReportPlaybackStartOnFirstFrameRender() {
        // Defaults to true.
        return mReportPlaybackStartOnFirstFrameRender.getValue();
    }

    /**
     * @return whether to restart playback when fragments are corrupt
     */
    public boolean shouldRestartOnCorruptFragment() {
        // Defaults to true.
        return mShouldRestartOnCorruptFragment.getValue();
    }

    /**
     * @return whether running tasks should be run off the same thread.
     */
    public boolean shouldUseRunningTasksNotOnThread() {
        // The key behind this value is "should_useRunningTasksNotOnTheSameThread"; it defaults to
        // true.
        return mShouldUseRunningTasksNotOnThread.getValue();
    }

    public boolean shouldUseWidevineForTnf() {
        // Defaults to false.
        return mShouldUseWidevineForTnf.getValue();
    }

    /**
     * @return whether audit pings require a new consumption ID for each request
     */
    public boolean useFreshConsumptionIdForAuditPing() {
        // Defaults to true.
        return mUseFreshConsumptionIdForAuditPing.getValue();
    }
}
