package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.LocalShovelerGateSearchMode
import com.amazon.music.tv.R

/**
 * Lays out one featured mix row as a header, the gated card row, then a fixed vertical spacer.
 * Card heights are chosen from the landscape style and the row's items.
 */
@Composable
fun FeaturedMixItemShovelerRow(
    shoveler: FeaturedShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback?,
    hintableItemPosition: Int = -1,
    completedItemRanges: Map<Int, Int> = remember { mutableMapOf() },
    useRecycling: Boolean = true
) {
    val scrollState = rememberShovelerScrollState(hintableItemPosition, completedItemRanges)
    val expectingFastScroll = LocalShovelerGateSearchMode.current
    // The gate goes to the row content through LocalImageGate, and its paused recompose counter is
    // passed along with it. The counting lambda is remembered per shoveler, so it captures the
    // current items and is rebuilt only when the shoveler changes.
    val (baseGate, pausedRecomposeCounter) = rememberBrowseHomeShovelerGate(
        scrollState.listState,
        expectingFastScroll,
        // Counts the featured mix cards that are visible above the fold.
        remember(shoveler) {
            { layoutInfo: LazyListLayoutInfo, visibleStart: Int, itemWidthPx: Int ->
                countAboveFoldFeaturedMix(
                    layoutInfo, visibleStart, itemWidthPx, shoveler.items()
                )
            }
        }
    )
    val pinRowHeight = LocalPinRowHeight.current
    val npsLandscapeStyle = LocalNpsLandscapeStyle.current
    val useNpsLandscapeCards = usesNpsLandscapeHeights(npsLandscapeStyle, shoveler.items())
    val npsVideoPlaylistHeight = usesNpsVideoPlaylistHeights(npsLandscapeStyle, shoveler.items())
    // The video playlist check comes before the landscape check, so when both hold the playlist
    // heights are used. Otherwise the featured mix heights apply.
    val rowHeight = when {
        npsVideoPlaylistHeight -> npsVideoPlaylistCardHeights()
        useNpsLandscapeCards -> npsLandscapeVideoCardHeights()
        else -> featuredMixCardHeights()
    }
    val pinnedRowHeight = rememberPinnedRowHeight(rowHeight)
    val density = LocalDensity.current
    // The header text size is a dimension resource converted to sp with the current density.
    val spSize = with(density) { dimensionResource(R.dimen.nova_shoveler_header_text_size).toSp() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShovelerPrimaryHeader(
            shoveler.primaryHeader(),
            spSize
        )
        CompositionLocalProvider(
            LocalImageGate provides baseGate
        ) {
            FeaturedMixItemShovelerRowContent(
                scrollState = scrollState,
                defaultRowHeight = pinnedRowHeight,
                pinRowHeight = pinRowHeight,
                pausedRecomposeCounter = pausedRecomposeCounter,
                rowElement = shoveler,
                methodsDispatcher = methodsDispatcher,
                searchInputId = ownerId,
                callback = callback,
                hintableItemPosition = hintableItemPosition,
                useRecycling = useRecycling,
                useNpsLandscapeCards = useNpsLandscapeCards
            )
        }
        Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing)
            )
        )
    }
}

internal fun onFeaturedMixItemClick(
    interactionHandler: DiscoveryClickHandler?,
    item: FeaturedItemElement,
    methodsDispatcher: MethodsDispatcher,
    searchInputId: String,
    filterOn: Boolean
) {
    // Runs the default action unless a handler exists and its onCardClick returns true. A null
    // handler or a false result both lead to dispatch.
    if (interactionHandler?.onCardClick(item, "")?.not() != false) {
        val intent = item.onItemSelected()
        // filterOn is passed to withoutPrewarmWhenGreyed, so the dispatched intent depends on
        // whether the filter is on.
        methodsDispatcher.dispatch(searchInputId, intent.withoutPrewarmWhenGreyed(filterOn))
    }
}

/**
 * These static locals default to off, null or Unspecified when nothing provides them.
 */
val LocalPinRowHeight: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

val LocalNpsLandscapeStyle: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

val LocalPreviewController: ProvidableCompositionLocal<com.amazon.music.activity.views.galleryv3.preview.PreviewController?> = staticCompositionLocalOf { null }

val LocalShovelerHeaderStyle: ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle?> = staticCompositionLocalOf { null }

val LocalShovelerStartInset: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { Dp.Unspecified }
