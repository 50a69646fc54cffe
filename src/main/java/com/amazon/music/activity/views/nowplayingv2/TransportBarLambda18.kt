package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

/**
 * Chooses by kind. Zero passes the captured MutableState<Boolean> and the Boolean argument to
 * updateFlagState. Any other kind scans the provider's keys from index zero and stops at the first
 * match, so duplicate keys resolve to the lowest index. For example, keys a, b, c with argument c
 * stop at 2, and argument d runs to 3 and yields -1.
 */
class TransportBarLambda18(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
   override operator fun invoke(arg: Any?): Any? {
      when (this.kind) {
         0 -> return updateFlagState(
            this.captured as MutableState<Boolean>,
            arg as Boolean,
         )
         else -> {
            // Index of the item whose key equals the argument, or -1 when absent.
            val provider = (this.captured as LazyLayoutSemanticsModifierNode).itemProviderLambda.invoke()
            val itemCount = provider.itemCount
            var index = 0
            while (index < itemCount && provider.getKey(index) != arg) {
               index++
            }
            return if (index < itemCount) index else -1
         }
      }
   }
}
