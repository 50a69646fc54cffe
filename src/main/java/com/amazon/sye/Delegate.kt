/*
 * Listener registration contract; addListener and removeListener default to the += and -=
 * operators.
 */
package com.amazon.sye

interface Delegate<F> {
    operator fun plusAssign(closure: F)
    operator fun minusAssign(closure: F)

    fun addListener(closure: F) = plusAssign(closure)
    fun removeListener(closure: F) = minusAssign(closure)
}
