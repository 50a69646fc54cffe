package com.amazon.avod.media.playback.support;

import com.amazon.avod.media.MediaApi;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants.HdrFormat;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * This interface provides consumers the ability to inquire about how playback is supported
 * for a given renderer scheme.
 */
@MediaApi
public interface PlaybackSupportEvaluator {

    /**
     * Returns true if the device is capable to play UHD representations, false otherwise.
     */
    boolean isUhdSupported(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Returns true if the device supports HD playback, false otherwise.
     */
    boolean isHdSupported(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Returns true if the device supports HDR playback, false otherwise.
     */
    boolean isHdrSupported(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Returns true if the device can play content encoded with HEVC.
     */
    boolean isHevcSupported(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Returns true if the device supports HFR playback, false otherwise.
     */
    boolean isHfrSupported(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Returns true if the device supports AV1 playback, false otherwise.
     */
    boolean isAv1Supported(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Returns true if the device supports Dolby Digital Plus playback, false otherwise.
     */
    boolean isDolbyDigitalPlusSupported(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Returns a list of {@link HdrFormat} supported by device
     *
     * @return HDR Formats
     */
    ImmutableList<HdrFormat> getSupportedHdrFormats(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Returns playback support info that indicates if video playback is software supported, software supported
     * with performance degradation, hardware supported, hardware supported with software drm, or not supported.
     * If not supported, a reason will also be provided.
     */
    PlaybackSupportInfo getPlaybackSupportInfo(final RendererSchemeType rendererSchemeType);


    /**
     * @return Checks whether the device supports multi-key decryption or not.
     */
    boolean isMultiKeyDecryptionSupported(@Nonnull final RendererSchemeType rendererSchemeType, @Nonnull final ContentType contentType);

    /**
     * Get a list of bitrate adaptations that should be used to override representation selection logic.
     */
    List<String> getDeviceBitrateAdaptationsOverride(@Nonnull final RendererSchemeType rendererSchemeType);

    /**
     * Get a list of video codecs that should be used to override representation selection logic.
     */
    List<String> getDeviceVideoCodecOverride(@Nonnull final RendererSchemeType rendererSchemeType);
}
