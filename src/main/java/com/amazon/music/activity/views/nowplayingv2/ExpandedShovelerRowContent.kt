/*
 * Shows the expanded shoveler's items as a horizontally scrolling focus group whose scroll
 * position lives in the caller's listState. The first tile is bound to leadFocus so a caller can
 * move focus into the row. Each tile that gains focus writes its position into the caller-owned
 * focusedIndex. Horizontal exits are cancelled, and focusRestorer returns focus to the last
 * focused child when the row is entered again.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R

/**
 * Content of the expanded shoveler row: a horizontally scrolling row of discovery tiles.
 */
private class ExpandedShovelerRowContent(
    private val shoveler: FeaturedShovelerElement,
    private val listState: LazyListState,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val leadFocus: FocusRequester,
    private val focusedIndex: MutableIntState,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Focus may not leave the row to the left or right; only up/down exits are allowed.
        val exitGuard: FocusProperties.() -> Unit = remember {
            {
                // onExit runs when focus tries to leave the group. Cancelling only Left and Right
                // keeps focus on the last tile when Right is pressed, while Up and Down still
                // leave the row. The block is remembered with no keys, so the same instance is
                // reused on every recomposition.
                onExit = {
                    if (requestedFocusDirection == FocusDirection.Left || requestedFocusDirection == FocusDirection.Right) cancelFocusChange()
                }
            }
        }
        // The row height comes from expandedRowHeight for this shoveler. The horizontal content
        // padding uses the focus-ring inset dimension, so the first and last tiles keep that inset
        // at the row's edges.
        LazyRow(
            state = listState,
            modifier = Modifier.height(expandedRowHeight(shoveler))
                .focusGroup()
                .focusProperties(exitGuard)
                .focusRestorer(),
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.nps_discovery_row_focus_ring_inset)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nps_discovery_expanded_tile_spacing)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val itemsList = shoveler.items()
            // Each item's key is its position. If the list changes, the tile at index 2 keeps
            // index 2's saved state even when a different element now sits there.
            itemsIndexed(items = itemsList, key = { fracIdx, _ -> fracIdx }) { fracIdx, element ->
                val coverModifier = if (fracIdx == 0) Modifier.focusRequester(leadFocus) else Modifier
                // Record the index of the tile that gains focus.
                val onFocused = remember(fracIdx) {
                    { focusState: FocusState -> if (focusState.isFocused) focusedIndex.intValue = fracIdx; Unit }
                }
                // Only tile 0 carries leadFocus. onFocused writes only on gaining focus, so losing
                // focus leaves the last value in place. For example, if focus leaves the row after
                // tile 3 was focused, focusedIndex stays at 3.
                ExpandedDiscoveryTile(element, methodsDispatcher, ownerId, backgroundImageCallback,
                    modifier = coverModifier.onFocusChanged(onFocused))
            }
        }
    }
}
