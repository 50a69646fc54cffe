package com.amazon.avod.playback.smoothstream;

/**
 * One stream (video, audio, text ...) of a smooth streaming manifest: its chunks and quality levels, with times
 * relative to its time scale.
 */
@Deprecated
public interface StreamIndex {
    Chunk[] getChunks();

    double getDisplayAspectRatio();

    String getLanguage();

    String getName();

    QualityLevel[] getQualityLevels();

    String getType();

    String getUrl();

    /**
     * Ticks per second of this stream's times; at 1000, a time of 2500 is 2.5 seconds.
     */
    long getTimeScale();
}
