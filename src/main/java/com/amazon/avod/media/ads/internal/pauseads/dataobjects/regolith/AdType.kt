package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

/**
 * The kind of creative a pause ad carries; a template without one is a static image.
 */
enum class AdType {
    /**
     * A static image
     */
    STATIC
}
