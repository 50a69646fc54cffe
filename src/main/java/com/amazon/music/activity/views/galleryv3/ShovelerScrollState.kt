/*
 * Keeps one card row's scroll and focus bookkeeping so focus can return to a chosen card.
 * itemModifier attaches the shared restoredFocusRequester only to the item at initialCardIndex,
 * and records each focused index in focusedIndex and, for non-negative rows, in the shared per-row
 * map. safeFocusRestorerFallback offers that requester only while the item is laid out.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/**
 * Row scroll state. Pass a non-negative [rowIndex] to record the focused card
 * index for that row in [focusedCardIndexPerRow].
 * Use [itemModifier] for every item in the row.
 */
class ShovelerScrollState(
    val listState: LazyListState,
    val focusedIndex: MutableIntState,
    val restoredFocusRequester: FocusRequester,
    val hasBeenFocused: MutableState<Boolean>,
    private val rowIndex: Int,
    private val focusedCardIndexPerRow: MutableMap<Int, Int>,
    private val initialCardIndex: Int
) {
    /**
     * Returns restoredFocusRequester, so it targets the item at initialCardIndex, not necessarily
     * index 0.
     */
    val firstItemFocusRequester: FocusRequester
        get() = restoredFocusRequester

    fun itemModifier(index: Int): Modifier {
        // With initialCardIndex 3, only item 3 carries the requester, and every other item gets
        // the plain Modifier.
        val base = if (index == initialCardIndex) {
            Modifier.focusRequester(restoredFocusRequester)
        } else {
            Modifier
        }
        return base.onFocusChanged { state ->
            if (state.isFocused) {
                focusedIndex.intValue = index
                // Per-row persistence on focus change.
                if (rowIndex >= 0) focusedCardIndexPerRow[rowIndex] = index
            }
        }
    }

    fun safeFocusRestorerFallback(): FocusRequester {
        // Reading layout info without observation keeps a caller in composition from re-running on
        // every scroll.
        val isInitialItemVisible = Snapshot.withoutReadObservation {
            listState.layoutInfo.visibleItemsInfo.any { it.index == initialCardIndex }
        }

        return if (isInitialItemVisible) {
            restoredFocusRequester
        } else {
            // The default requester is used because restoredFocusRequester is only attached while
            // its item is composed.
            FocusRequester.Default
        }
    }
}
