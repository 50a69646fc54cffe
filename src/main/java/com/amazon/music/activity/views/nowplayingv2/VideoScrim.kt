/*
 * Draws full-size overlays for a video: a translucent black buffering layer with a centered white
 * spinner, and a scrim whose black veil and vertical black gradient come from a VideoScrimSpec and
 * fade together.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Black at 0.45 opacity leaves the video showing through at 55 percent.
 */
private const val BUFFERING_SCRIM_ALPHA = 0.45f
private val BUFFERING_SPINNER_SIZE = 60.dp

/**
 * Centered loading indicator painted over the video on a dimmed black scrim.
 * This composable itself does not animate.
 */
@Composable
fun VideoBufferingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = BUFFERING_SCRIM_ALPHA), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(BUFFERING_SPINNER_SIZE),
            color = Color.White,
        )
    }
}

/**
 * Flat uniform veil plus full-bleed vertical gradient, both multiplied by [alpha].
 */
@Composable
fun VideoScrim(
    spec: VideoScrimSpec,
    alpha: Float,
    modifier: Modifier = Modifier,
) {
    // Each stop becomes offset paired with black at its alpha, so offset 0.8 with alpha 0.6 places
    // 60 percent black 80 percent down.
    val stops = spec.gradientStops.map { it.offset to Color.Black.copy(alpha = it.alpha) }.toTypedArray()
    // Backgrounds draw in modifier order, so the gradient lies over the veil, while alpha scales
    // both layers at once.
    Box(
        modifier = modifier
            .fillMaxSize()
            .alpha(alpha)
            .background(Color.Black.copy(alpha = spec.veilAlpha), RectangleShape)
            .background(Brush.verticalGradient(*stops)),
    )
}
