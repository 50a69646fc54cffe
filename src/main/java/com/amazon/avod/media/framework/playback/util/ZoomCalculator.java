package com.amazon.avod.media.framework.playback.util;

import android.view.ViewGroup;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.config.PlaybackZoomConfig;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * A utility class which contains the logic to convert {@link PlaybackZoomLevel}s to {@link VideoRegion}s.
 */
public class ZoomCalculator {
    /**
     * Used for the INVISIBLE zoom level: placed just off the top-left corner with no size, so
     * nothing is drawn.
     */
    private static final VideoRegion OFF_SCREEN_REGION = new VideoRegion(-1, -1, 0, 0);
    /**
     * Same off-screen placement but one pixel square, returned when the configuration says an
     * invisible region must keep a non-zero size.
     */
    private static final VideoRegion OFF_SCREEN_REGION_NON_ZERO = new VideoRegion(-1, -1, 1, 1);

    /** Allowed Double comparison difference */
    private static final Double DELTA = 0.01;

    /** The screen region that the video will be expected to fit within. */
    private final VideoRegion mScreenVideoRegion;
    private final int mScreenWidth;
    private final int mScreenHeight;

    /** Whether pixel sizes are rounded instead of truncated. */
    private final boolean mRoundFloats;

    /**
     * Selects which off-screen region INVISIBLE returns; fixed at construction.
     */
    private final boolean mInvisibleZoomHasNonZeroSize;
    /** An initialized flag. */
    private boolean mInitialized = false;
    /** The width of the video resolution, used for calculations. */
    private int mVideoResolutionWidth;
    /** The height of the video resolution, used for calculations. */
    private int mVideoResolutionHeight;
    /** The current zoom level. */
    private PlaybackZoomLevel mCurrentLevel = PlaybackZoomLevel.NATIVE;

    /** The parent ViewGroup containing the Surface(View). */
    private WeakReference<ViewGroup> mParentViewGroup;

    /**
     * Reads both flags from the PlaybackZoomConfig singleton; the other constructor takes them
     * directly.
     */
    public ZoomCalculator(final DeviceConfiguration deviceConfiguration) {
        this(deviceConfiguration,
                PlaybackZoomConfig.getInstance().doesInvisibleZoomHaveNonZeroSize(),
                PlaybackZoomConfig.getInstance().getRoundFloats());
    }

    public ZoomCalculator(final DeviceConfiguration deviceConfiguration,
                          final boolean invisibleZoomHasNonZeroSize,
                          final boolean roundFloats) {
        // Screen size is read once here; the parent layout size, when set and positive, takes its
        // place at calculation time.
        mScreenWidth = deviceConfiguration.getScreenWidth();
        mScreenHeight = deviceConfiguration.getScreenHeight();
        mScreenVideoRegion = new VideoRegion(0, 0, mScreenWidth, mScreenHeight);

        mInvisibleZoomHasNonZeroSize = invisibleZoomHasNonZeroSize;
        mRoundFloats = roundFloats;
    }

    /**
     * Get PlaybackZoomLevel.FULL_SCREEN or RATIO_239_1 depending on the relative aspect ratios between the screen and video
     *
     * @return PlaybackZoomLevel.FULL_SCREEN or RATIO_239_1
     */
    private PlaybackZoomLevel getZoomLevelForFullScreen() {
        PlaybackZoomLevel newLevel = PlaybackZoomLevel.FULL_SCREEN;
        double screenAspectRatio = getUsableScreenWidth() / (double) getUsableScreenHeight();
        double videoAspectRatio = mVideoResolutionWidth / (double) mVideoResolutionHeight;
        // When screen and video ratios agree within DELTA, FULL_SCREEN switches to RATIO_239_1.
        // For example, a 1920x1080 screen with 1920x1080 video differ by 0.0.
        if (DELTA > Math.abs(screenAspectRatio - videoAspectRatio)) {
            newLevel = PlaybackZoomLevel.RATIO_239_1;
            PlayerDLog.logf("Adjusting custom zoom for screen %dx%d, and video %dx%d",
                    getUsableScreenWidth(), getUsableScreenHeight(), mVideoResolutionWidth, mVideoResolutionHeight);
        }

        return newLevel;
    }

