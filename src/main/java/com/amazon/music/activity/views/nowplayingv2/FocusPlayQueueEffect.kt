package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

// Once the queue has been hidden (outside ad playback), waits one frame and moves focus to playQueueFocusRequester.
internal suspend fun focusPlayQueueEffect(state: NowPlayingUiState, wasQueueVisible: MutableState<Boolean>, playQueueFocusRequester: FocusRequester) {
    if (state.isQueueVisible) {
        wasQueueVisible.value = true
        return
    }
    if (!wasQueueVisible.value) {
        return
    }
    // Cleared before the ad check, so hiding the queue during an ad never moves focus later.
    wasQueueVisible.value = false
    if (state.isAdPlayback) {
        return
    }
    // Waiting one frame lets the composition settle before focus is requested.
    withFrameNanos { }
    // A failed focus request is swallowed by runCatching instead of cancelling the effect.
    runCatching { playQueueFocusRequester.requestFocus() }
}
