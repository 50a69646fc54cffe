/*
 * Passes each decoded output buffer from the current codec to the playback session's handler. The
 * buffer travels as message 2 together with the display parameters recorded for its presentation
 * timestamp.
 */
package app.decode

import android.media.MediaCodec
import app.frame.DecodedBuffer
import app.frame.VideoSampleDisplayParam
import app.log.CallerTagLogger.log

internal class OutputAvailableTask(
    private val owner: AsyncVideoDecoder,
    private val codec: MediaCodec,
    private val info: MediaCodec.BufferInfo,
    private val index: Int
) : Runnable {
    override fun run() {
        if (owner.state != DecoderState.EXECUTING) {
            log("Received available output buffer in state: " + owner.state.name)
            return
        }

        // Ignore output buffers from a decoder that has since been replaced.
        if (!codec.equals(owner.codec)) {
            log("Received available output buffer from old decoder")
            return
        }

        // Removing the entry by timestamp means each timestamp's parameters are used once.
        var displayParams = owner.pendingTimestamps.remove(info.presentationTimeUs)

        if (displayParams == null) {
            // A buffer with no recorded entry gets default parameters instead of being dropped.
            displayParams = VideoSampleDisplayParam(false, false, null, null, null)
        }

        // Without a playback session the buffer is not sent anywhere.
        owner.playbackSession?.let {
            val handler = it.handler
            val message = handler.obtainMessage(2, DecodedBuffer(codec, index, info, displayParams))
            handler.sendMessage(message)
        }
    }
}
