package com.amazon.music.activity.views.nowplayingv2

/**
 * Veil alpha and gradient stops for the video scrim.
 */
data class VideoScrimSpec(
    val veilAlpha: Float,
    val gradientStops: List<DiscoveryBlackGradientStop>,
)
