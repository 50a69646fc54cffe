/*
 * Returns focus to the more button once the overflow menu has closed, but only if the menu was
 * actually shown beforehand, using the flag that OverflowFocusEffect sets when the menu opens.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Side-effect: focus more button after overflow closes.
 */
@Composable
internal fun FocusMoreButtonEffect(
    state: NowPlayingUiState,
    isOverflowMenuVisibleState: MutableState<Boolean>,
    wasOverflowShownState: MutableState<Boolean>,
    moreButtonFocusRequester: FocusRequester,
) {
    // Keyed on the visibility value, so this block reruns each time the menu opens or closes.
    LaunchedEffect(isOverflowMenuVisible(isOverflowMenuVisibleState)) {
        if (!isOverflowMenuVisible(isOverflowMenuVisibleState) && wasOverflowShown(wasOverflowShownState)) {
            // Clearing the flag before the ad check means it is reset even when focus is not
            // requested.
            wasOverflowShownState.setWasOverflowShown(false)

            // Don't request focus during ad playback
            if (state.isAdPlayback) return@LaunchedEffect

            try {
                // requestFocus can throw if the requester is not attached to a focusable node;
                // focus is then left where it is.
                moreButtonFocusRequester.requestFocus()
            } catch (e: Throwable) {
                // Focus request failures are ignored
            }
        }
    }
}
