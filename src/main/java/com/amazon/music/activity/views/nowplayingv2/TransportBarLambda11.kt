package com.amazon.music.activity.views.nowplayingv2

/**
 * A Boolean callback that ignores its argument and has no effect.
 */
class TransportBarLambda11 : (Boolean) -> Unit {
   override operator fun invoke(value: Boolean): Unit {
      return Unit
   }
}
