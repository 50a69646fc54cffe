package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Visual parameters for a card's focus ring. */
data class FocusRingStyle(
  val width: Dp = 2.dp,
  val gap: Dp = 2.dp,
  val cornerRadius: Dp = 12.dp,
  /** Width / height of the image. */
  val imageAspectRatio: Float = 0f,
)
