/*
 * Reports an InPlaybackOverlay component; uiElement is required, while visual status and viewed
 * elements may be null.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

data class InPlaybackOverlayComponent(
  val visualStatus: InPlaybackVisualStatus?,
  val uiElement: String,
  val elementsViewed: List<String>?
): InterfaceComponentData(InterfaceBody.Component.InPlaybackOverlay)
