package com.amazon.avod.media.ads.internal.pauseads.dataobjects.prs

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The pause behavior that the playback resources (cuepoint playlist) response carries for pause
 * ads: where to request the pause ad from.
 *
 * @property adRequestUrl URL of the pause ads request, null when the behavior names none
 */
data class PauseBehavior(
    @SerializedName("adRequestUrl") val adRequestUrl: String? = null
) {
    companion object {
        /**
         * Parses the behavior string; a missing or malformed one gives a behavior with no URL.
         */
        @JvmStatic
        fun fromJson(json: String?): PauseBehavior {
            // Null and empty input both give a behavior with no URL.
            if (json.isNullOrEmpty()) {
                return PauseBehavior()
            }
            return try {
                // Gson returns null for a JSON null; that also becomes an empty behavior.
                Gson().fromJson(json, PauseBehavior::class.java) ?: PauseBehavior()
            } catch (e: Exception) {
                PauseBehavior()
            }
        }
    }
}
