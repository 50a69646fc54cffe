package com.amazon.avod.upscaler;

import android.content.Context;

import com.amazon.avod.media.playback.android.FixedDimensionView;
import com.norlalio.library.FoveaSurfaceView;

/**
 * SurfaceView subclass that can be used for displaying upscaled video output.
 */
public class UpscalerSurfaceView extends FoveaSurfaceView implements FixedDimensionView {
    /**
     * Zero means the aspect ratio is unknown; it only becomes positive once setFixedDimensions
     * gets a width and height that are both positive.
     */
    private float mVideoAspectRatio = 0.0f;
    /**
     * -1 means no fixed size; onMeasure only applies the fixed size when both fields are zero or
     * more.
     */
    private int mFixedWidth = -1;
    private int mFixedHeight = -1;
    private boolean mFitToScreen;

    public UpscalerSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mFitToScreen) {
            if (mVideoAspectRatio <= 0) {
                // If we don't know the aspect ratio, default to the standard behavior.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // FIT_TO_SCREEN
            // In FIT_TO_SCREEN we scale down the surface to fit the screen while preserving the aspect ratio.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int matchParentWidth = getMeasuredWidth();
            final int matchParentHeight = getMeasuredHeight();
            int matchParentAdjustedWidth = matchParentWidth;
            int matchParentAdjustedHeight = matchParentHeight;

            if (matchParentWidth <= 0 || matchParentHeight <= 0) {
                // If we don't have valid dimensions available, default to the standard behavior as well.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            final float matchParentAspectRatio = (float)matchParentWidth / (float)matchParentHeight;
            final float videoRelativeToMatchParentAspectRatio = (mVideoAspectRatio / matchParentAspectRatio);
            final float videoToMatchParentAspectRatioDiff = videoRelativeToMatchParentAspectRatio - 1.0f;
            // A 1% tolerance avoids resizing for rounding noise. For example, a 16:9 video (1.778)
            // on a 1920x1080 parent gives a relative ratio of 1.0, so no change is made.
            if (Math.abs(videoToMatchParentAspectRatioDiff) <= 0.01f) {
                // If we are already match the screen aspect ratio, there's no need for FIT_TO_SCREEN logic.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // (videoRelativeToMatchParentAspectRatio - 1.0f) is positive or negative depending on whether
            // our content's aspect ratio is wider or narrower relative to the match_parent aspect ratio.
            // If this is positive, the height is reduced so the content matches horizontally.
            // If this is negative, the width is reduced so the content matches vertically.
            if (videoToMatchParentAspectRatioDiff > 0) {
                // Wider content keeps the parent width. For example, a 2.39 ratio on 1920x1080
                // gives a height of (int)(1920 / 2.39) = 803.
                matchParentAdjustedHeight = (int)((float)matchParentWidth / mVideoAspectRatio);
            } else {
                // Narrower content keeps the parent height. For example, a 4:3 ratio on 1920x1080
                // gives a width of (int)(1080 * 1.333) = 1440.
                matchParentAdjustedWidth = (int)((float)matchParentHeight * mVideoAspectRatio);
            }

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(matchParentAdjustedWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(matchParentAdjustedHeight, MeasureSpec.EXACTLY);
        } else if (mFixedWidth >= 0 && mFixedHeight >= 0) {
            // The fixed size bypasses the measure specs entirely, and a value of 0 is accepted.
            setMeasuredDimension(mFixedWidth, mFixedHeight);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setFitToScreen(final boolean fitToScreen) {
        mFitToScreen = fitToScreen;
        requestLayout();
    }

    @Override
    public void setFixedDimensions(final int width, final int height) {
        mFixedWidth = width;
        mFixedHeight = height;
        // Fixed dimensions turn off fit-to-screen, so onMeasure takes the fixed-size branch until
        // setFitToScreen(true) is called again.
        mFitToScreen = false;

        // Zero or negative sizes leave the previous aspect ratio in place, which also avoids
        // dividing by zero.
        if (width > 0 && height > 0) {
            mVideoAspectRatio = (float)width / (float)height;
        }
        requestLayout();
    }
}
