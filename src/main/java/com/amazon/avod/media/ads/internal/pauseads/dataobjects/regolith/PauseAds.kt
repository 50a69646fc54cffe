/*
 * Models a list of pause-ad templates that is read from and written to JSON with Gson. Each
 * template holds its URLs as raw strings. The checked accessors convert them to URIs on demand, so
 * bad URLs surface only when a caller asks for them. Template equality, hashing and toString use
 * only the creative id, media URL and tracking URL map, so templates that differ in ad type,
 * impression or background URLs, actionable or locale compare equal.
 */
package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

import com.amazon.avod.media.playback.pauseads.PauseAdsActionable
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.net.URI
import java.net.URL
import java.util.Arrays

/**
 * Represents an object model for Pause Ads
 */
data class PauseAds(
        /**
         * A list of pause ads
         */
        @SerializedName("pauseAds")
        val pauseAdsTemplate: List<PauseAdsTemplate>) {

    fun toJson(): String {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setPrettyPrinting()
        val gson = gsonBuilder.create()
        val jsonString = gson.toJson(this)

        return jsonString
    }

    companion object {
        /**
         * Unlike AdsFetchPolicy.fromJson, parse exceptions are not caught here and reach the
         * caller.
         */
        fun fromJson(json: String): PauseAds {
            val gson = Gson()
            return gson.fromJson(json, PauseAds::class.java)
        }
    }

    data class PauseAdsTemplate(
            @SerializedName("creativeId")
            val creativeId: String,
            @SerializedName("adType")
            val adType: AdType = AdType.STATIC,
            @SerializedName("mediaUrl")
            val mediaUrl: String,
            @SerializedName("trackingUrls")
            val trackingUrls: Map<PauseAdsTrackingUrlTypes, String>,
            @SerializedName("impressionUrls")
            val impressionUrls: List<String>,
            @SerializedName("backgroundUrl")
            val backgroundUrl: String? = null,
            @SerializedName("actionable")
            val actionable: PauseAdsActionable? = null,
            @SerializedName(value = "locale")
            val locale: String? = null) {

        /**
         * This function will validate if the backgroundUrl is a URI
         */
        fun checkedBackgroundUrl(): URI {
            // A null backgroundUrl makes the URL constructor throw MalformedURLException. Text
            // that forms a URL but is not a valid URI throws URISyntaxException from toURI.
            return URL(backgroundUrl).toURI()
        }

        /**
         * This function will validate if the impressionUrls are all URIs
         */
        fun checkedImpressionUrl(): List<URI> {
            // The first bad entry throws and stops the mapping, so no partial list is returned. An
            // empty list gives an empty result.
            return impressionUrls.map {URL(it).toURI()}
        }

        /**
         * This function will validate if the mediaUrl is a URI
         */
        fun checkedMediaUrl(): URI {
            return URL(mediaUrl).toURI()
        }
        /**
         * This function will validate if all the trackingURLs in the map are URIs
         */
        fun checkedTrackingUrl(): Map<PauseAdsTrackingUrlTypes, URI> {
            // The keys are taken from an existing map, so toMap cannot drop duplicates. Any
            // malformed URL throws, as in the other checked accessors.
            return trackingUrls.map { (key, url) -> Pair(key, URL(url).toURI()) }.toMap()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null) {
                return false
            }

            // The safe cast returns false for any object that is not a PauseAdsTemplate, so the !!
            // that follows cannot fail.
            val that = other as? PauseAdsTemplate ?: return false
            return (Objects.equal(creativeId, that!!.creativeId)
                    && Objects.equal(mediaUrl, that.mediaUrl)
                    && Objects.equal(trackingUrls, that.trackingUrls))
        }

        override fun hashCode(): Int {
            // This hashes the same three fields that equals compares, so equal templates always
            // share a hash code.
            return Arrays.hashCode(arrayOf<Any>(creativeId, mediaUrl, trackingUrls))
        }

        override fun toString(): String {
            return MoreObjects.toStringHelper(this)
                    .add("creativeId", creativeId)
                    .add("mediaUrl", mediaUrl)
                    .add("trackingUrls", trackingUrls)
                    .toString()
        }

    }
}
