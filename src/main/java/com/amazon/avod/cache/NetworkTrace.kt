/*
 * A value object wrapping a map of string metric entries; its equality, hash and text form all
 * come from that map alone.
 */
package com.amazon.avod.cache

class NetworkTrace(private val mMetricData: Map<String, String>) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other ->
                return true
            other !is NetworkTrace ->
                return false
            else ->
                return mMetricData == other.mMetricData
        }
    }

    /**
     * Delegates to the map so that traces with equal maps hash alike, matching equals.
     */
    override fun hashCode(): Int = mMetricData.hashCode()

    override fun toString(): String = "NetworkTrace(mMetricData=$mMetricData)"

}
