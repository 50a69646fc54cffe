/*
 * Effect body for a row's DisposableEffect. It adds nothing to the map and only returns a
 * RowFocusRequesterDisposable for the same map and index, which removes that row's entry on
 * disposal.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester

internal class RowFocusRequesterEffect(private val rowFocusRequesters: MutableMap<Int, FocusRequester>, private val index: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        return RowFocusRequesterDisposable(rowFocusRequesters, index)
    }
}
