package com.amazon.avod.media.playback.android;

/**
 * Defines an interface for view's that allow fixed dimension layouts
 *
 */
public interface FixedDimensionView {
    /**
     * The maximum aspect ratio (as a fraction, not as a percentage),
     * by which a view may deform in order to make its aspect ratio match
     * the video's aspect ratio, during a letterboxing operation.
     */
    public static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f;

    /**
     * Explicitly set the dimensions of this view
     * @param width the intended width of this view, in pixels
     * @param height the intended height of this view, in pixels
     */
    void setFixedDimensions(int width, int height);

    /**
     * Set whether this view should fit the media content within it.
     *
     * @param fit whether to adjust the view dimensions to fit the
     *            aspect ratio of the media content
     */
    void setFitToScreen(boolean fit);
}
