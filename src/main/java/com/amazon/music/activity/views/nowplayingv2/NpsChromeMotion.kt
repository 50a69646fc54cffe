/*
 * Sets animation timing for the full and compact now-playing chrome. Each kind has an alpha spec
 * with linear easing and a drift spec with NovaMotion.standardEasing, and the two share durations
 * and delays so fade and movement finish together. showsCompactEntity is true only when no video
 * is playing and the controls are not settled visible.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.amazon.music.activity.views.galleryv3.NovaMotion

internal val NPS_CHROME_DRIFT: Dp = 24.dp

/**
 * Full entry waits 60 ms, the length of the compact exit, then runs 160 ms, ending 220 ms in.
 */
internal const val NPS_FULL_ENTER_DELAY_MS = 60
internal const val NPS_FULL_ENTER_MS = 160
internal const val NPS_FULL_EXIT_MS = 130

/**
 * With both starting together, the 110 ms delay begins compact entry 20 ms before the 130 ms full
 * exit ends.
 */
internal const val NPS_COMPACT_ENTER_DELAY_MS = 110
internal const val NPS_COMPACT_ENTER_MS = 140
internal const val NPS_COMPACT_EXIT_MS = 60

internal fun npsFullAlphaSpec(toVisible: Boolean): FiniteAnimationSpec<Float> =
    if (toVisible) {
        TweenSpec(durationMillis = NPS_FULL_ENTER_MS, delay = NPS_FULL_ENTER_DELAY_MS, easing = LinearEasing)
    } else {
        tween(durationMillis = NPS_FULL_EXIT_MS, easing = LinearEasing)
    }

internal fun npsFullDriftSpec(toVisible: Boolean): FiniteAnimationSpec<Dp> =
    if (toVisible) {
        TweenSpec(durationMillis = NPS_FULL_ENTER_MS, delay = NPS_FULL_ENTER_DELAY_MS, easing = NovaMotion.standardEasing)
    } else {
        tween(durationMillis = NPS_FULL_EXIT_MS, easing = NovaMotion.standardEasing)
    }

/**
 * Here toVisible true takes the undelayed 60 ms tween and false the delayed 140 ms one, the
 * reverse pairing of the full specs.
 */
internal fun npsCompactAlphaSpec(toVisible: Boolean): FiniteAnimationSpec<Float> =
    if (toVisible) {
        tween(durationMillis = NPS_COMPACT_EXIT_MS, easing = LinearEasing)
    } else {
        TweenSpec(durationMillis = NPS_COMPACT_ENTER_MS, delay = NPS_COMPACT_ENTER_DELAY_MS, easing = LinearEasing)
    }

internal fun npsCompactDriftSpec(toVisible: Boolean): FiniteAnimationSpec<Dp> =
    if (toVisible) {
        tween(durationMillis = NPS_COMPACT_EXIT_MS, easing = NovaMotion.standardEasing)
    } else {
        TweenSpec(durationMillis = NPS_COMPACT_ENTER_MS, delay = NPS_COMPACT_ENTER_DELAY_MS, easing = NovaMotion.standardEasing)
    }

/**
 * The compact entity shows only while no video is playing and the controls are not settled
 * visible.
 */
internal fun NowPlayingUiState.showsCompactEntity(controlsSettledVisible: Boolean): Boolean =
    !isVideoPlaying && !controlsSettledVisible
