/*
 * Pairs a scrim visibility alpha with a full-discovery progress value.
 */
package com.amazon.music.activity.views.nowplayingv2

internal data class VideoScrimTransitionTargets(
    val visibilityAlpha: Float,
    val fullDiscoveryProgress: Float,
)
