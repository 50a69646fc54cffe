/*
 * Decides which video features and codec signals a renderer may use by combining configuration
 * switches with the answers of the renderer scheme's capability detector. Each query looks up the
 * detector through the RendererSchemeController for the given renderer type. For AV1, HD, HDR,
 * HEVC and UHD the configuration flag is checked first, so the detector is consulted only when the
 * flag is on; the other queries pass the detector's answer straight through. The codec override
 * list is either a plain configured list or, when the capability-based switch is on, built from
 * the evaluator's own HEVC and AV1 answers. The nested PlaybackSupportConfig singleton holds every
 * flag and list and is created once, on first access.
 */
package com.amazon.avod.media.playback.support;

import static com.google.common.base.Preconditions.checkNotNull;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.config.DeviceCapabilityConfig;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityConfig;
import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityProfileConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileConfigData;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.config.profiles.parsers.ProfileConfigParser;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.qahooks.PlaybackStreamingQualityLogger;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * A {@link PlaybackSupportEvaluator} whose results are gated by configuration as well as by the
 * capabilities of the renderer scheme's device capability detector.
 */
public class ConfigurablePlaybackSupportEvaluator implements PlaybackSupportEvaluator {
    /**
     * Override playback capability to H264
     */
    public static final String PRS_AVC_OVERRIDE = "H264";

    /**
     * Override playback capability to H265
     */
    public static final String PRS_HEVC_OVERRIDE = "H265";

    /**
     * Override playback capability to AV1
     */
    public static final String PRS_AV1_OVERRIDE = "AV1";

    /**
     * Source of the per-renderer RendererScheme whose detector answers the capability queries; the
     * scheme is asked for again on each call rather than cached here.
     */
    private final RendererSchemeController mRendererSchemeController;
    /**
     * Configuration gate: each boolean flag read from it is ANDed with the matching detector
     * answer, so a feature is reported only when both allow it.
     */
    private final PlaybackSupportConfig mConfig;
    /**
     * Consulted only by isUhdSupported, as a third condition after the config flag and the
     * detector.
     */
    private final PlaybackConfig mPlaybackConfig;

    public ConfigurablePlaybackSupportEvaluator(@Nonnull final RendererSchemeController rendererSchemeController) {
        // Uses the shared PlaybackSupportConfig and PlaybackConfig singletons; the three-argument
        // constructor accepts other instances instead.
        this(PlaybackSupportConfig.getInstance(), rendererSchemeController, PlaybackConfig.getInstance());
    }

    public ConfigurablePlaybackSupportEvaluator(@Nonnull final PlaybackSupportConfig config,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final PlaybackConfig playbackConfig) {
        // Fails fast with a NullPointerException that carries the argument name, so a missing
        // dependency surfaces at construction rather than on the first capability query.
        mConfig = checkNotNull(config, "config");
        mRendererSchemeController = checkNotNull(rendererSchemeController, "rendererSchemeController");
        mPlaybackConfig = checkNotNull(playbackConfig, "playbackConfig");
    }

    public DeviceCapabilityDetector getCapabilityDetector(final RendererSchemeType renderer) {
        // In debug configurations the detector is also handed to the PlaybackStreamingQualityLogger
        final RendererScheme rendererScheme = mRendererSchemeController.getRendererScheme(renderer, null);
        final DeviceCapabilityDetector capabilityDetector = rendererScheme.getCapabilityDetector();
        if (Framework.isDebugConfigurationEnabled()) {
            PlaybackStreamingQualityLogger.getInstance().setCapabilityDetector(capabilityDetector);
        }
        return capabilityDetector;
    }

    @Override
    public List<String> getDeviceBitrateAdaptationsOverride(final @Nonnull RendererSchemeType renderer) {
        // The renderer argument is ignored. The configured list is returned as is, and it is empty
        // unless the prs_DeviceBitrateAdaptationsOverride_2 value is set.
        return mConfig.getDeviceBitrateAdaptationsOverride();
    }

    @Override
    public List<String> getDeviceVideoCodecOverride(final @Nonnull RendererSchemeType renderer) {
        // With the capability-based switch off (it defaults to on), the configured
        // prs_DeviceVideoCodecOverride list is returned unchanged. That list holds just H264
        // unless it is configured otherwise.
        if (!mConfig.isDeviceCapabilityBasedVideoCodecOverrideEnabled()) {
            return mConfig.getDeviceVideoCodecOverride();
        }

        // Entries are appended in a fixed order: H264, then H265, then AV1. For example, a
        // renderer whose config enables HEVC and whose detector finds a decoder, but with AV1
        // disabled in config, yields [H264, H265].
        final ImmutableList.Builder<String> builder = new ImmutableList.Builder<>();

        // Always signal support for H264
        builder.add(PRS_AVC_OVERRIDE);

        // Calls the evaluator's own isHevcSupported, so both the HEVC config flag and the detector
        // must agree before H265 is signalled.
        if (isHevcSupported(renderer)) {
            builder.add(PRS_HEVC_OVERRIDE);
        }

        // The same two-part rule applies to AV1 through isAv1Supported; each call repeats the
        // detector lookup.
        if (isAv1Supported(renderer)) {
            builder.add(PRS_AV1_OVERRIDE);
        }

        return builder.build();
    }

