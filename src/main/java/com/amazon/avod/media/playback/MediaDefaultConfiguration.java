/*
 * Holds the media-playback settings in one eagerly built shared instance. The private constructor
 * registers each setting through the MediaConfigBase factory helpers, passing a string key and a
 * default value. Each public accessor reads the setting's current value on every call rather than
 * caching it. Two fixed tables map four-character codec codes to MIME-type lists and DRM MIME
 * types to crypto-scheme UUID lists, and both lookups return an empty list instead of null on a
 * miss. A few switches combine a beta-build check, a remote flag and a named MobileWeblab
 * experiment, triggering the experiment only on the branch that reads its treatment; Widevine
 * enablement comes from the DashConfig singleton.
 */
package com.amazon.avod.media.playback;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.util.BetaConfigProvider;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.DashConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.playback.drm.DrmScheme;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The constructor is private and INSTANCE is created once, so every caller of getInstance() shares
 * the same settings objects.
 */
public class MediaDefaultConfiguration extends MediaConfigBase {

    /**
     * Matches the "ec-3" key of mMimeTypeByFourCC, so getDolbyDigitalPlusMimeTypes returns the
     * two-element list stored under that key.
     */
    public static final String DDP_FOUR_CC = "ec-3";
    /**
     * Its table entry holds the same two-element audio list as "ec-3", in the same order.
     */
    public static final String ATMO_FOUR_CC = "atmo"; //Identifier for Dolby Atmos
    /**
     * getAv1MimeTypes resolves through this constant, which must stay equal to a key of
     * mMimeTypeByFourCC or the getter returns an empty list.
     */
    public static final String PRIMARY_AV1_FOUR_CC = "av01";

    /**
     * getHevcMimeTypes resolves through this constant; "hev1" is a second key that maps to the
     * same MIME type, but no getter here uses it.
     */
    public static final String PRIMARY_HEVC_FOUR_CC = "hvc1";
    /**
     * Present as a key in mMimeTypeByFourCC; no accessor in this class uses the constant directly,
     * so callers reach that entry through getMimeTypesByFourCC.
     */
    public static final String DOLBY_VISION_FOURCC = "dvhe";

    /**
     * These three feature names are used only as the default list of mHdrSupportFeatureNames, in
     * the declared order.
     */
    private final static String SAMSUNG_HDR_FEATURE_NAME = "com.samsung.feature.hdr_capable";
    private final static String SONY_HDR_FEATURE_NAME = "com.sony.dtv.hardware.hdr";
    private final static String LG_HDR_FEATURE_NAME = "com.lg.feature.hdr_capable";
    /**
     * Built during class initialization, before getInstance can be called. Instance field
     * initializers run before the constructor body, so mDashConfig and both lookup tables already
     * exist when the settings are registered.
     */
    private static final MediaDefaultConfiguration INSTANCE = new MediaDefaultConfiguration();

    /**
     * Captured once when INSTANCE is built; isWidevineEnabled delegates to it on each call.
     */
    private final DashConfig mDashConfig = DashConfig.getInstance();

