/*
 * Copies a focus state's hasFocus flag into shared state that readers observe.
 */
package com.amazon.music.activity.views.tastecollection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * hasFocus is also true while a child holds focus, so the flag covers a whole row.
 */
class ArtistGridRowFocusListener(private val rowHasFocus: MutableState<Boolean>) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState): Unit {
        val hasFocus = focusState.hasFocus
        rowHasFocus.value = hasFocus
    }
}
