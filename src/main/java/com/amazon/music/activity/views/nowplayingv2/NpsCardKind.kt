/*
 * Declares five card kinds as a plain enum with no data.
 */
package com.amazon.music.activity.views.nowplayingv2

internal enum class NpsCardKind { EXPLORE, MUSIC_TILE, ARTIST, LANDSCAPE, VIDEO_PLAYLIST }
