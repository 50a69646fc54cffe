/*
 * Builds a Compose row for a top navigation zone. Requests on the given requester land on the
 * row's focus group, and any focus move leaving the row goes through the caller's exit callback.
 * The caller is notified whenever the row gains focus.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/**
 * Top navigation bar row that attaches the given FocusRequester and lets the caller
 * decide where focus goes when it leaves the bar in a given direction.
 */
@Composable
fun TopNavBar(
    onExitRequested: (FocusDirection) -> FocusRequester,
    focusRequester: FocusRequester,
    onZoneFocused: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable () -> Unit
) {
    // The requester and exit rules come before focusGroup so they apply to the group that wraps
    // all children, not to one child.
    Row(
        modifier = modifier
            .focusRequester(focusRequester)
            .focusProperties {
                // Runs as focus is about to leave the group, so the caller can map a direction
                // such as Down to another zone's requester.
                onExit = {
                    val target = onExitRequested(requestedFocusDirection)
                    if (target == FocusRequester.Cancel) {
                        // Keeps focus inside the row.
                        cancelFocusChange()
                    } else if (target != FocusRequester.Default) {
                        // For Default, Compose's own search picks the next target; any other
                        // requester is focused directly here.
                        try {
                            target.requestFocus()
                        } catch (e: Exception) {
                            // Cancel the move if the target cannot take focus
                            cancelFocusChange()
                        }
                    }
                }
            }
            .focusGroup()
            .onFocusChanged { if (it.hasFocus) onZoneFocused() },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Children are centred vertically and placed by the given arrangement, which defaults to
        // Start.
        content()
    }
}
