/*
 * Decides whether the MediaCodec and MediaDrm playback path can be used on this device, and builds
 * its renderer. The constructor stores the configs and an optional DRM scheme. isAvailable
 * resolves the DRM scheme if none was given, then isAvailableForDrmScheme checks DRM sanity, the
 * AAC decoder and the AVC decoder. When auto scheme resolution is on,
 * getProfiledAvailabilityStatus then picks a third-party profile, and the result is cached for
 * getAvailabilityStatus. initialize must run before createRenderer, getDrmFramework or
 * getCapabilityDetector, because the session and detector fields stay null until then.
 */
package com.amazon.avod.playback.renderer.mediacodec;

import android.content.Context;

import com.amazon.avod.media.drm.MediaDrmSanityEvaluator;
import com.amazon.avod.media.drm.MediaDrmSession;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.support.AvailabilityCode;
import com.amazon.avod.media.playback.support.AvailabilityStatus;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.media.playback.support.DisplayModeAndToneMappingEvaluator;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeOverrides;
import com.amazon.avod.media.playback.support.RendererSchemeResolverConfig;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.upscaler.UpscalerConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Set;

/**
 * An implementation of {@link RendererScheme} which instantiates support features for the MediaCodec and MediaDrm platform APIs.
 * For device workarounds, sanity tests, and more, see {@link MediaDrmSanityEvaluator}, {@link MediaCodecSanityEvaluator},
 * and the remainder of the MediaCodecMediaDrm RendererScheme.
 */
public class MediaCodecMediaDrmRendererScheme implements RendererScheme {

    private static final RendererSchemeType mRendererSchemeType = RendererSchemeType.MEDIACODEC_MEDIADRM;

    /**
     * Immutable empty set: this scheme asks the loader for no native libraries.
     */
    private final Set<LoadableNativeLibrary> mNativeLibraries = Collections.emptySet();

    private final MediaDefaultConfiguration mMediaConfig;

    private final UpscalerConfig mUpscalerConfig;

    private final RendererSchemeResolverConfig mRendererSchemeResolverConfig;

    /**
     * Set only by initialize; null before it, and createRenderer passes it through unchanged.
     */
    private MediaSystemSharedContext mContext;

    /**
     * May be null from the constructor; isAvailable fills it in on first use and keeps it, so
     * later calls reuse that first choice even if the config changes.
     */
    private DrmScheme mSupportedDrmScheme;

    private MediaDrmSession mDrmFramework;

    private MediaCodecDeviceCapabilityDetector mCapabilityDetector;

    /**
     * Holds the status from the last isAvailable call that reached isAvailableForDrmScheme without
     * throwing. The OFF_BY_CONFIG and exception paths leave it unchanged, so it can stay null.
     */
    private AvailabilityStatus mAvailabilityStatus;

    public MediaCodecMediaDrmRendererScheme() {
        // A null DRM scheme defers the Widevine or PlayReady choice to isAvailable; the configs
        // are the shared singletons.
        this(null, MediaDefaultConfiguration.getInstance(), UpscalerConfig.getInstance(),
                RendererSchemeResolverConfig.getInstance());
    }

    public MediaCodecMediaDrmRendererScheme(final DrmScheme drmScheme,
                                            final MediaDefaultConfiguration mediaConfig,
                                            final UpscalerConfig upscalerConfig,
                                            final RendererSchemeResolverConfig resolverConfig) {
        // Only the DRM scheme may be null; each config is checked and a null config throws
        // NullPointerException here.
        mSupportedDrmScheme = drmScheme;
        mMediaConfig = Preconditions.checkNotNull(mediaConfig, "mediaConfig");
        mUpscalerConfig = Preconditions.checkNotNull(upscalerConfig, "upscalerConfig");
        mRendererSchemeResolverConfig = Preconditions.checkNotNull(resolverConfig, "rendererSchemeResolverConfig");
    }

