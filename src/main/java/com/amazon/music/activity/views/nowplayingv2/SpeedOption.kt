/*
 * Pairs a numeric playback speed with its text label.
 */
package com.amazon.music.activity.views.nowplayingv2

data class SpeedOption(
    val speed: Float,
    val label: String
)
