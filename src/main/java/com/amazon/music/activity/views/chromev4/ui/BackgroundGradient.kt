/*
 * Paints a full-size vertical two-colour gradient as a single background box.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Full-screen vertical gradient behind the chrome, from [topColor] down to [bottomColor]. */
@Composable
fun BackgroundGradient(topColor: Color, bottomColor: Color, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so fillMaxSize and the gradient come after any
    // constraints it sets.
    Box(modifier.fillMaxSize().background(Brush.verticalGradient(listOf(topColor, bottomColor))))
}
