/*
 * Closed set of twelve augmented content kinds held by AugmentedContentComponent; a new kind needs
 * a constant here.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

enum class AugmentedContentType {
  Betting,
  BonusContent,
  KeyMoments,
  Lineups,
  Multiview,
  OnNow,
  Related,
  Stats,
  ScoringPlays,
  Teams,
  XRay,
  XRayVodBonusContent
}
