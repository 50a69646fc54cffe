/*
 * Renders a detail page's track list as a lazy column and provides helpers for track rating keys.
 * DetailTrackListSection merges several sources into one list: rows from infinite scroll, the
 * template's widget rows and optimistic rows. It filters and uniquely keys that list, asks for
 * more rows near the end, and manages initial focus and focus after a My Likes removal. It also
 * dispatches a latency event for deeplink sessions and draws a proportional scrollbar. The
 * rating-key helpers read a track's storage key from its favorite-selected methods and treat the
 * catalog-prefixed and unprefixed forms as equivalent. Those keys feed list keys, My Likes
 * filtering, session-storage writes and the cached optimistic rows. FilterPill and pillIconFor
 * draw a pill whose icon follows the selected sort order.
 */
package com.amazon.music.activity.views.detailv3

import CoreInterface.v1_0.Method
import IxriRen.v1_0.GlobalInvokeHttpSkillMethod
import IxriRen.v1_0.InvokeHttpSkillMethod
import ValdeRen.v1_0.ImmutableSingleThreadedQueue
import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import StorageInterface.v1_0.ImmutableSetValueInGroupMethod
import StorageInterface.v1_0.SetValueInGroupMethod
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.tv.material3.Text
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.Mappers
import com.amazon.music.MethodsDispatcher
import com.amazon.music.SessionStorage
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.rememberTrackThumbnailGate
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.tv.R
import com.amazon.music.utils.isMyLikesPlaylistUrl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

// ─── Track list section ───────────────────────────────────────────────────────

