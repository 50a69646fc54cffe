package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.PortraitFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.RectangleDetailCardFeaturedItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.LocalDiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.withoutPrewarmWhenGreyed
import com.amazon.music.activity.views.galleryv3.cards.FeaturedMixItemCard
import com.amazon.music.activity.views.galleryv3.cards.explicitGreyed
import com.amazon.music.tv.R

@Composable
private fun NpsParentCard(
    element: FeaturedItemElement,
    dispatcher: MethodsDispatcher,
    methodsDispatcherCommand: String,
    onBackgroundImageChange: BackgroundImageCallback?,
    modifier: Modifier = Modifier,
) {
    val handler = LocalDiscoveryClickHandler.current
    val explicitGreyed = explicitGreyed(element)

    // Keyed on the greyed flag so a change in explicit greying rebuilds the click and the prewarm
    // stripping stays current.
    val defaultClick = remember(element, handler, methodsDispatcherCommand, explicitGreyed) {
        {
            // The click handler gets the card first; otherwise the element's own
            // onItemSelected() methods are dispatched.
            if (handler == null || !handler.onCardClick(element, "")) {
                // Greyed explicit items are dispatched without prewarm.
                dispatcher.dispatch(methodsDispatcherCommand, element.onItemSelected().withoutPrewarmWhenGreyed(explicitGreyed))
            }
        }
    }
    // Falls back to the element's main image when it has no background image; nothing is sent when
    // neither exists or no callback is given.
    val handleDefaultClickAction = remember(element, onBackgroundImageChange) {
        {
            val backgroundImageUrl = element.backgroundImage() ?: element.image()
            if (backgroundImageUrl != null && onBackgroundImageChange != null) {
                onBackgroundImageChange.updateBackgroundImage(backgroundImageUrl)
            }
        }
    }
    val kind = npsCardKindOf(element)
    when (kind) {
        NpsCardKind.MUSIC_TILE -> NpsMusicTileCard(element, defaultClick, handleDefaultClickAction, modifier)
        NpsCardKind.VIDEO_PLAYLIST -> NpsMusicTileCard(element, defaultClick, handleDefaultClickAction, modifier, isVideo = true)
        NpsCardKind.EXPLORE -> NpsExploreMoreCard(element, defaultClick, handleDefaultClickAction, modifier)
        NpsCardKind.ARTIST -> {
            // An ARTIST kind whose element is not a rectangle detail card renders nothing.
            val artistElement = element as? RectangleDetailCardFeaturedItemElement
            if (artistElement != null) {
                // A null or empty button list means the plain featured card, not the about-artist
                // card with its own buttons.
                val hasButtons = !artistElement.buttons().isNullOrEmpty()
                if (hasButtons) {
                    // This card gets the dispatcher rather than the shared click lambdas, so its
                    // clicks bypass the card click handler.
                    NpsAboutArtistCard(artistElement, dispatcher, methodsDispatcherCommand, modifier)
                } else {
                    FeaturedMixItemCard(artistElement, modifier, onClick = defaultClick, handleDefaultClickAction = handleDefaultClickAction)
                }
            }
        }
        NpsCardKind.LANDSCAPE -> FeaturedMixItemCard(element, modifier, onClick = defaultClick, handleDefaultClickAction = handleDefaultClickAction, isLandscape = true)
    }
}

/**
 * Shimmering placeholder shaped like an audio or a video tile.
 *
 * Takes no modifier; focus, semantics, etc. belong to the caller.
 */
@Composable
private fun SkeletonTile(isVideo: Boolean) {
    val shimmerBrush = rememberShimmerBrush()

    if (isVideo) {
        // The video tile uses the audio tile size as its height, so both skeletons share one row
        // height.
        val w = dimensionResource(R.dimen.nps_discovery_song_video_width)
        val h = dimensionResource(R.dimen.nps_discovery_song_audio_size)
        Box(
            modifier = Modifier
                .width(w)
                .height(h)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.nps_discovery_song_video_radius)))
                .background(shimmerBrush)
        )
    } else {
        val size = dimensionResource(R.dimen.nps_discovery_song_audio_size)
        Box(
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.nps_discovery_song_audio_radius)))
                .background(shimmerBrush)
        )
    }
}

// ── Expanded-row height ────────────────────────────────────────────────────────

/**
 * Height of an expanded discovery row, chosen by the shape of the
 * shoveler's items: artist circles with their name, landscape tiles,
 * or audio tiles.
 */
@Composable
private fun FeaturedShovelerElement.expandedRowHeight(): Dp {
    // Throws if the shoveler has no item list; callers must only ask for an expanded height when
    // items are present.
    val items = items()!!

    // Order matters: a row mixing portrait and landscape items takes the artist-circle height, and
    // landscape wins over audio tiles.
    return when {
        // Circles need room for the focused circle plus the gap and one line of name text below
        // it.
        items.any { it is PortraitFeaturedItemElement } ->
            dimensionResource(R.dimen.nps_discovery_artist_circle_focused_size) +
                    dimensionResource(R.dimen.nps_discovery_artist_circle_name_gap) +
                    dimensionResource(R.dimen.nps_discovery_artist_circle_name_line)

        items.any { it is LandscapeFeaturedItemElement } ->
            dimensionResource(R.dimen.nps_discovery_song_video_focused_height)

        else ->
            // No circles and no landscape tiles: the focused audio tile size.
            dimensionResource(R.dimen.nps_discovery_song_audio_focused_size)

    }
}
