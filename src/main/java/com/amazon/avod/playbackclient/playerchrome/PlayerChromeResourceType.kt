/*
 * Enumerates player-chrome resource types, each carrying a string value; implementing
 * PlaybackResourceType lets these constants act as the type tag that data models such as
 * CatalogMetadata report.
 */
package com.amazon.avod.playbackclient.playerchrome

import com.amazon.avod.aavpui.feature.dataprovider.PlaybackResourceType

/** The resources that are related to Player chrome. */
enum class PlayerChromeResourceType(val value: String) : PlaybackResourceType {
  MIRO("miro"),
  NEXT_UP_DISPLAY_SPEC("nextUpDisplaySpec"),
  TIME_HOP("timeHop"),
  TABS("tabs"),
  NEXT_UP("nextUp"),
  NEXT_UP_V2("nextUpV2"),
  /**
   * The constant name and its string value differ, so code matching on the value must use
   * "moreToWatch".
   */
  LIVE_NOW("moreToWatch"),
  TITLE_REACTIONS("reaction"),
  IN_PLAYBACK_RATING_V3("inPlaybackRatingV3"),
  CATALOG_METADATA("catalogMetadata"),
  CATALOG_METADATA_V2("catalogMetadataV2"),
  SUBTITLE_PRESETS("subtitlePresets"),
  PLAYBACK_RESTRICTIONS("playbackRestrictions"),
  MULTI_VIEW("multiView"),
  REGULATORY_OVERLAY("regulatoryOverlayV2"),
  STATION_AIRINGS("stationAiringsAndRestrictions"),
  SERVER_SIDE_MULTIVIEW_CAROUSEL("stitchedMultiviewCarousel"),
  SERVER_SIDE_MULTIVIEW_STREAM_ACTIONS("stitchedMultiviewStreamActions");
}
