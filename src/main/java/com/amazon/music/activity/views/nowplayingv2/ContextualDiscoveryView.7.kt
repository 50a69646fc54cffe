package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.FeaturedMixItemCardEntry
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.reserveFocusedRowHeight
import com.amazon.music.tv.R

// A focus-restoring row of discovery cards with a section header.
@Composable
private fun NpsDiscoveryParentRow(
    sectionElement: FeaturedShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    artUrl: String?,
    backgroundImageCallback: BackgroundImageCallback?,
    restoredCardId: String? = null,
    nowPlayingRequester: FocusRequester? = null,
    restoredMixCenterIndex: Int = -1,
    viewportOffsetByRow: Map<Int, Int>? = null,
) {
    // The starting item comes from the offset recorded for the restored row. With
    // restoredMixCenterIndex 2 and offsets {2: 5}, the row opens on item 5. A negative index, a
    // missing map or a missing key gives 0.
    val startIndex =
        if (restoredMixCenterIndex >= 0 && viewportOffsetByRow != null)
            (viewportOffsetByRow[restoredMixCenterIndex] ?: 0)
        else 0
    val listState = rememberLazyListState(startIndex)
    // Keyed on sectionElement, so a new section resets the focused index to startIndex. The list
    // state and pendingInitialFocus are not keyed and survive that change.
    var focusedIndex by remember(sectionElement) { mutableIntStateOf(startIndex) }
    val fallbackRequester = remember { FocusRequester() }
    var pendingInitialFocus by remember { mutableStateOf(true) }

    // Each focus change animates its card to the row's leading edge. This keeps the focused card
    // in view while the user moves left and right.
    LaunchedEffect(focusedIndex) {
        listState.animateScrollToItem(focusedIndex)
    }

    // The row itself is never a focus target. Focus only passes through it to the cards.
    val rowRoot = Modifier.focusGroup().focusProperties { canFocus = false }
    val headerTextSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.nps_discovery_section_header_text_size).toSp()
    }
    val requiredCardHeights = npsRowCardHeights(sectionElement.items())
    val discoveryRowPadding = dimensionResource(R.dimen.nps_horizontal_padding)

    Column {
        Text(
            text = sectionElement.primaryHeader(),
            color = Color.White,
            style = NovaTheme.typography.tvHeadline5.copy(
                fontSize = headerTextSize,
                lineHeight = headerTextSize,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(
                    start = discoveryRowPadding,
                    bottom = dimensionResource(R.dimen.nps_discovery_section_header_bottom_gap),
                ),
        )

        var restoreTargetAttached by remember { mutableStateOf(false) }
        val restoreTargetIndex =
            if (restoredCardId != null) {
                // This is -1 when no item carries the restored card id, and then no scroll or
                // anchoring happens.
                sectionElement.items().indexOfFirst { FeaturedMixItemCardEntry.cardIdOf(it) == restoredCardId }
            } else {
                -1
            }
        val shouldAnchorToRestoredMix = nowPlayingRequester != null && restoreTargetIndex >= 0

        // A new restored id clears the attached flag, so focus is not restored to a requester left
        // over from the previous card.
        LaunchedEffect(restoredCardId) {
            restoreTargetAttached = false
        }

        // This jumps without animation so the restored card is composed and can attach its
        // requester.
        LaunchedEffect(restoreTargetIndex) {
            if (restoreTargetIndex >= 0) {
                try {
                    listState.scrollToItem(restoreTargetIndex)
                } catch (e: Exception) {
                    // A failed scroll is ignored.
                }
            }
        }

        LazyRow(
            modifier = rowRoot
                .reserveFocusedRowHeight(requiredCardHeights)
                .focusRestorer {
                    when {
                        // Sending focus to nowPlayingRequester is valid only once the restored
                        // card has reported its requester attached; before that the requester may
                        // not be bound to any node yet.
                        shouldAnchorToRestoredMix && restoreTargetAttached ->
                            nowPlayingRequester ?: FocusRequester.Default
                        // Until the start card takes its first focus, re-entry into the row goes
                        // to the card at startIndex instead of whatever item Compose last
                        // remembered.
                        pendingInitialFocus -> fallbackRequester
                        else -> FocusRequester.Default
                    }
                },
            state = listState,
            contentPadding = PaddingValues(
                start = discoveryRowPadding,
                end = dimensionResource(R.dimen.nps_discovery_row_focus_ring_inset),
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nps_discovery_card_section_spacing)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items are keyed by position, not by card id. Swapping in a different list keeps the
            // per-slot state.
            itemsIndexed(sectionElement.items(), key = { index, _ -> index }) { flatIndex, discoveryItem ->
                val isRestoreTarget =
                    restoredCardId != null && FeaturedMixItemCardEntry.cardIdOf(discoveryItem) == restoredCardId
                DiscoveryCardItem(
                    item = discoveryItem,
                    cardIndex = flatIndex,
                    methodsDispatcher = methodsDispatcher,
                    artUrl = artUrl,
                    backgroundImageCallback = backgroundImageCallback,
                    focusRequester = when {
                        // The restored card wins over the start slot when both match, so only one
                        // requester is handed out per card.
                        isRestoreTarget -> nowPlayingRequester
                        flatIndex == startIndex -> fallbackRequester
                        else -> null
                    },
                    requestFocusOnStart = pendingInitialFocus && flatIndex == startIndex,
                    rowIndex = restoredMixCenterIndex,
                    viewportOffsetByRow = viewportOffsetByRow,
                    onInitialFocusDone = { pendingInitialFocus = false },
                    onFocusRequesterAttached = { if (isRestoreTarget) restoreTargetAttached = true },
                    onFocused = { focusedIndex = flatIndex },
                )
            }
        }
    }
}
