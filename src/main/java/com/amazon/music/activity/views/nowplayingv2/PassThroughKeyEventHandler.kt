/*
 * D-pad up and back return false and stay unconsumed; other keys report whatever the callbacks
 * return.
 */
package com.amazon.music.activity.views.nowplayingv2

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.input.key.KeyEvent

// Forwards every key except D-pad up and back to the callbacks.
internal class PassThroughKeyEventHandler(private val callbacks: NowPlayingCallbacks) : (KeyEvent) -> Boolean {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        val nativeKeyEvent = keyEvent.nativeKeyEvent
        val keyCode = nativeKeyEvent.keyCode
        // Only the key code is checked, so down and up actions are treated alike.
        return if (keyCode == AndroidKeyEvent.KEYCODE_DPAD_UP || keyCode == AndroidKeyEvent.KEYCODE_BACK) false else callbacks.onKeyEvent(nativeKeyEvent)
    }
}
