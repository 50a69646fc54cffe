/*
 * Draws the compact now-playing artwork as a dark gray rounded box, inset from the start and top
 * edges. When the state has an album art URL, AsyncImage loads it into the box. The height is
 * always the compact artwork dimension, while mediaArtworkWidth sets the width from that size and
 * state.usesVideoArtworkShape(). As an extension on AnimatedVisibilityScope, it can only be called
 * from within such a scope.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.amazon.music.activity.views.mediaArtworkWidth
import com.amazon.music.tv.R

@Composable
internal fun AnimatedVisibilityScope.NowPlayingCompactArtworkContent(
    state: NowPlayingUiState,
) {
    val artworkSize = dimensionResource(R.dimen.nps_compact_artwork_size)
    // Padding comes before size, so the insets sit outside the sized box. Clip comes before
    // background, so both the gray fill and the image get rounded corners.
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.nps_horizontal_padding),
                top = dimensionResource(R.dimen.nps_queue_metadata_top_padding),
                end = 0.dp,
                bottom = 0.dp,
            )
            .size(
                width = mediaArtworkWidth(artworkSize, state.usesVideoArtworkShape()),
                height = artworkSize,
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.nps_compact_artwork_corner_radius)))
            .background(Color.DarkGray, shape = RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // With a null URL no image is added, and only the gray box shows.
        state.albumArtUrl?.let { artUrl ->
            AsyncImage(
                model = artUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("nps_compact_album_art"),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
