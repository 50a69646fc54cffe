/*
 * Implements the upscaler interface without ever upscaling: all four lifecycle hooks do nothing,
 * and both frame methods return false, so decoded buffers are never taken over.
 */
package com.amazon.sye.upscaler

import android.media.MediaCodec
import android.view.SurfaceView

/**
 * Passes zero sync adjustment and zero max framerate to the base class.
 */
class NoOpSyeUpscaler : ISyeUpscaler(0, 0f) {
    override fun initialize(frameRate : Float, foveaSurfaceView: SurfaceView, additionalSetup: () -> Unit) = Unit

    override fun onPlaybackStart() = Unit

    override fun onPlaybackStop() = Unit

    override fun onFrameDropped(width: Int?, height: Int?, framerate: Int?) = Unit

    final override fun shouldUpscale(width: Int?, height: Int?, framerate: Int?) : Boolean = false

    override fun upscaleAndRenderDecodedBuffer(
        codec: MediaCodec, index: Int, width: Int?, height: Int?, framerate: Int?, releaseTimeMs: Long?
    ) : Boolean = false
}