    // Crypto scheme UUIDs keyed by DRM mime type
    private final Map<String, ImmutableList<UUID>> mCryptoSchemes = ImmutableMap.<String, ImmutableList<UUID>>builder()
            .put("application/vnd.ms-playready.media.pyv",
                    ImmutableList.of(UUID.fromString("11ef8ba9-79d6-4ace-a3c8-27dcd51d2111"),
                            UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95")))
            .put("application/video/wvm", ImmutableList.of(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")))
            .build();

    /**
     * Defaults to Long.MIN_VALUE, the smallest long, so no firmware number compares below the
     * default.
     */
    private final ConfigurationValue<Long> mMinimumFirmwareVersionNumEnableHEVC;
    /**
     * Keys must stay lowercase because getMimeTypesByFourCC lowercases its argument before lookup.
     * For example, "HVC1" becomes "hvc1" and yields ["video/hevc"], while "mp4a" has no key and
     * yields an empty list. Multi-entry lists keep their order, so "ec-3" and "atmo" both give
     * "audio/eac3" before "audio/ac3".
     */
    private final Map<String, ImmutableList<String>> mMimeTypeByFourCC = ImmutableMap.<String, ImmutableList<String>>builder()
            .put("aacl", ImmutableList.of("audio/mp4a-latm"))
            .put("aach", ImmutableList.of("audio/mp4a-latm"))
            .put("ach2", ImmutableList.of("audio/mp4a-latm"))
            .put("ec-3",
                    ImmutableList.of("audio/eac3", "audio/ac3"))
            .put("atmo",
                    ImmutableList.of("audio/eac3", "audio/ac3"))
            .put("avc1", ImmutableList.of("video/avc"))
            .put("h264", ImmutableList.of("video/avc"))
            .put("hvc1", ImmutableList.of("video/hevc"))
            .put("hev1", ImmutableList.of("video/hevc"))
            .put("av01", ImmutableList.of("video/av01"))
            .put("dvhe", ImmutableList.of("video/dolby-vision"))
            .build();

    /**
     * Every field from here down is final and assigned exactly once in the constructor. The
     * matching accessor calls getValue() on each request, so changes made to a value after
     * construction are seen by later calls.
     */
    private final ConfigurationValue<Boolean> mIsWidevineFieldProvisioningEnabled;
    private final ConfigurationValue<Boolean> mIsDisplaySecurityFlagEvaluationEnabled;
    private final ConfigurationValue<Boolean> mIsMediaDrmHdcpLevelEvaluationEnabled;
    private final ConfigurationValue<Boolean> mIsNonBlockingAudioRenderingEnabled;
    private final ConfigurationValue<Boolean> mIsAudioTrackLatencyComputationEnabled;
    /**
     * A TimeConfigurationValue yields a TimeSpan; its unit is fixed per setting in the
     * constructor.
     */
    private final TimeConfigurationValue mMinAudioTrackLatencySampleInterval;
    private final ConfigurationValue<Boolean> mIsAudioTimestampApiEnabled;
    private final ConfigurationValue<Boolean> mIsAdjustedTimeFrameReleaseEnabled;
    private final ConfigurationValue<Boolean> mIsAudioStallingOptimizationEnabled;
    private final ConfigurationValue<Boolean> mNewGetBufferApiEnabled;
    /**
     * Defaults to 10, the same default as mTickIntervalMillis on the next line.
     */
    private final ConfigurationValue<Integer> mMaxConcurrentSampleCount;
    private final ConfigurationValue<Integer> mTickIntervalMillis;
    private final ConfigurationValue<Boolean> mShouldValidateVideoDecodingCadence;
    /**
     * Defaults to 6000 ms. The separate logging threshold below defaults to 1000 ms, so with the
     * defaults the logging threshold is the smaller of the two.
     */
    private final ConfigurationValue<Long> mVideoDecodingCadenceThresholdInMillis;
    private final ConfigurationValue<Long> mVideoDecodingCadenceLoggingThresholdInMillis;
    /**
     * Defaults to 50 ms and is registered with ConfigType.SERVER, unlike the plain tick interval
     * above it.
     */
    private final ConfigurationValue<Integer> mAsyncWatchdogTickIntervalMillis;
    /**
     * Defaults to 4 for ordinary audio; the passthrough factor below defaults to 2.
     */
    private final ConfigurationValue<Integer> mAudioTrackBufferMultiplicationFactor;
    private final ConfigurationValue<Integer> mPassthroughAudioTrackBufferMultiplicationFactor;
    /**
     * The four microsecond sizes default to 250000 (250 ms) each, except the maximum, which
     * defaults to 750000 (750 ms).
     */
    private final ConfigurationValue<Long> mPassThroughAudioTrackTrackBufferSizeUs;
    private final ConfigurationValue<Long> mTunnelModeAudioTrackTrackBufferSizeUs;
    private final ConfigurationValue<Long> mAudioTrackBufferMinSizeUs;
    private final ConfigurationValue<Long> mAudioTrackBufferMaxSizeUs;
    private final ConfigurationValue<Boolean> mWaitForAudioStartupEnabled;
    private final TimeConfigurationValue mAvSyncRenderThresholdV21;
    private final ConfigurationValue<Boolean> mIsHDMIAudioPassthroughEnabled;
    private final ConfigurationValue<Boolean> mIsOpticalAudioPassthroughEnabled;
    /**
     * Both codec lists are parsed from semicolon-delimited values and default to AudioStreamType
     * four-CC strings chosen in the constructor.
     */
    private final ConfigurationValue<List<String>> mDefaultSupportedAudioCodecs;
    private final ConfigurationValue<List<String>> mMediaCodecSupportedAudioCodecs;
    private final ConfigurationValue<Boolean> mOverrideHDRDeviceCapability;
    private final ConfigurationValue<List<String>> mHdrSupportFeatureNames;
    private final ConfigurationValue<Boolean> mIsHdr10Supported;
    private final ConfigurationValue<Boolean> mIsDolbyVisionHdrSupported;
    private final ConfigurationValue<Boolean> mWidevineMultiKeyDecryptionEnabled;
    /**
     * Defaults to 5000 ms.
     */
    private final ConfigurationValue<Long> mSanityEvaluationTimeoutMillis;
    private final ConfigurationValue<Boolean> mShouldReportAVSyncStats;
    private final TimeConfigurationValue mAVSyncThreshold;
    private final ConfigurationValue<Boolean> mIsTunnelModeNewWriteAPIForAudioBufferEnabled;
    /**
     * A float that defaults to 1.0f.
     */
    private final ConfigurationValue<Float> mTunnelModeAudioTrackSizeScaleFactor;
    private final ConfigurationValue<Boolean> mIsMediaCodecZeroMemCopyMediaSourceEnabled;
    private final ConfigurationValue<Boolean> mIsConcurrentByteBufferMediaSourceEnabled;
    private final TimeConfigurationValue mBufferedTimeThrottle;
    private final ConfigurationValue<Boolean> mIsOmxIlZeroMemCopyEnabled;
    /**
     * The only setting this class changes after construction, through
     * setIsMemStoreBasedRendererZeroMemCopyAllowed.
     */
    private final ConfigurationValue<Boolean> mIsMemStoreBasedRendererZeroMemCopyAllowed;
    private final ConfigurationValue<Boolean> mPersistRendererSchemeFailuresAcrossAppRestarts;
    private final ConfigurationValue<Boolean> mShouldFlushBeforeAudioTrackStop;
    private final ConfigurationValue<Boolean> mShouldRecreateAudioRendererOnFlush;
    private final ConfigurationValue<Boolean> mShouldRetryOnAudioTrackCreationFailure;
    /**
     * Defaults to 3 tries. Together with the 200 ms backoff on the next line, this gives the retry
     * settings for audio track creation failures.
     */
    private final ConfigurationValue<Integer> mNumTriesForAudioTrackCreationFailure;
    private final TimeConfigurationValue mBackoffTimeForRetriesOnAudioTrackCreationFailure;
    private final TimeConfigurationValue mAudioTrackWriteFailureRetryDuration;
    /**
     * Three flags feed isAsynchronousModeEnabled: a general switch, a beta-only switch and a
     * switch that hands the decision to an experiment; see that method for precedence.
     */
    private final ConfigurationValue<Boolean> mIsAsynchronousModeEnabled;
    private final ConfigurationValue<Boolean> mIsAsynchronousModeEnabledForBeta;
    private final ConfigurationValue<Boolean> mIsAsynchronousModeWeblabEnabled;
    private final ConfigurationValue<Integer> mAsyncTaskRetryIntervalMillis;
    private final TimeConfigurationValue mAsyncExecutorShutdownTimeout;
    private final ConfigurationValue<Boolean> mIsDynamicVideoSurfaceResizeEnabled;
    private final ConfigurationValue<Boolean> mIsFrameDropSimulationEnabled;
    private final ConfigurationValue<Integer> mNumSimulatedFrameDrops;
    private final ConfigurationValue<Boolean> mAreTunnelModePipelineStatsEnabled;
    private final TimeConfigurationValue mTunnelModeDroppedFrameDetectionThreshold;
    private final ConfigurationValue<Boolean> mIsHEAACV2EvaluationEnabled;
    private final ConfigurationValue<Boolean> mIsVideoSurfaceHotSwapSupported;
    private final ConfigurationValue<Boolean> mIsDummySurfaceEnabled;
    private final ConfigurationValue<Boolean> mIsBackgroundAudioPlaybackSupported;
    /**
     * Three per-codec integer minimums, defaulting to 2 for AVC and 4 for both HEVC and AV1.
     */
    private final ConfigurationValue<Integer> mMinCompressionRatioAVC;
    private final ConfigurationValue<Integer> mMinCompressionRatioHEVC;
    private final ConfigurationValue<Integer> mMinCompressionRatioAV1;
    private final ConfigurationValue<Boolean> mIsDolbyOverBluetoothAudioOutputSupported;
    private final ConfigurationValue<Boolean> mIsMediaCodecRecoveryEnabled;
    private final ConfigurationValue<Boolean> mUseBackgroundThreadForSurfaceCallbacks;
    /**
     * The direct flag and the experiment flag are combined by isAtmosDeviceDetectionEnabled, with
     * the direct flag checked first.
     */
    private final ConfigurationValue<Boolean> mIsAtmosDeviceDetectionEnabled;
    private final ConfigurationValue<Boolean> mIsAtmosDeviceDetectionWeblabEnabled;
    private final ConfigurationValue<Boolean> mShouldCountOverlappedSampleToFrameDrop;
    private final ConfigurationValue<Boolean> mUseRawBufferedDurationInMediaSource;
    private final ConfigurationValue<Boolean> mIsFilmmakerModeEnabled;
    private final ConfigurationValue<Boolean> mIsPrimeVideoOptimizedContentModeEnabled;
    private final ConfigurationValue<Boolean> mVerboseMediaClockLoggingEnabled;
    private final ConfigurationValue<Boolean> mIsSurfaceCreationCancellationEnabled;
    /**
     * A set of result names, defaulting to "SKIP" and "DROP"; as a set it holds no duplicates.
     */
    private final ConfigurationValue<Set<String>> mRendererResultsToLog;
    /**
     * Same three-way pattern as the asynchronous-mode flags; isWidevineL3Enabled decides which one
     * applies.
     */
    private final ConfigurationValue<Boolean> mIsWidevineL3Enabled;
    private final ConfigurationValue<Boolean> mIsWidevineL3EnabledForBeta;
    private final ConfigurationValue<Boolean> mIsWidevineL3WeblabEnabled;
    private final ConfigurationValue<Boolean> mRestartPlayerOnDolbyOrTunneledAudioTrackFailure;
    private final ConfigurationValue<Boolean> mShouldValidateAudioTrackWriteResult;
    private final ConfigurationValue<Boolean> mFrameAccurateAspectRatioHandlingEnabled;
    private final TimeConfigurationValue mVideoSurfaceMaskTimeout;
    private final ConfigurationValue<Boolean> mIsAudioTrackRecoveryEnabled;
    private final ConfigurationValue<Boolean> mIsDynamicAudioTrackBufferSizeEnabled;
    private final ConfigurationValue<Boolean> mShouldUseProfileForCodecResolution;
    private final ConfigurationValue<Boolean> mHandleMidstreamSurfaceDestroy;
    private final ConfigurationValue<Boolean> mIsCancelSurfaceCreationAllowed;
    private final ConfigurationValue<Boolean> mShouldThrowNonFatalOnCancelSurfaceCreation;
    private final ConfigurationValue<Boolean> mIsTeleporterEnabled;
    /**
     * Defaults to 59.
     */
    private final ConfigurationValue<Integer> mHighFrameRateLowerBand;
    private final ConfigurationValue<Boolean> mShouldEnableAdaptiveRefreshSync;




    /**
     * Each setting is created with a key string and a default. Some calls add a ConfigType
     * argument such as SERVER or INTERNAL, and that argument should be kept when editing a
     * setting. Several keys carry a "_2" suffix or differ in wording from their field name; the
     * key passed here is what the factory helpers receive.
     */
    private MediaDefaultConfiguration() {
        mMinimumFirmwareVersionNumEnableHEVC = newLongConfigValue(
                "playback_minimumFirmwareVersionNumEnableHEVC",
                Long.MIN_VALUE);

        mIsWidevineFieldProvisioningEnabled = newBooleanConfigValue(
                "playback_isWidevineFieldProvisioningEnabled",
                true);

        mIsDisplaySecurityFlagEvaluationEnabled = newBooleanConfigValue(
                "playback_isDisplaySecurityFlagEvaluationEnabled",
                true);

        mIsMediaDrmHdcpLevelEvaluationEnabled = newBooleanConfigValue(
                "playback_isMediaDrmHdcpLevelEvaluationEnabled",
                false);

        mIsNonBlockingAudioRenderingEnabled = newBooleanConfigValue(
                "playback_isNonBlockingAudioRenderingEnabled",
                true);

        mIsAudioTrackLatencyComputationEnabled = newBooleanConfigValue(
                "playback_isAudioTrackLatencyComputationEnabled",
                true);

        // The default is 500 ms with the unit set to MILLISECONDS, matching the "Millis" suffix of
        // the key.
        mMinAudioTrackLatencySampleInterval = newTimeConfigurationValue(
                "playback_minAudioTrackLatencySampleIntervalMillis",
                TimeSpan.fromMilliseconds(500),
                TimeUnit.MILLISECONDS);

        mIsAudioTimestampApiEnabled = newBooleanConfigValue(
                "playback_isAudioTimestampApiEnabled",
                true);

        mIsAdjustedTimeFrameReleaseEnabled = newBooleanConfigValue(
                "playback_isAdjustedTimeFrameReleaseEnabled",
                true);

        // The key ends in "_2" while the field and accessor names do not; accessors use the field,
        // so only the key names the stored setting.
        mIsAudioStallingOptimizationEnabled = newBooleanConfigValue(
                "playback_isAudioStallingOptimizationEnabled_2",
                true);

        mNewGetBufferApiEnabled = newBooleanConfigValue(
                "playback_newGetBufferApiEnabled",
                false);

        mMaxConcurrentSampleCount = newIntConfigValue(
                "playback_maxConcurrentSampleCount",
                10);

        mTickIntervalMillis = newIntConfigValue(
                "playback_tickIntervalMillis",
                10);

        mShouldValidateVideoDecodingCadence = newBooleanConfigValue(
                "playback_shouldValidateVideoDecodingCadence",
                true);

        mVideoDecodingCadenceThresholdInMillis = newLongConfigValue(
                "playback_videoDecodingThresholdInMillis",
                6000);

        // Defaults to 1000 ms and is registered with ConfigType.SERVER, unlike the 6000 ms cadence
        // threshold above it.
        mVideoDecodingCadenceLoggingThresholdInMillis = newLongConfigValue(
                "playback_videoDecodingLoggingThresholdInMillis",
                1000, ConfigType.SERVER);

        mAsyncWatchdogTickIntervalMillis = newIntConfigValue(
                "playback_asyncWatchdogTickIntervalMillis",
                50, ConfigType.SERVER);

        mAudioTrackBufferMultiplicationFactor = newIntConfigValue(
                "playback_audioTrackBufferMultiplicationFactor",
                4);

        mPassthroughAudioTrackBufferMultiplicationFactor = newIntConfigValue(
                "playback_passthroughAudioTrackBufferMultiplicationFactor",
                2);

        // Defaults to 250000 µs, or 250 ms. The tunnel-mode value on the next statement has the
        // same default, but its key begins "playback_passThroughTunnelMode" even though its field
        // name does not mention passthrough.
        mPassThroughAudioTrackTrackBufferSizeUs = newLongConfigValue(
                "playback_passThroughAudioTrackBufferSizeUs",
                250000);

        mTunnelModeAudioTrackTrackBufferSizeUs = newLongConfigValue(
                "playback_passThroughTunnelModeAudioTrackBufferSizeUs",
                250000);

        // Minimum and maximum default to 250000 µs and 750000 µs, so with the defaults the range
        // spans 250 to 750 ms.
        mAudioTrackBufferMinSizeUs = newLongConfigValue(
                "playback_audioTrackBufferMinSizeUs",
                250000);

        mAudioTrackBufferMaxSizeUs = newLongConfigValue(
                "playback_audioTrackBufferMaxSizeUs",
                750000);

        mWaitForAudioStartupEnabled = newBooleanConfigValue(
                "playback_waitForAudioStartupEnabled",
                true);

        // The default is 50 ms, given with the MILLISECONDS unit.
        mAvSyncRenderThresholdV21 = newTimeConfigurationValue(
                "playback_avSyncRenderThresholdV21Ms",
                TimeSpan.fromMilliseconds(50),
                TimeUnit.MILLISECONDS);

        mIsHDMIAudioPassthroughEnabled = newBooleanConfigValue(
                "playback_isHDMIAudioPassthroughEnabled",
                true);

        mIsOpticalAudioPassthroughEnabled = newBooleanConfigValue(
                "playback_isOpticalAudioPassthroughEnabled",
                true);

        // The default list is the AACL four-CC followed by the DDP four-CC, taken from
        // AudioStreamType so the strings match that enum.
        mDefaultSupportedAudioCodecs =
                newSemicolonDelimitedStringListConfigurationValue("playback_defaultSupportedAudioCodecs",
                AudioStreamType.AACL.getFourCC(), AudioStreamType.DDP.getFourCC());

        // The default holds three entries in order: AACH, AACHV2, then AACL.
        mMediaCodecSupportedAudioCodecs =
                newSemicolonDelimitedStringListConfigurationValue("playback_mediaCodecSupportedAudioCodecs",
                AudioStreamType.AACH.getFourCC(), AudioStreamType.AACHV2.getFourCC(),
                AudioStreamType.AACL.getFourCC());

        // Overrides the device HDR capability check when enabled.
        mOverrideHDRDeviceCapability = newBooleanConfigValue(
                "mediacodec_overrideHdrDeviceCapability",
                false);

        // The default lists the three private HDR feature-name constants declared at the top of
        // the class; getHdrFeatureNameList returns the current list.
        mHdrSupportFeatureNames = newSemicolonDelimitedStringListConfigurationValue("playback_hdrSupportFeatureNames",
                SAMSUNG_HDR_FEATURE_NAME,
                SONY_HDR_FEATURE_NAME,
                LG_HDR_FEATURE_NAME);

        // Remote switch for HDR10 support.
        mIsHdr10Supported = newBooleanConfigValue(
                "playback_isHdr10Supported",
                true);

        // Remote switch for Dolby Vision playback.
        mIsDolbyVisionHdrSupported = newBooleanConfigValue(
                "playback_isDolbyVisionHdrSupported_2",
                false);


        // Defaults to true.
        mWidevineMultiKeyDecryptionEnabled = newBooleanConfigValue(
                "mediadrm_widevineMultiKeyDecryptionEnabled",
                true);

        mSanityEvaluationTimeoutMillis = newLongConfigValue(
                "playback_sanityEvaluationTimeoutMillis",
                5000);

        mShouldReportAVSyncStats = newBooleanConfigValue(
                "playback_shouldReportAVSyncStats",
                true);

        // The default is built from 100 ms, but the unit argument is MICROSECONDS, matching the
        // "Us" suffix of the key. When changing the default, keep the unit and the key suffix in
        // agreement.
        mAVSyncThreshold = newTimeConfigurationValue(
                "playback_AVSyncThresholdUs",
                TimeSpan.fromMilliseconds(100),
                TimeUnit.MICROSECONDS);

        mIsTunnelModeNewWriteAPIForAudioBufferEnabled = newBooleanConfigValue(
                "playback_isTunnelModeNewWriteAPIForAudioBufferEnabled",
                true);

        // 1.0f is the multiplicative identity, so a scale factor at its default leaves any size it
        // multiplies unchanged.
        mTunnelModeAudioTrackSizeScaleFactor = newFloatConfigValue(
                "playback_tunnelModeAudioTrackSizeScaleFactor",
                1.0f);

        mIsMediaCodecZeroMemCopyMediaSourceEnabled = newBooleanConfigValue(
                "playback_isMediaCodecZeroMemCopyMediaSourceEnabled",
                true);

        mIsConcurrentByteBufferMediaSourceEnabled = newBooleanConfigValue(
                "playback_isConcurrentByteBufferMediaSourceEnabled",
                true);

        // The default is 30 seconds, with the SECONDS unit.
        mBufferedTimeThrottle = newTimeConfigurationValue("playback_bytebuffer_throttle_bufferedtime_seconds",
                TimeSpan.fromSeconds(30),
                TimeUnit.SECONDS);

        mIsOmxIlZeroMemCopyEnabled = newBooleanConfigValue("playback_omxil_zeromem_copy_enabled",
                false);

        // Registered as ConfigType.INTERNAL with a default of false; the public setter near the
        // end of the class can flip it at runtime through updateValue.
        mIsMemStoreBasedRendererZeroMemCopyAllowed = newBooleanConfigValue(
                "playback_isMemStoreBasedRendererZeroMemCopyAllowed",
                false,
                ConfigType.INTERNAL);

        // This is used to retain renderer failures across app restart.
        mPersistRendererSchemeFailuresAcrossAppRestarts = newBooleanConfigValue(
                "playback_persistRendererSchemeFailuresAcrossAppRestarts",
                true);

        mShouldFlushBeforeAudioTrackStop = newBooleanConfigValue(
                "playback_shouldFlushBeforeAudioTrackStop",
                true);

        mShouldRecreateAudioRendererOnFlush = newBooleanConfigValue(
                "playback_shouldRecreateAudioRendererOnFlush",
                true);

        mShouldRetryOnAudioTrackCreationFailure = newBooleanConfigValue(
                "playback_shouldRetryOnAudioTrackCreationFailure",
                true);

        // Defaults to 3 tries.
        mNumTriesForAudioTrackCreationFailure = newIntConfigValue(
                "playback_numTriesForAudioTrackCreationFailure",
                3);

        // The backoff default and the write-failure retry duration default (next statement) are
        // both 200 ms.
        mBackoffTimeForRetriesOnAudioTrackCreationFailure = newTimeConfigurationValue(
                "playback_backoffTimeForRetriesOnAudioTrackCreationFailuresInMillis",
                TimeSpan.fromMilliseconds(200),
                TimeUnit.MILLISECONDS);

        mAudioTrackWriteFailureRetryDuration = newTimeConfigurationValue(
                "playback_audioTrackWriteFailureRetryDurationInMillis",
                TimeSpan.fromMilliseconds(200),
                TimeUnit.MILLISECONDS);

        mIsAsynchronousModeEnabled = newBooleanConfigValue(
                "playback_isAsynchronousModeEnabled",
                false);

        mIsAsynchronousModeEnabledForBeta = newBooleanConfigValue(
                "playback_isAsynchronousModeEnabledForBeta",
                false);

        // Registered with ConfigType.SERVER, unlike the two other asynchronous-mode flags. While
        // it is true, isAsynchronousModeEnabled ignores the plain flag above.
        mIsAsynchronousModeWeblabEnabled = newBooleanConfigValue(
                "playback_isAsynchronousModeWeblabEnabled",
                false, ConfigType.SERVER);

        mAsyncTaskRetryIntervalMillis = newIntConfigValue(
                "playback_asyncTaskRetryIntervalMillis",
                10);

        // The default is 10 seconds, with the SECONDS unit.
        mAsyncExecutorShutdownTimeout = newTimeConfigurationValue(
                "playback_asyncExecutorShutdownTimeoutSeconds",
                TimeSpan.fromSeconds(10),
                TimeUnit.SECONDS);

        mIsDynamicVideoSurfaceResizeEnabled = newBooleanConfigValue(
                "playback_isDynamicVideoSurfaceResizeEnabled",
                true);

        mIsFrameDropSimulationEnabled = newBooleanConfigValue(
                "playback_isFrameDropSimulationEnabled",
                false);

        // Defaults to 0, paired with the simulation flag above, which defaults to false.
        mNumSimulatedFrameDrops = newIntConfigValue(
                "playback_numSimulatedFrameDrops",
                0);

        // The key ends in "_2", which the field name does not carry.
        mAreTunnelModePipelineStatsEnabled = newBooleanConfigValue("playback_areTunnelModePipelineStatsEnabled_2",
                true, ConfigType.SERVER);

        mTunnelModeDroppedFrameDetectionThreshold =
                newTimeConfigurationValue("playback_tunnelModeDroppedFrameDetectionThresholdSeconds",
                        TimeSpan.fromSeconds(10),
                        TimeUnit.SECONDS);

        mIsHEAACV2EvaluationEnabled =
                newBooleanConfigValue("playback_isHEAACV2EvaluationEnabled",
                        true, ConfigType.SERVER);

        mIsVideoSurfaceHotSwapSupported =
                newBooleanConfigValue("playback_isVideoSurfaceHotSwapSupported_2",
                        true, ConfigType.SERVER);

        mIsDummySurfaceEnabled =
                newBooleanConfigValue("playback_isDummySurfaceEnabled",
                        false, ConfigType.SERVER);

        mIsBackgroundAudioPlaybackSupported =
                newBooleanConfigValue("playback_isBackgroundAudioPlaybackSupported",
                        false, ConfigType.SERVER);

        // Defaults are 2 for AVC and 4 for both HEVC and AV1; all three are registered with
        // ConfigType.SERVER.
        mMinCompressionRatioAVC = newIntConfigValue("playback_minCompressionRatioAVC",
                2, ConfigType.SERVER);
        mMinCompressionRatioHEVC =  newIntConfigValue("playback_minCompressionRatioHEVC",
                4, ConfigType.SERVER);
        mMinCompressionRatioAV1 =  newIntConfigValue("playback_minCompressionRatioAV1",
                4, ConfigType.SERVER);

        mIsDolbyOverBluetoothAudioOutputSupported = newBooleanConfigValue(
                "playback_isDolbyOverBluetoothAudioOutputSupported",
                false, ConfigType.SERVER);

        mIsMediaCodecRecoveryEnabled = newBooleanConfigValue("playback_isMediaCodecRecoveryEnabled",
                true);

        mUseBackgroundThreadForSurfaceCallbacks = newBooleanConfigValue(
                "playback_useBackgroundThreadForSurfaceCallbacks",
                false);

        mIsAtmosDeviceDetectionEnabled = newBooleanConfigValue(
                "playback_isAtmosDeviceDetectionEnabled",
                false, ConfigType.SERVER);

        // This defaults to true while the direct flag defaults to false. With both defaults,
        // isAtmosDeviceDetectionEnabled therefore falls through to the experiment lookup.
        mIsAtmosDeviceDetectionWeblabEnabled = newBooleanConfigValue(
                "playback_isAtmosDeviceDetectionWeblabEnabled",
                true, ConfigType.SERVER);

        mShouldCountOverlappedSampleToFrameDrop = newBooleanConfigValue("playback_shouldCountOverlappedSampleToFrameDrop",
                false);

        mUseRawBufferedDurationInMediaSource = newBooleanConfigValue("playback_useRawBufferedDurationInMediaSource",
                false);

        mIsFilmmakerModeEnabled = newBooleanConfigValue(
                "playback_shouldEnableFilmmakerMode",
                false);

        mIsPrimeVideoOptimizedContentModeEnabled = newBooleanConfigValue(
                "playback_shouldEnablePrimeVideoOptimizedContentMode_2",
                false);

        mVerboseMediaClockLoggingEnabled = newBooleanConfigValue(
                "playback_verboseMediaClockLoggingEnabled",
                false);

        mIsSurfaceCreationCancellationEnabled = newBooleanConfigValue(
                "playback_isSurfaceCreationCancellationEnabled",
                true);

        // The default set holds the two names "SKIP" and "DROP".
        mRendererResultsToLog = newSemicolonDelimitedStringSetConfigurationValue(
                "playback_rendererResultsToLog", "SKIP", "DROP");

        mIsWidevineL3Enabled = newBooleanConfigValue(
                "playback_isWidevineL3Enabled",
                false);

        mIsWidevineL3EnabledForBeta = newBooleanConfigValue(
                "playback_isWidevineL3EnabledForBeta",
                false);

        // While this is true, the L3 decision comes from the experiment rather than from
        // mIsWidevineL3Enabled; only the beta path can override it.
        mIsWidevineL3WeblabEnabled = newBooleanConfigValue(
                "playback_isWidevineL3WeblabEnabled",
                false);

        mRestartPlayerOnDolbyOrTunneledAudioTrackFailure = newBooleanConfigValue(
                "playback_restartPlayerOnDolbyOrTunneledAudioTrackFailure",
                true);

        mShouldValidateAudioTrackWriteResult = newBooleanConfigValue(
                "playback_shouldValidateAudioTrackWriteResult",
                true);

        mFrameAccurateAspectRatioHandlingEnabled = newBooleanConfigValue(
                "playback_frameAccurateAspectRatioHandlingEnabled",
                false);

        // The default is 10 seconds, but the unit argument is MILLISECONDS, matching the "Millis"
        // key suffix; the equivalent value in that unit is 10000.
        mVideoSurfaceMaskTimeout = newTimeConfigurationValue(
                "playback_videoSurfaceMaskTimeoutMillis",
                TimeSpan.fromSeconds(10),
                TimeUnit.MILLISECONDS);

        mIsAudioTrackRecoveryEnabled = newBooleanConfigValue(
                "playback_isAudioTrackRecoveryEnabled",
                false);

        mIsDynamicAudioTrackBufferSizeEnabled = newBooleanConfigValue(
                "playback_isDynamicAudioTrackBufferSizeEnabled",
                true);

        mShouldUseProfileForCodecResolution = newBooleanConfigValue(
                "playback_shouldUseProfileForCodecResolution",
                false);

        mHandleMidstreamSurfaceDestroy = newBooleanConfigValue(
                "playback_handleMidstreamSurfaceDestroy",
                false);

        mIsCancelSurfaceCreationAllowed = newBooleanConfigValue(
                "playback_isCancelSurfaceCreationAllowed",
                true);

        mShouldThrowNonFatalOnCancelSurfaceCreation = newBooleanConfigValue(
                "playback_shouldThrowNonFatalOnCancelSurfaceCreation",
                true);

        mIsTeleporterEnabled = newBooleanConfigValue(
                "playback_isTeleporterEnabled_2",
                false);

        // Defaults to 59, returned as an int by getHighFrameRateLowerBand.
        mHighFrameRateLowerBand = newIntConfigValue(
                "playback_highFrameRateLowerBand",
                59);

        // Defaults to true.
        mShouldEnableAdaptiveRefreshSync = newBooleanConfigValue(
                "playback_shouldEnableAdaptiveRefreshSync",
                true
        );
    }

    /**
     * Returns the singleton instance of this MediaDefaultConfiguration
     */
    public static MediaDefaultConfiguration getInstance() {
        // Returns the one instance built during class initialization, so no synchronization is
        // needed here.
        return INSTANCE;
    }

    /**
     * Returns false without touching the experiment when its flag is off. Otherwise it looks up
     * the named MobileWeblab experiment and returns false if none is registered under that name.
     */
    private boolean isAtmosDeviceDetectionEnabledViaWeblab() {
        if (mIsAtmosDeviceDetectionWeblabEnabled.getValue()) {
            MobileWeblab weblab = PlaybackWeblabs.getPlaybackWeblabs()
                    .get("AIVPLAYERS_FIRETV_ATMOS_DETECTION_421724");
            if (null == weblab) {
                return false;
            } else {
                // trigger() is called before reading the treatment, and only on this branch, so
                // the experiment is triggered only when its result decides the answer.
                weblab.trigger();
                // Any treatment other than C counts as enabled, so T1 or any other non-control
                // treatment returns true.
                return weblab.getCurrentTreatment() != WeblabTreatment.C;
            }
        } else {
            return false;
        }
    }

    public boolean areTunnelModePipelineStatsEnabled() {
        return mAreTunnelModePipelineStatsEnabled.getValue();
    }

    /**
     * Returns the TimeSpan built from the 100 ms default unless a configured value replaces it.
     */
    public TimeSpan getAVSyncThreshold() {
        return mAVSyncThreshold.getValue();
    }

    public TimeSpan getAsyncExecutorShutdownTimeout() {
        return mAsyncExecutorShutdownTimeout.getValue();
    }

    /**
     * Defaults to 10 ms.
     */
    public int getAsyncTaskRetryIntervalMillis() {
        return mAsyncTaskRetryIntervalMillis.getValue();
    }

    public int getAsyncWatchdogTickIntervalMillis() {
        return mAsyncWatchdogTickIntervalMillis.getValue();
    }

    /**
     * Defaults to 750000 µs (0.75 s), three times the 250000 µs minimum below.
     */
    public long getAudioTrackBufferMaxSizeUs() {
        return mAudioTrackBufferMaxSizeUs.getValue();
    }

    public long getAudioTrackBufferMinSizeUs() {
        return mAudioTrackBufferMinSizeUs.getValue();
    }

    public int getAudioTrackBufferMultiplicationFactor() {
        return mAudioTrackBufferMultiplicationFactor.getValue();
    }

    public TimeSpan getAudioTrackWriteFailureRetryDuration() {
        return mAudioTrackWriteFailureRetryDuration.getValue();
    }

    /**
     * @return Mime type of {@link #PRIMARY_AV1_FOUR_CC}
     */
    public List<String> getAv1MimeTypes() {
        // Delegates to getMimeTypesByFourCC with "av01", which with the built-in table yields
        // ["video/av01"].
        return getMimeTypesByFourCC(PRIMARY_AV1_FOUR_CC);
    }

    public TimeSpan getAvSyncRenderThresholdV21() {
        return mAvSyncRenderThresholdV21.getValue();
    }

    public TimeSpan getBackoffTimeForRetriesOnAudioTrackCreationFailure() {
        return mBackoffTimeForRetriesOnAudioTrackCreationFailure.getValue();
    }

    public TimeSpan getBufferedTimeThrottle() {
        return mBufferedTimeThrottle.getValue();
    }

    /**
     * @return list of crypto schemes that are supported for the specified
     * {@code DrmScheme}
     */
    public List<UUID> getCryptoSchemes(final DrmScheme drmScheme) {
        // A null scheme fails immediately with a NullPointerException carrying the message
        // "drmScheme".
        Preconditions.checkNotNull(drmScheme, "drmScheme");

        // The MIME strings passed here must stay identical to the keys of mCryptoSchemes.
        // getPreferredCryptoSchemes does no normalization, so any mismatch returns an empty list.
        if (drmScheme == DrmScheme.PLAYREADY) {
            // With the built-in table, PLAYREADY yields two UUIDs in their listed order and
            // WIDEVINE yields one.
            return getPreferredCryptoSchemes("application/vnd.ms-playready.media.pyv");
        } else if (drmScheme == DrmScheme.WIDEVINE) {
            return getPreferredCryptoSchemes("application/video/wvm");
        }

        // Any other DrmScheme value falls through to an empty list rather than null.
        return Collections.emptyList();
    }

    public List<String> getDefaultSupportedAudioCodecs() {
        return mDefaultSupportedAudioCodecs.getValue();
    }

    /**
     * @return Mime type of {@link #DDP_FOUR_CC}
     */
    public List<String> getDolbyDigitalPlusMimeTypes() {
        // Resolves "ec-3", giving ["audio/eac3", "audio/ac3"] in that order with the built-in
        // table.
        return getMimeTypesByFourCC(DDP_FOUR_CC);
    }

    public List<String> getHdrFeatureNameList() {
        return mHdrSupportFeatureNames.getValue();
    }

    /**
     * @return hevc Mime type of {@link #PRIMARY_HEVC_FOUR_CC}
     */
    public List<String> getHevcMimeTypes () {
        // Resolves "hvc1" to ["video/hevc"] with the built-in table.
        return getMimeTypesByFourCC(PRIMARY_HEVC_FOUR_CC);
    }

    /**
     * @return the configured lower bound for high frame rates.
     */
    public int getHighFrameRateLowerBand() {
        return mHighFrameRateLowerBand.getValue();
    }

    /**
     * With the Long.MIN_VALUE default, every firmware number is greater than or equal to the
     * returned value.
     */
    public long getMinimumFirmwareVersionNumEnableHEVC() {
        return mMinimumFirmwareVersionNumEnableHEVC.getValue();
    }

    public int getMaxConcurrentSampleCount() {
        return mMaxConcurrentSampleCount.getValue();
    }

    public List<String> getMediaCodecSupportedAudioCodecs() {
        return mMediaCodecSupportedAudioCodecs.getValue();
    }

    /**
     * A null fourCC throws a NullPointerException from toLowerCase before the map is consulted.
     */
    public List<String> getMimeTypesByFourCC(final String fourCC) {
        // Locale.US keeps lowercasing independent of the device locale, so a mixed-case code such
        // as "AvC1" always becomes "avc1" and matches the lowercase keys.
        final String normalizedKey = fourCC.toLowerCase(Locale.US);
        // On a miss, firstNonNull substitutes an empty list, so callers never receive null;
        // "AVC1", for example, returns ["video/avc"].
        return MoreObjects.firstNonNull(mMimeTypeByFourCC.get(normalizedKey),
                Collections.<String>emptyList());
    }

    public TimeSpan getMinAudioTrackLatencySampleInterval() {
        return mMinAudioTrackLatencySampleInterval.getValue();
    }

    public int getMinCompressionRatioAV1() {
        return mMinCompressionRatioAV1.getValue();
    }

    public int getMinCompressionRatioAVC() {
        return mMinCompressionRatioAVC.getValue();
    }

    /**
     * Defaults to 4, the same default as AV1.
     */
    public int getMinCompressionRatioHEVC() {
        return mMinCompressionRatioHEVC.getValue();
    }

    public int getNumSimulatedFrameDrops() {
        return mNumSimulatedFrameDrops.getValue();
    }

    /**
     * Defaults to 3 tries.
     */
    public int getNumTriesForAudioTrackCreationFailure() {
        return mNumTriesForAudioTrackCreationFailure.getValue();
    }

    public boolean getOverrideHDRDeviceCapability() {
        return mOverrideHDRDeviceCapability.getValue();
    }

    public long getPassThroughAudioTrackBufferSizeUs() {
        return mPassThroughAudioTrackTrackBufferSizeUs.getValue();
    }

    public int getPassthroughAudioTrackBufferMultiplicationFactor() {
        return mPassthroughAudioTrackBufferMultiplicationFactor.getValue();
    }

    /**
     * @return the crypto schemes for the specified {@code mimeType}, or an empty
     *          list if none are available. Will never return null.
     */
    public List<UUID> getPreferredCryptoSchemes(final String mimeType) {
        // The lookup matches mimeType exactly, with no case folding, unlike getMimeTypesByFourCC;
        // an unknown type returns an empty list.
        return MoreObjects.firstNonNull(mCryptoSchemes.get(mimeType), Collections.<UUID>emptyList());
    }

    /**
     * Returns the renderer result names to be logged.
     */
    public Set<String> getRendererResultsToLog() {
        // Returns the set parsed from the semicolon-delimited setting, defaulting to "SKIP" and
        // "DROP".
        return mRendererResultsToLog.getValue();
    }

    public long getSanityEvaluationTimeoutMillis() {
        return mSanityEvaluationTimeoutMillis.getValue();
    }

    public int getTickIntervalMillis() {
        return mTickIntervalMillis.getValue();
    }

    /**
     * Defaults to 250000 µs, equal to the passthrough default.
     */
    public long getTunnelModeAudioTrackBufferSizeUs() {
        return mTunnelModeAudioTrackTrackBufferSizeUs.getValue();
    }

    public float getTunnelModeAudioTrackSizeScaleFactor() {
        return mTunnelModeAudioTrackSizeScaleFactor.getValue();
    }

    /**
     * Defaults to a 10-second TimeSpan.
     */
    public TimeSpan getTunnelModeDroppedFrameDetectionThreshold() {
        return mTunnelModeDroppedFrameDetectionThreshold.getValue();
    }

    public long getVideoDecodingCadenceLoggingThresholdInMillis() {
        return mVideoDecodingCadenceLoggingThresholdInMillis.getValue();
    }

    public long getVideoDecodingCadenceThresholdInMillis() {
        return mVideoDecodingCadenceThresholdInMillis.getValue();
    }

    /**
     * Returns a 10-second TimeSpan by default.
     */
    public TimeSpan getVideoSurfaceMaskTimeout() {
        return mVideoSurfaceMaskTimeout.getValue();
    }

    public boolean isAdjustedTimeFrameReleaseEnabled() {
        return mIsAdjustedTimeFrameReleaseEnabled.getValue();
    }

    /**
     * Precedence runs in order. A beta build with the beta flag on returns true. Otherwise, if the
     * experiment flag is on, the experiment decides. Otherwise the plain flag decides.
     */
    public boolean isAsynchronousModeEnabled() {
        // Both conditions are needed: on a non-beta build, or with the beta flag off, evaluation
        // moves on to the experiment check.
        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta() && mIsAsynchronousModeEnabledForBeta.getValue()) {
            return true;
        } else if (mIsAsynchronousModeWeblabEnabled.getValue()) {
            // If the experiment name is not registered, the result is false even when
            // mIsAsynchronousModeEnabled is true, because that flag is not consulted on this
            // branch.
            final MobileWeblab weblab = PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_ASYNC_MCR_564701");
            if (null == weblab) {
                return false;
            } else {
                weblab.trigger();
                // The experiment is triggered before its treatment is read; any treatment except C
                // enables asynchronous mode.
                return weblab.getCurrentTreatment() != WeblabTreatment.C;
            }
        } else {
            // Reached only when neither the beta path nor the experiment path applies; the flag
            // defaults to false.
            return mIsAsynchronousModeEnabled.getValue();
        }
    }

    public boolean isAtmosDeviceDetectionEnabled() {
        // The || short-circuits, so the experiment is looked up and triggered only when the direct
        // flag is false. With the defaults (false, true), the experiment decides.
        return mIsAtmosDeviceDetectionEnabled.getValue() || isAtmosDeviceDetectionEnabledViaWeblab();
    }

    public boolean isAudioStallingOptimizationEnabled() {
        return mIsAudioStallingOptimizationEnabled.getValue();
    }

    public boolean isAudioTimestampApiEnabled() {
        return mIsAudioTimestampApiEnabled.getValue();
    }

    public boolean isAudioTrackLatencyComputationEnabled() {
        return mIsAudioTrackLatencyComputationEnabled.getValue();
    }

    public boolean isAudioTrackRecoveryEnabled() {
        return mIsAudioTrackRecoveryEnabled.getValue();
    }

    public boolean isBackgroundAudioPlaybackSupported() {
        return mIsBackgroundAudioPlaybackSupported.getValue();
    }

    public boolean isCancelSurfaceCreationAllowed() {
        return mIsCancelSurfaceCreationAllowed.getValue();
    }

    public boolean isDisplaySecurityFlagEvaluationEnabled() {
        return mIsDisplaySecurityFlagEvaluationEnabled.getValue();
    }

    public boolean isDolbyOverBluetoothAudioOutputSupported() {
        return mIsDolbyOverBluetoothAudioOutputSupported.getValue();
    }

    public boolean isDolbyVisionHdrSupported() {
        return mIsDolbyVisionHdrSupported.getValue();
    }

    public boolean isDummySurfaceEnabled() {
        // Returns the flag's current value unchanged; it defaults to false.
        if (mIsDummySurfaceEnabled.getValue()) {
            return true;
        }
        return false;
    }

    public boolean isDynamicAudioTrackBufferSizeEnabled() {
        return mIsDynamicAudioTrackBufferSizeEnabled.getValue();
    }

    public boolean isDynamicVideoSurfaceResizeEnabled() {
        return mIsDynamicVideoSurfaceResizeEnabled.getValue();
    }

    public boolean isFilmmakerModeEnabled() {
        return mIsFilmmakerModeEnabled.getValue();
    }

    public boolean isFrameAccurateAspectRatioHandlingEnabled() {
        // Yields the flag's current value unchanged; it defaults to false.
        return mFrameAccurateAspectRatioHandlingEnabled.getValue() ? true : false;
    }

    public boolean isFrameDropSimulationEnabled() {
        return mIsFrameDropSimulationEnabled.getValue();
    }

    public boolean isHDMIAudioPassthroughEnabled() {
        return mIsHDMIAudioPassthroughEnabled.getValue();
    }

    public boolean isHEAACV2EvaluationEnabled() {
        return mIsHEAACV2EvaluationEnabled.getValue();
    }

    public boolean isHdr10Supported() {
        return mIsHdr10Supported.getValue();
    }

    public boolean isMediaCodecRecoveryEnabled() {
        return mIsMediaCodecRecoveryEnabled.getValue();
    }

    public boolean isMediaCodecZeroMemCopyMediaSourceEnabled() {
        return mIsMediaCodecZeroMemCopyMediaSourceEnabled.getValue();
    }

    public boolean isMediaDrmHdcpLevelEvaluationEnabled() {
        return mIsMediaDrmHdcpLevelEvaluationEnabled.getValue();
    }

    public boolean isMemStoreBasedRendererZeroMemCopyAllowed() {
        return mIsMemStoreBasedRendererZeroMemCopyAllowed.getValue();
    }

    public boolean isNewGetBufferApiEnabled() {
        return mNewGetBufferApiEnabled.getValue();
    }

    public boolean isNonBlockingAudioRenderingEnabled() {
        return mIsNonBlockingAudioRenderingEnabled.getValue();
    }

    public boolean isOmxIlZeroMemCopyEnabled() {
        return mIsOmxIlZeroMemCopyEnabled.getValue();
    }

    public boolean isOpticalAudioPassthroughEnabled() {
        return mIsOpticalAudioPassthroughEnabled.getValue();
    }

    public boolean isPrimeVideoOptimizedContentModeEnabled() {
        return mIsPrimeVideoOptimizedContentModeEnabled.getValue();
    }

    public boolean isSurfaceCreationCancellationEnabled() {
        return mIsSurfaceCreationCancellationEnabled.getValue();
    }

    public boolean isTeleporterEnabled() {
        return mIsTeleporterEnabled.getValue();
    }

    public boolean isTunnelModeNewWriteAPIForAudioBufferEnabled() {
        return mIsTunnelModeNewWriteAPIForAudioBufferEnabled.getValue();
    }

    public boolean isVerboseMediaClockLoggingEnabled() {
        return mVerboseMediaClockLoggingEnabled.getValue();
    }

    public boolean isVideoSurfaceHotSwapSupported() {
        return mIsVideoSurfaceHotSwapSupported.getValue();
    }

    public boolean isWidevineEnabled() {
        // Not backed by a setting of this class; the answer comes from DashConfig on every call.
        return mDashConfig.isWidevineEnabled();
    }

    public boolean isWidevineFieldProvisioningEnabled() {
        return mIsWidevineFieldProvisioningEnabled.getValue();
    }

    public boolean isWidevineL3Enabled() {
        // Same precedence as isAsynchronousModeEnabled: the beta path first, then the experiment
        // path, then the plain flag.
        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta() && mIsWidevineL3EnabledForBeta.getValue()) {
            return true;
        } else if(mIsWidevineL3WeblabEnabled.getValue()) {
            // If this experiment name is not registered, the result is false regardless of
            // mIsWidevineL3Enabled.
            final MobileWeblab weblab = PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_L3_3P_670648");
            if(null == weblab) {
                return false;
            } else {
                weblab.trigger();
                // Stricter than the other experiment checks: only T1 enables L3, so C and any
                // other non-T1 treatment return false.
                return weblab.getCurrentTreatment().equals(WeblabTreatment.T1);
            }
        } else {
            // Reached only when the beta path does not apply and the experiment flag is off; the
            // flag defaults to false.
            return mIsWidevineL3Enabled.getValue();
        }
    }
    public boolean isWidevineMultiKeyDecryptionEnabled() {
        return mWidevineMultiKeyDecryptionEnabled.getValue();
    }

    /**
     * Shares its name with the field it reads; the method returns that field's current value.
     */
    public boolean mIsConcurrentByteBufferMediaSourceEnabled() {
        return mIsConcurrentByteBufferMediaSourceEnabled.getValue();
    }

    public void setIsMemStoreBasedRendererZeroMemCopyAllowed(boolean allowed) {
        // Changes the INTERNAL setting for the shared instance, so later callers of
        // isMemStoreBasedRendererZeroMemCopyAllowed see the new value.
        mIsMemStoreBasedRendererZeroMemCopyAllowed.updateValue(allowed);
    }

    public boolean shouldCountOverlappedSampleToFrameDrop() {
        return mShouldCountOverlappedSampleToFrameDrop.getValue();
    }

    public boolean shouldEnableAdaptiveRefreshSync() {
        return mShouldEnableAdaptiveRefreshSync.getValue();
    }

    public boolean shouldFlushBeforeAudioTrackStop() {
        return mShouldFlushBeforeAudioTrackStop.getValue();
    }

    public boolean shouldHandleMidstreamSurfaceDestroy() {
        return mHandleMidstreamSurfaceDestroy.getValue();
    }

    public boolean shouldPersistRendererSchemeFailuresAcrossAppRestarts() {
        return mPersistRendererSchemeFailuresAcrossAppRestarts.getValue();
    }

    public boolean shouldRecreateAudioRendererOnFlush() {
        return mShouldRecreateAudioRendererOnFlush.getValue();
    }

    public boolean shouldReportAVSyncStats() {
        return mShouldReportAVSyncStats.getValue();
    }

    /**
     * Defaults to true.
     */
    public boolean shouldRestartPlayerOnDolbyOrTunneledAudioTrackFailure() {
        return mRestartPlayerOnDolbyOrTunneledAudioTrackFailure.getValue();
    }

    /**
     * Defaults to true, paired with the 3-try count and the 200 ms backoff.
     */
    public boolean shouldRetryOnAudioTrackCreationFailure() {
        return mShouldRetryOnAudioTrackCreationFailure.getValue();
    }

    /**
     * Defaults to true, as does isCancelSurfaceCreationAllowed.
     */
    public boolean shouldThrowNonFatalOnCancelSurfaceCreation() {
        return mShouldThrowNonFatalOnCancelSurfaceCreation.getValue();
    }

    public boolean shouldUseProfileForCodecResolution() {
        return mShouldUseProfileForCodecResolution.getValue();
    }

    public boolean shouldUseRawBufferedDurationInMediaSource() {
        return mUseRawBufferedDurationInMediaSource.getValue();
    }

    public boolean shouldValidateAudioTrackWriteResult() {
        return mShouldValidateAudioTrackWriteResult.getValue();
    }

    /**
     * Defaults to true; the thresholds it pairs with default to 6000 ms and 1000 ms for logging.
     */
    public boolean shouldValidateVideoDecodingCadence() {
        return mShouldValidateVideoDecodingCadence.getValue();
    }

    /**
     * Defaults to false.
     */
    public boolean useBackgroundThreadForSurfaceCallbacks() {
        return mUseBackgroundThreadForSurfaceCallbacks.getValue();
    }

    /**
     * Defaults to true.
     */
    public boolean waitForAudioStartupEnabled() {
        return mWaitForAudioStartupEnabled.getValue();
    }
}
