package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.LocalShovelerGateSearchMode
import com.amazon.music.tv.R
import Remote.GalleryTemplateInterface.v3_0.TabShovelerWidgetElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement

private val LocalPinRowHeight: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/**
 * Shoveler row with horizontal tab pills. Shows the selected tab's [VerticalItemElement]s
 * in a lazy row; nothing is shown when there are no tabs or the initially active tab
 * has no vertical items.
 */
@Composable
fun TabShovelerRow(
    shoveler: TabShovelerWidgetElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    rowIndex: Int = -1,
    scrollPositions: MutableMap<Int, Int> = remember { mutableMapOf() },
) {
    val tabs = shoveler.tabs().orEmpty()

    // A missing active tab falls back to tab 0, so the index is never -1; on an empty list it is 0
    // but unused, because of the return below.
    val initialActiveIndex = remember(tabs) {
        tabs.indexOfFirst { it.isActive() == true }.coerceAtLeast(0)
    }
    if (tabs.isEmpty()) return
    // Only VerticalItemElement children are shown; other element types in a tab are dropped.
    val initialItems = tabs[initialActiveIndex].elements()?.filterIsInstance<VerticalItemElement>()
    // The whole row is skipped when the initially active tab has no vertical items, even if other
    // tabs have some.
    if (initialItems.isNullOrEmpty()) return

    val selectedTabIndex = remember(tabs) { mutableIntStateOf(initialActiveIndex) }

    // Re-filtered whenever the selected tab changes, so switching to a tab with no vertical items
    // gives an empty row rather than skipping it.
    val items = remember(tabs, selectedTabIndex.intValue) {
        tabs[selectedTabIndex.intValue].elements()
            ?.filterIsInstance<VerticalItemElement>()
            .orEmpty()
    }

    val headerTextSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.nova_shoveler_header_text_size).toSp()
    }
    val scrollState = rememberShovelerScrollState(rowIndex, scrollPositions)
    val searchMode = LocalShovelerGateSearchMode.current
    // Outside search mode, images load only for indices inside the current tab's item list.
    val (imageGate, lazyRowTopPx) = rememberBrowseHomeShovelerGate(scrollState.listState) { index, _, _ ->
        searchMode || index in items.indices
    }
    val animateFocus = remember { mutableStateOf(false) }
    val focusAnimationProgress = rememberShovelerFocusAnimationProgress(
        if (animateFocus.value) scrollState.focusedIndex.intValue else null,
    )

    val rowHasBadges = items.any { it.hasContentBenefitBadges() }
    val pinRowHeight = LocalPinRowHeight.current
    // Row height is computed from all items' card heights, so focusing a card does not change the
    // row's height.
    val pinnedRow = rememberPinnedRowHeight(verticalItemCardHeights(items, rowHasBadges), animateFocus)

    // Focus requester of the tab pill strip; the row moves focus up to it
    val pillStripFocusRequester = remember { FocusRequester() }
    // Pills only appear with two or more tabs; a single tab shows just its row.
    val hasPills = tabs.size > 1

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShovelerPrimaryHeader(shoveler.primaryHeader(), headerTextSize)

        // Tab pills sit under the shoveler header.
        if (hasPills) {
            LineupDayTabs(
                tabs,
                selectedTabIndex.intValue,
                { index ->
                    selectedTabIndex.intValue = index
                    // Focus is reset to the first card of the newly selected tab, since old
                    // indices may exceed the new item count.
                    scrollState.focusedIndex.intValue = 0
                },
                Modifier.padding(
                    start = shovelerStartInset(),
                    top = 0.dp,
                    end = 0.dp,
                    bottom = dimensionResource(R.dimen.nova_shoveler_header_bottom_gap),
                ),
                pillStripFocusRequester,
            )
        }

        CompositionLocalProvider(LocalImageGate provides imageGate) {
            val rowModifier = if (pinRowHeight) {
                Modifier.pinFocusedRowHeight(pinnedRow)
            } else {
                Modifier.reserveFocusedRowHeight(pinnedRow.heights, pinnedRow.rowHasFocus)
            }
            LazyRow(
                modifier = rowModifier
                    .then(if (hasPills) Modifier.focusProperties { up = pillStripFocusRequester } else Modifier)
                    .focusGroup()
                    .focusRestorer { scrollState.safeFocusRestorerFallback() }
                    .onFocusChanged { state ->
                        if (state.hasFocus && !scrollState.hasBeenFocused.value) {
                            scrollState.hasBeenFocused.value = true
                            // A failed focus request is ignored so first focus does not crash;
                            // focus stays where the system put it.
                            try {
                                scrollState.restoredFocusRequester.requestFocus()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    .onGloballyPositioned { coords ->
                        lazyRowTopPx.intValue = coords.positionInWindow().y.toInt()
                    },
                state = scrollState.listState,
                contentPadding = PaddingValues(
                    start = shovelerStartInset(),
                    end = dimensionResource(R.dimen.window_horizontal_margin)
                ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nova_shoveler_item_spacing)),
                verticalAlignment = if (pinRowHeight) Alignment.Top else Alignment.CenterVertically,
            ) {
                itemsIndexed(
                    items,
                    key = { index, _ -> "${selectedTabIndex.intValue}_$index" }
                ) { index, item ->
                    ShovelerRowItem(
                        index = index,
                        item = item,
                        focusAnimationProgress = focusAnimationProgress,
                        methodsDispatcher = methodsDispatcher,
                        ownerId = ownerId,
                        backgroundImageCallback = backgroundImageCallback,
                        rowIndex = rowIndex,
                        scrollState = scrollState,
                        pinRowHeight = pinRowHeight,
                        pinnedRow = pinnedRow,
                        rowHasBadges = rowHasBadges,
                    )
                }
            }
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing)))
    }
}
