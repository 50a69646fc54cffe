package com.amazon.video.sdk.player

/**
 * Accepts every playback envelope as it is.
 */
class NoOpPlaybackEnvelopeValidator : PlaybackEnvelopeValidator {
    /**
     * Returns the same instance unchanged; no check is made.
     */
    override fun validate(playbackEnvelope: PlaybackEnvelope): PlaybackEnvelope = playbackEnvelope
}
