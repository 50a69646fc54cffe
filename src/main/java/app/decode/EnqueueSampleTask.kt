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
        var pendingSamples = owner.pendingSamples

        if (owner.state == DecoderState.STOPPED) {

            log("enterExecutingState: begin")

            // If decoder state is already TERMINATED, we should not allow any further state change.
            if (owner.state == DecoderState.TERMINATED) {
                log("Unable to start an TERMINATED instance")
            } else if (owner.state == DecoderState.EXECUTING) {
                // Don't allow for repeating calls to the EXECUTING state.
                log("Attempting to enter already current state: EXECUTING")
            } else {
                owner.setState(DecoderState.EXECUTING)
                // A reused codec was left configured when stopped, so it is flushed and started
                // again.
                if (owner.playerConfig.reuseVideoDecoder) {
                    owner.codec?.flush()
                    owner.codec?.start()
                }

                log("enterExecutingState: end")
            }
        }

        // Samples in any state but EXECUTING are dropped without counting them.
        if (owner.state != DecoderState.EXECUTING) {
            log("Received videoSample in state: " + owner.state.name)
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
                          "availableBufferIds.size = ${owner.pendingInputBuffers.size}, " +
                          "isDrainingSink = ${owner.pendingReconfiguration != null}, " +
                          "decoder == null = ${owner.codec == null}, " +
                          "last getInputBuffer error = ${owner.lastError}")
            return
        }

        // One time read serves both the drain timeout check and the decode call, so they agree.
        val startTime = owner.syeContext.syncTime

        // Without a decoder, start a decoding session. Otherwise restart it only if a
        // pending drain has timed out.
        if (owner.codec == null) {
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
