/*
 * Attribute keys for a CodecQuery's map; key holds each one's string name, e.g. SAMPLERATE maps to
 * samplerate.
 */
package com.amazon.avod.media.playback.mpb

enum class CodecQueryAttributeKey(val key: String) {
    CODECS("codecs"),
    WIDTH("width"),
    HEIGHT("height"),
    BITRATE("bitrate"),
    FRAMERATE("framerate"),
    PROFILE("profile"),
    LEVEL("level"),
    HDR_METADATA_TYPE("hdrMetadataType"),
    COLOR_GAMUT("colorGamut"),
    TRANSFER_FUNCTION("transferFunction"),
    CHANNELS("channels"),
    SAMPLERATE("samplerate")
}
