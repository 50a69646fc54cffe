/*
 * Answers playback capability questions (HD, UHD, HDR, HFR, Dolby audio, tunneled playback,
 * multi-key decryption, decoder instance limits) by combining the platform codec list, the DRM
 * security level, connected audio outputs, system features and configuration. Tunnel-mode results
 * are written to MediaCodecInternalConfig, so the codec list is probed only while a mime type is
 * still unanalyzed there. HDR formats are computed once and kept in a field. The checks build on
 * each other: HFR and UHD require HD, which comes from the DRM security level, and HDR requires HD
 * unless it is forced by config or system features. The audio codec list depends on the Dolby
 * checks, which depend on Bluetooth output and passthrough state.
 */
package com.amazon.avod.media.playback.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodec.CodecException;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecList;
import android.util.Range;

import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.VideoResolution.ResolutionBand;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.MediaCodecEnumerator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.render.AudioOutputSettings;
import com.amazon.avod.media.playback.render.ReceiverAudioCapabilities;
import com.amazon.avod.media.playback.support.MediaCodecInternalConfig.CodecSupport;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants.HdrFormat;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.playback.renderer.mediacodec.TunneledPlaybackEvaluator.TunneledPlaybackConfig;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.Pair;

public class MediaCodecDeviceCapabilityDetector extends DefaultDeviceCapabilityDetector {
    private final DrmFramework mDrmFramework;
    private final MediaCodecInternalConfig mMediaCodecInternalConfig;
    /**
     * Defaults to a list built with ALL_CODECS; it is used both to pick a decoder by mime type and
     * to find that decoder's MediaCodecInfo by name.
     */
    private final MediaCodecList mAllCodecs;
    private final AudioOutputSettings mAudioOutputSettings;
    /**
     * Null until getSupportedHdrFormats first runs; after that it holds the result for the life of
     * this instance and is never recomputed.
     */
    private @Nullable ImmutableList<HdrFormat> mSupportedHdrFormats;
    private final MediaSystemSharedContext mSharedContext;

    public MediaCodecDeviceCapabilityDetector(@Nonnull final MediaSystemSharedContext sharedContext,
            @Nonnull final DrmFramework drmFramework) {
        // Wires the shared singletons and a fresh MediaCodecList, so this constructor enumerates
        // the codecs once per detector.
        this(sharedContext, MediaDefaultConfiguration.getInstance(), MediaCodecEnumerator.getInstance(), drmFramework,
                PlaybackConfig.getInstance(), MediaCodecInternalConfig.getInstance(),
                new MediaCodecList(MediaCodecList.ALL_CODECS), RendererSchemeResolverConfig.getInstance(),
                AudioOutputSettings.getInstance());
    }

    public MediaCodecDeviceCapabilityDetector(@Nonnull final MediaSystemSharedContext sharedContext,
            @Nonnull final MediaDefaultConfiguration config, @Nonnull final MediaCodecEnumerator codecEnumerator,
            @Nonnull final DrmFramework drmFramework, @Nonnull final PlaybackConfig playbackConfig,
            @Nonnull final MediaCodecInternalConfig mediaCodecInternalConfig, @Nonnull final MediaCodecList allCodecs,
            @Nonnull final RendererSchemeResolverConfig rendererSchemeResolverConfig,
            @Nonnull final AudioOutputSettings audioOutputSettings) {
        super(sharedContext.getAppContext(), config, codecEnumerator, playbackConfig, rendererSchemeResolverConfig);
        // Not checked explicitly, but the super call has already dereferenced sharedContext, so a
        // null value fails there.
        mSharedContext = sharedContext;
        mDrmFramework = Preconditions.checkNotNull(drmFramework, "drmFramework");
        mMediaCodecInternalConfig = Preconditions.checkNotNull(mediaCodecInternalConfig, "mediaCodecInternalConfig");
        mAllCodecs = Preconditions.checkNotNull(allCodecs, "allCodecs");
        mAudioOutputSettings = Preconditions.checkNotNull(audioOutputSettings, "audioOutputSettings");
    }

