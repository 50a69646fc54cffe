package com.amazon.video.sdk.player

/**
 * Less common settings of a player.
 *
 * @property clientId names the client the player plays for; it is sent with playback requests
 * and sizes the presentation cache.
 * @property showFirstFrameOnLoad whether the first video frame is drawn as soon as content loads.
 * @property enableDebugOptions whether the player offers its debug dialog; off by default.
 */
data class AdditionalPlayerConfigs @JvmOverloads constructor(
    val clientId: String? = null,
    val showFirstFrameOnLoad: Boolean = false,
    val enableDebugOptions: Boolean = false
)
