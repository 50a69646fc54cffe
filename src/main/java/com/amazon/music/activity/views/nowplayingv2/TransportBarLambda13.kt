package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Chooses by kind. Zero applies transportBarSemantics to a semantics receiver with the captured
 * String. Any other value passes the captured LazyLayoutPinnableItem and a DisposableEffectScope
 * to disposePinnableItem. The casts throw when captured or arg does not match the kind.
 */
class TransportBarLambda13(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
   override operator fun invoke(arg: Any?): Any? {
      when (this.kind) {
         0 -> return transportBarSemantics(
            this.captured as String,
            arg as SemanticsPropertyReceiver,
         )
         else -> return disposePinnableItem(
            this.captured as LazyLayoutPinnableItem,
            arg as DisposableEffectScope,
         )
      }
   }
}
