/*
 * Times rebuffering stalls during playback. onBuffering opens a pending rebuffer only when
 * playback was running, the caller marks it eligible, and no seek is awaiting readiness. onReady
 * closes it and reports a CompletedRebuffer only when the duration exceeds the exclusive minimum.
 * onSeekStarted discards any pending stall and ignores buffering until the next onReady, so seek
 * buffering is never counted. The top-level functions decide eligibility and convert a bitrate
 * estimate into bytes per second.
 */
package com.amazon.music.media.playback

internal class NovaVideoRebufferTracker(
    private val minimumDurationExclusiveMs: Long = 10L
) {
    private var pendingRebuffer: PendingRebuffer? = null
    private var seekBufferingExcludedUntilReady: Boolean = false

    data class PendingRebuffer(
        val startedAtElapsedMs: Long,
        val positionMs: Long,
        val transferBytesPerSecond: Long?
    )

    data class CompletedRebuffer(
        val durationMs: Long,
        val positionMs: Long,
        val transferBytesPerSecond: Long?
    )

    fun onBuffering(
        previouslyPlaying: Boolean,
        eligible: Boolean,
        nowElapsedMs: Long,
        positionMs: Long,
        transferBytesPerSecond: Long?
    ) {
        if (!previouslyPlaying || !eligible || seekBufferingExcludedUntilReady) {
            return
        }
        /**
         * Repeated buffering calls during one stall keep the first start time, position and rate,
         * so the duration covers the whole stall.
         */
        if (pendingRebuffer == null) {
            pendingRebuffer = PendingRebuffer(
                startedAtElapsedMs = nowElapsedMs,
                positionMs = positionMs,
                transferBytesPerSecond = transferBytesPerSecond
            )
        }
    }

    fun onReady(
        nowElapsedMs: Long,
        fallbackTransferBytesPerSecond: Long?
    ): CompletedRebuffer? {
        // Cleared before the null return so that any ready event ends seek exclusion, even when no
        // rebuffer was pending.
        seekBufferingExcludedUntilReady = false
        val pending = pendingRebuffer ?: return null
        pendingRebuffer = null

        val rawDurationMs = nowElapsedMs - pending.startedAtElapsedMs
        // A clock reading earlier than the start is clamped to zero, which then falls under the
        // minimum and reports nothing.
        val durationMs = if (rawDurationMs < 0L) 0L else rawDurationMs
        // The minimum is exclusive. With the default of 10, a 10 ms stall returns null and an 11
        // ms stall is reported.
        if (durationMs <= minimumDurationExclusiveMs) {
            return null
        }

        return CompletedRebuffer(
            durationMs = durationMs,
            positionMs = pending.positionMs,
            transferBytesPerSecond = pending.transferBytesPerSecond ?: fallbackTransferBytesPerSecond
        )
    }

    fun onSeekStarted() {
        seekBufferingExcludedUntilReady = true
        pendingRebuffer = null
    }

    fun reset() {
        pendingRebuffer = null
        seekBufferingExcludedUntilReady = false
    }
}

internal fun isEligibleNovaMusicVideoRebuffer(
    isNovaMusicVideo: Boolean,
    isVideoPresentation: Boolean,
    isVideoEngineActive: Boolean,
    isVideoPodcast: Boolean,
    isAdPlayback: Boolean,
    isPlayingAd: Boolean,
    isPreview: Boolean
): Boolean = isNovaMusicVideo &&
    isVideoPresentation &&
    isVideoEngineActive &&
    !isVideoPodcast &&
    !isAdPlayback &&
    !isPlayingAd &&
    !isPreview

internal fun shouldCaptureNovaVideoBandwidthEstimate(
    isNovaMusicVideo: Boolean,
    isVideoPodcast: Boolean,
    isVideoAd: Boolean,
    isAdMediaPeriod: Boolean,
    isPreloading: Boolean,
    isPreviewMode: Boolean
): Boolean = isNovaMusicVideo &&
    !isVideoPodcast &&
    !isVideoAd &&
    !isAdMediaPeriod &&
    !isPreloading &&
    !isPreviewMode

/**
 * Bits become bytes by integer division by 8. An estimate of 8000 gives 1000, an estimate of 4
 * rounds to 0 and is raised to 1, and zero or negative estimates give null.
 */
internal fun transferBytesPerSecondForBandwidthEstimate(bitrateEstimateBitsPerSecond: Long): Long? {
    return bitrateEstimateBitsPerSecond
        .takeIf { it > 0L }
        ?.div(8L)
        ?.coerceAtLeast(1L)
}
