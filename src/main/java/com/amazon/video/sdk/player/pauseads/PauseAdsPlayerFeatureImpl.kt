/*
 * Fetches a pause ad, checks the service response and passes the resulting PauseAdsData to
 * registered callbacks. When the server config enables the feature, onPrepared attaches a plan
 * listener to an ad-enabled presentation. Each plan update that carries a pause behavior builds a
 * new PauseAdsDataFetcher on the parsing scope, and a plan without one clears the fetcher.
 * fetchPauseAds runs that fetcher on the network scope, validates the response and notifies every
 * callback added through on. onDestroy detaches the listener, drops the shared references and
 * cancels both scopes' jobs.
 */
package com.amazon.video.sdk.player.pauseads

import android.view.ViewGroup

import com.amazon.avod.media.ads.AdEnabledVideoPresentation
import com.amazon.avod.media.ads.AdPlan
import com.amazon.avod.media.ads.internal.pauseads.configurations.PauseAdsServerConfig
import com.amazon.avod.media.ads.internal.pauseads.dataobjects.prs.PauseBehavior
import com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith.RegolithResponse
import com.amazon.avod.media.ads.internal.pauseads.manager.PauseAdsDataFetcher
import com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsMetrics
import com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsReporter
import com.amazon.avod.media.ads.internal.pauseads.reporting.PauseEventErrors
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.pauseads.FetchPauseAdsCallback
import com.amazon.avod.media.playback.pauseads.PauseAdsData
import com.amazon.avod.media.playback.pauseads.PauseAdsFailureType
import com.amazon.avod.media.playback.pauseads.PauseAdsPlayerFeature
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.URLUtils
import com.amazon.video.sdk.player.PlaybackSessionLifecycle

import java.util.concurrent.ConcurrentHashMap

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The dispatchers, config and reporter are constructor parameters with defaults, so callers can
 * supply their own.
 */
