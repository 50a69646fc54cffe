package com.amazon.digitalmusicplayback;

/**
 * Configures the quality setting for playback.
 */
public enum QualitySetting {
  /**
   * Requests the best quality setting available for playback
   */
  BESTAVAILABLE,

  /**
   * Requests a high definition connection
   */
  HD,

  /**
   * Requests a standard connection
   */
  STANDARD,

  /**
   * Requests the data saver quality
   */
  SAVER
}
