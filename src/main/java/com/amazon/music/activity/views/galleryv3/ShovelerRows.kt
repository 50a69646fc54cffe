/*
 * Renders the gallery's horizontal shoveler rows for TV in Compose: descriptive, vertical-item,
 * tab, T1R, featured carousel, featured mix and visual rows, plus the helpers that turn a focused
 * or clicked item into background updates and dispatched methods. Composition locals declared here
 * carry per-screen settings down into every row: preview controller, start inset, pinned height,
 * NPS landscape style and header style. Each row remembers its click and focus lambdas, keyed on
 * the values they capture. Focus paints the background through BackgroundImageCallback and the
 * artwork palette coordinator. Clicks may prefetch Now Playing artwork and then dispatch the
 * item's methods through MethodsDispatcher under the owner id. Scrolling rows keep their state in
 * rememberShovelerScrollState, and the tab, featured and visual rows provide an image gate from
 * rememberBrowseHomeShovelerGate to their cards.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.amazon.music.activity.views.galleryv3.preview.PreviewController
import CoreInterface.v1_0.Element
import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.HorizontalItemElement
import Remote.GalleryTemplateInterface.v3_0.HorizontalSeeMoreItemElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R
import com.amazon.music.utils.LocalArtworkPaletteFocusCoordinator
import kotlinx.coroutines.delay
import CoreInterface.v1_0.Method
import DraroTor.v1_0.LatencyTrackingMethod
import MileVik.v1_0.StartTilePreviewMethod
import Remote.GalleryTemplateInterface.v3_0.CircleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SmallPortraitRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.cards.SmallPortraitRectangleCard
import com.amazon.music.activity.views.galleryv3.cards.SquareVerticalItemCard
import com.amazon.music.activity.views.galleryv3.cards.LandscapeRectangleCard
import com.amazon.music.activity.views.galleryv3.cards.CircleArtistCard
import com.amazon.music.activity.views.galleryv3.cards.explicitGreyed
import com.amazon.music.activity.views.galleryv3.preview.PreviewSpec
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.fromHex
import com.amazon.music.utils.fromLeadColorHex
import com.amazon.music.utils.toHexString
import com.amazon.music.utils.withHsvBrightness
import Remote.GalleryTemplateInterface.v3_0.T1RBreakoutItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RShovelerElement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.amazon.music.activity.views.galleryv3.t1r.rememberT1RCarouselState
import com.amazon.music.utils.ArtworkPaletteFallback
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.LocalShovelerGateSearchMode
import Remote.GalleryTemplateInterface.v3_0.TabShovelerWidgetElement
import MelviVo.v1_0.PlaybackInformation
import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement
import WeldeRio.v1_0.CreateAndBindTemplateMethod
import WeldeRio.v1_0.CreateTemplateMethod
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.isUnspecified
import com.amazon.music.activity.prefetchNowPlayingImages
import com.amazon.music.activity.views.skeleton.SkeletonKind
import Remote.GalleryTemplateInterface.v3_0.FeaturedCarouselElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import com.amazon.music.activity.views.galleryv3.cards.FeaturedMixItemCard
import com.amazon.music.activity.views.nowplayingv2.NpsMusicTileCard
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement

// Preview controller provided to the gallery's shoveler rows; null when nothing provides one.
val LocalPreviewController = staticCompositionLocalOf<PreviewController?> { null }

// Horizontal inset where each row's title begins; unspecified falls back to the focus-ring inset.
val LocalShovelerStartInset = compositionLocalOf<Dp> { Dp.Unspecified }

// Whether shoveler rows keep a pinned height.
val LocalPinRowHeight = compositionLocalOf<Boolean> { false }

// Whether shoveler rows use the NPS landscape style.
val LocalNpsLandscapeStyle = compositionLocalOf<Boolean> { false }

// Text style of the shoveler row headers; null means the theme's headline style.
val LocalShovelerHeaderStyle = compositionLocalOf<TextStyle?> { null }

/**
 * Renders a descriptive shoveler as a header over DescriptiveShovelerGrid. allElements and allData
 * are built in the same order (optional see-more item, then rowsToPrepend, then the shoveler's
 * items), so a grid index maps straight back to its element. For example, with a see-more item and
 * two prepended items, index 0 is see-more, 1 and 2 are the prepended items, and 3 is the
 * shoveler's first item. loadingState holds the primary headers of rows that show the loading
 * placeholder.
 */
