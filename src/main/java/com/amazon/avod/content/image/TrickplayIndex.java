package com.amazon.avod.content.image;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * Finds the trickplay image to show for a position while the user scrubs.
 */
public interface TrickplayIndex {
    /**
     * @return the image at or closest before the position (milliseconds), or null if there is none.
     */
    @Nullable
    TrickplayImage findClosestImage(long timecodeMillis);

    /**
     * @return the decoded image for the position, or null if there is none.
     */
    @Nullable
    Bitmap getBitmapForTimecode(long timecodeMillis);

    /**
     * Width and height shared by every image of the index; the manifest holds a single size.
     */
    ImageSizeSpec getImageDimensions();

    /**
     * The manifest underneath, for callers needing every entry rather than the closest image.
     */
    TrickplayManifest getRawManifest();
}
