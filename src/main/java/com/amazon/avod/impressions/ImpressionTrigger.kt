/*
 * Names what can start an impression, each with a Jackson-serialized string and scroll-direction
 * flags, and maps a scroll delta to one of them.
 */
package com.amazon.avod.impressions

import com.fasterxml.jackson.annotation.JsonValue
import kotlin.math.abs

enum class ImpressionTrigger constructor(
    @field:JsonValue
    val value: String,
    /** direction of the trigger for scrolling, could be both, neither, or either */
    val dx: Int,
    val dy: Int) {
    PAGE_LOAD ("Pageload", 0, 0),
    HORIZONTAL_SCROLL("Hscroll", 1, 0),
    VERTICAL_SCROLL("Vscroll", 0, 1),
    AUTOPLAY("Autoplay", 0, 0);

    companion object {

        @JvmStatic
        fun forScrollAmount(dx: Int, dy: Int): ImpressionTrigger {
            // Horizontal wins when both axes moved, so (3, 5) gives HORIZONTAL_SCROLL; (0, 0)
            // falls to PAGE_LOAD, and AUTOPLAY never comes from here.
            return if (abs(dx) > 0) {
                HORIZONTAL_SCROLL
            } else if (abs(dy) > 0) {
                VERTICAL_SCROLL
            } else {
                PAGE_LOAD
            }
        }
    }
}
