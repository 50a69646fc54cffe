/*
 * Holds an index and two strings so a Compose call can render overflowMenuItem with them, passing
 * the index third.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.Composer

private class OverflowMenuLambda1(
    private val index: Int,
    private val first: String,
    private val second: String,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        overflowMenuItem(first, second, index, composer, changed)
    }
}
