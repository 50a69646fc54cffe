package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

import com.amazon.avod.media.playback.pauseads.PauseAdsFailureType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

/**
 * A simple mapping of the response payload from Regolith.
 *
 * [RegolithResponse] describes the Pause Ad payload and associated metadata
 * returned from server.  [RegolithResponse] is empty by default.
 *
 * @property requestToken Opaque string representing a requestToken
 * @property pauseAds List of pause ads returned in the response
 * @property adsDeliveryRules Rules regarding how the ad was delivered and instructions for lifecycle management
 */
@Suppress("unused")
public data class RegolithResponse
/**
 * Gson does not call Kotlin default arguments, so missing keys in a parsed payload come out null
 * rather than these defaults.
 */
constructor(
    @SerializedName("requestToken") public val requestToken: String = "",
    @SerializedName("pauseAds") public val pauseAds: List<PauseAds.PauseAdsTemplate> = listOf(),
    @SerializedName("adsDeliveryRules") public val adsDeliveryRules: AdsDeliveryRules = AdsDeliveryRules()
) {
    /**
     * [fetchTimeInEpochTimeSeconds] Time when this payload was created, measured in epoch
     * time seconds
     */
    @Transient public val fetchTimeInEpochTimeSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    /**
     * Failure type if there was a problem with the fetching regolith response.
     */
    @Transient public var callFailure: PauseAdsFailureType? = null

    public companion object {
        /**
         * Using the provided [json], using the gson library pull in the string payload and construct a [RegolithResponse]
         * @param json Raw json payload conforming to regolith serialization
         * @return A [RegolithResponse] representing the incoming raw string payload, or an empty one on failure
         */
        public fun fromJson(json: String): RegolithResponse {
            // Malformed JSON and other exceptions give an empty response instead of a throw.
            return try {
                // Gson returns null for an empty or "null" input, which is also mapped to an empty
                // response.
                Gson().fromJson(json, RegolithResponse::class.java) ?: RegolithResponse()
            } catch (e: Exception) {
                RegolithResponse()
            }
        }
    }

    /**
     * Constructs a json representation of the current payload
     * @return json string representation
     */
    public fun toJson(): String {
        // Pretty printing makes the output easy to read; @Transient fields are left out of it.
        val gsonBuilder = GsonBuilder().setPrettyPrinting()
        return gsonBuilder.create().toJson(this)
    }
}
