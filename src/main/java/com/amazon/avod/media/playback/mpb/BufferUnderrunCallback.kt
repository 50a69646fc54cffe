package com.amazon.avod.media.playback.mpb

/**
 * Callback for tracking audio playback and issues.
 */
interface BufferUnderrunCallback {

    /**
     * Registered callback is invoked: when buffer underrun occurred.
     */
    fun onBufferUnderrun()

}
