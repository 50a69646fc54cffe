/*
 * Records a freed codec input buffer index on the owner and retries decoding, but only while the
 * decoder is executing and only for the current codec.
 */
package app.decode

import android.media.MediaCodec
import app.log.CallerTagLogger.log

internal class InputAvailableTask(private val owner: AsyncVideoDecoder, private val codec: MediaCodec, private val index: Int) : Runnable {
    override fun run() {
        if (owner.state != DecoderState.EXECUTING) {
            log("Received available input buffer in state: " + owner.state.name)
            return
        }

        // Ignore input buffers from a decoder that has since been replaced.
        if (!codec.equals(owner.codec)) {
            log("Received available input buffer from old decoder")
            return
        }

        owner.pendingInputBuffers.add(index)

        // A newly free buffer may let a waiting sample be decoded, so decoding is attempted at
        // once with the current sync time.
        owner.maybeDecodeVideoSample(owner.syeContext.syncTime)
    }
}
