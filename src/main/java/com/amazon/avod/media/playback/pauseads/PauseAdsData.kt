package com.amazon.avod.media.playback.pauseads

import java.net.URL

import kotlin.time.Duration

/**
 * Data class representing the container for PauseAds API response
 *  - Type casting attributes to relevant types
 */
data class PauseAdsData private constructor(
    
    val imageUrl: URL,
    
    val impressionUrls: List<URL>,
    
    val timeOfFetchInEpochTimeSec: Long,
    
    val timeToLiveInSec: Long,
    
    val minDurationBetweenFetch: Duration,
    
    val creativeId: String,
    
    val ctaData: List<PauseAdsActionable>,
    
    val locale: String
) {
    /**
     * Builder for PauseAdsData
     * @property imageUrl Asset image URL
     * @property impressionUrls List of impression URLs
     * @property timeOfFetchInEpochTimeSec Epoch time of fetching asset in seconds
     * @property timeToLiveInSec Time to live of asset in seconds
     * @property minDurationBetweenFetch Min duration allowed between 2 consecutive fetches
     * @property creativeId Creative Id of fetched asset
     * @property ctaData List of data to allow click through action of asset
     * @property locale Locale of asset
     */
    class Builder {
        private var imageUrl: URL? = null
        private var impressionUrls: MutableList<URL> = mutableListOf()
        /**
         * Zero stays in place when no fetch time is set, so the built object would report the
         * epoch itself as its fetch time.
         */
        private var timeOfFetchInEpochTimeSec: Long = 0
        private var timeToLiveInSec: Long = 0
        private var minDurationBetweenFetch: Duration? = null
        /**
         * Empty string stays in place when no creative id is set; build does not reject it.
         */
        private var creativeId: String = ""
        private var ctaData: MutableList<PauseAdsActionable> = mutableListOf()
        private var locale: String = ""
        fun withImageUrl(imageUrl: URL?) = apply { this.imageUrl = imageUrl }
        /**
         * Appends rather than replaces, so calling this twice keeps the URLs from both calls in
         * order.
         */
        fun withImpressionUrls(impressionUrls: List<URL>) = apply { this.impressionUrls.addAll(impressionUrls) }
        fun withTimeOfFetchInEpochTimeSec(epochTime: Long) = apply { this.timeOfFetchInEpochTimeSec = epochTime }
        fun withTimeToLiveInSec(timeToLive: Long) = apply { this.timeToLiveInSec = timeToLive }
        fun withMinDurationBetweenFetch(duration: Duration?) = apply { this.minDurationBetweenFetch = duration }
        fun withCreativeId(creativeId: String) = apply { this.creativeId = creativeId }
        /**
         * Appends like withImpressionUrls; repeated calls accumulate entries instead of
         * overwriting earlier ones.
         */
        fun withCtaData(ctaData: List<PauseAdsActionable>) = apply { this.ctaData.addAll(ctaData) }
        fun withLocale(locale: String) = apply { this.locale = locale }
        /**
         * Throws NullPointerException when withImageUrl or withMinDurationBetweenFetch was never
         * called or was given null; every other field falls back to its default.
         */
        fun build() = PauseAdsData(imageUrl!!, impressionUrls, timeOfFetchInEpochTimeSec, timeToLiveInSec, minDurationBetweenFetch!!, creativeId, ctaData, locale)
    }

}
