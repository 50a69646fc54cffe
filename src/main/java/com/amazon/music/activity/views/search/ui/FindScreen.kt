/*
 * Renders the Find page as a vertical list of content widget rows, or as a centered placeholder
 * text when there are no widgets. While composed it publishes a search header descriptor to the
 * shared chrome search state and records render-start latency markers for the page. Row focus
 * drives scrolling: a focused row writes its index into focusedRowIndex, and an effect keyed on
 * that value animates the list to the row, because bring-into-view scrolling is turned off. When
 * genre spotlight rows exist, a title item sits at list index 0, so row indexes and list item
 * indexes differ by one. focusedRowIndex, focusedCardIndexPerRow and a map of row focus requesters
 * are the state shared across rows.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.amazon.music.activity.views.search.ui

import Remote.FindTemplateInterface.v2_0.FindContentWidgetElement
import Remote.FindTemplateInterface.v2_0.GenreSpotlightElement
import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.FIND_PAGE_RENDER_START
import com.amazon.music.activity.views.galleryv3.LazyListRenderStartTracking
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.animateScrollWithCustomSpec
import com.amazon.music.activity.views.galleryv3.noScrollBringIntoViewSpec
import com.amazon.music.activity.views.galleryv3.shovelerStartInset
import com.amazon.music.activity.views.search.LocalChromeSearchState
import com.amazon.music.activity.views.search.SearchHeaderDescriptor
import com.amazon.music.activity.views.search.SearchRecommendationsState
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LocalShovelerImageRole
import com.amazon.music.performance.RenderPathMarkers
import com.amazon.music.performance.markPageLayout
import com.amazon.music.tv.R
import com.amazon.music.utils.announceFocusedNode
import kotlinx.coroutines.delay

/**
 * Item key for the title item, which is present only when at least one genre spotlight row exists.
 */
private const val GENRES_FOR_YOU_TITLE_KEY = "genres_for_you_title"


/**
 * Wait after the scroll animation before announcing the focused node, so the announcement reads
 * the layout after scrolling.
 */
private const val A11Y_SNAPSHOT_SETTLE_MS = 150L


/**
 * focusedRowIndex of -1 means no row has had focus yet. listState, focusedRowIndex and
 * focusedCardIndexPerRow can be passed in so that the caller keeps them beyond this composable.
 */
