/*
 * Reports an augmented content component, tagged AugmentedContent, whose single required field
 * names the content kind.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

data class AugmentedContentComponent(
  val augmentedContentType: AugmentedContentType
): InterfaceComponentData(InterfaceBody.Component.AugmentedContent)
