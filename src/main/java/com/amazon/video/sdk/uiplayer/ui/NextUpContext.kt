/*
 * Bundles a content config with optional ratings and session id, null unless given.
 */
package com.amazon.video.sdk.uiplayer.ui

import com.amazon.video.sdk.player.ContentConfig

data class NextUpContext(
    val contentConfig: ContentConfig,
    val regulatoryRating: String? = null,
    val amazonMaturityRating: String? = null,
    val userWatchSessionId: String? = null
)
