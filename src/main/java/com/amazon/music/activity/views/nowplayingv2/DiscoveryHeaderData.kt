package com.amazon.music.activity.views.nowplayingv2

/**
 * Optional header data for discovery screen header.
 * When absent, no header scrim is shown.
 */
sealed interface DiscoveryHeaderData {
    /**
     * isVideo defaults to false, so artwork is treated as a still image unless set.
     */
    data class NpsArtwork(
        val albumArtUrl: String,
        val isVideo: Boolean = false
    ) : DiscoveryHeaderData

    /**
     * JvmOverloads lets Java callers omit subtitle and hideLiveBadge.
     */
    data class LiveStream @JvmOverloads constructor(
        val title: String,
        val subtitle: String? = null,
        val hideLiveBadge: Boolean? = false
    ) : DiscoveryHeaderData
}
