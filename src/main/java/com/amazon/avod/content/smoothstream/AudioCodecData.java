/*
 * Builds codec configuration for audio quality levels and acts as the audio CodecData. Both public
 * getSampleCodecData overloads lead to one private method. AAC variants get a two-byte AAC config
 * built from the sample rate and channel count. DD+ and Atmos use the fragment's codec private
 * data when a fragment is given. All other audio decodes the manifest's hex codec data string.
 * Samples pass validation unchanged.
 */
package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.framework.util.BitUtils;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleType;
import com.google.common.base.Strings;

import java.net.URL;
import java.nio.ByteBuffer;

/**
 * Implementation of {@link CodecData} for audio streams (AAC, DD+, Atmos and others).
 */
class AudioCodecData implements CodecData {
    /**
     * Audio object type that getAACLConfig packs into the synthesized AAC config.
     */
    public static final int AACL_AUDIO_OBJECT_TYPE = 2;
    /*
      Sampling frequency index table from MPEG-4 14496-3.
     */
    // @formatter:off
    public static final int[] AAC_SAMPLING_FREQUENCY = new int[]{
        96000, 88200, 64000, 48000,
        44100, 32000, 24000, 22050,
        16000, 12000, 11025, 8000,
        7350
    };
    // @formatter:on

    @Override
    public SampleCodecData getSampleCodecData(final QualityLevel qualityLevel) {
        final String codecData = qualityLevel.getCodecData();
        return getSampleCodecData(qualityLevel, null, codecData);
    }

    @Override
    public SampleType getSampleType() {
        return SampleType.AUDIO_SAMPLE;
    }

    @Override
    public long validateSample(final ByteBuffer byteBuffer, final long presentationTimeInNanos, final URL url) throws ContentException {
        // Audio samples are never rejected here: the presentation time is returned as given and no
        // ContentException is thrown.
        return presentationTimeInNanos;
    }

    @Override
    public SampleCodecData getSampleCodecData(final SmoothStreamingURI fragmentURI, final Fragment fragment) {
        final QualityLevel qualityLevel = fragmentURI.getQualityLevel();
        final String codecData = qualityLevel.getCodecData();
        return getSampleCodecData(qualityLevel, fragment, codecData);
    }

    /**
     * fragment is null on the manifest-only path, so DD+ and Atmos also fall through to the
     * manifest codec data there.
     */
    private SampleCodecData getSampleCodecData(final QualityLevel qualityLevel, final Fragment fragment, final String codecData) {
        // The cast throws ClassCastException for any quality level that is not an
        // AudioQualityLevel.
        final AudioQualityLevel audioQualityLevel = (AudioQualityLevel) qualityLevel;
        // AAC variants ignore both codecData and fragment, so their config depends only on the
        // manifest sample rate and channel count.
        if (audioQualityLevel.getFourCC().equalsIgnoreCase(AudioStreamType.AACL.getFourCC())
                || audioQualityLevel.getFourCC().equalsIgnoreCase(AudioStreamType.AACH.getFourCC())
                || audioQualityLevel.getFourCC().equalsIgnoreCase(AudioStreamType.AACHV2.getFourCC())) {
            final byte[] aliciousConfig = getAACLConfig(audioQualityLevel);
            if (aliciousConfig != null) {
                return new SampleCodecData(aliciousConfig, new byte[]{}, new byte[]{});
            } else {
                // A sample rate that is not in the frequency table gives null codec data instead
                // of an error.
                return null;
            }
        } else if (fragment == null || (!audioQualityLevel.getFourCC().equalsIgnoreCase(AudioStreamType.DDP.getFourCC())
                && !audioQualityLevel.getFourCC().equalsIgnoreCase(AudioStreamType.ATMOS.getFourCC()))) {
            if (!Strings.isNullOrEmpty(codecData)) {
                return SampleCodecData.fromHexString(codecData);
            }
        } else {
            // adaptation fragment codec private data can override the manifest
            final String overrideCodecData = fragment.getCodecPrivateData();
            // An empty override returns null and does not fall back to the manifest codec data.
            if (!Strings.isNullOrEmpty(overrideCodecData)) {
                return SampleCodecData.fromHexString(overrideCodecData);
            }
        }
        return null;
    }

    /**
     * Returns null unless the sample rate exactly equals one of the table's thirteen frequencies.
     * For 48000 Hz the scan stops at index 3.
     */
    public static byte[] getAACLConfig(final AudioQualityLevel audioQualityLevel) {
        int samplingFrequency;
        int configIndex;
        int sampleRateIndex = 0;
        while (sampleRateIndex < AAC_SAMPLING_FREQUENCY.length) {
            samplingFrequency = AAC_SAMPLING_FREQUENCY[sampleRateIndex];
            if (samplingFrequency == audioQualityLevel.getSampleRate()) {
                break;
            }
            sampleRateIndex++;
        }
        // The loop ran past the end without a match, so there is no index to encode.
        if (sampleRateIndex == AAC_SAMPLING_FREQUENCY.length) {
            // unsupported sampling frequency
            return null;
        }
        final int channelConfig = audioQualityLevel.getNumChannels();
        final byte[] config = {0, 0};
        configIndex = 0;
        // The four masked writes follow the MPEG-4 AudioSpecificConfig layout. First come five
        // bits of object type. Next is the four-bit sample rate index, split into three bits in
        // byte 0 and one bit at the top of byte 1. Last come four bits of channel configuration.
        config[configIndex] = (byte) BitUtils.createMaskedByte(AACL_AUDIO_OBJECT_TYPE, configIndex, 3, 5);
        configIndex = 0;
        config[configIndex] |= BitUtils.createMaskedByte(sampleRateIndex, 1, 0, 3);
        config[configIndex + 1] |= BitUtils.createMaskedByte(sampleRateIndex, 0, 7, 1);
        // The channel count is used directly as the channel configuration value, so two channels
        // encode as 2.
        config[configIndex + 1] |= BitUtils.createMaskedByte(channelConfig, 0, 3, 4);
        return config;
    }
}
