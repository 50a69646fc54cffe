package com.amazon.avod.playback.sampling;

/**
 * The kind of media a sample carries.
 */
public enum SampleType {
    /**
     * Stored per sample in SampleHolder and in SampleMetadata.
     */
    VIDEO_SAMPLE,
    AUDIO_SAMPLE,
    SUBTITLE_SAMPLE
}
