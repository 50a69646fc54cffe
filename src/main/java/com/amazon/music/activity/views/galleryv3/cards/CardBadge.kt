/*
 * Shows a badge image that Coil loads from a URL. Its height is fixed by a dimension resource.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.amazon.music.tv.R

/**
 * Renders a card badge image at the badge height, scaled to fit.
 */
@Composable
fun CardBadge(
    badgeUrl: String,
    modifier: Modifier = Modifier,
) {
    // Fit scales the whole badge to lie within that height without cropping. It has no content
    // description.
    AsyncImage(
        model = badgeUrl,
        contentDescription = null,
        modifier = modifier
            .height(dimensionResource(R.dimen.badge_height)),
        contentScale = ContentScale.Fit,
    )
}