class PauseAdsPlayerFeatureImpl(
    internal var pauseAdsDataFetcher: PauseAdsDataFetcher? = null,
    networkCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    parsingCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val pauseAdsServerConfig: PauseAdsServerConfig = PauseAdsServerConfig.getInstance(),
    private val pauseAdsReporter: PauseAdsReporter = PauseAdsReporter.getInstance()
) : PauseAdsPlayerFeature, PlaybackSessionLifecycle {
    /**
     * Serves as the monitor for the synchronized block in onPrepared.
     */
    private val mutex = Mutex()
    /**
     * Each scope has its own parent Job, so cancelling it in onDestroy cancels every coroutine
     * launched in that scope.
     */
    private val networkJob = Job()
    private val networkFeatureScope = CoroutineScope(networkCoroutineDispatcher + networkJob)
    private var pauseBehavior: PauseBehavior? = null
    private var adEnabledVideoPresentation: AdEnabledVideoPresentation? = null
    private var fetchCoroutineRequest: Job? = null

    private val parsingJob = Job()
    private val parsingFeatureScope = CoroutineScope(parsingCoroutineDispatcher + parsingJob)

    /**
     * This is a concurrent set because the network coroutine iterates it while on and off may run
     * on other threads. Registering the same callback twice still gives one entry, so it is
     * invoked once per result.
     */
    private val fetchPauseAdsCallbacks = ConcurrentHashMap.newKeySet<FetchPauseAdsCallback>()

    override fun onParentViewChanged(parentView: ViewGroup) {
        PlayerDLog.devf("PauseAdsPlayerFeatureImpl#onParentViewChanged")
    }

    /**
     * If the feature is disabled, no listener is attached and the fetcher keeps its constructor
     * value, which is null by default. A later fetchPauseAds then reports SERVICE_RESPONSE_NULL.
     */
    override fun onPrepared(videoPresentation: VideoPresentation) {
        if (!pauseAdsServerConfig.isPauseAdsEnabled) {
            PlayerDLog.devf("PauseAdsPlayerFeature: Feature not enabled")
            return
        }
        synchronized(mutex) {
            // The safe cast yields null for a presentation without ad support, and the ?. call
            // then registers nothing.
            adEnabledVideoPresentation = videoPresentation as? AdEnabledVideoPresentation
            adEnabledVideoPresentation?.addAdPlanUpdateListener(adPlanUpdateListener)
        }
    }

    override fun onTerminate() {
        // no-op
    }

    /**
     * Every call launches a new coroutine, and earlier fetches are not cancelled. The fetcher is
     * read when the coroutine runs, so a null fetcher produces a null response.
     */
    override fun fetchPauseAds() {
        fetchCoroutineRequest = networkFeatureScope.launch {
            val regolithResponse = pauseAdsDataFetcher?.fetchPauseAds()
            val pauseAdsData = validateRegolithResponse(regolithResponse)
            if (pauseAdsData != null) {
                fetchPauseAdsCallbacks.forEach { callback ->
                    callback.onFetchPauseAdsSuccess(pauseAdsData)
                }
            }
        }
    }

    /**
     * The checks run in order and the first match decides the result. For example, a response with
     * both a callFailure and an empty ad list reports only the callFailure. Callbacks only hear
     * about the first three failures. The later checks record a metric and return null, so
     * callbacks get neither success nor failure.
     */
    private fun validateRegolithResponse(regolithResponse: RegolithResponse?): PauseAdsData? {
        when {
            regolithResponse == null -> {
                fetchPauseAdsCallbacks.forEach { callback ->
                    callback.onFetchPauseAdsFailure(PauseAdsFailureType.SERVICE_RESPONSE_NULL)
                }
                return null
            }
            regolithResponse.callFailure != null -> {
                fetchPauseAdsCallbacks.forEach { callback ->
                    callback.onFetchPauseAdsFailure(regolithResponse.callFailure!!)
                }
                return null
            }
            regolithResponse.pauseAds.isEmpty() -> {
                fetchPauseAdsCallbacks.forEach { callback ->
                    callback.onFetchPauseAdsFailure(PauseAdsFailureType.SERVICE_RESPONSE_EMPTY_PAUSE_ADS)
                }
                return null
            }
            // Only the first ad's impression URLs and media URL are checked and used.
            regolithResponse.pauseAds[0].impressionUrls.isNullOrEmpty() -> {
                pauseAdsReporter.reportSpecificCounterMetric(
                    PauseAdsMetrics.PAUSE_ADS_ERROR,
                    PauseEventErrors.REGOLITH_EMPTY_IMPRESSION_URLS
                )
                return null
            }
            else -> {
                // map is inline, so each return null here returns from validateRegolithResponse
                // itself. One blank or malformed URL among, say, three discards the whole
                // response.
                val impressions = (regolithResponse.pauseAds[0]).impressionUrls!!.map {
                    if (it.isEmpty()) {
                        // Instrument some failure where the impression url is blank.
                        pauseAdsReporter.reportSpecificCounterMetric(
                            PauseAdsMetrics.PAUSE_ADS_ERROR,
                            PauseEventErrors.REGOLITH_BLANK_IMPRESSION_URL
                        )
                        return null
                    } else {
                        val parsedImpressionUrl = URLUtils.nullWhenMalformed(it)
                        if (parsedImpressionUrl == null) {
                            // Instrument some failure where the impression url is malformed.
                            pauseAdsReporter.reportSpecificCounterMetric(
                                PauseAdsMetrics.PAUSE_ADS_ERROR,
                                PauseEventErrors.REGOLITH_MALFORMED_IMPRESSION_URL
                            )
                            return null
                        }
                        parsedImpressionUrl
                    }
                }
                val mediaUrl =
                    URLUtils.nullWhenMalformed(regolithResponse.pauseAds[0].mediaUrl)
                if (mediaUrl == null) {
                    // Instrument some failure where the image url is malformed.
                    pauseAdsReporter.reportSpecificCounterMetric(
                        PauseAdsMetrics.PAUSE_ADS_ERROR,
                        PauseEventErrors.MALFORMED_IMAGE_URL
                    )
                    return null
                }
                // The fetch time and time to live are passed through in seconds. The minimum
                // interval between fetches becomes a Duration, so 300 turns into five minutes.
                val fetchTimeInEpochTimeSeconds = regolithResponse.fetchTimeInEpochTimeSeconds
                val timeToLiveInSeconds =
                    regolithResponse.adsDeliveryRules.adsDisplayPolicy.timeToLiveInSeconds
                val minDurationBetweenFetches =
                    regolithResponse.adsDeliveryRules.adsFetchPolicy.minDurationBetweenFetchInSeconds.toDuration(
                        DurationUnit.SECONDS
                    )
                val creatveId = regolithResponse.pauseAds[0].creativeId
                // Call-to-action data comes from all ads, not only the first. Ads without an
                // actionable are skipped.
                val actionables = regolithResponse.pauseAds.mapNotNull { it.actionable }
                // The list is known to be non-empty at this point, so the fallback applies only
                // when the first ad's locale is null.
                val locale = regolithResponse.pauseAds.getOrNull(0)?.locale ?: "en_US"
                return PauseAdsData.Builder()
                    .withImageUrl(mediaUrl)
                    .withImpressionUrls(impressions)
                    .withTimeOfFetchInEpochTimeSec(fetchTimeInEpochTimeSeconds)
                    .withTimeToLiveInSec(timeToLiveInSeconds)
                    .withMinDurationBetweenFetch(minDurationBetweenFetches)
                    .withCreativeId(creatveId)
                    .withCtaData(actionables)
                    .withLocale(locale)
                    .build()
            }
        }
    }

    /**
     * This listener is the only path that sets a fetcher after construction, apart from onDestroy
     * clearing it.
     */
    private val adPlanUpdateListener: AdPlanUpdateListener = object : AdPlanUpdateListener {
        override fun onPlanUpdated(plan: AdPlan) {
            PlayerDLog.logf("PauseAdsPlayerFeatureImpl#onPlanUpdated: ${plan.pauseBehavior}")
            val pauseAdsBehavior = plan.pauseBehavior
            if (pauseAdsBehavior != null) {
                // The new fetcher is assigned later on the parsing scope, so a fetch started right
                // after the update may still use the previous one. The null branch takes effect
                // immediately.
                parsingFeatureScope.launch {
                    pauseAdsDataFetcher = PauseAdsDataFetcher(
                        pauseAdsReporter,
                        pauseAdsBehavior
                    )
                }
            } else {
                pauseAdsDataFetcher = null
            }
        }

        override fun onTimelineUpdated() {
            // Nothing to do
        }
    }

    override fun off(callback: FetchPauseAdsCallback) {
        fetchPauseAdsCallbacks.remove(callback)
    }

    /**
     * Adding an already registered callback has no effect.
     */
    override fun on(callback: FetchPauseAdsCallback) {
        fetchPauseAdsCallbacks.add(callback)
    }

    /**
     * The listener is removed before the presentation reference is cleared, since that reference
     * is the only handle for detaching it. Cancelling the jobs stops in-flight fetches and pending
     * fetcher creation. Registered callbacks are not cleared here.
     */
    override fun onDestroy() {
        pauseAdsDataFetcher = null
        pauseBehavior = null
        adEnabledVideoPresentation?.removeAdPlanUpdateListener(adPlanUpdateListener)
        adEnabledVideoPresentation = null
        networkJob.cancel()
        parsingJob.cancel()
    }
}
