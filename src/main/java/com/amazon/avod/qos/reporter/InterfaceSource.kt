package com.amazon.avod.qos.reporter

/**
 * Where the interface element that changed lives.
 */
enum class InterfaceSource {
    /**
     * InPlaybackOverlay is both a source here and a type in InterfaceType.
     */
    DetailPage,
    Player,
    External,
    InPlaybackOverlay
}
