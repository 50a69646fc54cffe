package com.amazon.music.utils

import androidx.compose.ui.graphics.Color

/**
 * Represents a color palette with three related colors: lead, pop, and neutral.
 */
class ColorRamp(
    private val leadHex: String,
    private val popHex: String,
    private val neutralHex: String,
) {
    /** Lead color parsed from [leadHex]. */
    val leadColor: Color?
        get() = Color.fromHex(leadHex)

    /** Pop color parsed from [popHex]. */
    val popColor: Color?
        get() = Color.fromHex(popHex)

    /** Neutral color parsed from [neutralHex]. */
    val neutralColor: Color?
        get() = Color.fromHex(neutralHex)

    /**
     * Empty companion exists so extensions like fromLeadColorHex can be called as
     * ColorRamp.fromLeadColorHex.
     */
    companion object
}
