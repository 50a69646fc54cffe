/*
 * Fills a lazy-list item with empty space as tall as the window_vertical_margin dimension
 * resource, read through dimensionResource.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.tv.R

@Composable
fun LazyItemScope.GalleryBaseViewItemContent() {
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.window_vertical_margin)))
}
