@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.search.ui

import Remote.FindTemplateInterface.v2_0.GenreSpotlightElement
import Remote.FindTemplateInterface.v2_0.GenreSpotlightItemElement
import Remote.GalleryTemplateInterface.v3_0.ImmutableSquareVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.CardHeights
import com.amazon.music.activity.views.galleryv3.LocalCardFocusAnimationProgress
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.novaVerticalItemCardFocusedHeight
import com.amazon.music.activity.views.galleryv3.novaVerticalItemCardHeight
import com.amazon.music.activity.views.galleryv3.rememberFindShovelerGate
import com.amazon.music.activity.views.galleryv3.rememberShovelerFocusAnimationProgress
import com.amazon.music.activity.views.galleryv3.rememberShovelerScrollState
import com.amazon.music.activity.views.galleryv3.reserveFocusedRowHeight
import com.amazon.music.activity.views.galleryv3.shovelerStartInset
import com.amazon.music.activity.views.galleryv3.cards.CardDimensions
import com.amazon.music.activity.views.galleryv3.cards.FocusRingStyle
import com.amazon.music.activity.views.galleryv3.cards.FocusableCard
import com.amazon.music.activity.views.galleryv3.cards.SquareVerticalItemCard
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.tv.R

/**
 * Corner radius of the spotlight panel.
 */
private val GENRE_PANEL_CORNER_RADIUS = 30.dp

/** Inset between the panel edge and its content. */
private val GENRE_PANEL_PADDING = GENRE_PANEL_CORNER_RADIUS

/**
 * Accent colors of the spotlight panel, picked by the row's color index.
 */
private val GENRE_PANEL_PLACEHOLDER_COLORS = listOf(
    Color(0xFF5B2A86),
    Color(0xFF9A5A2B),
    Color(0xFF1F5C5A),
    Color(0xFF7A2E43),
)

/**
 * Renders a [GenreSpotlightElement] as an accent panel: a header, an optional subheader and a
 * horizontal row of square cards built from its [GenreSpotlightItemElement]s, followed by a
 * "see all" card when the element has a header action and a see-all label.
 *
 * Nothing is rendered when the element has no items.
 */
