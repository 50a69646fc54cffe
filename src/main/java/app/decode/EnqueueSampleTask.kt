package app.decode

import app.log.CallerTagLogger.log
import com.amazon.sye.VideoSample
import com.amazon.sye.PlatformErrorCode

/**
 * Runnable which is used to enqueue new VideoSamples for decoding.
 */
internal class EnqueueSampleTask(private val owner: AsyncVideoDecoder, private val syeVideoSample: VideoSample) : Runnable {
    /**
     * Runs on the decode thread; a sample arriving while STOPPED restarts execution before it is
     * queued.
     */
    override fun run()
    {
        val pendingSamples = owner.samplesToBeDecoded

        if (owner.decoderState == DecoderState.STOPPED) {

            log("enterExecutingState: begin")

            // If decoder state is already TERMINATED, we should not allow any further state change.
            if (owner.decoderState == DecoderState.TERMINATED) {
                log("Unable to start an TERMINATED instance")
            } else if (owner.decoderState == DecoderState.EXECUTING) {
                // Don't allow for repeating calls to the EXECUTING state.
                log("Attempting to enter already current state: EXECUTING")
            } else {
                owner.setState(DecoderState.EXECUTING)
                // A reused codec was left configured when stopped, so it is flushed and started
                // again.
                if (owner.config.reuseVideoDecoder) {
                    owner.decoder?.flush()
                    owner.decoder?.start()
                }

                log("enterExecutingState: end")
            }
        }

        // Samples in any state but EXECUTING are dropped without counting them.
        if (owner.decoderState != DecoderState.EXECUTING) {
            log("Received videoSample in state: " + owner.decoderState.name)
            return
        }

        // At 1000 queued samples the whole queue is counted as dropped and discarded, and the
        // decoder enters the error state.
        if (pendingSamples.size >= 1000) {
            owner.droppedFrameCount.addAndGet(pendingSamples.size)
            pendingSamples.clear()
            owner.enterErrorState(
                PlatformErrorCode.kPlatformException,
                -1,
                "Video queue exceeded max count: " +
                          "availableBufferIds.size = ${owner.inputBufferQueue.size}, " +
                          "isDrainingSink = ${owner.pendingReconfiguration != null}, " +
                          "decoder == null = ${owner.decoder == null}, " +
                          "last getInputBuffer error = ${owner.lastErrorMessage}")
            return
        }

        // One time read serves both the drain timeout check and the decode call, so they agree.
        val startTime = owner.syeContext.syncTime

        // Without a decoder, start a decoding session. Otherwise restart it only if a
        // pending drain has timed out.
        if (owner.decoder == null) {
            log("Decoder is null: starting new decoding session")

            owner.startNewDecodingSession(syeVideoSample, owner.maxTrackResolution, true)
        } else {
            val pendingSeekRef = owner.pendingReconfiguration
            pendingSeekRef?.let {
                // Check if draining has passed its deadline or has run for too long
                if (startTime > it.deadline || startTime - it.startTime >= it.timeoutMs) {
                    log("Draining has timed out: starting new decoding session")
                    owner.startNewDecodingSession(syeVideoSample, owner.maxTrackResolution, true)
                }
            }
        }

        // Queued after any new session has started, so the sample is decoded by the current codec.
        pendingSamples.offer(syeVideoSample)

        owner.maybeDecodeVideoSample(startTime)
    }
}
