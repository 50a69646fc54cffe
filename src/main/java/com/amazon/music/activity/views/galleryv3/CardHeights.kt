package com.amazon.music.activity.views.galleryv3

import androidx.compose.ui.unit.Dp

/** Card heights for the unfocused and the focused state. */
data class CardHeights(val unfocused: Dp, val focused: Dp)
