package com.amazon.sye.upscaler

import android.media.MediaCodec
import android.view.SurfaceView

/**
 *  Interface for implementations of upscalers.
 */
abstract class ISyeUpscaler (val avSyncThresholdAdjustmentForUpscalerMillis: Long, val maxFramerateSupported:Float) {

    /**
     * Initilize SYE Upscaler. This function is called before the first frame of content is rendered.
     * Any required video engine setup should happen in the additionalSetup function.
     * Playback Engine performs the required call to setSurfaceView.
     *
     * @param frameRate   : Min Framerate of the selected video
     * @param foveaSurfaceView    : SyeFoveaSurfaceView that should be used to render enhanced frames.
     */
     abstract fun initialize(frameRate: Float, foveaSurfaceView: SurfaceView, additionalSetup: () -> Unit)


    /**
     * Playback Engine calls the onPlaybackStart when playback is ready to start rendering frames.
     * No frames will be sent to the SyeUpscaler before this call.
     */
    abstract fun onPlaybackStart()

    /**
     * Playback Engine calls the onPlaybackStop when playback is stopped and does not expect
     * frames to be rendered. No frames will be sent to the SyeUpscaler after this call.
     */
    abstract fun onPlaybackStop()

    /**
     *  Notify the SyeUpscaler that a frame is dropped and that it needs to perform required
     *  house keeping actions to keep the video running smoothly.
     */
    abstract fun onFrameDropped(width: Int? = null, height: Int? = null, framerate: Int? = null)

    /**
     * Check if SYE Upscaler should process and render the decoded frame buffer.
     *
     * @param width     : Width of decoded buffer
     * @param height    : Height of decoded buffer
     * @param framerate : FPS of decoded buffer
     *
     */
    abstract fun shouldUpscale(width: Int? = null, height: Int? = null, framerate: Int? = null) : Boolean

    /**
     * Upscale the decoded buffer (if necessary) and render the frame on the provided surface.
     *
     * @param codec     : Video codec
     * @param index     : Index of decoded frame
     * @param width     : Width of decoded buffer
     * @param height    : Height of decoded buffer
     * @param framerate : FPS of decoded buffer
     * @param releaseTimeMs: Release time of the frame to be rendered.
     *
     * @return True if the SyeUpscaler consumed and will release the buffer.
     */
    abstract fun upscaleAndRenderDecodedBuffer(codec : MediaCodec,
                                               index : Int,
                                               width : Int? = null,
                                               height : Int? = null,
                                               framerate : Int? = null,
                                               releaseTimeMs : Long? = null,
    ) : Boolean
}
