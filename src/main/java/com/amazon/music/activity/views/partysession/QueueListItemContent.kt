/*
 * Renders one row of a party-session play queue in a lazy list and wires it to selection, removal
 * and focus handlers. Shared MutableState objects from the caller (deletion index, whether the
 * deleted item was current, click and programmatic-focus flags, last focus-change time) go into
 * the handlers, and this composable reads the deletion state on each recomposition. While
 * deletedIndex is non-negative, one row takes postDeleteFocusRequester. Otherwise the current item
 * carries focusRequester. Rows animate placement and fades with a non-bouncy spring.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement
import android.view.View
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.IntOffset

class QueueListItemContent(
    private val items: List<PlayQueueItemElement>,
    private val currentItemId: String,
    private val queueItems: List<PlayQueueItemElement>,
    private val isPlaying: Boolean,
    private val onPlayPause: () -> Unit,
    private val onItemSelected: (PlayQueueItemElement) -> Unit,
    private val onItemRemoved: (PlayQueueItemElement) -> Unit,
    private val postDeleteFocusRequester: FocusRequester,
    private val focusRequester: FocusRequester,
    private val view: View,
    private val deletedIndex: MutableState<Int>,
    private val deletedWasCurrent: MutableState<Boolean>,
    private val userClickedTrack: MutableState<Boolean>,
    private val programmaticFocusInProgress: MutableState<Boolean>,
    private val lastItemFocusChangeTime: MutableState<Long>
) {

    @Composable
    fun LazyItemScope.QueueItem(
        index: Int
    ) {
        // The row is looked up in items by index, while queueItems supplies the list size for the
        // deletion target and canRemove.
        val item = items[index]
        val isCurrent = item.itemId() == currentItemId

        // The item that should take focus after a deletion
        val isDeleteTarget = if (deletedIndex.value >= 0) {
            val targetIndex = if (deletedWasCurrent.value) {
                // If the current item was deleted, focus goes to the item now at that index,
                // clamped to the last one: with deletedIndex 4 and size 4, the target is 3.
                minOf(deletedIndex.value, queueItems.size - 1)
            } else {
                // Otherwise focus goes to the preceding item, clamped at 0: deletedIndex 0 gives
                // target 0.
                maxOf(deletedIndex.value - 1, 0)
            }
            index == targetIndex
        } else false

        QueueItemRow(
            item = item,
            isCurrent = isCurrent,
            isPlaying = isPlaying,
            onPlayPause = onPlayPause,
            onSelected = remember(onItemSelected, item) {
                QueueItemSelectHandler(onItemSelected, item, userClickedTrack)
            },
            onRemove = remember(index, queueItems, isCurrent, onItemRemoved, item) {
                QueueItemRemoveHandler(
                    queueItems = queueItems,
                    index = index,
                    isCurrent = isCurrent,
                    onItemRemoved = onItemRemoved,
                    item = item,
                    deletedIndex = deletedIndex,
                    deletedWasCurrent = deletedWasCurrent
                )
            },
            canRemove = queueItems.size > 1,
            modifier = Modifier
                .then(
                    when {
                        // The delete target wins over the current item, so a row never carries
                        // both requesters.
                        isDeleteTarget -> Modifier.focusRequester(postDeleteFocusRequester)
                        isCurrent -> Modifier.focusRequester(focusRequester)
                        else -> Modifier
                    }
                )
                .onFocusChanged(
                    remember(view) {
                        QueueItemFocusHandler(
                            view = view,
                            programmaticFocusInProgress = programmaticFocusInProgress,
                            lastItemFocusChangeTime = lastItemFocusChangeTime
                        )
                    }
                )
                .animateItem(
                    placementSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = IntOffset.VisibilityThreshold
                    ),
                    fadeInSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMediumLow
                    ),
                    fadeOutSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMediumLow
                    )
                )
        )
    }
}
