/*
 * Draws a full-size horizontal scrim gradient behind the navigation rail, tagged for UI tests. The
 * color comes from a resource, but each stop sets its own alpha.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource

import com.amazon.music.tv.R

/**
 * Rail gradient overlay: the scrim at 95% alpha from the left edge to 10%, fading to transparent
 * at 70%. Fills the available size.
 */
@Composable
fun L1NavGradientOverlay(modifier: Modifier = Modifier) {
    // Each stop calls copy(alpha = …), so any alpha in the color resource is replaced.
    val scrim = colorResource(R.color.l1_nav_scrim)
    // With startX 0 and the default end, the gradient spans the box width; on a 1000 px box, 0–100
    // px is solid at 95%, 100–700 px fades out, and 700–1000 px is clear.
    Box(
        modifier = modifier
            .testTag("chrome_v4_rail_gradient")
            .fillMaxSize()
            .background(
                Brush.horizontalGradient(
                    colorStops = arrayOf(
                        0f to scrim.copy(alpha = 0.95f),
                        0.1f to scrim.copy(alpha = 0.95f),
                        0.7f to Color.Transparent
                    ),
                    startX = 0f
                )
            )
    )
}
