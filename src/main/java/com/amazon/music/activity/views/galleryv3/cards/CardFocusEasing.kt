package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.animation.core.Easing
import com.amazon.music.activity.views.galleryv3.NovaMotion

/** Easing of the card focus grow/shrink animations: the Nova standard curve. */
val cardFocusEasing: Easing = NovaMotion.standardEasing
