/*
 * Throttles fragment downloads so audio and video stay within a fixed presentation-time distance
 * of each other in either direction. onFragmentDownloaded records the furthest downloaded video
 * and audio times. shouldDownload checks a video target against the latest audio time and an audio
 * target against the latest video time. onSeeked clears both times so downloading restarts freely
 * from the new position. All three methods hold the same lock, so the two times are read and
 * written together.
 */
package com.amazon.avod.content.dash.quality.downloading.downloadsynchronizer

import com.amazon.avod.content.smoothstream.SmoothStreamingURI
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.util.PlayerDLog

/**
 * Class is to keep video and audio download in sync (except for init fragments) by blocking any download
 * that is maxAudioVideoDeltaSeconds ahead.
 *
 * This implementation maintain max delta both audio->video and video->audio.
 *
 * Note: [onSeeked] must be called before resume on every seek happens.
 */
class BidirectionalAudioVideoSynchronizer
    (maxAudioVideoDeltaSeconds: Long) : DownloadSynchronizer {
    // Holds INVALID_TIME until a non-init video fragment downloads after construction or the last
    // seek, and only grows after that.
    private var latestVideoPresentationTimeInNanos = INVALID_TIME
    private var latestAudioPresentationTimeInNanos = INVALID_TIME
    private val lock = Any()
    // Converted once to nanoseconds so it compares directly with fragment presentation times.
    private val maxAudioVideoDeltaNanos: Long =
        TimeSpan.fromSeconds(maxAudioVideoDeltaSeconds.toDouble()).getTotalNanoSeconds()

    private fun shouldDownloadInner(
        minPresentationTimeInNanos: Long,
        givenPresentationTimeInNanos: Long
    ): Boolean {
        // A download is allowed when the other stream has no recorded time or the target is less
        // than the max delta ahead of it. With a 5 s max and audio at 10 s, video at 14 s passes
        // but 15 s is blocked. A target behind the other stream gives a negative difference and
        // always passes.
        val shouldDownload = (minPresentationTimeInNanos == INVALID_TIME ||
                ((givenPresentationTimeInNanos - minPresentationTimeInNanos) < maxAudioVideoDeltaNanos))
        val delta =
            (if (minPresentationTimeInNanos == INVALID_TIME)
                0L
            else
                givenPresentationTimeInNanos - minPresentationTimeInNanos) / 1000000000.0
        PlayerDLog.devf(
            "AV delta $delta shouldDownload $shouldDownload"
        )
        return shouldDownload
    }

    override fun onFragmentDownloaded(downloadSource: SmoothStreamingURI?) {
        synchronized(
            lock
        ) {
            if (downloadSource != null) {
                val downloadedFragmentPresentationTime = downloadSource.getPresentationTimeInNanos()
                // Times only move forward, so a repeated or out-of-order fragment never lowers the
                // recorded position.
                if (downloadSource.isVideo() && !downloadSource.isInitFragment() && downloadedFragmentPresentationTime > latestVideoPresentationTimeInNanos) {
                    latestVideoPresentationTimeInNanos = downloadedFragmentPresentationTime
                } else if (downloadSource.isAudio() && downloadedFragmentPresentationTime > latestAudioPresentationTimeInNanos) {
                    latestAudioPresentationTimeInNanos = downloadedFragmentPresentationTime
                }
                PlayerDLog.devf(
                    "onFragmentDownloaded AV delta " + (latestVideoPresentationTimeInNanos - latestAudioPresentationTimeInNanos) / 1000000000.0
                )
            }
        }
    }

    override fun onSeeked(toTimeInNanos: Long) {
        synchronized(
            lock
        ) {
            latestVideoPresentationTimeInNanos = INVALID_TIME
            latestAudioPresentationTimeInNanos = INVALID_TIME
        }
    }

    override fun shouldDownload(downloadTarget: SmoothStreamingURI?): Boolean {
        synchronized(
            lock
        ) {
            // Null targets, init fragments and targets that are neither audio nor video are never
            // throttled.
            if (downloadTarget == null || (!downloadTarget.isVideo() && !downloadTarget.isAudio()) || downloadTarget.isInitFragment()) {
                return true
            }
            val presentationTimeInNanos = downloadTarget.getPresentationTimeInNanos()
            if (downloadTarget.isVideo()) {
                return shouldDownloadInner(latestAudioPresentationTimeInNanos, presentationTimeInNanos)
            } else if (downloadTarget.isAudio()) {
                return shouldDownloadInner(latestVideoPresentationTimeInNanos, presentationTimeInNanos)
            }
            return true
        }
    }

    companion object {
        const val INVALID_TIME: Long = -1
    }
}