    /**
     * Determines if the given mime type is supported for tunneled playback.
     */
    public boolean getDeviceTunnelModeCapability(final String mimeType) {
        Preconditions.checkNotNull(mimeType, "mimeType");

        /*
         * The result of the detection is cached in our config.
         */
        if (mMediaCodecInternalConfig.shouldAnalyzeDeviceTunnelPlaybackSupport(mimeType)) {
            // Reached when the stored state is UNINITIALIZED, when the mime type has no entry, or
            // when the stored map cannot be parsed.
            try {
                /*
                 * Look up the secure decoder for this mime type and query whether it supports the
                 * tunneled playback feature.
                 */
                final String secureDecoderName = DisplayModeAndToneMappingEvaluator.lookupDecoderWithMimeType(mAllCodecs,
                        mimeType, /* requireSecureDecoder */ true);
                final MediaCodecInfo[] allMediaCodecInfo = mAllCodecs.getCodecInfos();
                // Failures on this path are not written to the config, so the state stays
                // unanalyzed and the probe runs again on the next call.
                if (secureDecoderName == null || allMediaCodecInfo == null) {
                    PlayerDLog.warnf("Unable to detect tunnel mode support, secureDecoderName %s, allMediaCodecInfo %s, will retry",
                            secureDecoderName == null ? "null" : "non-null",
                            allMediaCodecInfo == null ? "null" : "non-null");
                    return false;
                }
                MediaCodecInfo secureDecoderMediaCodecInfo = null;
                for (final MediaCodecInfo codecInfo : allMediaCodecInfo) {
                    if (secureDecoderName.equals(codecInfo.getName())) {
                        secureDecoderMediaCodecInfo = codecInfo;
                        break;
                    }
                }
                if (secureDecoderMediaCodecInfo == null) {
                    PlayerDLog.warnf(
                            "couldn't get mediaCodecInfo for given decoder, unable to detect tunnel mode support, will retry");
                    return false;
                }
                // getCapabilitiesForType throws IllegalArgumentException when the codec does not
                // handle the mime type; the catch below turns that into false.
                final boolean isTunneledPlaybackSupported =
                        secureDecoderMediaCodecInfo.getCapabilitiesForType(mimeType)
                                .isFeatureSupported(CodecCapabilities.FEATURE_TunneledPlayback);
                // Storing ANALYZED_TRUE or ANALYZED_FALSE makes
                // shouldAnalyzeDeviceTunnelPlaybackSupport return false for this mime type, so
                // later calls take the cached branch.
                mMediaCodecInternalConfig.updateCodecTunnelPlaybackSupport(mimeType,
                        isTunneledPlaybackSupported ? CodecSupport.ANALYZED_TRUE : CodecSupport.ANALYZED_FALSE);
                PlayerDLog.warnf("Analyzed tunnel mode support, mime: %s -> %s", mimeType, isTunneledPlaybackSupported);
                return isTunneledPlaybackSupported;
            } catch (final IllegalArgumentException | CodecException ex) {
                // Like the early returns, this leaves the config untouched, so the probe is
                // retried on the next call.
                PlayerDLog.exceptionf(ex, "Unable to detect tunnel mode support, mime: %s,", mimeType);
                return false;
            }
        } else {
            /*
             * We already know if a device supports tunnelled playback for this codec
             */
            final boolean isTunneledPlaybackSupported = mMediaCodecInternalConfig.isTunneledPlaybackSupported(mimeType);
            // The stored answer is used without touching the codec list.
            PlayerDLog.warnf("Cached tunnel mode support, mime: %s -> %s", mimeType, isTunneledPlaybackSupported);
            return isTunneledPlaybackSupported;
        }
    }

