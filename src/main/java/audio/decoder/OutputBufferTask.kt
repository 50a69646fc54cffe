/*
 * Drains at most one decoded buffer per call from the codec into outputQueue as a ChunkEvent. It
 * uses the same zero-timeout dequeue, end-of-stream handling and error handling as the output half
 * of InputOutputBufferTask, and runs on its own thread when slow-device mode is off.
 */
package audio.decoder

import android.media.MediaCodec
import app.log.CallerTagLogger
import java.util.concurrent.TimeUnit

class OutputBufferTask(private val decoder: AudioCodec2) : Task2 {
    private val bufferInfo = MediaCodec.BufferInfo()
    override fun run() {
        try {
            val outputIndex = decoder.codec.dequeueOutputBuffer(
                bufferInfo,
                TimeUnit.NANOSECONDS.toMillis(0)
            )
            if (outputIndex >= 0) {
                val outputBuffer = decoder.codec.getOutputBuffer(outputIndex)
                outputBuffer?.position(bufferInfo.offset)
                val audioOutput = ByteArray(bufferInfo.size).also { outputBuffer?.get(it) }
                decoder.codec.releaseOutputBuffer(outputIndex, false)
                decoder.outputQueue.items.addLast(
                    ChunkEvent(
                        TimeUnit.MICROSECONDS.toNanos(bufferInfo.presentationTimeUs),
                        audioOutput
                    )
                )
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                CallerTagLogger.logVerbose("outputFormat: " + decoder.codec.outputFormat)
            }

            // an end of stream output buffer has been received
            if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                decoder.outputQueue.items.addLast(FlushEvent.INSTANCE)
                // Throwing here ends the worker loop once the FlushEvent is queued, since
                // startThread turns it into a set interrupt flag.
                throw InterruptedException()
            }
        } catch (e: IllegalStateException) {

            // the codec is not in the executing state; flag the error
            CallerTagLogger.logWarningWithCause("decoder not in the executing state, shouldn't happen", e)
            // hasError is what isFinished() reports; the thread keeps looping.
            decoder.hasError.set(true)
        }
    }
}
