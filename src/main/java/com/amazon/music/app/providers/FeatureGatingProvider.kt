/*
 * Answers feature-flag queries with fixed values. Each method returns a hard-coded Boolean and
 * reads neither the application nor any other source, so changing a flag means editing its return
 * value here. Eight flags are on: upsell, DJ mode, free-tier on-demand, SonicRush on-demand, music
 * videos, UHD, SonicRush and spatial audio. The other seven return false.
 */
package com.amazon.music.app.providers

import com.amazon.music.MusicApplication

class FeatureGatingProvider(private val musicApplication: MusicApplication) : AppProvider() {

    companion object {
        val TAG: String = FeatureGatingProvider::class.java.simpleName
    }

    fun isFindUpsellEnabled(): Boolean {
        return true
    }

    fun isFindDJModeEnabled(): Boolean {
        return true
    }

    fun isFindGenreArtworkEnabled(): Boolean {
        return false
    }

    fun isFindMerchShopEnabled(): Boolean {
        return false
    }

    fun isFindFreeTierOnDemandEnabled(): Boolean {
        return true
    }

    fun isFindSonicRushOnDemandEnabled(): Boolean {
        return true
    }

    /**
     * This flag is set separately from isAlexaEnabled; none of the flags depends on another.
     */
    fun isAlexaSearchFindBrowseEnabled(): Boolean {
        return false
    }

    fun isLiveHubEnabled(): Boolean {
        return false
    }

    fun isWoodstockEnabled(): Boolean {
        return false
    }

    fun isAlexaEnabled(): Boolean {
        return false
    }

    fun isPodcastEnabled(): Boolean {
        return false
    }

    fun isMusicVideosEnabled(): Boolean {
        return true
    }

    fun isUHDEnabled(): Boolean {
        return true
    }

    fun isSonicRushEnabled(): Boolean {
        return true
    }

    fun isSpatialAudioEnabled(): Boolean {
        return true
    }
}
