/*
 * A no-argument function object that returns whatever defaultExpansionCallback returns.
 */
package com.amazon.music.activity.views.nowplayingv2

class ContextualDiscoveryLambda27 : () -> Any? {
    override fun invoke(): Any? = defaultExpansionCallback()
}
