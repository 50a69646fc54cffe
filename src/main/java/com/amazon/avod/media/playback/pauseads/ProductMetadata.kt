package com.amazon.avod.media.playback.pauseads

import com.google.gson.annotations.SerializedName

/** Metadata of an advertised product. */
data class ProductMetadata(
  @SerializedName("pricing") val pricing: Pricing,
  @SerializedName("title") val title: String,
  @SerializedName("isPrime") val isPrime: Boolean? = null,
  @SerializedName("inStock") val isInStock: Boolean? = null
)
