/*
 * Lays out one shoveler row as a Compose LazyRow driven by the caller's ShovelerScrollState and
 * sized either by pinning or by reserving the focused row height. The row is a focus group: on its
 * first focus it hands focus to the scroll state's restored requester, and on later returns the
 * focus restorer falls back through the scroll state. Its window top is written into the shared
 * lazyRowTopPx state on every layout pass. Each item is wrapped with its own focus-animation
 * progress and rendered by VisualRowItemContent, which also receives the shared pagination and
 * loading sets. Placeholder cards follow while this shoveler's header is in the loading set.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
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

/**
 * Horizontal row of a visual shoveler's items with focus restoration,
 * followed by placeholders while more items of the shoveler are loading.
 */
@Composable
internal fun ShovelerRowContent(
    scrollState: ShovelerScrollState,
    pinRowHeight: Boolean,
    pinnedRow: PinnedRowHeight,
    lazyRowTopPx: MutableIntState,
    allItems: List<VerticalItemElement>,
    focusAnimationProgress: ShovelerFocusAnimationProgress,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    rowIndex: Int,
    dispatchedPagination: MutableSet<String>,
    loadingShovelers: MutableState<Set<String>>,
    shoveler: VisualShovelerElement,
    rowHasBadges: Boolean,
) {
    // Reuses the scroll state's list state, so scroll position lives as long as that state rather
    // than this composition.
    val listState = scrollState.listState

    /* ======================= Layout ======================= */

    LazyRow(
        modifier = (if (pinRowHeight) {
            // When pinned, height follows the pinned-row tracker and items are top-aligned (see
            // verticalAlignment); otherwise space is reserved from the recorded heights and items
            // are centered.
            Modifier.pinFocusedRowHeight(pinnedRow)
        } else {
            Modifier.reserveFocusedRowHeight(pinnedRow.heights, pinnedRow.rowHasFocus)
        })
            .focusGroup()
            .focusRestorer { scrollState.safeFocusRestorerFallback() }
            .onFocusChanged { focusState ->
                if (focusState.hasFocus && !scrollState.hasBeenFocused.value) {
                    // The flag is set before requesting focus, so the focus change that the
                    // request itself triggers does not redirect again; only the row's first focus
                    // is redirected.
                    scrollState.hasBeenFocused.value = true

                    // Compose throws if the requester is not attached to a node; the error is
                    // swallowed so the row keeps the focus it already has.
                    try {
                        scrollState.restoredFocusRequester.requestFocus()
                    } catch (e: Exception) {
                        // Ignored
                    }
                }
            }
            .onGloballyPositioned { coords ->
                lazyRowTopPx.intValue = coords.positionInWindow().y.toInt()
            },
        state = listState,
        contentPadding = PaddingValues(
            start = shovelerStartInset(),
            end = dimensionResource(R.dimen.window_horizontal_margin)
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nova_shoveler_item_spacing)),
        verticalAlignment = if (pinRowHeight) Alignment.Top else Alignment.CenterVertically
    ) {
        // Keys are positions, so an item keeps its remembered state by index even if the list
        // contents shift.
        itemsIndexed(
            items = allItems,
            key = { index, _ -> index }
        ) { index, item ->
            val progress = LocalCardFocusAnimationProgress
            // The lambda is cached per index and reads progress only when called, so progress
            // changes reach whichever code invokes it rather than recomposing this item.
            val animationProgress = remember(index) { { focusAnimationProgress.animationProgressOf(index) } }
            CompositionLocalProvider(progress provides animationProgress) {
                // The item content is built and invoked at once inside the provider, so it can
                // read the per-index progress local.
                VisualRowItemContent(
                    item = item,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    backgroundImageCallback = backgroundImageCallback,
                    rowIndex = rowIndex,
                    scrollState = scrollState,
                    index = index,
                    pinRowHeight = pinRowHeight,
                    pinnedRow = pinnedRow,
                    dispatchedPagination = dispatchedPagination,
                    loadingShovelers = loadingShovelers,
                    shoveler = shoveler,
                    rowHasBadges = rowHasBadges,
                )()
            }
        }

        // Show loader skeleton if fetching more items
        if (loadingShovelers.value.contains(shoveler.primaryHeader())) {
            // Three skeleton cards are appended after the real items, keyed by the default
            // position keys of this block.
            items(3) { index ->
                VisualRowSkeletonContent(
                    pinRowHeight = pinRowHeight,
                    pinnedRow = pinnedRow
                )(this, index)
            }
        }
    }
}
