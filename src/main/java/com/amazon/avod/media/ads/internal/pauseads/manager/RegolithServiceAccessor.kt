package com.amazon.avod.media.ads.internal.pauseads.manager

import android.net.Uri
import com.amazon.avod.http.HttpRequestBuilder
import com.amazon.avod.http.ServiceClient
import com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith.RegolithResponse
import com.amazon.avod.util.PlayerDLog
import com.amazon.bolthttp.Request
import com.google.common.base.Optional
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the functionality of interfacing with Regolith Service
 *
 * @property client Provides integration with the Service HTTP requests
 */
class RegolithServiceAccessor(
    private val client: ServiceClient = ServiceClient.getInstance()
) {
    /**
     * Builds [RegolithResponse] based on a successful [Request]
     * Parse and return the response
     *
     *
     * @param regolithUrl the [URI] of the Regolith request
     * @return a [RegolithResponse] object that contains the Regolith response
     */
    suspend fun fetchPauseAdsResponse(regolithUrl: URI?) : RegolithResponse? {
        // Runs the blocking executeSync off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            // A null URI returns null without logging or sending any request.
            if (regolithUrl != null) {
                val headers = mapOf(
                    "Accept" to Optional.of("application/json")
                )
                val request = HttpRequestBuilder.newBuilder<RegolithResponse>()
                    .setResponseParser(RegolithResponseParser())
                    .setUri((Uri.parse(regolithUrl.toString())))
                    .setHttpMethod(Request.HttpMethod.GET)
                    .setHeaders(headers)
                    .build()
                try {
                    //Process the response
                    val responseFromService = client.executeSync(request)
                    val response = responseFromService.mValue
                    if (responseFromService.hasException()) {
                        PlayerDLog.logf("Call to Pause Ads Service has exception! %s", responseFromService.mException)
                        // When the result carries an exception, whatever value it holds is still
                        // returned, possibly null.
                        return@withContext response
                    }
                    // A null value is only logged; the caller sees null either way.
                    if (response == null) PlayerDLog.logf("Regolith response is null!")
                    response
                } catch (e: Exception) {
                    // Thrown exceptions, including parse errors, are logged and turned into a null
                    // result.
                    PlayerDLog.logf("Call to Pause Ads Service has exception! %s", e)
                    null
                }
            } else {
                null
            }
        }
    }
}
