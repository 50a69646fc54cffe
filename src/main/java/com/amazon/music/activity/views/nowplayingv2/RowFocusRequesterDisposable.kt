/*
 * On disposal, removes this row's FocusRequester from the shared map, so no requester stays behind
 * for a row that has left composition.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusRequester

class RowFocusRequesterDisposable(private val rowFocusRequesters: MutableMap<Int, FocusRequester>, private val index: Int) : DisposableEffectResult {
    override fun dispose() {
        rowFocusRequesters.remove(index)
    }
}