@Composable
internal fun GenreSpotlightRow(
    spotlight: GenreSpotlightElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    /**
     * Selects the panel's accent color; wraps around the color list.
     */
    colorIndex: Int = 0,
    /**
     * Initial focused card index, handed to the shoveler scroll state.
     */
    initialFocusedIndex: Int = -1,
    /**
     * Focused-index memory shared with the shoveler scroll state.
     */
    keyToIndex: MutableMap<Int, Int> = remember { mutableMapOf() },
) {
    val items = spotlight.items()
    // The early return happens before any remember call. A row whose items switch between empty
    // and non-empty therefore starts its scroll state again when items come back.
    if (items.isEmpty()) {
        return
    }

    // keyToIndex is handed over as is. When a caller supplies the same map across recompositions,
    // the focused index survives the row leaving and re-entering composition.
    val scrollState = rememberShovelerScrollState(initialFocusedIndex, keyToIndex)
    val listState = scrollState.listState

    // Image gate for this row; the lambda counts the cards that are above the fold.
    val (findImageGate, lazyRowTopPx) = rememberFindShovelerGate(
        listState,
        remember(items) {
            { info: LazyListLayoutInfo, rowTopPx: Int, viewportHeightPx: Int ->
                countAboveFoldGenreSpotlight(info, rowTopPx, viewportHeightPx, items)
            }
        },
    )

    val typography = NovaTheme.typography
    val headerStyle = typography.tvHeadline1.copy(
        fontSize = with(LocalDensity.current) {
            dimensionResource(R.dimen.nova_genre_spotlight_header_text_size).toSp()
        },
    )
    val railStartInset: Dp = shovelerStartInset()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // No top padding: the panel starts at the top of the row; the bottom keeps the gap
            // to the next row.
            .padding(
                start = shovelerStartInset(),
                end = dimensionResource(R.dimen.window_horizontal_margin),
                bottom = dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing),
            )
            .clip(RoundedCornerShape(GENRE_PANEL_CORNER_RADIUS))
            .background(genreSpotlightPanelBrush(colorIndex))
            // The rail inset is subtracted horizontally because the texts and the card row add it back.
            .padding(
                start = GENRE_PANEL_PADDING - railStartInset,
                end = GENRE_PANEL_PADDING - railStartInset,
                top = GENRE_PANEL_PADDING,
                bottom = GENRE_PANEL_PADDING,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = spotlight.header(),
            modifier = Modifier
                .padding(start = railStartInset),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = headerStyle,
        )
        // Subheader in white at 75% alpha.
        spotlight.subHeader()?.let { subHeader ->
            Spacer(Modifier.height(4.dp))
            Text(
                text = subHeader,
                modifier = Modifier.padding(start = railStartInset),
                color = Color.White.copy(alpha = 0.75f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.tvBody2Regular,
            )
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.nova_shoveler_header_bottom_gap)))

        // The focused index only drives the focus animation while the row has focus.
        val rowHasFocus = remember { mutableStateOf(false) }
        val progress = rememberShovelerFocusAnimationProgress(
            if (rowHasFocus.value) scrollState.focusedIndex.intValue else null,
        )

        // The cards read the ambient image gate, so this row's gate is provided around them.
        CompositionLocalProvider(LocalImageGate provides findImageGate) {
            LazyRow(
                modifier = Modifier
                    .onGloballyPositioned { coords ->
                        lazyRowTopPx.intValue = coords.positionInWindow().y.toInt()
                    }
                    .reserveFocusedRowHeight(spotlightCardHeights(), rowHasFocus)
                    .focusGroup()
                    .focusRestorer { scrollState.firstItemFocusRequester }
                    .onFocusChanged { state ->
                        // On the row's first focus, move focus to its first card.
                        if (state.hasFocus && !scrollState.hasBeenFocused.value) {
                            // The flag is set before requesting focus, so a focus change triggered
                            // by the request cannot enter this branch a second time. The redirect
                            // happens only once per scroll state, and later entries rely on
                            // focusRestorer.
                            scrollState.hasBeenFocused.value = true
                            // requestFocus can throw when the first card has no attached focus
                            // target yet. Catching the exception keeps the focus change from
                            // failing, and focus stays on whatever the row received.
                            try {
                                scrollState.firstItemFocusRequester.requestFocus()
                            } catch (e: Exception) {
                                // Ignored: the first card may not be attached yet.
                            }
                        }
                    },
                state = scrollState.listState,
                contentPadding = PaddingValues(horizontal = railStartInset),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nova_shoveler_item_spacing)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Items are keyed by their index.
                itemsIndexed(items, key = { index, _ -> index }) { index, item ->
                    CompositionLocalProvider(
                        LocalCardFocusAnimationProgress provides remember(index) {
                            { progress.animationProgressOf(index) }
                        },
                    ) {
                        SquareVerticalItemCard(
                            item = item.toSquareVerticalItemElement(),
                            onClick = { methodsDispatcher.dispatch(ownerId, item.onItemSelected()) },
                            modifier = scrollState.itemModifier(index),
                        )
                    }
                }
                // Trailing "see all" card: shown only when the header has an action and a label;
                // clicking it dispatches the header action.
                val seeAllText = spotlight.seeAllText()
                val headerAction = spotlight.onHeaderSelected()
                // Both conditions must hold. An empty action list or a null or empty label drops
                // the trailing card, and the row then ends with the last spotlight item.
                if (headerAction.isNotEmpty() && !seeAllText.isNullOrEmpty()) {
                    item {
                        CompositionLocalProvider(
                            LocalCardFocusAnimationProgress provides remember {
                                { progress.animationProgressOf(items.size) }
                            },
                        ) {
                            GenreSpotlightSeeAllCard(
                                label = seeAllText,
                                onClick = { methodsDispatcher.dispatch(ownerId, spotlight.onHeaderSelected()) },
                                modifier = scrollState.itemModifier(items.size),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The "see all" card at the end of the spotlight row: a square tile with a caret glyph and the
 * label below it, sized like the square item cards. It has no long-click action.
 */
@Composable
private fun GenreSpotlightSeeAllCard(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val imageSize = dimensionResource(R.dimen.nova_square_item_image_size)
    val focusedImageSize = dimensionResource(R.dimen.nova_square_item_focused_image_size)
    val cardHeight = novaVerticalItemCardHeight()
    val focusedCardHeight = novaVerticalItemCardFocusedHeight()
    val imageCornerRadius = dimensionResource(R.dimen.nova_square_item_image_corner_radius)
    val typography = NovaTheme.typography
    FocusableCard(
        onClick = onClick,
        onFocused = {},
        dimensions = CardDimensions(
            unfocusedWidth = imageSize,
            unfocusedHeight = cardHeight,
            focusedWidth = focusedImageSize,
            focusedHeight = focusedCardHeight,
        ),
        modifier = modifier,
        focusRingStyle = FocusRingStyle(),
        cardDescription = label,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Square image area with a centered caret on a translucent white surface, then the label.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(imageCornerRadius))
                    .background(Color.White.copy(alpha = 0.12f), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.bauhaus_icon_caret_right),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = Color.White,
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.nova_square_item_image_text_gap)))
            Text(
                text = label,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.tvBody2Bold,
            )
        }
    }
}

/**
 * The panel's background: a horizontal gradient of the accent color picked by [colorIndex]
 * (wrapping around the color list), fading from 85% alpha on the left to 35% on the right.
 */
private fun genreSpotlightPanelBrush(colorIndex: Int): Brush {
    // Kotlin's % keeps the sign of the dividend, so a negative colorIndex gives a negative
    // position here and the list lookup throws; only zero or positive indexes wrap. With four
    // colors, index 5 picks the second color and index 4 picks the first.
    val base = GENRE_PANEL_PLACEHOLDER_COLORS[colorIndex % GENRE_PANEL_PLACEHOLDER_COLORS.size]
    return Brush.horizontalGradient(
        colors = listOf(base.copy(alpha = 0.85f), base.copy(alpha = 0.35f)),
    )
}

// Card heights of the row, taken from the vertical item card heights.
@Composable
private fun spotlightCardHeights() = CardHeights(
    unfocused = novaVerticalItemCardHeight(),
    focused = novaVerticalItemCardFocusedHeight(),
)

/**
 * Maps a [GenreSpotlightItemElement] onto a [SquareVerticalItemElement] so it can be shown with the
 * square item card. Missing image and primary text become empty strings; the element's own
 * item action is left empty because the row dispatches the spotlight item's action itself.
 */
private fun GenreSpotlightItemElement.toSquareVerticalItemElement(): SquareVerticalItemElement {
    // The item's own action stays empty. A click is sent by the row through methodsDispatcher with
    // the spotlight item's onItemSelected, so setting it here as well would send it twice.
    val b = ImmutableSquareVerticalItemElement.builder()
        .image(image() ?: "")
        .primaryText(primaryText() ?: "")
        .onItemSelected(emptyList())
    // The secondary text is only set when present, so a null leaves the builder's default rather
    // than an empty string.
    secondaryText()?.let { b.secondaryText(it) }
    return b.build()
}