    @Override
    public PlaybackSupportInfo getPlaybackSupportInfo(final @Nonnull RendererSchemeType renderer) {
        // Not gated by configuration; the detector's answer is passed through.
        return getCapabilityDetector(renderer).getPlaybackSupportInfo();
    }

    @Override
    public ImmutableList<PlaybackResourceServiceConstants.HdrFormat> getSupportedHdrFormats(final @Nonnull RendererSchemeType renderer) {
        return getCapabilityDetector(renderer).getSupportedHdrFormats();
    }

    @Override
    public boolean isAv1Supported(final @Nonnull RendererSchemeType renderer) {
        // The && short-circuits. When AV1 is off in config, the renderer scheme is never looked
        // up, so neither the detector call nor the debug logger registration happens.
        return mConfig.isAv1Enabled() && getCapabilityDetector(renderer).isAv1Supported();
    }

    // DD+ support is not configurable
    @Override
    public boolean isDolbyDigitalPlusSupported(final @Nonnull RendererSchemeType renderer) {
        return getCapabilityDetector(renderer).isDolbyDigitalPlusSupported();
    }

    @Override
    public boolean isHdSupported(final @Nonnull RendererSchemeType renderer) {
        // Unlike the allowlist-based flags, the HD switch comes from
        // DeviceCapabilityConfig.canPlayHD.
        return mConfig.isHdEnabled() && getCapabilityDetector(renderer).isHdSupported();
    }

    @Override
    public boolean isHdrSupported(final @Nonnull RendererSchemeType renderer) {
        return mConfig.isHdrEnabled() && getCapabilityDetector(renderer).isHdrSupported();
    }

    @Override
    public boolean isHevcSupported(final @Nonnull RendererSchemeType renderer) {
        return mConfig.isHevcEnabled() && getCapabilityDetector(renderer).isHevcSupported();
    }

    @Override
    public boolean isHfrSupported(final @Nonnull RendererSchemeType renderer) {
        // HFR has no config flag; the result is whatever the detector reports.
        return getCapabilityDetector(renderer).isHfrSupported();
    }

    @Override
    public boolean isMultiKeyDecryptionSupported(final @Nonnull RendererSchemeType renderer, final ContentType contentType) {
        return getCapabilityDetector(renderer).isMultiKeyDecryptionSupported(contentType);
    }

    @Override
    public boolean isUhdSupported(final @Nonnull RendererSchemeType renderer) {
        // All three conditions must hold, evaluated left to right with short-circuiting: the
        // config flag, then the detector, then PlaybackConfig.isUHDPlaybackSupported. A false flag
        // skips both later checks.
        final boolean uhdSupported = mConfig.isUhdEnabled()
                && getCapabilityDetector(renderer).isUhdSupported()
                && mPlaybackConfig.isUHDPlaybackSupported();
        // In debug configurations, the final combined result is reported to the quality logger on
        // every call, not the detector's raw answer.
        if (Framework.isDebugConfigurationEnabled()) {
            PlaybackStreamingQualityLogger.getInstance().pollUhdSupport(uhdSupported);
        }
        return uhdSupported;
    }

    /**
     * {@link MediaConfigBase} backing {@link ConfigurablePlaybackSupportEvaluator}.
     */
    public static class PlaybackSupportConfig extends MediaConfigBase {
        /**
         * Three allowlist/blocklist availability configs. Each answers isAvailableForDevice for
         * the current device and is built in the constructor from a default list of third-party
         * profiles.
         */
        private final AllowlistBlocklistAvailabilityConfig mIsHdrEnabled;
        private final AllowlistBlocklistAvailabilityConfig mIsHevcEnabled;
        private final AllowlistBlocklistAvailabilityConfig mIsAv1Enabled;

        /**
         * Boolean switch, defaulting to true, that selects between building the codec override
         * list from detector answers and returning mDeviceVideoCodecOverride.
         */
        private final ConfigurationValue<Boolean> mDeviceCapabilityBasedVideoCodecOverrideEnabled;
        private final ConfigurationValue<List<String>> mDeviceVideoCodecOverride;
        private final ConfigurationValue<List<String>> mDeviceBitrateAdaptationsOverride;
        /**
         * Supplies the HD and UHD switches through canPlayHD and canPlayUltraHD, rather than
         * through the profile-based availability configs.
         */
        private final DeviceCapabilityConfig mDeviceCapabilityConfig;

