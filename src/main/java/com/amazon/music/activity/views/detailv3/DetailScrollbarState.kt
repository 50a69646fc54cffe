package com.amazon.music.activity.views.detailv3

/** Scrollbar thumb size and offset as fractions, plus whether the scrollbar is shown. */
internal data class DetailScrollbarState(
    val thumbFraction: Float,
    val offsetFraction: Float,
    val visible: Boolean,
)
