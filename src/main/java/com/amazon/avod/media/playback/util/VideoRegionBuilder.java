/*
 * Holds optional placement rules for a video region and turns them into an absolute region once
 * the container size and video aspect ratio are known. Padding per edge and a maximum width and
 * height are each stored as either a pixel value or a percentage, and each setter clears the other
 * form of the same value. The build method resolves padding against the container, caps the
 * maximum size to the area inside the padding, and shrinks one dimension to match the aspect
 * ratio. It then positions the result using the alignment. A builder can also start from a
 * VideoRegionRules object, copying its fields.
 */
package com.amazon.avod.media.playback.util;

/**
 * A builder which can create full rules or absolute regions for how to render a video region within a container of unknown
 * absolute size, using a fixed aspect ratio.
 *
 * All sizes are available as fixed values and as percentages of the container.
 */
public class VideoRegionBuilder {
    public enum HorizontalAlign { LEFT, CENTER, RIGHT };
    public enum VerticalAlign { TOP, CENTER, BOTTOM };

    /**
     * Both alignments default to CENTER; a null alignment passed to a setter makes build throw
     * NullPointerException when it switches on it.
     */
    private HorizontalAlign mHorizontalAlign = HorizontalAlign.CENTER;
    private VerticalAlign mVerticalAlign = VerticalAlign.CENTER;

    /**
     * Each value is a pixel/percent pair where the setters keep at most one set; if both are null,
     * padding resolves to 0 and the size fills the padded area.
     */
    private Integer mWidth = null;
    private Float mWidthPercent = null;
    private Integer mHeight = null;
    private Float mHeightPercent = null;
    private Integer mTop = null;
    private Float mTopPercent = null;
    private Integer mBottom = null;
    private Float mBottomPercent = null;
    private Integer mLeft = null;
    private Float mLeftPercent = null;
    private Integer mRight = null;
    private Float mRightPercent = null;

    /**
     * Reads the rules' package-private fields directly; a null argument throws
     * NullPointerException on the first read.
     */
    public static VideoRegionBuilder fromVideoRegionRules(VideoRegionRules dest) {
        VideoRegionBuilder ret = new VideoRegionBuilder();

        ret.mHorizontalAlign = dest.mHorizontalAlign;
        ret.mVerticalAlign = dest.mVerticalAlign;
        ret.mWidth = dest.mWidth;
        ret.mWidthPercent = dest.mWidthPercent;
        ret.mHeight = dest.mHeight;
        ret.mHeightPercent = dest.mHeightPercent;
        ret.mTop = dest.mTop;
        ret.mTopPercent = dest.mTopPercent;
        ret.mBottom = dest.mBottom;
        ret.mBottomPercent = dest.mBottomPercent;
        ret.mLeft = dest.mLeft;
        ret.mLeftPercent = dest.mLeftPercent;
        ret.mRight = dest.mRight;
        ret.mRightPercent = dest.mRightPercent;

        return ret;
    }

    public VideoRegionBuilder bottom(int bottom) {
        mBottom = bottom;
        mBottomPercent = null;
        return this;
    }

    /**
     * Percentages are on a 0–100 scale and are resolved against the container height in build,
     * truncated toward zero.
     */
    public VideoRegionBuilder bottomPercent(float bottomPercent) {
        mBottomPercent = bottomPercent;
        mBottom = null;
        return this;
    }

