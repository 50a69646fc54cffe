/*
 * Draws the podcast detail page's episodes section header as a single line of bold primary-colored
 * text, sized and padded from dimension resources and tagged for UI tests.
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
 * Episodes section header row.
 */
@Composable
internal fun LazyItemScope.EpisodesSectionHeaderItem(episodesHeaderText: String) {
    // Long header text is cut to one line ending in an ellipsis.
    Text(
        text = episodesHeaderText,
        style = NovaTheme.typography.tvBody2Bold.copy(
            color = NovaTheme.colors.primary,
            fontSize = with(LocalDensity.current) {
                // The dimension resource is a Dp value, so it is converted to sp with the current
                // density to serve as a font size.
                dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_episodes_header_size).toSp()
            }
        ),
        modifier = Modifier
            .padding(vertical = dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_episodes_header_padding_vertical))
            .testTag("podcast_detail_episodes_section_header"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
