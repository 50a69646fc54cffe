/*
 * Moves focus to the first menu item and announces it for accessibility, only once the menu is
 * fully shown.
 */
package com.amazon.music.activity.views.nowplayingv2

import android.view.View
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.focus.FocusRequester
import com.amazon.music.utils.announceFocusedNode

internal suspend fun announceFocusIfMenuVisible(
    menuVisibleState: MutableTransitionState<Boolean>,
    dialogView: View,
    firstItemFocusRequester: FocusRequester,
) {
    if (menuVisibleState.isIdle && menuVisibleState.currentState) {
        // A failed focus request is swallowed so the announcement below still runs.
        runCatching { firstItemFocusRequester.requestFocus() }
        announceFocusedNode(dialogView)
    }
}
