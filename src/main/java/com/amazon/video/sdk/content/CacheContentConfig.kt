package com.amazon.video.sdk.content

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.stream.AudioStreamMatcher

/**
 * A title to cache ahead of playback, how to cache it, and the audio streams to cache.
 */
interface CacheContentConfig {
    val contentConfig: ContentConfig
    val cacheConfig: CacheConfig
    /**
     * Matchers pick which of the title's audio streams are cached.
     */
    val audioStreamMatchers: List<AudioStreamMatcher>
}
