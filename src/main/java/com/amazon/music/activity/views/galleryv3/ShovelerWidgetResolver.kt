/*
 * Picks the row composable for a gallery widget by the element's runtime type. It passes through
 * the dispatcher, page id and background callback, and forwards the row index and the shared
 * per-row map under whatever parameter names each row takes.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedCarouselElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.T1RShovelerElement
import Remote.GalleryTemplateInterface.v3_0.TabShovelerWidgetElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

/**
 * Draws one gallery widget with the row that its type calls for. [rowIndex] is the widget's row
 * on its page and [focusedCardIndexPerRow] keeps each row's last focused card, so a row that comes
 * back into view restores it. A widget of another type draws nothing.
 */
@Composable
fun ShovelerWidgetResolver(
    hierarchy: WidgetElement,
    methodsDispatcher: MethodsDispatcher,
    currentPageId: String,
    sheetProvider: BackgroundImageCallback?,
    rowIndex: Int = -1,
    focusedCardIndexPerRow: MutableMap<Int, Int> = remember { mutableMapOf() },
) {
    // The branches pass rowIndex and focusedCardIndexPerRow under differing names:
    // initialFirstVisibleIndex and tabToolRowIdxMap for visual rows, hintableItemPosition and
    // completedItemRanges for featured ones, and so on. DescriptiveShovelerRow receives neither,
    // and T1RShovelerRow receives only rowIndex. The default map is remembered at this call site,
    // so without a caller's map it lasts only while this composable stays composed. A default
    // rowIndex of -1 reaches the rows unchanged.
    when (hierarchy) {
        is VisualShovelerElement -> VisualShovelerRow(
            hierarchy, methodsDispatcher, currentPageId, sheetProvider,
            initialFirstVisibleIndex = rowIndex,
            tabToolRowIdxMap = focusedCardIndexPerRow,
        )
        is DescriptiveShovelerElement -> DescriptiveShovelerRow(hierarchy, methodsDispatcher, currentPageId, sheetProvider)
        is FeaturedShovelerElement -> FeaturedMixItemShovelerRow(
            hierarchy, methodsDispatcher, currentPageId, sheetProvider,
            hintableItemPosition = rowIndex,
            completedItemRanges = focusedCardIndexPerRow,
        )
        is FeaturedCarouselElement -> FeaturedCarouselRow(
            hierarchy, methodsDispatcher, currentPageId, sheetProvider,
            defaultFocusIndex = rowIndex,
            preservedFocusOffsets = focusedCardIndexPerRow,
        )
        is T1RShovelerElement -> T1RShovelerRow(hierarchy, methodsDispatcher, currentPageId, sheetProvider, rowIndex)
        is TabShovelerWidgetElement -> TabShovelerRow(
            hierarchy, methodsDispatcher, currentPageId, sheetProvider,
            rowIndex = rowIndex,
            scrollPositions = focusedCardIndexPerRow,
        )
        else -> Unit
    }
}