@Composable
fun FindScreen(
    element: SearchHeaderElement?,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    recommendationsState: SearchRecommendationsState,
    widgets: List<FindContentWidgetElement> = emptyList(),
    contentHeader: String? = null,
    listState: LazyListState = rememberLazyListState(),
    focusedRowIndex: MutableState<Int> = remember { mutableStateOf(-1) },
    focusedCardIndexPerRow: MutableMap<Int, Int> = remember { mutableMapOf() },
    modifier: Modifier = Modifier
) {
    val chromeSearchState = LocalChromeSearchState.current
    // Republishes whenever any key changes. A null chromeSearchState publishes nothing. On dispose
    // it calls clearIfOwner with this ownerId.
    DisposableEffect(chromeSearchState, element, methodsDispatcher, ownerId, recommendationsState) {
        chromeSearchState?.publish(
            SearchHeaderDescriptor(
                ownerId = ownerId,
                methodsDispatcher = methodsDispatcher,
                searchHeaderElement = element,
                recommendationsState = recommendationsState,
                isFindPage = true
            )
        )
        onDispose {
            chromeSearchState?.clearIfOwner(ownerId)
        }
    }

    // Keyed on ownerId, so markComposed runs once per ownerId and not on every recomposition.
    remember(ownerId) { RenderPathMarkers.markComposed(FIND_PAGE_RENDER_START.latencyCode) }
    // Content presence is given as widgets.isNotEmpty(), and the readiness lambda always returns
    // true.
    LazyListRenderStartTracking(
        FIND_PAGE_RENDER_START.latencyCode,
        FIND_PAGE_RENDER_START.renderStartEvent,
        ImageRole.FIND_SHOVELER,
        ownerId,
        listState,
        widgets.isNotEmpty(),
        { true },
        FIND_PAGE_RENDER_START.cancelAfterRenderStart,
        FIND_PAGE_RENDER_START.cancelOnEmptyContent
    )

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when {
            widgets.isNotEmpty() -> {

                // Genre spotlight rows get consecutive color indexes; other rows use 0.
                val widgetsWithColorIndex = remember(widgets) {
                    // Counter for spotlight rows only. For example, [Spotlight, Other, Spotlight]
                    // gives color indexes 0, 0, 1.
                    var gsIndex = 0
                    widgets.map { widget ->
                        val idx = if (widget is GenreSpotlightElement) gsIndex++ else 0
                        widget to idx
                    }
                }

                val hasSpotlights = widgets.any { it is GenreSpotlightElement }
                // Maps row index to that row's requester. It is recreated when widgets change, and
                // the rows fill it as they compose.
                val rowFocusRequesters = remember(widgets) { linkedMapOf<Int, FocusRequester>() }

                val view = LocalView.current
                val focusedOffScreen = remember { mutableStateOf(false) }

                // Restarts on each change of the focused row, which cancels any scroll or delay
                // still running for the previous row.
                LaunchedEffect(focusedRowIndex.value) {
                    if (focusedRowIndex.value >= 0) {
                        // The flag is read and reset before scrolling, so one off-screen focus
                        // move causes at most one announcement.
                        val announce = focusedOffScreen.value
                        focusedOffScreen.value = false
                        // With spotlights, the row index is mapped to the list item index to
                        // account for the title item.
                        listState.animateScrollWithCustomSpec(
                            if (hasSpotlights) findScrollTargetItem(focusedRowIndex.value) else focusedRowIndex.value
                        )

                        // Announces only when focus came from another row that started outside the
                        // viewport.
                        if (announce) {
                            delay(A11Y_SNAPSHOT_SETTLE_MS)
                            announceFocusedNode(view)
                        }
                    }
                }

                // The column is scrolled only by the focused-row effect above, not by bring-into-view.
                CompositionLocalProvider(
                    LocalBringIntoViewSpec provides noScrollBringIntoViewSpec,
                    LocalShovelerImageRole provides ImageRole.FIND_SHOVELER
                ) {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = dimensionResource(R.dimen.nova_find_content_top_gap))
                            // Entering the list moves focus to the last focused row.
                            .focusProperties {
                                // If no row was focused yet (-1) or that row is not composed, the
                                // lookup gives null and no focus is requested. Exceptions from
                                // requestFocus are swallowed.
                                onEnter = {
                                    try { rowFocusRequesters[focusedRowIndex.value]?.requestFocus() }
                                    catch (e: Exception) { /* focus request failures are ignored */ }
                                }
                            }
                            .focusGroup()
                            .markPageLayout(
                                code = FIND_PAGE_RENDER_START.latencyCode,
                                ownerId = ownerId
                            ),
                        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing))
                    ) {
                        // The title takes list index 0, which shifts every row down by one item.
                        if (hasSpotlights) {
                            item(key = GENRES_FOR_YOU_TITLE_KEY) {
                                Text(
                                    text = contentHeader.orEmpty(),
                                    style = NovaTheme.typography.tvHeadline5,
                                    color = Color.White,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    modifier = Modifier.padding(
                                        start = shovelerStartInset(),
                                        bottom = dimensionResource(R.dimen.nova_shoveler_header_bottom_gap)
                                    )
                                )
                            }
                        }

                        // With key = null, items are keyed by position, so the index is also the
                        // key in rowFocusRequesters. contentType by widget class limits item reuse
                        // to rows of the same widget type.
                        itemsIndexed(
                            items = widgetsWithColorIndex,
                            key = null,
                            contentType = { _, item -> item.first::class }
                        ) { index, (widget, colorIndex) ->
                            val rowFocusRequester = remember { FocusRequester() }
                            // Written on every composition of the row, so the map holds the
                            // requester currently attached for this index.
                            rowFocusRequesters[index] = rowFocusRequester
                            // Rows scrolled out and disposed by the LazyColumn are removed, so the
                            // map holds only composed rows.
                            DisposableEffect(Unit) {
                                onDispose {
                                    rowFocusRequesters.remove(index)
                                }
                            }
                            // hasFocus is true when the row or any descendant card has focus. For
                            // example, with spotlights, row 3 is checked as list item 4. Moving
                            // focus inside one row does not set the off-screen flag, and neither
                            // does the first focus (index -1).
                            Box(
                                modifier = Modifier
                                    .focusRequester(rowFocusRequester)
                                    .onFocusChanged { focusState ->
                                        if (focusState.hasFocus) {
                                            // Focus moving to another row that starts outside the
                                            // viewport is announced after the scroll.
                                            if (
                                                index != focusedRowIndex.value &&
                                                focusedRowIndex.value >= 0 &&
                                                !listState.itemStartsInViewport(index + if (hasSpotlights) 1 else 0)
                                            ) {
                                                focusedOffScreen.value = true
                                            }
                                            // This write triggers the scrolling effect above.
                                            focusedRowIndex.value = index
                                        }
                                    },
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Each resolver gets its row index and the shared
                                // focusedCardIndexPerRow map.
                                FindContentWidgetResolver(
                                    widget = widget,
                                    methodsDispatcher = methodsDispatcher,
                                    ownerId = ownerId,
                                    colorIndex = colorIndex,
                                    rowIndex = index,
                                    focusedCardIndexPerRow = focusedCardIndexPerRow
                                )
                            }
                        }
                    }
                }
            }
            else -> {

                // Shown when widgets is empty. No list, focus state or scroll effect is set up in
                // this case.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    androidx.tv.material3.Text(
                        text = "Find View coming soon"
                    )
                }
            }
        }
    }
}

/**
 * Maps a row index to a list item index when the title item exists. Row 0 maps to item 0, so the
 * title scrolls into view with the first row. Row 2 maps to item 3.
 */
fun findScrollTargetItem(rowIndex: Int): Int =
    if (rowIndex == 0) 0 else rowIndex + 1

/**
 * True only if the item is currently laid out and its top offset lies in [viewportStartOffset,
 * viewportEndOffset). An item that is not visible gives false. So does an item whose top is above
 * the viewport start, even if part of it is visible.
 */
private fun LazyListState.itemStartsInViewport(itemIndex: Int): Boolean =
    layoutInfo.visibleItemsInfo
        .firstOrNull { it.index == itemIndex }
        ?.let { it.offset in layoutInfo.viewportStartOffset until layoutInfo.viewportEndOffset }
        ?: false
