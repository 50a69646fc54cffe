/*
 * Draws the podcast detail page's featured section header as one line of bold primary-colored
 * text, with its size and bottom padding taken from dimension resources.
 */
package com.amazon.music.activity.views.detailv3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text

import com.amazon.music.activity.views.galleryv3.NovaTheme

/**
 * Featured section header row.
 */
@Composable
internal fun LazyItemScope.FeaturedHeaderItem(headerText: String) {
    Text(
        text = headerText,
        style = NovaTheme.typography.tvBody2Bold.copy(
            color = NovaTheme.colors.primary,
            fontSize = with(LocalDensity.current) {
                // toSp turns the Dp dimension into a font size using the current density.
                dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_featured_header_size).toSp()
            }
        ),
        modifier = Modifier
            .padding(bottom = dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_featured_header_padding_bottom))
            .testTag("podcast_detail_featured_header"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
