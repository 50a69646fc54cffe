/*
 * Reads the mediaType query parameter from a prefetch URL and picks the latency code for a prewarm
 * session, which is the video podcast code for podcast episodes and the general Now Playing code
 * otherwise.
 */
@file:JvmName("VideoPrewarmCoordinatorKt")

package com.amazon.music.media.playback

import com.amazon.music.performance.PerformanceConstants.LatencyCode

import java.net.URLDecoder

internal const val PODCAST_EPISODE_MEDIA_TYPE = "PODCAST_EPISODE"

private const val PREFETCH_MEDIA_TYPE_PARAM = "mediaType"

internal fun prefetchMediaType(prefetchUrl: String?): String? {
    if (prefetchUrl.isNullOrEmpty()) return null
    val query = prefetchUrl.substringAfter('?', "")
    if (query.isEmpty()) return null
    // Only the first mediaType pair counts, so "?a=1&mediaType=PODCAST_EPISODE" yields
    // PODCAST_EPISODE; a pair without '=' gives an empty value, and a malformed escape gives null.
    return query.split('&')
        .map { it.substringBefore('=') to it.substringAfter('=', "") }
        .firstOrNull { (name, _) -> name == PREFETCH_MEDIA_TYPE_PARAM }
        ?.second
        ?.let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrNull() }
}

internal fun prewarmSessionCodeFor(prefetchUrl: String?): LatencyCode =
    if (prefetchMediaType(prefetchUrl) == PODCAST_EPISODE_MEDIA_TYPE) {
        LatencyCode.VIDEO_PODCAST_NOW_PLAYING
    } else {
        LatencyCode.NOW_PLAYING
    }
