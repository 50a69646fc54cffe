package com.amazon.music.activity.views.galleryv3

import CoreInterface.v1_0.Element
import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedCarouselElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.HorizontalItemElement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.cards.FeaturedMixItemCard
import com.amazon.music.activity.views.galleryv3.cards.explicitGreyed
import com.amazon.music.activity.views.nowplayingv2.NpsMusicTileCard
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.LocalShovelerGateSearchMode
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.LocalArtworkPaletteFocusCoordinator
import com.amazon.music.utils.fromHex
import com.amazon.music.utils.fromLeadColorHex
import com.amazon.music.utils.toHexString
import com.amazon.music.utils.withHsvBrightness

internal val LocalPinRowHeight = staticCompositionLocalOf { false }

internal val LocalNpsLandscapeStyle = staticCompositionLocalOf { false }

@Composable
internal fun DescriptiveShovelerRow(element: DescriptiveShovelerElement, methodsDispatcher: MethodsDispatcher, ownerId: String, backgroundImageCallback: BackgroundImageCallback, defaultFocusIndex: Int, elements: List<Element>, firedFocusPrimaries: MutableSet<String>, suppressedPrimaries: MutableState<Set<String>>, listState: LazyListState, content: @Composable () -> Unit) {
    // Read once per composition and used to decide whether each focused item is drawn greyed.
    val explicitFilterOverride = rememberExplicitFilterOverride()
    val coordinator = LocalArtworkPaletteFocusCoordinator.current
    val gateSearchMode = LocalShovelerGateSearchMode.current
    // The gate follows this row's own list state; its first component is provided as
    // LocalImageGate for everything composed inside, including content.
    val shovelerGate = rememberShovelerGate(
        leadState = listState,
        searchMode = gateSearchMode
    )
    CompositionLocalProvider(
        LocalImageGate provides shovelerGate.first
    ) {
        val onFocusedIndexChange: (Int) -> Unit = { focusedIndex ->
            val item = elements.getOrNull(focusedIndex)
            val now = coordinator
            if (item is HorizontalItemElement) {
                var focusColorHex = item.leadColor()
                val hasLeadColor = !focusColorHex.isNullOrBlank()
                // Without a lead color the coordinator resolves one from the artwork.
                if (hasLeadColor || now == null) {
                    // The fallback is retired only when a lead color exists and a coordinator is
                    // present; with no coordinator the color is still resolved locally so the
                    // background gets some color.
                    if (!focusColorHex.isNullOrBlank() && now != null) {
                        now.retireFallbackBeforeWrite(defaultFocusIndex)
                    }
                    val elementColorRamp = ColorRamp.fromLeadColorHex(focusColorHex)
                    val resolvedFocusColor =
                        elementColorRamp?.leadColor
                            ?: Color.fromHex(focusColorHex)?.withHsvBrightness(0.25f)
                    focusColorHex = resolvedFocusColor?.let { Color ->
                        Color.toHexString()
                    } ?: focusColorHex
                } else {
                    // Reached only when the lead color is blank and the coordinator is non-null,
                    // so the call cannot hit null; the color is cleared so the artwork-derived one
                    // is not overwritten.
                    now.request(defaultFocusIndex, item.image())
                    focusColorHex = null
                }
                updateBackgroundImage(
                    backgroundImageCallback,
                    item.backgroundImage(),
                    item.shouldBlurBackgroundImage(),
                    explicitFilterOverride.resolveGreyed(item.isExplicit(), item.isExplicitDisabled(), item.isDisabled()),
                    focusColorHex
                )
                // onItemFocused() is asserted non-null, so an item whose focus method list is null
                // throws here instead of being skipped.
                val onItemFocused = item.onItemFocused()!!
                if (onItemFocused.isNotEmpty()) {
                    // Each focus method list is dispatched only once.
                    val key = onItemFocused.hashCode().toString()
                    if (!firedFocusPrimaries.contains(key)) {
                        firedFocusPrimaries.add(key)
                        methodsDispatcher.dispatch(ownerId, onItemFocused)
                        // The row's primary header is added to the suppressed set only on the
                        // first dispatch of a given key, never on repeats.
                        suppressedPrimaries.value = suppressedPrimaries.value + element.primaryHeader()
                    }
                }
            } else {
                // Focus on a non-HorizontalItemElement, or an index past the end of elements, only
                // retires the fallback and leaves the background unchanged.
                now?.retireFallbackBeforeWrite(defaultFocusIndex)
            }
        }
        LazyRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp), state = listState, contentPadding = PaddingValues(horizontal = 16.dp, vertical = if (LocalNpsLandscapeStyle.current) 8.dp else 12.dp), modifier = Modifier.nestedFocusFixedContentSize()) {
            items(elements.size) { index ->
                CollectionBarkerCardListItem(elements = elements, index = index, methodsDispatcher = methodsDispatcher, ownerId = ownerId, onFocused = onFocusedIndexChange)
            }
        }
        // content is composed after the row, still inside the provider, so it shares the same
        // image gate.
        content()
    }
}

