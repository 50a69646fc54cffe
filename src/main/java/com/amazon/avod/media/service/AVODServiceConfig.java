/*
 * Holds playback settings, each built through the MediaConfigBase factory methods as a
 * ConfigurationValue or as a per-device availability profile, and answers playback questions from
 * them. The nested holder class lazily creates one shared instance through the private
 * constructor. That constructor supplies the canonical device model, Build.HARDWARE, three
 * profile-based configs and a high frame rate quality holder; the public constructor lets callers
 * inject these instead. Most getters read their value on every call. Two methods combine several
 * values: one chooses DASH over Smooth per content and consumption type, the other decides high
 * frame rate playback from a static flag, device support, a device profile or experiment, and a
 * performance evaluator.
 */
package com.amazon.avod.media.service;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.os.Build;

import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.smoothstream.quality.HighFrameRateQualityHolderInterface;
import com.amazon.avod.content.smoothstream.quality.HighFrameRateQualityHolderProvider;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityProfileConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.profiles.CanonicalDeviceModel;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileConfigData;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.config.profiles.parsers.ProfileConfigParser;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Set;

/**
 * Configuration parameters for the Amazon Video on Demand service.
 */
public class AVODServiceConfig extends MediaConfigBase {
    /**
     * The two DASH override keys name the per-device profile configs built by the static builders
     * below, and the two block list keys name semicolon-delimited string sets read in the
     * constructor; being package-visible, they can be referenced by other classes in this package.
     */
    static final String KEY_IS_DASH_STREAMING_OVERRIDE_ENABLED = "isDashStreamingOverrideEnabled_3";
    static final String KEY_IS_DASH_DOWNLOAD_OVERRIDE_ENABLED = "isDashDownloadOverrideEnabled_2";
    static final String KEY_HARDWARE_BLOCK_LIST = "dashHardwareBlacklist";
    static final String KEY_MANUFACTURER_DEVICE_MODEL_BLOCK_LIST = "dashManufacturerDeviceModelBlacklist";
    /**
     * Device identifiers fixed at construction and matched against the two block lists in
     * isDashOverrideEnabled.
     */
    private final String mManufacturerDeviceModel;
    private final String mHardware;
    /**
     * Per-device availability configs: callers ask isAvailableForDevice rather than reading a
     * single flag value.
     */
    private final AllowlistBlocklistAvailabilityProfileConfig<Boolean> mIsDashStreamingOverrideEnabled;
    private final AllowlistBlocklistAvailabilityProfileConfig<Boolean> mIsDashDownloadOverrideEnabled;
    private final ConfigurationValue<Boolean> mIsContentUrlOverrideEnabled;
    private final ConfigurationValue<String> mContentUrlOverrideValue;
    private final ConfigurationValue<Boolean> mIsMiyagiEnabled;
    private final ConfigurationValue<Boolean> mIsSmoothOverrideEnabled;
    private final ConfigurationValue<Set<String>> mDashManufacturerDeviceModelBlackList;
    private final ConfigurationValue<Set<String>> mHardwareBlackList;
    private final ConfigurationValue<Long> mAdvertisingIdCollectorTimeoutInMillis;
    private final ConfigurationValue<Boolean> mAdvertisingIdCollectorUseStaleData;
    private final ConfigurationValue<String> mLiveManifestCapabilities;
    private final ConfigurationValue<Boolean> mAllowHdrDownloads;
    private final AllowlistBlocklistAvailabilityProfileConfig<Boolean> mIsAutoHFREnabled;
    /**
     * Supplies the performance evaluator verdict, which is the last check on the Auto HFR path.
     */
    private final HighFrameRateQualityHolderInterface mHighFrameRateQualityHolder;
    private final ConfigurationValue<Boolean> mShouldPassAppIdentificationParameterInPlaybackUrlCalls;
    private final ConfigurationValue<Boolean> mIsAutoHFRWeblabEnabled;
    private final ConfigurationValue<Boolean> mIsHFREnabled;

    private final ConfigurationValue<Boolean> mShouldReportPlayheadInLive;
    private final ConfigurationValue<Boolean> mIgnoreStateWhenReportingPlaybackExit;
    private final ConfigurationValue<Boolean> mSupportsEmbeddedTrickplay;
    private final ConfigurationValue<Boolean> mSupportsDAIEmbeddedTrickplay;

