package com.amazon.avod.playbackclient.mediacommand

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

/**
 * Bridges the media session with the player so external clients can drive playback.
 */
interface MediaCommandManagerInterface {
  /**
   * Returns null when no extras are set.
   */
  fun getCurrentMediaSessionExtras() : Bundle?

  fun isMediaCommandEnabled(): Boolean

  /**
   *  Called when a new stream is being prepared.
   *  @param playbackMediaCommandsHandler the handler of incoming media commands.
   *  @param mediaMetadataCompat use to initialize media session's mandatory fields.
   */
  fun onPrepare(
      playbackMediaCommandsHandler: PlaybackMediaCommandsHandlerInterface,
      mediaMetadataCompat: MediaMetadataCompat
  )

  /**
   * Clears the state set up by onPrepare before the next stream.
   */
  fun reset()

  /**
   * Replaces the media session's extras with the given bundle.
   */
  fun updateMediaSessionExtras(newMesdiaSessionExtras: Bundle)

  /**
   * Update the media session's playback state
   */
  fun updateMediaSessionPlaybackState(playState: Int, videoPosition: Long, speed: Float, actions: Long )
}
