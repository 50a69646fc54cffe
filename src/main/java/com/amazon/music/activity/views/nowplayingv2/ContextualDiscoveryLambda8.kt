/*
 * A no-argument function object that returns the result of defaultDiscoveryCallback.
 */
package com.amazon.music.activity.views.nowplayingv2

class ContextualDiscoveryLambda8 : () -> Any? {
    override fun invoke(): Any? = defaultDiscoveryCallback()
}
