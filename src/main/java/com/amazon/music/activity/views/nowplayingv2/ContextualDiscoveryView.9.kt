package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.amazon.music.activity.views.galleryv3.CardHeights
import com.amazon.music.activity.views.galleryv3.FeaturedMixItemCardEntry
import com.amazon.music.tv.R

/**
 * Heights (resting and focused) for one row of discovery cards. The row is
 * sized by its tallest card of each kind; a row without cards falls back to
 * the music tile heights.
 */
@Composable
private fun npsRowCardHeights(items: List<FeaturedItemElement>): CardHeights {
    val zero = 0.dp
    var maxHeight: Dp = zero
    var maxFocusedHeight: Dp = zero
    for (item in items) {
        val (height, focusedHeight) = when (npsCardKindOf(item)) {
            NpsCardKind.EXPLORE ->
                dimensionResource(R.dimen.nps_discovery_explore_card_height) to
                    dimensionResource(R.dimen.nps_discovery_explore_card_focused_height)
            NpsCardKind.MUSIC_TILE ->
                dimensionResource(R.dimen.nps_discovery_music_tile_height) to
                    dimensionResource(R.dimen.nps_discovery_music_tile_focused_height)
            NpsCardKind.ARTIST ->
                dimensionResource(R.dimen.nps_discovery_artist_card_height) to
                    dimensionResource(R.dimen.nps_discovery_artist_card_focused_height)
            NpsCardKind.LANDSCAPE ->
                dimensionResource(R.dimen.nps_landscape_video_height) to
                    dimensionResource(R.dimen.nps_landscape_video_focused_height)
            // Video playlists share the music tile heights rather than having their own resources.
            NpsCardKind.VIDEO_PLAYLIST ->
                dimensionResource(R.dimen.nps_discovery_music_tile_height) to
                    dimensionResource(R.dimen.nps_discovery_music_tile_focused_height)
        }
        // Resting and focused maxima are kept separately, so they may come from different cards.
        if (height > maxHeight) maxHeight = height
        if (focusedHeight > maxFocusedHeight) maxFocusedHeight = focusedHeight
    }
    // Only the focused height is checked: an empty row leaves it at zero, and every card kind maps
    // to a resource, so zero here is taken to mean no cards.
    if (maxFocusedHeight == zero) {
        maxHeight = dimensionResource(R.dimen.nps_discovery_music_tile_height)
        maxFocusedHeight = dimensionResource(R.dimen.nps_discovery_music_tile_focused_height)
    }
    return CardHeights(maxHeight, maxFocusedHeight)
}

/**
 * Shimmer brush for skeleton placeholders. A lighter white band sweeps
 * left-to-right across a faint white base, restarting after each pass.
 */
@Composable
private fun rememberShimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The x value runs 0 to 1000 in 1200 ms at constant speed, then jumps back to 0 because of
    // Restart.
    val shimmerX by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerX",
    )
    // The gradient spans 300 px ending at shimmerX, so at shimmerX = 500 it runs from 200 to 500.
    // Outside that span the clamped end colours keep the base alpha of 0.06.
    return Brush.linearGradient(
        colors = listOf(Color.White.copy(alpha = 0.06f), Color.White.copy(alpha = 0.14f), Color.White.copy(alpha = 0.06f)),
        start = Offset(shimmerX - 300f, 0f),
        end = Offset(shimmerX, 0f),
    )
}

/**
 * Whether [widget] is a featured shoveler that holds a card with the id
 * [parentCardId].
 */
private fun rowOwnsCard(widget: WidgetElement, parentCardId: String): Boolean {
    val shoveler = widget as? FeaturedShovelerElement ?: return false
    val items: List<FeaturedItemElement> = shoveler.items()
    // An empty shoveler never owns a card.
    if (items.isEmpty()) return false
    // This compares card ids, so a match in any item counts, even if other rows hold the same id.
    return items.any { item -> FeaturedMixItemCardEntry.cardIdOf(item) == parentCardId }
}
