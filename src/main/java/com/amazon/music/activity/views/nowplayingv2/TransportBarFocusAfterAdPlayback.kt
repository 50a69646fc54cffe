package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.coroutineContext

/** Moves focus to Play/Pause after the next frame while an ad is playing. */
internal suspend fun transportBarFocusAfterAdPlayback(
    state: NowPlayingUiState,
    playPauseFocusRequester: FocusRequester,
) {
    // Outside ad playback focus is left where it is.
    if (!state.isAdPlayback) return
    // Waits one frame so Play/Pause is composed before requesting focus.
    coroutineContext.monotonicFrameClock.withFrameNanos { }
    runCatching { playPauseFocusRequester.requestFocus() }
}
