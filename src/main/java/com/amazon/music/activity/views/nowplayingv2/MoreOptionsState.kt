/*
 * Immutable set of five boolean flags, each false by default.
 */
package com.amazon.music.activity.views.nowplayingv2

data class MoreOptionsState(
  val hasArtist: Boolean = false,
  val hasAlbum: Boolean = false,
  val hasStation: Boolean = false,
  val hasPlaylist: Boolean = false,
  val hasAudioQuality: Boolean = false
)
