package com.amazon.avod.media.framework.platform.multiplayer

/**
 * A device may have both software and hardware codecs accessible to it; HW support varies.  This
 * class provides the details of a single codec.
 */
data class CodecProperty (
    val codecId: String,
    val codecName: String,
    val isAudio: Boolean,
    val isEncoder: Boolean,
    val isSecure: Boolean,
    val isHardwareAccelerated: Boolean,
    val maxSupportedInstances: Int
)
