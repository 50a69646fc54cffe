/*
 * Builds the scrollable album detail column from a DetailTemplate, in this order: artwork, then
 * the label, title and artist chip, then a one-line metadata row, then the action buttons.
 * AlbumInfoPanel is the only public entry point. It reads the template fields and hands them to
 * private composables, and each of those skips any text that is null or blank. User actions go
 * through MethodsDispatcher together with ownerId. The artist chip dispatches the template's
 * secondary-header methods, and the action buttons receive the same dispatcher and owner.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R
import java.util.Locale

/**
 * Lays out the sections top to bottom, with resource-defined gaps between them. The caller's
 * modifier is applied first, then vertical scrolling and padding. Because the whole column
 * scrolls, a two-line title plus the action buttons stay reachable on short screens.
 */
@Composable
@Suppress("LongMethod")
fun AlbumInfoPanel(
    template: DetailTemplate,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 10.dp)
    ) {
        AlbumArtwork(
            imageUrl = template.image(),
            contentDescription = template.primaryHeader()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.detailv3_artwork_info_gap)))
        // The artist-click lambda is wrapped in remember, keyed on template, dispatcher and owner.
        // Recomposition therefore reuses the same callback instance until one of those three
        // changes.
        AlbumTitleSection(
            label = template.label(),
            title = template.primaryHeader(),
            artistName = template.secondaryHeader(),
            artistImageUrl = template.image(),
            onArtistClick = remember(template, methodsDispatcher, ownerId) {
                {
                    // The selection methods are read when the click happens, not during
                    // composition. An empty list makes the click do nothing, so nothing reaches
                    // the dispatcher.
                    val methods = template.onSecondaryHeaderSelected()!!
                    if (methods.isNotEmpty()) {
                        methodsDispatcher.dispatch(ownerId, methods)
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.detailv3_section_gap)))
        AlbumDetailsGroup(detailText = template.tertiaryHeader())
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.detailv3_metadata_action_gap)))
        DetailPageActionButtons(
            options = template.options(),
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            isPlaying = rememberPlaybackActive(),
        )
    }
}

/**
 * Draws the cover at the artwork dimension with rounded corners. The Coil request asks for a
 * 440×440 pixel decode, independent of the on-screen dp size. Crop then scales the image to fill
 * the square and trims whichever side overflows.
 */
@Composable
private fun AlbumArtwork(
    imageUrl: String?,
    contentDescription: String?
) {
    val context = LocalContext.current
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(imageUrl)
                .size(440, 440)
                .build()
        ),
        contentDescription = contentDescription,
        modifier = Modifier
            .size(dimensionResource(R.dimen.detailv3_artwork_size))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.detailv3_artwork_corner_radius)))
            .testTag("album_detail_artwork"),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun AlbumDetailsGroup(detailText: String?) {
    val typography = NovaTheme.typography
    val colors = NovaTheme.colors
    // Null, empty or whitespace-only detail text renders nothing, leaving only the surrounding
    // spacers. Otherwise the text is upper-cased with Locale.ROOT, so the result does not depend
    // on the device locale, and is kept to one ellipsized line.
    detailText?.takeIf(String::isNotBlank)?.let { resolvedDetail ->
        Text(
            text = resolvedDetail.uppercase(Locale.ROOT),
            style = typography.tvBody2Regular.copy(
                color = colors.primaryGlass4
            ),
            modifier = Modifier.testTag("album_detail_metadata"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Stacks up to three optional parts: the accent-coloured label, the title, then the artist chip.
 * Each part is dropped when its text is null or blank. For example, a blank label with a present
 * title makes the section start directly with the title.
 */
@Composable
private fun AlbumTitleSection(
    label: String?,
    title: String?,
    artistName: String?,
    artistImageUrl: String?,
    onArtistClick: () -> Unit
) {
    val typography = NovaTheme.typography
    val colors = NovaTheme.colors
    label?.takeIf(String::isNotBlank)?.let { resolvedLabel ->
        Text(
            text = resolvedLabel.uppercase(Locale.ROOT),
            style = typography.tvBody2Regular.copy(color = colors.accent),
            modifier = Modifier.testTag("album_detail_label"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
    // The title may wrap to two lines before it is ellipsized. The gap below it sits inside this
    // let block, so no stray space remains when the title is missing.
    title?.takeIf(String::isNotBlank)?.let { resolvedTitle ->
        Text(
            text = resolvedTitle,
            style = typography.tvHeadline3.copy(color = colors.primary),
            modifier = Modifier.testTag("album_detail_title"),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.detailv3_title_artist_gap)))
    }
    // The chip needs a non-null name. The smart cast after isNullOrBlank lets artistName pass as a
    // String.
    if (!artistName.isNullOrBlank()) {
        ArtistIngressButton(
            name = artistName,
            imageUrl = artistImageUrl,
            onClick = onArtistClick
        )
    }
}

/**
 * A focusable chip showing a circular avatar and the artist name. Focus is tracked in local state
 * and drives the background colour, because the default click indication is turned off.
 */
@Composable
private fun ArtistIngressButton(
    name: String,
    imageUrl: String?,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    var isFocused by remember { mutableStateOf(false) }
    // Modifier order matters here. Clip comes before background, so the fill follows the rounded
    // corners. Padding comes after clickable, so the padded area is part of the click target and
    // is coloured too.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.detailv3_artist_chip_corner_radius)))
            .background(
                if (isFocused) {
                    colorResource(id = R.color.primary_glass_2)
                } else {
                    colorResource(id = R.color.detail_secondary_glass_4)
                }
            )
            .onFocusChanged { isFocused = it.isFocused }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(
                start = dimensionResource(R.dimen.detailv3_artist_chip_padding_start),
                end = dimensionResource(R.dimen.detailv3_artist_chip_padding_end),
                top = dimensionResource(R.dimen.detailv3_artist_chip_padding_vertical),
                bottom = dimensionResource(R.dimen.detailv3_artist_chip_padding_vertical)
            )
            .testTag("album_detail_artist_chip")
    ) {
        // The avatar is requested at 32×32 pixels, then sized to the avatar dimension and clipped
        // to a circle. The artist name doubles as its content description.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .size(32, 32)
                    .build()
            ),
            contentDescription = name,
            modifier = Modifier
                .testTag("album_detail_artist_avatar")
                .size(dimensionResource(R.dimen.detailv3_artist_avatar_size))
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.detailv3_artist_chip_gap)))
        Text(
            text = name,
            style = NovaTheme.typography.tvBody3Regular.copy(color = NovaTheme.colors.primary),
            modifier = Modifier.testTag("album_detail_artist_name"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
