/*
 * Suspends until the gallery list lays out at least one visible item, then returns that first
 * non-empty list.
 */
package com.amazon.music.activity.views.searchv2

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

suspend fun awaitVisibleGalleryItems(
    galleryListState: LazyListState,
): List<LazyListItemInfo> =
    snapshotFlow { galleryListState.layoutInfo.visibleItemsInfo }
        .first { it.isNotEmpty() }
