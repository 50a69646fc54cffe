/*
 * Declares the queries callers can make about a device's playback capabilities: HDR formats,
 * codecs, resolution tiers, frame rate, decryption keys, bitrate and decoder limits.
 * Implementations supply every answer, and the interface only fixes the signatures callers depend
 * on.
 */
package com.amazon.avod.media.playback.support;

import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.google.common.collect.ImmutableList;

import java.util.List;

public interface DeviceCapabilityDetector {
    /**
     * Returns a Guava ImmutableList, so callers cannot change the reported formats.
     */
    ImmutableList<PlaybackResourceServiceConstants.HdrFormat> getSupportedHdrFormats();

    boolean isAv1Supported();

    boolean isDolbyDigitalPlusSupported();

    boolean isDolbyDigitalPlusWithAtmosSupported();

    boolean isHdrSupported();

    boolean isHevcSupported();

    boolean isMultiKeyDecryptionSupported(ContentType contentType);

    boolean isHdSupported();

    boolean isUhdSupported();

    boolean isHfrSupported();

    boolean supportsFrameAccurateVariableAspectRatioHandling();

    PlaybackSupportInfo getPlaybackSupportInfo();

    DeviceCapability getDeviceCapability();

    int getHighestSustainableBitrate();

    List<String> getSupportedAudioCodecs();

    /**
     * Takes the content type as a String, unlike isMultiKeyDecryptionSupported, which takes a
     * ContentType.
     */
    int getMaxSupportedDecoderInstances(String contentType, boolean isHDR);
}
