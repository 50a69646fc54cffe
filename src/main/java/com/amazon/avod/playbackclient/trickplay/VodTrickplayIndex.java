/*
 * Builds a sorted timecode-to-image index from a trickplay manifest and answers lookups with the
 * latest image at or before a given time. The constructor checks that the manifest is valid,
 * copies its entries into a TreeMap without negative timecodes, and records the image size.
 * getBitmapForTimecode calls findClosestImage and decodes the chosen file from disk.
 */
package com.amazon.avod.playbackclient.trickplay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amazon.avod.content.image.ImageSizeSpec;
import com.amazon.avod.content.image.TrickplayImage;
import com.amazon.avod.content.image.TrickplayIndex;
import com.amazon.avod.content.image.TrickplayManifest;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.annotation.Nonnull;

/**
 * Resolves Bitmaps (which a caller can use for rendering) to the appropriate
 * timecode, based on a backing {@code TrickplayManifest}.
 */
public class VodTrickplayIndex implements TrickplayIndex {

    private final TrickplayManifest mRawManifest;
    private final NavigableMap<Long, TrickplayImage> mTimecodeToTrickplayImageMap;

    private final ImageSizeSpec mImageSizeSpec;

    //
    // Constructor
    //

    public VodTrickplayIndex(@Nonnull final TrickplayManifest rawManifest) {
        mRawManifest = Preconditions.checkNotNull(rawManifest);
        // An invalid manifest throws IllegalArgumentException here, before any entry is read.
        Preconditions.checkArgument(mRawManifest.isValid());

        mTimecodeToTrickplayImageMap = new TreeMap<>();

        for (final Map.Entry<Long, String> imageEntry : mRawManifest.getTimecodeToFilepathMap().entrySet()) {
            final Long timecode = imageEntry.getKey();
            final String imageFilePath = imageEntry.getValue();

            // Negative timecodes are logged with the path masked and then skipped, so every key in
            // the map is zero or more.
            if (timecode < 0) {
                PlayerDLog.warnf("Trickplay manifest had unnecessary entry in the manifest. "
                        + "Timecode = %s, File = %s", (Long)timecode, PlayerDLog.maskString(imageFilePath));
                continue;
            }

            final TrickplayImage image = new TrickplayImage(timecode, imageEntry.getValue());
            mTimecodeToTrickplayImageMap.put(timecode, image);
        }

        mImageSizeSpec = new ImageSizeSpec(mRawManifest.getImageWidth(),
                mRawManifest.getImageHeight());
    }

    //
    // Overridden getters/setters
    //

    @Override
    public TrickplayImage findClosestImage(final long timecode) {
        // floorEntry returns the greatest key not above the timecode. With images at 0, 10000 and
        // 20000, a request for 15000 gets the image at 10000 and a request for 25000 gets the one
        // at 20000. An empty map gives null.
        final Map.Entry<Long, TrickplayImage> closestImageDataEntry = mTimecodeToTrickplayImageMap.floorEntry(timecode);

        if (closestImageDataEntry != null) {
            return closestImageDataEntry.getValue();
        }

        return null;
    }

    @Override
    public Bitmap getBitmapForTimecode(final long timecode) {
        final TrickplayImage closestImage = findClosestImage(timecode);
        final String imagePath = (closestImage != null) ? closestImage.getImageFilepath() : null;

        if (imagePath != null) {
            // The file is decoded again on every call with no caching, and BitmapFactory returns
            // null if it cannot decode the file.
            return BitmapFactory.decodeFile(imagePath);
        }

        return null;
    }

    @Override
    public ImageSizeSpec getImageDimensions() {
        return mImageSizeSpec;
    }

    @Override
    public TrickplayManifest getRawManifest() {
        return mRawManifest;
    }
}