@Suppress("UNUSED_PARAMETER")
@Composable
fun DetailTrackListSection(
    template: DetailTemplate,
    detailType: DetailType,
    /** Rows appended by infinite scroll; rendered before the template's widget rows. */
    additionalItems: SnapshotStateList<RowItemElement>,
    videoBadgeItemIds: SnapshotStateSet<String>,
    /** Optimistic rows rendered after the server/template rows. */
    listItems: List<RowItemElement> = emptyList(),
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback?,
    onEndOfList: () -> Unit,
    onMoreOptionsClicked: (item: RowItemElement, originalIndex: Int) -> Unit,
    favoriteOverrides: Map<Int, Boolean>,
    onFavoriteToggled: (originalIndex: Int, isFavorited: Boolean) -> Unit,
    override: ExplicitFilterOverride = ExplicitFilterOverride.UNKNOWN,
    onItemClicked: (RowItemElement) -> Unit = {},
    onItemFocused: (originalIndex: Int) -> Unit = {},
    filterPillsFocusRequester: FocusRequester,
    /** Index of the active filter pill, or null when none is active. */
    activeFilterIndex: Int? = null,
    onFilterSelected: (Boolean) -> Unit = {},
    /** Per-track rating overrides keyed by track rating key. */
    ratingOverrides: Map<String, Boolean> = emptyMap(),
    onRatingToggled: (trackKey: String, isPositive: Boolean) -> Unit = { _, _ -> },
    /** My Likes: rating keys of rows that must be hidden. */
    trackRatingKeysSet: Set<String> = emptySet(),
    /** Changes when My Likes row focus should move back to the top of the list. */
    myLikesRemovalFocusNonce: Long = 0L,
    leftFocusRequester: FocusRequester? = null,
    firstItemHeaderAnnouncement: String? = null,
    modifier: Modifier = Modifier,
) {
    // Remember scroll state
    val listState = rememberLazyListState()

    // Threshold calculation: fire onEndOfList when totalItems - lastVisibleItem <= threshold
    val threshold = when (detailType) {
        // This is the distance from the end, in rows, at which more rows are requested. For
        // example, a playlist of 40 rows whose last visible index is 35 gives 40 - 35 = 5, which
        // triggers a request.
        DetailType.PLAYLIST -> 5
        DetailType.PODCAST -> 3
        DetailType.ALBUM -> 7
    }

    // Build the combined list of items from additional items + widget
    val widgetItems = template.widget()?.items() ?: emptyList()
    // A new list is built on every recomposition. The remember below compares its keys by
    // equality, so the filtering reruns only when the contents change.
    val allItems = additionalItems + widgetItems

    // Worked out once per template by scanning the template's onCreated methods.
    val isMyLikesPlaylist = remember(template) { isMyLikesPlaylistTemplate(template) }
    // Server/template rows first, then optimistic rows. On My Likes, rows whose rating keys are
    // in trackRatingKeysSet are hidden, and optimistic rows already echoed by the server are dropped.
    // Every stable key gets an occurrence suffix so list keys stay unique.
    val visibleItems = remember(listItems, allItems, isMyLikesPlaylist, trackRatingKeysSet) {
        // Optimistic rows get negative original indexes (idx 0 becomes -1, idx 2 becomes -3).
        // Callbacks can then tell them apart from server rows, whose indexes start at 0.
        val optimisticIndexedItems = listItems.mapIndexed { idx, item ->
            IndexedRowItem(
                originalIndex = -(idx + 1),
                stableKey = stableRowKey(item, "optimistic:$idx"),
                item = item,
            )
        }
        // A server row's original index is its position in allItems, so index 0 is the first
        // infinite-scroll row whenever any exist.
        val serverIndexedItems = allItems.mapIndexed { idx, item ->
            IndexedRowItem(
                originalIndex = idx,
                stableKey = stableRowKey(item, "server:$idx"),
                item = item,
            )
        }
        // Collects every key form of every server row, so that optimistic rows the server has
        // since returned can be dropped.
        val serverRatingKeys = serverIndexedItems
            .flatMap { trackRatingStorageKeys(it.item) }
            .toSet()
        (serverIndexedItems + optimisticIndexedItems)
            .filter { indexed ->
                if (!isMyLikesPlaylist) return@filter true
                // ratingKeys holds both the prefixed and unprefixed forms, so a match works
                // whichever form trackRatingKeysSet stores.
                val ratingKeys = trackRatingStorageKeys(indexed.item)
                when {
                    // A row with any key form in the hidden set is removed, whether it came from
                    // the server or is optimistic.
                    ratingKeys.any { it in trackRatingKeysSet } -> false
                    // An optimistic row that has rating keys survives only if no server row shares
                    // one of them. Rows with no rating key reach the else branch and are kept.
                    indexed.originalIndex < 0 && ratingKeys.isNotEmpty() ->
                        ratingKeys.none { it in serverRatingKeys }
                    else -> true
                }
            }
            .let { filteredItems ->
                val occurrenceByKey = LinkedHashMap<String, Int>()
                // Occurrences are counted in list order, so server rows take the lower suffixes.
                // Two rows keyed "track:X" become "track:X#0" and "track:X#1". Fallback keys
                // already contain the position, so they normally end in "#0".
                filteredItems.map { indexed ->
                    val occurrence = occurrenceByKey.getOrDefault(indexed.stableKey, 0)
                    occurrenceByKey[indexed.stableKey] = occurrence + 1
                    indexed.copy(stableKey = "${indexed.stableKey}#$occurrence")
                }
            }
    }
    // A plain list of items in the same order as the column, handed to the thumbnail gate.
    val visibleItemList = visibleItems.map { it.item }

    // Track thumbnail gate. Podcast mode passes the hero banner image along.
    val heroImageForGate = if (detailType == DetailType.PODCAST) {
        // Only podcasts pass the featured widget's image; albums and playlists pass null.
        template.featuredWidget()?.content()?.image()
    } else {
        null
    }
    // The third argument is true for playlists and podcasts and false for albums. The resulting
    // gate reaches the rows through LocalImageGate below.
    val trackImageGate = rememberTrackThumbnailGate(
        listState,
        visibleItemList,
        detailType == DetailType.PLAYLIST || detailType == DetailType.PODCAST,
        if (detailType == DetailType.PODCAST) {
            ImageRole.PODCAST_TRACK_THUMBNAIL
        } else {
            ImageRole.PLAYLIST_TRACK_THUMBNAIL
        },
        heroImageForGate,
    )

    // Fire end-of-list when within `threshold` items of the last, guarded by
    // endOfListRequested so it is only requested once until the guard is reset.
    // The guard resets when the template or the additionalItems count changes.
    var endOfListRequested by remember { mutableStateOf(false) }

    // Resets to -1 when the template changes. It is a key of the end-of-list effect, so every
    // focus move rechecks the trigger.
    var focusedItemIndex by remember(template) { mutableStateOf(-1) }

    // Reads layoutInfo, so the value is recomputed as the list scrolls or lays out again.
    val shouldTriggerEndOfList = remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            // With no visible rows the index falls back to 0. For example, 3 rows with none
            // visible gives 3 - 0 = 3, which is within a playlist's threshold of 5.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

            // The totalItems > 0 check stops an empty list from requesting more rows.
            totalItems > 0 && (totalItems - lastVisibleIndex) <= threshold
        }
    }

    // Clears the guard when the template changes or when a page of additional rows arrives, which
    // allows the next end-of-list request.
    LaunchedEffect(template, additionalItems.size) {
        endOfListRequested = false
    }

    // The guard is set before onEndOfList runs. Reruns caused by scrolling or focus changes
    // therefore do not request again until the guard is cleared.
    LaunchedEffect(shouldTriggerEndOfList.value, focusedItemIndex) {
        if (shouldTriggerEndOfList.value && !endOfListRequested) {
            endOfListRequested = true
            onEndOfList()
        }
    }

    val scrollbarTrackColor = colorResource(R.color.primary_glass_2)
    val scrollbarThumbColor = colorResource(R.color.primary_glass_4)

    // Calculate scrollbar thumb size and position
    val scrollbarState by remember {
        // The thumb size is visible rows divided by total rows. The offset is estimated by
        // assuming every row is as tall as the first visible one. Example: 50 rows, 10 visible,
        // 100 px each, 1000 px viewport. The thumb is 0.2; at first index 20 with offset 0,
        // scrolled is 2000 px and scrollable is 5000 - 1000 = 4000 px, giving 0.5.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val visibleItemsCount = layoutInfo.visibleItemsInfo.size

            // When every row fits on screen, the scrollbar is hidden with a full-size thumb at
            // offset 0.
            if (totalItems <= visibleItemsCount || totalItems == 0) {
                // All items visible, hide scrollbar
                DetailScrollbarState(1f, 0f, false)
            } else {
                val thumbFraction = visibleItemsCount.toFloat() / totalItems
                // Calculate scroll position as fraction
                val firstVisibleIndex = listState.firstVisibleItemIndex
                val firstVisibleOffset = listState.firstVisibleItemScrollOffset
                // Falls back to 1 px when no row is visible, so the pixel estimates are never
                // built from a height of zero.
                val itemHeight = layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 1
                val scrolledPixels = firstVisibleIndex * itemHeight + firstVisibleOffset
                val scrollableHeight = totalItems * itemHeight - layoutInfo.viewportSize.height

                // When the estimated content is no taller than the viewport, there is nothing to
                // scroll and the offset stays 0.
                val offsetFraction = if (scrollableHeight > 0) {
                    (scrolledPixels.toFloat() / scrollableHeight).coerceIn(0f, 1f)
                } else {
                    0f
                }

                DetailScrollbarState(thumbFraction, offsetFraction, true)
            }
        }
    }

    // The host view, used only to send the accessibility announcement of the header.
    val view = LocalView.current

    // The focus group keeps directional focus moves among the rows of this section.
    Box(modifier = modifier.focusGroup()) {
        val firstItemFocusRequester = remember { FocusRequester() }
        val featuredFocusRequester = remember { FocusRequester() }
        // Decides whether the podcast's initial focus goes to the featured requester or to the
        // first row.
        val hasFeaturedRow =
            detailType == DetailType.PODCAST && template.featuredWidget()?.content() != null
        // Plain remember: this resets when the section leaves composition, and any row focus sets
        // it.
        var podcastInitialFocusRequested by remember { mutableStateOf(false) }
        // Saveable, so the flag survives saved-state restoration and album or playlist focus is
        // not requested again.
        var musicInitialFocusRequested by rememberSaveable { mutableStateOf(false) }
        val initialFocusRequested = if (detailType == DetailType.PODCAST) {
            podcastInitialFocusRequested
        } else {
            musicInitialFocusRequested
        }

        // The branch is chosen again on every composition, so the effect inside it joins or leaves
        // composition along with it.
        if (detailType == DetailType.PODCAST) {
            // Podcast: scroll to the top once items exist, then focus the featured row or track 1.
            LaunchedEffect(template) {
                // Suspends until the list has laid out at least one row.
                snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }
                // Scrolls to the top every time the template changes, even when focus is not moved
                // afterwards.
                listState.scrollToItem(0)
                // An active filter or an earlier row focus leaves focus where it is.
                if (activeFilterIndex != null || initialFocusRequested) return@LaunchedEffect
                delay(100L)
                // requestFocus throws IllegalStateException when the requester is not attached to
                // a laid-out node. The exception is swallowed here, so focus simply stays
                // unchanged.
                try {
                    if (hasFeaturedRow) {
                        featuredFocusRequester.requestFocus()
                    } else {
                        firstItemFocusRequester.requestFocus()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        } else if (!initialFocusRequested) {
            // Album/playlist: announce the header and focus track 1 once, retrying one frame later.
            LaunchedEffect(Unit) {
                // Keyed on Unit, so this runs once each time the branch enters composition. The
                // branch is skipped entirely once the saveable flag is true.
                snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }
                delay(100L)
                // The header is announced before focus moves to the first row.
                if (!firstItemHeaderAnnouncement.isNullOrBlank()) {
                    view.announceForAccessibility(firstItemHeaderAnnouncement)
                }
                try {
                    firstItemFocusRequester.requestFocus()
                    // The flag is set only after a request succeeds; if both attempts fail, it
                    // stays false.
                    musicInitialFocusRequested = true
                } catch (e: IllegalStateException) {
                    delay(16L)
                    try {
                        firstItemFocusRequester.requestFocus()
                        musicInitialFocusRequested = true
                    } catch (e: IllegalStateException) {
                    }
                }
            }
        }

        // My Likes: after a removal, move focus back to track 1, or to the left side when empty.
        LaunchedEffect(myLikesRemovalFocusNonce) {
            // A nonce of 0 or less means no removal has happened. Each new positive nonce reruns
            // the effect.
            if (!isMyLikesPlaylist || myLikesRemovalFocusNonce <= 0L) return@LaunchedEffect
            // visibleItems is the value from the composition in which the nonce changed.
            if (visibleItems.isNotEmpty()) {
                snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }
                listState.scrollToItem(0)
            }
            delay(100L)
            // An empty list sends focus to the left side. If there is no left requester, focus is
            // not moved.
            val target = if (visibleItems.isNotEmpty()) firstItemFocusRequester else leftFocusRequester
            if (target == null) return@LaunchedEffect
            try {
                target.requestFocus()
            } catch (e: IllegalStateException) {
                delay(16L)
                try {
                    target.requestFocus()
                } catch (e: IllegalStateException) {
                }
            }
        }

        // Podcasts have no latency code, so the binding-event effect below is never set up for
        // them.
        val detailLatencyCode = when (detailType) {
            DetailType.ALBUM -> PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE
            DetailType.PODCAST -> null
            DetailType.PLAYLIST -> PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE
        }
        // Podcasts have no render-start event either, which also keeps the effect below from being
        // set up.
        val detailRenderStartEvent = when (detailType) {
            DetailType.ALBUM -> LatencyEvent.ALBUM_DETAIL_PAGE_TEMPLATE_BINDING
            DetailType.PODCAST -> null
            DetailType.PLAYLIST -> LatencyEvent.PLAYLIST_DETAIL_PAGE_TEMPLATE_BINDING
        }
        // The effect is set up only when tracking is enabled for this page's latency code.
        if (detailLatencyCode != null && detailRenderStartEvent != null &&
            PerformanceTracker.isLatencyCodeEnabled(detailLatencyCode.value)
        ) {
            // Deeplink sessions: dispatch the binding event once rows are on screen.
            LaunchedEffect(Unit) {
                // The event is dispatched only when the current tracking session for this code is
                // a deeplink operation.
                if (isDetailPageDeeplinkActive(detailLatencyCode)) {
                    if (visibleItems.isNotEmpty()) {
                        // With rows present, dispatch waits for one to be visible. An empty list
                        // dispatches at once, since no row would ever appear.
                        snapshotFlow { listState.layoutInfo.visibleItemsInfo }.first { it.isNotEmpty() }
                    }
                    // Dispatches the album or playlist template-binding event chosen above.
                    LatencyEventDispatcher.dispatch(detailRenderStartEvent)
                }
            }
        }

        // Every row composed below reads the thumbnail gate through this local.
        CompositionLocalProvider(LocalImageGate provides trackImageGate) {
            LazyColumn(state = listState) {
                // index is the position in visibleItems, not originalIndex. Keys come from
                // stableKey, so a row keeps its state when rows are inserted above it.
                itemsIndexed(visibleItems, key = { _, indexed -> indexed.stableKey }) { index, indexed ->
                    DetailTrackListRow(
                        template = template,
                        detailType = detailType,
                        item = indexed.item,
                        originalIndex = indexed.originalIndex,
                        hasVideoBadge = hasVideoBadge(indexed.item, videoBadgeItemIds),
                        methodsDispatcher = methodsDispatcher,
                        ownerId = ownerId,
                        callback = callback,
                        override = override,
                        favoriteOverrides = favoriteOverrides,
                        onFavoriteToggled = onFavoriteToggled,
                        ratingOverrides = ratingOverrides,
                        onRatingToggled = onRatingToggled,
                        onMoreOptionsClicked = onMoreOptionsClicked,
                        onItemClicked = onItemClicked,
                        onFocused = {
                            focusedItemIndex = index
                            if (detailType == DetailType.PODCAST) {
                                // Once any row is focused, a later template change only scrolls to
                                // the top and does not move focus.
                                podcastInitialFocusRequested = true
                            }
                            onItemFocused(indexed.originalIndex)
                        },
                        leftFocusRequester = leftFocusRequester,
                        modifier = if (index == 0) {
                            // The first visible row carries the first-item requester. If no server
                            // rows survive filtering, this can be an optimistic row.
                            Modifier.focusRequester(firstItemFocusRequester)
                        } else {
                            Modifier
                        },
                    )
                }
            }
        }

        // Reads the derived state, so the scrollbar appears or disappears as the list scrolls and
        // lays out.
        if (scrollbarState.visible) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .width(dimensionResource(R.dimen.detailv3_scrollbar_width))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.detailv3_scrollbar_corner_radius)))
                    .background(scrollbarTrackColor)
                    .testTag("detail_scrollbar")
            ) {
                val viewportHeight = listState.layoutInfo.viewportSize.height.toFloat()
                // The thumb is never drawn smaller than 10% of the track.
                val thumbFraction = scrollbarState.thumbFraction.coerceIn(0.1f, 1f)
                // The offset spreads the space left above the thumb by the scroll fraction.
                // Viewport 1000 px, thumb 0.2 and offset 0.5 give (1000 - 200) * 0.5 = 400 px.
                val thumbOffsetPx =
                    ((viewportHeight - thumbFraction * viewportHeight) * scrollbarState.offsetFraction).toInt()
                Box(
                    modifier = Modifier
                        .offset { IntOffset(0, thumbOffsetPx) }
                        .fillMaxHeight(thumbFraction)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.detailv3_scrollbar_corner_radius)))
                        .background(scrollbarThumbColor)
                        .testTag("detail_scrollbar_thumb")
                )
            }
        }
    }
}

