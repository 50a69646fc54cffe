/*
 * Delivers at most one queued output event per call to the AudioTrackSink. Decoded chunks are
 * written with their timestamp; a FlushEvent writes an empty chunk and then, on the listener's
 * main handler, releases the oldest track and applies the listener's volume to the next one.
 */
package audio.decoder

import com.amazon.sye.PlatformErrorCode
import exceptions.UnhandledException

class OutputQueueTask(private val decoder: AudioCodec2) : Task2 {
    override fun run() {
        if (decoder.outputQueue.items.isNotEmpty()) {
            when (val event = decoder.outputQueue.items.poll()!!) {
                is ChunkEvent ->
                    decoder.sink.writeChunk(
                        event.data,
                        event.timestamp,
                        null
                    )
                FlushEvent.INSTANCE -> {
                    decoder.sink.writeChunk(null, 0, null)
                    decoder.listener?.let { listener ->
                        listener.mainHandler.post {
                            try {
                                // Tracks are taken first in, first out, so the track appended next
                                // by CreateDecoderRunnable is the one that gets the volume.
                                listener.tracks.poll()?.release()
                                listener.tracks.peek()?.setVolume(listener.volume)
                            } catch (e: UnhandledException) {
                                listener.listener?.invoke(
                                    PlatformErrorCode.kUnsupportedAudioFormat,
                                    e.message.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
