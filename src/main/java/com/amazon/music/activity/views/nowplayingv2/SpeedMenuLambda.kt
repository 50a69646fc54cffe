/*
 * Builds the speed menu content lambda. It passes SpeedMenuPanel the state, the callbacks and a
 * close action that hides the menu and moves focus to the transport controls.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Composable lambda for speed menu panel.
 */
@Composable
internal fun NowPlayingContent.buildSpeedMenuContent(): @Composable (AnimatedVisibilityScope.() -> Unit) {
    // Keyed on both state and callbacks, so a change to either gives a new lambda.
    return remember(state, callbacks) {
        {
            SpeedMenuPanel(
                state,
                callbacks,
                remember(this) {
                    {
                        // The menu is hidden before the focus request, and runCatching drops any
                        // exception from a requester that is not attached.
                        isSpeedMenuVisibleState.setSpeedMenuVisible(false)
                        runCatching { transportFocusRequester.requestFocus() }
                    }
                }
            )
        }
    }
}
