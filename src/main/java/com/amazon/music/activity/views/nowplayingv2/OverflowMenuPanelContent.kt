/*
 * Draws the overflow menu as a panel docked to the end edge of the screen, above a full-screen
 * key-intercepting layer. Back and D-pad left close the menu through onDismiss. The panel pads and
 * centers a column that hosts OverflowMenuContent. The state, callbacks, dispatcher, owner id,
 * focus requester and onDismiss are passed straight through to it. Sizes arrive as plain floats
 * and are converted to dp here.
 */
package com.amazon.music.activity.views.nowplayingv2

import android.view.KeyEvent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.unit.dp
import com.amazon.music.MethodsDispatcher

@Composable
fun AnimatedVisibilityScope.OverflowMenuPanelContent(
    onDismiss: () -> Unit,
    menuWidth: Float,
    horizontalPadding: Float,
    topPadding: Float,
    bottomPadding: Float,
    state: NowPlayingUiState,
    callbacks: NowPlayingCallbacks,
    dispatcher: MethodsDispatcher,
    ownerId: String,
    firstItemFocusRequester: FocusRequester,
) {
    // Uses preview handling so these keys are seen before any focused menu item can consume them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onPreviewKeyEvent { keyEvent ->
                when (keyEvent.nativeKeyEvent.keyCode) {
                    // Both the down and up events are consumed, but dismissal fires only on
                    // ACTION_UP, so one press closes the menu once and no stray key-down reaches
                    // children.
                    KeyEvent.KEYCODE_BACK -> {
                        if (keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_UP) onDismiss()
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_UP) onDismiss()
                        true
                    }

                    // Swallowed without action, so D-pad right cannot move focus out of the panel.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> true
                    else -> false
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // align(CenterEnd) overrides the outer TopStart alignment, pinning the panel to full
        // height at the end edge over an 85 percent opaque black fill.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(menuWidth.dp)
                .align(Alignment.CenterEnd)
                .background(Color.Black.copy(alpha = 0.85f), RectangleShape),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
        ) {
            // Because propagateMinConstraints is false, the column may be shorter than the panel
            // and is then centered vertically by the box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = horizontalPadding.dp,
                        top = topPadding.dp,
                        end = horizontalPadding.dp,
                        bottom = bottomPadding.dp,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // onDismiss is shared with the key handler, so items and keys close the menu the
                // same way.
                OverflowMenuContent(
                    state = state,
                    callbacks = callbacks,
                    methodsDispatcher = dispatcher,
                    ownerId = ownerId,
                    firstItemFocusRequester = firstItemFocusRequester,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}
