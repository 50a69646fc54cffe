/*
 * Suspending predicate over lazy list item infos that is true when the list has at least one
 * entry.
 */
package com.amazon.music.activity.views.detailv3

import androidx.compose.foundation.lazy.LazyListItemInfo

class NonEmptyListFilter : suspend (List<LazyListItemInfo>) -> Boolean {
    override suspend fun invoke(visibleItemsInfo: List<LazyListItemInfo>): Boolean =
        visibleItemsInfo.isNotEmpty()
}
