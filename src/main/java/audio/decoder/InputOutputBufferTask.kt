/*
 * Performs one combined decoding pass in slow-device mode: if input is pending it hands the next
 * queued event to the codec, then it tries to take one decoded buffer into outputQueue. Both codec
 * calls use a zero timeout, so a pass never waits. A StopEvent becomes an end-of-stream input
 * buffer, and the matching end-of-stream output adds a FlushEvent and throws InterruptedException
 * to stop the worker. A codec outside the executing state sets hasError instead of ending the
 * thread.
 */
package audio.decoder

import android.media.MediaCodec
import app.log.CallerTagLogger
import com.amazon.sye.copyToBuffer
import com.amazon.sye.syendk_WrapperJNI
import java.util.concurrent.TimeUnit

class InputOutputBufferTask(private val decoder: AudioCodec2) : Task2 {
    override fun run() {
        if (decoder.inputQueue.items.isNotEmpty()) {
            try {
                // Converting 0 ns to ms gives 0, so this returns a negative index at once when no
                // input buffer is free, and the event stays queued for the next pass.
                val inputIndex = decoder.codec.dequeueInputBuffer(TimeUnit.NANOSECONDS.toMillis(0))
                if (inputIndex >= 0) {
                    // The event is removed only once a buffer index is held, so nothing is lost
                    // while the codec is busy.
                    when (val event = decoder.inputQueue.items.poll()!!) {
                        is SampleEvent -> {
                            val inputBuffer = decoder.codec.getInputBuffer(inputIndex)
                            val bufferStartPosition = inputBuffer?.position() ?: 0

                            if (inputBuffer != null) {
                                // Direct buffers are filled natively; heap buffers need an
                                // intermediate array of the sample's data length.
                                if (inputBuffer.isDirect)
                                    inputBuffer.copyToBuffer(event.sample)
                                else {
                                    val data = ByteArray(
                                        syendk_WrapperJNI.AudioSample_getDataLength(
                                            event.sample.nativePtr,
                                            event.sample
                                        ).toInt()
                                    )
                                    syendk_WrapperJNI.AudioSample_copyToByteArray(
                                        event.sample.nativePtr,
                                        event.sample,
                                        data
                                    )
                                    inputBuffer.put(data)
                                }
                            }

                            decoder.codec.queueInputBuffer(
                                inputIndex,
                                bufferStartPosition,
                                event.sample.dataLength.toInt(),
                                TimeUnit.NANOSECONDS.toMicros(event.timestamp),
                                0
                            )
                        }
                        StopEvent.INSTANCE -> {
                            // An empty buffer flagged end of stream makes the codec emit its
                            // remaining output followed by an end-of-stream output buffer.
                            decoder.codec.queueInputBuffer(
                                inputIndex,
                                0,
                                0,
                                0,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                        }
                    }
                }
            } catch (e: IllegalStateException) {

                // the codec is not in the executing state; flag the error
                decoder.hasError.set(true)
                CallerTagLogger.logWarningWithCause("decoder not in the executing state, shouldn't happen", e)
            }
        }

        // A new BufferInfo per pass keeps flags at zero when nothing is dequeued, so the
        // end-of-stream test below fires only for a buffer taken in this pass.
        val bufferInfo = MediaCodec.BufferInfo()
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
                // The bytes were copied out so the codec buffer could be released immediately;
                // presentation time goes back to nanoseconds, e.g. 20_000 µs becomes 20_000_000
                // ns.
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
                // The worker loop in AudioCodec2 catches this and re-sets the interrupt flag,
                // ending the thread after the flush event is queued.
                throw InterruptedException()
            }
        } catch (e: IllegalStateException) {

            // the codec is not in the executing state; flag the error
            CallerTagLogger.logWarningWithCause("decoder not in the executing state, shouldn't happen", e)
            decoder.hasError.set(true)
        }
    }
}
