/*
 * Five carousel kinds that InPlaybackCarouselComponent may report, or omit, since its carouselType
 * is nullable.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

enum class CarouselType {
  MultiTitleNextUp,
  InPlaybackDiscovery,
  LinearEPG,
  Multiview,
  Advertisement
}
