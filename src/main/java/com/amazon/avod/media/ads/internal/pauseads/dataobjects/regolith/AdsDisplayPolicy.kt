package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

import com.google.gson.annotations.SerializedName

/**
 * Represents information about how long a fetched pause ad may be displayed
 */
data class AdsDisplayPolicy(
        /**
         * How long the ad stays valid after it was fetched, in seconds
         */
        @SerializedName("timeToLiveInSec")
        val timeToLiveInSeconds: Long = 0)
