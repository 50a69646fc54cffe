package com.amazon.video.sdk.player

/**
 * Free-form key/value parameters a client passes through to the playback resource service
 * (for example "clientId", "heuristicProfile", "acceptedCreativeApis").
 */
interface ClientPlaybackParameters {
    /**
     * @return the value held under [key], or null.
     */
    fun getParam(key: String): String?

    /**
     * Holds [value] under [key]; a null value removes the key.
     */
    fun setParam(key: String, value: String?)
}
