package com.amazon.music.activity.views.tastecollection

/**
 * Geometry of a scrollbar thumb expressed as fractions of its track.
 *
 * @property thumbFraction thumb length as a fraction of the track length.
 * @property offsetFraction thumb start position as a fraction of the track length.
 */
data class GridScrollbarThumb(
    val thumbFraction: Float,
    val offsetFraction: Float,
)
