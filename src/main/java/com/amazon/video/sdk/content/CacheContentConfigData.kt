/*
 * Immutable CacheContentConfig that bundles a content configuration with its cache settings and
 * audio stream matchers; callers must supply all three.
 */
package com.amazon.video.sdk.content

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.stream.AudioStreamMatcher

data class CacheContentConfigData(
    override val contentConfig: ContentConfig,
    override val cacheConfig: CacheConfig,
    override val audioStreamMatchers: List<AudioStreamMatcher>) : CacheContentConfig
