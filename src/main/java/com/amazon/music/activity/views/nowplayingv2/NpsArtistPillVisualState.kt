/*
 * Holds the colors and focus-ring flag that npsArtistPillVisualState picks for a pill.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.graphics.Color

internal data class NpsArtistPillVisualState(
    val containerColor: Color,
    val contentColor: Color,
    val ringColor: Color,
    val showFocusRing: Boolean,
)
