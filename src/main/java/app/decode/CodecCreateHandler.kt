package app.decode

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.audio.MediaCodecUtil
import app.codec.CodecFormatWrapper
import app.log.CallerTagLogger.logWarningWithCause
import com.amazon.sye.VideoSample

/**
 * Handler for codec creation requests.
 *
 * Creates the decoder on this handler's looper, routes its callbacks to [decoder] and
 * notifies waiters on [lock] once creation has finished or failed.
 */
internal class CodecCreateHandler(
    looper: Looper,
    val codecFactory: CodecFormatWrapper,
    val decoder: AsyncVideoDecoder,
    val sample: VideoSample
) : Handler(looper) {

    /**
     * Guards done; waiters must check done in a loop under this lock, since notifyAll may come
     * before they wait.
     */
    val lock = Object()
    var codec: DecoderCreationResult? = null
    var error: Exception? = null
    var done = false
    /**
     * Runs on this handler's looper, so the codec's callbacks bind to that looper's thread.
     */
    override fun handleMessage(msg: Message) {
        try {
            val codecResult = MediaCodecUtil.createDecoder(codecFactory, sample)
            codecResult.decoder?.setCallback(decoder)
            codec = codecResult
        } catch (e: Exception) {
            error = e
            logWarningWithCause("handleMessage:", e)
        }

        // Reached on success and failure alike, so a waiter is always released.
        synchronized(lock) {
            done = true
            lock.notifyAll()
        }
    }
}
