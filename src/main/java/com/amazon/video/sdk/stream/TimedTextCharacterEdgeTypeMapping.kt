/*
 * Pairs each public timed text character edge option with the subtitle renderer's EdgeType, one
 * entry per option.
 */
package com.amazon.video.sdk.stream

import com.amazon.avod.playbackclient.subtitle.views.util.EdgeRenderer

/**
 * Enumeration of mapping the character edge type options to the EdgeRenderer.EdgeType options.
 */
internal enum class TimedTextCharacterEdgeTypeMapping(internal val edgeType: EdgeRenderer.EdgeType) {
    /**
     * Entry names match TimedTextCharacterEdgeType one for one, and each maps to the renderer type
     * of the same name.
     */
    NONE(
        EdgeRenderer.EdgeType.NONE
    ),

    RAISED(
        EdgeRenderer.EdgeType.RAISED
    ),

    DEPRESSED(
        EdgeRenderer.EdgeType.DEPRESSED
    ),

    UNIFORM(
        EdgeRenderer.EdgeType.UNIFORM
    ),

    LEFT_DROP_SHADOW(
        EdgeRenderer.EdgeType.LEFT_DROP_SHADOW
    ),

    RIGHT_DROP_SHADOW(
        EdgeRenderer.EdgeType.RIGHT_DROP_SHADOW
    )
}
