/*
 * Keeps a live stream's trick-play image files in a sorted, concurrent map from timecode to file
 * path, filled and pruned as downloads proceed. Lookups return the image at or before a position,
 * or the first one after it. The image size is fixed when the manifest is built.
 */
package com.amazon.avod.content.image;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The trick-play images of a live stream as they are downloaded: each image file by its timecode (ms).
 */
public class LiveTrickplayManifest implements TrickplayManifest {
    /**
     * A skip list keeps the timecodes sorted for the floor and ceiling lookups and allows puts and
     * reads from several download threads without outside locking.
     */
    private final ConcurrentSkipListMap<Long, String> mTimecodeToFilepathMap = new ConcurrentSkipListMap<>();
    private final int mImageWidth;
    private final int mImageHeight;

    public LiveTrickplayManifest(final int imageWidth, final int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    @Override
    public void put(@Nonnegative final long position, @Nonnull final String filepath) {
        // A null path throws NullPointerException before the map changes. Putting a position again
        // replaces its earlier path.
        mTimecodeToFilepathMap.put(position, Preconditions.checkNotNull(filepath, "filepath"));
    }

    @Override
    public void delete(@Nonnegative final long position) {
        // Removing a position that was never stored does nothing.
        mTimecodeToFilepathMap.remove(position);
    }

    /**
     * @return the image at or before the position, else the first after it; null when there is none.
     */
    @Override
    @Nullable
    public Map.Entry<Long, String> getClosest(@Nonnegative final long position) {
        // With images at 0, 10000 and 20000, position 15000 gives the entry at 10000.
        final Map.Entry<Long, String> floor = mTimecodeToFilepathMap.floorEntry(position);
        // When nothing lies at or before the position (images from 5000 on, position 2000), the
        // first later entry (5000) is used. An empty map gives null.
        return floor != null ? floor : mTimecodeToFilepathMap.ceilingEntry(position);
    }

    @Override
    public boolean isValid() {
        // The manifest counts as valid once at least one image is stored, and becomes invalid
        // again if all are deleted.
        return !mTimecodeToFilepathMap.isEmpty();
    }

    @Override
    public boolean isLive() {
        return true;
    }

    @Override
    public NavigableMap<Long, String> getTimecodeToFilepathMap() {
        // This returns the live map itself, not a copy, so callers see later puts and deletes, and
        // changes they make alter the manifest.
        return mTimecodeToFilepathMap;
    }

    @Override
    public int getImageWidth() {
        return mImageWidth;
    }

    @Override
    public int getImageHeight() {
        return mImageHeight;
    }
}
