package com.amazon.avod.qos.reporter

/**
 * What a skip card skips.
 */
enum class SkipCardType {
    /**
     * Jackson writes these by name, so renaming one changes what skip card events report.
     */
    Recap,
    Intro,
    Ad
}
