package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

import com.google.gson.annotations.SerializedName

/**
 * Rules regarding how the pause ads of a [RegolithResponse] are displayed and fetched again
 */
data class AdsDeliveryRules(
        @SerializedName("adsDisplayPolicy")
        val adsDisplayPolicy: AdsDisplayPolicy = AdsDisplayPolicy(),
        @SerializedName("adsFetchPolicy")
        val adsFetchPolicy: AdsFetchPolicy = AdsFetchPolicy())
