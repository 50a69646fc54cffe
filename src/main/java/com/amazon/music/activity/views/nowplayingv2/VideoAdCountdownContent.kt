/*
 * Renders VideoAdCountdown as animated-visibility content, recomputing the remaining milliseconds
 * from the state's duration and position each time it composes.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Shows the remaining video-ad time, clamped at zero.
 */
internal class VideoAdCountdownContent(
    private val state: NowPlayingUiState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // With durationMs 30000 and positionMs 31000 the difference is -1000, which is shown as 0.
        val countdownMs = (state.durationMs - state.positionMs).coerceAtLeast(0)
        VideoAdCountdown(countdownMs = countdownMs)
    }
}
