/*
 * Enumerates flow types for pause ad lifecycle transitions; Gson maps each JSON string to a
 * constant through its @SerializedName value.
 */
package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

import com.google.gson.annotations.SerializedName

/**
 * List of supported flow types to enable transitions through ad lifecycle
 */
public enum class PauseAdsIterateOn constructor(private val parseName: String) {
    @SerializedName("deliveryOrExpiry")
    DELIVERY_OR_EXPIRY("deliveryOrExpiry"),

    @SerializedName("afterTimeInSec")
    AFTER_TIME_IN_SECONDS("afterTimeInSec"),

    @SerializedName("unknownOperation")
    UNKNOWN_OPERATION("unknownOperation");

    /**
     * Returns the JSON wire name, e.g. deliveryOrExpiry, not the constant name.
     */
    override fun toString(): String {
        return parseName
    }
}
