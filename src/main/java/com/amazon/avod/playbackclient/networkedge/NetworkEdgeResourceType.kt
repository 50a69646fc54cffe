package com.amazon.avod.playbackclient.networkedge

import com.amazon.avod.aavpui.feature.dataprovider.PlaybackResourceType

/** List of [PlaybackResourceType] dependencies specific to Network Edge. */
enum class NetworkEdgeResourceType(val value: String) : PlaybackResourceType {
    /**
     * The string value names the resource, so it must stay unchanged when the constant is renamed.
     */
    BETTING("betting");
}
