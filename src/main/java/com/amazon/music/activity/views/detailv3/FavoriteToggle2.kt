/*
 * Captures a row's original index so that each favorite toggle forwards that index with the new
 * favorited state.
 */
package com.amazon.music.activity.views.detailv3

private class FavoriteToggle2(
    private val onFavoriteToggled: (Int, Boolean) -> Unit,
    private val originalIndex: Int,
) : (Boolean) -> Unit {
    override fun invoke(isFavorited: Boolean) {
        onFavoriteToggled(originalIndex, isFavorited)
    }
}
