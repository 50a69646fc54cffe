/*
 * Reads the Boolean transition's current segment on each call, so callers get the state pair at
 * call time.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.core.Transition

internal class FloatSegmentSecond(
    private val transition: Transition<Boolean>,
) : Function0<Transition.Segment<Boolean>> {
    override fun invoke(): Transition.Segment<Boolean> = transition.segment
}
