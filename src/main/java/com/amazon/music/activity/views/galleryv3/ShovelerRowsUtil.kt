package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.CircleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.EntityType
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SmallPortraitRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import com.amazon.music.activity.views.galleryv3.cards.CardFocusEasing
import com.amazon.music.tv.R
import kotlin.math.roundToInt

/**
 * Places the content vertically centered within the row's animated virtual height. A negative
 * `(extent - contentHeight) / 2` top inset (a card taller than the box) is clamped to zero.
 */
fun Modifier.centerInPinnedRow(row: PinnedRowHeight): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The reported size is the content's own size, not the virtual height, so the centering
        // offset never changes the space this node claims.
        layout(placeable.width, placeable.height) {
            // The virtual height is read inside the placement block, so each animation frame only
            // re-places the content and never re-measures it. For example, a 200px box with a
            // 160px card gives a top of 20. A 240px card gives -20, which is clamped to 0.
            val desiredTop = ((row.virtualHeight().roundToPx() - placeable.height) / 2f).roundToInt()
            placeable.placeWithLayer(0, desiredTop.coerceAtLeast(0))
        }
    }

/**
 * Reserves a deterministic length within the current layout phase.
 */
fun Modifier.sizeInLayoutPhase(
    width: () -> Dp,
    height: () -> Dp,
): Modifier = layout { measurable, constraints ->
    val resolvedWidth = constraints.constrainWidth(width().roundToPx())
    // Both lengths are clamped to the incoming constraints first, so the reserved size never
    // exceeds what the parent allows.
    val resolvedHeight = constraints.constrainHeight(height().roundToPx())
    // Fixed constraints force the child to exactly the resolved size, whatever it would prefer to
    // be.
    val placeable = measurable.measure(
        Constraints.fixed(
            width = resolvedWidth,
            height = resolvedHeight,
        )
    )
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

/** Reserves a deterministic height within the current layout phase for a subtree with unknown width. */
fun Modifier.heightInLayoutPhase(height: () -> Dp): Modifier = layout { measurable, constraints ->
    val resolvedHeight = constraints.constrainHeight(height().roundToPx())
    // Only the height is pinned. The incoming width constraints pass through unchanged, so the
    // subtree still picks its own width.
    val placeable = measurable.measure(
        constraints.copy(
            minHeight = resolvedHeight,
            maxHeight = resolvedHeight,
        )
    )
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

/**
 * Returns the height policy for a card's structural type. Square, landscape-rectangle and missing
 * items share the vertical-card heights, including the play-glyph allowance when requested.
 */
@Composable
fun VerticalItemElement?.verticalItemCardHeights(
    showPlayOnFocus: Boolean = false,
): CardHeights = when (this) {
    is SquareVerticalItemElement,
    is LandscapeRectangleVerticalItemElement,
    null -> CardHeights(
        unfocused = novaVerticalItemCardHeight(),
        focused = novaVerticalItemCardFocusedHeight(showPlayOnFocus),
    )
    is SmallPortraitRectangleVerticalItemElement -> CardHeights(
        unfocused = dimensionResource(R.dimen.portrait_card_unfocused_height),
        focused = dimensionResource(R.dimen.portrait_card_focused_height),
    )
    is CircleVerticalItemElement -> CardHeights(
        // Circle art plus the gap and one title line beneath it.
        unfocused = dimensionResource(R.dimen.circle_card_unfocused_size) +
            dimensionResource(R.dimen.circle_card_text_gap) +
            dimensionResource(R.dimen.circle_card_title_line_height),
        focused = dimensionResource(R.dimen.circle_card_focused_size) +
            dimensionResource(R.dimen.circle_card_text_gap) +
            dimensionResource(R.dimen.circle_card_title_line_height),
    )
    // Other card types fall back to the standard vertical-card heights without the play-glyph allowance.
    else -> CardHeights(
        unfocused = novaVerticalItemCardHeight(),
        focused = novaVerticalItemCardFocusedHeight(),
    )
}

/** Heights shared by an entire row: the tallest distinct card type in that row. */
@Composable
fun verticalItemCardHeights(
    items: List<VerticalItemElement>,
    showPlayOnFocus: Boolean = false,
): CardHeights = distinctCardTypes(items)
    .map { it.verticalItemCardHeights(showPlayOnFocus) }
    .tallest()

/**
 * One item per distinct card class, in first-seen order. An empty list yields a single null entry,
 * so the row still resolves the default vertical-card heights.
 */
fun distinctCardTypes(items: List<VerticalItemElement>): List<VerticalItemElement?> =
    items.distinctBy { it::class }.ifEmpty { listOf(null) }

/**
 * The text leading allowance is added so the title's line spacing is not clipped by the reserved
 * height.
 */
@Composable
fun novaVerticalItemCardHeight(): Dp =
    dimensionResource(R.dimen.nova_vertical_item_card_height) +
        dimensionResource(R.dimen.nova_vertical_item_card_text_leading_allowance)

/**
 * The same leading allowance is added as for the unfocused height, so the two heights differ only
 * by the card size change.
 */
@Composable
fun novaVerticalItemCardFocusedHeight(): Dp =
    dimensionResource(R.dimen.nova_vertical_item_card_focused_height) +
        dimensionResource(R.dimen.nova_vertical_item_card_text_leading_allowance)

/** Focused vertical-card height, plus room for the focus glyph badge when [showPlayOnFocus] is set. */
@Composable
fun novaVerticalItemCardFocusedHeight(showPlayOnFocus: Boolean): Dp =
    novaVerticalItemCardFocusedHeight() + if (showPlayOnFocus) {
        // This is the extra room below the card for the glyph badge and its gap.
        dimensionResource(R.dimen.nova_square_item_text_gap) +
            dimensionResource(R.dimen.podcast_detail_track_badge_height)
    } else {
        // Without play-on-focus, the focused height is the plain vertical-card height.
        0.dp
    }

/** Glyph shown on a focused card: the station glyph for stations, otherwise play when requested. */
fun focusGlyph(item: VerticalItemElement, showPlayOnFocus: Boolean = false): Int? = when {
    // A station always gets the station glyph, even when play is requested.
    item.itemType() == EntityType.STATION -> R.drawable.ic_station_nova
    // Play shows when either the caller or the item asks for it.
    showPlayOnFocus || item.showPlayOnFocus() -> R.drawable.ic_play
    else -> null
}

/** True for square and landscape-rectangle cards that carry at least one non-blank badge. */
fun VerticalItemElement?.hasContentBenefitBadges(): Boolean =
    (this is SquareVerticalItemElement || this is LandscapeRectangleVerticalItemElement) &&
        badges()?.any { !it.isNullOrBlank() } == true

/** A landscape featured item without a card id is a video playlist card. */
fun isVideoPlaylistCard(item: FeaturedItemElement): Boolean =
    item is LandscapeFeaturedItemElement && item.cardId().isNullOrBlank()

/**
 * This is true only when the NPS landscape style is on and the item is a landscape featured item
 * with no card id.
 */
fun isNpsVideoPlaylist(npsLandscapeStyle: Boolean, item: FeaturedItemElement): Boolean =
    npsLandscapeStyle && isVideoPlaylistCard(item)

/**
 * An empty list is false, because without the isNotEmpty check `all` would return true for it.
 */
fun usesNpsLandscapeHeights(npsLandscapeStyle: Boolean, items: List<FeaturedItemElement>): Boolean =
    npsLandscapeStyle && items.isNotEmpty() && items.all { it is LandscapeFeaturedItemElement }

/**
 * An empty list, or npsLandscapeStyle being false, gives false. One matching item is enough to
 * switch the whole row.
 */
fun usesNpsVideoPlaylistHeights(npsLandscapeStyle: Boolean, items: List<FeaturedItemElement>): Boolean =
    items.any { isNpsVideoPlaylist(npsLandscapeStyle, it) }

/** Reserves the row's focused-or-unfocused height, tracking the row's own focus. */
fun Modifier.reserveFocusedRowHeight(heights: CardHeights): Modifier =
    composed {
        // Each composed instance gets its own flag, so two rows using this overload never share
        // focus state.
        val rowHasFocus = remember { mutableStateOf(false) }
        reserveFocusedRowHeight(heights, rowHasFocus)
    }

/** Animates the reserved row height between unfocused and focused as [rowHasFocus] changes. */
fun Modifier.reserveFocusedRowHeight(
    heights: CardHeights,
    rowHasFocus: MutableState<Boolean>,
): Modifier =
    composed {
        // This is read during composition, so a focus change recomposes and retargets the
        // animation from its current value.
        val targetHeight = if (rowHasFocus.value) heights.focused else heights.unfocused
        val animationSpec = remember { tween<Dp>(durationMillis = 350, easing = CardFocusEasing) }
        val reservedHeight = animateDpAsState(
            targetValue = targetHeight,
            animationSpec = animationSpec,
            label = "reservedRowHeight",
        )
        // onFocusChanged comes before the height modifier and reports hasFocus, so the flag stays
        // true while any descendant holds focus. The height lambda defers reading the animated
        // value to the layout phase, so each frame re-lays out without recomposing.
        onFocusChanged { rowHasFocus.value = it.hasFocus }
            .heightInLayoutPhase { reservedHeight.value }
    }

/** Focus animation progress for cards; null when no provider is installed. */
val LocalCardFocusAnimationProgress: ProvidableCompositionLocal<(() -> Float)?> =
    compositionLocalOf<(() -> Float)?> { null }

/** Remembers the focus animation progress of a shoveler and retargets it when [focusedIndex] changes. */
@Composable
fun rememberShovelerFocusAnimationProgress(focusedIndex: Int?): ShovelerFocusAnimationProgress {
    val animations = remember { ShovelerFocusAnimationProgress() }
    val spec = remember { tween<Float>(durationMillis = 350, easing = CardFocusEasing) }
    // Keying on focusedIndex restarts the effect and cancels any retarget still running when the
    // index changes, null included.
    LaunchedEffect(focusedIndex) {
        animations.retargetTo(focusedIndex, spec)
    }
    return animations
}

/** Remembers a row height whose virtual height animates with the row's focus. */
@Composable
fun rememberPinnedRowHeight(
    heights: CardHeights,
    rowHasFocus: MutableState<Boolean> = remember { mutableStateOf(false) },
): PinnedRowHeight {
    val targetHeight = if (rowHasFocus.value) heights.focused else heights.unfocused
    val animationSpec = remember { tween<Dp>(durationMillis = 350, easing = CardFocusEasing) }
    val virtualHeight = animateDpAsState(
        targetValue = targetHeight,
        animationSpec = animationSpec,
        label = "rowVirtualHeight",
    )
    // The lambda reads the animated state each time it is invoked, so the remembered object stays
    // current between frames without being rebuilt.
    return remember(heights, rowHasFocus, virtualHeight) {
        PinnedRowHeight(
            heights = heights,
            rowHasFocus = rowHasFocus,
        ) { virtualHeight.value }
    }
}

/**
 * maxOf throws on an empty list. The row overload never passes one, because distinctCardTypes
 * yields at least one entry. Each maximum is taken on its own, so the two heights may come from
 * different card types.
 */
fun List<CardHeights>.tallest(): CardHeights =
    CardHeights(
        unfocused = maxOf { it.unfocused },
        focused = maxOf { it.focused },
    )

/**
 * The first argument is the unfocused height and the second is the focused height.
 */
@Composable
fun barkerCardHeights(): CardHeights = CardHeights(
    dimensionResource(R.dimen.barker_card_height),
    dimensionResource(R.dimen.barker_card_focused_height),
)

@Composable
fun featuredMixCardHeights(): CardHeights = CardHeights(
    dimensionResource(R.dimen.featured_mix_card_height),
    dimensionResource(R.dimen.featured_mix_card_focused_height),
)

@Composable
fun npsLandscapeVideoCardHeights(): CardHeights = CardHeights(
    dimensionResource(R.dimen.nps_landscape_video_height),
    dimensionResource(R.dimen.nps_landscape_video_focused_height),
)

@Composable
fun npsVideoPlaylistCardHeights(): CardHeights = CardHeights(
    dimensionResource(R.dimen.nps_discovery_music_tile_height),
    dimensionResource(R.dimen.nps_discovery_music_tile_focused_height),
)

/**
 * Reports the row's focus into [row] and pins the row to its focused height.
 */
fun Modifier.pinFocusedRowHeight(row: PinnedRowHeight): Modifier =
    onFocusChanged { row.rowHasFocus.value = it.hasFocus }.height(row.heights.focused)