@Composable
fun DescriptiveShovelerRow(
    shoveler: DescriptiveShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback?,
    selectedItemIndex: Int = -1,
    rowsToPrepend: List<HorizontalItemElement> = emptyList(),
    loadingShovelers: MutableSet<String> = mutableSetOf(),
    loadingState: MutableState<Set<String>> = mutableStateOf(emptySet()),
    listState: LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    onVisibleRangeChanged: ((Int, Int) -> Unit)? = null
) {
    // Recomputed only when the shoveler or the number of prepended items changes; the cache key
    // does not include the prepended items' contents.
    val shovelerItems = remember(
        shoveler,
        rowsToPrepend.size
    ) {
        rowsToPrepend + shoveler.items()
    }
    val focusCoordinator = LocalArtworkPaletteFocusCoordinator.current
    val seeMoreItem = shoveler.seeMore()
    val allElements: List<Element> = listOfNotNull(seeMoreItem) + shovelerItems
    // The primary header string is the row's identity inside loadingState, so rows with equal
    // headers share one loading marker.
    val isTargeted = loadingState.value.contains(shoveler.primaryHeader())

    // Drops this row's loading marker again after 15 seconds.
    LaunchedEffect(isTargeted) {
        if (isTargeted) {
            // The effect restarts whenever isTargeted changes. If the marker is removed before the
            // 15 seconds pass, isTargeted turns false and the pending delay is cancelled.
            delay(15000L)
            // Reads loadingState again after the delay and removes only this header, so markers
            // other rows added during the wait stay in place.
            loadingState.value = loadingState.value - shoveler.primaryHeader()
        }
    }

    val shovelerData = shovelerItems.map { it.toHorizontalItemData() }
    // Mirrors allElements index for index, so the grid's click index can be resolved against
    // allElements.
    val allData = listOfNotNull(seeMoreItem?.toHorizontalItemData()) + shovelerData

    val explicitFilterOverride = LocalExplicitFilterOverride.current
    val context = LocalContext.current
    // Resolves a grid index into its element and that element's onItemSelected methods. For a
    // horizontal item, the list goes through withoutPrewarmWhenGreyed with the greyed state from
    // resolveGreyed (explicit filter override, explicit, explicit-disabled and disabled flags).
    // Now Playing artwork is then prefetched and the list is dispatched under ownerId.
    val onItemSelectedHandler: (Int) -> Unit = remember(
        shoveler,
        methodsDispatcher,
        ownerId,
        rowsToPrepend.size,
        context,
        explicitFilterOverride
    ) {
        // An index outside allElements, or an element of any other type, returns without
        // prefetching or dispatching.
        handler@{ index ->
            val element = allElements.getOrNull(index) ?: return@handler
            val rawMethods = when (element) {
                is HorizontalItemElement -> element.onItemSelected()
                is HorizontalSeeMoreItemElement -> element.onItemSelected()
                else -> return@handler
            }
            // See-more methods pass through unchanged; only horizontal items carry the explicit
            // and disabled flags the greyed check needs.
            val methods = when (element) {
                is HorizontalItemElement -> rawMethods.withoutPrewarmWhenGreyed(resolveGreyed(explicitFilterOverride, element.isExplicit(), element.isExplicitDisabled(), element.isDisabled()))
                is HorizontalSeeMoreItemElement -> rawMethods
                else -> return@handler
            }
            // The artwork prefetch is issued before the dispatch that may open Now Playing.
            prefetchNowPlayingImagesIfNeeded(context, element, methods)
            methodsDispatcher.dispatch(ownerId, methods)
        }
    }

    // The grid's item click; the grid has one click handler, so after this bookkeeping the
    // selection goes to onItemSelectedHandler, which filters, prefetches and dispatches the item's
    // onItemSelected (the methods the click dispatches). selectedItemIndex is a key because the
    // click records it for the focus coordinator.
    val onClickHandler: (Int) -> Unit = remember(
        shoveler,
        rowsToPrepend.size,
        callback,
        focusCoordinator,
        selectedItemIndex,
        onItemSelectedHandler
    ) {
        { index ->
            // The click clears the browse background image (no image, no row).
            callback?.updateBackgroundImage(null)
            // marksLoading has three states: true marks the row as loading, false dispatches
            // without marking, and null (unknown index or element type) does nothing at all.
            val marksLoading = when (val element = allElements.getOrNull(index)) {
                is HorizontalItemElement -> {
                    // An item whose selection opens Now Playing with its artwork only clears the
                    // focus snapshots; it does not mark the row as loading.
                    val hasThumbnail = nowPlayingArtworkForClick(element, element.onItemSelected()) != null
                    if (hasThumbnail) {
                        focusCoordinator?.onContentReplaced()
                        false
                    } else {
                        // Other items record this row's image for the palette, using
                        // selectedItemIndex as the row index.
                        focusCoordinator?.request(selectedItemIndex, element.image())
                        true
                    }
                }
                is HorizontalSeeMoreItemElement -> {
                    focusCoordinator?.onContentReplaced()
                    true
                }
                else -> null
            }

            // A thumbnail item or an unknown index leaves the loading state untouched.
            if (marksLoading == true) {
                // Adds this row's header and then removes every name in loadingShovelers; the loop
                // variable shadows the shoveler parameter. If loadingShovelers contains this row's
                // own header, the marker is removed at once. For example, with state {} and header
                // "Mixes", loadingShovelers {"Mixes"} ends at {}, while an empty loadingShovelers
                // ends at {"Mixes"}.
                loadingState.value = loadingState.value + shoveler.primaryHeader()
                for (shoveler in loadingShovelers) {
                    loadingState.value = loadingState.value - shoveler
                }
            }
            // Both true and false dispatch the selection, so every recognised element kind reaches
            // onItemSelectedHandler.
            if (marksLoading != null) onItemSelectedHandler(index)
        }
    }
    Column(
        modifier = Modifier.padding(
            bottom = dimensionResource(R.dimen.spacer_large)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val density = LocalDensity.current
        // The header size is kept as a dimension resource and converted to sp through the current
        // density.
        val fontSize = with(density) {
            dimensionResource(R.dimen.nova_shoveler_header_text_size).toSp()
        }
        ShovelerPrimaryHeader(shoveler.primaryHeader(), fontSize)
        // hasMorePages is read from loadingState during composition, so the placeholder appears on
        // the recomposition after a click adds the header and disappears once the header is
        // removed.
        DescriptiveShovelerGrid(
            items = allData,
            listState = listState,
            onItemClick = onClickHandler,
            // The loading row shows the grid's placeholder columns (its hourglass).
            hasMorePages = loadingState.value.contains(shoveler.primaryHeader()),
            onFocusedRowIndexChanged = onVisibleRangeChanged
        )
    }
}

/**
 * Renders one vertical item as the card for its concrete type: square, small portrait, landscape
 * or circle; other types render nothing. Focus sets the background colour, either from the item's
 * lead colour or through the palette coordinator. It then sets the background image and, once per
 * row key, dispatches onItemFocused. Selection prefetches Now Playing artwork and then dispatches
 * onItemSelected.
 */
@Composable
internal fun ShovelerItem(
    item: VerticalItemElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    /** Position of the item in its row, passed to the palette coordinator. */
    rowIndex: Int,
    modifier: Modifier = Modifier,
    /**
     * Methods dispatched once per row when the item is focused. When any is a
     * [StartTilePreviewMethod], latency-tracking and start-tile-preview methods are left out.
     */
    onItemFocused: List<Method> = emptyList(),
    /** Dedupes repeat onItemFocused dispatches per row. */
    dispatchedPagination: MutableSet<String> = mutableSetOf<String>(),
    dispatchShovelerPagination: () -> Unit = {},
    /** Forwarded to the square and landscape cards. */
    rowHasBadges: Boolean = false,
) {
    val paletteCoordinator = LocalArtworkPaletteFocusCoordinator.current
    // The key is the string form of the onItemFocused list's hashCode, such as "12345", and an
    // empty string means there are no focus methods. Two rows whose lists have the same hash share
    // one entry in a shared dispatchedPagination set.
    val rowPrefetchKey = remember(onItemFocused) {
        if (onItemFocused.isEmpty()) "" else onItemFocused.hashCode().toString()
    }
    val context = LocalContext.current

    val explicitListGreyed = explicitGreyed(item)
    // Recreated when the item, focus methods, coordinator, row index or greyed state change, so
    // each focus uses the current greyed flag.
    val onCardFocused = remember(item, onItemFocused, paletteCoordinator, rowIndex, explicitListGreyed) {
        {
            val wireLead = item.leadColor()
            val hasLead = !wireLead.isNullOrBlank()
            val backgroundColor = if (hasLead || paletteCoordinator == null) {
                // A wire leadColor retires any pending palette fallback for this rowIndex.
                if (hasLead) paletteCoordinator?.retireFallbackBeforeWrite(rowIndex)
                // Lead colour resolution: use the ramp's lead colour when the hex matches a ramp;
                // otherwise parse the hex and set its HSV brightness to 0.25, so a bright red
                // becomes a dark red. If neither works, the raw string is passed on. With no
                // coordinator and no lead colour, whatever leadColor returned is used, and a null
                // skips the colour update.
                val seedRamp = ColorRamp.fromLeadColorHex(wireLead)
                val derivedLeadColor = seedRamp?.leadColor
                    ?: Color
                        .fromHex(wireLead)
                        ?.withHsvBrightness(0.25f)
                derivedLeadColor?.toHexString() ?: wireLead
            } else {
                // Without a leadColor, the coordinator derives one from the artwork.
                paletteCoordinator?.request(rowIndex, item.image())
                // A null colour here leaves the background colour to the coordinator's
                // asynchronous result for this rowIndex.
                null
            }
            // Inside updateBackgroundImage the colour is applied before the image, and the greyed
            // filter is applied only when there is an image.
            updateBackgroundImage(
                backgroundImageCallback,
                item.backgroundImage(),
                item.shouldBlurBackgroundImage(),
                explicitListGreyed,
                backgroundColor,
            )
            // Set.add returns false for a key that is already present, so later focuses within the
            // same row do not dispatch again. Deduplication lasts only as long as the set that was
            // passed in.
            if (rowPrefetchKey.isNotEmpty() && dispatchedPagination.add(rowPrefetchKey)) {
                // Rows carrying a start-tile preview leave latency-tracking and preview onItemFocused
                // out of the focus prefetch.
                val preFetchMethods = if (onItemFocused.any { it is StartTilePreviewMethod }) {
                    // Filtering can leave nothing to send; the emptiness check below then skips
                    // both the dispatch and dispatchShovelerPagination, even though the key stays recorded.
                    onItemFocused.filter { method ->
                        method !is LatencyTrackingMethod
                            && method !is StartTilePreviewMethod
                    }
                } else {
                    onItemFocused
                }
                if (preFetchMethods.isNotEmpty()) {
                    methodsDispatcher.dispatch(ownerId, preFetchMethods)
                    // Pagination is signalled only after focus methods are actually dispatched.
                    dispatchShovelerPagination()
                }
            }
        }
    }
    // Shared by the square, small portrait and circle cards; landscape cards use their own click
    // wrapper with preview handoff.
    val onCardSelected = remember(item, context) {
        {
            // This assumes every non-landscape item has selection actions; a null list throws
            // here.
            val actions = item.onItemSelected()!!
            prefetchNowPlayingImagesIfNeeded(context, item, actions)
            methodsDispatcher.dispatch(ownerId, actions)
        }
    }
    // Square and circle cards get focus through an onFocusChanged modifier that fires only on
    // gaining focus. Small portrait and landscape cards take onCardFocused as a parameter.
    when (item) {
        is SquareVerticalItemElement -> SquareVerticalItemCard(
            item = item,
            onClick = onCardSelected,
            modifier = modifier.onFocusChanged { if (it.isFocused) onCardFocused() },
            isFocused = rowHasBadges,
        )
        is SmallPortraitRectangleVerticalItemElement -> SmallPortraitRectangleCard(
            item = item,
            onClick = onCardSelected,
            onFocus = onCardFocused,
            modifier = modifier,
        )
        is LandscapeRectangleVerticalItemElement -> {
            val previewController = LocalPreviewController.current
            // The spec is rebuilt only when the item or its greyed state changes, so a greyed
            // item never builds one.
            val previewSpec = remember(item, explicitListGreyed) {
                if (explicitListGreyed) {
                    // Explicit greyed items get no preview.
                    null
                } else {
                    // PreviewSpec.from reads the item's focus methods; a null result means the
                    // card has no preview.
                    PreviewSpec.from(item.onItemFocused())
                }
            }
            // The preview URI is what the controller receives as the track to hand off.
            val previewTrackId = previewSpec?.previewUri
            // The click hands the preview off to the controller before dispatching the selection.
            val wrapperOnClick = remember(item, previewController, previewSpec, previewTrackId, context, explicitListGreyed) {
                {
                    if (!explicitListGreyed) {
                        // Handoff needs both a provided controller and a preview URI; otherwise
                        // the click only dispatches.
                        if (previewController != null && previewTrackId != null) {
                            previewController.handoffOnClick(previewTrackId)
                        }
                    }
                    // Greyed items also have their prewarm methods removed before the prefetch
                    // check and the dispatch.
                    val effectiveOnItemSelected = withoutPrewarmWhenGreyed(
                        item.onItemSelected(),
                        explicitListGreyed,
                    )
                    prefetchNowPlayingImagesIfNeeded(context, item, effectiveOnItemSelected)
                    methodsDispatcher.dispatch(ownerId, effectiveOnItemSelected)
                }
            }
            LandscapeRectangleCard(
                element = item,
                onCardSelected = wrapperOnClick,
                onCardFocused = onCardFocused,
                modifier = modifier,
                shovelGlassFocused = rowHasBadges,
                previewSpec = previewSpec,
                previewController = previewController,
            )
        }
        is CircleVerticalItemElement -> CircleArtistCard(
            item = item,
            onClick = onCardSelected,
            modifier = modifier.onFocusChanged { if (it.isFocused) onCardFocused() },
        )
        else -> { /* Nothing to render */ }
    }
}

/**
 * Draws a row's single-line white header. Blank text renders nothing, so the header's bottom gap
 * disappears too. The start padding comes from shovelerStartInset, the same inset TabShovelerRow
 * uses as its row content padding, so header and first card line up.
 */
@Composable
fun ShovelerPrimaryHeader(
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    if (text.isBlank()) return
    // Falls back to the theme's tvHeadline5 when no header style is provided.
    val style = LocalShovelerHeaderStyle.current ?: NovaTheme.typography.tvHeadline5
    Text(
        text = text,
        style = style,
        color = Color.White,
        fontSize = fontSize,
        maxLines = 1,
        overflow = overflow,
        modifier = Modifier
            .padding(
                start = shovelerStartInset(),
                bottom = dimensionResource(R.dimen.nova_shoveler_header_bottom_gap),
            ),
    )
}

/**
 * Renders a T1R carousel. Card sizes, the gap and the top overflows come from dimension resources,
 * are converted to pixels, and feed rememberT1RCarouselState. The row tracks which card is focused
 * and caches per-index colours derived from colour images. With these it decides, on every focus
 * or colour arrival, whether to paint a colour, ask the palette coordinator, or retire the
 * coordinator's fallback for rowIndex.
 */
@Composable
internal fun T1RShovelerRow(
    element: T1RShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback? = null,
    rowIndex: Int = -1,
) {
    val items = remember(element) { element.items() }
    // An empty item list returns before any carousel state is created.
    if (items.isEmpty()) return

    val coordinator = LocalArtworkPaletteFocusCoordinator.current
    val focusedWidth = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_focused_width)
    val focusedHeight = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_focused_height)
    val unfocusedWidth = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_unfocused_width)
    val unfocusedHeight = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_unfocused_height)
    val gap = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_gap)
    val topOverflow = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_top_overflow)
    val topOverflowResting = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_top_overflow_resting)
    val density = LocalDensity.current
    // The peek size is the unfocused card size in both dimensions.
    val state = rememberT1RCarouselState(
        itemCount = items.size,
        focusedWidthPx = with(density) { focusedWidth.toPx() },
        unfocusedWidthPx = with(density) { unfocusedWidth.toPx() },
        gapPx = with(density) { gap.toPx() },
        focusedHeightPx = with(density) { focusedHeight.toPx() },
        unfocusedHeightPx = with(density) { unfocusedHeight.toPx() },
        peekWidthPx = with(density) { unfocusedWidth.toPx() },
        peekHeightPx = with(density) { unfocusedHeight.toPx() },
        containerTopOverflowPx = with(density) { topOverflow.toPx() },
        containerTopOverflowRestingPx = with(density) { topOverflowResting.toPx() },
    )
    val previewController = LocalPreviewController.current
    // Despite its name, this lambda is passed as onCardSelected. It hands off the preview when the
    // item has one, then dispatches onItemSelected, and an out-of-range index does nothing.
    val onItemFocused: (Int) -> Unit = remember(items, methodsDispatcher, ownerId, previewController) {
        { index: Int ->
            items.getOrNull(index)?.let { item ->
                PreviewSpec.from(item.onItemFocused())?.let { previewController?.handoffOnClick(it.previewUri) }
                methodsDispatcher.dispatch(ownerId, item.onItemSelected())
            }
        }
    }
    // Index to hex colours derived from colour images. The map is keyed on items, so a new item
    // list starts with an empty cache.
    val derivedBackgrounds = remember(items) {
        SnapshotStateMap<Int, String>()
    }
    // Holds -1 while no card in this row is focused.
    val focusedIndex = remember(items) { androidx.compose.runtime.mutableIntStateOf(-1) }
    // Records the focused index, then lets t1rFocusBackground choose. Paint retires the
    // coordinator's fallback and sets the colour; DeriveFromArtwork asks the coordinator to derive
    // from the artwork; Retire only retires the fallback. The coordinator is always addressed by
    // rowIndex, not by card index.
    val focusHandler: (Int) -> Unit = remember(items, backgroundImageCallback, coordinator, rowIndex) {
        { index: Int ->
            focusedIndex.intValue = index
            val item = items.getOrNull(index)
            val artworkUrl = item?.image()
            when (val background = t1rFocusBackground(
                derivedHex = derivedBackgrounds[index],
                leadColor = item?.leadColor(),
                colorImage = item?.colorImage(),
                artworkUrl = artworkUrl,
                artworkColorCached = artworkUrl != null && ArtworkPaletteFallback.peek(artworkUrl) != null,
                isBreakout = item is T1RBreakoutItemElement,
            )) {
                is T1RFocusBackground.Paint -> {
                    coordinator?.retireFallbackBeforeWrite(rowIndex)
                    backgroundImageCallback?.updateBackgroundColor(background.hex)
                }
                is T1RFocusBackground.DeriveFromArtwork -> {
                    coordinator?.request(rowIndex, background.artworkUrl)
                }
                T1RFocusBackground.Retire -> {
                    coordinator?.retireFallbackBeforeWrite(rowIndex)
                }
            }
        }
    }
    // Re-runs the focus handling only while the given index still holds focus.
    val clearFocusHandler: (Int) -> Unit = remember(focusHandler) {
        { index: Int ->
            if (focusedIndex.intValue == index) {
                // Passed as onArtworkColorReady. When the card is still focused,
                // t1rFocusBackground is evaluated again against the current cache and derived
                // colours.
                focusHandler(index)
            }
        }
    }
    // Stores the derived hex for its card and paints it only if that card is focused. For example,
    // if card 2 is focused and card 3's colour arrives, the colour is stored and painted later,
    // when card 3 gains focus and takes the Paint branch through derivedHex.
    val deriveBackground: (Int, Color, ColorRamp?) -> Unit = remember(items, backgroundImageCallback) {
        { index: Int, derivedColor: Color, ramp: ColorRamp? ->
            // Prefer the ramp's lead color; otherwise darken the derived color.
            val leadArgb = ramp?.leadColor
                ?: derivedColor.withHsvBrightness(0.25f)
            val hex = leadArgb.toHexString()
            derivedBackgrounds[index] = hex
            if (focusedIndex.intValue == index) {
                backgroundImageCallback?.updateBackgroundColor(hex)
            }
        }
    }
    // Runs when the row loses focus, so colours that arrive later are stored but not painted.
    val clearFocus: () -> Unit = remember(items) {
        { focusedIndex.intValue = -1 }
    }
    androidx.compose.foundation.layout.Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        androidx.compose.foundation.layout.BoxWithConstraints(
            modifier = Modifier.padding(start = dimensionResource(com.amazon.music.tv.R.dimen.shoveler_focus_ring_inset)),
        ) {
            // T1RShovelerRowContent returns a content lambda that is invoked with the
            // BoxWithConstraints scope as its receiver.
            T1RShovelerRowContent(
                state = state,
                items = items,
                onCardSelected = onItemFocused,
                onCardFocused = focusHandler,
                onRowFocusLost = clearFocus,
                onColorImageDominant = deriveBackground,
                onArtworkColorReady = clearFocusHandler,
            ).invoke(this)
        }
        androidx.compose.foundation.layout.Spacer(
            modifier = androidx.compose.ui.Modifier.height(
                dimensionResource(com.amazon.music.tv.R.dimen.nova_shoveler_row_vertical_spacing),
            ),
        )
    }
}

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
    // A null tab list is treated as empty.
    val tabs = shoveler.tabs().orEmpty()

    val initialActiveIndex = remember(tabs) {
        // The first active tab, or 0 when none is active, because indexOfFirst returns -1. For
        // example, tabs [inactive, active, active] give 1.
        tabs.indexOfFirst { it.isActive() == true }.coerceAtLeast(0)
    }
    if (tabs.isEmpty()) return
    val initialItems = tabs[initialActiveIndex].elements()?.filterIsInstance<VerticalItemElement>()
    if (initialItems.isNullOrEmpty()) return

    // Keyed on tabs, so a new tabs list resets the selection to the initially active tab.
    val selectedTabIndex = remember(tabs) { mutableIntStateOf(initialActiveIndex) }

    // Recomputed when the selected tab changes; elements other than vertical items are dropped.
    val items = remember(tabs, selectedTabIndex.intValue) {
        tabs[selectedTabIndex.intValue].elements()
            ?.filterIsInstance<VerticalItemElement>()
            .orEmpty()
    }

    val headerTextSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.nova_shoveler_header_text_size).toSp()
    }
    // Restores the row's last focused index from scrollPositions, looked up by rowIndex.
    val scrollState = rememberShovelerScrollState(rowIndex, scrollPositions)
    val searchMode = LocalShovelerGateSearchMode.current
    // Counts the current tab's items above the fold, by the search rule in search mode.
    val (imageGate, lazyRowTopPx) = rememberBrowseHomeShovelerGate(scrollState.listState) { info, screenHeightPx, rowTopPx ->
        if (searchMode) countAboveFoldVisualShoveler(info, screenHeightPx, rowTopPx, items)
        else countAboveFoldGatedVertical(info, screenHeightPx, rowTopPx, items)
    }
    // Shared with rememberPinnedRowHeight; the focus animation follows the focused index only
    // while this is true.
    val animateFocus = remember { mutableStateOf(false) }
    val focusAnimationProgress = rememberShovelerFocusAnimationProgress(
        if (animateFocus.value) scrollState.focusedIndex.intValue else null,
    )

    // Badges are checked across the current tab's items only, so switching tabs can change the
    // card heights.
    val rowHasBadges = items.any { it.hasContentBenefitBadges() }
    val pinRowHeight = LocalPinRowHeight.current
    val pinnedRow = rememberPinnedRowHeight(verticalItemCardHeights(items, rowHasBadges), animateFocus)

    // Focus requester of the tab pill strip; the row moves focus up to it
    val pillStripFocusRequester = remember { FocusRequester() }
    // A single tab shows only the header and the row, without pills or the focus link up to them.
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
                    // Resetting the focused index to 0 scrolls the new tab to its start through
                    // the scroll state's LaunchedEffect. If the index was already 0, the effect
                    // does not run again.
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
                // Pinned mode fixes the row at its pinned height; otherwise only the focused
                // height is reserved, based on whether the row has focus.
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
                            // A request that throws is ignored, and focus stays where the row
                            // placed it.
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
                    TabRowItemContent(
                        items = items,
                        focusAnimationProgress = focusAnimationProgress,
                        methodsDispatcher = methodsDispatcher,
                        ownerId = ownerId,
                        backgroundImageCallback = backgroundImageCallback,
                        rowIndex = rowIndex,
                        scrollState = scrollState,
                        pinRowHeight = pinRowHeight,
                        pinnedRow = pinnedRow,
                        rowHasBadges = rowHasBadges,
                    )(this, index)
                }
            }
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing)))
    }
}