    /**
     * Builds an absolute subregion of a parent container of known size.
     *
     * Maximum subregion will:
     *   - preserve aspect ratio
     *   - respect defined maximum sizes and padding
     *   - fit into container.
     */
    public VideoRegion build(float videoAspectRatio, int parentContainerWidth, int parentContainerHeight) {
        // Get the padding
        int top = 0;
        // A pixel value is checked before its percentage, so the pixel value wins if both are ever
        // set.
        if (mTop != null) {
            top = mTop;
        } else if (mTopPercent != null) {
            top = (int) (mTopPercent * parentContainerHeight / 100.0f);
        }

        int bottom = 0;
        if (mBottom != null) {
            bottom = mBottom;
        } else if (mBottomPercent != null) {
            bottom = (int) (mBottomPercent * parentContainerHeight / 100.0f);
        }

        int left = 0;
        if (mLeft != null) {
            left = mLeft;
        } else if (mLeftPercent != null) {
            left = (int) (mLeftPercent * parentContainerWidth / 100.0f);
        }

        int right = 0;
        if (mRight != null) {
            right = mRight;
        } else if (mRightPercent != null) {
            right = (int) (mRightPercent * parentContainerWidth / 100.0f);
        }

        // Get the width and height left inside the padding
        int descontainedWidth = parentContainerWidth - left - right;
        // Padding larger than the container makes these negative, which the clamps below turn into
        // a zero size.
        int descontainedHeight = parentContainerHeight - top - bottom;

        // Preserve the aspect ratio, contained within the maximum width and maximum height
        int maxWidth = descontainedWidth;
        if (mWidth != null) {
            maxWidth = mWidth;
        } else if (mWidthPercent != null) {
            // The percentage is taken of the full container width, not the width left inside the
            // padding, and is then capped by the padded width.
            maxWidth = (int) (mWidthPercent * parentContainerWidth / 100.0f);
        }
        maxWidth = Math.max(Math.min(maxWidth, descontainedWidth), 0);

        int maxHeight = descontainedHeight;
        if (mHeight != null) {
            maxHeight = mHeight;
        } else if (mHeightPercent != null) {
            maxHeight = (int) (mHeightPercent * parentContainerHeight / 100.0f);
        }
        maxHeight = Math.max(Math.min(maxHeight, descontainedHeight), 0);

        int width = maxWidth;
        int height = maxHeight;
        // A padded area wider than the video shrinks the width, otherwise the height. For example,
        // with a 1000x600 container, left=100 and an aspect ratio of 2.0, the area is 900x600
        // (ratio 1.5), so the height becomes 450. If maxHeight is 0, the division gives Infinity
        // or NaN, and either branch then yields a zero size.
        if (((float) maxWidth) / ((float) maxHeight) > videoAspectRatio) {
            width = (int) (((float) maxHeight) * videoAspectRatio);
        } else {
            height = (int) (((float) maxWidth) / videoAspectRatio);
        }

        // Position the region
        switch(mHorizontalAlign) {
            case LEFT: {
                // No change needed, as already left
                break;
            }
            case RIGHT: {
                // Places the region flush against the right padding; any left padding no longer
                // affects the position.
                left = parentContainerWidth - width - right;
                break;
            }
            default: {
                // Centers within the space between the paddings; integer division leaves an odd
                // spare pixel on the right. In the example, left stays 100, because 1000-900-0-100
                // is 0.
                left += (parentContainerWidth - width - right - left) / 2;
                break;
            }
        }

        switch(mVerticalAlign) {
            case TOP: {
                // No change needed, as already top
                break;
            }
            case BOTTOM: {
                top = parentContainerHeight - height - bottom;
                break;
            }
            default: {
                // In the example, top becomes (600-450)/2 = 75.
                top += (parentContainerHeight - height - bottom - top) / 2;
            }
        }

        return new VideoRegion(top, left, width, height);
    }

    /**
     * This is a maximum; build caps it to the height inside the padding and may shrink it further
     * for the aspect ratio.
     */
    public VideoRegionBuilder height(int height) {
        mHeight = height;
        mHeightPercent = null;
        return this;
    }

    public VideoRegionBuilder heightPercent(float heightPercent) {
        mHeightPercent = heightPercent;
        mHeight = null;
        return this;
    }

    public VideoRegionBuilder horizontalAlign(HorizontalAlign align) {
        mHorizontalAlign = align;
        return this;
    }

    public VideoRegionBuilder left(int left) {
        mLeft = left;
        mLeftPercent = null;
        return this;
    }

    public VideoRegionBuilder leftPercent(float leftPercent) {
        mLeftPercent = leftPercent;
        mLeft = null;
        return this;
    }

    public VideoRegionBuilder right(int right) {
        mRight = right;
        mRightPercent = null;
        return this;
    }

    public VideoRegionBuilder rightPercent(float rightPercent) {
        mRightPercent = rightPercent;
        mRight = null;
        return this;
    }

    public VideoRegionBuilder top(int top) {
        mTop = top;
        mTopPercent = null;
        return this;
    }

    public VideoRegionBuilder topPercent(float topPercent) {
        mTopPercent = topPercent;
        mTop = null;
        return this;
    }

    public VideoRegionBuilder verticalAlign(VerticalAlign align) {
        mVerticalAlign = align;
        return this;
    }

    public VideoRegionBuilder width(int width) {
        mWidth = width;
        mWidthPercent = null;
        return this;
    }

    /**
     * Measured against the full container width in build.
     */
    public VideoRegionBuilder widthPercent(float widthPercent) {
        mWidthPercent = widthPercent;
        mWidth = null;
        return this;
    }
}
