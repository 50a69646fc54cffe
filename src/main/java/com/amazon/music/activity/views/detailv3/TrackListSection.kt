package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R

/**
 * Number of items from the end of the list within which onEndOfList is requested.
 */
private const val END_OF_LIST_THRESHOLD = 7

/**
 * Stateless rendering layer for the detailv3 track list with a LazyColumn.
 *
 * Supports dynamic loading of additional items in addition to items from the initial template.
 *
 * @param template The initial template containing the widget with track data.
 * @param additionalItems SnapshotStateList of additionally loaded items.
 * @param methodsDispatcher Dispatcher for row item selection and focus callbacks.
 * @param ownerId The ID of the owner widget.
 * @param backgroundImageCallback Callback for updating background artwork on focus.
 * @param onEndOfList Called when the user scrolls near the end of the list.
 * @param onMoreOptionsClicked Called with the row's element when its more-options action is used.
 * @param modifier Modifier for layout.
 */
@Composable
fun TrackListSection(
    template: DetailTemplate,
    additionalItems: SnapshotStateList<RowItemElement>,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    onEndOfList: () -> Unit,
    onMoreOptionsClicked: (RowItemElement) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()

    val widget = template.widget()
    // A template without a widget renders only the additional items.
    val templateItems = widget?.items() ?: emptyList()

    // Combine template items with dynamically loaded additional items
    val items = additionalItems + templateItems

    // Track whether we've already requested more data to prevent rapid repeated calls
    val hasRequestedMore = remember { mutableStateOf(false) }

    // Check if we're near the end of the list
    val isNearEnd = remember {
        // derivedStateOf recomposes readers only when the boolean flips, not on every scroll
        // frame.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

            // Counts from the last visible index. For example, with 30 items and index 23 last
            // visible, 30 - 23 = 7, which triggers. With no visible items the index defaults to 0,
            // so only lists of 7 or fewer items trigger.
            totalItems > 0 && (totalItems - lastVisibleItem) <= END_OF_LIST_THRESHOLD
        }
    }

    // Reset the load-more guard when new items arrive so the next near-end trigger can fire again
    LaunchedEffect(additionalItems.size) {
        // Keyed only on the size of additionalItems. A change to the template items alone does not
        // clear the guard.
        hasRequestedMore.value = false
    }

    // Automatically call onEndOfList when user scrolls near the end
    // No dependency on pagination status - always allow requesting more items
    LaunchedEffect(isNearEnd.value) {
        // Keyed on isNearEnd, so this runs only when the near-end state changes. The guard is set
        // before the callback so a second pass cannot request again until more items arrive.
        if (isNearEnd.value && !hasRequestedMore.value) {
            hasRequestedMore.value = true
            onEndOfList()
        }
    }

    // Color resources for custom scrollbar
    val scrollbarTrackColor = colorResource(id = R.color.primary_glass_2)
    val scrollbarThumbColor = colorResource(id = R.color.primary_glass_4)

    // Calculate scroll state for custom scrollbar
    val scrollbarState = remember {
        // Thumb size is the share of items visible. For example, 5 of 20 items visible gives a
        // thumbFraction of 0.25.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsCount = layoutInfo.totalItemsCount
            val visibleItemsCount = layoutInfo.visibleItemsInfo.size

            // Hides the scrollbar when every item is already visible. The totalItemsCount > 0
            // check keeps the thumb division away from zero.
            if (totalItemsCount > visibleItemsCount && totalItemsCount > 0) {
                // Calculate thumb height as proportion of visible items
                val thumbHeightFraction = visibleItemsCount.toFloat() / totalItemsCount.toFloat()

                // Calculate scroll offset using pixel-based approach for smooth scrolling
                val firstVisibleIndex = listState.firstVisibleItemIndex
                val firstVisibleScrollOffset = listState.firstVisibleItemScrollOffset

                // Calculate approximate item height from visible items
                val averageItemHeight = if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
                    // The first visible row's height stands in for every row, so pixel positions
                    // are approximate when rows differ in height.
                    layoutInfo.visibleItemsInfo.first().size
                } else {
                    // Only reached when no items are visible. A height of 1 keeps the arithmetic
                    // finite instead of producing a zero divisor.
                    1
                }

                // Calculate current scroll position in pixels
                val currentScrollPositionPx = (firstVisibleIndex * averageItemHeight) + firstVisibleScrollOffset
                // This is zero or negative when the content is no taller than the viewport. The
                // scroll fraction then falls back to 0.
                val totalScrollableHeightPx = (totalItemsCount * averageItemHeight) - layoutInfo.viewportSize.height

                // Calculate scroll fraction
                val scrollFraction = if (totalScrollableHeightPx > 0) {
                    (currentScrollPositionPx.toFloat() / totalScrollableHeightPx.toFloat()).coerceIn(0f, 1f)
                } else {
                    0f
                }

                ScrollbarState(
                    thumbFraction = thumbHeightFraction,
                    offsetFraction = scrollFraction,
                    visible = true
                )
            } else {
                // When hidden, a full-height, zero-offset state is returned, so the values are
                // harmless if read.
                ScrollbarState(
                    thumbFraction = 1f,
                    offsetFraction = 0f,
                    visible = false
                )
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Track list
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(end = dimensionResource(id = R.dimen.detailv3_scrollbar_end_padding)),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("album_detail_track_list")
        ) {
            // Keys are list positions, so any per-row state stays with the position rather than
            // with a particular element.
            itemsIndexed(
                items = items,
                key = { index, _ -> index }
            ) { index, element ->
                AlbumTrackRowItem(
                    item = element,
                    index = index,
                    hideTrackNumber = false,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    backgroundImageCallback = backgroundImageCallback,
                    onMoreOptionsClicked = { onMoreOptionsClicked(element) }
                )
            }
        }

        // Custom scrollbar track
        if (scrollbarState.value.visible) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .width(dimensionResource(id = R.dimen.detailv3_scrollbar_width))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.detailv3_scrollbar_corner_radius)))
                    .background(scrollbarTrackColor)
                    .testTag("album_detail_scrollbar")
            ) {
                // Scrollbar thumb indicator
                val density = LocalDensity.current
                // The same 0.1..1 clamp is used here and for the thumb height, so at
                // offsetFraction 1 the thumb's bottom meets the track's bottom. For example, with
                // a 1000px viewport and thumbFraction 0.25, the thumb is 250px tall and travels
                // 750px, so offsetFraction 0.5 puts it at 375px.
                val thumbOffsetPx = density.run {
                    val viewportHeight = listState.layoutInfo.viewportSize.height.toFloat()
                    ((viewportHeight - scrollbarState.value.thumbFraction.coerceIn(0.1f, 1f) * viewportHeight) *
                        scrollbarState.value.offsetFraction).toInt()
                }
                // The offset is applied in the layout phase from the pixel value computed above.
                // The height uses the same clamped fraction so that the thumb never shrinks below
                // a tenth of the track.
                Box(
                    modifier = Modifier
                        .offset { IntOffset(x = 0, y = thumbOffsetPx) }
                        .fillMaxHeight(scrollbarState.value.thumbFraction.coerceIn(0.1f, 1f))
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.detailv3_scrollbar_corner_radius)))
                        .background(scrollbarThumbColor)
                        .testTag("album_detail_scrollbar_thumb")
                )
            }
        }
    }
}