/**
 * Returns the artwork of [element] when one of the click [methods] opens the Now Playing
 * screen, so it can be prefetched; null otherwise.
 */
fun nowPlayingArtworkForClick(element: Any?, methods: List<Method>): String? {
    // True when any CreateTemplateMethod or CreateAndBindTemplateMethod carries a template that
    // SkeletonKind classifies as NOW_PLAYING; other method types never count.
    val opensNowPlaying = methods.any { method ->
        val template = when (method) {
            is CreateTemplateMethod -> method.template()
            is CreateAndBindTemplateMethod -> method.template()
            else -> null
        }
        template != null && SkeletonKind.fromCreateMethods(template) == SkeletonKind.NOW_PLAYING
    }
    if (!opensNowPlaying) return null
    // Only square, horizontal and landscape items supply artwork, and the landscape one uses its
    // background image. Other element types return null even when they open Now Playing.
    return when (element) {
        is SquareVerticalItemElement -> element.image()
        is HorizontalItemElement -> element.image()
        is LandscapeRectangleVerticalItemElement -> element.backgroundImage()
        else -> null
    }
}

private fun prefetchNowPlayingImagesIfNeeded(context: Context, element: Any?, methods: List<Method>) {
    // The artwork may be null; it is passed to prefetchNowPlayingImages as it is.
    prefetchNowPlayingImages(context, nowPlayingArtworkForClick(element, methods))
}

