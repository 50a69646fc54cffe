/*
 * Holds one shared cubic Bézier easing curve that starts slowly and decelerates toward its end.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

object NovaMotion {
    val standardEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.0f, 1.0f)
}
