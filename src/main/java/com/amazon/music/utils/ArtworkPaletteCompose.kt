package com.amazon.music.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The palette coordinator of the focused list below it; null where no list provides one (rows then resolve colours themselves). */
internal val LocalArtworkPaletteFocusCoordinator = compositionLocalOf<ArtworkPaletteFocusCoordinator?> { null }

/**
 * The artwork's palette colour from [ArtworkPaletteFallback] when [enabled] (the template gave no lead colour):
 * the cached colour at once, else resolved once [artworkReady]; null while unknown or when disabled.
 */
@Composable
fun rememberArtworkPaletteFallback(
    artworkUrl: String?,
    enabled: Boolean,
    restyle: Boolean = true,
    artworkReady: Boolean = true,
): Color? {
    val context = LocalContext.current
    // A blank or disabled URL becomes null, so there is no lookup and the result is null.
    val url = artworkUrl?.takeIf { enabled && it.isNotBlank() }
    // Keyed on url: a new URL starts from its own cached colour, or null, and the old colour is
    // not carried over.
    var color by remember(url) { mutableStateOf(url?.let { ArtworkPaletteFallback.peek(it) }) }
    LaunchedEffect(url, restyle, artworkReady) {
        // Only resolves while no colour is known. A change of restyle alone does not recolour a
        // known colour.
        if (url != null && artworkReady && color == null) {
            color = ArtworkPaletteFallback.resolve(context, url, restyle = restyle)
        }
    }
    return color
}
