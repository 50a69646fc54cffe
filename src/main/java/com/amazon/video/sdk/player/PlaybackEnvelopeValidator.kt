package com.amazon.video.sdk.player

/**
 * Validator interface for playback envelopes.
 *
 * If validation fails, [PlaybackEnvelopeValidationException] is thrown.
 */
interface PlaybackEnvelopeValidator {
    /**
     * Validate a playback envelope.
     *
     * The validator may transform the input envelope.
     *
     * @param playbackEnvelope The input [PlaybackEnvelope].
     * @return The validated [PlaybackEnvelope] after any transformations.
     * @throws [PlaybackEnvelopeValidationException] capturing the error encountered while validating the specified playback envelope.
     */
    @Throws(PlaybackEnvelopeValidationException::class)
    fun validate(playbackEnvelope: PlaybackEnvelope): PlaybackEnvelope

    /**
     * Exception thrown by [PlaybackEnvelopeValidator.validate] to indicate a playback envelope validation error.
     */
    class PlaybackEnvelopeValidationException(val errorMessage: String) : Exception()
}
