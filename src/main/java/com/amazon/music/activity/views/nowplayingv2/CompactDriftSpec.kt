/*
 * Picks the Dp animation spec for a Boolean transition segment by passing only its target state to
 * npsCompactDriftSpec, so the initial state never affects the choice.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object CompactDriftSpec : @Composable (Transition.Segment<Boolean>) -> FiniteAnimationSpec<Dp> {
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> = npsCompactDriftSpec(segment.targetState)
}
