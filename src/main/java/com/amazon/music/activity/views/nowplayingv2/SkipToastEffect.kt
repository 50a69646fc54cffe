/*
 * Drives showSkipToastState from showSkipLimitToast. A true value shows the toast for 3000 ms and
 * then hides it, while a false value hides it at once.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Side-effect: show toast for 3 seconds when skip limit reached.
 */
@Composable
internal fun SkipToastEffect(
    showSkipLimitToast: Boolean,
    showSkipToastState: MutableState<Boolean>,
) {
    // If the key changes during the delay, the running coroutine is cancelled and the restarted
    // effect sets the state. A switch to false therefore hides the toast immediately.
    LaunchedEffect(showSkipLimitToast) {
        if (showSkipLimitToast) {
            showSkipToastState.setSkipToastVisible(true)
            kotlinx.coroutines.delay(3000)
            showSkipToastState.setSkipToastVisible(false)
        } else {
            showSkipToastState.setSkipToastVisible(false)
        }
    }
}
