package app.decode

/**
 * Lifecycle of an AsyncVideoDecoder's codec session.
 */
enum class DecoderState {
    STOPPED,
    EXECUTING,
    ERROR,
    TERMINATED,
}
