/*
 * Draws a small bar equalizer on a canvas. While playing, each bar's height comes from its own
 * infinite animation; while paused, fixed levels are drawn and no transition exists.
 */
package com.amazon.music.activity.views.galleryv3.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

enum class WaveEqualizerState { PLAYING, PAUSED }

/**
 * BAR_COUNT must not exceed the length of PAUSED_LEVELS, because the draw loop indexes that array
 * by bar.
 */
private const val BAR_COUNT = 4
private val PAUSED_LEVELS = floatArrayOf(0.3f, 0.3f, 0.3f, 0.3f)

/** Equalizer bars: moving while [state] is PLAYING, low and still while PAUSED. */
@Composable
fun WaveEqualizer(state: WaveEqualizerState, modifier: Modifier = Modifier, color: Color = Color.White) {
    // Only playing bars run the animation: a paused equalizer asks for no frames at all.
    val levels = if (state == WaveEqualizerState.PLAYING) {
        // Each bar moves between 20% and 100% of the height and reverses at each end. Durations
        // are 400, 530, 660 and 790 ms, so the bars drift out of phase.
        val transition = rememberInfiniteTransition(label = "waveEqualizer")
        (0 until BAR_COUNT).map { bar ->
            transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 400 + bar * 130, easing = LinearEasing), RepeatMode.Reverse),
                label = "waveEqualizerBar$bar",
            )
        }
    } else {
        // Switching state adds or removes the transition from composition, so each return to
        // PLAYING restarts the bars from their initial value.
        null
    }
    Canvas(modifier) {
        // For example, a width of 48 gives gap = 48 / 12 = 4 and barWidth = (48 - 3 * 4) / 4 = 9,
        // which fills the width exactly.
        val gap = size.width / (BAR_COUNT * 3f)
        val barWidth = (size.width - gap * (BAR_COUNT - 1)) / BAR_COUNT
        for (bar in 0 until BAR_COUNT) {
            val level = levels?.get(bar)?.value ?: PAUSED_LEVELS[bar]
            // Bars grow upward from the bottom edge. A corner radius of half the bar width rounds
            // their ends.
            val height = size.height * level
            drawRoundRect(
                color = color,
                topLeft = Offset(bar * (barWidth + gap), size.height - height),
                size = Size(barWidth, height),
                cornerRadius = CornerRadius(barWidth / 2f),
            )
        }
    }
}
