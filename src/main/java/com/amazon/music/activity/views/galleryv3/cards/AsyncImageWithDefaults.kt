package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest

/**
 * A single painter is shared by every call site, so the placeholder, error and fallback defaults
 * all paint the same dark gray.
 */
private val DefaultArtworkPlaceholder: Painter = ColorPainter(Color.DarkGray)

/**
 * Coil [AsyncImage] defaults for catalog artwork: a [ColorPainter] placeholder, so a
 * failed or absent URL renders a dark square. [error] and [fallback] default to [placeholder].
 * [modifier] defaults to `fillMaxSize()`; override to size to content instead.
 *
 * [gated] (default `true`) is passed on to the gated image request.
 */
@Composable
fun AsyncImageWithDefaults(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier.fillMaxSize(),
    gated: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    placeholder: Painter = DefaultArtworkPlaceholder,
    error: Painter = placeholder,
    fallback: Painter = placeholder,
    crossfade: Boolean = false,
) {
    // The request is remembered, so the same url and gated pair doesn't rebuild it on
    // recomposition.
    val request = rememberGatedImageRequest(url, crossfade, useGate = gated) { crossfade(crossfade) }
    // Because error and fallback default to placeholder, a failed load or a null url looks the
    // same as a load that is still in progress.
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        contentScale = contentScale,
        alignment = alignment,
    )
}
