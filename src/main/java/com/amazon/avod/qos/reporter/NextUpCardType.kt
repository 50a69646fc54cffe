package com.amazon.avod.qos.reporter

/**
 * What a next up card offers.
 */
enum class NextUpCardType {
    /**
     * Jackson writes these by name, so renaming one changes what next up card events report.
     */
    Recommendation,
    NextEpisode
}
