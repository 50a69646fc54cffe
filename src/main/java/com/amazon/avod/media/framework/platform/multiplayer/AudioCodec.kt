package com.amazon.avod.media.framework.platform.multiplayer

/**
 * Supported [AudioCodec]'s running on the device for multiplayer support.
 */
enum class AudioCodec {
    /** Advanced Audio Coding.  */
    AAC,

    /** Dolby Digital (aka AC3 or EAC3).  */
    DD,

    /** Dolby Digital+ with Atmos support.  */
    ATMO
}
