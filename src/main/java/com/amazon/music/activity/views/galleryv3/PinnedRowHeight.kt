package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Height state for one pinned row.
 */
class PinnedRowHeight(
    /** Shared card heights. */
    val heights: CardHeights,
    /** Whether this row currently holds focus. */
    val rowHasFocus: MutableState<Boolean>,
    /** Returns the row's current height in Dp. */
    val virtualHeight: () -> Dp,
)
