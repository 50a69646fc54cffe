package com.amazon.sye

/**
 * Each listener is passed as the first argument to callback, followed by the single dispatch
 * argument.
 */
class Dispatcher2(invoke: (Any?, Any?) -> Unit) : ListenerDelegate() {
  private val callback = invoke

  fun dispatch(arg: Any?) = listeners.forEach { listener -> callback(listener, arg) }
}
