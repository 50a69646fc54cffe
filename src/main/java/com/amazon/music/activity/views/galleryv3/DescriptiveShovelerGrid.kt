/*
 * Renders a horizontally scrolling grid of cards. Items are packed into columns whose height
 * depends on the item count, and two placeholder columns are appended when more pages may follow.
 * When a card gains focus, its column is stored, an effect scrolls the list to that column, and
 * the card's row is reported to the caller. Focus entering the row returns to the first card only
 * while that card is laid out. An image gate, sized by the above-the-fold items that have a
 * non-blank image, is supplied to the cards, and the row's window top is fed back to it.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.activity.views.galleryv3.cards.SkeletonHorizontalCard
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.tv.R

/**
 * Grid of [HorizontalItem] cards laid out in columns of up to three items.
 * Item indices are 0-based and column-major.
 */
@Composable
fun DescriptiveShovelerGrid(
    items: List<HorizontalItemData>,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    itemCount: Int = items.size,
    onItemClick: ((Int) -> Unit)? = null,
    onItemFocused: ((Int) -> Unit)? = null,
    hasMorePages: Boolean = false,
    onFocusedRowIndexChanged: ((Int, Int) -> Unit)? = null
) {
    // 1–3 items give one row, 4–6 give two and anything more gives three, so 5 items lay out in 2
    // rows.
    val numRows = when {
        items.size <= 3 -> 1
        items.size <= 6 -> 2
        else -> 3
    }
    // With 5 items and 2 rows this yields columns [0,1], [2,3] and [4], so only the last column
    // can be shorter than numRows.
    val columns = items.chunked(numRows)

    val firstItemFocusRequester = remember { FocusRequester() }
    // The restorer falls back to the default requester while this is false, so it never targets
    // the first card when that card has no attached node.
    var firstItemAttached by remember { mutableStateOf(false) }
    var focusedColIndex by remember { mutableIntStateOf(0) }

    // Counts the grid items above the fold that have an image to load.
    val (uriGate, lazyRowTopPx) = rememberBrowseHomeShovelerGate(listState) { info, containerWidthPx, containerHeightPx ->
        countAboveFoldGridItems(info, containerWidthPx, containerHeightPx, numRows, itemCount) {
            // An item counts when itemImage, or image if itemImage is null, is non-blank; an index
            // past the list counts as false.
            items.getOrNull(it)?.let { item -> !(item.itemImage ?: item.image).isNullOrBlank() } == true
        }
    }

    // Each newly focused column restarts this effect and cancels any scroll still running. Column
    // index equals LazyRow item index because the columns are emitted first.
    LaunchedEffect(focusedColIndex) {
        listState.animateScrollToItem(focusedColIndex)
    }

    // Cards read the gate through LocalImageGate.
    CompositionLocalProvider(LocalImageGate provides uriGate) {
        LazyRow(
            modifier = modifier
                .focusGroup()
                .focusRestorer { if (firstItemAttached) firstItemFocusRequester else FocusRequester.Default }
                .onGloballyPositioned { coords -> lazyRowTopPx.intValue = coords.positionInWindow().y.toInt() },
            state = listState,
            contentPadding = PaddingValues(
                start = shovelerStartInset(),
                end = dimensionResource(R.dimen.window_horizontal_margin)
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.gutter))
        ) {
            // One lazy item per column.
            items(count = columns.size, key = null) { colIndex ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacer_small)),
                    horizontalAlignment = Alignment.Start
                ) {
                    columns[colIndex].forEachIndexed { rowIndex, data ->
                        val index = colIndex * numRows + rowIndex
                        val isFirstItem = colIndex == 0 && rowIndex == 0
                        // Remembered per index and callback so the handler stays stable across
                        // recompositions; a null callback gives a null handler.
                        val onClick = remember(index, onItemClick) { onItemClick?.let { { it(index) } } }
                        val onFocused = remember(index, onItemFocused) { onItemFocused?.let { { it(index) } } }
                        // Clears the flag when the first card leaves composition, for example
                        // after it scrolls away and is disposed.
                        if (isFirstItem) DisposableEffect(Unit) { onDispose { firstItemAttached = false } }
                        HorizontalItem(
                            item = data,
                            modifier = (if (isFirstItem) {
                                // The flag is set on layout, not on composition, so the requester
                                // is attached before the restorer can return it.
                                Modifier.focusRequester(firstItemFocusRequester).onGloballyPositioned { firstItemAttached = true }
                            } else Modifier)
                                .onFocusChanged { state -> if (state.isFocused) { focusedColIndex = colIndex; onFocusedRowIndexChanged?.invoke(rowIndex, numRows) } },
                            onClick = onClick,
                            onFocused = onFocused
                        )
                    }
                }
            }
            if (hasMorePages) {
                items(count = 2) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacer_small)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each placeholder column has as many skeleton cards as a real column has
                        // rows.
                        repeat(numRows) { SkeletonHorizontalCard() }
                    }
                }
            }
        }
    }
}
