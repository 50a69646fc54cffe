package com.amazon.music.activity.views.searchv2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Remove the focus requester from the row when the composable is disposed.
 *
 * @property rowFocusRequesters Mutable map of row index to FocusRequester; entry is removed for [index] on dispose.
 * @property index The gallery row index whose FocusRequester should be removed when the composable leaves composition.
 */
internal class SearchGalleryDisposeEffect(
    private val rowFocusRequesters: MutableMap<Int, FocusRequester>,
    private val index: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The scope is not used; only the cleanup matters here.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                // Without this removal the map would keep a requester for a row no longer in
                // composition, and focus requests to that index would target a detached node.
                rowFocusRequesters.remove(index)
            }
        }
}
