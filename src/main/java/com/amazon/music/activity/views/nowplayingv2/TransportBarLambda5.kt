package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.focus.FocusDirection

/**
 * Returns whatever transportBarFocusDirection gives for the direction. It captures no state.
 */
class TransportBarLambda5 : (FocusDirection) -> Any? {
   override operator fun invoke(direction: FocusDirection): Any? {
      return transportBarFocusDirection(direction)
   }
}
