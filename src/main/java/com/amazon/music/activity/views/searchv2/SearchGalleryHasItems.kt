package com.amazon.music.activity.views.searchv2

import androidx.compose.foundation.lazy.LazyListItemInfo

/**
 * Returns whether the gallery list currently has any visible items.
 */
suspend fun searchGalleryHasItems(visibleItems: List<LazyListItemInfo>): Boolean {
    // An empty list yields false, so a gallery with rows all scrolled out of view reads the same
    // as one with no rows.
    return visibleItems.isNotEmpty()
}