    /**
     * Returns the instance of this config.
     */
    public static AVODServiceConfig getInstance() {
        // SingletonHolder is initialized on first access to INSTANCE, so the config and all its
        // values are created only when first requested, and JVM class initialization makes that
        // creation happen once.
        return SingletonHolder.INSTANCE;
    }

    /**
     * isDashDownloadOverrideEnabled default constructor.
     */
    private static AllowlistBlocklistAvailabilityProfileConfig<Boolean> createDashDownloadOverrideConfig() {
        // The default string handed to the config is generated from the seven profile entries
        // returned by createDefaultProfileConfigDatas.
        final ThirdPartyConfigurationProfile profile = ThirdPartyConfigurationProfile.getInstance();
        final String defaultValue =
                AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(createDefaultProfileConfigDatas());
        final ProfileConfigParser.BooleanProfileResultParser resultParser =
                ProfileConfigParser.BooleanProfileResultParser.getResultParser();
        final boolean isEnabledOverride = false;

        // Same shape as the streaming and Auto HFR builders; only the key and the final
        // constructor argument, false here, differ.
        return new AllowlistBlocklistAvailabilityProfileConfig<>(
                KEY_IS_DASH_DOWNLOAD_OVERRIDE_ENABLED,
                profile,
                defaultValue,
                isEnabledOverride,
                resultParser,
                false
        );
    }

    /**
     * isDashStreaming default constructor.
     */
    private static AllowlistBlocklistAvailabilityProfileConfig<Boolean> createDashStreamingOverrideConfig() {
        final ThirdPartyConfigurationProfile profile = ThirdPartyConfigurationProfile.getInstance();
        final String defaultValue =
                AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(createDefaultProfileConfigDatas());
        final ProfileConfigParser.BooleanProfileResultParser resultParser =
                ProfileConfigParser.BooleanProfileResultParser.getResultParser();
        final boolean isEnabledOverride = false;

        // Unlike the download and Auto HFR builders, this one passes true as the final constructor
        // argument.
        return new AllowlistBlocklistAvailabilityProfileConfig<>(
                KEY_IS_DASH_STREAMING_OVERRIDE_ENABLED,
                profile,
                defaultValue,
                isEnabledOverride,
                resultParser,
                true
        );
    }

    /**
     * AutoHFR default constructor.
     */
    private static AllowlistBlocklistAvailabilityProfileConfig<Boolean> createAutoHfrConfig() {
        final ThirdPartyConfigurationProfile profile = ThirdPartyConfigurationProfile.getInstance();
        final String defaultValue =
                AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(createDefaultProfileConfigDatas());
        final ProfileConfigParser.BooleanProfileResultParser resultParser =
                ProfileConfigParser.BooleanProfileResultParser.getResultParser();
        final boolean isEnabledOverride = false;

        // The key is a literal here rather than a shared constant like the two DASH keys.
        return new AllowlistBlocklistAvailabilityProfileConfig<>(
                "isVideoFrameRateOverrideEnabled",
                profile,
                defaultValue,
                isEnabledOverride,
                resultParser,
                false
        );
    }