// ─── Filter pill ──────────────────────────────────────────────────────────────

/**
 * Single filter pill with a label and a sort/caret icon.
 *
 * @param onFocusChangedCallback Optional callback receiving this pill's focus state.
 */
@Composable
private fun FilterPill(
    label: String?,
    selectedFilterOption: String?,
    onClick: () -> Unit,
    isSelected: Boolean = false,
    onFocusChangedCallback: ((Boolean) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Local focus state; together with isSelected it decides the highlighted look.
    var isFocused by remember { mutableStateOf(false) }
    val colors = NovaTheme.colors
    val shape = RoundedCornerShape(dimensionResource(R.dimen.podcast_detail_filter_pill_corner_radius))
    val iconRes = pillIconFor(selectedFilterOption)
    // Selected and focused pills share the same highlighted colors and full alpha.
    val highlighted = isFocused || isSelected

    val backgroundColor = if (highlighted) colors.primary else colorResource(R.color.secondary_glass_3)
    val contentColor = if (highlighted) colorResource(R.color.secondary) else colors.primary
    // Unhighlighted pills dim both the text and the icon.
    val contentAlpha = if (highlighted) 1f else PILL_CONTENT_ALPHA

    Row(
        modifier = modifier
            .height(dimensionResource(R.dimen.podcast_detail_filter_pill_height))
            .clip(shape)
            .background(backgroundColor)
            .onFocusChanged {
                // Mirrors focus into local state and also reports it to the optional callback.
                isFocused = it.isFocused
                onFocusChangedCallback?.invoke(it.isFocused)
            }
            .clickable(role = Role.Button, onClick = { onClick() })
            .padding(horizontal = dimensionResource(R.dimen.podcast_detail_filter_pill_padding_horizontal)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null label renders as empty text.
        Text(
            text = label ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NovaTheme.typography.tvBody2Regular.copy(
                color = contentColor.copy(alpha = contentAlpha),
                fontSize = with(LocalDensity.current) {
                    // Converting dp to sp divides by the font scale, so the text keeps the dimen's
                    // pixel size whatever the user's font scale is.
                    dimensionResource(R.dimen.podcast_detail_filter_pill_text_size).toSp()
                },
            ),
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.podcast_detail_filter_pill_icon_text_gap)))
        // The icon is decorative, so it has no content description, and it is tinted to the text
        // color.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.podcast_detail_filter_pill_icon_size)),
            alpha = contentAlpha,
            colorFilter = ColorFilter.tint(contentColor),
        )
    }
}

