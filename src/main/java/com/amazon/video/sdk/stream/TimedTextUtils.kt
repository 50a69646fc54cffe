/*
 * Translates the SDK's timed-text style enums (color, opacity, font size, character edge type,
 * font style) into the values carried by matching mapping enums. Each style kind has one private
 * lookup table, built once as an immutable map and passed through
 * Preconditions2.checkFullKeyMapping along with the key enum's class. The returned table is what
 * the getters read. Each public getter indexes its table and reads one property of the mapping
 * entry. The lookups use `!!`, so an enum constant missing from its table fails with a
 * NullPointerException at the call rather than returning a default.
 */
package com.amazon.video.sdk.stream

import com.amazon.avod.playbackclient.subtitle.views.util.EdgeRenderer
import com.amazon.avod.util.Preconditions2
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePreset
import com.google.common.collect.ImmutableMap

/**
 * Color table. getTimedTextColor reads each entry's `color` Int. Adding a TimedTextColor constant
 * also needs a matching `put` here, or that lookup throws.
 */
private val TIMED_TEXT_COLOR_TYPES = Preconditions2.checkFullKeyMapping(
    TimedTextColor::class.java,
    ImmutableMap.builder<TimedTextColor, TimedTextColorMapping>()
        .put(TimedTextColor.BLACK, TimedTextColorMapping.BLACK)
        .put(TimedTextColor.WHITE, TimedTextColorMapping.WHITE)
        .put(TimedTextColor.RED, TimedTextColorMapping.RED)
        .put(TimedTextColor.GREEN, TimedTextColorMapping.GREEN)
        .put(TimedTextColor.YELLOW, TimedTextColorMapping.YELLOW)
        .put(TimedTextColor.MAGENTA, TimedTextColorMapping.MAGENTA)
        .put(TimedTextColor.CYAN, TimedTextColorMapping.CYAN)
        .put(TimedTextColor.BLUE, TimedTextColorMapping.BLUE)
        .build()
)

/**
 * Opacity table. getTimedTextOpacity reads each entry's `opacity` Float for the three
 * TimedTextOpacity levels.
 */
private val TIMED_TEXT_OPACITY_TYPES = Preconditions2.checkFullKeyMapping(
    TimedTextOpacity::class.java,
    ImmutableMap.builder<TimedTextOpacity, TimedTextOpacityMapping>()
        .put(TimedTextOpacity.TRANSPARENT, TimedTextOpacityMapping.TRANSPARENT)
        .put(TimedTextOpacity.SEMITRANSPARENT, TimedTextOpacityMapping.SEMITRANSPARENT)
        .put(TimedTextOpacity.NORMAL, TimedTextOpacityMapping.NORMAL)
        .build()
)

/**
 * Font size table. getFontSize returns the mapping's `size` Float, so any scaling of that number
 * happens in the caller.
 */
private val TIMED_TEXT_FONT_SIZE_TYPES =
    Preconditions2.checkFullKeyMapping(
        TimedTextFontSize::class.java,
        ImmutableMap.builder<TimedTextFontSize, TimedTextFontSizeMapping>()
            .put(TimedTextFontSize.SMALL, TimedTextFontSizeMapping.SMALL)
            .put(TimedTextFontSize.MEDIUM, TimedTextFontSizeMapping.MEDIUM)
            .put(TimedTextFontSize.LARGE, TimedTextFontSizeMapping.LARGE)
            .put(TimedTextFontSize.EXTRALARGE, TimedTextFontSizeMapping.EXTRALARGE)
            .build()
    )

/**
 * Edge type table. Both drop-shadow directions are separate keys, each with its own mapping
 * constant.
 */
