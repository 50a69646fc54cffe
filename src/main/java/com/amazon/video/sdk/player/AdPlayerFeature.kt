package com.amazon.video.sdk.player

/**
 * Lets a client act on the ad that is playing. A feature that has no use for an action leaves it
 * as the default, which does nothing.
 */
interface AdPlayerFeature : PlayerFeature {
    /**
     * Reports an interaction with the current ad.
     */
    fun reportEvent(event: AdEvent) {}

    /**
     * Adds the advertised title to the viewer's watchlist.
     */
    fun addToWatchlist() {}

    /**
     * Skips the current ad clip.
     */
    fun skip() {}
}
