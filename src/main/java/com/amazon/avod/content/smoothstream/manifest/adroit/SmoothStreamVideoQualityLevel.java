/*
 * Extends the quality-level wrapper with video width, height and an HD test, keeping a typed
 * reference to the same raw object passed to the superclass. Dimensions are read straight from the
 * raw video level, and ManifestUtil decides HD from it. Equality first requires the superclass's
 * equality, then compares the video reference; hashCode mixes the same reference into the parent
 * hash, so equal objects hash alike.
 */
package com.amazon.avod.content.smoothstream.manifest.adroit;

import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;

/**
 * {@link VideoQualityLevel} implementation for {@link com.amazon.avod.playback.smoothstream.VideoQualityLevel}.
 */
public class SmoothStreamVideoQualityLevel extends SmoothStreamQualityLevel
        implements VideoQualityLevel {
    private final com.amazon.avod.playback.smoothstream.VideoQualityLevel mVideoQualityLevel;

    public SmoothStreamVideoQualityLevel(
            com.amazon.avod.playback.smoothstream.VideoQualityLevel videoQualityLevel,
            int index,
            long timeScale) {
        super(videoQualityLevel, index, timeScale);
        // The superclass keeps only the base type privately, so the video-specific getters need
        // this typed reference.
        mVideoQualityLevel = videoQualityLevel;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final SmoothStreamVideoQualityLevel that = (SmoothStreamVideoQualityLevel) o;

        if (mVideoQualityLevel != null) {
            return mVideoQualityLevel.equals(that.mVideoQualityLevel);
        }
        return that.mVideoQualityLevel == null;

    }

    @Override
    public int getMaxHeight() {
        return mVideoQualityLevel.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return mVideoQualityLevel.getMaxWidth();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null reference adds 0, matching the null handling in equals.
        result = 31 * result + (mVideoQualityLevel != null ? mVideoQualityLevel.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isHD() {
        return ManifestUtil.isHDQuality(mVideoQualityLevel);
    }
}
