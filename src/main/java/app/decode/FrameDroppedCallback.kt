package app.decode

import app.frame.DecodedBuffer
import com.amazon.sye.upscaler.ISyeUpscaler
import kotlin.math.roundToInt

/**
 * Counts each dropped decoded buffer on the decoder and reports its width, height and framerate to
 * the upscaler, with the framerate rounded to an integer or left null.
 */
class FrameDroppedCallback(private val decoder: AsyncVideoDecoder) : (DecodedBuffer) -> Unit {
    override fun invoke(buffer: DecodedBuffer) {
        decoder.droppedFrameCount.incrementAndGet()
        decoder.upscaler.onFrameDropped(buffer.displayParams.width, buffer.displayParams.height, buffer.displayParams.framerate?.roundToInt())
    }
}
