package com.amazon.avod.prs

import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.xray.XRayPlaybackMode

/**
 * Supplies Xray tokens for a given content type.
 */
interface XrayTokenProvider {
    /**
     * Capabilities token depends only on content type, unlike getToken below; null when the client has none.
     */
    fun getClientCapabilitiesToken(contentType: ContentType): String?
    /**
     * Returns a token for the given content type and playback mode.
     */
    fun getToken(contentType: ContentType, xrayPlaybackMode: XRayPlaybackMode): String
}
