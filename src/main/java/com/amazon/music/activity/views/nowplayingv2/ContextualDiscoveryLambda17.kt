/*
 * Adapts a restart callback that takes a Composer and an int to restartDiscoveryComposable, along
 * with the captured flag and index.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.Composer

class ContextualDiscoveryLambda17(private val index: Int, private val flag: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Either cast throws ClassCastException if the argument has another type.
        val composer = o as Composer
        val intValue = o1 as Int
        return restartDiscoveryComposable(flag, index, composer, intValue)
    }
}
