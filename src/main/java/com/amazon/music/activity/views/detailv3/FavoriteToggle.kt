/*
 * Stores a row's original index so that a favorite toggle reports which row changed and its new
 * state.
 */
package com.amazon.music.activity.views.detailv3

private class FavoriteToggle(
    private val onFavoriteToggled: (Int, Boolean) -> Unit,
    private val originalIndex: Int,
) : (Boolean) -> Unit {
    override fun invoke(isFavorited: Boolean) {
        onFavoriteToggled(originalIndex, isFavorited)
    }
}
