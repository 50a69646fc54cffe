/*
 * Sets wasOverflowShownState to true whenever the overflow menu becomes visible and leaves it
 * alone on close, so FocusMoreButtonEffect can tell a real close from a menu that never opened.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Side-effect: track overflow menu visibility state.
 */
@Composable
internal fun OverflowFocusEffect(
    isOverflowMenuVisibleState: MutableState<Boolean>,
    wasOverflowShownState: MutableState<Boolean>,
) {
    LaunchedEffect(isOverflowMenuVisible(isOverflowMenuVisibleState)) {
        if (isOverflowMenuVisible(isOverflowMenuVisibleState)) {
            wasOverflowShownState.setWasOverflowShown(true)
        }
    }
}
