package com.amazon.avod.media.playback.pauseads

import com.google.gson.annotations.SerializedName

/** Pricing of an advertised product. */
data class Pricing(
  @SerializedName("listPrice") val listPrice: String,
  @SerializedName("buyingPrice") val buyingPrice: String,
  @SerializedName("discountPercent") val discountedPercentage: String,
  @SerializedName("ppu") val ppu: String
)
