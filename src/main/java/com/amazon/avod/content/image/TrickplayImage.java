/*
 * Immutable value pairing a preview image's file path with the playback position it shows, in
 * milliseconds; toString prints both fields through Guava's MoreObjects helper.
 */
package com.amazon.avod.content.image;

import com.google.common.base.MoreObjects;

import javax.annotation.Nonnull;

/**
 * A trickplay image: the position it shows, in milliseconds, and its file.
 */
public class TrickplayImage {
    private final long mTimecodeMillis;
    private final String mImageFilepath;

    public TrickplayImage(final long timecodeMillis, @Nonnull final String imageFilepath) {
        mTimecodeMillis = timecodeMillis;
        mImageFilepath = imageFilepath;
    }

    public long getTimecodeMillis() {
        return mTimecodeMillis;
    }

    @Nonnull
    public String getImageFilepath() {
        return mImageFilepath;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("timecodeMillis", mTimecodeMillis)
                .add("imageFilepath", mImageFilepath)
                .toString();
    }
}
