/*
 * Picks the Float animation spec for a Boolean transition segment from its target state alone via
 * npsFullAlphaSpec; the initial state plays no part.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

internal object ControlsAlphaSpec : @Composable (Transition.Segment<Boolean>) -> FiniteAnimationSpec<Float> {
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> = npsFullAlphaSpec(segment.targetState)
}
