package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.media.playback.util.CodecString;

/**
 * One encoded variant (representation) of a {@link StreamIndex}.
 */
public interface QualityLevel {
    /**
     * @return the bitrate of this quality level in bits per second
     */
    int getBitrate();

    /**
     * @return the FourCC that names the codec of this quality level
     */
    String getFourCC();

    /**
     * @return the codec private data
     */
    String getCodecData();

    /**
     * @return the codec string, or null when the manifest gives none
     */
    CodecString getCodecString();

    int getNalUnitlengthField();

    /**
     * @return the number of time units per second of this quality level
     */
    long getTimeScale();

    /**
     * @return the frame rate, 0 when unknown
     */
    float getFrameRate();

    /**
     * @return the largest picture height of the level; 0 for a level without pictures (audio).
     */
    default int getMaxHeight() {
        // The 0 default lets levels without pictures skip overriding this. Callers comparing sizes
        // must read 0 as no picture, not as the smallest one.
        return 0;
    }

    /**
     * @return the largest picture width of the level; 0 for a level without pictures (audio).
     */
    default int getMaxWidth() {
        return 0;
    }
}
