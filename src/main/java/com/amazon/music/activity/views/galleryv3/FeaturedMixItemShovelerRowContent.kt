/*
 * Renders a featured-mix shoveler as a horizontal LazyRow, reading all its inputs from a
 * FeaturedMixItemShovelerRowContent through an invoke extension. The row modifier sets the row
 * height, forms a focus group with a fallback from scrollState, and on the first focus it receives
 * also requests scrollState's restored focus requester. After every layout it writes the row's
 * window top y into lazyRowTopPx. Each card is drawn by FeaturedMixItemContent, which receives the
 * whole item list, its index, and the shared scroll and pin state.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.dimensionResource

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R

/** State captured by the body of the featured-mix shoveler row. */
internal class FeaturedMixItemShovelerRowContent(
    val scrollState: ShovelerScrollState,
    val pinRowHeight: Boolean,
    val pinnedRow: PinnedRowHeight,
    val lazyRowTopPx: MutableIntState,
    val shoveler: FeaturedShovelerElement,
    val methodsDispatcher: MethodsDispatcher,
    val ownerId: String,
    val backgroundImageCallback: BackgroundImageCallback?,
    val rowIndex: Int,
    val showBadges: Boolean,
    val isNpsLandscapeRow: Boolean,
)

/**
 * Body composable for the featured-mix shoveler row.
 */
@Composable
internal operator fun FeaturedMixItemShovelerRowContent.invoke() {
    /**
     * The LazyRow uses the list state held by scrollState, so scroll position is owned by that
     * object, not by this composable.
     */
    val listState = scrollState.listState

    // Either pin the row to its focused height or reserve room for the focused height.
    val rowModifier = (if (pinRowHeight) {
        // Pinned rows get the whole pinnedRow and are top-aligned below, so cards grow downward
        // from a fixed top.
        Modifier.pinFocusedRowHeight(pinnedRow)
    } else {
        // Unpinned rows get only the heights and the rowHasFocus flag, and their cards are
        // centered vertically.
        Modifier.reserveFocusedRowHeight(pinnedRow.heights, pinnedRow.rowHasFocus)
    }).focusGroup()
        .focusRestorer { scrollState.safeFocusRestorerFallback() }
        .onFocusChanged { state ->
            if (state.hasFocus && !scrollState.hasBeenFocused.value) {
                // Setting the flag first means this block runs only on the first focus gain; later
                // focus entries are handled by focusRestorer alone.
                scrollState.hasBeenFocused.value = true
                // Any exception from requestFocus is discarded, so focus stays where the group
                // placed it.
                try { scrollState.restoredFocusRequester.requestFocus() } catch (e: Exception) {}
            }
        }
        .onGloballyPositioned { lazyRowTopPx.intValue = it.positionInWindow().y.toInt() }

    /**
     * Vertical alignment follows pinRowHeight to match whichever height modifier was chosen above.
     */
    LazyRow(
        modifier = rowModifier,
        state = listState,
        contentPadding = PaddingValues(
            start = shovelerStartInset(),
            end = dimensionResource(id = R.dimen.window_horizontal_margin),
        ),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.featured_mix_card_spacing)
        ),
        verticalAlignment = if (pinRowHeight) Alignment.Top else Alignment.CenterVertically,
    ) {
        // The list is read once per content pass and shared by every card, which also receives its
        // own index.
        val featuredItems = shoveler.items()
        // Keys are positions, so after the list changes, the card at index 2 keeps its key and
        // saved state even if a different item now sits there.
        itemsIndexed(featuredItems, key = { index, _ -> index }) { index, item ->
            FeaturedMixItemContent(
                items = featuredItems,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                backgroundImageCallback = backgroundImageCallback,
                rowIndex = rowIndex,
                showBadges = showBadges,
                isNpsLandscapeRow = isNpsLandscapeRow,
                scrollState = scrollState,
                pinRowHeight = pinRowHeight,
                pinnedRow = pinnedRow,
            )(this, index)
        }
    }
}
