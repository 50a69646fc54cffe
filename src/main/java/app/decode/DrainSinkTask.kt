/*
 * Drains the sink on the decode thread: invoking the task only posts the work, and drainSink later
 * restarts decoding from the pending reconfiguration's sample.
 */
package app.decode

import app.log.CallerTagLogger.log

class DrainSinkTask(private val owner: AsyncVideoDecoder) : () -> Unit {
    override fun invoke() {
        postDrain()
    }

    fun postDrain() {
        owner.submitTask(owner.decodeThread) { drainSink(owner) }
    }

    companion object {
        fun drainSink(owner: AsyncVideoDecoder) {
            // Only start new session if the last video sample is still a pending reconfiguration
            owner.pendingReconfiguration?.sample?.let { lastSeenVideoSample ->
                log("Received EOS: Done draining sink with '"
                          + owner.displayParamsMap.size + "' remaining frames: starting new decoding session")

                // This runs only while a reconfiguration is still pending; if it was cleared
                // meanwhile, nothing happens.
                owner.startNewDecodingSession(lastSeenVideoSample, owner.maxTrackResolution, true)
            }
        }
    }
}