/**
 * Newest-first shows a down arrow and oldest-first an up arrow. Any other value, including null,
 * shows a caret.
 */
fun pillIconFor(selectedFilterOption: String?): Int = when (selectedFilterOption) {
    SORT_ORDER_NEWEST_FIRST -> R.drawable.ic_sort_arrow_down
    SORT_ORDER_OLDEST_FIRST -> R.drawable.ic_sort_arrow_up
    else -> R.drawable.ic_caret_down
}

// ─── Track rating keys ────────────────────────────────────────────────────────

fun canonicalTrackRatingKey(key: String): String =
    if (key.startsWith(CATALOG_TRACK_ID_PREFIX)) key.removePrefix(CATALOG_TRACK_ID_PREFIX) else key

/** The key plus its catalog-prefixed or unprefixed counterpart; empty for a blank key. */
fun equivalentTrackRatingKeys(key: String): Set<String> {
    // A blank key yields an empty set, so blank keys never match or get stored.
    if (key.isBlank()) return emptySet()
    // Strips the catalog prefix when present.
    val canonical = canonicalTrackRatingKey(key)
    // For a prefixed key P+K the result is {P+K, K}. For an unprefixed K it is {K, P+K}. Both
    // forms therefore give the same two keys, with the input form first.
    if (key != canonical) {
        return setOf(key, canonical)
    }
    return setOf(key, CATALOG_TRACK_ID_PREFIX + key)
}

