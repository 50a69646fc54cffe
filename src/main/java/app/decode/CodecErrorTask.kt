/*
 * Handles a decoder error as a runnable; only classId 0 does anything, and its arguments arrive
 * untyped, so callers must pass the owner, the CodecException and the codec in that order. A
 * recoverable error with a previous sample resets the codec and starts a new decoding session from
 * that sample. Any other error resets the codec unless it is transient, then moves the owner into
 * the error state with a message that holds the code, diagnostics and stack trace.
 */
package app.decode

import android.media.MediaCodec
import android.util.Log
import app.log.CallerTagLogger.logWarning
import com.amazon.sye.PlatformErrorCode

internal class CodecErrorTask(private val first: Any?, private val classId: Int, private val second: Any?, private val third: Any?) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val owner = first as AsyncVideoDecoder
                val e = second as MediaCodec.CodecException
                val codec = third as MediaCodec
                val prevSample = owner.previousSample
                val sample = prevSample?.sample
                // Recovery needs both a recoverable error and a previous sample to rebuild the
                // session from; without a sample even a recoverable error is reported as an error.
                if (e.isRecoverable && sample != null) {
                    logWarning("Decoder received a recoverable error: ${e.message}: starting new decoding session")
                    try {
                        codec.reset()
                    } catch (resetError: Exception) {
                        owner.enterErrorState(PlatformErrorCode.kPlatformException, -1, "Decoder received error: '${resetError.message}'")
                        return
                    }

                    // False is passed as the third argument here, while the sample-driven paths
                    // pass true.
                    owner.startNewDecodingSession(sample, owner.maxTrackResolution, false)
                } else {
                    val errType = if (e.isTransient) "transient" else "fatal"
                    // Transient errors leave the codec as it is; only non-transient ones get a
                    // reset before the error is reported.
                    if (!e.isTransient) {
                        try {
                            codec.reset()
                        } catch (resetError: Exception) {
                            // We've done our best. Pass the original exception to our client.
                        }
                    }

                    // The two resource-related codes get readable text; any other code is shown as
                    // its number.
                    val errorBucket = when (e.errorCode) {
                        MediaCodec.CodecException.ERROR_INSUFFICIENT_RESOURCE -> "insufficient resources"
                        MediaCodec.CodecException.ERROR_RECLAIMED -> "reclaimed resources"
                        else -> e.errorCode.toString()
                    }
                    owner.enterErrorState(
                        PlatformErrorCode.kPlatformException,
                        -1,
                        "Decoder received a $errType error: '${e.message}' - '$errorBucket' - '${e.diagnosticInfo}'\n${Log.getStackTraceString(e)}"
                    )
                }
            }
        }
    }
}
