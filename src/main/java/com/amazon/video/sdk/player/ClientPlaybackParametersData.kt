package com.amazon.video.sdk.player

import org.json.JSONException
import org.json.JSONObject

/**
 * Map-backed [ClientPlaybackParameters]. Two instances are equal when they hold the same pairs.
 */
class ClientPlaybackParametersData @JvmOverloads constructor(
    params: Map<String, String> = emptyMap()
) : ClientPlaybackParameters {

    /**
     * The argument is copied, so later changes to the caller's map don't reach this object.
     */
    private val params: MutableMap<String, String> = LinkedHashMap(params)

    /**
     * Returns a copy taken under the lock. equals and hashCode compare these copies.
     */
    val parameters: Map<String, String>
        get() = synchronized(params) { LinkedHashMap(params) }

    override fun getParam(key: String): String? = synchronized(params) { params[key] }

    override fun setParam(key: String, value: String?) {
        synchronized(params) {
            if (value == null) params.remove(key) else params[key] = value
        }
    }

    /**
     * @return a copy that can be changed without changing this one.
     */
    fun deepCopy(): ClientPlaybackParametersData = ClientPlaybackParametersData(parameters)

    override fun equals(other: Any?): Boolean =
        other is ClientPlaybackParametersData && parameters == other.parameters

    override fun hashCode(): Int = parameters.hashCode()

    override fun toString(): String = "ClientPlaybackParametersData$parameters"

    /**
     * EMPTY builds a new instance on every read, so setting a parameter on one never shows up in
     * later reads.
     */
    companion object {
        /**
         * Holds nothing. Callers copy it ([deepCopy]) before they set a parameter.
         */
        val EMPTY: ClientPlaybackParametersData
            get() = ClientPlaybackParametersData()

        /**
         * @return the JSON object form of [params], or null for null.
         */
        fun toJSON(params: ClientPlaybackParameters?): String? {
            if (params == null) return null
            // Any other ClientPlaybackParameters implementation is written as an empty object,
            // because the interface has no way to list its pairs.
            val map = (params as? ClientPlaybackParametersData)?.parameters ?: emptyMap()
            // For example, clientId=abc gives {"clientId":"abc"}.
            return JSONObject(map as Map<*, *>).toString()
        }

        /**
         * Reads what [toJSON] wrote; null, empty or malformed input gives an empty set.
         */
        fun fromJSON(json: String?): ClientPlaybackParametersData {
            if (json.isNullOrEmpty()) return ClientPlaybackParametersData()
            return try {
                val obj = JSONObject(json)
                val map = LinkedHashMap<String, String>()
                obj.keys().forEach { key -> map[key] = obj.getString(key) }
                ClientPlaybackParametersData(map)
            } catch (e: JSONException) {
                // Any JSONException, even from a single value, gives an empty set rather than the
                // pairs read so far.
                ClientPlaybackParametersData()
            }
        }
    }
}
