package com.amazon.music.activity.views.galleryv3

/**
 * Background to show behind a focused card.
 *
 *  - [DeriveFromArtwork]: derive the background from the card's artwork URL.
 *  - [Paint]: an explicit hex color.
 *  - [Retire]: remove the focus background.
 */
sealed class T1RFocusBackground {
    /**
     * Data classes compare by value, so equal URLs or hex strings give equal instances.
     */
    data class DeriveFromArtwork(val artworkUrl: String) : T1RFocusBackground()
    data class Paint(val hex: String) : T1RFocusBackground()
    /**
     * Singleton, since retiring carries no data.
     */
    object Retire : T1RFocusBackground()
}