/**
 * Keeps one PreviewController per context. When the context changes a new controller is created,
 * and the disposable effect, keyed on the controller, releases the old one. The current controller
 * is released when it leaves composition.
 */
@Composable
fun rememberGalleryPreviewController(): PreviewController {
    val context = LocalContext.current
    val controller = remember(context) { PreviewController(context) }
    DisposableEffect(controller) {
        onDispose {
            controller.release()
        }
    }
    return controller
}

/**
 * Builds the scroll and focus state for one row. A row with a non-negative rowIndex starts at the
 * index recorded for it in indexMap, or at 0 when nothing is recorded; negative rows always start
 * at 0. For example, rowIndex 3 with indexMap {3: 5} starts at 5, while rowIndex -1 starts at 0.
 */
@Composable
fun rememberShovelerScrollState(
    rowIndex: Int = -1,
    indexMap: MutableMap<Int, Int> = remember { mutableMapOf() },
): ShovelerScrollState {
    // Restore the row's last focused index, if it was recorded.
    val initialIndex = if (rowIndex >= 0) indexMap[rowIndex] ?: 0 else 0
    val listState = rememberLazyListState(initialIndex)
    val focusedIndexState = remember { mutableIntStateOf(initialIndex) }
    val focusRequester = remember { FocusRequester() }
    val hasFocus = remember { mutableStateOf(false) }

    // Every change of the focused index scrolls the list with the custom animation. The effect
    // restarts on each change, which cancels any scroll still in progress.
    LaunchedEffect(focusedIndexState.intValue) {
        listState.animateScrollWithCustomSpec(focusedIndexState.intValue)
    }

    val scrollReporter = LocalGalleryScrollReporter.current
    LaunchedEffect(listState, rowIndex) {
        // Rows with a negative index never report scrolling.
        if (rowIndex < 0) return@LaunchedEffect
        try {
            // snapshotFlow emits only when isScrollInProgress changes, so the reporter sees true
            // and false transitions, not every frame.
            snapshotFlow { listState.isScrollInProgress }.collect { isScrolling ->
                scrollReporter(rowIndex, isScrolling)
            }
        } finally {
            // Always report the row as no longer scrolling when collection ends.
            scrollReporter(rowIndex, false)
        }
    }

    // Remembered without keys, so the holder keeps the rowIndex, indexMap and initial index from
    // its first composition.
    return remember {
        ShovelerScrollState(
            listState,
            focusedIndexState,
            focusRequester,
            hasFocus,
            rowIndex,
            indexMap,
            initialIndex,
        )
    }
}

