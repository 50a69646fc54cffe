/*
 * Immutable rectangle given by top and left offsets plus width and height, with equals and
 * hashCode based on all four fields. interpolate builds a new region part of the way toward
 * another by applying the same linear step to each field.
 */
package com.amazon.avod.media.playback.util;

import com.google.common.base.Preconditions;

public class VideoRegion {
    private final int mFromLeft;
    private final int mFromTop;
    private final int mHeight;
    private final int mWidth;

    /**
     * The argument order is top, left, width, height, which differs from the field declaration
     * order.
     */
    public VideoRegion(int fromTop, int fromLeft, int width, int height) {
        this.mFromTop = fromTop;
        this.mFromLeft = fromLeft;
        this.mWidth = width;
        this.mHeight = height;
    }

    private static int interpolate(int from, int to, float fraction) {
        // Truncates toward zero: from 200 to 100 at 0.33 gives (int)(-33.0) + 200 = 167, and from
        // 100 to 200 at 0.25 gives 125.
        return ((int) (((float) (to - from)) * fraction)) + from;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoRegion that = (VideoRegion) o;
        if (this.mFromTop != that.mFromTop) {
            return false;
        }
        if (this.mFromLeft != that.mFromLeft) {
            return false;
        }
        if (this.mWidth != that.mWidth) {
            return false;
        }
        if (this.mHeight != that.mHeight) {
            return false;
        }
        return true;
    }

    public int getFromLeft() {
        return this.mFromLeft;
    }

    public int getFromTop() {
        return this.mFromTop;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int hashCode() {
        // Standard 31-multiplier hash in the same field order as equals; int overflow wraps
        // silently.
        return (((((this.mFromTop * 31) + this.mFromLeft) * 31) + this.mWidth) * 31) + this.mHeight;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        stringBuilder.append("from top=");
        stringBuilder.append(this.mFromTop);
        stringBuilder.append(", from left=");
        stringBuilder.append(this.mFromLeft);
        stringBuilder.append(", width=");
        stringBuilder.append(this.mWidth);
        stringBuilder.append(", height=");
        stringBuilder.append(this.mHeight);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The fraction is not clamped, so values outside 0 to 1 extrapolate. A fraction of 0
     * reproduces this region, and the result is always a new object.
     */
    public VideoRegion interpolate(VideoRegion target, float fraction) {
        Preconditions.checkNotNull(target, "target");
        return new VideoRegion(interpolate(getFromTop(), target.getFromTop(), fraction), interpolate(getFromLeft(), target.getFromLeft(), fraction), interpolate(getWidth(), target.getWidth(), fraction), interpolate(getHeight(), target.getHeight(), fraction));
    }
}
