/*
 * When the row gains focus, records its index in the shared focusedRowIndex state. Losing focus
 * leaves the last recorded index in place.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState

internal class RowFocusChangeListener(private val focusedRowIndex: MutableIntState, private val index: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.hasFocus) {
            focusedRowIndex.intValue = index
        }
    }
}
