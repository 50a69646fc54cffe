package com.amazon.avod.content.smoothstream.manifest;

/**
 * Shared constants and helper methods for manifest related information.
 */
public class ManifestConstants {

    /**
     * The minimum width for HD content
     */
    public static final int HD_MIN_WIDTH = 1280;

    /**
     * The minimum height for HD content
     */
    public static final int HD_MIN_HEIGHT = 720;

    /**
     * The minimum width for UHD/4K content
     */
    public static final int UHD_MIN_WIDTH = 3840;

    /**
     * The minimum height for UHD/4K content
     */
    public static final int UHD_MIN_HEIGHT = 2160;
}
