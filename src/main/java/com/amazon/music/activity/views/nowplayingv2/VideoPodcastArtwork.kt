package com.amazon.music.activity.views.nowplayingv2

import com.amazon.music.media.playback.Playback

/**
 * Artwork of a video podcast, read from the video media's metadata `artwork`.
 * Returns null when the playback isn't a video podcast or the artwork is absent or empty.
 */
internal fun Playback.videoPodcastArtwork(): String? =
	if (!isVideoPodcast) null
	else videoMedia?.mediaMetadataElement?.artwork()?.takeIf { it.isNotEmpty() }
