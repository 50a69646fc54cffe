package com.amazon.video.sdk.stream

/**
 * Supported sizes for stream's variant.
 *
 * @property height the height of the video variant.
 * @property width the width of the video variant.
 */
enum class VideoVariant(val height: Int, val width: Int) : Variant {
    /**
     * Height is Int.MIN_VALUE and width is Int.MAX_VALUE, so neither can match a real frame size.
     */
    UNKNOWN(
        0x80000000.toInt(),
        0x7FFFFFFF.toInt()
    ),

    // 4:3
    SD(480, 640),

    // 16:9
    QHD(540, 960),
    HD(720, 1280),
    HD_1080(1080, 1920),
    UHD(2160, 3840),
    ;
}
