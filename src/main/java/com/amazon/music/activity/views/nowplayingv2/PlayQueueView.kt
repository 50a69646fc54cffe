/*
 * Renders the now-playing queue as an optional title above a horizontal row of cards, choosing a
 * landscape video card or a square item card for each entry. PlayQueueSection owns the shoveler
 * scroll state, the focus requester and the explicit-filter override. It scrolls the row whenever
 * the focused index changes, and it moves focus into the row once each time the panel is shown
 * with items. Each card reads its focus animation progress and the filter override from
 * composition locals provided per item. Video cards wrap QueueVideoCardText in a FocusableCard,
 * while other items go through toSquareVerticalItemElement so they can reuse the shared square
 * card.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.ImmutableSquareVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.CardHeights
import com.amazon.music.activity.views.galleryv3.LocalCardFocusAnimationProgress
import com.amazon.music.activity.views.galleryv3.LocalExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.animateScrollWithCustomSpec
import com.amazon.music.activity.views.galleryv3.cards.AsyncImageWithDefaults
import com.amazon.music.activity.views.galleryv3.cards.CardDimensions
import com.amazon.music.activity.views.galleryv3.cards.FocusRingStyle
import com.amazon.music.activity.views.galleryv3.cards.FocusableCard
import com.amazon.music.activity.views.galleryv3.cards.PinnedWidthCardText
import com.amazon.music.activity.views.galleryv3.cards.SquareVerticalItemCard
import com.amazon.music.activity.views.galleryv3.novaVerticalItemCardFocusedHeight
import com.amazon.music.activity.views.galleryv3.novaVerticalItemCardHeight
import com.amazon.music.activity.views.galleryv3.rememberExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.rememberShovelerFocusAnimationProgress
import com.amazon.music.activity.views.galleryv3.rememberShovelerScrollState
import com.amazon.music.activity.views.galleryv3.reserveFocusedRowHeight
import com.amazon.music.activity.views.galleryv3.resolveGreyed
import com.amazon.music.tv.R

/**
 * Play Queue Section Component.
 * Optional title above a horizontally scrolling row of queue cards.
 * Uses ShovelerRows scroll state for focus management.
 */
