package com.amazon.avod.media

/**
 * Video stream types the player knows, with the FourCC each is carried under.
 */
enum class VideoStreamType(val fourCC: String) {
    /**
     * The FourCC need not match the name: H264 is carried as AVC1.
     */
    H264("AVC1"),
    H265("HVC1"),
    DVHE("DVHE"),
    AV01("AV01")
}
