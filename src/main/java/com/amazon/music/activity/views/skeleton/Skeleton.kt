/*
 * Draws placeholder shapes that pulse between two faint white alphas while content loads. One
 * infinite transition gives a phase that runs linearly from 0 to 1 and back; each box or circle
 * turns that phase into its fill alpha, so shapes given the same State pulse together.
 */
package com.amazon.music.activity.views.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * One direction lasts 1200 ms; with reverse repeat a full pulse takes 2400 ms.
 */
private const val SHIMMER_PERIOD_MS = 1200
private const val SHIMMER_MIN_ALPHA = 0.08f
private const val SHIMMER_MAX_ALPHA = 0.20f

/** One shimmer phase (0 to 1 and back) shared by the placeholders of a skeleton. */
@Composable
fun rememberShimmerSweep(): State<Float> =
    rememberInfiniteTransition(label = "skeletonShimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(SHIMMER_PERIOD_MS, easing = LinearEasing), RepeatMode.Reverse),
        label = "skeletonShimmerPhase",
    )

@Composable
fun SkeletonBox(modifier: Modifier, cornerRadius: Dp, state: State<Float>) {
    SkeletonShape(modifier, RoundedCornerShape(cornerRadius), state)
}

@Composable
fun SkeletonCircle(modifier: Modifier, state: State<Float>) {
    SkeletonShape(modifier, CircleShape, state)
}

@Composable
private fun SkeletonShape(modifier: Modifier, shape: Shape, state: State<Float>) {
    // Linear map of the phase onto the alpha range: phase 0 gives 0.08, phase 0.5 gives 0.08 +
    // 0.12 × 0.5 = 0.14, phase 1 gives 0.20.
    val alpha = SHIMMER_MIN_ALPHA + (SHIMMER_MAX_ALPHA - SHIMMER_MIN_ALPHA) * state.value
    Box(modifier.background(Color.White.copy(alpha = alpha), shape))
}
