package com.amazon.video.sdk.player

import java.io.Serializable

/**
 * Serializable, so implementations and all their stored fields must also be serializable to pass
 * through a Bundle or Intent.
 */
interface PlaybackEnvelope : Serializable {
    /**
     * Fetch titleId for this [PlaybackEnvelope]
     */
    val titleId: String

    /**
     * Param provides the variant type to support with dynamically generated envelope
     */
    val variantType: String? get() = null

    /**
     * Fetch expiry time of this envelope
     */
    val expiryTimeMs: Long?

    /**
     * Fetches correlation id for this [PlaybackEnvelope]
     */
    val correlationId: String

    /**
     * Fetches the playback envelope string
     */
    val envelope: String
}