    @Override
    public int getMaxSupportedDecoderInstances(final String mimeType, final boolean secured) {
        // A secure lookup may resolve to a different decoder than a non-secure one, so the limit
        // is per decoder variant.
        final String decoder = DisplayModeAndToneMappingEvaluator.lookupDecoderWithMimeType(mAllCodecs, mimeType, secured);
        if (decoder == null) {
            return 0;
        }

        for (MediaCodecInfo codecInfo : mAllCodecs.getCodecInfos()) {
            if (decoder.equals(codecInfo.getName())) {
                final CodecCapabilities caps = codecInfo.getCapabilitiesForType(mimeType);
                // 0 stands for "unknown or none" in every failure path: no decoder, no name match,
                // or no capabilities.
                return caps == null ? 0 : caps.getMaxSupportedInstances();
            }
        }
        return 0;
    }

    public AudioDeviceInfo[] getConnectedOutputDevices() {
        AudioManager audioManager = (AudioManager) mSharedContext.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        // Null when the audio service is unavailable; isBluetoothAudioOutputDeviceConnected treats
        // that as no devices.
        return audioManager != null ? audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS) : null;
    }

    @Override
    public boolean isDolbyDigitalPlusWithAtmosSupported() {
        // With device detection disabled, Atmos support is simply equated with Dolby Digital Plus
        // support.
        return mIsAtmosDeviceDetectionEnabled ? super.isDolbyDigitalPlusWithAtmosSupported() : isDolbyDigitalPlusSupported();
    }

    @Override
    public ImmutableList<HdrFormat> getSupportedHdrFormats() {
        if (mSupportedHdrFormats == null) {
            // Short-circuits: when the override is set, system features are not queried.
            final boolean isHdrFormatPackageDetected =
                    mMediaConfig.getOverrideHDRDeviceCapability() || detectHdrCapabilityUsingPackages();

            if (isHdrFormatPackageDetected) {
                // HDR support is forced by config or declared through system features, so report HDR10.
                mSupportedHdrFormats = ImmutableList.of(HdrFormat.Hdr10);
            } else {
                final ImmutableList<HdrFormat> factoryHdrSupportedFormats =
                        DisplayModeAndToneMappingEvaluator.getSupportedHdrFormats(mSharedContext.getAppContext());

                if (factoryHdrSupportedFormats.isEmpty()) {
                    // An empty result becomes a list holding only None, so callers always receive
                    // a non-empty list.
                    mSupportedHdrFormats = ImmutableList.of(HdrFormat.None);
                } else {
                    mSupportedHdrFormats = factoryHdrSupportedFormats;
                }
            }
        }

        return mSupportedHdrFormats;
    }

    private boolean detectHdrCapabilityUsingPackages() {
        final PackageManager packageManager = mSharedContext.getAppContext().getPackageManager();

        if (packageManager == null) {
            PlayerDLog.warnf("packageManager is null.");
            return false;
        }

        final List<String> hdrFeatureNameList = mMediaConfig.getHdrFeatureNameList();

        // Any single matching feature is enough; an empty feature list yields false.
        for (final String hdrFeatureName : hdrFeatureNameList) {
            if (packageManager.hasSystemFeature(hdrFeatureName)) {
                return true;
            }
        }

        return false;
    }

    public boolean isBluetoothAudioOutputDeviceConnected() {
        final AudioDeviceInfo[] audioDeviceInfo = getConnectedOutputDevices();
        if (audioDeviceInfo != null) {
            for (final AudioDeviceInfo deviceInfo : audioDeviceInfo) {
                // Only A2DP and hearing-aid outputs count; other Bluetooth device types do not
                // block Dolby here.
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_HEARING_AID) {
                    return true;
                }
            }

            return false;
        }
        return false;
    }

    public boolean isDolbyOverBluetoothSupported() {
        // Dolby is allowed if config permits it over Bluetooth or no such output is connected; for
        // example, config off with an A2DP headset connected gives false.
        return mMediaConfig.isDolbyOverBluetoothAudioOutputSupported() || !isBluetoothAudioOutputDeviceConnected();
    }

    public boolean isDolbyPassthroughSupported() {
        // Optical output takes precedence: when it is enabled, the HDMI receiver's capabilities
        // are not consulted at all.
        if (mAudioOutputSettings.isOpticalOutputEnabled()) {
            return mMediaConfig.isOpticalAudioPassthroughEnabled();
        } else {
            // The HDMI path needs both the config flag and a receiver that reports E-AC3 encoding
            // support.
            return mMediaConfig.isHDMIAudioPassthroughEnabled()
                    && ReceiverAudioCapabilities.getCapabilities(mSharedContext.getAppContext()).supportsEncoding(
                            AudioFormat.ENCODING_E_AC3);
        }
    }

    @Override
    public boolean isDolbyDigitalPlusSupported() {
        // Checked first, so a connected Bluetooth output blocks both local decoding and
        // passthrough.
        if (!isDolbyOverBluetoothSupported()) {
            return false;
        }

        final List<String> deviceSupportedEac3MimeTypes = mMediaConfig.getDolbyDigitalPlusMimeTypes();
        final Pair<String, MediaCodecInfo> supportedCodec = mCodecEnumerator.getSupportedCodec(deviceSupportedEac3MimeTypes);
        // Support comes from either a local decoder for one of the configured DDP mime types or
        // from passthrough.
        return supportedCodec != null || isDolbyPassthroughSupported();
    }

    @Override
    public boolean isHdSupported() {
        final DrmSecurityLevel drmSecurityLevel = mDrmFramework.getDrmSecurityLevel();
        // Any other security level, including null, means no HD.
        return (drmSecurityLevel == DrmSecurityLevel.LEVEL_1
                || drmSecurityLevel == DrmSecurityLevel.SL_2000
                || drmSecurityLevel == DrmSecurityLevel.SL_3000);
    }

    @Override
    public boolean supportsFrameAccurateVariableAspectRatioHandling() {
        // Tunneled playback overrides the config flag below.
        if (TunneledPlaybackConfig.INSTANCE.isTunnelModeEnabled()) {
            // If tunneling is enabled, do not allow regular VariableAspectRatio handling
            return false;
        }
        return mMediaConfig.isFrameAccurateAspectRatioHandlingEnabled();
    }

    @Override
    public boolean isHfrSupported() {
        // HD is a precondition; the frame-rate check runs only after it passes.
        if (!isHdSupported()) {
            PlayerDLog.devf("We require HD to be supported for HFR, returning false");
            return false;
        } else {
            return isHfrSupportedInner();
        }
    }

    public boolean isHfrSupportedInner() {
        // Frame rates are probed at this band's minimum width and height, so HFR means reaching
        // the HFR band at 1080p.
        final ResolutionBand minHfrResolutionBand = ResolutionBand.HD_1080P;
        if (!isHfrViableForMimeType("video/avc", minHfrResolutionBand)) {
            return false;
        }

        // Without HEVC, AVC alone decides the result.
        if (!isHevcSupported()) {
            // If HEVC is not supported, by default we return true since we just need H.264 support.
            // If HEVC is supported however, we go through the rest of the logic.
            return true;
        }

        // When HEVC is supported, its decoder must also reach HFR; otherwise the result is false
        // even though AVC passed.
        if (!isHfrViableForMimeType("video/hevc", minHfrResolutionBand)) {
            return false;
        }

        return true;
    }

    private boolean isHfrViableForMimeType(final String mimeType, final ResolutionBand minHfrResolutionBand) {
        // Asks the enumerator for a codec handling this single mime type; the pair holds the
        // matched mime type and the codec info.
        final Pair<String, MediaCodecInfo> hevcComponent = mCodecEnumerator.getSupportedCodec(ImmutableList.of(mimeType));

        if (hevcComponent == null) {
            PlayerDLog.devf("No supported Codec was found for mimeTypes: %s", mimeType);
            return false;
        }

        final MediaCodecInfo.VideoCapabilities videoCapabilities = hevcComponent.getSecond().getCapabilitiesForType(
                hevcComponent.getFirst()).getVideoCapabilities();
        if (videoCapabilities == null) {
            PlayerDLog.devf("MediaCodecInfo.VideoCapabilities is null, cannot determine if HFR is viable");
            return false;
        }

        Range<Double> achievableFrameRates = null;
        // getAchievableFrameRatesFor throws IllegalArgumentException for sizes the decoder has no
        // data for; the value then stays null and is rejected below.
        try {
            achievableFrameRates = videoCapabilities.getAchievableFrameRatesFor(minHfrResolutionBand.getMinWidth(),
                    minHfrResolutionBand.getMinHeight());
        } catch (final IllegalArgumentException ex) {
            // The decoder does not report frame rates for this resolution.
            PlayerDLog.warnf("MediaCodecDeviceCapabilityDetector cannot determine if HFR is viable for resolution %sx%s",
                    minHfrResolutionBand.getMinWidth(), minHfrResolutionBand.getMinHeight());
        }

        if (achievableFrameRates == null) {
            PlayerDLog.devf("VideoCapabilities#achievableFrameRates is null, returning HFR not viable");
            return false;
        }

        // Only the upper bound matters, and reaching exactly the band counts as viable. For
        // example, with a band of 50 and a reported range of 24 to 30, HFR is not viable.
        if (achievableFrameRates.getUpper() < mHighFrameRateLowerBand) {
            PlayerDLog.devf("VideoCapabilities#achievableFrameRates is lower than lower HFR band, HFR is not viable");
            return false;
        }

        return true;
    }

    @Override
    public boolean isHdrSupported() {

        // The forced path skips the HD requirement that the evaluator path below applies.
        if (mMediaConfig.getOverrideHDRDeviceCapability() || detectHdrCapabilityUsingPackages()) {
            // HDR support is forced by config or declared through system features.
            return true;
        }

        // Unlike getSupportedHdrFormats, this queries the evaluator on every call and does not use
        // the cached list.
        return !DisplayModeAndToneMappingEvaluator.getSupportedHdrFormats(mSharedContext.getAppContext()).isEmpty()
                && isHdSupported();
    }

    @Override
    public boolean isUhdSupported() {
        // All three must hold: HD-capable DRM, a UHD display and a UHD-capable decoder.
        return isHdSupported() && isDisplayUhdCapable() && DisplayModeAndToneMappingEvaluator.isDecoderUhdCapable();
    }

    @Override
    public boolean isMultiKeyDecryptionSupported(final ContentType contentType) {
        // Live content never uses multi-key decryption, whatever the DRM scheme or config says.
        if (ContentType.isLive(contentType)) {
            return false;
        }

        // Only Widevine is eligible; for it, the config flag alone decides.
        if (!mDrmFramework.getCurrentDrmScheme().equals(DrmScheme.WIDEVINE)) {
            return false;
        }

        final boolean isMultiKeySystemFeatureAvailable = mMediaConfig.isWidevineMultiKeyDecryptionEnabled();

        return isMultiKeySystemFeatureAvailable;
    }

    @Override
    public List<String> getSupportedAudioCodecs() {
        ImmutableList.Builder<String> builder = ImmutableList.builder();
        // Configured codecs come first, then the DDP and Atmos FourCCs. With Atmos detection
        // disabled, both are added together or neither is.
        builder.addAll(mMediaConfig.getMediaCodecSupportedAudioCodecs());

        if (isDolbyDigitalPlusSupported()) {
            builder.add(AudioStreamType.DDP.getFourCC());
        }
        if (isDolbyDigitalPlusWithAtmosSupported()) {
            builder.add(AudioStreamType.ATMOS.getFourCC());
        }

        return builder.build();
    }
}
