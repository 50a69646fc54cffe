package com.amazon.avod.playbackclient.mediacommand

import android.os.Bundle

/** Handles commands sent from other external clients. */
interface PlaybackMediaCommandsHandlerInterface {

  /**
   * Resumes playback when an external client asks to play.
   */
  fun onPlay()

  /**
   * Pauses playback when an external client asks to pause.
   */
  fun onPause()

  /** @param videoPosition specifies the video position to seek to. */
  fun onSeekTo(videoPosition: Long)

  /**
   * Moves to the next item when an external client asks to skip.
   */
  fun onSkipToNext()

  /**
   * @param action a custom action specifier.
   * @param extras bundle contains information relevant to the action
   */
  fun onCustomAction(action: String, extras: Bundle)
}
