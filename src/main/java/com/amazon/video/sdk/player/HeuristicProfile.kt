package com.amazon.video.sdk.player

/**
 * A named heuristic profile the client asks the playback service to use; it is sent as the
 * "heuristicProfile" client playback parameter.
 */
interface HeuristicProfile {
    /**
     * HeuristicProfileValidator drops a blank name or the default one, so neither is sent.
     */
    val name: String

    /**
     * @return the JSON form sent to the service.
     */
    fun toJsonString(): String
}
