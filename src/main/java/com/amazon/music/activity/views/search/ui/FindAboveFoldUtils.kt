package com.amazon.music.activity.views.search.ui

import Remote.FindTemplateInterface.v2_0.CategoryRowItemElement
import Remote.FindTemplateInterface.v2_0.GenreSpotlightItemElement

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * Count how many of a Find rail's visible items have non-blank imagery in the current viewport.
 * Returns 0 when the row's vertical midpoint is not above [screenHeightPx]; [rowTopPx] and
 * [screenHeightPx] must be in the same coordinate space.
 */
internal fun countAboveFoldCategoryRow(
    info: LazyListLayoutInfo,
    screenHeightPx: Int,
    rowTopPx: Int,
    items: List<CategoryRowItemElement>
): Int {
    // The midpoint uses half the rail's viewport height, so a rail 200px tall starting at 900px
    // counts only if the screen is taller than 1000px.
    val rowMidY = rowTopPx + info.viewportSize.height / 2
    if (rowMidY >= screenHeightPx) return 0
    // Items starting at or past the viewport end are only partly laid out and are excluded; an
    // index beyond items counts as no image.
    return info.visibleItemsInfo
        .filter { it.offset < info.viewportEndOffset }
        .count { !items.getOrNull(it.index)?.backgroundImage().isNullOrBlank() }
}

/** GenreSpotlight analogue of [countAboveFoldCategoryRow], counting items with a non-blank `image`. */
internal fun countAboveFoldGenreSpotlight(
    info: LazyListLayoutInfo,
    screenHeightPx: Int,
    rowTopPx: Int,
    items: List<GenreSpotlightItemElement>
): Int {
    // Same midpoint rule as the category rail: a rail more than half below the screen contributes
    // nothing.
    val rowMidY = rowTopPx + info.viewportSize.height / 2
    if (rowMidY >= screenHeightPx) return 0
    return info.visibleItemsInfo
        .filter { it.offset < info.viewportEndOffset }
        .count { !items.getOrNull(it.index)?.image().isNullOrBlank() }
}