/**
 * Pins every row while the gallery has focus, except the second-to-last row. For example, with
 * rowCount 5, index 3 is not pinned and index 4 is; with rowCount 1 no index equals -1, so the
 * only row is pinned. Without gallery focus nothing is pinned.
 */
fun shouldPinRowHeight(index: Int, rowCount: Int, galleryHasFocus: Boolean): Boolean =
    galleryHasFocus && index != rowCount - 2

@Composable
fun shovelerStartInset(): Dp {
    val inset = LocalShovelerStartInset.current
    return if (inset.isUnspecified) dimensionResource(R.dimen.shoveler_focus_ring_inset) else inset
}

/**
 * Chooses the focus background: paint the derived (or lead-colour based) hex when available,
 * derive it from the artwork when allowed, otherwise retire it.
 */
fun t1rFocusBackground(
    derivedHex: String?,
    leadColor: String?,
    colorImage: String?,
    artworkUrl: String?,
    artworkColorCached: Boolean,
    isBreakout: Boolean = false,
): T1RFocusBackground {
    // A derived hex always wins over the lead colour. A non-blank lead colour goes through the
    // same ramp, then 0.25-brightness, then raw-string fallback as the vertical cards; a blank one
    // counts as absent.
    val paintHex = derivedHex ?: leadColor?.takeIf { it.isNotBlank() }?.let { lead ->
        val color = ColorRamp.fromLeadColorHex(lead)?.leadColor
            ?: Color.fromHex(lead)?.withHsvBrightness(0.25f)
        color?.toHexString() ?: lead
    }
    if (paintHex != null) {
        return T1RFocusBackground.Paint(paintHex)
    }
    // Artwork derivation needs all of the following: a non-breakout item, an artwork colour
    // already cached, no colour image, and an artwork URL. For example, a breakout card with no
    // derived or lead colour always retires.
    if (!isBreakout && artworkColorCached && colorImage.isNullOrBlank() && !artworkUrl.isNullOrBlank()) {
        return T1RFocusBackground.DeriveFromArtwork(artworkUrl)
    }
    return T1RFocusBackground.Retire
}

