package com.amazon.video.sdk.avod.playbackclient.subtitle;

import android.graphics.Color;

import com.google.common.base.Preconditions;

/**
 * Default values for subtitle rendering
 */
public class SubtitleDefaults
{
    public static final int TEXT_ARGB_COLOR;

    public static final int BACKGROUND_ARGB_COLOR;

    public static final int WINDOW_ARGB_COLOR;

    public static final float TEXT_FONT_SCALE = 1.0f;

    public static final float OPACITY_FULLY_OPAQUE = 1.0f;

    public static final float OPACITY_TRANSPARENT = 0.0f;

    public static final int TEXT_RGB_COLOR = Color.WHITE;

    public static final float TEXT_OPACITY = OPACITY_FULLY_OPAQUE;

    /**
     * Static initializers run in source order, so this block must stay below TEXT_RGB_COLOR and
     * TEXT_OPACITY. Those are compile-time constants and are already set, but a non-constant moved
     * below would read as zero here.
     */
    static
    {
        TEXT_ARGB_COLOR = SubtitleDefaults.toArgbColor(TEXT_RGB_COLOR, TEXT_OPACITY);
    }

    /**
     * The default caption background color
     */
    public static final int BACKGROUND_RGB_COLOR = Color.GRAY;

    /**
     * The default background opacity
     */
    public static final float BACKGROUND_OPACITY = 0.5f;

    static
    {
        BACKGROUND_ARGB_COLOR = SubtitleDefaults.toArgbColor(BACKGROUND_RGB_COLOR, BACKGROUND_OPACITY);
    }

    /**
     * The default caption window color
     */
    public static final int WINDOW_RGB_COLOR = Color.GRAY;

    /**
     * The default window opacity
     */
    public static final float WINDOW_OPACITY = OPACITY_TRANSPARENT;

    static
    {
        WINDOW_ARGB_COLOR = SubtitleDefaults.toArgbColor(WINDOW_RGB_COLOR, WINDOW_OPACITY);
    }

    /**
     * Holds constants and a static helper only, so it is never instantiated.
     */
    private SubtitleDefaults()
    {
    }

    /**
     * Converts the specified RGB to ARGB color with the specified opacity
     *
     * @param rgb     The RGB color value
     * @param opacity The opacity
     * @return An ARGB color value
     */
    public static int toArgbColor(final int rgb, final float opacity)
    {
        // NaN fails both comparisons, so it is rejected here along with values outside [0, 1].
        Preconditions.checkArgument(0.0 <= opacity && opacity <= 1.0, "Opacity must be in the [0, 1] range. Was [%s].", opacity);
        // Only the low 24 bits of rgb are kept, and alpha is opacity scaled to 0..255 and cast
        // down. For example, 0.5 gives (int) 127.5 = 127, or 0x7F, so gray becomes 0x7F888888. An
        // opacity of 1.0 gives 0xFF.
        return rgb & 0x00FFFFFF | ((int) (opacity * 255) & 0xFF) << 24;
    }
}
