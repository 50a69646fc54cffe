package com.amazon.avod.playback.smoothstream;

/**
 * A quality level specifically catered towards video content
 */
@Deprecated
public interface VideoQualityLevel extends QualityLevel {
    /**
     * Maximum video dimensions in pixels for this quality level.
     */
    int getMaxHeight();
    int getMaxWidth();
}