/**
 * Copies the item's fields positionally into HorizontalItemData. Progress is the playback ratio
 * (null without playback information); completion is false without playback information; a blank
 * itemImage becomes null.
 */
fun HorizontalItemElement.toHorizontalItemData(): HorizontalItemData {
    val information: PlaybackInformation? = playbackInformation()
    return HorizontalItemData(
        image(),
        primaryText(),
        secondaryText(),
        tertiaryText(),
        label(),
        icon(),
        badges(),
        isDisabled(),
        isExplicit(),
        isExplicitDisabled(),
        information?.progressRatio(),
        playbackInformation()?.isComplete() == true,
        itemImage()?.takeIf { it.isNotBlank() },
    )
}

/**
 * Does nothing without a callback. A lead colour is set before the image. A null image leaves the
 * previous image and filter untouched, and the greyed filter is applied only alongside a new
 * image.
 */
private fun updateBackgroundImage(
    callback: BackgroundImageCallback?,
    backgroundImage: String?,
    shouldBlur: Boolean,
    greyed: Boolean,
    leadColor: String? = null,
) {
    if (callback == null) return
    if (leadColor != null) {
        callback.updateBackgroundColor(leadColor)
    }
    if (backgroundImage != null) {
        if (shouldBlur) {
            callback.updateBackgroundImageWithBlur(backgroundImage)
        } else {
            callback.updateBackgroundImage(backgroundImage)
        }
        callback.updateBackgroundImageFilter(greyed)
    }
}

