package com.amazon.avod.playbackclient.subtitle;

/**
 * Different sources from which a Subtitle preference may be picked.
 */
public enum SubtitlePresetSource {

    /* Use AIV Service subtitle preferences */
    AIV_SERVICE,

    /* Use device subtitle preferences */
    DEVICE,

    /* Use client side default subtitle preferences */
    CLIENT;

    /**
     * Callers that don't specify a source should use this value rather than hard-coding a
     * constant.
     */
    public static final SubtitlePresetSource DEFAULT = AIV_SERVICE;
}
