package com.amazon.avod.qos.reporter

/**
 * Pause ad types are listed first, followed by the slate shown when content is paused for an
 * extended time.
 */
enum class StaticAssetType {
    /**
     * The standard pause ad asset with short description
     */
    StandardPauseAd,

    /**
     * An interactive pause ad experience with a modal user interface
     */
    InteractivePauseAd,

    /**
     * Slate experience for when content is paused for an extended time
     */
    Slate
}
