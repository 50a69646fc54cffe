/*
 * Reports a MaturityRating component whose rating text may be null.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

data class MaturityRatingComponent(
  val maturityRating: String?
): InterfaceComponentData(InterfaceBody.Component.MaturityRating)