/**
 * Unlike updateBackgroundImage, the barker's lead colour is applied as given, without ramp or
 * brightness conversion, and no greyed filter is set.
 */
internal fun updateBarkerBackground(callback: BackgroundImageCallback?, barker: BarkerItemElement) {
    if (callback == null) return
    barker.leadColor()?.let { callback.updateBackgroundColor(it) }
    val backgroundImage = barker.backgroundImage() ?: return
    if (barker.shouldBlurBackgroundImage()) {
        callback.updateBackgroundImageWithBlur(backgroundImage)
    } else {
        callback.updateBackgroundImage(backgroundImage)
    }
}

/**
 * See-more data fills only the icon and text fields.
 */
fun HorizontalSeeMoreItemElement.toHorizontalItemData(): HorizontalItemData =
    HorizontalItemData(icon(), text())

/**
 * Renders a featured carousel of barkers; a null or empty barker list renders nothing.
 * defaultFocusIndex serves both as the row index for restoring scroll position from
 * preservedFocusOffsets and as rowIndex for the content. The gate counts barkers above the fold
 * and is provided to the carousel's cards.
 */
@Composable
internal fun FeaturedCarouselRow(carousel: FeaturedCarouselElement, methodsDispatcher: MethodsDispatcher, ownerId: String, backgroundImageCallback: BackgroundImageCallback?, defaultFocusIndex: Int = -1, preservedFocusOffsets: MutableMap<Int, Int> = remember { mutableMapOf() }) {
    val barkers = carousel.barkers() ?: return
    if (barkers.isEmpty()) return
    val coordinator = LocalArtworkPaletteFocusCoordinator.current
    val railState = rememberShovelerScrollState(defaultFocusIndex, preservedFocusOffsets)
    val isSearchV2 = LocalShovelerGateSearchMode.current
    // Remembered per barker list so the gate's counting function stays stable across
    // recompositions.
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
    // component1 is the image gate and component2 the state passed to the content as lazyRowTopPx.
    val shovelerGate = gateResult.component1()
    val pinnedUiOffset = gateResult.component2()
    val isTv = LocalPinRowHeight.current
    val contentHeight = rememberPinnedRowHeight(barkerCardHeights())

    val renderCarousel: @Composable () -> Unit = {
        FeaturedCarouselRowContent(
            scrollState = railState,
            pinRowHeight = isTv,
            pinnedRow = contentHeight,
            lazyRowTopPx = pinnedUiOffset,
            barkers = barkers,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            backgroundImageCallback = backgroundImageCallback,
            artworkPaletteCoordinator = coordinator,
            rowIndex = defaultFocusIndex,
        )
    }

    CompositionLocalProvider(LocalImageGate provides shovelerGate, content = renderCarousel)
}


/**
 * Renders one featured item. Focus retires the coordinator's fallback for index, then sets the
 * background image (the background image, or else the item image) with a colour derived from the
 * lead colour. Clicks go to the discovery click handler first. NPS video playlists use
 * NpsMusicTileCard, which does not receive enabled or selected.
 */
