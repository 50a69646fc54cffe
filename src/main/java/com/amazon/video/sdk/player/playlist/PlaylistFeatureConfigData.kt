package com.amazon.video.sdk.player.playlist

/**
 * Concrete [PlaylistFeatureConfig]; omitting autoPlay gives auto advance.
 */
data class PlaylistFeatureConfigData(
    /**
     * Defines whether the player should auto advance to the next playlist item. Default: true
     */
    override val autoPlay: Boolean = true,
): PlaylistFeatureConfig
