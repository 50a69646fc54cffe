/*
 * Holds the in-playback rating resource as a Jackson-mapped model whose fields are all nullable
 * with null defaults, so missing JSON keys leave them null. The top-level "preferredRating" key
 * maps to a plain String, while RatingInfo reuses the same key name for a nested PreferredRating
 * object. RatingInfo groups display text, a PNG logo description and the rating system and value.
 */
package com.amazon.avod.playbackclient.playerchrome.models.inplaybackrating

import com.amazon.avod.aavpui.feature.dataprovider.PlaybackResourceDataModel
import com.amazon.avod.aavpui.feature.dataprovider.PlaybackResourceType
import com.amazon.avod.playbackclient.playerchrome.PlayerChromeResourceType
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * In-playback rating data (v3 resource).
 */
data class InPlaybackRating(
    @JsonProperty("preferredRating") val rating: String? = null,
    @JsonProperty("contentDescriptors") val contentDescriptors: List<String>? = null,
    @JsonProperty("ratingInfo") val ratingInfo: RatingInfo? = null,
    @JsonProperty("productPlacement") val productPlacement: String? = null,
    @JsonProperty("displayableContentDescriptors") val displayableContentDescriptors: String? = null
) : PlaybackResourceDataModel {

    /**
     * Fixed for every instance, whatever the content holds.
     */
    override val resourceType: PlaybackResourceType
        get() = PlayerChromeResourceType.IN_PLAYBACK_RATING_V3

    /**
     * Details of rating system, value, icon, and text.
     */
    data class RatingInfo(
        @JsonProperty("ratingDisplayText") val ratingDisplayText: String? = null,
        @JsonProperty("logos") val logos: Logos? = null,
        @JsonProperty("preferredRating") val preferredRating: PreferredRating? = null
    ) {
        /**
         * Details of logos.
         */
        class Logos {
            /**
             * Callers outside Logos can read this but not assign it; it starts null.
             */
            var pngImage: PngImage? = null
                private set

            class PngImage {
                var dimensions: Dimensions? = null
                    private set
                var type: String? = null
                    private set
                var url: String? = null
                    private set

                /**
                 * Width and height stay as nullable Strings, so any numeric use needs parsing and
                 * a null check.
                 */
                class Dimensions {
                    var x: String? = null
                        private set
                    var y: String? = null
                        private set
                }
            }
        }

        /**
         * Details of rating system and value.
         */
        class PreferredRating {
            /**
             * Both start null and can only be assigned from inside PreferredRating.
             */
            var system: String? = null
                private set
            var value: String? = null
                private set
        }
    }
}
