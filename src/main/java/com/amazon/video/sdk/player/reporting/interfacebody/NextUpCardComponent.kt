/*
 * Reports a NextUpCard component; unlike the carousel, every field here is required and non-null.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

data class NextUpCardComponent(
  val timeRemaining: Int,
  val refMarker: String,
  val cardType: NextUpCardType,
  val inputOptions: List<ContinuousPlayInputOption>
): InterfaceComponentData(InterfaceBody.Component.NextUpCard)
