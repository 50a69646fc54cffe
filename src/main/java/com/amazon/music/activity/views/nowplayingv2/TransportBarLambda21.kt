package com.amazon.music.activity.views.nowplayingv2

/**
 * An empty no-argument callback: invoking it has no side effects.
 */
class TransportBarLambda21 : () -> Unit {
   override operator fun invoke(): Unit {
      return Unit
   }
}