@Composable
internal fun FeaturedCarouselRow(carousel: FeaturedCarouselElement, methodsDispatcher: MethodsDispatcher, ownerId: String, backgroundImageCallback: BackgroundImageCallback?, defaultFocusIndex: Int = -1, preservedFocusOffsets: Map<Int, Int> = remember { mutableMapOf() }) {
    // A null or empty barker list renders nothing and skips creating any gate or scroll state.
    val barkers = carousel.barkers() ?: return
    if (barkers.isEmpty()) return
    val coordinator = LocalArtworkPaletteFocusCoordinator.current
    val railState = rememberShovelerScrollState(defaultFocusIndex, preservedFocusOffsets)
    val isSearchV2 = LocalShovelerGateSearchMode.current
    // Keyed on barkers so the above-fold counter is rebuilt whenever the barker list changes, and
    // otherwise keeps the same lambda identity for the gate.
    val aboveFoldBarkerCount = remember(barkers) {
        { info: LazyListLayoutInfo, itemCount: Int, peekPx: Int ->
            countAboveFoldBarker(info, itemCount, peekPx, barkers)
        }
    }
    val gateResult = rememberBrowseHomeShovelerGate(
        railState.listState,
        isSearchV2,
        aboveFoldBarkerCount
    )
    val shovelerGate = gateResult.component1()
    val pinnedUiOffset = gateResult.component2()
    val isTv = LocalPinRowHeight.current
    // The pinned height comes from the barker card heights and is shared by the container and the
    // carousel content.
    val contentHeight = rememberPinnedRowHeight(barkerCardHeights())

    val renderCarousel: @Composable () -> Unit = {
        if (isTv) {
            val density = LocalDensity.current
            val containerHeight = with(density) { shovelerRowLayoutDimensions(contentHeight).containerHeightPx.toDp() }
            // Reading the offset here ties recomposition of the pinned box to changes of
            // pinnedUiOffset.
            val epoch = pinnedUiOffset.intValue
            // The offset may move the box up by at most PinnedRowHeightHeadroom, converted to
            // pixels.
            Box(modifier = Modifier.fillMaxWidth().height(containerHeight).pinnedOffset(epoch, minY = with(density) { -PinnedRowHeightHeadroom.roundToPx() })) {
                BrowseHomeFeaturedBarkerCarousel(
                    barkers = barkers,
                    listState = railState.listState,
                    contentHeight = contentHeight,
                    onClick = { click ->
                        methodsDispatcher.dispatch(ownerId, click)
                    },
                    onFocusedIndexChange = { focusedIndex ->
                        val element = barkers.getOrNull(focusedIndex)
                        if (element == null) return@BrowseHomeFeaturedBarkerCarousel
                        if (element.leadColor().isNullOrBlank()) {
                            // A blank lead color hands the focused barker's image to the
                            // coordinator to resolve a color; the background callback is not
                            // called on this branch.
                            coordinator?.request(focusedIndex, element.image())
                        } else {
                            coordinator?.retireFallbackBeforeWrite(focusedIndex)
                            updateBackgroundImage(backgroundImageCallback, element.backgroundImage(), element.shouldBlurBackgroundImage(), element.isDisabled(), element.leadColor())
                        }
                    }
                )
            }
        } else {
            Box(modifier = Modifier) {
                BrowseHomeFeaturedBarkerCarousel(
                    barkers = barkers,
                    listState = railState.listState,
                    contentHeight = contentHeight,
                    onClick = { click ->
                        methodsDispatcher.dispatch(ownerId, click)
                    },
                    onFocusedIndexChange = { focusedIndex ->
                        val element = barkers.getOrNull(focusedIndex)
                        if (element == null) return@BrowseHomeFeaturedBarkerCarousel
                        if (element.leadColor().isNullOrBlank()) {
                            coordinator?.request(focusedIndex, element.image())
                        } else {
                            coordinator?.retireFallbackBeforeWrite(focusedIndex)
                            updateBackgroundImage(backgroundImageCallback, element.backgroundImage(), element.shouldBlurBackgroundImage(), element.isDisabled(), element.leadColor())
                        }
                    }
                )
            }
        }
    }

    // Both layouts are composed under the browse-home gate, so image loading inside the carousel
    // follows it.
    CompositionLocalProvider(LocalImageGate provides shovelerGate, content = renderCarousel)
}


