package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState

/** Records the focused card index, and per row when the row index is known. */
internal class FocusedCardTracker(
    private val index: Int,
    private val rowIndex: Int,
    private val focusedCardIndexPerRow: MutableMap<Int, Int>?,
    private val focusedIndex: MutableIntState,
) : (FocusState) -> Unit {
    /**
     * Only gaining focus is recorded; losing focus leaves the last index in place. A negative row
     * index skips the per-row map.
     */
    override fun invoke(it: FocusState) {
        if (it.hasFocus) {
            focusedIndex.intValue = index
            if (rowIndex >= 0) {
                focusedCardIndexPerRow?.put(rowIndex, index)
            }
        }
    }
}
