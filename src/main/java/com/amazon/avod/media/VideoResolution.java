package com.amazon.avod.media;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Video resolution that represents video width, height, and aspect ratio.
 */
public class VideoResolution {

    /** Default aspect ratio to be used in the resolution band calculation when actual aspect ratio is unknown */
    private static final double DEFAULT_ASPECT_RATIO = (16.0 / 9.0);

    /** Double equality delta */
    private static final Double DELTA = 0.01;

    /** Indicator for unavailable cleared or actual aspect ratio */
    public static final double ASPECT_RATIO_UNAVAILABLE = -1.0;

    private final int mWidth;
    private final int mHeight;
    private final double mAspectRatio;

    /**
     * Creates a resolution object with unavailable aspect ratio.
     *
     * @param width video width in pixels (non-negative)
     * @param height video height in pixels (non-negative)
     */
    public VideoResolution(final int width, final int height) {
        this(width, height, ASPECT_RATIO_UNAVAILABLE);
    }

    /**
     * Creates a resolution object with aspect ratio information.
     *
     * @param width video width in pixels (non-negative)
     * @param height video height in pixels (non-negative)
     * @param aspectRatio available aspect ratio or {@link VideoResolution#ASPECT_RATIO_UNAVAILABLE}
     */
    public VideoResolution(final int width, final int height, final double aspectRatio) {
        Preconditions.checkArgument(width >= 0, "width must be non-negative!");
        Preconditions.checkArgument(height >= 0, "height must be non-negative!");

        mWidth = width;
        mHeight = height;
        mAspectRatio = aspectRatio;
    }

    public static boolean isHD1080pOrHigher(final int width, final int height) {
        return ResolutionBand.HD_1080P.satisfiesOrExceeds(width, height);
    }

    public static boolean isHDOrHigher(final int width, final int height) {
        return ResolutionBand.HD.satisfiesOrExceeds(width, height);
    }

    public static boolean isQHDOrHigher(final int width, final int height) {
        return ResolutionBand.QHD.satisfiesOrExceeds(width, height);
    }

    public static boolean isSDOrHigher(final int width, final int height) {
        return ResolutionBand.SD.satisfiesOrExceeds(width, height);
    }

    public static boolean isUltraHDOrHigher(final int width, final int height) {
        return ResolutionBand.ULTRA_HD.satisfiesOrExceeds(width, height);
    }

