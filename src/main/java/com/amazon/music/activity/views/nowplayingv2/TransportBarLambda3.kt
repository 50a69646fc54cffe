package com.amazon.music.activity.views.nowplayingv2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import com.amazon.music.activity.views.galleryv3.cards.VisibleCardText

/**
 * Routes its argument by kind. Zero sends a FocusState, with the captured View and Boolean state,
 * to onTransportBarFocusChanged. Any other kind sends a TextLayoutResult, with the captured String
 * and VisibleCardText, to onCardTextLayout. Each cast assumes the captured values and the argument
 * match the kind.
 */
class TransportBarLambda3(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
   override operator fun invoke(arg: Any?): Any? {
      when (this.kind) {
         0 -> return onTransportBarFocusChanged(
            this.first as View,
            this.second as MutableState<Boolean>,
            arg as FocusState,
         )
         else -> return onCardTextLayout(
            this.first as String,
            this.second as VisibleCardText,
            arg as TextLayoutResult,
         )
      }
   }
}
