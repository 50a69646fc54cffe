/*
 * Renders one featured mix item per lazy-row index. An instance holds the element list and row
 * settings, and each invoke call draws the element at that index as a FeaturedMixItem. The item
 * modifier comes from scrollState.itemModifier(index), and centering within the pinned row is
 * added only when pinRowHeight is true.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

class FeaturedMixItemContent(
    private val items: List<FeaturedItemElement>,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback?,
    private val rowIndex: Int,
    private val showBadges: Boolean,
    private val isNpsLandscapeRow: Boolean,
    private val scrollState: ShovelerScrollState,
    private val pinRowHeight: Boolean,
    private val pinnedRow: PinnedRowHeight,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or the list lookup throws.
        val itemElement = items[index]
        // Arguments are renamed on the way in: rowIndex becomes index, showBadges becomes enabled,
        // and isNpsLandscapeRow becomes selected.
        FeaturedMixItem(
            element = itemElement,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            backgroundImageCallback = backgroundImageCallback,
            index = rowIndex,
            enabled = showBadges,
            selected = isNpsLandscapeRow,
            modifier = scrollState.itemModifier(index)
                .then(if (pinRowHeight) Modifier.centerInPinnedRow(pinnedRow) else Modifier),
        )
    }
}
