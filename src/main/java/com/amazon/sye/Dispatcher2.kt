/*
 * Calls the two-argument callback once per listener, passing that listener and one argument.
 */
package com.amazon.sye

class Dispatcher2(invoke: (Nothing, Nothing) -> Unit) : ListenerDelegate() {
  @Suppress("UNCHECKED_CAST")
  private val callback = invoke as (Any?, Any?) -> Unit

  fun dispatch(arg: Any?) = listeners.forEach { listener -> callback(listener, arg) }
}
