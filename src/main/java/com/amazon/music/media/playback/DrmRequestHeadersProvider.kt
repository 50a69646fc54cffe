package com.amazon.music.media.playback

/**
 * Provider for the request headers the DRM layer attaches to its outbound calls.
 */
interface DrmRequestHeadersProvider {
    /**
     * HTTP headers that should be attached to DRM traffic.
     */
    fun getHeaders(): Map<String, String>
}
