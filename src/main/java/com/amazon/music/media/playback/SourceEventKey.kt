/*
 * Pairs a generation with a media id; equality compares both.
 */
package com.amazon.music.media.playback

internal data class SourceEventKey(
    val generation: Long,
    val mediaId: String,
)
