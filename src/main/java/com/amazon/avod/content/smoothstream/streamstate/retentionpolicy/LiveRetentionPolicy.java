package com.amazon.avod.content.smoothstream.streamstate.retentionpolicy;

/**
 * Which fragments of a live stream a content store keeps. The only policy the code names keeps a window that slides
 * up with the live edge.
 */
public enum LiveRetentionPolicy {
    /**
     * The only constant, so a switch over this enum has just this case to cover.
     */
    ASCENDING_LIVE_EDGE_SLIDING_WINDOW
}
