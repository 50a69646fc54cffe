package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

// Reports (row index or Int.MIN_VALUE for the vertical list, scrolling) to the gallery view.
val LocalGalleryScrollReporter = staticCompositionLocalOf<(Int, Boolean) -> Unit> { { _, _ -> } }

// Whether the Chrome top navigation zone sits above the gallery.
val LocalGalleryTopNavPresent = compositionLocalOf { false }

// Whether the gallery leaves out its top spacer (the Chrome L2 bar already takes the space).
val LocalSuppressGalleryTopSpacer = compositionLocalOf { false }

/** List item of gallery row [rowIndex]: the rows follow the header item when there is one. */
fun galleryScrollTargetItem(rowIndex: Int, hasHeader: Boolean): Int =
    if (hasHeader) rowIndex + 1 else rowIndex
