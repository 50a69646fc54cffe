package com.amazon.video.sdk.uiplayer

/**
 * A configuration that serves the options and dependencies that are required to build a
 * default [UIPlayerFeature] implementation.
 */
data class UIPlayerConfig @JvmOverloads constructor(

    /**
     * The configurable identifier for the client.
     */
    val clientId: String? = null,

    /**
     * Optionally enable debug options.
     * Disabled by default.
     */
    val enableDebugOptions: Boolean = false
)
