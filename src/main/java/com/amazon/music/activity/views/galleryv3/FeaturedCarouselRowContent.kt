/*
 * Renders the featured carousel as a horizontally scrolling lazy row of barker cards, driven by
 * the shared ShovelerScrollState, whose list state, focus requester and hasBeenFocused flag it
 * reads and writes. A single modifier chain pads the row, then pins or reserves its height from
 * pinnedRow, groups focus, and falls back through the scroll state when focus is restored. The
 * first time focus enters, it also redirects focus once to the remembered item. It also writes the
 * row's window top into lazyRowTopPx for the caller. Each item is drawn by a
 * FeaturedCarouselItemContent built per item and invoked with the item scope and index.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R
import com.amazon.music.utils.ArtworkPaletteFocusCoordinator

/** Row of featured carousel barkers. */
@Composable
internal fun FeaturedCarouselRowContent(
    scrollState: ShovelerScrollState,
    pinRowHeight: Boolean,
    pinnedRow: PinnedRowHeight,
    lazyRowTopPx: MutableIntState,
    barkers: List<BarkerItemElement>,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    artworkPaletteCoordinator: ArtworkPaletteFocusCoordinator?,
    rowIndex: Int,
) {
    // Scroll position lives in the caller's scrollState, so it survives as long as that object
    // does rather than this composable.
    val listState = scrollState.listState
    // The content top is the ring gap plus the ring width. For example, a 4dp gap and a 3dp ring
    // give 7dp of padding above the cards.
    val focusRingSize = dimensionResource(R.dimen.barker_card_focus_ring_width)
    val barkerCardLayoutContentTopInGalleryRow =
        dimensionResource(R.dimen.barker_card_focus_ring_gap) + focusRingSize
    run {
        // Outer row: vertical padding for the focus-ring halo.
        val rowModifier = Modifier
            .padding(
                start = 0.dp,
                top = barkerCardLayoutContentTopInGalleryRow,
                end = 0.dp,
                bottom = dimensionResource(R.dimen.spacer_large),
            )
            .then(
                if (pinRowHeight) {
                    // Pinned rows take their height from pinnedRow and align children to Top (see
                    // verticalAlignment below). Otherwise the height is only reserved from the
                    // recorded heights and focus flag, and children are centered vertically.
                    Modifier.pinFocusedRowHeight(pinnedRow)
                } else {
                    Modifier.reserveFocusedRowHeight(
                        pinnedRow.heights,
                        pinnedRow.rowHasFocus,
                    )
                },
            ).focusGroup()
            .focusRestorer { scrollState.safeFocusRestorerFallback() }
            .onFocusChanged { focusState ->
                if (focusState.hasFocus && !scrollState.hasBeenFocused.value) {
                    scrollState.hasBeenFocused.value = true
                    // The flag is set before the request, so a focus change caused by the request
                    // cannot trigger it again. Any exception from requestFocus, such as a
                    // requester not yet attached to a node, is dropped so that entering the row
                    // never throws.
                    try { scrollState.restoredFocusRequester.requestFocus() } catch (_: Exception) {}
                }
            }
            // Track the row's top edge in window coordinates.
            .onGloballyPositioned { coords ->
                lazyRowTopPx.intValue = coords.positionInWindow().y.toInt()
            }
        // Padding is asymmetric: the start uses the shoveler inset and the end uses the window
        // margin.
        val flushStart = com.amazon.music.activity.views.galleryv3.shovelerStartInset()
        LazyRow(
            modifier = rowModifier,
            state = listState,
            contentPadding = PaddingValues(
                start = flushStart,
                end = dimensionResource(R.dimen.window_horizontal_margin),
            ),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.gutter),
            ),
            verticalAlignment = if (pinRowHeight) Alignment.Top else Alignment.CenterVertically,
        ) {
            // Keys are positions, so a changed or reordered barkers list rebinds saved item state
            // by index, not by element.
            itemsIndexed(
                barkers,
                key = { index, _ -> index },
            ) { index, barker ->
                FeaturedCarouselItemContent(
                    items = barkers,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    backgroundImageCallback = backgroundImageCallback,
                    artworkPaletteCoordinator = artworkPaletteCoordinator,
                    rowIndex = rowIndex,
                    scrollState = scrollState,
                    pinRowHeight = pinRowHeight,
                    pinnedRow = pinnedRow,
                )(this, index)
            }
        }
    }
}
