/*
 * Renders a category row from a remote template element as one or more horizontally scrolling rows
 * of square image tiles, each with a one-line text label. CategoryRow splits the items into up to
 * numRows sub-rows and renders each one with ShovelerRow. Each ShovelerRow gets its scroll and
 * focus state from rememberShovelerScrollState, using a key from categorySubRowKey and the
 * rowPositionStore map that all sub-rows share. ShovelerRow then wires up focus restoration, a
 * scroll that runs on focus, an image gate and per-item focus animation around a
 * CategoryRowItemCard for each item. Clicking a card dispatches that item's onItemSelected to
 * methodsDispatcher under ownerId.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.search.ui

import Remote.FindTemplateInterface.v2_0.CategoryRowElement
import Remote.FindTemplateInterface.v2_0.CategoryRowItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.CardHeights
import com.amazon.music.activity.views.galleryv3.LocalCardFocusAnimationProgress
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.ShovelerPrimaryHeader
import com.amazon.music.activity.views.galleryv3.animateScrollWithCustomSpec
import com.amazon.music.activity.views.galleryv3.cards.CardDimensions
import com.amazon.music.activity.views.galleryv3.cards.FocusRingStyle
import com.amazon.music.activity.views.galleryv3.cards.FocusableCard
import com.amazon.music.activity.views.galleryv3.rememberFindShovelerGate
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.activity.views.galleryv3.rememberShovelerFocusAnimationProgress
import com.amazon.music.activity.views.galleryv3.rememberShovelerScrollState
import com.amazon.music.activity.views.galleryv3.reserveFocusedRowHeight
import com.amazon.music.activity.views.galleryv3.shovelerStartInset
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.tv.R

/** see [categorySubRowKey]. */
private const val SUBROW_KEY_STRIDE = 1000

/**
 * With the default categoryRowIndex of -1, every sub-row key collapses to -1. With the default
 * rowPositionStore, each call remembers its own fresh map, so callers must pass a map for sub-rows
 * to share one store.
 */
@Composable
fun CategoryRow(
    row: CategoryRowElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    categoryRowIndex: Int = -1,
    rowPositionStore: MutableMap<Int, Int> = remember { mutableMapOf() },
) {
    val items = row.items()
    // An empty item list returns before composing anything, so even the header is not shown.
    if (items.isEmpty()) return

    val horizontalPadding = shovelerStartInset()
    // The value is clamped to at least 1 so that the chunk size below never divides by zero or
    // goes negative.
    val numRows = row.numRows().coerceAtLeast(1)
    // Ceiling division sizes each chunk, so 10 items over 3 rows gives chunks of 4, 4 and 2. This
    // can yield fewer sub-rows than requested: 4 items over 3 rows gives a size of 2 and only two
    // sub-rows.
    val chunkedItems = items.chunked((items.size + numRows - 1) / numRows)

    Column(
        modifier =
            Modifier.fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is optional and appears above the first sub-row only when the element
        // supplies one.
        row.header()?.let { header -> ShovelerPrimaryHeader(header, overflow = TextOverflow.Ellipsis) }
        val positionToBottom = row.positionToBottom()

        // The spacer goes only between sub-rows, never above the first one.
        chunkedItems.forEachIndexed { rowIndex, rowItems ->
            if (rowIndex > 0) {
                Spacer(Modifier.height(dimensionResource(R.dimen.nova_shoveler_item_spacing)))
            }
            // The sub-row key namespaces this row inside its category. For example,
            // categoryRowIndex 2 and rowIndex 1 give (2 + 1) * 1000 + 1 = 3001.
            ShovelerRow(
                items = rowItems,
                ringInset = horizontalPadding,
                labelAtBottom = positionToBottom,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                subRowIndex = categorySubRowKey(categoryRowIndex, rowIndex),
                rowPositionStore = rowPositionStore,
            )
        }
    }
}

/**
 * The card is a square tile that grows from the unfocused to the focused image size, with the
 * label doubling as the card description.
 */
