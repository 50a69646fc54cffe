package com.amazon.music.activity.views.galleryv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/*
 * Above-the-fold image counts for the image gates (rememberBrowseHomeShovelerGate and
 * rememberTrackThumbnailGate): how many images a row shows in the first screen, so the page's
 * image phase knows how many loads to wait for. Rows take the (layout info, screen height, row
 * top) arguments the gate passes, like the Find rails' counts in search/ui/FindAboveFoldUtils.kt.
 */

/** Indices of the row's items laid out inside the viewport; none when the row starts at or below the screen's end. */
private fun visibleIndicesAboveFold(info: LazyListLayoutInfo, screenHeightPx: Int, rowTopPx: Int): List<Int> {
    // A row that starts at or below the screen's end contributes nothing.
    if (rowTopPx >= screenHeightPx) return emptyList()
    // An item counts if it starts before the viewport's end, even when partly clipped. For
    // example, with the end at 1800, items at offsets 0, 600 and 1200 count but one at 1800 does
    // not.
    return info.visibleItemsInfo.filter { it.offset < info.viewportEndOffset }.map { it.index }
}

/** Vertical cards whose artwork loads through the gate (landscape cards load theirs directly). */
private fun VerticalItemElement?.hasGatedImage(): Boolean =
    this != null && this !is LandscapeRectangleVerticalItemElement && !image().isNullOrBlank()

/** A home shoveler: its visible cards with gated artwork, when the row starts inside the first screen. */
internal fun countAboveFoldGatedVertical(info: LazyListLayoutInfo, screenHeightPx: Int, rowTopPx: Int, items: List<VerticalItemElement>): Int =
    visibleIndicesAboveFold(info, screenHeightPx, rowTopPx).count { items.getOrNull(it).hasGatedImage() }

/** A search shoveler: as [countAboveFoldGatedVertical], but only when the row's midpoint is above the screen's end, as the Find rails count. */
internal fun countAboveFoldVisualShoveler(info: LazyListLayoutInfo, screenHeightPx: Int, rowTopPx: Int, items: List<VerticalItemElement>): Int {
    // For a LazyRow, viewportSize.height is the row's own height. For example, with top 900,
    // height 400 and screen 1080, the midpoint is 1100, which is at or past 1080, so the count is
    // 0.
    if (rowTopPx + info.viewportSize.height / 2 >= screenHeightPx) return 0
    return countAboveFoldGatedVertical(info, screenHeightPx, rowTopPx, items)
}

/** The featured barker carousel: its visible barkers with an image. */
internal fun countAboveFoldBarker(info: LazyListLayoutInfo, screenHeightPx: Int, rowTopPx: Int, barkers: List<BarkerItemElement>): Int =
    visibleIndicesAboveFold(info, screenHeightPx, rowTopPx).count { !barkers.getOrNull(it)?.image().isNullOrBlank() }

/** A featured-mix shoveler: its visible items with an image. */
internal fun countAboveFoldFeaturedMix(info: LazyListLayoutInfo, screenHeightPx: Int, rowTopPx: Int, items: List<FeaturedItemElement>): Int =
    visibleIndicesAboveFold(info, screenHeightPx, rowTopPx).count { !items.getOrNull(it)?.image().isNullOrBlank() }

/** A descriptive grid of [numRows] items a column: the items of its visible columns that [hasImage]. */
internal fun countAboveFoldGridItems(
    info: LazyListLayoutInfo,
    screenHeightPx: Int,
    rowTopPx: Int,
    numRows: Int,
    itemCount: Int,
    hasImage: (Int) -> Boolean,
): Int = visibleIndicesAboveFold(info, screenHeightPx, rowTopPx).sumOf { column ->
    (column * numRows until minOf((column + 1) * numRows, itemCount)).count(hasImage)
}

/** A track list: the visible rows with a thumbnail, plus the header's image ([extraGatedImage]) when there is one. */
internal fun countAboveFoldTrackThumbnails(info: LazyListLayoutInfo, items: List<RowItemElement>, extraGatedImage: String?): Int =
    emptyListFeaturedExpectedCount(extraGatedImage) +
        info.visibleItemsInfo.filter { it.offset < info.viewportEndOffset }.count { !items.getOrNull(it.index)?.image().isNullOrBlank() }

/** A track list with no rows waits only for its header's image, when there is one. */
internal fun emptyListFeaturedExpectedCount(extraGatedImage: String?): Int = if (extraGatedImage.isNullOrBlank()) 0 else 1
