package com.amazon.avod.content.image;

import android.graphics.drawable.Drawable;

import com.google.common.base.Preconditions;

/**
 * TrickplayImageInterface based on Drawable
 */
public class DrawableTrickplayImage implements TrickplayImageInterface {
    private final long mTimecodeMillis;
    private final Drawable mDrawable;

    /**
     * Create a new TrickplayImageInterface based on drawable
     *
     * @param timecodeMillis drawable timecode
     * @param drawable trickplay image drawable
     */
    public DrawableTrickplayImage(final long timecodeMillis, final Drawable drawable) {
        // Timecodes are epoch-based or period-relative milliseconds, so a negative value is
        // rejected up front; zero is allowed.
        Preconditions.checkArgument(timecodeMillis >= 0, "Timecode cannot be negative. Received %d", timecodeMillis);
        mTimecodeMillis = timecodeMillis;
        // Null drawables are rejected here, so getDrawable never returns null.
        Preconditions.checkNotNull(drawable, "drawable");
        mDrawable = drawable;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public long getTimecodeMillis() {
        return mTimecodeMillis;
    }
}
