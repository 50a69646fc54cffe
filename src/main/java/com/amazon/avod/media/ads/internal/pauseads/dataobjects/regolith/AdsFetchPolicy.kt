/*
 * Holds the policy that governs repeated ad fetching: whether fetching continues, the minimum
 * seconds between fetches, and what triggers the next iteration. Instances come from Gson JSON
 * parsing or from the constructors. The iterate-on value is never read as null because both its
 * setter and its getter substitute DELIVERY_OR_EXPIRY. Equality compares all three values, but the
 * hash uses only the first two.
 */
package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

import com.google.common.base.Objects
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Represents information about ads fetch policy
 */
data class AdsFetchPolicy(
        /**
         * This flag indicates whether ads fetching keeps iterating
         */
        @SerializedName("continueIteration")
        val continueIteration: Boolean = true,
        /**
         * The min duration between fetches in seconds
         */
        @SerializedName("minDurationBetweenFetchInSec")
        val minDurationBetweenFetchInSeconds: Long = 0) {

    /**
     * Gson sets this field directly without going through the setter, so the getter's fallback
     * also covers a null value written during parsing.
     */
    @SerializedName("iterateOn")
    var pauseAdsIterateOn: PauseAdsIterateOn? = PauseAdsIterateOn.DELIVERY_OR_EXPIRY
        set(value) {
            field = value ?: PauseAdsIterateOn.DELIVERY_OR_EXPIRY
        }
        get() = field ?: PauseAdsIterateOn.DELIVERY_OR_EXPIRY

    constructor(
            continueIteration: Boolean,
            minDurationBetweenFetchInSeconds: Long,
            iterateOn: PauseAdsIterateOn?)
            : this(continueIteration, minDurationBetweenFetchInSeconds) {
        // A null argument here falls back to DELIVERY_OR_EXPIRY, the same value the property
        // starts with.
        this.pauseAdsIterateOn = iterateOn ?: PauseAdsIterateOn.DELIVERY_OR_EXPIRY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class is compared, not just assignability, so the comparison stays symmetric.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as AdsFetchPolicy?
        return (Objects.equal(continueIteration, that!!.continueIteration)
                && Objects.equal(minDurationBetweenFetchInSeconds, that.minDurationBetweenFetchInSeconds)
                && Objects.equal(pauseAdsIterateOn, that.pauseAdsIterateOn))
    }

    /**
     * Leaving pauseAdsIterateOn out of the hash still keeps the contract. Two policies that differ
     * only there share a hash but are unequal.
     */
    override fun hashCode(): Int {
        var result = continueIteration.hashCode()
        result = 31 * result + minDurationBetweenFetchInSeconds.hashCode()
        return result
    }

    fun toJson(): String {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setPrettyPrinting()
        val gson = gsonBuilder.create()
        val jsonString = gson.toJson(this)

        return jsonString
    }


    companion object {
        /**
         * Parse json to the AdsFetchPolicy object otherwise return the default object
         */
        fun fromJson(json: String?): AdsFetchPolicy {
            // Gson returns null for null or empty input, so the !! throws there. That exception
            // and any parse failure are caught, and the default policy is returned.
            try {
                val gson = Gson()
                return gson.fromJson(json, AdsFetchPolicy::class.java)!!
            } catch (e: Exception) {
                return AdsFetchPolicy()
            }
        }
    }
}
