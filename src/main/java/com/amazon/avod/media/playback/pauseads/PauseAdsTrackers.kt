package com.amazon.avod.media.playback.pauseads

import com.google.gson.annotations.SerializedName

/** Tracker values of a pause ad. */
data class PauseAdsTrackers(
  @SerializedName("displayed") val displayed: String,
  @SerializedName("error") val error: String,
  @SerializedName("invoked") val invoked: String
)
