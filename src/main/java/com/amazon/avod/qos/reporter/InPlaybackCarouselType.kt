/*
 * Lists the kinds of carousel that can appear during playback.
 */
package com.amazon.avod.qos.reporter

enum class InPlaybackCarouselType {
    MultiTitleNextUp,
    InPlaybackDiscovery,
    LinearEPG,
    Multiview,
    Advertisement
}