fun hasVideoBadge(item: RowItemElement, videoBadgeItemIds: Set<String>): Boolean {
    // A row without an item id never shows the badge.
    val itemId = item.itemId()
    return itemId != null && videoBadgeItemIds.contains(itemId)
}

private fun isDetailPageDeeplinkActive(latencyCode: PerformanceConstants.LatencyCode): Boolean {
    // Maps the page's latency code to its deeplink operation; any other code returns false
    // straight away.
    val deeplinkOperation = when (latencyCode) {
        PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE ->
            PerformanceConstants.Operation.ALBUM_DETAIL_PAGE_DEEPLINK.value
        PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE ->
            PerformanceConstants.Operation.PLAYLIST_DETAIL_PAGE_DEEPLINK.value
        else -> return false
    }
    // A missing session gives null, which never equals the operation, so the result is false.
    val session = PerformanceTracker.getSession(latencyCode)
    return session?.operation == deeplinkOperation
}

/**
 * Checks the URLs of HTTP skill methods run on creation. Any other method type contributes null to
 * the URL check.
 */
fun isMyLikesPlaylistTemplate(template: DetailTemplate): Boolean =
    template.onCreated().any { method ->
        isMyLikesPlaylistUrl(
            when (method) {
                is InvokeHttpSkillMethod -> method.url()
                is GlobalInvokeHttpSkillMethod -> method.url()
                else -> null
            }
        )
    }

