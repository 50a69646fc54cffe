package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

// Once discovery has been collapsed, waits one frame and moves focus to transportFocusRequester.
internal suspend fun focusTransportEffect(state: NowPlayingUiState, transportFocusRequester: FocusRequester, wasDiscoveryExpanded: MutableState<Boolean>) {
    if (state.isDiscoveryExpanded) {
        wasDiscoveryExpanded.value = true
        return
    } else {
        // Focus moves only on the expanded-to-collapsed transition; staying collapsed leaves focus
        // alone.
        if (wasDiscoveryExpanded.value) {
            wasDiscoveryExpanded.value = false
        } else {
            return
        }
    }
    // Waiting one frame lets the collapsed layout settle before focus is requested.
    withFrameNanos { }
    // A failed focus request is swallowed so the effect never fails.
    try {
        transportFocusRequester.requestFocus()
    } catch (e: Exception) {
        // Focus request failures are ignored.
    }
}