    /**
     * Builds a new array of seven entries, HD through UHD_HDR_AV1, each made from its profile name
     * alone; every builder call gets its own array.
     */
    private static ThirdPartyProfileConfigData[] createDefaultProfileConfigDatas() {
        return new ThirdPartyProfileConfigData[]{
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR),
                new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1),
        };
    }

    /**
     * Used by SingletonHolder; each call runs the three static builders and asks the canonical
     * device model and the quality holder provider for their current values.
     */
    private AVODServiceConfig()  {
        this(CanonicalDeviceModel.INSTANCE.getCanonicalDeviceModelName(),
                Build.HARDWARE,
                createDashStreamingOverrideConfig(),
                createDashDownloadOverrideConfig(),
                createAutoHfrConfig(),
                HighFrameRateQualityHolderProvider.INSTANCE.get());
    }

    /**
     * The six arguments are null-checked, so a null one throws NullPointerException whose message
     * is the parameter name; every other value is created here from a fixed key and default.
     */
    public AVODServiceConfig(final String manufacturerDeviceModel,
                             final String hardware,
                             final AllowlistBlocklistAvailabilityProfileConfig<Boolean> isDashStreamingOverrideEnabled,
                             final AllowlistBlocklistAvailabilityProfileConfig<Boolean> isDashDownloadOverrideEnabled,
                             final AllowlistBlocklistAvailabilityProfileConfig<Boolean> isAutoHFREnabled,
                             final HighFrameRateQualityHolderInterface highFrameRateQualityHolder) {
        mManufacturerDeviceModel = Preconditions.checkNotNull(manufacturerDeviceModel, "manufacturerDeviceModel");
        mHardware = Preconditions.checkNotNull(hardware, "hardware");
        mIsDashStreamingOverrideEnabled = Preconditions.checkNotNull(isDashStreamingOverrideEnabled, "isDashStreamingOverrideEnabled");
        mIsDashDownloadOverrideEnabled = Preconditions.checkNotNull(isDashDownloadOverrideEnabled, "isDashDownloadOverrideEnabled");

        mIsSmoothOverrideEnabled = newBooleanConfigValue("isSmoothOverrideEnabled", false);
        // Both block lists default to empty sets, so by default no device is kept off DASH by
        // them.
        mDashManufacturerDeviceModelBlackList = newSemicolonDelimitedStringSetConfigurationValue(
                KEY_MANUFACTURER_DEVICE_MODEL_BLOCK_LIST, new String[0]);
        mHardwareBlackList = newSemicolonDelimitedStringSetConfigurationValue(KEY_HARDWARE_BLOCK_LIST, new String[0]);

        mIsMiyagiEnabled = newBooleanConfigValue("playback_isMiyagiEnabled", true);
        mIsContentUrlOverrideEnabled = newBooleanConfigValue("playback_isContentUrlOverrideEnabled", false);
        // getOverrideContentUrl reads this value without checking mIsContentUrlOverrideEnabled;
        // the enable flag is exposed separately through isContentUrlOverrideEnabled.
        mContentUrlOverrideValue = newStringConfigValue("playback_contentUrlOverrideValue",
                "https://media.example/v1/dash/ACCOUNT_ID/" +
                        "deltaOrigin3/tnf_dash_stream_02.mpd");
        // Default timeout of 40 milliseconds for each advertising ID lookup.
        mAdvertisingIdCollectorTimeoutInMillis = newLongConfigValue(
                "playback_advertisingIdCollectorTimeoutInMillis", 40L);
        mAdvertisingIdCollectorUseStaleData = newBooleanConfigValue(
                "playback_advertisingIdCollectorUseStaleData", true);
        mLiveManifestCapabilities = newStringConfigValue("playback_liveManifestCapabilities",
                "live,accumulating");
        mIsAutoHFREnabled = Preconditions.checkNotNull(isAutoHFREnabled, "isAutoHFREnabled");
        mHighFrameRateQualityHolder = Preconditions.checkNotNull(highFrameRateQualityHolder, "highFrameRateQualityHolder");

        // These values pass ConfigType.SERVER, unlike the values above and below that use the
        // two-argument factory.
        mAllowHdrDownloads = newBooleanConfigValue("playback_allowHdrDownloads", true, ConfigType.SERVER);
        mSupportsEmbeddedTrickplay = newBooleanConfigValue(
                "playback_supportsEmbeddedTrickplay", false, ConfigType.SERVER);
        mSupportsDAIEmbeddedTrickplay = newBooleanConfigValue(
                "playback_supportsDAIEmbeddedTrickplay", true, ConfigType.SERVER);
        mShouldPassAppIdentificationParameterInPlaybackUrlCalls = newBooleanConfigValue(
                "playback_shouldPassAppIdentificationParameterInPlaybackUrlCalls", true, ConfigType.SERVER);
        mShouldReportPlayheadInLive = newBooleanConfigValue(
                "playback_shouldReportPlayheadInLive", true, ConfigType.SERVER);
        mIgnoreStateWhenReportingPlaybackExit = newBooleanConfigValue(
                "playback_ignoreStateWhenReportingPlaybackExit", true, ConfigType.SERVER);
        mIsHFREnabled = newBooleanConfigValue("playbackResourcesV2_isHFREnabled", false);
        mIsAutoHFRWeblabEnabled = newBooleanConfigValue("playback_isAutoHFRWeblabEnabled", false);
    }

    /**
     * Whether HDR content can be downloaded.
     *
     * @return True if an HDR version of downloadable content can be downloaded.
     */
    public boolean areHdrDownloadsAllowed() {
        return mAllowHdrDownloads.getValue();
    }

    /**
     * Return the timeout value for a call to the Advertising Id collector.
     *
     * @return timeout in milliseconds
     */
    public long getAdvertisingIdCollectorTimeoutInMillis() {
        return mAdvertisingIdCollectorTimeoutInMillis.getValue();
    }

    /**
     * Returns the list of capabilities we supports for live manifests.
     */
    public String getLiveManifestCapabilities() {
        return mLiveManifestCapabilities.getValue();
    }

    /**
     * Returns the contents URL override to be used.
     */
    public AudioVideoUrls getOverrideContentUrl() {
        // Builds a new AudioVideoUrls on each call with one content URL taken from the override
        // value and the fixed session id "sessionId", plus an empty audio track list, the fixed
        // encode id "encodeId" and default composite playback settings.
        return new AudioVideoUrlsBuilder()
                .setContentUrls(ImmutableList.of(new ContentUrl(mContentUrlOverrideValue.getValue(), "sessionId")))
                .setAudioTrackMetadataList(ImmutableList.of())
                .setEncodeId("encodeId")
                .setCompositePlaybackSettings(new CompositePlaybackSettings())
                .build();
    }

    /**
     * True if we should use stale data of failed to refresh within the timeout.
     * @return True if stale data is used
     */
    public boolean isAdvertisingIdCollectorUseStaleData() {
        return mAdvertisingIdCollectorUseStaleData.getValue();
    }

    /**
     * @return True if the content URL override is enabled.
     */
    public boolean isContentUrlOverrideEnabled() {
        return mIsContentUrlOverrideEnabled.getValue();
    }

    /**
     * @return True if DASH content should be used instead of Smooth content. Live content
     * always uses DASH.
     */
    public boolean isDashOverrideEnabled(final ContentType contentType,
                                         final ConsumptionType consumptionType) {
        // Order matters: live content returns true before any override or block list is checked,
        // so neither can turn DASH off for live, and a null consumptionType is never reached in
        // that case.
        if (ContentType.isLive(contentType)) {
            return true;
        }
        // For non-live content the Smooth override wins over the block lists and both per-device
        // DASH configs.
        if (mIsSmoothOverrideEnabled.getValue()) {
            return false;
        }
        // A match on either identifier disables DASH; for example, if the hardware block list
        // holds the value of Build.HARDWARE, this returns false even when the streaming profile
        // reports DASH as available.
        if (mHardwareBlackList.getValue().contains(mHardware) ||
                mDashManufacturerDeviceModelBlackList.getValue().contains(mManufacturerDeviceModel)) {
            return false;
        }
        // Only now does the consumption type pick a per-device config; a null value throws
        // NullPointerException from the switch and any unlisted constant throws
        // IllegalArgumentException.
        switch (consumptionType) {
            case Streaming:
                return mIsDashStreamingOverrideEnabled.isAvailableForDevice();
            case Download:
                return mIsDashDownloadOverrideEnabled.isAvailableForDevice();
            default:
                throw new IllegalArgumentException("Unrecognized ConsumptionType " +
                        consumptionType);
        }
    }

    /**
     * Reads only the static flag; isVideoFrameRateOverrideEnabled also considers the Auto HFR
     * path.
     */
    public boolean isHighFrameRateEnabled() {
        return mIsHFREnabled.getValue();
    }

    /**
     * @return {@code true} if Miyagi is enabled.
     */
    public boolean isMiyagiEnabled() {
        return mIsMiyagiEnabled.getValue();
    }

    private boolean isAutoHFRPerfEvaluatorEnabledByWeblab() {
        // The local config flag gates the experiment lookup, so when it is false no weblab is
        // consulted at all.
        final boolean test_hfr_playback = mIsAutoHFRWeblabEnabled.getValue();

        if (!test_hfr_playback) {
            return false;
        }

        // The looked-up entry is cast to MobileWeblab; a missing entry yields false, and only
        // treatment T1 enables the evaluator.
        final MobileWeblab hfr_weblab = (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get("PVPLAYERS_AUTO_HFR_PERFORMANCE_EVALUATOR_813753");
        return ((hfr_weblab != null) && (hfr_weblab.getCurrentTreatment() == WeblabTreatment.T1));
    }

    /**
     * @return {@code true} if HFR frame rate override is enabled, either by the static HFR config or by Auto HFR.
     *         Both supportEvaluator & rendererType are required to determine playback support during call to Auto HFR.
     */
    public boolean isVideoFrameRateOverrideEnabled(final PlaybackSupportEvaluator supportEvaluator, final RendererSchemeType rendererType) {
        // supportEvaluator is required even when the static flag alone would return true.
        Preconditions.checkNotNull(supportEvaluator, "supportEvaluator");

        //  Check for enabled state of HFR Playback determined by static config

        if (isHighFrameRateEnabled()) {
            PlayerDLog.devf("HFR enabled: static HFR config enabled");
            return true;
        }

        //  Check for enabled state of HFR Playback determined by Auto HFR

        if (isHFREnabledThroughAutoHFRPerfEvaluator(supportEvaluator, rendererType)) {
            PlayerDLog.devf("HFR enabled: Enabled by Auto-HFR performance evaluator");
            return true;
        }

        PlayerDLog.devf("HFR is not enabled for this device");

        return false;
    }

    /**
     * @return {@code true} if HFR is supported, Auto HFR is enabled for the device or by weblab,
     *         and the performance evaluator allows HFR playback
     */

    private boolean isHFREnabledThroughAutoHFRPerfEvaluator(final PlaybackSupportEvaluator supportEvaluator, final RendererSchemeType rendererType) {

        // Device support is checked first; without it neither the Auto HFR profile nor the
        // experiment is consulted.
        if (!supportEvaluator.isHfrSupported(rendererType)) {
            PlayerDLog.devf("PlaybackSupportEvaluator determined this device does not support HFR, " +
                    "HFRPerformanceEvaluator will not be used");
            return false;
        }

        // Either source is enough to continue; because of the && short-circuit the weblab is
        // looked up only when the per-device profile reports Auto HFR as unavailable.
        if (!mIsAutoHFREnabled.isAvailableForDevice() && !isAutoHFRPerfEvaluatorEnabledByWeblab()) {
            PlayerDLog.devf("Device does not have AutoHFR enabled through HFRPerformanceEvaluator");
            return false;
        }

        PlayerDLog.devf("HFRPlayback HFRPerformanceEvaluator %s",
                mHighFrameRateQualityHolder.isHFRPlaybackAllowedByPerfEvaluator());

        // Once support and enablement pass, the holder's performance evaluator alone decides the
        // result.
        return mHighFrameRateQualityHolder.isHFRPlaybackAllowedByPerfEvaluator();
    }

    /**
     * @return whether to ignore the current state when reporting playback exit.
     */
    public boolean shouldIgnoreStateWhenReportingPlaybackExit() {
        return mIgnoreStateWhenReportingPlaybackExit.getValue();
    }

    /**
     * @return whether the app identification parameter should be passed in playback URL calls.
     */
    public boolean shouldPassAppIdentificationParameterInPlaybackUrlCalls() {
        return mShouldPassAppIdentificationParameterInPlaybackUrlCalls.getValue();
    }

    /**
     * @return whether to report the playhead for a live playback session.
     */
    public boolean shouldReportPlayheadInLive() {
        return mShouldReportPlayheadInLive.getValue();
    }

    /**
     * @return Whether or not DAI can handle embedded trickplay.
     */
    public boolean supportsDAIEmbeddedTrickplay() {
        return mSupportsDAIEmbeddedTrickplay.getValue();
    }

    /**
     * @return Whether or not embedded trickplay is supported.
     */
    public boolean supportsEmbeddedTrickplay() {
        return mSupportsEmbeddedTrickplay.getValue();
    }

    public static final class SingletonHolder {
        /**
         * Created when the holder class is first initialized, normally through getInstance.
         */
        public static final AVODServiceConfig INSTANCE = new AVODServiceConfig();

        private SingletonHolder() { }
    }
}