/** Reads a cached My Likes row stored in session storage under any equivalent key of [trackKey]. */
fun optimisticMyLikesRow(trackKey: String): RowItemElement? {
    // Tries each equivalent key, with the storage prefix added, in insertion order, so the given
    // form is read first. The first non-blank value wins; if all are blank the function returns
    // null.
    val json = equivalentTrackRatingKeys(trackKey)
        .asSequence()
        .map { OPTIMISTIC_MY_LIKES_ROW_KEY_PREFIX + it }
        .map { SessionStorage.INSTANCE.getValueFromKey(it) }
        .firstOrNull { it.isNotBlank() }
        ?: return null
    // A value that fails to parse gives null, the same as nothing being stored.
    return try {
        Mappers.mapper().readValue(json, RowItemElement::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Uses the canonical key, so a server row and an optimistic row for the same track get the same
 * "track:" key. Rows without a rating method fall back to a key based on their position.
 */
private fun stableRowKey(item: RowItemElement, fallback: String): String =
    trackRatingCanonicalStorageKey(item)?.let { "track:$it" } ?: fallback

/**
 * Writes the like state under every equivalent key in the TRACK_RATINGS group, through the
 * TEMPLATE queue. An item with no rating key writes nothing.
 */
fun storeTrackRatingState(item: RowItemElement, isFavorited: Boolean) {
    val value = if (isFavorited) LIKE_STATE_POSITIVE else LIKE_STATE_NEUTRAL
    for (key in trackRatingStorageKeys(item)) {
        SessionStorage.INSTANCE.handleMethods(
            ImmutableSetValueInGroupMethod.builder<String>()
                .group("TRACK_RATINGS")
                .key(key)
                .value(value)
                .queue(ImmutableSingleThreadedQueue.builder().id("TEMPLATE").build())
                .build()
        )
    }
}

/**
 * Takes the first rating method's key and strips the catalog prefix, so both forms map to one
 * canonical key.
 */
private fun trackRatingCanonicalStorageKey(item: RowItemElement): String? =
    item.onFavoriteSelected()
        .asSequence()
        .mapNotNull(::trackRatingStorageKey)
        .firstOrNull()
        ?.let { canonicalTrackRatingKey(it) }

/**
 * Only set-value methods in the TRACK_RATINGS group carry a rating key; every other method gives
 * null.
 */
internal fun trackRatingStorageKey(method: Method): String? {
    if (method !is SetValueInGroupMethod<*>) return null
    if (method.group() != "TRACK_RATINGS") return null
    return method.key()
}

/**
 * Only the first rating method is used. An item without one yields an empty set, which also leaves
 * it unfiltered on My Likes.
 */
fun trackRatingStorageKeys(item: RowItemElement): Set<String> {
    val key = item.onFavoriteSelected()
        .asSequence()
        .mapNotNull(::trackRatingStorageKey)
        .firstOrNull()
        ?: return emptySet()
    return equivalentTrackRatingKeys(key)
}

/**
 * Sort-order values that pillIconFor matches to arrow icons.
 */
private const val SORT_ORDER_NEWEST_FIRST = "CHRONOLOGICAL_NEWEST_FIRST"
private const val SORT_ORDER_OLDEST_FIRST = "CHRONOLOGICAL_OLDEST_FIRST"
/**
 * The like-state values written by storeTrackRatingState.
 */
const val LIKE_STATE_POSITIVE = "POSITIVE"
const val LIKE_STATE_NEUTRAL = "NEUTRAL"
/**
 * The prefix that the rating-key helpers add or strip to move between key forms.
 */
const val CATALOG_TRACK_ID_PREFIX = "catalog\u001F"
/**
 * The alpha applied to the content of a pill that is neither focused nor selected.
 */
private const val PILL_CONTENT_ALPHA = 0.8f
/**
 * Prepended to each equivalent rating key when reading cached optimistic rows from session
 * storage.
 */
private const val OPTIMISTIC_MY_LIKES_ROW_KEY_PREFIX = "optimisticMyLikesRow:"
