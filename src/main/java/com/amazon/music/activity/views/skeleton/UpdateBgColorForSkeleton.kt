/*
 * Sends a non-null lead color to the background image callback as a hex string.
 */
package com.amazon.music.activity.views.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.utils.toHexString

@Composable
fun UpdateBgColorForSkeleton(
    leadColor: Color?,
    backgroundImageCallback: BackgroundImageCallback?
) {
    // Keyed on both inputs, so it reruns only when one changes, not on each recomposition.
    LaunchedEffect(leadColor, backgroundImageCallback) {
        if (leadColor != null) {
            backgroundImageCallback?.updateBackgroundColor(leadColor.toHexString())
        }
    }
}
