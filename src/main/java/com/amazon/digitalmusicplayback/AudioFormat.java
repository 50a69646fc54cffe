/*
 * Immutable description of an audio format: sample rate, channel layout, sample format and channel
 * count. The layout is a bitmask made by OR-ing the speaker-position constants declared here, each
 * a distinct power of two. equals and hashCode are not overridden, so instances compare by
 * identity.
 */
package com.amazon.digitalmusicplayback;

public final class AudioFormat {
    /**
     * Each position owns one bit. FRONT_LEFT | FRONT_RIGHT = 3 marks the front pair, and (layout &
     * FRONT_CENTER) != 0 tests a single position.
     */
    public static final long FRONT_LEFT = 1;
    public static final long FRONT_RIGHT = 2;
    public static final long FRONT_CENTER = 4;
    public static final long LOW_FREQUENCY = 8;
    public static final long BACK_LEFT = 16;
    public static final long BACK_RIGHT = 32;
    public static final long FRONT_LEFT_OF_CENTER = 64;
    public static final long FRONT_RIGHT_OF_CENTER = 128;
    public static final long BACK_CENTER = 256;
    public static final long SIDE_LEFT = 512;
    public static final long SIDE_RIGHT = 1024;
    public static final long TOP_CENTER = 2048;
    public static final long TOP_FRONT_LEFT = 4096;
    public static final long TOP_FRONT_CENTER = 8192;
    public static final long TOP_FRONT_RIGHT = 16384;
    public static final long TOP_BACK_LEFT = 32768;
    public static final long TOP_BACK_CENTER = 65536;
    public static final long TOP_BACK_RIGHT = 131072;
    /**
     * Bits 18 through 28 have no constant, and the list resumes at bit 29 (2^29 = 536870912).
     */
    public static final long STEREO_LEFT = 536870912;
    public static final long STEREO_RIGHT = 1073741824;
    /**
     * From bit 31 on the values no longer fit in a positive int, which is why the L suffix and the
     * long type for the flags and channelLayout are needed.
     */
    public static final long WIDE_LEFT = 2147483648L;
    public static final long WIDE_RIGHT = 4294967296L;
    public static final long SURROUND_DIRECT_LEFT = 8589934592L;
    public static final long SURROUND_DIRECT_RIGHT = 17179869184L;
    public static final long LOW_FREQUENCY_2 = 34359738368L;
    final long sampleRate;
    final long channelLayout;
    final AudioSampleFormat sampleFormat;
    /**
     * Stored as given and never checked against the number of bits set in channelLayout.
     */
    final int channelCount;

    public AudioFormat(long sampleRate, long channelLayout, AudioSampleFormat sampleFormat, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelLayout = channelLayout;
        this.sampleFormat = sampleFormat;
        this.channelCount = channelCount;
    }

    public int getChannelCount() {
        return this.channelCount;
    }

    public long getChannelLayout() {
        return this.channelLayout;
    }

    public AudioSampleFormat getSampleFormat() {
        return this.sampleFormat;
    }

    public long getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioFormat{");
        sb.append("sampleRate=");
        sb.append(this.sampleRate);
        sb.append(",");
        sb.append("channelLayout=");
        // The layout prints as a decimal number, such as 3 for FRONT_LEFT | FRONT_RIGHT, not as
        // position names.
        sb.append(this.channelLayout);
        sb.append(",");
        sb.append("sampleFormat=");
        sb.append(this.sampleFormat);
        sb.append(",");
        sb.append("channelCount=");
        sb.append(this.channelCount);
        sb.append("}");
        return sb.toString();
    }
}
