package com.amazon.avod.media.playback.mpb

/**
 * An enum representing the type of media being streamed to MPB.
 */
enum class MediaType {
  MEDIA_AUDIO,
  /**
   * This enum has no explicit values, so ordinal order determines each type's position.
   */
  MEDIA_VIDEO;
}
