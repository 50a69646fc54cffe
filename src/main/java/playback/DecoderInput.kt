package playback

/**
 * The renderer a playback position reading came from.
 */
enum class DecoderInput {
    AUDIO,
    VIDEO,
}
