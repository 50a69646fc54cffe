package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.media.AudioFormat;

import org.json.JSONObject;

/**
 * The {@link QualityLevel} for audio streams
 */
public interface AudioQualityLevel extends QualityLevel {
    /**
     * Gets the {@link AudioFormat} for this quality.
     */
    AudioFormat getAudioFormat();

    /**
     * Gets the audio tag for this quality.
     */
    int getAudioTag();

    /**
     * Gets the bits per sample for this quality.
     */
    int getBitsPerSample();

    /**
     * Gets the number of channels for this quality.
     */
    int getNumChannels();

    /**
     * Gets the sample rate for this quality.
     */
    int getSampleRate();

    /**
     * Convert the {@link AudioQualityLevel} instance to JSON
     */
    JSONObject toJson();
}
