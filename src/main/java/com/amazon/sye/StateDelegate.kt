/*
 * Forwards listener registration to a wrapped Delegate and exposes a value that comes from the
 * closure on every read, so it holds no copy of the state.
 */
package com.amazon.sye

class StateDelegate<T, F>(delegate: Delegate<F>, closure: () -> T) : Delegate<F> {
  private val valueProvider = closure
  private val delegate = delegate

  val value: T
    get() = valueProvider()

  override fun plusAssign(closure: F) {
    delegate += closure
  }

  override fun minusAssign(closure: F) {
    delegate -= closure
  }

  override fun addListener(closure: F) {
    delegate.addListener(closure)
  }

  override fun removeListener(closure: F) {
    delegate.removeListener(closure)
  }
}
