package com.amazon.music.activity.views.galleryv3.t1r

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

import com.amazon.music.activity.views.galleryv3.NovaMotion

/**
 * Motion timing and easing for the T1R carousel.
 */
internal object T1RMotionSpec {
    /** Duration (ms) of the carousel animation. */
    const val DURATION_MS = 800

    /** Duration (ms) of the focus expansion. */
    const val FOCUS_EXPAND_MS = 500

    /**
     * Unitless factor, not a duration like its neighbours.
     */
    const val IMAGE_LAG = 0.9f

    /** Play-button delays (ms). */
    const val PLAY_DELAY_OUT_MS = 200
    /**
     * With PLAY_DELAY_OUT_MS at 200 and PLAY_FADE_MS at 100, the outgoing fade ends at 300 ms,
     * before this 400 ms fade-in starts.
     */
    const val PLAY_DELAY_IN_MS = 400

    /** Play-button fade duration (ms). */
    const val PLAY_FADE_MS = 100

    /**
     * Shorter than PLAY_DELAY_IN_MS, so the button appears sooner on focus than after a carousel
     * move.
     */
    const val PLAY_FOCUS_DELAY_IN_MS = 120

    /** Carousel motion easing. */
    val easing = CubicBezierEasing(0.63f, 0.0f, 0.4f, 1.0f)

    /**
     * Easing applied to the focus animation; uses the shared Nova standard curve.
     */
    val focusEasing: Easing =
        NovaMotion.standardEasing
}
