/*
 * Base description of a stream quality level: codec, bitrate, index and codec data.
 */
package com.amazon.avod.playback.smoothstream;

@Deprecated
public interface QualityLevel {
    String getFourCC();

    int getBitrate();

    @Deprecated
    int getIndex();

    String getCodecData();

    int getNalUnitlengthField();
}
