/*
 * Moves the owning decoder to STOPPED when a stop is requested from outside, and ignores the
 * request if the decoder is already TERMINATED or STOPPED. With config.reuseVideoDecoder set it
 * keeps the codec and only empties the owner's queues and maps; otherwise it stops the codec,
 * releases it and drops the reference.
 */
package app.decode

import app.log.CallerTagLogger.log
import app.log.CallerTagLogger.logWarning

internal class ExternalStopTask(private val owner: AsyncVideoDecoder) : Runnable {
    override fun run() {
        log("Stop called externally")

        log("enterStoppedState: begin")

        // If decoder state is already TERMINATED, we should not allow any further state change.
        if (owner.decoderState == DecoderState.TERMINATED) {
            logWarning("Unable to stop an TERMINATED instance")
            return
        }

        // Don't allow for repeating calls to the STOPPED state.
        if (owner.decoderState == DecoderState.STOPPED) {
            log("Attempting to enter already current state: STOPPED")
            return
        }

        owner.setState(DecoderState.STOPPED)

        // Resets the drop counter, so a later session counts dropped frames from zero.
        owner.droppedFrameCount.getAndSet(0)

        // A reused codec stays alive; the next sample that moves the state to EXECUTING flushes
        // and starts it again.
        if (owner.config.reuseVideoDecoder) {
            owner.playbackLoop?.pendingBuffers?.clear()
            owner.samplesToBeDecoded.clear()
            owner.inputBufferQueue.clear()
            owner.displayParamsMap.clear()
        } else {
            owner.stopDecoderAndFlushBuffers(true)
            owner.decoder?.release()
            // With the decoder null, the next enqueued sample starts a fresh decoding session.
            owner.decoder = null
        }

        log("enterStoppedState: end")
    }
}
