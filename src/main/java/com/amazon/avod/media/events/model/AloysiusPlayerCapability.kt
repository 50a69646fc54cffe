/*
 * Player capabilities, each paired with a string label; XRAY's label is "X-Ray".
 */
package com.amazon.avod.media.events.model

enum class AloysiusPlayerCapability(private val value: String) {
    Multiview("Multiview"),

    AISR("AISR"),

    XRAY("X-Ray"),

    MultiTitleNextUp("MultiTitleNextUp"),

    NextUp("NextUp")
}
