package com.amazon.avod.media.playback.mpb

/**
 * Callback to be invoked whenever Media Pipeline Backend is ready to play.
 */
interface ReadyToPlayCallback {
  /**
   * This takes no arguments and returns nothing, so readiness can only be signalled, not refused.
   */
  fun onReadyToPlay()
}
