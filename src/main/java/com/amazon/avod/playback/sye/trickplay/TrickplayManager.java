package com.amazon.avod.playback.sye.trickplay;

import android.graphics.Bitmap;

import com.amazon.avod.content.image.DrawableTrickplayImage;

/**
 * The public interface for accessing trickplay related information and getting access to the trickplay views.
 */
public interface TrickplayManager {

    /**
     * Get a bitmap for a given timecode.
     * @param timecodeMilliseconds The timecode that the bitmap is being retrieved for.
     * @return a bitmap that has been cached for the given timecode.
     */
    Bitmap getBitmapAtTimeCode(long timecodeMilliseconds);

    /**
     * Get an image for a given timecode.
     * @param timecodeMilliseconds The timecode that the image is being retrieved for.
     * @return an image that has been cached for the given timecode.
     */
    DrawableTrickplayImage getImageAtTimeCode(long timecodeMilliseconds);

    /**
     * Start caching thumbnails.
     */
    void startCaching();
}
