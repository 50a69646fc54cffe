package com.amazon.avod.content.smoothstream;

/**
 * Specifies mode of selection for the initial audio bitrate.
 */
public enum StartAudioBitrateSelectionMode {
  /**
   * Picks the start quality using start bitrate applicable to the audio format.
   */
  AUDIO_FORMAT_BASED,
  /**
   * Uses a fixed start bitrate rather than one chosen by format or history.
   */
  FIXED,
  /**
   * Picks start bitrate using the history of that network connection type.
   */
  NETWORK_HISTORY_BASED
}
