package com.amazon.music.activity.views.galleryv3.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.amazon.music.activity.views.galleryv3.NovaTheme

/**
 * Playback progress over artwork: a dark scrim of [scrimHeight] at the bottom (unless
 * [showScrim] is off) with a thin bar inset by [inset] on both sides, filled to [progressRatio].
 * A [complete] item fills the bar in the primary colour, one in progress in the accent colour.
 */
@Composable
fun MediaProgressBar(
    progressRatio: Float,
    scrimHeight: Dp,
    modifier: Modifier = Modifier,
    inset: Dp = 0.dp,
    showScrim: Boolean = true,
    complete: Boolean = progressRatio >= 1f,
) {
    // Clamped to the fill fraction's range: -0.2 draws empty and 1.3 draws full.
    val ratio = progressRatio.coerceIn(0f, 1f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(scrimHeight)
            .then(
                if (showScrim) Modifier.background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))))
                else Modifier
            ),
        contentAlignment = Alignment.BottomStart,
    ) {
        // The track is inset at the start, end and bottom only, so it sits [inset] above the
        // bottom edge.
        Box(
            Modifier
                .padding(start = inset, end = inset, bottom = inset)
                .fillMaxWidth()
                .height(PROGRESS_BAR_HEIGHT)
                .background(Color.White.copy(alpha = 0.3f), RoundedCornerShape(PROGRESS_BAR_HEIGHT / 2)),
        ) {
            // The filled part is ratio of the track width: 0.25 on a 200 dp track fills 50 dp.
            Box(
                Modifier
                    .fillMaxWidth(ratio)
                    .height(PROGRESS_BAR_HEIGHT)
                    .background(
                        if (complete) NovaTheme.colors.primary else NovaTheme.colors.accent,
                        RoundedCornerShape(PROGRESS_BAR_HEIGHT / 2),
                    ),
            )
        }
    }
}

/**
 * Corner radius is half of this height (2 dp), so both ends are fully rounded.
 */
private val PROGRESS_BAR_HEIGHT = 4.dp

/** The small check mark shown beside a completed episode or track. */
@Composable
fun CompletedCheckIcon(modifier: Modifier = Modifier, color: Color = NovaTheme.colors.accent) {
    // Points are fractions of the canvas, so the mark scales with any size the modifier gives.
    Canvas(modifier.size(16.dp)) {
        val path = Path().apply {
            // At 16 dp the stroke runs from (2.9, 8.3) down to (6.7, 12.2), then up to (13.4,
            // 4.5), drawn 2.2 dp wide.
            moveTo(size.width * 0.18f, size.height * 0.52f)
            lineTo(size.width * 0.42f, size.height * 0.76f)
            lineTo(size.width * 0.84f, size.height * 0.28f)
        }
        drawPath(path, color, style = Stroke(width = size.width * 0.14f, cap = StrokeCap.Round))
    }
}
