package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.preview.PreviewController
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.LocalShovelerGateSearchMode
import com.amazon.music.tv.R
import kotlinx.coroutines.delay

/**
 * Reading this with no provider above it throws, so any composition that reads it must provide a
 * PreviewController.
 */
val LocalPreviewController = staticCompositionLocalOf<PreviewController> {
    error("LocalPreviewController not provided")
}

/** Whether [VisualShovelerRow] pins its row height. */
val LocalPinRowHeight = staticCompositionLocalOf { true }

/** Whether NPS cells inside [VisualShovelerRow] use the landscape style. */
val LocalNpsLandscapeStyle = staticCompositionLocalOf { false }

/** Header text style for shoveler rows. */
val LocalShovelerHeaderStyle = staticCompositionLocalOf { TextStyle.Default }

/**
 * A visual "shoveler" row: a primary header, the shoveler strip with its cells, and a spacer below.
 */
@Composable
fun VisualShovelerRow(
    shoveler: VisualShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    /** Initial index for [rememberShovelerScrollState]; `-1` by default. */
    initialFirstVisibleIndex: Int = -1,
    /** Index map for [rememberShovelerScrollState]. Defaults to a remembered empty map. */
    tabToolRowIdxMap: Map<Int, Int> = remember { mutableMapOf() },
    /** Items placed before the shoveler's own items. */
    tabFilledCells: List<VerticalItemElement> = emptyList(),
    skipLoadingSkeletons: Set<String> = mutableSetOf(),
    /** Primary headers of shovelers that are still loading; an entry is removed after 15 seconds. */
    loadingShovelers: androidx.compose.runtime.MutableState<Set<String>> = androidx.compose.runtime.mutableStateOf(emptySet()),
) {
    val density = LocalDensity.current
    val headerTextSize = with(density) { dimensionResource(R.dimen.nova_shoveler_header_text_size).toSp() }
    // The extra leading items come before the shoveler's own items.
    val allItems = remember(shoveler, tabFilledCells.size) { tabFilledCells + shoveler.items() }
    val isLoading = loadingShovelers.value.contains(shoveler.primaryHeader())
    LaunchedEffect(isLoading) {
        if (isLoading) {
            // The 15000 ms delay is what expires the loading entry; if isLoading turns false
            // first, this effect is cancelled and the removal never runs, and a later return to
            // true starts a fresh 15 seconds.
            delay(15000L)
            // Reads the current set at expiry rather than the one captured at launch, so headers
            // added or removed in the meantime are kept.
            loadingShovelers.value = loadingShovelers.value - shoveler.primaryHeader()
        }
    }
    val scrollState =
        rememberShovelerScrollState(initialFirstVisibleIndex, tabToolRowIdxMap)

    val searchMode = LocalShovelerGateSearchMode.current
    // Keyed on searchMode and allItems so the gate is rebuilt whenever the list or the mode
    // changes and never counts against a stale item list.
    val plannerGate = remember(searchMode, allItems) {
        { li: LazyListLayoutInfo, rowIdx: Int, vw: Int ->
            if (searchMode)
                // In search mode the above-fold count uses the visual shoveler rule; otherwise the
                // gated vertical rule. Both receive the layout info, row index and viewport width
                // in pixels.
                countAboveFoldVisualShoveler(li, rowIdx, vw, allItems)
            else
                countAboveFoldGatedVertical(li, rowIdx, vw, allItems)
        }
    }
    val (imageGate, viewportWidthPxState) =
        rememberBrowseHomeShovelerGate(scrollState.listState, countAboveFold = plannerGate)

    // The focused index is only read (and tracked) once the row has a focused cell.
    val hasFocusedCell = remember { mutableStateOf(false) }
    // While no cell has focus this stays null, so the focus animation gets no index and the scroll
    // state's focused index is not read.
    val focusedIndex = if (hasFocusedCell.value) scrollState.focusedIndex.intValue else null
    val focusProvider = rememberShovelerFocusAnimationProgress(focusedIndex)

    // Whether any card carries content benefit badges; this feeds into the card heights.
    val hasBadgedCell = allItems.any { it.hasContentBenefitBadges() }
    val pinRowHeight = LocalPinRowHeight.current
    // Heights are computed for every item, including the leading ones, and depend on whether any
    // item has badges, so one badged card changes the heights used for all of them.
    val pinnedHeightState =
        rememberPinnedRowHeight(allItems.verticalItemCardHeights(hasBadgedCell), hasFocusedCell)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShovelerPrimaryHeader(shoveler.primaryHeader(), headerTextSize)
        // The gate built for this row's scroll state applies only to content inside the strip, not
        // to the header.
        CompositionLocalProvider(LocalImageGate provides imageGate) {
            shovelerRowStrip(
                shovelerScrollState = scrollState,
                pinRowHeight = pinRowHeight,
                cachedPinnedHeightState = pinnedHeightState,
                viewportWidthPxState = viewportWidthPxState,
                allItems = allItems,
                focusProvider = focusProvider,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                backgroundImageCallback = backgroundImageCallback,
                initialFirstVisibleIndex = initialFirstVisibleIndex,
                skipLoadingSkeletons = skipLoadingSkeletons,
                loadingShovelers = loadingShovelers,
                element = shoveler,
                hasBadgedCell = hasBadgedCell,
            )
        }
        // Spacer after every visual shoveler row.
        Spacer(Modifier.height(dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing)))
    }
}
