package com.amazon.music.activity.views.detailv3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/**
 * Repeatedly attempts to focus the restore target, once per frame, while the filter
 * panel state remains [current]. This handles cases where the target composable node
 * is not yet attached on the first frame.
 */
internal suspend fun restoreFilterFocus(
    current: FilterPanelState,
    filterPillsFocusRequester: FocusRequester,
    trackListFocusRequester: FocusRequester,
    filterPanelState: MutableState<FilterPanelState>,
) {
    // Compares by equality, so the loop ends as soon as any transition replaces the state, such as
    // a focus event or a timeout.
    while (filterPanelState.value == current) {
        // The caller must pass a Restoring state, otherwise this cast throws.
        val target = (current as FilterPanelState.Restoring).target
        val requester = when (target) {
            FilterRestoreTarget.FILTER_PILL -> filterPillsFocusRequester
            FilterRestoreTarget.TRACK_LIST -> trackListFocusRequester
        }
        try {
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            // Target node not yet attached to the focus graph — retry next frame.
        }
        // Suspends until the next frame, so each attempt comes after a new composition and layout
        // pass, without busy-spinning.
        withFrameNanos { }
    }
}
