/*
 * Records focus arriving on a row. When the row or a child gains focus, it marks that initial
 * podcast focus has happened and saves the row's display index.
 */
package com.amazon.music.activity.views.detailv3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class FocusChange(
    private val displayIndex: Int,
    private val podcastInitialFocusRequested: MutableState<Boolean>,
    private val focusedRowIndex: MutableState<Int>,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // Losing focus changes nothing, so the last focused index is kept.
        if (state.hasFocus) {
            podcastInitialFocusRequested.value = true
            focusedRowIndex.value = displayIndex
        }
    }
}