    /**
     * Profiled third party devices fall into certain categories, and we use this to narrow the API calls considered when setting up.
     * @param context The Android context to be used.
     * @param maxHdcpLevel The highest supported HDCP level as reported by the framework.
     * @param hardwareDrm Whether the device has DRM implemented via hardware (as opposed to software).
     * @return AvailabilityStatus The result of the evaluation of profiled device capabilities.
     */
    private AvailabilityStatus getProfiledAvailabilityStatus(final Context context,
                                                             final int maxHdcpLevel,
                                                             final boolean hardwareDrm) {
        // Both the secure-decoder and HD flags follow hardwareDrm, so with software DRM HEVC is
        // tested as a non-secure decoder at the SD band.
        final boolean isHevcCapable = MediaCodecSanityEvaluator.evaluateDecoderSanity("video/hevc", hardwareDrm,hardwareDrm, context);
        // The && short-circuits, so with AV1 evaluation disabled no AV1 decoder test runs and
        // isAv1Capable is false.
        final boolean isAv1Capable = mRendererSchemeResolverConfig.isAv1CodecEvaluationEnabled() && MediaCodecSanityEvaluator.evaluateDecoderSanity("video/av01", hardwareDrm,hardwareDrm, context);

        // Software DRM always yields an SD profile, and AV1 only counts when HEVC also passed:
        // HEVC true and AV1 false gives SD_MCMD_L3_HEVC, while HEVC false gives SD_MCMD_L3
        // whatever AV1 returned.
        if (!hardwareDrm) {
            return new AvailabilityStatus(AvailabilityCode.AVAILABLE,
                    (isHevcCapable ? (isAv1Capable ?
                            ThirdPartyProfileName.SD_MCMD_L3_AV1 : ThirdPartyProfileName.SD_MCMD_L3_HEVC) :
                            ThirdPartyProfileName.SD_MCMD_L3),
                    maxHdcpLevel,
                    true);
        }

        // Skip HDR / UHD check if HDCP level is less than 2
        if (maxHdcpLevel < 2) {
            PlayerDLog.warnf("MediaDrm HDCP level: %s not sufficient for HD playback!", maxHdcpLevel);
            // This status carries no profile or HDCP level, unlike the AVAILABLE results.
            return new AvailabilityStatus(AvailabilityCode.HDCP_INSUFFICIENT_SECURITY_LEVEL);
        }

        boolean isHdrCapable = false;
        if (mRendererSchemeResolverConfig.isDisplayToneMappingEvaluationEnabled()) {
            // HDR requires an HDCP level of at least 5 and a supported HDR format
            final boolean fSupportsHdcpV2_2 = maxHdcpLevel >= 5;
            // The && short-circuits, so below level 5 (for example level 4) the HDR format query
            // is never made.
            isHdrCapable = fSupportsHdcpV2_2 &&
                    !DisplayModeAndToneMappingEvaluator.getSupportedHdrFormats(context).isEmpty();
        } else {
            PlayerDLog.warnf("Display tone mapping evaluation is disabled by config, HDR = None.");
        }

        boolean isUhdCapable = false;
        if (mRendererSchemeResolverConfig.isDisplayResolutionEvaluationEnabled()) {
            // All three conditions must hold; a UHD display with a decoder that can't do UHD still
            // gives false.
            isUhdCapable = DisplayModeAndToneMappingEvaluator.isDisplayUhdCapable(context) && DisplayModeAndToneMappingEvaluator.isDecoderUhdCapable() && maxHdcpLevel >= 5;
        } else {
            PlayerDLog.warnf("Display resolution evaluation is disabled by config, UHD = false.");
        }

        // Without HEVC the profile is HD whatever AV1, HDR or UHD say, and UHD only matters once
        // HDR is true. Example: HEVC true, AV1 false, HDR true, UHD false gives HDR; the same with
        // AV1 true gives HDR_AV1.
        return new AvailabilityStatus(AvailabilityCode.AVAILABLE,
                (isHevcCapable ? (isAv1Capable ? (isHdrCapable ? (isUhdCapable ? ThirdPartyProfileName.UHD_HDR_AV1 : ThirdPartyProfileName.HDR_AV1) : ThirdPartyProfileName.HD_AV1) : (isHdrCapable ? (isUhdCapable ? ThirdPartyProfileName.UHD_HDR : ThirdPartyProfileName.HDR) : ThirdPartyProfileName.HD_HEVC)) : ThirdPartyProfileName.HD),
                maxHdcpLevel,
                true);
    }

