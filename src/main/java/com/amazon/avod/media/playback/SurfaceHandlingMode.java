package com.amazon.avod.media.playback;

/**
 * An enum to represent the different surface modes.
 */
public enum SurfaceHandlingMode {
    /**
     * Specifies that if there is no surface, one needs to be created.
     */
    CREATE,

    /**
     * Specifies that an existing surface should be used (i.e attach to the surface).
     */
    ATTACH,

    /**
     * Specifies that no surface is present as this is audio only playback.
     */
    AUDIO_ONLY
}
