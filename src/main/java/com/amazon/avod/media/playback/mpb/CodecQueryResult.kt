package com.amazon.avod.media.playback.mpb

/**
 * Result of codec capability query
 */
data class CodecQueryResult (
        val isSupported: Boolean,
        val isSmooth: Boolean,
        val isHardwareAccelerated: Boolean
)
