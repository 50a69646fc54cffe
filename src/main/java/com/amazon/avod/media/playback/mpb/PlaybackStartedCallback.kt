/*
 * Declares a single listener method with no arguments or return value.
 */
package com.amazon.avod.media.playback.mpb

interface PlaybackStartedCallback {
  fun onPlaybackStarted()
}
