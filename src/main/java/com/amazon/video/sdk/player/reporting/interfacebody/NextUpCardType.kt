/*
 * Two next-up card kinds, one of which is required as cardType in NextUpCardComponent.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

enum class NextUpCardType {
  Recommendation,
  NextEpisode
}
