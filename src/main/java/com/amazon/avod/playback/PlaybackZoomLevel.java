package com.amazon.avod.playback;

/**
 * PlaybackZoomLevel represents the zoom level that is applied when playback first starts.
 */
public class PlaybackZoomLevel {
    public static final PlaybackZoomLevel NO_ZOOM = new PlaybackZoomLevel(ZoomLevel.NO_ZOOM);
    public static final PlaybackZoomLevel NATIVE = new PlaybackZoomLevel(ZoomLevel.NATIVE);
    public static final PlaybackZoomLevel FULL_SCREEN = new PlaybackZoomLevel(ZoomLevel.FULL_SCREEN);
    public static final PlaybackZoomLevel WINDOW_BOXING = new PlaybackZoomLevel(ZoomLevel.WINDOW_BOXING);
    /**
     * Custom ratios use ZoomLevel.CUSTOM; 1.85, 2.35 and 2.39 are width-to-height aspect ratios.
     */
    public static final PlaybackZoomLevel RATIO_185_1 = new PlaybackZoomLevel(1.85f);
    public static final PlaybackZoomLevel RATIO_235_1 = new PlaybackZoomLevel(2.35f);
    public static final PlaybackZoomLevel RATIO_239_1 = new PlaybackZoomLevel(2.39f);
    public static final PlaybackZoomLevel INVISIBLE = new PlaybackZoomLevel(ZoomLevel.INVISIBLE);
    private final ZoomLevel mZoomLevel;
    /**
     * Not final because the public constructor assigns it after delegating. NATIVE, FULL_SCREEN
     * and INVISIBLE keep the default 0.0f.
     */
    private float mZoomRatio;

    /**
     * CUSTOM must not be used to initialize the zoom. Instead {@link #PlaybackZoomLevel(float)} needs to be called with
     * a zoom ratio.
     */
    public enum ZoomLevel {
        NO_ZOOM,
        NATIVE,
        FULL_SCREEN,
        WINDOW_BOXING,
        CUSTOM,
        INVISIBLE
    }

    /**
     * gets {@link PlaybackZoomLevel} corresponding to the provided String representation of Zoom Level. Returns Native
     * by default
     */
    public static PlaybackZoomLevel getZoomLevelFromName(final String zoomLevelName) {
        // Null, an unknown name, or any level other than WINDOW_BOXING or FULL_SCREEN yields
        // NATIVE; valueOf is case-sensitive, so "full_screen" also gives NATIVE.
        try {
            if (zoomLevelName == null) {
                return NATIVE;
            }

            switch (ZoomLevel.valueOf(zoomLevelName)) {
                case WINDOW_BOXING:
                    return WINDOW_BOXING;
                case FULL_SCREEN:
                    return FULL_SCREEN;
                default:
                    return NATIVE;
            }
        } catch (IllegalArgumentException e) {
            return NATIVE;
        }
    }

    private PlaybackZoomLevel(final ZoomLevel zoomLevel) {
        mZoomLevel = zoomLevel;

        // Only NO_ZOOM (1.0) and WINDOW_BOXING (0.85) get a preset ratio here.
        if (zoomLevel == ZoomLevel.NO_ZOOM) {
            mZoomRatio = 1.0f;
        }
        if (zoomLevel == ZoomLevel.WINDOW_BOXING) {
            mZoomRatio = 0.85f;
        }
    }

    /**
     * Use this constructor only if the zoom ratio is known at compile time or from the configuration parameters.
     */
    public PlaybackZoomLevel(final float ratio) {
        // The ratio is not range-checked; any float, including zero or negative, is stored as
        // given.
        this(ZoomLevel.CUSTOM);
        mZoomRatio = ratio;
    }

    public ZoomLevel getZoomLevel() {
        return mZoomLevel;
    }

    public float getZoomRatio() {
        return mZoomRatio;
    }
}
