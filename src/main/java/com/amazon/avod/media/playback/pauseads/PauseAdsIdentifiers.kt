package com.amazon.avod.media.playback.pauseads

import com.google.gson.annotations.SerializedName

/** Identifiers of a pause ad. */
data class PauseAdsIdentifiers(
  @SerializedName("adId") val adId: String,
  @SerializedName("bidId") val bidId: String,
  @SerializedName("impressionId") val impressionId: String
)
