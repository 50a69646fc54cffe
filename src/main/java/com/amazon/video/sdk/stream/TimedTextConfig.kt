package com.amazon.video.sdk.stream

/**
 * Represents a set of user preferences for the way subtitles are rendered. [TimedTextConfig] is used to
 * to configure the subtitles.
 */
interface TimedTextConfig {
    /**
     * The font size of the timed text
     */
    val fontSize: TimedTextFontSize

    /**
     * The font style of the timed text
     */
    val fontStyle: TimedTextFontStyle

    /**
     * The opacity of the text
     */
    val textOpacity: TimedTextOpacity

    /**
     * The color of the text.
     */
    val textColor: TimedTextColor

    /**
     * The opacity of the text background.
     */
    val textBackgroundOpacity: TimedTextOpacity

    /**
     * The color of the text background.
     */
    val textBackgroundColor: TimedTextColor

    /**
     * The opacity of the text window.
     */
    val textWindowOpacity: TimedTextOpacity

    /**
     * The color of the text window.
     */
    val textWindowColor: TimedTextColor

    /**
     * @suppress
     */
    val characterEdgeType: TimedTextCharacterEdgeType

    /**
     * @suppress
     */
    val textTransitionMode: TimedTextTransitionMode
}
