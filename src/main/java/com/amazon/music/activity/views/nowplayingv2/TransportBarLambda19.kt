package com.amazon.music.activity.views.nowplayingv2

/**
 * Holds an action and an enabled flag and passes both to transportBarAction each time it is
 * invoked.
 */
class TransportBarLambda19(private val enabled: Boolean, private val action: () -> Unit) : () -> Any? {
   override operator fun invoke(): Any? {
      return transportBarAction(this.action, this.enabled)
   }
}