    /**
     * Get the height of the surface view.
     *
     * @return the height of the current surface view.
     */
    private int getUsableScreenHeight() {
        // Falls back to the device screen height when no parent is set, the weak reference is
        // cleared, or the layout has not been measured yet (height 0).
        int currentUsableScreenHeight = mScreenHeight;
        ViewGroup surfaceParentLayout = mParentViewGroup != null ? mParentViewGroup.get() : null;
        if (surfaceParentLayout != null && surfaceParentLayout.getHeight() > 0) {
            currentUsableScreenHeight = surfaceParentLayout.getHeight();
        }
        return currentUsableScreenHeight;
    }

    /**
     * Get the width of the surface view.
     *
     * @return The current width of the surface view.
     */
    private int getUsableScreenWidth() {
        // Same fallback rules as getUsableScreenHeight, for width.
        int currentUsableScreenWidth = mScreenWidth;
        ViewGroup surfaceParentLayout = mParentViewGroup != null ? mParentViewGroup.get() : null;
        if (surfaceParentLayout != null && surfaceParentLayout.getWidth() > 0) {
            currentUsableScreenWidth = surfaceParentLayout.getWidth();
        }
        return currentUsableScreenWidth;
    }

    private int doubleToInt(final double inputDouble) {

        // Rounding vs truncation changes results by a pixel: 1279.6 becomes 1280 when rounded and
        // 1279 when truncated.
        if (mRoundFloats) {
            return (int)Math.round(inputDouble);
        } else {
            return (int)inputDouble;
        }
    }

    /**
     *  Support an update to video aspect ratio.
     *  @param videoAspectRatio The new video aspect ratio
     *
     */
    public void changePictureAspectRatio(final double videoAspectRatio) {
        // Needs mVideoResolutionWidth from initialize, since only the height is recomputed.
        Preconditions.checkState(mInitialized,
                "Cannot change picture aspect ratio before initialization!");

        // An aspect ratio of -1.0 (within DELTA) means unknown and leaves the height unchanged.
        // Width is kept and height derived: width 1920 at ratio 2.39 gives about 803.
        if (Math.abs(videoAspectRatio - -1.0) > DELTA) {
            mVideoResolutionHeight = doubleToInt(mVideoResolutionWidth / videoAspectRatio);
        }
    }

    public PlaybackZoomLevel getCurrentZoomLevel() {
        return mCurrentLevel;
    }

