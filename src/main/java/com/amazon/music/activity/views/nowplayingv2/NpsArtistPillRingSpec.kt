/*
 * Derives where the pill's ring is drawn from its stroke width and gap.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.unit.Dp

internal data class NpsArtistPillRingSpec(
    val strokeWidth: Dp,
    val gap: Dp,
) {
    val pathOffset: Dp = gap + strokeWidth / 2f
    val outerOverhang: Dp = pathOffset + strokeWidth / 2f
}
