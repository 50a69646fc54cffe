package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.ui.unit.Dp

/**
 * Dimensions for a card — unfocused and focused states.
 */
data class CardDimensions(
    val unfocusedWidth: Dp,
    val unfocusedHeight: Dp,
    val focusedWidth: Dp,
    val focusedHeight: Dp,
)