    /**
     * Get a {@link VideoRegion} representing the size of the video being rendered.
     *
     * @param playbackZoomLevel The zoom level.
     *
     * @return The screen area that should be used for the video stream.
     */
    public VideoRegion getVideoRegion(final PlaybackZoomLevel playbackZoomLevel) {
        // NO_ZOOM is rejected, but its zoom ratio still serves below as the threshold between
        // shrinking and enlarging.
        Preconditions.checkArgument(playbackZoomLevel != PlaybackZoomLevel.NO_ZOOM,
                "No zoom is not supported by the ZoomCalculator.");
        // Recorded before the INVISIBLE early return, so getCurrentZoomLevel reports INVISIBLE
        // too.
        mCurrentLevel = playbackZoomLevel;

        // If we're asked to make the video invisible, just return an off-screen region
        if (playbackZoomLevel.getZoomLevel() == PlaybackZoomLevel.ZoomLevel.INVISIBLE) {
            return mInvisibleZoomHasNonZeroSize ? OFF_SCREEN_REGION_NON_ZERO : OFF_SCREEN_REGION;
        }

        // Only FULL_SCREEN is remapped; every other level is used as given.
        PlaybackZoomLevel actualZoomLevel = playbackZoomLevel;
        if (playbackZoomLevel == PlaybackZoomLevel.FULL_SCREEN) {
            actualZoomLevel = getZoomLevelForFullScreen();
        }

        // Despite the names, this is the width scale factor, and the next line gives the height
        // scale factor. Both divide by the video size, so the object must be initialized with
        // non-zero dimensions.
        final double verticalRatio = getUsableScreenWidth() / (double) mVideoResolutionWidth;
        final double horizontalRatio = getUsableScreenHeight() / (double) mVideoResolutionHeight;

        // Grab the width and height of the video stream.
        final double renderedWidth;
        final double renderedHeight;

        // Only used by the enlarging branch below.
        final double videoRatio = mVideoResolutionWidth / (double)mVideoResolutionHeight;

        if (actualZoomLevel.getZoomLevel() == PlaybackZoomLevel.ZoomLevel.NATIVE) {
            // If we're asked to use native, just fit the screen boundaries and letterbox the
            // video based on the smaller ratio.
            final double ratio = Math.min(verticalRatio, horizontalRatio);
            // Uses the smaller scale so the whole video fits, leaving bars on one axis. A
            // 1920x1080 screen with 1920x800 video gives ratio 1.0 and 1920x800.
            renderedWidth = mVideoResolutionWidth * ratio;
            renderedHeight = mVideoResolutionHeight * ratio;
        } else if (actualZoomLevel.getZoomLevel() == PlaybackZoomLevel.ZoomLevel.FULL_SCREEN) {
            // If we're asked to make the video full screen, just fit the video to the largest of
            // the ratios.
            final double ratio = Math.max(verticalRatio, horizontalRatio);
            // Uses the larger scale so the screen is filled and the overflowing axis is cropped.
            // The same case gives ratio 1.35 and 2592x1080.
            renderedWidth = mVideoResolutionWidth * ratio;
            renderedHeight = mVideoResolutionHeight * ratio;
        } else if (actualZoomLevel.getZoomRatio() < PlaybackZoomLevel.NO_ZOOM.getZoomRatio()) {
            // If we're zooming below the no-zoom ratio we just scale the fitted video by the zoom ratio
            final double ratio = Math.min(verticalRatio, horizontalRatio) * actualZoomLevel.getZoomRatio();
            // Shrinks the fitted (letterboxed) size by the zoom ratio, leaving a border on both
            // axes.
            renderedWidth = mVideoResolutionWidth * ratio;
            renderedHeight = mVideoResolutionHeight * ratio;
        } else {
            // If we're any other zoom just do a "full screen zoom, then calculate the zoom extension factor and apply
            // that to both dimensions.
            double zoomFactor = Math.max(actualZoomLevel.getZoomRatio(), videoRatio) / Math.min(actualZoomLevel.getZoomRatio(), videoRatio);
            // zoomFactor is always at least 1 because it divides the larger value by the smaller,
            // so this never renders smaller than the fill size.
            final double ratio = Math.max(verticalRatio, horizontalRatio) * zoomFactor;
            renderedWidth = mVideoResolutionWidth * ratio;
            renderedHeight = mVideoResolutionHeight * ratio;
        }

        // Rounding or truncation follows mRoundFloats; this can make the centred offsets off by
        // one pixel.
        final int width = doubleToInt(renderedWidth);
        final int height = doubleToInt(renderedHeight);

        // Now position the video using the remaining screen space.
        final int top = (getUsableScreenHeight() - height) / 2;
        // Negative when the video is wider than the usable area, which centres the overflow
        // equally on both sides.
        final int left = (getUsableScreenWidth() - width) / 2;

        // The argument order is top, left, width, height, not x then y.
        final VideoRegion videoRegionForZoomLevel = new VideoRegion(top, left, width, height);
        return videoRegionForZoomLevel;
    }

    /**
     * Get the {@link VideoRegion} for full screen at the device's native resolution.
     *
     * @return The screen area.
     */
    public VideoRegion getVideoRegionForScreenSize() {
        return mScreenVideoRegion;
    }

    /**
     * Initialize this object before first use so that calculations for zoom levels can be made.
     *
     * @param videoResolution The current video resolution.
     */
    public void initialize(final VideoResolution videoResolution) {
        // Only the width is taken from the resolution when an aspect ratio is known; the height is
        // derived from it.
        mVideoResolutionWidth = videoResolution.getWidth();
        if (Math.abs(videoResolution.getAspectRatio() - -1.0) > DELTA) {
            mVideoResolutionHeight = doubleToInt(mVideoResolutionWidth / videoResolution.getAspectRatio());
        } else {
            mVideoResolutionHeight = videoResolution.getHeight();
        }

        // Set last; only changePictureAspectRatio checks it, and getVideoRegion runs regardless.
        mInitialized = true;
    }

    /**
     * Replaces parent ViewGroup's querying logic with a custom {@link ViewGroup parentViewGroup}
     *
     * @param parentViewGroup override custom view group
     */
    public void setParentLayoutOverride(final ViewGroup parentViewGroup) {
        Preconditions.checkNotNull(parentViewGroup, "parentViewGroup");
        // Held weakly so this calculator does not keep the view hierarchy alive; once collected,
        // sizes fall back to the screen.
        this.mParentViewGroup = new WeakReference<>(parentViewGroup);
    }
}
