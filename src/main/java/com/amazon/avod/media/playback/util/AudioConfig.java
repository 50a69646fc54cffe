/*
 * Holds validated audio stream parameters alongside the four-character code passed to CodecConfig.
 * The constructor rejects out-of-range values with IllegalArgumentException, the fields are final,
 * and the getters and toString only read them.
 */
package com.amazon.avod.media.playback.util;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public class AudioConfig extends CodecConfig {
    /**
     * Exclusive upper limits used by the constructor checks; each value must also be above zero.
     */
    private static final int MAX_BIT_RATE = 100000000;
    private static final int MAX_CHANNEL_NUM = 256;
    private static final int MAX_SAMPLE_RATE = 10000000;
    private final int mSampleRate;
    private final int mChannels;
    private final int mBitRate;

    public AudioConfig(String fourCC, int sampleRate, int channels, int bitRate) {
        super(fourCC);
        // Bounds are exclusive, so a sample rate of exactly MAX_SAMPLE_RATE is rejected.
        Preconditions.checkArgument(sampleRate > 0 && sampleRate < MAX_SAMPLE_RATE);
        // Allows 1 to 255 channels; 0 or 256 throws IllegalArgumentException before any of this
        // class's fields are set.
        Preconditions.checkArgument(channels > 0 && channels < MAX_CHANNEL_NUM);
        Preconditions.checkArgument(bitRate > 0 && bitRate < MAX_BIT_RATE);
        this.mSampleRate = sampleRate;
        this.mChannels = channels;
        this.mBitRate = bitRate;
    }

    public int getSampleRate() {
        return this.mSampleRate;
    }

    public int getChannels() {
        return this.mChannels;
    }

    public int getBitRate() {
        return this.mBitRate;
    }

    @Override // com.amazon.avod.media.playback.util.CodecConfig
    public String toString() {
        // Uses the runtime class name, so the output reads like AudioConfig{FourCC=...,
        // SampleRate=48000, Channels=2, BitRate=128000}.
        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(getClass().getSimpleName());
        stringBuilder.add("FourCC", getFourCC());
        stringBuilder.add("SampleRate", getSampleRate());
        stringBuilder.add("Channels", getChannels());
        stringBuilder.add("BitRate", getBitRate());
        return stringBuilder.toString();
    }
}