@Composable
private fun CategoryRowItemCard(
    item: CategoryRowItemElement,
    labelAtBottom: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val squareSize = dimensionResource(R.dimen.nova_square_item_image_size)
    val focusedSquareSize = dimensionResource(R.dimen.nova_square_item_focused_image_size)
    val cornerRadius = dimensionResource(R.dimen.nova_square_item_image_corner_radius)
    FocusableCard(
        onClick = onClick,
        onFocused = {},
        dimensions =
            CardDimensions(
                unfocusedWidth = squareSize,
                unfocusedHeight = squareSize,
                focusedWidth = focusedSquareSize,
                focusedHeight = focusedSquareSize,
            ),
        modifier = modifier,
        focusRingStyle = FocusRingStyle(),
        cardDescription = item.mainText(),
    ) { _ ->
        Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadius)), contentAlignment = Alignment.TopStart) {
            val imageUrl = item.backgroundImage()
            // A null or blank URL skips the image entirely, leaving only the scrim and the label
            // over the card background.
            if (!imageUrl.isNullOrBlank()) {
                val imageRequest = rememberGatedImageRequest(imageUrl)
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }

            // The scrim darkens only the half of the tile that holds the label, so the white text
            // keeps contrast over any image.
            val scrimBrush = if (labelAtBottom) TILE_LABEL_SCRIM_BOTTOM else TILE_LABEL_SCRIM_TOP
            val labelAlignment = if (labelAtBottom) Alignment.BottomCenter else Alignment.TopCenter
            Box(modifier = Modifier.fillMaxSize().background(scrimBrush))
            // Edge padding applies only on the side where the label meets the tile edge, and
            // horizontal padding keeps the ellipsized text off the rounded corners.
            Text(
                text = item.mainText(),
                style = NovaTheme.typography.tvHeadline5,
                maxLines = 1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                color = Color.White,
                modifier =
                    Modifier.align(labelAlignment)
                        .fillMaxWidth()
                        .padding(
                            start = TILE_LABEL_HORIZONTAL_PADDING,
                            top = if (labelAtBottom) 0.dp else TILE_LABEL_EDGE_PADDING,
                            end = TILE_LABEL_HORIZONTAL_PADDING,
                            bottom = if (labelAtBottom) TILE_LABEL_EDGE_PADDING else 0.dp,
                        ),
            )
        }
    }
}

