package com.amazon.avod.media.ads.internal.pauseads.manager

import com.amazon.avod.media.ads.internal.pauseads.configurations.PauseAdsServerConfig
import com.amazon.avod.media.ads.internal.pauseads.dataobjects.prs.PauseBehavior
import com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith.RegolithResponse
import com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsClientMetric
import com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsMetrics
import com.amazon.avod.media.ads.internal.pauseads.reporting.PauseAdsReporter
import com.amazon.avod.media.ads.internal.pauseads.reporting.PauseEventErrors
import com.amazon.avod.util.URLUtils
import java.net.URL
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Handles functionality of fetching PauseAds data from Regolith (for pause ads response),
 * using the ad request URL from the pause behavior.
 *
 * @property pauseBehaviorString the pause behavior string
 * @property pauseAdsServerConfig the PauseAds server configuration
 * @property regolithServiceAccessor the service accessor for Regolith
 */
class PauseAdsDataFetcher(
    /** Pause Ads reporter */
    val pauseAdsReporter: PauseAdsReporter,

    /**
     * The PauseBehavior string from the contents response.
     */
    private val pauseBehaviorString: String? = null,

    /** PauseAds server configuration */
    private val pauseAdsServerConfig: PauseAdsServerConfig = PauseAdsServerConfig.getInstance(),

    /** Regolith service accessor */
    private val regolithServiceAccessor: RegolithServiceAccessor = RegolithServiceAccessor()
) {

    /**
     * Parsed once on first use, so a fetcher built without a behavior string only parses when a
     * fetch gets past the enabled check.
     */
    private val pauseBehavior: PauseBehavior by lazy { PauseBehavior.fromJson(pauseBehaviorString) }
    private val requestTokenKey = "requestToken"

    /**
     * The previous regolith request's URL.
     */
    private var regolithUrl: URL? = null

    /**
     * Constructs a new Regolith URL from the previous response URL with the new request token.
     */
    private fun updateRegolithToken(regolithUrl: URL, requestToken: String) {
        // Any existing requestToken values are removed before the new one is added, so the next
        // request carries exactly one token.
        val newUrl = regolithUrl.toString().toHttpUrl().newBuilder()
            .run {
                removeAllQueryParameters(requestTokenKey)
                addQueryParameter(requestTokenKey, requestToken)
                build()
            }

        // Replaces the stored URL rather than the argument, so the original behavior URL is left
        // unchanged.
        this.regolithUrl = newUrl.toUrl()
    }

    /**
     * Fetches PauseAds from Regolith using the ad request URL of the pause behavior.
     *
     * @return regolithAdResponse [RegolithResponse]
     */
    suspend fun fetchPauseAds(): RegolithResponse? {
        // -1. if service disabled, return
        if (!pauseAdsServerConfig.isPauseAdsEnabled) {
            // A disabled service reports no metric, unlike the URL failures below.
            return null
        }

        // 0. Get the Regolith URL from the pause behavior
        // 1. Make request to Regolith and get Pause Ad response
        // 2. Update Regolith TokenURL
        val adRequestUrl = pauseBehavior.adRequestUrl
        // Null and empty URLs are both reported as a null URL error.
        if (adRequestUrl.isNullOrEmpty()) {
            pauseAdsReporter.reportSpecificCounterMetric(PauseAdsMetrics.PAUSE_ADS_ERROR, PauseEventErrors.REGOLITH_NULL_URL)
            return null
        }

        // A URL that java.net.URL cannot parse yields null here and is reported separately from a
        // missing one.
        val behaviorUrl = URLUtils.nullWhenMalformed(adRequestUrl)
        if (behaviorUrl == null) {
            pauseAdsReporter.reportSpecificCounterMetric(PauseAdsMetrics.PAUSE_ADS_ERROR, PauseEventErrors.REGOLITH_MALFORMED_URL)
            return null
        }

        //Use the URL refreshed with the previous response's token, else the URL from PauseBehavior
        val regolithUrl = this.regolithUrl ?: behaviorUrl
        this.regolithUrl = regolithUrl

        // make GET request here
        val regolithResponse = regolithServiceAccessor.fetchPauseAdsResponse(regolithUrl.toURI())
        // A failed or unparsed call returns null without any metric; the stored URL still holds
        // the URL this request used.
        if (regolithResponse == null) {
            return null
        }

        val requestToken = regolithResponse.requestToken
        // An empty token still returns the response, but the stored URL keeps the URL this
        // request used.
        if (requestToken.isNotEmpty()) {
            pauseAdsReporter.reportSpecificCounterMetric(PauseAdsMetrics.CLIENT_METRIC, PauseAdsClientMetric.REGOLITH_SUCCESSFUL_BID)
            updateRegolithToken(regolithUrl, requestToken)

        } else {
            pauseAdsReporter.reportSpecificCounterMetric(PauseAdsMetrics.PAUSE_ADS_ERROR,
                PauseEventErrors.REGOLITH_MISSING_REFRESH_TOKEN)
        }

        return regolithResponse
    }
}
