/*
 * Describes an audio quality level, adding sample rate, channels, bit depth and an Atmos flag to
 * QualityLevel.
 */
package com.amazon.avod.playback.smoothstream;

@Deprecated
public interface AudioQualityLevel extends QualityLevel {
    int getSampleRate();

    int getNumChannels();

    int getBitsPerSample();

    int getPackageSize();

    int getAudioTag();

    boolean isAtmos();
}
