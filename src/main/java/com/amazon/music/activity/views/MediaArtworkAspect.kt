package com.amazon.music.activity.views

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times

/**
 * Intrinsic aspect (w/h) of the on-screen art box. Audio renders as a square; video renders as 16:9.
 */
const val VIDEO_MEDIA_ARTWORK_ASPECT_RATIO = 16f / 9f

/**
 * Audio artwork is square: at a height of 90dp the slot is 90dp wide. Video at 90dp high is 160dp
 * wide.
 */
const val AUDIO_MEDIA_ARTWORK_ASPECT_RATIO = 1f

/** Aspect ratio (w/h) for the artwork slot. */
fun mediaArtworkAspectRatio(isVideo: Boolean): Float =
    if (isVideo) VIDEO_MEDIA_ARTWORK_ASPECT_RATIO else AUDIO_MEDIA_ARTWORK_ASPECT_RATIO

/** Artwork-slot width for the given height. */
fun mediaArtworkWidth(
    containerHeight: Dp,
    isVideo: Boolean,
): Dp = mediaArtworkAspectRatio(isVideo) * containerHeight

/** Horizontal offset past the artwork slot: its width plus the given padding. */
fun mediaArtworkTrailingOffset(
    containerHeight: Dp,
    expandedPadding: Dp,
    isVideo: Boolean,
) : Dp = mediaArtworkWidth(containerHeight, isVideo) + expandedPadding
