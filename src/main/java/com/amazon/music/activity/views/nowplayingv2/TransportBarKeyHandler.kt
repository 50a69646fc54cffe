/*
 * Acts as a key-event predicate for the transport bar and returns true only when it consumed the
 * event. Only ACTION_DOWN events count. Down expands the discovery surface when one exists and is
 * collapsed. Up moves focus to the given requester when the scrubber is focusable or a skippable
 * ad is playing. Right is swallowed during a skippable ad.
 */
package com.amazon.music.activity.views.nowplayingv2

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent

/** D-pad key handling for the transport bar. */
internal class TransportBarKeyHandler(
    val hasDiscoverySurface: Boolean,
    val state: NowPlayingUiState,
    val callbacks: NowPlayingCallbacks,
    val upFocusRequester: FocusRequester?,
    val isScrubberFocusable: Boolean,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val native = event.nativeKeyEvent
        var handled = false
        when {
            native.keyCode == AndroidKeyEvent.KEYCODE_DPAD_DOWN &&
                native.action == AndroidKeyEvent.ACTION_DOWN &&
                hasDiscoverySurface && !state.isDiscoveryExpanded -> {
                callbacks.onDiscoveryExpand.invoke()
                handled = true
            }
            native.keyCode == AndroidKeyEvent.KEYCODE_DPAD_UP &&
                native.action == AndroidKeyEvent.ACTION_DOWN &&
                upFocusRequester != null && (isScrubberFocusable || (state.isPlayingAd && state.isAdSkippable)) -> {
                // Counts as handled only when requestFocus does not throw, so a failed move lets
                // the event go on to other handlers.
                handled = runCatching { upFocusRequester.requestFocus() }.isSuccess
            }
            native.keyCode == AndroidKeyEvent.KEYCODE_DPAD_RIGHT &&
                native.action == AndroidKeyEvent.ACTION_DOWN &&
                state.isPlayingAd && state.isAdSkippable -> {
                handled = true
            }
        }
        return handled
    }
}
