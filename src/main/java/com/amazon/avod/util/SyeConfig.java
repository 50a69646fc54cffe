/*
 * Holds the server-driven settings for the SYE playback path and exposes each one through a getter
 * that reads the underlying configuration value on every call rather than keeping a copy here. One
 * shared instance is reached through getInstance, and a nested holder class creates it the first
 * time it is needed. Most getters return their value unchanged. isPlayerEnabled combines a device
 * allowlist, a three-state switch and the beta status; the Dolby Vision and decoder-reuse getters
 * also need an experiment in treatment T1; and the max expected video size getters can clamp the
 * configured number. Many settings come as a plain and a multiview pair, and the caller picks
 * which getter to use.
 */
package com.amazon.avod.util;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityConfig;

import java.util.Locale;

/**
 * Config enabling or disabling SYE playback path.
 */
public class SyeConfig extends ConfigBase {

    /**
     * Three states read by isPlayerEnabled, which has a case for each one. A new constant added
     * here without a matching case there makes isPlayerEnabled throw for that value.
     */
    public enum SyeSwitch {
        OFF,
        BETA,
        ON,
    }

    /**
     * The first call loads SingletonHolder, which builds the instance. Later calls return that
     * same object, so every caller shares one set of configuration values.
     */
    public static SyeConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Master switch for the player, with OFF as its default. Unless the allowlist below matches
     * the device, a device with no server value gets false from isPlayerEnabled.
     */
    private final ConfigurationValue<SyeSwitch> mSyePlayerEnabled = newEnumConfigValue("SyeConfig_SyePlayerEnabled_4", SyeSwitch.OFF, SyeSwitch.class, ConfigType.SERVER);
    /**
     * Frame rate used when no other rate is given, 60 by default.
     */
    private final ConfigurationValue<Integer> mDefaultFrameRate = newIntConfigValue("SyeConfig_DefaultFrameRate", 60, ConfigType.SERVER);

    /**
     * Interval in milliseconds between statistics notifications, 5000 by default.
     */
    private final ConfigurationValue<Integer> mStatisticsNotificationIntervalMillis = newIntConfigValue("SyeConfig_StatisticsNotificationInterval", 5000, ConfigType.SERVER);

    /**
     * Seek padding and live range are long millisecond values, both 5000 by default. Their getters
     * return long while most timing settings here are int.
     */
    private final ConfigurationValue<Long> mSeekPaddingMillis = newLongConfigValue("SyeConfig_SeekPaddingMillis", 5000L, ConfigType.SERVER);
    private final ConfigurationValue<Long> mLiveRangeMillis = newLongConfigValue("SyeConfig_LiveRangeMillis", 5000L, ConfigType.SERVER);
    /**
     * Threshold in milliseconds for egress contact time, 500 by default.
     */
    private final ConfigurationValue<Integer> mEgressContactTimeThresholdMillis = newIntConfigValue("SyeConfig_EgressContactTimeThresholdMillis", 500, ConfigType.SERVER);

    /**
     * Fetched once, while this object is being constructed, so the provider must already be usable
     * the first time getInstance runs. The BETA branch of isPlayerEnabled reads it.
     */
    private final BetaConfig mBetaConfig = BetaConfigProvider.getInstance().provideBetaConfig();
    /**
     * Device allowlist for the player. isPlayerEnabled checks it before the switch, so a match
     * turns the player on even when the switch is OFF.
     */
    private final AllowlistBlocklistAvailabilityConfig mSyePlayerEnabledAllowList = new AllowlistBlocklistAvailabilityConfig("SyeConfig_SyePlayerEnabled", false);

