/*
 * Picks the audio format playback should request by combining the customer's preferred format with
 * platform passthrough and Atmos support and the device's Dolby 5.1 capability.
 * determineAudioFormat gathers those flags, and the static rule falls back to stereo without
 * passthrough and downgrades 7.1 to 5.1 without Atmos. A lazily built singleton uses the default
 * config instances.
 */
package com.amazon.avod.media.audioformat;

import com.amazon.avod.config.DeviceCapabilityConfig;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.playbackclient.audiotrack.AudioTrackConfig;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

public class AudioFormatProvider {
    private final AudioTrackConfig mAudioTrackConfig;
    private final DeviceCapabilityConfig mDeviceCapabilityConfig;

    /**
     * Example: with passthrough true, Atmos false and a preference of AC_3_7_1, the result is
     * AC_3_5_1; with passthrough false the result is STEREO whatever the preference.
     */
    public static AudioFormat getCustomerPreferredAudioFormat(@Nonnull final AudioTrackConfig audioTrackConfig,
            final boolean isPassThroughAvailable, final boolean isAtmosSupported) {
        Preconditions.checkNotNull(audioTrackConfig, "audioTrackConfig");

        if (!isPassThroughAvailable) {
            return AudioFormat.STEREO;
        }

        final AudioFormat customerPreferredAudioFormat = audioTrackConfig.getCustomerPreferredAudioFormat();
        if (!isAtmosSupported && AudioFormat.AC_3_7_1.equals(customerPreferredAudioFormat)) {
            // Dolby atmos is not supported, 5.1 channel configuration should be used
            return AudioFormat.AC_3_5_1;
        }

        return customerPreferredAudioFormat;
    }

    /**
     * Returns singleton instance, which is based off the default {@link AudioTrackConfig} instance.
     */
    public static AudioFormatProvider getInstance() {
        return AudioFormatProvider.SingletonHolder.INSTANCE;
    }

    /**
     * Passthrough counts only when the platform reports it and the device supports Dolby 5.1, so a
     * device without 5.1 always gets STEREO.
     */
    public AudioFormat determineAudioFormat() {
        return getCustomerPreferredAudioFormat(mAudioTrackConfig,
                PlatformAudioSupportProvider.INSTANCE.isPassThroughAvailable() &&
                        mDeviceCapabilityConfig.supportsDolby51(),
                PlatformAudioSupportProvider.INSTANCE.isDolbyDigitalPlusWithAtmosSupported());
    }

    private AudioFormatProvider() {
        this(AudioTrackConfig.getInstance(), DeviceCapabilityConfig.getInstance());
    }

    public AudioFormatProvider(@Nonnull final AudioTrackConfig audioTrackConfig,
            @Nonnull final DeviceCapabilityConfig deviceCapabilityConfig) {

        mAudioTrackConfig = Preconditions.checkNotNull(audioTrackConfig, "audioTrackConfig");
        mDeviceCapabilityConfig = Preconditions.checkNotNull(deviceCapabilityConfig, "deviceCapabilityConfig");
    }

    /**
     * INSTANCE is built when this holder is first initialized, which getInstance triggers.
     */
    public static class SingletonHolder {

        private static final AudioFormatProvider INSTANCE;

        private SingletonHolder() {
        }

        static {
            INSTANCE = new AudioFormatProvider();
        }
    }
}
