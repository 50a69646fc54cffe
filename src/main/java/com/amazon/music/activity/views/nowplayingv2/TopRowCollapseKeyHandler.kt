/*
 * Key handler for the top row that turns a D-pad up press into a collapse request and consumes it.
 * Any other key returns false, so the event keeps propagating.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.input.key.KeyEvent

internal class TopRowCollapseKeyHandler(private val onCollapseRequested: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = handleKeyEvent(event.nativeKeyEvent)

    private fun handleKeyEvent(keyEvent: android.view.KeyEvent): Boolean {
        // Only the press counts, so one up press collapses once and does not collapse again on
        // release.
        if (keyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP &&
            keyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
            onCollapseRequested()
            return true
        }
        return false
    }
}
