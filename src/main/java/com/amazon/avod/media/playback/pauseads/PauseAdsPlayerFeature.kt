package com.amazon.avod.media.playback.pauseads

import com.amazon.video.sdk.player.AdPlayerFeature

/**
 * Adds pause-ad fetching to AdPlayerFeature; fetchPauseAds returns nothing, so results only reach
 * callbacks registered through on.
 */
interface PauseAdsPlayerFeature : AdPlayerFeature {
  /** Requests pause ads; results are delivered to the registered callbacks. */
  fun fetchPauseAds()

  /**
   * Registers a FetchPauseAdsCallback.
   *
   * @param callback the callback to be added.
   */
  fun on(callback: FetchPauseAdsCallback)

  /**
   * Unregisters a FetchPauseAdsCallback.
   *
   * @param callback the callback to be removed.
   */
  fun off(callback: FetchPauseAdsCallback)
}
