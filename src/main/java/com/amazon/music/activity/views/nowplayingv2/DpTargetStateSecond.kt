/*
 * Reads the Boolean transition's target state on each call and returns it as Any?.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.core.Transition

internal class DpTargetStateSecond(
    private val transition: Transition<Boolean>,
) : Function0<Any?> {
    override fun invoke(): Any? = transition.targetState
}