    /**
     * Returns resolution band for specified video width and height, and aspect ratio.
     * One side is scaled by the product of height / width and the aspect ratio before the
     * band is determined. If no aspect ratio is specified ({@link #ASPECT_RATIO_UNAVAILABLE}
     * is passed), default one will be assumed.
     * @param width - video width in pixels
     * @param height video height in pixels
     * @param aspectRatio available aspect ratio
     * @return {@link ResolutionBand}
     */
    public static ResolutionBand getResolutionBand(final int width, final int height, final double aspectRatio) {
        // A zero width would make the height-to-width proportion infinite or NaN.
        Preconditions.checkArgument(width != 0, "width should not be 0");
        // Exact comparison against the marker; any other value, even zero or negative, is used as
        // the ratio.
        final double assumedAspectRatio = (aspectRatio == ASPECT_RATIO_UNAVAILABLE) ? DEFAULT_ASPECT_RATIO : aspectRatio;
        // For example, 1440x1080 with a 16:9 ratio gives 0.75 * 1.778 = 1.333, so the width is
        // stretched to 1920 and the band is HD_1080P.
        final double aspectRatioProportion = height / (double) width;
        final double ratioRatio = aspectRatioProportion * assumedAspectRatio;

        // Ratio >= 1 scales the width, otherwise the height is scaled
        final int areaWidth;
        final int areaHeight;
        // A value of exactly 1 leaves both sides unchanged, since the width is multiplied by 1.
        if (ratioRatio >= 1) {
            areaWidth = (int) (width * ratioRatio);
            areaHeight = height;
        } else {
            areaHeight = (int) (height * ratioRatio);
            areaWidth = width;
        }

        // Lowest to highest
        if (! isSDOrHigher(areaWidth, areaHeight)) {
            return ResolutionBand.SUB_SD;
        } else if (! isQHDOrHigher(areaWidth, areaHeight)) {
            return ResolutionBand.SD;
        } else if (! isHDOrHigher(areaWidth, areaHeight)) {
            return ResolutionBand.QHD;
        } else if (! isHD1080pOrHigher(areaWidth, areaHeight)) {
            return ResolutionBand.HD;
        } else if (! isUltraHDOrHigher(areaWidth, areaHeight)) {
            return ResolutionBand.HD_1080P;
        } else if (isUltraHDOrHigher(areaWidth, areaHeight)) {
            return ResolutionBand.ULTRA_HD;
        } else {
            return ResolutionBand.UNKNOWN;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof VideoResolution)) {
            return false;
        }
        final VideoResolution otherResolution = (VideoResolution)other;
        // Aspect ratio is left out, so resolutions that differ only in ratio are equal; hashCode
        // matches by hashing only width and height.
        return Objects.equal(getWidth(), otherResolution.getWidth()) && Objects.equal(getHeight(), otherResolution.getHeight());
    }

    public double getAspectRatio() {
        return mAspectRatio;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * Returns the {@link ResolutionBand} based on the raw width and height.
     */
    public ResolutionBand getResolutionBand() {
        if (! isSDOrHigher()) {
            return ResolutionBand.SUB_SD;
        } else if (! isQHDOrHigher()) {
            return ResolutionBand.SD;
        } else if (! isHDOrHigher()) {
            return ResolutionBand.QHD;
        } else if (! isHD1080pOrHigher()) {
            return ResolutionBand.HD;
        } else if (! isUltraHDOrHigher()) {
            return ResolutionBand.HD_1080P;
        }
        return ResolutionBand.ULTRA_HD;
    }

    /**
     * Gets this resolution's height adjusted for a square-pixel rendering space (geometric PAR = 1).
     * Returns the actual height if aspect ratio is unavailable.
     * @return the geometric aspect ratio height
     */
    public int getStorageAspectRatioAdjustedHeight() {
        // The first test alone already rules out the -1 marker and zero; the DELTA test adds
        // nothing beyond it.
        if (mAspectRatio > 0 && Math.abs(mAspectRatio - ASPECT_RATIO_UNAVAILABLE) > DELTA) {
            // For example, a width of 1440 at a 4:3 ratio gives a height of 1080, truncated toward
            // zero.
            return (int) (mWidth / mAspectRatio);
        }
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { getWidth(), getHeight() });
    }

    /**
     * @deprecated use {@link #getResolutionBand()} instead
     * @return true if video resolution is HD band
     */
    @Deprecated
    public boolean isHD() {
        return getResolutionBand() == ResolutionBand.HD;
    }

    /**
     * @deprecated use {@link #getResolutionBand()} instead
     * @return true if video resolution is HD_1080p band
     */
    @Deprecated
    public boolean isHD1080p() {
        return getResolutionBand() == ResolutionBand.HD_1080P;
    }

    public boolean isHD1080pOrHigher() {
        return isHD1080pOrHigher(mWidth, mHeight);
    }

    public boolean isHDOrHigher() {
        return isHDOrHigher(mWidth, mHeight);
    }

    public boolean isQHDOrHigher() {
        return isQHDOrHigher(mWidth, mHeight);
    }

    /**
     * @deprecated use {@link #getResolutionBand()} instead
     * @return true if video resolution is SD band
     */
    @Deprecated
    public boolean isSD() {
        return getResolutionBand() == ResolutionBand.SD;
    }

    public boolean isSDOrHigher() {
        return isSDOrHigher(mWidth, mHeight);
    }

    /**
     * @deprecated use {@link #getResolutionBand()} instead
     * @return true if video resolution is SUB_SD band
     */
    @Deprecated
    public boolean isSubSD() {
        return getResolutionBand() == ResolutionBand.SUB_SD;
    }

    /**
     * @deprecated use {@link #getResolutionBand()} instead
     * @return true if video resolution is ULTRA_HD band
     */
    @Deprecated
    public boolean isUltraHD() {
        return getResolutionBand() == ResolutionBand.ULTRA_HD;
    }

    public boolean isUltraHDOrHigher() {
        return isUltraHDOrHigher(mWidth, mHeight);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(getClass().getSimpleName());
        h.add("Height", getHeight());
        h.add("Width", getWidth());
        h.add("AspectRatio", getAspectRatio());
        h.add("StorageAspectRatioAdjustedHeight", getStorageAspectRatioAdjustedHeight());
        return h.toString();
    }

    public enum ResolutionBand implements MetricParameter {
        /**
         * Minimums of Integer.MIN_VALUE mean satisfiesOrExceeds is always true for UNKNOWN.
         */
        UNKNOWN(Integer.MIN_VALUE, Integer.MIN_VALUE),
        /**
         * A minimum of 0 with OR means every non-negative size satisfies SUB_SD.
         */
        SUB_SD(0, 0),
        SD(640, 480),
        QHD(960, 540),
        HD(1280, 720),
        HD_1080P(1920, 1080),
        ULTRA_HD(3840, 2160);

        private final int mMinWidth;
        private final int mMinHeight;

        private ResolutionBand(final int minWidth, final int minHeight) {
            mMinWidth = minWidth;
            mMinHeight = minHeight;
        }

        public boolean doesNotExceed(final int width, final int height) {
            boolean doesExceed;

            switch (this) {
                case SUB_SD:
                    // A band is exceeded once the next band up is met by either dimension;
                    // ULTRA_HD has no ceiling, and UNKNOWN is never treated as a bound.
                    doesExceed = SD.satisfiesOrExceeds(width, height);
                    break;
                case SD:
                    doesExceed = QHD.satisfiesOrExceeds(width, height);
                    break;
                case QHD:
                    doesExceed = HD.satisfiesOrExceeds(width, height);
                    break;
                case HD:
                    doesExceed = HD_1080P.satisfiesOrExceeds(width, height);
                    break;
                case HD_1080P:
                    doesExceed = ULTRA_HD.satisfiesOrExceeds(width, height);
                    break;
                case ULTRA_HD:
                    return true;
                default:
                    return false;
            }

            return !doesExceed;
        }

        public int getMinHeight() {
            return mMinHeight;
        }

        public int getMinWidth() {
            return mMinWidth;
        }

        public boolean satisfiesOrExceeds(final int width, final int height) {
            // OR, not AND: 640x100 counts as SD because the width alone meets the minimum.
            return (width >= mMinWidth || height >= mMinHeight);
        }

        @Override
        public String toReportableString() {
            return name();
        }
    }

}
