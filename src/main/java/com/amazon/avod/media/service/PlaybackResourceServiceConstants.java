package com.amazon.avod.media.service;

/**
 * Values the playback resources service takes for the device's video capabilities, sent by their
 * names (e.g. deviceVideoQualityOverride=UHD, dynamic range formats None/Hdr10/DolbyVision).
 */
public final class PlaybackResourceServiceConstants {
    /**
     * Only the nested enums are used; this class is never instantiated.
     */
    private PlaybackResourceServiceConstants() {
    }

    /** Dynamic range formats; the SDK's capability enum looks these up by name. */
    public enum HdrFormat {
        /**
         * The constant names are sent as they are. Renaming one changes what the service receives
         * and what the capability lookup finds.
         */
        None,
        Hdr10,
        DolbyVision
    }

    /** Video definitions. */
    public enum VideoQuality {
        SD,
        HD,
        UHD
    }

    /** Frame rates a device can take. */
    public enum VideoFrameRate {
        Standard,
        High
    }
}
