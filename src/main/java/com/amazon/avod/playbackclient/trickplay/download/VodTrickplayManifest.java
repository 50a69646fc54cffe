/*
 * Keeps a sorted map from playback position to an on-device trickplay image file path for non-live
 * playback; isLive always returns false. Callers fill it through the nested Builder:
 * putFileAtTimecode adds entries, and build decodes only the bounds of the lowest-position file to
 * set the width and height, then starts a fresh instance. A position that falls between two frames
 * resolves to the earlier frame. isValid accepts the manifest only when it has at least one frame
 * and both decoded dimensions are positive.
 */
package com.amazon.avod.playbackclient.trickplay.download;

import android.graphics.BitmapFactory;

import com.amazon.avod.content.image.TrickplayManifest;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

/**
 * Encapsulates a collection of trickplay frame files, mapped to their respective timecodes.
 */
public final class VodTrickplayManifest implements Serializable, TrickplayManifest {

    /**
     * This instance never goes through build, so its map stays empty, its dimensions stay -1 and
     * isValid returns false.
     */
    public static final VodTrickplayManifest EMPTY_MANIFEST = new VodTrickplayManifest();

    private static final int INVALID_VALUE = -1;

    private static final long serialVersionUID = 8200166535460738963L;

    /**
     * Both dimensions stay at -1 until build runs with at least one entry, and -1 fails the
     * positive checks in isValid.
     */
    private int mImageWidth = INVALID_VALUE;
    private int mImageHeight = INVALID_VALUE;

    private final NavigableMap<Long, String> mTimecodeToFilepathMap =
            new TreeMap<>();

    @Override
    public void put(@Nonnegative final long position, @Nonnull final String filepath) {
        // A repeated position replaces the earlier path, because map keys are unique.
        mTimecodeToFilepathMap.put(position, filepath);
    }

    @Override
    public void delete(@Nonnegative final long position) {
        // Implementation unnecessary
    }

    @Override
    public Map.Entry<Long, String> getClosest(@Nonnegative final long position) {
        // Floor lookup returns the entry with the greatest key not above the position. For
        // example, with keys 0, 10000 and 20000, position 15000 gives the 10000 entry. It returns
        // null when the position is below the first key or the map is empty.
        return mTimecodeToFilepathMap.floorEntry(position);
    }

    @Override
    public boolean isValid() {
        return !mTimecodeToFilepathMap.isEmpty()
                && mImageWidth > 0
                && mImageHeight > 0;
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    @Nonnull
    public NavigableMap<Long, String> getTimecodeToFilepathMap() {
        // A new TreeMap is returned, so changes a caller makes do not reach the internal map.
        return new TreeMap<>(mTimecodeToFilepathMap);
    }

    @Override
    public int getImageWidth() {
        return mImageWidth;
    }

    @Override
    public int getImageHeight() {
        return mImageHeight;
    }

    private void determineImageDimensions() {
        if (mTimecodeToFilepathMap.isEmpty()) {
            return;
        }
        // Only the bounds of the first frame are decoded to learn the image size
        final String filepath = mTimecodeToFilepathMap.firstEntry().getValue();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, the call only fills outWidth and outHeight and returns no
        // pixel data. The first frame is taken to represent the size of every frame.
        BitmapFactory.decodeFile(filepath, options);
        mImageWidth = options.outWidth;
        mImageHeight = options.outHeight;
    }

    /**
     * Private constructor. Callers should gain access to instances via the {@link Builder}.
     */
    private VodTrickplayManifest() {

    }

    /**
     * Builder for VodTrickplayManifests.
     */
    public static class Builder {

        private VodTrickplayManifest mManifest = new VodTrickplayManifest();

        /**
         * @param filepath a file path on the client device
         */
        @Nonnull
        public Builder putFileAtTimecode(@Nonnegative final long position,
                @Nonnull final String filepath) {
            Preconditions.checkNotNull(filepath);
            this.mManifest.put(position, filepath);
            return this;
        }

        @Nonnull
        public VodTrickplayManifest build() {
            // Dimensions are computed only here, so every file must be added before build; files
            // added later go into the next manifest instead.
            mManifest.determineImageDimensions();
            final VodTrickplayManifest manifest = mManifest;
            // Swapping in a fresh instance stops later putFileAtTimecode calls from changing the
            // manifest already returned, and lets the Builder be reused.
            mManifest = new VodTrickplayManifest();
            return manifest;
        }
    }
}
