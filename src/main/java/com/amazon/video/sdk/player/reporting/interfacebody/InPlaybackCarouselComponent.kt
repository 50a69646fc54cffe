/*
 * Reports an in-playback carousel tagged InPlaybackCarousel; every field is nullable, so a caller
 * can send only the values it has, such as a name without a time remaining.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

data class InPlaybackCarouselComponent(
  val visualStatus: InPlaybackVisualStatus?,
  val carouselName: String?,
  val carouselType: CarouselType?,
  val titlesDisplayed: List<String>?,
  val timeRemaining: Int?,
  val refMarker: String?
): InterfaceComponentData(InterfaceBody.Component.InPlaybackCarousel)
