package com.amazon.video.sdk.stream

import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePreset

/**
 * Enumeration of mapping the font style options to the SubtitlePreset.Font options.
 * @see [com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePreset.Font]
 * @property font The respective SubtitlePreset.Font option for the font style
 */
internal enum class TimedTextFontStyleMapping(internal val font: SubtitlePreset.Font) {
    /**
     * DEFAULT maps to UNDEFINED rather than a named font; the other names match
     * SubtitlePreset.Font one for one.
     */
    DEFAULT(
        SubtitlePreset.Font.UNDEFINED
    ),

    MONOSPACE_SERIF(
        SubtitlePreset.Font.MONOSPACE_SERIF
    ),

    PROPORTIONAL_SERIF(
        SubtitlePreset.Font.PROPORTIONAL_SERIF
    ),

    MONOSPACE_SANS_SERIF(
        SubtitlePreset.Font.MONOSPACE_SANS_SERIF
    ),

    PROPORTIONAL_SANS_SERIF(
        SubtitlePreset.Font.PROPORTIONAL_SANS_SERIF
    ),

    CASUAL(
        SubtitlePreset.Font.CASUAL
    ),

    CURSIVE(
        SubtitlePreset.Font.CURSIVE
    ),

    SMALL_CAPITALS(
        SubtitlePreset.Font.SMALL_CAPITALS
    )
}
