package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement

/**
 * Expansion state of a discovery parent card.
 */
sealed interface DiscoveryExpansion {
    /** No parent is expanded. */
    data object None : DiscoveryExpansion

    /** A parent is expanded and its shoveler data is still loading. */
    data class Loading(val parentCardId: String, val header: String) : DiscoveryExpansion

    /** Shoveler data of the expanded parent is ready. */
    data class Ready(
        val parentCardId: String,
        val shoveler: FeaturedShovelerElement,
    ) : DiscoveryExpansion
}
