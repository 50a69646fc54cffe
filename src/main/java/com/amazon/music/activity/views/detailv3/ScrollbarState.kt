/*
 * Fractions and a visibility flag that describe a scrollbar thumb.
 */
package com.amazon.music.activity.views.detailv3

internal data class ScrollbarState(
    val thumbFraction: Float,
    val offsetFraction: Float,
    val visible: Boolean
)
