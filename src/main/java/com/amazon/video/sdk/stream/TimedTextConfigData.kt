package com.amazon.video.sdk.stream

/**
 * Configuration data for timed text display
 *
 */
data class TimedTextConfigData (
    override val textColor: TimedTextColor = TimedTextColor.WHITE,
    override val textOpacity: TimedTextOpacity = TimedTextOpacity.NORMAL,
    override val fontSize: TimedTextFontSize = TimedTextFontSize.MEDIUM,
    override val characterEdgeType: TimedTextCharacterEdgeType = TimedTextCharacterEdgeType.NONE,
    override val fontStyle: TimedTextFontStyle = TimedTextFontStyle.DEFAULT,

    override val textBackgroundColor: TimedTextColor = TimedTextColor.BLACK,
    override val textWindowColor: TimedTextColor = TimedTextColor.BLACK,
    override val textTransitionMode: TimedTextTransitionMode = TimedTextTransitionMode.NONE,
    override val textBackgroundOpacity: TimedTextOpacity = TimedTextOpacity.NORMAL,
    override val textWindowOpacity: TimedTextOpacity = TimedTextOpacity.TRANSPARENT
) : TimedTextConfig
