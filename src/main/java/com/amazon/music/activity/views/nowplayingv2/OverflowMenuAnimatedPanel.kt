/*
 * Shows the overflow menu panel with a horizontal slide driven by a caller-owned
 * MutableTransitionState, and reruns focus handling as that transition moves. Changing the state's
 * target starts a 600 ms slide, and the same FocusRequester goes to both the focus effect and the
 * panel content.
 */
package com.amazon.music.activity.views.nowplayingv2

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import com.amazon.music.MethodsDispatcher

/**
 * Slides [OverflowMenuPanelContent] in and out from the right, driven by [menuVisibleState].
 * Reruns the focus effect whenever the transition settles or changes state.
 */
@Composable
internal fun OverflowMenuAnimatedPanel(
    menuVisibleState: MutableTransitionState<Boolean>,
    firstItemFocusRequester: FocusRequester,
    onDismiss: () -> Unit,
    menuWidth: Dp,
    horizontalPadding: Dp,
    topPadding: Dp,
    bottomPadding: Dp,
    state: NowPlayingUiState,
    callbacks: NowPlayingCallbacks,
    dispatcher: MethodsDispatcher,
    ownerId: String
) {
    val view: View = LocalView.current
    // Keyed on isIdle and currentState, so the effect restarts when a slide begins, settles or
    // flips direction, cancelling any run still in progress.
    LaunchedEffect(menuVisibleState.isIdle, menuVisibleState.currentState) {
        overflowMenuFocusEffect(menuVisibleState, view, firstItemFocusRequester)
    }
    // The offset lambda returns the full width, so the panel starts and ends just beyond its right
    // edge.
    AnimatedVisibility(
        visibleState = menuVisibleState,
        enter = slideInHorizontally(
            animationSpec = tween(600)
        ) { it },
        exit = slideOutHorizontally(
            animationSpec = tween(600)
        ) { it }
    ) {
        // Dp arguments are passed on as raw floats through value.
        OverflowMenuPanelContent(
            onDismiss = onDismiss,
            menuWidth = menuWidth.value,
            horizontalPadding = horizontalPadding.value,
            topPadding = topPadding.value,
            bottomPadding = bottomPadding.value,
            state = state,
            callbacks = callbacks,
            dispatcher = dispatcher,
            ownerId = ownerId,
            firstItemFocusRequester = firstItemFocusRequester
        )
    }
}
