package com.amazon.avod.media.playback.mpb

/**
 * An exception thrown for a Media Pipeline Backend API call failure.
 *
 * @property resultCode The [MediaPipelineBackendResultCode] of the call.
 */
class MediaPipelineBackendException (
    message: String,
    val resultCode: MediaPipelineBackendResultCode
) : Exception(message)
