package com.amazon.avod.media.playback.pauseads

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Actionable object of PauseAds API response
 */
data class PauseAdsActionable (

    @SerializedName("actions")
    val actions: List<PauseAdsAction>,

    @SerializedName("identifiers")
    val identifiers: PauseAdsIdentifiers,

    @SerializedName("productMetadata")
    val productMetadata: Map<String, ProductMetadata>

): Any()
