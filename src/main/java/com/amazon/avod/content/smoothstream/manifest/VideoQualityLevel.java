package com.amazon.avod.content.smoothstream.manifest;

/**
 * The {@link QualityLevel} for video streams
 */
public interface VideoQualityLevel extends QualityLevel {
    /**
     * Maximum video dimensions in pixels for this quality level.
     */
    int getMaxHeight();

    /**
     * Maximum width in pixels, read with the height when checking a resolution band.
     */
    int getMaxWidth();

    /**
     * @return true when this quality level is high definition
     */
    boolean isHD();
}
