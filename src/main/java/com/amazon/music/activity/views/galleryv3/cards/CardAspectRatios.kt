package com.amazon.music.activity.views.galleryv3.cards

/**
 * Aspect ratios for card types.
 */
object CardAspectRatios {
    /** Square cards */
    const val SQUARE = 1f

    /** Widescreen cards */
    const val LANDSCAPE = 16f / 9f
}