    /**
     * Base implementation of {@link #isAvailable(Context)} for requested Drm Scheme which performs
     * platform checks related to availability.
     */
    private AvailabilityStatus isAvailableForDrmScheme(final DrmScheme drmScheme, final Context context) {
        // A NullPointerException here would be caught by isAvailable and turned into
        // UNKNOWN_ERROR.
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        // DRM is checked first; on failure its status is returned as is, and no decoder is tested.
        AvailabilityStatus availabilityStatus = MediaDrmSanityEvaluator.evaluateDrmSanity(drmScheme, context);
        if (!availabilityStatus.isAvailable()) {
            return availabilityStatus;
        }

        // AAC is always tested as a non-secure decoder at the SD band, whatever the DRM level.
        if (!MediaCodecSanityEvaluator.evaluateDecoderSanity("audio/mp4a-latm", false, false, context)) {
            PlayerDLog.warnf("AAC decoder not supported by MediaCodec!");
            return new AvailabilityStatus(AvailabilityCode.AUDIO_CODEC_UNSUPPORTED);
        }

        // Only LEVEL_1 counts as hardware DRM; any other level makes the AVC and profile checks
        // use non-secure decoders at SD.
        final boolean hardwareDrm = availabilityStatus.getDrmSecurityLevel() == DrmSecurityLevel.LEVEL_1;

        if (!MediaCodecSanityEvaluator.evaluateDecoderSanity("video/avc", hardwareDrm, hardwareDrm, context)) {
            PlayerDLog.warnf("AVC decoder not supported by MediaCodec!");
            return new AvailabilityStatus(AvailabilityCode.VIDEO_AVC_CODEC_UNSUPPORTED);
        }

        if (mRendererSchemeResolverConfig.isAutoSchemeResolutionEnabled()) {
            return getProfiledAvailabilityStatus(context, availabilityStatus.getMaxHdcpLevel(), hardwareDrm);
        }

        // With auto resolution off, the DRM evaluator's own status is returned, and no profile is
        // chosen here.
        return availabilityStatus;
    }

    @Override
    public VideoRenderer createRenderer() {
        // Uses the fields set by initialize, so the context, session and detector passed here are
        // null if initialize was skipped.
        return new MediaCodecRenderer(mContext, mDrmFramework, mCapabilityDetector);
    }

    @Override
    public AvailabilityStatus getAvailabilityStatus() {
        // Throws IllegalStateException until some isAvailable call has reached the DRM evaluation
        // without an exception.
        Preconditions.checkState(mAvailabilityStatus != null, "Must call isAvailable() before calling getAvailabilityStatus()");
        return mAvailabilityStatus;
    }

    @Override
    public DeviceCapabilityDetector getCapabilityDetector() {
        return mCapabilityDetector;
    }

    @Override
    public DrmFramework getDrmFramework() {
        return mDrmFramework;
    }

    @Override
    public Set<LoadableNativeLibrary> getNativeLibraries() {
        return mNativeLibraries;
    }

    @Override
    public RendererSchemeType getSchemeType() {
        return mRendererSchemeType;
    }

    @Override
    public void initialize(
            final MediaSystemSharedContext context, final MediaProfiler mediaProfiler,
            final FileSystem fileSystem, final PlaybackNativeLibrariesLoader nativeLibrariesLoader,
            final RendererSchemeOverrides featureOverrides)
    {
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        // Widevine is forced only when getForceWidevine is true and getForceMediaCodecSwPlayReady
        // is false; the resulting flag is passed to the MediaDrm session.
        mDrmFramework = new MediaDrmSession(featureOverrides.getForceWidevine()
                && !featureOverrides.getForceMediaCodecSwPlayReady());

        // The detector shares the same DRM session object that createRenderer and getDrmFramework
        // hand out.
        mCapabilityDetector = new MediaCodecDeviceCapabilityDetector(mContext, mDrmFramework);
    }

    @Override
    public AvailabilityStatus isAvailable(Context context) {
        // This config gate is checked before any DRM or codec work. It returns without caching, so
        // getAvailabilityStatus still throws if nothing was cached before.
        if (mUpscalerConfig.isUpscalerEnabledForDash()
                && mUpscalerConfig.shouldDisableMCMDRendererSchemeIfUpscalerEnabled()) {
            // The MediaCodec renderer is disabled by config while the upscaler is enabled for DASH.
            return new AvailabilityStatus(AvailabilityCode.OFF_BY_CONFIG);
        }

        try {
            // With auto resolution on, Widevine is chosen regardless of isWidevineEnabled;
            // otherwise the media config picks Widevine or PlayReady.
            if (mSupportedDrmScheme == null) {
                if (mRendererSchemeResolverConfig.isAutoSchemeResolutionEnabled()) {
                    mSupportedDrmScheme = DrmScheme.WIDEVINE;
                } else {
                    mSupportedDrmScheme = mMediaConfig.isWidevineEnabled() ? DrmScheme.WIDEVINE : DrmScheme.PLAYREADY;
                }
            }
            mAvailabilityStatus = isAvailableForDrmScheme(mSupportedDrmScheme, context);
            return mAvailabilityStatus;
        } catch (Exception e) {
            // Any exception from the DRM or codec evaluators ends here as UNKNOWN_ERROR, and the
            // cached status keeps its earlier value.
            PlayerDLog.warnf("MediaCodecMediaDrmRendererScheme encountered unexpected error evaluating availability %s", e);
            return new AvailabilityStatus(AvailabilityCode.UNKNOWN_ERROR);
        }
    }

    @Override
    public void notifyReset() {
        // no-op
    }
}
