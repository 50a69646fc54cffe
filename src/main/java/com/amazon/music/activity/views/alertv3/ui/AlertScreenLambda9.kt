/*
 * Returns a value on demand from one captured argument. classId 0 runs the alert-screen body, 1
 * reads scroll state, and any other classId delegates to the artist card button body.
 */
package com.amazon.music.activity.views.alertv3.ui

import Remote.GalleryTemplateInterface.v3_0.CardButtonElement

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode

import com.amazon.music.activity.views.alertv3.AlertViewModel
import com.amazon.music.activity.views.galleryv3.cards.artistCardButtonsLambda9Case2

// Shared lambda; classId selects which body runs.
class AlertScreenLambda9(arg0: Any, val classId: Int) : () -> Any? {
  val arg0 = arg0

  override fun invoke(): Any? = when (classId) {
    0 -> alertScreenLambda9Case0(arg0 as AlertViewModel)
    // Reads the maximum scroll offset from the node's lazy layout state at call time, so each
    // invoke sees the current value.
    1 -> (arg0 as LazyLayoutSemanticsModifierNode).state.maxScrollOffset
    else -> artistCardButtonsLambda9Case2(arg0 as CardButtonElement)
  }
}
