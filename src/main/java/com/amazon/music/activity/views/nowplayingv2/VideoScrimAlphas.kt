package com.amazon.music.activity.views.nowplayingv2

/**
 * The two scrim alphas for the video surface.
 */
internal data class VideoScrimAlphas(
	/** Scrim alpha in the normal state. */
	val normal: Float,
	/** Scrim alpha during full discovery. */
	val fullDiscovery: Float,
)
