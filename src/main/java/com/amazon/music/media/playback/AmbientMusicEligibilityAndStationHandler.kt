/*
 * Answers a media-browser custom request for ambient-music eligibility asynchronously. handle
 * detaches the result, builds the fetch URL from an optional collection ID in the extras and hands
 * it to the shared network client. That client's callback turns the response into a Bundle and
 * sends it back. Whatever the outcome, the caller gets a bundle holding eligible and reason. The
 * station fields are added only when the response supplies them. A missing typed method or any
 * exception yields eligible false with one of two fixed reason strings.
 */
package com.amazon.music.media.playback

import QuariVio.v1_0.AmbientMusicEligibilityAndStationMethod
import CoreInterface.v1_0.Response
import android.os.Bundle
import androidx.media.MediaBrowserServiceCompat
import com.amazon.music.MusicApplication
import com.amazon.music.network.NetworkCore
import java.net.URLEncoder
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Ambient Music Eligibility and Station Handler
 *
 * Orchestrates ambient-music eligibility fetching by:
 * - Detaching the result from the caller (async operation)
 * - Building the Skyfire HTTP URL for fetching ambient music eligibility and station
 * - Executing the request via NetworkCore
 * - Reading the typed `AmbientMusicEligibilityAndStationMethod` from Response
 * - Assembling and returning the result bundle
 */
open class AmbientMusicEligibilityAndStationHandler @JvmOverloads constructor(
    private val application: MusicApplication,
    private val logger: Logger = LoggerFactory.getLogger("AmbientMusicEligibilityAndStationHandler")
) {

    fun handle(extras: Bundle?, result: MediaBrowserServiceCompat.Result<Bundle>) {
        // Detach before returning so the framework waits for the sendResult in the network
        // callback instead of completing the request now.
        result.detach()
        val collectionId = extras?.getString(EXTRAS_KEY_COLLECTION_ID)

        val urlString = buildFetchUrl(collectionId)
        NetworkCore.INSTANCE.executeSkillRequest(
            urlString,
            application.getAuthentication(),
            application.getDeviceInfo()
        ) { response ->
            val bundle = constructResultBundleFromResponse(response)
            result.sendResult(bundle)
        }
    }

    internal fun buildFetchUrl(collectionId: String? = null): String {
        val baseUrl = "https://skill.music.example/api/showHome"

        // Strip the showHome path to derive the fetch origin
        val fetchOrigin = baseUrl.substringBeforeLast("/api/", baseUrl) + "/api/fetchAmbientMusicEligibilityAndStation"

        // The origin keeps everything up to the last "/api/" and appends the eligibility endpoint.
        // If the base had no "/api/", the whole base would be kept with the path appended to it.
        val urlWithParams = StringBuilder(fetchOrigin)

        // Null and empty IDs both leave the query string off, so no collectionId parameter is
        // sent.
        if (collectionId != null && collectionId.isNotEmpty()) {
            // Form encoding turns a space into "+" and "&" into "%26", so the ID cannot break the
            // query string.
            val encodedCollectionId = URLEncoder.encode(collectionId, "UTF-8")
            urlWithParams.append("?${EXTRAS_KEY_COLLECTION_ID}=${encodedCollectionId}")
        }

        return urlWithParams.toString()
    }

    internal fun constructResultBundleFromResponse(response: Response?): Bundle {
        return try {
            // Only the first method of this type is used and the others are ignored. A null
            // response or method list falls through to the empty-response branch.
            val method = response?.methods()
                ?.filterIsInstance<AmbientMusicEligibilityAndStationMethod>()
                ?.firstOrNull()

            if (method != null) {
                val eligible = method.eligible()
                val reason = method.reason()
                val stationAsin = method.stationAsin()
                val stationName = method.stationName()
                val artworkUrl = method.artworkUrl()

                logger.info(LOG_OUTCOME, eligible, reason, stationAsin, stationName, artworkUrl)
                // reason is asserted non-null. A null reason throws here, and the catch below
                // turns that into the generic fetch-error bundle.
                buildResultBundle(eligible, reason!!, stationAsin, stationName, artworkUrl)
            } else {
                logger.error(LOG_OUTCOME, false, REASON_ERROR_GETTING_EMPTY_SKYFIRE_RESPONSE, null, null, null)
                // Station name and artwork default to null, so error bundles carry only eligible
                // and reason.
                buildResultBundle(false, REASON_ERROR_GETTING_EMPTY_SKYFIRE_RESPONSE, null)
            }
        } catch (e: Exception) {
            // The exception comes after the five placeholder values, so SLF4J logs it as a
            // throwable with its stack trace.
            logger.error(LOG_OUTCOME, false, REASON_ERROR_FETCHING_ELIGIBILITY_AND_STATION, null, null, null, e)
            buildResultBundle(false, REASON_ERROR_FETCHING_ELIGIBILITY_AND_STATION, null)
        }
    }

    private fun buildResultBundle(
        eligible: Boolean,
        reason: String,
        stationAsin: String?,
        stationName: String? = null,
        artworkUrl: String? = null
    ): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(RESULT_KEY_ELIGIBLE, eligible)
        bundle.putString(RESULT_KEY_REASON, reason)

        // Null station fields are left out of the bundle entirely rather than stored as null keys.
        if (stationAsin != null) {
            bundle.putString(RESULT_KEY_STATION_ASIN, stationAsin)
        }
        if (stationName != null) {
            bundle.putString(RESULT_KEY_STATION_NAME, stationName)
        }
        if (artworkUrl != null) {
            bundle.putString(RESULT_KEY_ARTWORK_URL, artworkUrl)
        }

        return bundle
    }

    companion object {
        const val EXTRAS_KEY_COLLECTION_ID: String = "collectionId"
        const val RESULT_KEY_ELIGIBLE: String = "eligible"
        const val RESULT_KEY_REASON: String = "reason"
        const val RESULT_KEY_STATION_ASIN: String = "stationAsin"
        const val RESULT_KEY_STATION_NAME: String = "stationName"
        const val RESULT_KEY_ARTWORK_URL: String = "artworkUrl"
        const val REASON_ERROR_FETCHING_ELIGIBILITY_AND_STATION: String = "error fetching eligibility and station"
        const val REASON_ERROR_GETTING_EMPTY_SKYFIRE_RESPONSE: String = "error getting empty skyfire response"
        const val LOG_PREFIX: String = "Handle ambient music eligibility and station"
        /**
         * Five placeholders, filled in order: eligible, reason, stationAsin, stationName,
         * artworkUrl.
         */
        const val LOG_OUTCOME: String = "Handle ambient music eligibility and station: eligible={}, reason={}, stationAsin={}, stationName={}, artworkUrl={}"
    }
}