@Composable
fun PlayQueueSection(
    isQueueVisible: Boolean,
    queueTitle: String,
    queueItems: List<QueueItemData>,
    modifier: Modifier = Modifier
) {
    // The requester is attached only to the LazyRow below, which exists only for a non-empty
    // queue, so the focus effect checks for items before requesting.
    val requester = remember { FocusRequester() }
    val scrollState = rememberShovelerScrollState()
    val explicitFilterOverride = rememberExplicitFilterOverride()

    // Keyed on the focused index, so each change cancels any running scroll animation and starts a
    // new one toward the newly focused card.
    LaunchedEffect(scrollState.focusedIndex.intValue) {
        scrollState.listState.animateScrollWithCustomSpec(scrollState.focusedIndex.intValue)
    }

    // Reset whenever the queue is shown or hidden, so focus moves to the row
    // once per opening.
    var hasGrantedFocus by remember(isQueueVisible) { mutableStateOf(false) }

    // The item count is also a key, so a panel that opens empty and fills later still gets focus
    // once items arrive. hasGrantedFocus stops a second grant when the count changes again while
    // the panel stays visible.
    LaunchedEffect(isQueueVisible, queueItems.size) {
        if (isQueueVisible && queueItems.isNotEmpty() && !hasGrantedFocus) {
            // First transition into a populated queue panel should also move
            // focus to the queue row entry.
            withFrameNanos { }
            // The empty frame wait above lets the row carrying the requester modifier be composed
            // first. Compose throws if requestFocus is called on a requester that is not attached
            // to any node.
            requester.requestFocus()
            // Set only after the request, so the flag records one grant for this opening; it
            // resets through the remember key when visibility flips.
            hasGrantedFocus = true
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Queue title
        if (queueTitle.isNotEmpty()) {
            // The title size is stored as a dimension resource and converted to sp through the
            // current density.
            val queueTitleFontSize = with(LocalDensity.current) {
                dimensionResource(R.dimen.nps_queue_title_text_size).toSp()
            }
            Text(
                text = queueTitle,
                style = NovaTheme.typography.tvHeadline5.copy(
                    color = Color.White,
                    fontSize = queueTitleFontSize
                ),
                maxLines = 1,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.nps_horizontal_padding),
                    bottom = dimensionResource(R.dimen.nps_queue_title_gap)
                )
            )
        }

        // Use ShovelerRows pattern for horizontal scrolling
        val isFocused = remember { mutableStateOf(false) }
        // Passes the focused index only while isFocused is true and null otherwise, so focus
        // animation progress depends on the row's own focus state. isFocused is handed to
        // reserveFocusedRowHeight below.
        val shovelerAnimationProgress =
            rememberShovelerFocusAnimationProgress(if (isFocused.value) scrollState.focusedIndex.intValue else null)
        // For an empty queue no row is composed, so only the title shows.
        if (queueItems.isNotEmpty()) {
            val listState = scrollState.listState
            // Both the resting and the focused card heights go to reserveFocusedRowHeight together
            // with the row's focus state.
            val focusedRowHeight = CardHeights(novaVerticalItemCardHeight(), novaVerticalItemCardFocusedHeight())
            LazyRow(
                state = listState,
                modifier = Modifier
                    .reserveFocusedRowHeight(focusedRowHeight, isFocused)
                    .focusRequester(requester)
                    .focusGroup(),
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.nps_horizontal_padding)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nova_shoveler_item_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keys are list positions, not item identities, so per-slot state stays with the
                // index when items are inserted or removed. The same index drives
                // scrollState.itemModifier and animationProgressOf, so scrolling, focus and
                // animation all refer to one position.
                itemsIndexed(
                    items = queueItems,
                    key = { index, _ -> index }
                ) { index, queueItem ->
                    CompositionLocalProvider(
                        LocalCardFocusAnimationProgress provides { shovelerAnimationProgress.animationProgressOf(index) },
                        LocalExplicitFilterOverride provides explicitFilterOverride,
                    ) {
                        // isVideo picks the card: videos get the landscape card and every other
                        // item gets the square card.
                        if (queueItem.isVideo) {
                            QueueVideoCard(
                                item = queueItem,
                                onClick = queueItem.onItemSelected,
                                modifier = scrollState.itemModifier(index)
                            )
                        } else {
                            // The square card takes the remote element type, so the queue item is
                            // converted first. The click still comes from the queue item's own
                            // onItemSelected through onClick.
                            SquareVerticalItemCard(
                                item = queueItem.toSquareVerticalItemElement(),
                                onClick = queueItem.onItemSelected,
                                modifier = scrollState.itemModifier(index),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Video card for play queue items. Uses the shared [FocusableCard] with a 16:9
 * focus ring and dims greyed (explicit-filtered) items.
 */
@Composable
private fun QueueVideoCard(
    item: QueueItemData,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Widths come from the landscape dimensions, while the heights below reuse the vertical item
    // card heights, so video and square cards share the same row heights.
    val unfocusedWidth = dimensionResource(R.dimen.landscape_item_width)
    val focusedWidth = dimensionResource(R.dimen.landscape_item_focused_width)
    val unfocusedHeight = novaVerticalItemCardHeight()
    val focusedHeight = novaVerticalItemCardFocusedHeight()
    // The image box ratio comes from the landscape width and height resources. For example, 320 by
    // 180 gives about 1.78. The focus ring uses its own fixed 16:9 ratio further down.
    val imageAspectRatio =
        dimensionResource(R.dimen.landscape_item_width).value /
            dimensionResource(R.dimen.landscape_item_height).value
    // Greyed (explicit-filtered) cards are drawn dimmed.
    val isGreyed = resolveGreyed(
        override = LocalExplicitFilterOverride.current,
        isExplicit = item.isExplicit,
        isExplicitDisabled = item.isExplicitDisabled,
        isDisabled = item.isDisabled,
    )
    // onFocused is left empty. The only focus-related hook this file passes in is the modifier
    // from scrollState.itemModifier.
    FocusableCard(
        onClick = onClick,
        onFocused = {},
        dimensions = CardDimensions(
            unfocusedWidth = unfocusedWidth,
            unfocusedHeight = unfocusedHeight,
            focusedWidth = focusedWidth,
            focusedHeight = focusedHeight,
        ),
        modifier = modifier,
        focusRingStyle = FocusRingStyle(
            imageAspectRatio = 16f / 9f,
        ),
        alpha = if (isGreyed) {
            // Greyed cards are drawn at 0.32 alpha; all others are fully opaque.
            0.32f
        } else {
            1f
        },
    ) { isFocused ->
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(imageAspectRatio)
                    .clip(
                        RoundedCornerShape(
                            dimensionResource(R.dimen.landscape_item_corner_radius)
                        ),
                    ),
            ) {
                AsyncImageWithDefaults(item.image, null)
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.nova_square_item_image_text_gap)))
            // PinnedWidthCardText receives both widths and the card's focus flag, and passes its
            // own focused value on to the text block.
            PinnedWidthCardText(
                unfocusedWidth = unfocusedWidth,
                focusedWidth = focusedWidth,
                focused = isFocused,
            ) { focused ->
                QueueVideoCardText(
                    primaryText = item.primaryText,
                    secondaryText = item.secondaryText,
                    isFocused = focused,
                )
            }
        }
    }
}

/**
 * Text block for video queue cards: focus-dependent font sizes, single-line
 * ellipsis, secondary line omitted when blank.
 */
@Composable
private fun QueueVideoCardText(
    primaryText: String?,
    secondaryText: String?,
    isFocused: Boolean,
) {
    // Both font sizes switch between focused and unfocused dimension resources and are converted
    // to sp with the current density.
    val density = LocalDensity.current
    val primaryFontSize = with(density) {
        dimensionResource(
            if (isFocused) R.dimen.nova_square_item_focused_primary_text_size
            else R.dimen.nova_square_item_primary_text_size,
        ).toSp()
    }
    val secondaryFontSize = with(density) {
        dimensionResource(
            if (isFocused) R.dimen.nova_square_item_focused_secondary_text_size
            else R.dimen.nova_square_item_secondary_text_size,
        ).toSp()
    }
    // The primary line is skipped only when it is null; an empty string still composes a Text.
    primaryText?.let { title ->
        Text(
            text = title,
            color = Color.White,
            fontSize = primaryFontSize,
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    // The secondary line is skipped when it is null, empty or whitespace only, which is stricter
    // than the primary line's check.
    if (!secondaryText.isNullOrBlank()) {
        // The gap is added only together with the secondary line, so a lone title has no trailing
        // space under it.
        Spacer(Modifier.height(dimensionResource(R.dimen.nova_square_item_text_gap)))
        Text(
            text = secondaryText,
            color = colorResource(R.color.primary_glass_5),
            fontSize = secondaryFontSize,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Converts a queue item into the immutable remote element used by SquareVerticalItemCard. A null
 * image or primary text becomes an empty string, and the flags are copied through unchanged.
 * onItemSelected is an empty list, so the element carries no actions, and clicks are handled by
 * the onClick passed alongside it.
 */
fun QueueItemData.toSquareVerticalItemElement(): SquareVerticalItemElement {
    val builder = ImmutableSquareVerticalItemElement.builder()
        .image(image ?: "")
        .primaryText(primaryText ?: "")
        .onItemSelected(emptyList())
        .isDisabled(isDisabled)
        .isExplicit(isExplicit)
        .isExplicitDisabled(isExplicitDisabled)

    // Set only when present, so a null secondary text leaves that builder field untouched instead
    // of setting an empty string.
    secondaryText?.let { builder.secondaryText(it) }

    return builder.build()
}
