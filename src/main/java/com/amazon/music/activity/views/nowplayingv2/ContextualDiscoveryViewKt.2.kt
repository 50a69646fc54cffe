package com.amazon.music.activity.views.nowplayingv2

import CoreInterface.v1_0.Method
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.PortraitFeaturedItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.LocalDiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.cards.CardDimensions
import com.amazon.music.activity.views.galleryv3.cards.FocusRingStyle
import com.amazon.music.activity.views.galleryv3.cards.FocusableCard
import com.amazon.music.activity.views.galleryv3.cards.explicitGreyed
import com.amazon.music.activity.views.galleryv3.withoutPrewarmWhenGreyed
import com.amazon.music.tv.R

// Expanded discovery tile: portrait items use the artist circle tile; other items get a
// card sized from resources with artwork, and a gradient, texts and play icon when focused.
@Composable
private fun ExpandedDiscoveryTile(
    item: FeaturedItemElement,
    dispatcher: MethodsDispatcher,
    dispatchKey: String,
    callback: BackgroundImageCallback?,
    modifier: Modifier = Modifier
) {
    val discoveryClickHandler = LocalDiscoveryClickHandler.current
    val isExplicitGreyed = item.explicitGreyed()

    // Keyed on every value the lambda reads, so a new item, handler or greyed state rebuilds the
    // callback instead of dispatching stale methods.
    val onSelect = remember(dispatchKey, item, discoveryClickHandler, isExplicitGreyed) {
        {
            // A handler returning true has consumed the click; null or false falls through to
            // dispatching the item's own methods. The empty string is passed as the second
            // argument as it stands.
            if (discoveryClickHandler?.onCardClick(item, "") != true) {
                val methods: List<Method> = item.onItemSelected()
                // When the item is explicit-greyed, prewarm methods are stripped before dispatch;
                // the rest still run.
                dispatcher.dispatch(dispatchKey, methods.withoutPrewarmWhenGreyed(isExplicitGreyed))
            }
        }
    }
    // Only item and callback are read here, so only they key the remembered lambda.
    val onFocus = remember(item, callback) {
        {
            // Prefers the dedicated background image and falls back to the card artwork; if both
            // are null the background is left unchanged.
            val bgImage = item.backgroundImage() ?: item.image()
            if (bgImage != null) {
                // A null callback makes focus a no-op for the background.
                callback?.updateBackgroundImage(bgImage)
            }
        }
    }

    // Portrait items take the circular artist tile and skip all the sizing below; every other
    // subtype, not just landscape, gets the rectangular card.
    when (item) {
        is PortraitFeaturedItemElement -> ExpandedArtistCircleTile(item, onSelect, onFocus, modifier)
        else -> {
            // Landscape items use the separate video width, height and radius; everything else
            // uses a single square size for both axes, so audio tiles stay square focused or not.
            val isLandscape = item is LandscapeFeaturedItemElement
            val tileWidth = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_width
                else R.dimen.nps_discovery_song_audio_size
            )
            val tileHeight = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_height
                else R.dimen.nps_discovery_song_audio_size
            )
            val focusedTileWidth = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_focused_width
                else R.dimen.nps_discovery_song_audio_focused_size
            )
            val focusedTileHeight = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_focused_height
                else R.dimen.nps_discovery_song_audio_focused_size
            )
            val tileRadius = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_radius
                else R.dimen.nps_discovery_song_audio_radius
            )
            // Font sizes come from dimen resources, converted to sp with the current density so
            // text scales with the tile dimensions.
            val titleFontSize = with(LocalDensity.current) {
                dimensionResource(R.dimen.nps_discovery_song_title_size).toSp()
            }
            val subtitleFontSize = with(LocalDensity.current) {
                dimensionResource(R.dimen.nps_discovery_song_subtitle_size).toSp()
            }

            FocusableCard(
                onSelect = onSelect,
                onFocus = onFocus,
                style = FocusRingStyle().copy(0.dp, 0.dp, tileRadius),
                dimensions = CardDimensions(tileWidth, tileHeight, focusedTileWidth, focusedTileHeight),
                alpha = npsContentAlpha(isExplicitGreyed),
                modifier = modifier,
                content = { isFocused ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(tileRadius))
                            .background(Color.DarkGray),
                        contentAlignment = Alignment.Center
                    ) {
                        // A null or blank image URL skips the load, leaving the dark grey
                        // background as the placeholder.
                        if (!item.image().isNullOrBlank()) {
                            AsyncImage(
                                model = item.image(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // Gradient, texts and play icon appear only on focus; unfocused tiles show
                        // artwork alone.
                        if (isFocused) {
                            // The gradient is transparent over the top 40% and darkens to 80%
                            // black at the bottom, keeping the white text readable over any
                            // artwork.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        Brush.verticalGradient(
                                            0.4f to Color.Black.copy(alpha = 0f),
                                            1.0f to Color.Black.copy(alpha = 0.8f),
                                        )
                                    )
                            )
                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .fillMaxWidth(1f)
                                    .padding(12.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Missing primary or secondary text simply drops that line; each
                                // line is capped at one line with an ellipsis.
                                item.primaryText()?.let { title ->
                                    Text(
                                        title,
                                        color = Color.White,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        style = NovaTheme.typography.tvHeadline5.copy(
                                            fontSize = titleFontSize,
                                            lineHeight = titleFontSize,
                                        )
                                    )
                                }
                                item.secondaryText()?.let { subtitle ->
                                    Text(
                                        subtitle,
                                        color = Color.White.copy(alpha = 0.75f),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        style = NovaTheme.typography.tvBody2Regular.copy(
                                            fontSize = subtitleFontSize,
                                            lineHeight = subtitleFontSize,
                                        )
                                    )
                                }
                            }
                            // Greyed items get no play icon, matching the stripped prewarm on
                            // select.
                            if (!isExplicitGreyed) {
                                // Centered by the parent Box; the 10 dp padding keeps the glyph
                                // inset inside the white circle.
                                Icon(
                                    painter = painterResource(R.drawable.ic_play),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen.nps_discovery_song_video_play_button))
                                        .background(Color.White, shape = CircleShape)
                                        .padding(10.dp),
                                    tint = Color.Black
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