        public static PlaybackSupportConfig getInstance() {
            // Initialization-on-demand holder: the instance is created when SingletonHolder is
            // first initialized. JVM class initialization makes that creation happen once, even
            // under concurrent first calls.
            return SingletonHolder.INSTANCE;
        }

        public List<String> getDeviceBitrateAdaptationsOverride() {
            return mDeviceBitrateAdaptationsOverride.getValue();
        }

        public List<String> getDeviceVideoCodecOverride() {
            return mDeviceVideoCodecOverride.getValue();
        }

        public boolean isAv1Enabled() {
            return mIsAv1Enabled.isAvailableForDevice();
        }

        public boolean isDeviceCapabilityBasedVideoCodecOverrideEnabled() {
            return mDeviceCapabilityBasedVideoCodecOverrideEnabled.getValue();
        }

        public boolean isHdEnabled() {
            return mDeviceCapabilityConfig.canPlayHD();
        }

        public boolean isHdrEnabled() {
            return mIsHdrEnabled.isAvailableForDevice();
        }

        public boolean isHevcEnabled() {
            return mIsHevcEnabled.isAvailableForDevice();
        }

        public boolean isUhdEnabled() {
            return mDeviceCapabilityConfig.canPlayUltraHD();
        }

        /**
         * Private, so instances come only from SingletonHolder. Each braced block scopes its own
         * profile and defaultConfigValue locals, which lets the three availability configs reuse
         * the same variable names.
         */
        private PlaybackSupportConfig() {
            {
                final ThirdPartyConfigurationProfile hdrProfile =
                    ThirdPartyConfigurationProfile.getInstance();
                // The HDR gate's default is built from four profiles: HDR and UHD HDR, each in
                // plain and AV1 form.
                final String defaultConfigValue = AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1));
                mIsHdrEnabled = new AllowlistBlocklistAvailabilityProfileConfig<>(
                        "isHdrEnabled",
                        hdrProfile,
                        defaultConfigValue,
                        Boolean.FALSE,
                        ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
                        false);
            }

            {
                final ThirdPartyConfigurationProfile hevcProfile =
                    ThirdPartyConfigurationProfile.getInstance();
                // The HEVC default covers eleven profiles from SD through UHD HDR, including AV1
                // variants. The non-AV1 software MediaCodec SD entry is the only one constructed
                // with an explicit Boolean.FALSE.
                final String defaultConfigValue = AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MCMD_L3_HEVC),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MCMD_L3_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MEDIACODEC_SOFTWARE_PLAYREADY, Boolean.FALSE),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MEDIACODEC_SOFTWARE_PLAYREADY_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1));
                mIsHevcEnabled = new AllowlistBlocklistAvailabilityProfileConfig<>(
                        "isHevcEnabled",
                        hevcProfile,
                        defaultConfigValue,
                        Boolean.FALSE,
                        ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
                        false);
            }

            {
                final ThirdPartyConfigurationProfile av1Profile =
                        ThirdPartyConfigurationProfile.getInstance();
                // The AV1 default lists only the five AV1 profile variants, SD through UHD HDR.
                final String defaultConfigValue = AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MCMD_L3_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MEDIACODEC_SOFTWARE_PLAYREADY_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1));
                mIsAv1Enabled = new AllowlistBlocklistAvailabilityProfileConfig<>(
                        "isAv1Enabled",
                        av1Profile,
                        defaultConfigValue,
                        Boolean.FALSE,
                        ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
                        false);
            }

            // Defaults to true, and while it is true the evaluator does not use the configured
            // codec list below.
            mDeviceCapabilityBasedVideoCodecOverrideEnabled = newBooleanConfigValue(
                    "playback_deviceCapabilityBasedVideoCodecOverrideEnabled", true);

            // Defaults to a single H264 entry, the same string the capability-based path always
            // adds first.
            mDeviceVideoCodecOverride = newSemicolonDelimitedStringListConfigurationValue(
                    "prs_DeviceVideoCodecOverride", new String[]{PRS_AVC_OVERRIDE});

            // Defaults to an empty array, so the bitrate adaptation override is an empty list
            // unless configured.
            mDeviceBitrateAdaptationsOverride = newSemicolonDelimitedStringListConfigurationValue(
                    "prs_DeviceBitrateAdaptationsOverride_2", new String[0]);

            // Read last, after the availability configs. A null instance throws here, and because
            // this runs inside SingletonHolder's static initializer, getInstance would then fail
            // with an ExceptionInInitializerError.
            mDeviceCapabilityConfig = checkNotNull(DeviceCapabilityConfig.getInstance(), "deviceCapabilityConfig");
        }

        public static final class SingletonHolder {
            public static final PlaybackSupportConfig INSTANCE = new PlaybackSupportConfig();

            private SingletonHolder() {}
        }
    }
}