@Composable
internal fun FeaturedMixItem(element: FeaturedItemElement, methodsDispatcher: MethodsDispatcher, ownerId: String, backgroundImageCallback: BackgroundImageCallback?, index: Int, enabled: Boolean=true, selected: Boolean=false, modifier: Modifier=Modifier) {
    val coordinator = LocalArtworkPaletteFocusCoordinator.current
    val explicitDisabled = explicitGreyed(element)
    val focusCallback = remember(element, coordinator, index, explicitDisabled) {
        {
            coordinator?.retireFallbackBeforeWrite(index)
            val entering = element.backgroundImage() ?: element.image()
            val elementColorRamp = ColorRamp.fromLeadColorHex(element.leadColor())
            val resolvedFocusColor =
                elementColorRamp?.leadColor
                    ?: Color.fromHex(element.leadColor())?.withHsvBrightness(0.25f)
            // Falls back to the raw lead colour string; a null skips the colour update.
            val focusColorHex = resolvedFocusColor?.toHexString() ?: element.leadColor()
            updateBackgroundImage(backgroundImageCallback, entering, element.shouldBlurBackgroundImage(), explicitDisabled, focusColorHex)
        }
    }
    val discoveryClickHandler = LocalDiscoveryClickHandler.current
    val onClick = remember(element, discoveryClickHandler, ownerId, explicitDisabled) {
        {
            // A missing handler counts as not handled. Greyed explicit items never dispatch their
            // selection, even when unhandled.
            val handled = discoveryClickHandler?.onCardClick(element, null) ?: false
            if (!handled && !explicitDisabled) {
                methodsDispatcher.dispatch(ownerId, element.onItemSelected())
            }
        }
    }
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

/**
 * Renders a featured-mix row: header, gated cards at a pinned height, then a spacer.
 * hintableItemPosition is the row index used for restoring scroll position from
 * completedItemRanges and is passed to the content as rowIndex, and useRecycling is forwarded as
 * showBadges.
 */
@Composable
fun FeaturedMixItemShovelerRow(
    shoveler: FeaturedShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback?,
    hintableItemPosition: Int = -1,
    completedItemRanges: MutableMap<Int, Int> = remember { mutableMapOf() },
    useRecycling: Boolean = true
) {
    val scrollState = rememberShovelerScrollState(hintableItemPosition, completedItemRanges)
    val expectingFastScroll = LocalShovelerGateSearchMode.current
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
    // Video playlist heights take precedence over NPS landscape heights, which take precedence
    // over the featured mix default. A row that qualifies for both NPS checks uses the video
    // playlist heights but is still flagged as an NPS landscape row.
    val rowHeight = when {
        npsVideoPlaylistHeight -> npsVideoPlaylistCardHeights()
        useNpsLandscapeCards -> npsLandscapeVideoCardHeights()
        else -> featuredMixCardHeights()
    }
    val pinnedRowHeight = rememberPinnedRowHeight(rowHeight)
    val density = LocalDensity.current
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
                pinRowHeight = pinRowHeight,
                pinnedRow = pinnedRowHeight,
                lazyRowTopPx = pausedRecomposeCounter,
                shoveler = shoveler,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                backgroundImageCallback = callback,
                rowIndex = hintableItemPosition,
                showBadges = useRecycling,
                isNpsLandscapeRow = useNpsLandscapeCards,
            )()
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
    // Dispatches unless the handler reports the click as handled. With no handler the expression
    // is null, which is not false, so it dispatches; a handler returning false also dispatches;
    // one returning true skips it. filterOn decides whether prewarm methods are dropped, and
    // searchInputId is the owner id for the dispatch.
    if (interactionHandler?.onCardClick(item, "")?.not() != false) {
        val intent = item.onItemSelected()
        methodsDispatcher.dispatch(searchInputId, intent.withoutPrewarmWhenGreyed(filterOn))
    }
}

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
    tabToolRowIdxMap: MutableMap<Int, Int> = remember { mutableMapOf() },
    /** Items placed before the shoveler's own items. */
    tabFilledCells: List<VerticalItemElement> = emptyList(),
    skipLoadingSkeletons: MutableSet<String> = mutableSetOf(),
    /** Primary headers of shovelers that are still loading; an entry is removed after 15 seconds. */
    loadingShovelers: androidx.compose.runtime.MutableState<Set<String>> = androidx.compose.runtime.mutableStateOf(emptySet()),
) {
    val density = LocalDensity.current
    val headerTextSize = with(density) { dimensionResource(R.dimen.nova_shoveler_header_text_size).toSp() }
    // The extra leading items come before the shoveler's own items.
    val allItems = remember(shoveler, tabFilledCells.size) { tabFilledCells + shoveler.items() }
    // As in DescriptiveShovelerRow, the primary header string identifies the row inside
    // loadingShovelers.
    val isLoading = loadingShovelers.value.contains(shoveler.primaryHeader())
    // Restarting on isLoading cancels the pending removal if the marker is cleared before the
    // delay ends.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            delay(15000L)
            loadingShovelers.value = loadingShovelers.value - shoveler.primaryHeader()
        }
    }
    // initialFirstVisibleIndex also acts as this row's index. Values below 0 start at the first
    // item and skip scroll reporting.
    val scrollState =
        rememberShovelerScrollState(initialFirstVisibleIndex, tabToolRowIdxMap)

    val searchMode = LocalShovelerGateSearchMode.current
    // In search mode the count uses the visual shoveler rule; otherwise it uses the gated vertical
    // rule, both over allItems including the prepended cells.
    val plannerGate = remember(searchMode, allItems) {
        { li: LazyListLayoutInfo, rowIdx: Int, vw: Int ->
            if (searchMode)
                countAboveFoldVisualShoveler(li, rowIdx, vw, allItems)
            else
                countAboveFoldGatedVertical(li, rowIdx, vw, allItems)
        }
    }
    val (imageGate, viewportWidthPxState) =
        rememberBrowseHomeShovelerGate(scrollState.listState, countAboveFold = plannerGate)

    // The focused index is only read (and tracked) once the row has a focused cell.
    val hasFocusedCell = remember { mutableStateOf(false) }
    val focusedIndex = if (hasFocusedCell.value) scrollState.focusedIndex.intValue else null
    val focusProvider = rememberShovelerFocusAnimationProgress(focusedIndex)

    // Whether any card carries content benefit badges; this feeds into the card heights.
    val hasBadgedCell = allItems.any { it.hasContentBenefitBadges() }
    val pinRowHeight = LocalPinRowHeight.current
    // hasFocusedCell is shared with rememberPinnedRowHeight, and the focus animation progress
    // tracks the focused index only while it is true.
    val pinnedHeightState =
        rememberPinnedRowHeight(verticalItemCardHeights(allItems, hasBadgedCell), hasFocusedCell)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShovelerPrimaryHeader(shoveler.primaryHeader(), headerTextSize)
        CompositionLocalProvider(LocalImageGate provides imageGate) {
            ShovelerRowContent(
                scrollState = scrollState,
                pinRowHeight = pinRowHeight,
                pinnedRow = pinnedHeightState,
                lazyRowTopPx = viewportWidthPxState,
                allItems = allItems,
                focusAnimationProgress = focusProvider,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                backgroundImageCallback = backgroundImageCallback,
                rowIndex = initialFirstVisibleIndex,
                dispatchedPagination = skipLoadingSkeletons,
                loadingShovelers = loadingShovelers,
                shoveler = shoveler,
                rowHasBadges = hasBadgedCell,
            )
        }
        // Spacer after every visual shoveler row.
        Spacer(Modifier.height(dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing)))
    }
}
