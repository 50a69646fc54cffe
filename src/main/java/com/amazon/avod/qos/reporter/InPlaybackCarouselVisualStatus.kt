package com.amazon.avod.qos.reporter

/**
 * Describes how much of an in-playback carousel is shown.
 */
enum class InPlaybackCarouselVisualStatus {
    /**
     * Jackson writes these by name, so renaming one changes what carousel events report.
     */
    Full,
    Peek,
    Expanded
}