@Composable
private fun FeaturedMixItem(element: FeaturedItemElement, methodsDispatcher: MethodsDispatcher, ownerId: String, backgroundImageCallback: BackgroundImageCallback, index: Int, enabled: Boolean=true, selected: Boolean=false, modifier: Modifier=Modifier) {
    val coordinator = LocalArtworkPaletteFocusCoordinator.current
    val explicitDisabled = explicitGreyed(element)
    // Rebuilt only when the element, coordinator, index or greyed state changes, so the card keeps
    // a stable callback across recompositions.
    val focusCallback = remember(element, coordinator, index, explicitDisabled) {
        {
            coordinator?.retireFallbackBeforeWrite(index)
            // The background image is preferred; the element's image is used when none is set.
            val entering = element.backgroundImage() ?: element.image()
            val elementColorRamp = ColorRamp.fromLeadColorHex(element.leadColor())
            val resolvedFocusColor =
                elementColorRamp?.leadColor
                    ?: Color.fromHex(element.leadColor())?.withHsvBrightness(0.25f)
            // The resolved color is written as hex; if the lead color cannot be parsed, the
            // original string is passed through unchanged.
            val focusColorHex = resolvedFocusColor?.toHexString() ?: element.leadColor()
            updateBackgroundImage(backgroundImageCallback, entering, element.shouldBlurBackgroundImage(), explicitDisabled, focusColorHex)
        }
    }
    val discoveryClickHandler = LocalDiscoveryClickHandler.current
    val onClick = remember(element, discoveryClickHandler, ownerId, explicitDisabled) {
        {
            val handled = discoveryClickHandler.tryHandleDiscoveryClick(element.onClick())
            // A click the discovery handler consumes is never dispatched, and a greyed explicit
            // item never dispatches either.
            if (!handled && !explicitDisabled) {
                methodsDispatcher.dispatch(ownerId, element.onClick())
            }
        }
    }
    // The NPS tile returns early, so enabled and selected apply only to the featured mix card.
    if (isNpsVideoPlaylist(LocalNpsLandscapeStyle.current, element)) {
        NpsMusicTileCard(
            element,
            onClick,
            focusCallback,
            modifier,
            true
        )
        return
    }
    FeaturedMixItemCard(element, modifier, onClick, focusCallback, enabled, selected)
}
