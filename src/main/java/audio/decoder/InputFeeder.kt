/*
 * A free codec input buffer is taken before any event is polled, so an event never leaves the
 * queue while no buffer is free. A SampleEvent's bytes are copied into that buffer and queued with
 * the sample's length and timestamp. A StopEvent queues an empty end-of-stream buffer. An
 * IllegalStateException from the codec sets decoder.hasError instead of propagating.
 */
package audio.decoder

import android.media.MediaCodec
import app.log.CallerTagLogger
import com.amazon.sye.copyToBuffer
import com.amazon.sye.syendk_WrapperJNI
import java.util.concurrent.TimeUnit

/**
 * Polled repeatedly by the loop in AudioCodec2.startThread, next to OutputBufferTask: it feeds one
 * queued sample (or the end of stream that a StopEvent asks for) into a free codec input buffer on
 * each pass.
 */
class InputFeeder(private val decoder: AudioCodec2) : Task2 {
    override fun run() {
        if (decoder.inputQueue.items.isNotEmpty()) {
            try {
                // With a zero timeout the call returns at once. A negative index means no buffer
                // is free, and the event stays queued for a later pass.
                val inputIndex = decoder.codec.dequeueInputBuffer(TimeUnit.NANOSECONDS.toMillis(0))
                if (inputIndex >= 0) {
                    // The !! relies on the queue still being non-empty after the isNotEmpty check
                    // above.
                    when (val event = decoder.inputQueue.items.poll()!!) {
                        is SampleEvent -> {
                            val inputBuffer = decoder.codec.getInputBuffer(inputIndex)
                            // The position is saved before copying because put advances it. The
                            // saved start becomes the offset given to queueInputBuffer.
                            val bufferStartPosition = inputBuffer?.position() ?: 0

                            if (inputBuffer != null) {
                                // Direct buffers are filled by copyToBuffer. Heap buffers get the
                                // sample through a temporary byte array sized by the sample's data
                                // length.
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

                            // The size is the sample's dataLength, and the timestamp is converted
                            // from nanoseconds to microseconds, e.g. 2,000,000,000 ns becomes
                            // 2,000,000 µs.
                            decoder.codec.queueInputBuffer(
                                inputIndex,
                                bufferStartPosition,
                                event.sample.dataLength.toInt(),
                                TimeUnit.NANOSECONDS.toMicros(event.timestamp),
                                0
                            )
                        }
                        StopEvent.INSTANCE -> {
                            // The buffer carries no data, only the END_OF_STREAM flag.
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
                // If the exception is thrown after poll, the polled event is not put back into the
                // queue.
                CallerTagLogger.logWarningWithCause("decoder not in the executing state, shouldn't happen", e)
            }
        }
    }
}