private val TIMED_TEXT_CHARACTER_EDGE_TYPES =
    Preconditions2.checkFullKeyMapping(
        TimedTextCharacterEdgeType::class.java,
        ImmutableMap.builder<TimedTextCharacterEdgeType, TimedTextCharacterEdgeTypeMapping>()
            .put(TimedTextCharacterEdgeType.NONE, TimedTextCharacterEdgeTypeMapping.NONE)
            .put(TimedTextCharacterEdgeType.RAISED, TimedTextCharacterEdgeTypeMapping.RAISED)
            .put(TimedTextCharacterEdgeType.DEPRESSED, TimedTextCharacterEdgeTypeMapping.DEPRESSED)
            .put(TimedTextCharacterEdgeType.UNIFORM, TimedTextCharacterEdgeTypeMapping.UNIFORM)
            .put(
                TimedTextCharacterEdgeType.LEFT_DROP_SHADOW,
                TimedTextCharacterEdgeTypeMapping.LEFT_DROP_SHADOW
            )
            .put(
                TimedTextCharacterEdgeType.RIGHT_DROP_SHADOW,
                TimedTextCharacterEdgeTypeMapping.RIGHT_DROP_SHADOW
            )
            .build()
    )

/**
 * Font style table, one entry per TimedTextFontStyle constant, including DEFAULT.
 */
private val TIMED_TEXT_FONT_STYLE_TYPES =
    Preconditions2.checkFullKeyMapping(
        TimedTextFontStyle::class.java,
        ImmutableMap.builder<TimedTextFontStyle, TimedTextFontStyleMapping>()
            .put(TimedTextFontStyle.DEFAULT, TimedTextFontStyleMapping.DEFAULT)
            .put(
                TimedTextFontStyle.MONOSPACE_SERIF,
                TimedTextFontStyleMapping.MONOSPACE_SERIF
            )
            .put(
                TimedTextFontStyle.PROPORTIONAL_SERIF,
                TimedTextFontStyleMapping.PROPORTIONAL_SERIF
            )
            .put(
                TimedTextFontStyle.MONOSPACE_SANS_SERIF,
                TimedTextFontStyleMapping.MONOSPACE_SANS_SERIF
            )
            .put(
                TimedTextFontStyle.PROPORTIONAL_SANS_SERIF,
                TimedTextFontStyleMapping.PROPORTIONAL_SANS_SERIF
            )
            .put(TimedTextFontStyle.CASUAL, TimedTextFontStyleMapping.CASUAL)
            .put(TimedTextFontStyle.CURSIVE, TimedTextFontStyleMapping.CURSIVE)
            .put(TimedTextFontStyle.SMALL_CAPITALS, TimedTextFontStyleMapping.SMALL_CAPITALS)
            .build()
    )

/**
 * The `!!` guards only the map lookup. The mapping's `edgeType` is itself nullable and is passed
 * through unchanged, so callers must still handle null.
 */
fun getEdgeType(edgeType: TimedTextCharacterEdgeType): EdgeRenderer.EdgeType? {
    return TIMED_TEXT_CHARACTER_EDGE_TYPES[edgeType]!!
        .edgeType
}

/**
 * The returned Float is the mapping entry's `size` as stored.
 */
fun getFontSize(fontSize: TimedTextFontSize): Float {
    return TIMED_TEXT_FONT_SIZE_TYPES[fontSize]!!.size
}

/**
 * The Int comes from the mapping entry's `color` property.
 */
fun getTimedTextColor(color: TimedTextColor): Int {
    return TIMED_TEXT_COLOR_TYPES[color]!!.color
}

/**
 * As with getEdgeType, a present entry may still yield a null `font`, which is returned as is.
 */
fun getTimedTextFontStyle(fontStyle: TimedTextFontStyle): SubtitlePreset.Font? {
    return TIMED_TEXT_FONT_STYLE_TYPES[fontStyle]!!.font
}

/**
 * The mapping entry's `opacity` Float is returned directly.
 */
fun getTimedTextOpacity(opacity: TimedTextOpacity): Float {
    return TIMED_TEXT_OPACITY_TYPES[opacity]!!.opacity
}
