package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.activity.views.mediaArtworkAspectRatio
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * Live stream header composable.
 *
 * - Simple "LIVE" badge ([LiveBadge]) shown unless the stream hides it.
 * - Single-line title, followed by an optional single-line subtitle.
 */
@Composable
private fun LiveStreamHeader(
    stream: DiscoveryHeaderData.LiveStream,
    metadataAlpha: Float,
) {
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.nps_horizontal_padding),
                top   = dimensionResource(id = R.dimen.nps_queue_metadata_top_padding),
            )
            .alpha(metadataAlpha),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start,
    ) {
        // "LIVE" badge — hidden when the stream asks for it
        if (stream.hideLiveBadge != true) {
            LiveBadge()
            // The spacer is inside the branch so no gap is left above the title when the badge is
            // hidden.
            Spacer(modifier = Modifier.height(4.dp))
        }

        val textColor = Color.White

        // The title stays on one line and ends in an ellipsis when too long, so the header height
        // does not change with title length.
        Text(
            text     = stream.title,
            color    = textColor,
            style    = NovaTheme.typography.tvHeadline3,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )

        // The subtitle row is left out entirely when null, not drawn empty.
        stream.subtitle?.let { subtitle ->
            Text(
                text     = subtitle,
                color    = textColor.copy(alpha = 0.75f),
                style    = NovaTheme.typography.tvBody2Regular,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/**
 * Compact artwork header.
 *
 * Renders the album art at a fixed compact height, with the same padding
 * as [LiveStreamHeader], on a dark gray rounded background.
 */
@Composable
private fun NpsArtworkHeader(
    artworkUrl: String,
    isLandscape: Boolean,
    metadataAlpha: Float,
) {
    val artworkSize = dimensionResource(id = R.dimen.nps_compact_artwork_size)
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.nps_compact_artwork_corner_radius))
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.nps_horizontal_padding),
                top   = dimensionResource(id = R.dimen.nps_queue_metadata_top_padding),
            )
            .height(artworkSize)
            .aspectRatio(
                ratio = mediaArtworkAspectRatio(isLandscape),
                matchHeightConstraintsFirst = true,
            )
            .alpha(metadataAlpha)
            .clip(shape)
            .background(Color.DarkGray, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image fills the box whose size comes from height and aspect ratio; Crop fills it
        // without letterboxing, so artwork with a different ratio is trimmed, not stretched.
        AsyncImage(
            model                   = artworkUrl,
            contentDescription      = null,
            modifier                = Modifier.fillMaxSize().testTag("nps_compact_album_art"),
            contentScale            = ContentScale.Crop,
        )
    }
}
