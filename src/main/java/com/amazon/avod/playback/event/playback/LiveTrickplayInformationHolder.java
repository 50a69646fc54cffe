package com.amazon.avod.playback.event.playback;

import com.amazon.avod.content.image.ImageQualityLevelInterface;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * This holder object contains specific information about live trickplay fragments.
 */
public class LiveTrickplayInformationHolder {
    private final int mFragmentIndex;
    private final int mFragmentDurationMs;
    private final int mFragmentResolutionWidth;
    private final int mFragmentResolutionHeight;
    private final int mFragmentBitrate;

    public LiveTrickplayInformationHolder(final long fragmentIndex,
                                          @Nonnull final ImageQualityLevelInterface qualityLevel) {
        // The long index is narrowed to int; values above Integer.MAX_VALUE wrap around.
        mFragmentIndex = (int)fragmentIndex;
        Preconditions.checkNotNull(qualityLevel, "imageQualityLevel");
        // Nanoseconds truncate to whole milliseconds, e.g. 2,000,999,999 ns becomes 2000 ms; the
        // int cast wraps for durations over about 24.8 days.
        mFragmentDurationMs = (int) TimeUnit.NANOSECONDS.toMillis(qualityLevel.getImageDurationNanos());
        // Width, height and bitrate are copied once, so later changes to the quality level are not
        // reflected.
        mFragmentResolutionWidth = qualityLevel.getMaxWidth();
        mFragmentResolutionHeight = qualityLevel.getMaxHeight();
        mFragmentBitrate = qualityLevel.getBitrate();
    }

    /**
     * {@return the bitrate of the live trickplay fragment}
     */
    public int getFragmentBitrate() {
        return mFragmentBitrate;
    }

    /**
     * {@return the duration of a fragment in milliseconds}
     */
    public int getFragmentDurationMs() {
        return mFragmentDurationMs;
    }

    /**
     * {@return the sequence id/index of the live trickplay fragment in the manifest}
     */
    public int getFragmentIndex() {
        return mFragmentIndex;
    }

    /**
     * {@return the height of the live trickplay fragment image resolution}
     */
    public int getFragmentResolutionHeight() {
        return mFragmentResolutionHeight;
    }

    /**
     * {@return the width of the live trickplay fragment image resolution}
     */
    public int getFragmentResolutionWidth() {
        return mFragmentResolutionWidth;
    }
}
