/*
 * Moves focus back to Play/Pause only when the audio/video toggle is hidden and had focus. It
 * waits for the next frame before requesting focus, and it ignores any exception the request
 * throws.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.coroutineContext

internal suspend fun transportBarFocusAfterToggle(
    showAudioVideoToggle: Boolean,
    audioVideoToggleHadFocus: Boolean,
    playPauseFocusRequester: FocusRequester,
) {
    if (showAudioVideoToggle || !audioVideoToggleHadFocus) {
        return
    }
    coroutineContext.monotonicFrameClock.withFrameNanos { }
    runCatching { playPauseFocusRequester.requestFocus() }
}
