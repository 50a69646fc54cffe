/*
 * Calls the four-argument callback once per listener, with that listener first; the Nothing-typed
 * callback is cast so it accepts Any.
 */
package com.amazon.sye

class Dispatcher4(invoke: (Nothing, Nothing, Nothing, Nothing) -> Unit) : ListenerDelegate() {
  @Suppress("UNCHECKED_CAST")
  private val callback = invoke as (Any?, Any?, Any?, Any?) -> Unit

  fun dispatch(arg1: Any?, arg2: Any?, arg3: Any?) =
    listeners.forEach { listener -> callback(listener, arg1, arg2, arg3) }
}
