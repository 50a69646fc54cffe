/*
 * Sizes the upscaler view in one of three modes: fit-to-screen letterboxing to the video aspect
 * ratio, an exact fixed size, or the default measurement. The aspect ratio is set only by
 * setFixedDimensions with positive sizes. That call also turns fit-to-screen off, so fit-to-screen
 * must be enabled again afterwards to use the stored ratio. Both setters request a new layout so
 * onMeasure runs again.
 */
package com.amazon.avod.upscaler;

import android.content.Context;
import android.view.View;

import com.amazon.avod.media.playback.android.FixedDimensionView;
import com.norlalio.library.FoveaSurfaceView;

/**
 * A drop-in replacement for {@link FoveaSurfaceView} that supports maintaining an aspect ratio.
 * For use with {@link AmazonUpscaler}.
 */
public class AmazonUpscalerSurfaceView extends FoveaSurfaceView implements
        FixedDimensionView {
    /**
     * 0 means unknown, in which case fit-to-screen measures normally.
     */
    private float mVideoAspectRatio = 0.0F;
    /**
     * -1 marks an unset size; fixed sizing applies only when both width and height are 0 or more.
     */
    private int mFixedWidth = -1;
    private int mFixedHeight = -1;
    private boolean mFitToScreen;

    public AmazonUpscalerSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        if (mFitToScreen) {
            // no video frame yet to get an aspect ratio
            if (0.0F >= mVideoAspectRatio) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Measure with the current specs first, so this pass's size is used, not the previous one's.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int width = getMeasuredWidth();
            final int height = getMeasuredHeight();

            // not measured yet, so can't proceed from here
            if (0 >= width || 0 >= height) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Relative gap between the video ratio and the view ratio: a 16:9 video in a 1000x1000
            // view gives 1.778 / 1.0 - 1 = 0.778.
            float sarDelta = mVideoAspectRatio / (((float)width) / ((float)height)) - 1.0F;
            // Within 1% the view keeps its default size.
            if (0.01f >= Math.abs(sarDelta)) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            int adjustedWidth = width;
            int adjustedHeight = height;
            // A positive delta means the video is wider than the view, so the height shrinks: 1000
            // / 1.778 gives 1000x562. With a negative delta, a 4:3 video in a 1920x1080 view gives
            // -0.25 and a width of 1080 * 1.333 = 1440.
            if (0.0f < sarDelta) {
                adjustedHeight = (int) ((float)adjustedWidth / mVideoAspectRatio);
            } else {
                adjustedWidth = (int) ((float) (adjustedHeight) * mVideoAspectRatio);
            }

            super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(adjustedWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(adjustedHeight, View.MeasureSpec.EXACTLY));
        } else if (mFixedWidth >= 0 && mFixedHeight >= 0) {
            // Ignores the parent's specs entirely; a size of 0x0 is accepted.
            setMeasuredDimension(mFixedWidth, mFixedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setFitToScreen(boolean fitToScreen) {
        mFitToScreen = fitToScreen;
        requestLayout();
    }

    @Override
    public void setFixedDimensions(int width, int height) {
        mFixedWidth = width;
        mFixedHeight = height;
        mFitToScreen = false;
        if (width > 0 && height > 0) {
            mVideoAspectRatio = ((float)width) / height;
        }
        requestLayout();
    }
}