@Composable
private fun ShovelerRow(
    items: List<CategoryRowItemElement>,
    ringInset: Dp,
    labelAtBottom: Boolean,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    subRowIndex: Int = -1,
    rowPositionStore: MutableMap<Int, Int> = remember { mutableMapOf() },
) {
    // The state is looked up by subRowIndex in rowPositionStore, so sub-rows that share a store
    // must have distinct keys.
    val scrollState = rememberShovelerScrollState(subRowIndex, rowPositionStore)
    val rowListState = scrollState.listState

    // The lambda is rebuilt when the items list changes, so the above-fold count always uses the
    // current items.
    val computeAboveFold = remember(items) {
        { info: LazyListLayoutInfo, viewportHeightPx: Int, rowTopPx: Int ->
            countAboveFoldCategoryRow(info, viewportHeightPx, rowTopPx, items)
        }
    }

    // The call returns the row's image gate and a mutable holder for the row's top y in the
    // window, which onGloballyPositioned below keeps up to date.
    val (imageGate, lazyRowTopPx) = rememberFindShovelerGate(rowListState, computeAboveFold)

    // This flag drives the focus animation and the scroll effect. In this file it is only written
    // through reserveFocusedRowHeight, which receives it.
    val rowHasFocus = remember { mutableStateOf(false) }
    // The animation receives the focused index only while the row has focus, and null otherwise.
    val focusAnimationProgress =
        rememberShovelerFocusAnimationProgress(if (rowHasFocus.value) scrollState.focusedIndex.intValue else null)
    // The effect restarts each time the flag flips, but it scrolls only on gaining focus, bringing
    // the focused item into place.
    LaunchedEffect(rowHasFocus.value) {
        if (rowHasFocus.value) {
            scrollState.listState.animateScrollWithCustomSpec(scrollState.focusedIndex.intValue)
        }
    }

    // The gate is scoped to this sub-row, so each sub-row's content reads its own gate through
    // LocalImageGate.
    CompositionLocalProvider(LocalImageGate provides imageGate) {
        // focusRestorer sends focus to the first item's requester when no earlier child focus can
        // be restored. The onFocusChanged handler covers the very first entry into the row.
        LazyRow(
            modifier =
                Modifier.reserveFocusedRowHeight(categoryCardHeights(), rowHasFocus)
                    .focusGroup()
                    .focusRestorer { scrollState.firstItemFocusRequester }
                    .onFocusChanged { focusState: FocusState ->
                        if (focusState.hasFocus && !scrollState.hasBeenFocused.value) {
                            // The flag is set before requesting focus, so the redirect happens
                            // only once per scroll state. Any exception from requestFocus is
                            // ignored, and focus stays where it landed.
                            scrollState.hasBeenFocused.value = true
                            try {
                                scrollState.firstItemFocusRequester.requestFocus()
                            } catch (e: Exception) {}
                        }
                    }
                    .onGloballyPositioned { coordinates: LayoutCoordinates ->
                        lazyRowTopPx.intValue = coordinates.positionInWindow().y.toInt()
                    },
            state = rowListState,
            contentPadding =
                PaddingValues(
                    start = ringInset,
                    end = dimensionResource(R.dimen.window_horizontal_margin),
                ),
            horizontalArrangement =
                Arrangement.spacedBy(dimensionResource(R.dimen.nova_shoveler_item_spacing)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items are keyed by position, so if the list is reordered, item state stays tied to
            // the index rather than to the item.
            itemsIndexed(
                items = items,
                key = { index: Int, _: CategoryRowItemElement -> index },
            ) { index: Int, item: CategoryRowItemElement ->
                CompositionLocalProvider(
                    LocalCardFocusAnimationProgress provides { focusAnimationProgress.animationProgressOf(index) }
                ) {
                    // scrollState.itemModifier(index) attaches the per-index behaviour from the
                    // scroll state, and the provider above supplies this index's focus animation
                    // progress.
                    CategoryRowItemCard(
                        item = item,
                        labelAtBottom = labelAtBottom,
                        onClick = {
                            methodsDispatcher.dispatch(ownerId, item.onItemSelected())
                        },
                        modifier = scrollState.itemModifier(index),
                    )
                }
            }
        }
    }
}

/**
 * These heights reuse the card's square dimensions, so the reserved row height matches the tile in
 * both its focused and unfocused sizes.
 */
@Composable
private fun categoryCardHeights(): CardHeights {
    val imageHeightUnfocused = dimensionResource(R.dimen.nova_square_item_image_size)
    val imageHeightFocused = dimensionResource(R.dimen.nova_square_item_focused_image_size)
    return CardHeights(unfocused = imageHeightUnfocused, focused = imageHeightFocused)
}

/**
 * Composite store key that namespaces a sub-row index by category-row index; -1 when the
 * category-row index is not known. See [rememberShovelerScrollState].
 */
fun categorySubRowKey(categoryRowIndex: Int, subRowWithinCategory: Int): Int =
    if (categoryRowIndex < 0) -1
    else (categoryRowIndex + 1) * SUBROW_KEY_STRIDE + subRowWithinCategory

/**
 * The top scrim fades from 45% black at the top edge to transparent at the middle.
 */
private val TILE_LABEL_SCRIM_TOP =
    Brush.verticalGradient(
        0.0f to Color.Black.copy(alpha = 0.45f),
        0.5f to Color.Transparent,
    )
/**
 * The bottom scrim mirrors the top one: transparent at the middle, deepening to 45% black at the
 * bottom edge.
 */
private val TILE_LABEL_SCRIM_BOTTOM =
    Brush.verticalGradient(
        0.5f to Color.Transparent,
        1.0f to Color.Black.copy(alpha = 0.45f),
    )
/**
 * This is the gap between the label and the tile edge it is aligned to, either top or bottom.
 */
private val TILE_LABEL_EDGE_PADDING = 12.dp
private val TILE_LABEL_HORIZONTAL_PADDING = 8.dp
