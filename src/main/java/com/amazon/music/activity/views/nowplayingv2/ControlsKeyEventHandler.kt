/*
 * Routes a key event for the now-playing controls and reports whether it was consumed. The checks
 * run in order: loading switch, hidden controls, open menu, then back or D-pad up. Key-down events
 * record an interaction once the loading check has passed.
 */
package com.amazon.music.activity.views.nowplayingv2

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent

internal class ControlsKeyEventHandler(
    private val state: NowPlayingUiState,
    private val callbacks: NowPlayingCallbacks,
    private val recordUserInteraction: () -> Unit,
    private val controlsVisible: MutableState<Boolean>,
    private val isOverflowMenuVisible: MutableState<Boolean>,
    private val isSpeedMenuVisible: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        val nativeKeyEvent = keyEvent.nativeKeyEvent
        // During a switch, back still falls through to the checks below, while a key such as D-pad
        // centre goes straight to the callbacks.
        if (state.isAudioVideoSwitchLoading && nativeKeyEvent.keyCode != AndroidKeyEvent.KEYCODE_BACK) {
            return callbacks.onKeyEvent(nativeKeyEvent)
        }
        // Hidden controls consume both down and up, so the key goes no further.
        if (!controlsVisible.value) {
            if (nativeKeyEvent.action == AndroidKeyEvent.ACTION_DOWN) {
                recordUserInteraction()
            }
            return true
        }
        if (nativeKeyEvent.action == AndroidKeyEvent.ACTION_DOWN) {
            recordUserInteraction()
        }
        if (isOverflowMenuVisible.value || isSpeedMenuVisible.value) {
            return false
        }
        if (nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_BACK || nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_DPAD_UP) {
            return callbacks.onKeyEvent(nativeKeyEvent)
        }
        return false
    }
}
