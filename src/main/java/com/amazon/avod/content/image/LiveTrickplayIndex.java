/*
 * Wraps a live trickplay manifest and answers time-based thumbnail lookups from it. Construction
 * requires a valid, live manifest and fixes the image size from the manifest. A lookup goes from
 * timecode to the closest manifest entry, then to a TrickplayImage, then to a decoded Bitmap read
 * from that image's file path.
 */
package com.amazon.avod.content.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.base.Preconditions;

import java.util.Map;

/**
 * A trickplay index that matches live broadcast content delivery.
 */
public class LiveTrickplayIndex implements TrickplayIndex {

    private final ImageSizeSpec mImageSizeSpec;
    private final TrickplayManifest mRawManifest;

    public LiveTrickplayIndex(final TrickplayManifest manifest) {
        mRawManifest = Preconditions.checkNotNull(manifest, "manifest");
        // Both state checks throw IllegalStateException, so an invalid or non-live manifest never
        // produces an index.
        Preconditions.checkState(mRawManifest.isValid(), "manifest is not valid");
        Preconditions.checkState(mRawManifest.isLive(), "only live manifests can be used in a live index");

        mImageSizeSpec = new ImageSizeSpec(mRawManifest.getImageWidth(), mRawManifest.getImageHeight());
    }

    @Override
    public TrickplayImage findClosestImage(final long timecode) {
        // The manifest is queried before the range check, but a negative timecode or a missing
        // entry both return null.
        final Map.Entry<Long, String> imageEntry = mRawManifest.getClosest(timecode);
        if (timecode < 0 || imageEntry == null) {
            return null;
        }
        return new TrickplayImage(imageEntry.getKey(), imageEntry.getValue());
    }

    @Override
    public Bitmap getBitmapForTimecode(final long timecode) {
        String imageFilepath;

        final TrickplayImage image = findClosestImage(timecode);
        imageFilepath = (image != null) ? image.getImageFilepath() : null;

        if (imageFilepath == null) {
            return null;
        }

        // The file is decoded from disk on each call with nothing cached, and a file that cannot
        // be decoded gives null.
        return BitmapFactory.decodeFile(imageFilepath);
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