    private final ConfigurationValue<Boolean> mContinuePlayInBackground = newBooleanConfigValue("SyeConfig_ContinuePlayInBackground", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mDynamicAudioLatencyCompensation = newBooleanConfigValue("SyeConfig_DynamicAudioLatencyCompensation", true, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mRenderLatencyCompensation = newBooleanConfigValue("SyeConfig_RenderLatencyCompensation", true, ConfigType.SERVER);

    /**
     * Largest display size for high frame rate, 1920 by 1080 by default. The width and height are
     * separate values, and nothing here ties them together.
     */
    private final ConfigurationValue<Integer> mMaxHFRDisplayWidth = newIntConfigValue("SyeConfig_MaxHFRWidth", 1920, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mMaxHFRDisplayHeight = newIntConfigValue("SyeConfig_MaxHFRHeight", 1080, ConfigType.SERVER);
    /**
     * The two stall thresholds are read independently and default to 0 and 1000 milliseconds. A
     * server value for one leaves the other unchanged.
     */
    private final ConfigurationValue<Integer> mPlayingStallThresholdMillis = newIntConfigValue("SyeConfig_PlayingStallThresholdMillis", 0, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mStallPlayingThresholdMillis = newIntConfigValue("SyeConfig_StallPlayingThresholdMillis", 1000, ConfigType.SERVER);

    /**
     * Height caps for the lowest, low and medium quality tiers: 396, 540 and 720 by default.
     * Nothing in this class checks that a server update keeps them in ascending order.
     */
    private final ConfigurationValue<Integer> mMaxResolutionHeightMediaQualityLowest = newIntConfigValue("SyeConfig_MaxResolutionHeightMediaQualityLowest", 396, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mMaxResolutionHeightMediaQualityLow = newIntConfigValue("SyeConfig_MaxResolutionHeightMediaQualityLow", 540, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mMaxResolutionHeightMediaQualityMedium = newIntConfigValue("SyeConfig_MaxResolutionHeightMediaQualityMedium", 720, ConfigType.SERVER);

    // Static CloudFront URL and channel id, taken from config.
    private final ConfigurationValue<Boolean> mUseStaticCloudFrontUrl = newBooleanConfigValue("SyeConfig_UseStaticCloudFrontUrl", false, ConfigType.SERVER);
    /**
     * An empty string is the default for both the URL and the channel id. A caller that sets the
     * use flag on must also get non-empty values for these two through the server.
     */
    private final ConfigurationValue<String> mStaticCloudFrontUrl = newStringConfigValue("SyeConfig_StaticCloudFrontUrl", "", ConfigType.SERVER);
    private final ConfigurationValue<String> mStaticCloudFrontChannelId = newStringConfigValue("SyeConfig_StaticCloudChannelId", "", ConfigType.SERVER);

    /**
     * Retry and fallback timeouts in milliseconds, 15000 and 30000 by default. Each has its own
     * key and can be changed alone.
     */
    private final ConfigurationValue<Integer> mMaxRetryTimeoutMillis = newIntConfigValue("SyeConfig_MaxRetryTimeoutMillis", 15000, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mMaxFallbackTimeoutMillis = newIntConfigValue("SyeConfig_MaxFallbackTimeoutMillis", 30000, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mDisableMidStreamFallback = newBooleanConfigValue("SyeConfig_DisableMidstreamFallback", true, ConfigType.SERVER);

    /**
     * Whether to wait for teardown, together with the longest wait of 5000 milliseconds by
     * default. The timeout is a separate value, read on its own through
     * getTeardownWaitTimeoutMillis.
     */
    private final ConfigurationValue<Boolean> mShouldWaitForTeardown = newBooleanConfigValue("SyeConfig_shouldWaitForTeardown", true, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mTeardownWaitTimeoutMillis = newIntConfigValue("SyeConfig_TeardownWaitTimeoutMillis", 5000, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mReportFatalForFallback = newBooleanConfigValue("SyeConfig_ReportFatalForFallback", true, ConfigType.SERVER);
    /**
     * The key name carries the same spelling as the field and its getter. Renaming any of them
     * would stop the getter from matching the key that already holds values on the server.
     */
    private final ConfigurationValue<Boolean> mShouldEnableLazyPrepareAync = newBooleanConfigValue("SyeConfig_shouldEnableLazyPrepareAync", true, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mDeferAudioVideoStreamChangeCallbacks = newBooleanConfigValue("SyeConfig_deferAudioVideoStreamChangeCallbacks", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mStopPlaybackBeforeCDNFailover = newBooleanConfigValue("SyeConfig_stopPlaybackBeforeCDNFailover", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mUpdateLiveHeadWhilePausing = newBooleanConfigValue("SyeConfig_updateLiveHeadWhilePausing", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mValidateConcurrencyLimit = newBooleanConfigValue("SyeConfig_validateConcurrencyLimit", false, ConfigType.SERVER);

    // Whether to allow audio downgrade to stereo.
    private final ConfigurationValue<Boolean> mAudioStereoFallback = newBooleanConfigValue("SyeConfig_audioStereoFallback", false, ConfigType.SERVER);

    // Whether to send a buffer stop event at the end of buffering.
    private final ConfigurationValue<Boolean> mSendBufferStopEvent = newBooleanConfigValue("SyeConfig_sendBufferStopEvent", true, ConfigType.SERVER);

    // Enable smooth frame playback using a fixed offset to calculate render timestamp.
    private final ConfigurationValue<Boolean> mSmoothFrameRenderingWithFixedOffset = newBooleanConfigValue(
            "SyeConfig_smoothFrameRenderingWithFixedOffset", true, ConfigType.SERVER);

    /**
     * From here on, many settings come in pairs: a plain value and an InMultiview variant with its
     * own key and often a different default. For example, async audio mode is false for the plain
     * value and true in multiview.
     */
    private final ConfigurationValue<Boolean> mSlowDeviceMode = newBooleanConfigValue("SyeConfig_slowDeviceMode", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mDisableTimeshift = newBooleanConfigValue("SyeConfig_disableTimeshift", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseDynamicLatencyCompensationEC3 = newBooleanConfigValue("SyeConfig_useDynamicLatencyCompensationEC3", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mAsyncAudioMode = newBooleanConfigValue("SyeConfig_useAsyncAudioMode", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mAsyncAudioModeInMultiview = newBooleanConfigValue("SyeConfig_useAsyncAudioModeInMultiview", true, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mSinglePollThread = newBooleanConfigValue("SyeConfig_useSinglePollMode", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mSingleVideoThread = newBooleanConfigValue("SyeConfig_useSingleVideoThread", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mReuseVideoDecoder = newBooleanConfigValue("SyeConfig_reuseVideoDecoder", false, ConfigType.SERVER);
    /**
     * Circular and infinite circular domain selection are two separate flags, both false by
     * default. This class does not make one depend on the other.
     */
    private final ConfigurationValue<Boolean> mUseCircularDomainSelection = newBooleanConfigValue("SyeConfig_useCircularDomainSelection", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mUseInfiniteCircularDomainSelection = newBooleanConfigValue("SyeConfig_useInfiniteCircularDomainSelection", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mVerboseAvSyncLogging = newBooleanConfigValue("SyeConfig_verboseAvSyncLogging", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseSeparateHandlersForDecodingAndRendering = newBooleanConfigValue("SyeConfig_useSeparateHandlersForDecodingAndRendering", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseSeparateHandlersForDecodingAndRenderingInMultiview = newBooleanConfigValue("SyeConfig_useSeparateHandlersForDecodingAndRenderingInMultiview", true, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseHighPriorityThreadsForDecodingAndRendering = newBooleanConfigValue("SyeConfig_useHighPriorityThreadsForDecodingAndRendering", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseHighPriorityThreadsForDecodingAndRenderingInMultiview = newBooleanConfigValue("SyeConfig_useHighPriorityThreadsForDecodingAndRenderingInMultiview", true, ConfigType.SERVER);
    /**
     * Multiplier for the audio track buffer size: 2 for the plain value and 4 in multiview.
     */
    private final ConfigurationValue<Integer> mAudioTrackBufferSizeMultiplicationFactor = newIntConfigValue("SyeConfig_AudioTrackBufferSizeMultiplicationFactor", 2, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mAudioTrackBufferSizeMultiplicationFactorInMultiview = newIntConfigValue("SyeConfig_AudioTrackBufferSizeMultiplicationFactorInMultiview", 4, ConfigType.SERVER);
    /**
     * Limit in milliseconds for submitting video: 16 for the plain value and 33 in multiview.
     */
    private final ConfigurationValue<Integer> mSubmitVideoLimitMillis = newIntConfigValue("SyeConfig_SubmitVideoLimitMillis", 16, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mSubmitVideoLimitMillisInMultiview = newIntConfigValue("SyeConfig_SubmitVideoLimitMillisInMultiview", 33, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseNonBlockingModeForPartialAudioWrites = newBooleanConfigValue("SyeConfig_UseNonBlockingModeForPartialAudioWrites", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseNonBlockingModeForPartialAudioWritesInMultiview = newBooleanConfigValue("SyeConfig_UseNonBlockingModeForPartialAudioWritesInMultiview", false, ConfigType.SERVER);
    /**
     * Poll handler thread counts, 1 for both the plain and the multiview value. This class does
     * not check them for zero or negative values.
     */
    private final ConfigurationValue<Integer> mLegacyPollHandlerThreadCount = newIntConfigValue("SyeConfig_LegacyPollHandlerThreadCount", 1, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mLegacyPollHandlerThreadCountInMultiview = newIntConfigValue("SyeConfig_LegacyPollHandlerThreadCountInMultiview", 1, ConfigType.SERVER);
    /**
     * The defaults match the caps used by the max expected size getters, 1920 and 1080. With these
     * defaults, the unthrottled flag changes nothing; it only matters when the server sets a
     * larger value.
     */
    private final ConfigurationValue<Integer> mMaxExpectedVideoWidth = newIntConfigValue("SyeConfig_MaxExpectedVideoWidth", 1920, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mMaxExpectedVideoWidthInMultiview = newIntConfigValue("SyeConfig_MaxExpectedVideoWidthInMultiview", 1920, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mMaxExpectedVideoHeight = newIntConfigValue("SyeConfig_MaxExpectedVideoHeight", 1080, ConfigType.SERVER);
    private final ConfigurationValue<Integer> mMaxExpectedVideoHeightInMultiview = newIntConfigValue("SyeConfig_MaxExpectedVideoHeightInMultiview", 1080, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseAverageHwLatency = newBooleanConfigValue("SyeConfig_UseAverageHwLatency", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mUseAverageHwLatencyForAudio = newBooleanConfigValue("SyeConfig_UseAverageHwLatencyForAudio", false, ConfigType.SERVER);

    /**
     * Autoplay settings for the launcher. The two avoid flags default to true, while the enable
     * flag defaults to false.
     */
    private final ConfigurationValue<Boolean> mSyeLauncherAutoplayEnabled = newBooleanConfigValue("SyeConfig_syeLauncherAutoplayEnabled", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mSyeLauncherAutoplayWeblabEnabled = newBooleanConfigValue("SyeConfig_syeLauncherAutoplayWeblabEnabled", false, ConfigType.SERVER);
    /**
     * Render latency cap in milliseconds, 30 by default. It is read through getMaxRenderLatencyMs.
     */
    private final ConfigurationValue<Integer> mMaxRenderLatencyMillis = newIntConfigValue("SyeConfig_MaxRenderLatencyMillis", 30, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mSyeLauncherAutoplayAvoidAudiotrackCalls = newBooleanConfigValue("SyeConfig_syeLauncherAutoplayAvoidAudiotrackCalls", true, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mSyeLauncherAutoplayAvoidPlaybackHeartbeat = newBooleanConfigValue("SyeConfig_syeLauncherAutoplayAvoidPlaybackHeartbeat", true, ConfigType.SERVER);
    /**
     * Video drop limit, 33 by default.
     */
    private final ConfigurationValue<Integer> mMaxDropLimitVideo = newIntConfigValue("SyeConfig_maxDropLimitVideo", 33, ConfigType.SERVER);
    /**
     * Only one of the two conditions that shouldPreferDolbyVisionDecoder checks; the other is the
     * experiment treatment.
     */
    private final ConfigurationValue<Boolean> mPreferDolbyVisionDecoder = newBooleanConfigValue("SyeConfig_preferDolbyVisionDecoder", false, ConfigType.SERVER);

    /**
     * Flag read by shouldUseHevcMinInputBufferSize2Mb, false by default.
     */
    private final ConfigurationValue<Boolean> mHevcMinInputBufferSize2Mb = newBooleanConfigValue("SyeConfig_hevcMinInputBufferSize2Mb", false, ConfigType.SERVER);

    // Enable optimization for audio focus switching in multiview
    private final ConfigurationValue<Boolean> mFastAudioFocusSwitchOptimizationEnabledInMultiview = newBooleanConfigValue("SyeConfig_fastAudioFocusSwitchOptimizationEnabledInMultiview", true, ConfigType.SERVER);
    // Indicates if audio decoder supports sample replacement.
    private final ConfigurationValue<Boolean> mSupportsAudioSampleReplace = newBooleanConfigValue("SyeConfig_supportsAudioSampleReplace", false, ConfigType.SERVER);

    // Margin between audio and video sample dequeue, in milliseconds.
    private final ConfigurationValue<Integer> mAudioVideoSampleDequeueMarginMillis = newIntConfigValue("SyeConfig_audioVideoSampleDequeueMarginMillis", 0, ConfigType.SERVER);

    /**
     * Flag read by shouldUseSyeSurfaceViewWithSync, false by default.
     */
    private final ConfigurationValue<Boolean> mUseSurfaceViewWithSync = newBooleanConfigValue("SyeConfig_useSurfaceViewWithSync", false, ConfigType.SERVER);

    // Whether autoplay surface creation errors are reported as non-fatal.
    private final ConfigurationValue<Boolean> mReportNonFatalForAutoplaySurfaceCreationError = newBooleanConfigValue("SyeConfig_reportNonFatalForAutoplaySurfaceCreationError", true, ConfigType.SERVER);

    /**
     * The super call runs before the field initializers above. Every newXConfigValue call
     * therefore runs on a base that was already built with the name passed here.
     */
    public SyeConfig() {
        super("SyeConfig");
    }

    /**
     * @return number of milliseconds until we will detect a stall while video playback is advancing.
     */
    @SuppressWarnings("GoodTime")
    public int getPlayingStallThresholdMillis() {
        // Defaults to 0 milliseconds.
        return mPlayingStallThresholdMillis.getValue();
    }

    /**
     * Pairs with getPlayingStallThresholdMillis and defaults to 1000 milliseconds.
     */
    public int getStallPlayingThresholdMillis() {
        return mStallPlayingThresholdMillis.getValue();
    }

    /**
     * Resolves in this order: the allowlist first, then the switch. For example, if the device is
     * not on the allowlist and the switch is BETA, the result is whatever isInternalBeta returns.
     * With OFF it is false, and with ON it is true.
     */
    public boolean isPlayerEnabled() {
        // An allowlist match returns before the switch is read, so OFF cannot override it.
        if (mSyePlayerEnabledAllowList.isAvailableForDevice()) {
            return true;
        }

        final SyeSwitch switchValue = mSyePlayerEnabled.getValue();

        switch (switchValue) {
            case OFF:
                return false;
            case BETA:
                // BETA limits the player to builds that the beta config reports as internal beta.
                return mBetaConfig.isInternalBeta();
            case ON:
                return true;
        }

        // Every current SyeSwitch constant returns inside the switch, so this line runs only for a
        // constant that has no case above. Locale.US makes the message text the same on every
        // device locale.
        throw new IllegalArgumentException(String.format(Locale.US, "Please handle new SyeSwitch state: %s", switchValue.name()));
    }

    /**
     * Returned as a long, so callers do millisecond arithmetic without an int conversion.
     */
    public long getSeekPaddingMillis() {
        return mSeekPaddingMillis.getValue();
    }

    public long getLiveRangeMillis() {
        return mLiveRangeMillis.getValue();
    }

    public boolean getContinuePlayInBackground() {
        return mContinuePlayInBackground.getValue();
    }

    @SuppressWarnings("GoodTime")
    public int getMaxRetryTimeoutMillis() {
        return mMaxRetryTimeoutMillis.getValue();
    }

    @SuppressWarnings("GoodTime")
    public int getMaxFallbackTimeoutMillis() {
        return mMaxFallbackTimeoutMillis.getValue();
    }

    /**
     * Default true.
     */
    public boolean getReportFatalForFallback() {
        return mReportFatalForFallback.getValue();
    }

    public boolean getAudioStereoFallback() {
        return mAudioStereoFallback.getValue();
    }

    public boolean getSendBufferStopEvent() {
        return mSendBufferStopEvent.getValue();
    }

    public boolean getSmoothFrameRenderingWithFixedOffset() {
        return mSmoothFrameRenderingWithFixedOffset.getValue();
    }

    /**
     * Returns only the width. Callers that need both dimensions also call getMaxHFRDisplayHeight.
     */
    public int getMaxHFRDisplayWidth() {
        return mMaxHFRDisplayWidth.getValue();
    }

    public int getMaxHFRDisplayHeight() {
        return mMaxHFRDisplayHeight.getValue();
    }

    public int getStatisticsNotificationIntervalMillis() {
        return mStatisticsNotificationIntervalMillis.getValue();
    }

    public boolean getDynamicAudioLatencyCompensation() {
        return mDynamicAudioLatencyCompensation.getValue();
    }

    public boolean getRenderLatencyCompensation() {
        return mRenderLatencyCompensation.getValue();
    }

    public int getEgressContactTimeThresholdMillis() {
        return mEgressContactTimeThresholdMillis.getValue();
    }

    public int getDefaultFrameRate() {
        return mDefaultFrameRate.getValue();
    }

    /**
     * Defaults to false, so the static URL and channel id getters matter only when the server
     * turns this flag on.
     */
    public boolean getUseStaticCloudFrontUrl() {
        return mUseStaticCloudFrontUrl.getValue();
    }

    public String getStaticCloudFrontUrl() {
        return mStaticCloudFrontUrl.getValue();
    }

    public String getStaticCloudFrontChannelId() {
        return mStaticCloudFrontChannelId.getValue();
    }

    public boolean getUpdateLiveHeadWhilePausing() {
        return mUpdateLiveHeadWhilePausing.getValue();
    }

    /**
     * Named as an action, but it only returns the flag and validates nothing itself. Default
     * false.
     */
    public boolean validateConcurrencyLimit() {
        return mValidateConcurrencyLimit.getValue();
    }

    // Requires both the config and treatment T1 of the Dolby Vision weblab.
    public boolean shouldPreferDolbyVisionDecoder() {
        // Looked up on every call from the shared playback experiment map. The cast throws
        // ClassCastException if the stored object is not a MobileWeblab.
        MobileWeblab weblab =
                (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get("SYE_ANDROID_DOVI_SUPPORT_P9_1068696");
        // Three conditions joined by &&: the config flag, then a non-null experiment, then
        // treatment T1. A missing experiment gives false instead of a null dereference, and a
        // false config flag skips the treatment check.
        return mPreferDolbyVisionDecoder.getValue() && null != weblab &&
                      weblab.getCurrentTreatment() == WeblabTreatment.T1;
    }

    /**
     * Default true. The timeout used while waiting comes from getTeardownWaitTimeoutMillis.
     */
    public boolean shouldWaitForTeardown() {
        return mShouldWaitForTeardown.getValue();
    }

    public int getTeardownWaitTimeoutMillis() {
        return mTeardownWaitTimeoutMillis.getValue();
    }

    /**
     * The three quality tier getters each return their own height cap. None of them looks at the
     * others.
     */
    public int getMaxResolutionHeightMediaQualityLowest() {
        return mMaxResolutionHeightMediaQualityLowest.getValue();
    }

    public int getMaxResolutionHeightMediaQualityLow() {
        return mMaxResolutionHeightMediaQualityLow.getValue();
    }

    public int getMaxResolutionHeightMediaQualityMedium() {
        return mMaxResolutionHeightMediaQualityMedium.getValue();
    }

    /**
     * Default true.
     */
    public boolean getDisableMidStreamFallback() {
        return mDisableMidStreamFallback.getValue();
    }

    /**
     * The getter name repeats the spelling of the field and key.
     */
    public boolean getShouldEnableLazyPrepareAync() {
        return mShouldEnableLazyPrepareAync.getValue();
    }

    public boolean getDeferAudioVideoStreamChangeCallbacks() {
        return mDeferAudioVideoStreamChangeCallbacks.getValue();
    }

    public boolean getStopPlaybackBeforeCDNFailover() {
        return mStopPlaybackBeforeCDNFailover.getValue();
    }

    public boolean getSlowDeviceMode() {
        return mSlowDeviceMode.getValue();
    }

    public boolean getDisableTimeshift() {
        return mDisableTimeshift.getValue();
    }

    public boolean getUseDynamicLatencyCompensationEC3() {
        return mUseDynamicLatencyCompensationEC3.getValue();
    }

    public boolean getAsyncAudioMode() {
        return mAsyncAudioMode.getValue();
    }

    public boolean getAsyncAudioModeInMultiview() {
        return mAsyncAudioModeInMultiview.getValue();
    }

    public boolean getSinglePollThread() {
        return mSinglePollThread.getValue();
    }

    public boolean getSingleVideoThread() {
        return mSingleVideoThread.getValue();
    }

    /**
     * Uses the same pattern as shouldPreferDolbyVisionDecoder, with a different experiment key.
     * The config flag, which defaults to false, must be on and the experiment must be in T1. Any
     * other treatment, or no experiment at all, gives false.
     */
    public boolean getReuseVideoDecoder() {
        MobileWeblab reuseVideoDecoderWeblab =
            (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get("SYE_ANDROID_REUSE_VIDEO_DECODER_921541");

        // The experiment is fetched before this expression, so it is looked up even when the
        // config flag is off.
        return
            mReuseVideoDecoder.getValue() &&
                null != reuseVideoDecoderWeblab &&
                reuseVideoDecoderWeblab.getCurrentTreatment() == WeblabTreatment.T1;
    }

    public boolean getVerboseAvSyncLogging() {
        return mVerboseAvSyncLogging.getValue();
    }

    /**
     * The plain and multiview versions of this and the next three getters read separate keys. The
     * multiview defaults are true where the plain defaults are false.
     */
    public boolean getUseSeparateHandlersForDecodingAndRendering() {
        return mUseSeparateHandlersForDecodingAndRendering.getValue();
    }

    public boolean getUseSeparateHandlersForDecodingAndRenderingInMultiview() {
        return mUseSeparateHandlersForDecodingAndRenderingInMultiview.getValue();
    }

    public boolean getUseHighPriorityThreadsForDecodingAndRendering() {
        return mUseHighPriorityThreadsForDecodingAndRendering.getValue();
    }

    public boolean getUseHighPriorityThreadsForDecodingAndRenderingInMultiview() {
        return mUseHighPriorityThreadsForDecodingAndRenderingInMultiview.getValue();
    }

    /**
     * Returns the multiplier itself, 2 by default. The buffer size it scales is not computed here.
     */
    public int getAudioTrackBufferSizeMultiplicationFactor() {
        return mAudioTrackBufferSizeMultiplicationFactor.getValue();
    }

    public int getAudioTrackBufferSizeMultiplicationFactorInMultiview() {
        return mAudioTrackBufferSizeMultiplicationFactorInMultiview.getValue();
    }

    /**
     * 16 milliseconds by default; the multiview getter below defaults to 33.
     */
    public int getSubmitVideoLimitMillis() {
        return mSubmitVideoLimitMillis.getValue();
    }

    public int getSubmitVideoLimitMillisInMultiview() {
        return mSubmitVideoLimitMillisInMultiview.getValue();
    }

    public boolean getUseNonBlockingModeForPartialAudioWrites() {
        return mUseNonBlockingModeForPartialAudioWrites.getValue();
    }

    public boolean getUseNonBlockingModeForPartialAudioWritesInMultiview() {
        return mUseNonBlockingModeForPartialAudioWritesInMultiview.getValue();
    }

    /**
     * Defaults to 1 thread.
     */
    public int getLegacyPollHandlerThreadCount() {
        return mLegacyPollHandlerThreadCount.getValue();
    }

    public int getLegacyPollHandlerThreadCountInMultiview() {
        return mLegacyPollHandlerThreadCountInMultiview.getValue();
    }

    // Unless unthrottled, the width is capped at 1920.
    public int getMaxExpectedVideoWidth(final boolean unthrottled){
        // When unthrottled, returns the configured width as is; otherwise caps it at 1920. For
        // example, a configured 3840 gives 3840 when unthrottled and 1920 when throttled, while a
        // configured 1280 gives 1280 either way.
        return unthrottled ? mMaxExpectedVideoWidth.getValue() : Math.min(mMaxExpectedVideoWidth.getValue(), 1920);
    }

    public int getMaxExpectedVideoWidthInMultiview(final boolean unthrottled){
        // Same clamp as getMaxExpectedVideoWidth, applied to the multiview width value.
        return unthrottled ? mMaxExpectedVideoWidthInMultiview.getValue() : Math.min(mMaxExpectedVideoWidthInMultiview.getValue(), 1920);
    }

    // Unless unthrottled, the height is capped at 1080.
    public int getMaxExpectedVideoHeight(final boolean unthrottled) {
        // For example, a configured 2160 gives 2160 when unthrottled and min(2160, 1080) = 1080
        // when throttled. A configured 720 is returned unchanged in both cases.
        return unthrottled ? mMaxExpectedVideoHeight.getValue() : Math.min(mMaxExpectedVideoHeight.getValue(), 1080);
    }

    public int getMaxExpectedVideoHeightInMultiview(final boolean unthrottled) {
        // Same clamp as getMaxExpectedVideoHeight, applied to the multiview height value.
        return unthrottled ? mMaxExpectedVideoHeightInMultiview.getValue() : Math.min(mMaxExpectedVideoHeightInMultiview.getValue(), 1080);
    }

    /**
     * The video and audio versions of this setting are separate flags, both false by default.
     */
    public boolean getUseAverageHwLatency() {
        return mUseAverageHwLatency.getValue();
    }

    public boolean getUseAverageHwLatencyForAudio() {
        return mUseAverageHwLatencyForAudio.getValue();
    }

    /**
     * Reads only the autoplay enable flag. The separate experiment flag defined next to it is not
     * part of this result.
     */
    public boolean isSyeLauncherAutoplayEnabled() {
        return mSyeLauncherAutoplayEnabled.getValue();
    }

    /**
     * The name ends in Ms, but the value comes from the millisecond field, 30 by default.
     */
    public int getMaxRenderLatencyMs() {
        return mMaxRenderLatencyMillis.getValue();
    }

    /**
     * Both autoplay avoid getters default to true.
     */
    public boolean shouldSyeLauncherAutoplayAvoidAudiotrackCalls() {
        return mSyeLauncherAutoplayAvoidAudiotrackCalls.getValue();
    }

    public boolean shouldSyeLauncherAutoplayAvoidPlaybackHeartbeat() {
        return mSyeLauncherAutoplayAvoidPlaybackHeartbeat.getValue();
    }

    /**
     * Defaults to 33.
     */
    public int getMaxDropLimitVideo() {
        return mMaxDropLimitVideo.getValue();
    }

    /**
     * Defaults to false.
     */
    public boolean shouldUseHevcMinInputBufferSize2Mb() {
        return mHevcMinInputBufferSize2Mb.getValue();
    }

    /**
     * Check if config for fast audio focus switch optimization in multiview is enabled or not.
     *
     * @return true if the fast audio focus switch optimization is enabled for multiview, false otherwise.
     */
    public boolean isFastAudioFocusSwitchOptimizationEnabledInMultiview() {
        // Defaults to true.
        return mFastAudioFocusSwitchOptimizationEnabledInMultiview.getValue();
    }

    /**
     * Return if audio sample replacement is supported.
     *
     * @return true to enable audio sample replace, false to disable
     */
    public boolean getSupportsAudioSampleReplace() {
        // Defaults to false.
        return mSupportsAudioSampleReplace.getValue();
    }
    /*
     * @return the margin between audio and video sample dequeue, in milliseconds.
     */
    public int getAudioVideoSampleDequeueMarginMillis() {
        // Defaults to 0 milliseconds, so no margin applies unless the server sets one.
        return mAudioVideoSampleDequeueMarginMillis.getValue();
    }

    /**
     * Defaults to false.
     */
    public boolean shouldUseSyeSurfaceViewWithSync() {
        return mUseSurfaceViewWithSync.getValue();
    }

    /**
     * Defaults to true.
     */
    public boolean getReportNonFatalForAutoplaySurfaceCreationError() { return mReportNonFatalForAutoplaySurfaceCreationError.getValue(); }

    // Using a holder indirection to improve threadsafe handling while avoiding sync cost
    public static class SingletonHolder {
        /**
         * Built during class initialization of this holder, which the Java runtime performs at
         * most once. Threads calling getInstance at the same time therefore all receive the same
         * object.
         */
        private static final SyeConfig INSTANCE = new SyeConfig();

        /**
         * Private constructor, so the holder only carries the static instance and is never
         * created.
         */
        private SingletonHolder() {
            // do nothing
        }
    }
}
