package app.codec.order

/**
 * The video decoder types the player asks MediaCodec for, by MIME type.
 */
enum class CodecType(val value: String) {
    /**
     * These strings are MIME types given to MediaCodec, so they must match its type names exactly.
     */
    AVC("video/avc"),
    HEVC("video/hevc"),
    DOVI("video/dolby-vision"),
}
