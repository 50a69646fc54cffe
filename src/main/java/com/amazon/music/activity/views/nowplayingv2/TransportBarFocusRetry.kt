/*
 * When the play-in-place focus signal is positive, requests Play/Pause focus after each of three
 * frames in a row. An exception from one request is ignored, so the later attempts still run.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.coroutineContext

/**
 * Requests Play/Pause focus after each of the next three frames.
 */
internal suspend fun transportBarFocusRetry(
    state: NowPlayingUiState,
    playPauseFocusRequester: FocusRequester,
) {
    if (state.playInPlaceFocusSignal <= 0) return
    repeat(3) {
        coroutineContext.monotonicFrameClock.withFrameNanos { }
        try {
            playPauseFocusRequester.requestFocus()
        } catch (e: Exception) {
        }
    }
}
