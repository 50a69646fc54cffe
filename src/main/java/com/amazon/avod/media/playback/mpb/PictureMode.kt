package com.amazon.avod.media.playback.mpb

/**
 * Options for the picture mode of a Media Pipeline Backend.
 *
 * @property friendlyName The canonical String representation of the PictureMode.
 */
enum class PictureMode(val friendlyName: String) {
  NONE("none"),
  /**
   * The friendlyName is lowercase and written as one word, for example "filmmaker" rather than the
   * constant's name.
   */
  FILM_MAKER("filmmaker"),
  BROADCAST("broadcast")
}
