/*
 * Stands in for a trickplay manager with no thumbnails: both lookups return null for every
 * timecode, and starting the cache does nothing.
 */
package com.amazon.avod.playback.sye.trickplay;

import android.graphics.Bitmap;

import com.amazon.avod.content.image.DrawableTrickplayImage;

/**
 * A no operations trickplay manager implementation
 */
public class NoOpTrickplayManager implements TrickplayManager {

    @Override
    public Bitmap getBitmapAtTimeCode(final long timecodeMilliseconds) {
        return null;
    }

    @Override
    public DrawableTrickplayImage getImageAtTimeCode(final long timecodeMilliseconds) {
        return null;
    }

    /**
     * Caching stores nothing here, so later lookups still return null.
     */
    @Override
    public void startCaching() {
    }
}
