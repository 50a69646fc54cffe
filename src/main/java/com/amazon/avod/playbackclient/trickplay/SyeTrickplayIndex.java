/*
 * Adapts a TrickplayManager to the TrickplayIndex interface and passes each bitmap lookup straight
 * to the manager. Only getBitmapForTimecode is backed by real data. findClosestImage returns null
 * for every timecode, and the dimension and manifest getters throw IllegalStateException, so
 * callers cannot use those methods with this index.
 */
package com.amazon.avod.playbackclient.trickplay;

import android.graphics.Bitmap;

import com.amazon.avod.content.image.ImageSizeSpec;
import com.amazon.avod.content.image.TrickplayImage;
import com.amazon.avod.content.image.TrickplayIndex;
import com.amazon.avod.content.image.TrickplayManifest;
import com.amazon.avod.playback.sye.trickplay.TrickplayManager;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Resolves Bitmaps to display for a given timecode by delegating to SYE.
 */
public class SyeTrickplayIndex implements TrickplayIndex {

    private final TrickplayManager mTrickplayManager;

    public SyeTrickplayIndex(final TrickplayManager trickplayManager) {
        // Fails at construction with NullPointerException instead of failing later on the first
        // bitmap lookup.
        Preconditions.checkNotNull(trickplayManager, "trickplayManager");

        mTrickplayManager = trickplayManager;
    }

    @Nullable
    @Override
    public TrickplayImage findClosestImage(final long timecodeMillis) {
        return null;
    }

    @Nullable
    @Override
    public Bitmap getBitmapForTimecode(final long timecodeMillis) {
        // The timecode goes to the manager unchanged, with no caching or rounding here, and the
        // manager's result is returned even when it is null.
        return mTrickplayManager.getBitmapAtTimeCode(timecodeMillis);
    }

    @Nonnull
    @Override
    public ImageSizeSpec getImageDimensions() {
        throw new IllegalStateException("getImageDimensions not supported by SyeTrickplayIndex");
    }

    @Nonnull
    @Override
    public TrickplayManifest getRawManifest() {
        throw new IllegalStateException("getRawManifest not supported by SyeTrickplayIndex");
    }

}
