/*
 * Read-only probes and a few playback controls over a player and a playback session, which callers
 * assign into the two mutable fields. Most getters walk a null-safe chain from one of those
 * fields, so before a field is set, or when a link in the chain is missing, they return null or
 * false. Player-based methods read the timeline and the stream feature. Session-based methods read
 * the playback context, the content session, the ad plan and the engine. Playhead values come from
 * the engine in nanoseconds, are divided down to milliseconds, and can then be formatted as
 * hours:minutes:seconds.
 */
package com.amazon.avod.qahooks

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.ads.AdPositionType
import com.amazon.avod.playback.player.actions.SeekAction
import com.amazon.avod.playback.session.PlaybackSession
import com.amazon.video.sdk.player.PlaybackEnvelope
import com.amazon.video.sdk.player.Player
import com.amazon.video.sdk.player.timeline.ContentType

import java.util.concurrent.TimeUnit

object PlaybackMetaSdkHook {
    /**
     * Nanoseconds per millisecond and per second, used to scale engine positions in both
     * directions.
     */
    private const val MILLIS_TO_NANO_FACTOR: Long = 1000000
    private const val SECONDS_TO_NANO_FACTOR: Long = 1000000000

    /**
     * Source for the timeline, current-time and stream-feature reads; the session-based methods do
     * not use it.
     */
    var playerInstance: Player? = null

    var playbackSession: PlaybackSession? = null

    /**
     * Hours are not taken modulo 24, so long inputs keep counting up. For example, 90,061,000 ms
     * is 90,061 s, which formats as "25:01:01".
     */
    private fun convertMillisToTimeUnit(milliseconds: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Engine position in nanoseconds, or null when no session or engine is set.
     */
    private fun getCurrentPlayHeadPosition(): Long? {
        val engine = playbackSession?.playbackEngine
        return if (engine != null) engine.getCurrentPositionInNanos() else null
    }

    fun getAudioFormat(): String? {
        return playbackSession?.context?.videoSpec?.audioFormat?.name
    }

    fun getContentDuration(): String? {
        // Only the first timeline item is read, and its endTime is handed to the formatter as
        // milliseconds.
        val item = playerInstance?.getTimeline()?.items?.get(0)
        val endTime = item?.endTime
        return if (endTime != null) convertMillisToTimeUnit(endTime.toLong()) else null
    }

    fun getContentType(): String? {
        return playbackSession?.context?.videoSpec?.contentType?.name
    }

    /**
     * Reads the fourCC of the codec of the active variant within the active audio stream.
     */
    fun getCurrentAudioCodec(): String? {
        val streamFeature = playerInstance?.getStreamFeature()
        val audioStreamGroup = streamFeature?.audioStreams
        val activeStream = audioStreamGroup?.activeStream
        val audioStream = activeStream
        val activeVariant = audioStream?.activeVariant
        val audioVariant = activeVariant
        val codec = audioVariant?.codec
        return codec?.fourCC
    }

    fun getCurrentAudioLanguage(): String? {
        val audioTrackMetadataList = playbackSession?.contentSession?.audioTrackMetadataList
        // Picks the first metadata entry whose id equals the content session's current audio track
        // id.
        val currentAudioTrack = audioTrackMetadataList?.find {
            it.audioTrackId == playbackSession?.contentSession?.currentAudioTrackId
        }
        return currentAudioTrack?.displayName
    }

    fun getCurrentAudioQuality(): String? {
        val streamFeature = playerInstance?.getStreamFeature()
        val audioStreamGroup = streamFeature?.audioStreams
        val activeStream = audioStreamGroup?.activeStream
        val audioStream = activeStream
        val activeVariant = audioStream?.activeVariant
        val audioVariant = activeVariant
        val tech = audioVariant?.tech
        return tech?.name
    }

    fun getCurrentCDN(): String? {
        val contentSession = playbackSession?.context?.contentSession
        val contentUrlSelector = contentSession?.contentUrlSelector
        val currentContentUrl = contentUrlSelector?.currentContentUrl
        return currentContentUrl?.cdnName
    }

    fun getCurrentOrigin(): String? {
        val contentSession = playbackSession?.context?.contentSession
        val contentUrlSelector = contentSession?.contentUrlSelector
        val currentContentUrl = contentUrlSelector?.currentContentUrl
        return currentContentUrl?.origin
    }

    /**
     * Integer division truncates toward zero, so 1,500,999,999 ns becomes 1500 ms.
     */
    fun getCurrentPlayHeadTimeCode(): Long? {
        val playHeadTimeInNano = getCurrentPlayHeadPosition()
        return if (playHeadTimeInNano != null) playHeadTimeInNano / MILLIS_TO_NANO_FACTOR else null
    }

    /**
     * The value here is in milliseconds, which is what the formatter expects; 3,725,000 ms formats
     * as "01:02:05".
     */
    fun getCurrentPlayerHeadPosition(): String? {
        val playheadPositionInSeconds = getCurrentPlayHeadTimeCode()
        return if (playheadPositionInSeconds != null) convertMillisToTimeUnit(playheadPositionInSeconds) else null
    }

    fun getCurrentVideoQuality(): String? {
        val streamFeature = playerInstance?.getStreamFeature()
        val videoStreamGroup = streamFeature?.videoStreams
        val activeStream = videoStreamGroup?.activeStream
        val videoStream = activeStream
        val activeVariant = videoStream?.activeVariant
        val videoVariant = activeVariant
        return videoVariant?.name
    }

    fun getFirstMidrollAdStartTime(): TimeSpan? {
        // Only mid-roll breaks are kept, in their list order, and the first one that still has an
        // unplayed clip supplies the time. Breaks whose clips have all played are therefore
        // skipped.
        return playbackSession?.context?.adPlan?.breaks
            ?.filter { it.adPositionType == AdPositionType.MID_ROLL }
            ?.firstNotNullOfOrNull { it.findNextUnplayedClip()?.adClipStartTime }
    }

    fun getOriginCount(): Int? {
        // Origins are collected into a set, so several URLs sharing one origin count once.
        return playbackSession?.context?.contentSession?.audioVideoUrls?.contentUrls?.map { it.origin }?.toSet()?.size
    }

    fun getPlaybackEnvelope(): PlaybackEnvelope? {
        return playbackSession?.contentSession?.context?.specification?.playbackEnvelope
    }

    fun getPlaybackState(): String? {
        return playbackSession?.playbackEngine?.playbackState?.name
    }

    fun getPlayerDrmScheme(): String? {
        return playbackSession?.context?.drmScheme?.name
    }

    fun getRendererSchemeType(): String? {
        return playbackSession?.context?.rendererSchemeType?.name
    }

    fun getSupportedVideoCodecs(): MutableList<String>? {
        // Asks the support evaluator for the device codec override that applies to the current
        // renderer scheme type.
        return playbackSession?.resources
            ?.playbackSupportEvaluator
            ?.getDeviceVideoCodecOverride(playbackSession?.context?.rendererSchemeType)
    }

    fun getTitleGTI(): String? {
        val audioVideoUrls = playbackSession?.context?.audioVideoUrls
        val returnedTitleRendition = audioVideoUrls?.returnedTitleRendition
        return returnedTitleRendition?.titleId
    }

    fun hasPlayableAds(): Boolean? {
        return playbackSession?.context?.adPlan?.hasPlayableAds()
    }

    fun hasPlaybackStarted(): Boolean? {
        return playbackSession?.context?.isPlaybackStarted
    }

    fun isDraper(): Boolean? {
        return playbackSession?.context?.adPlan?.isDraper
    }

    /**
     * True only when playback is live and the current content URL contains the "aws.sessionId"
     * marker. A missing URL yields false.
     */
    fun isLiveDAIContent(): Boolean {
        val url = isLivePlayback()
            && playbackSession?.context?.contentSession?.contentUrlSelector?.currentContentUrl?.url?.contains("aws.sessionId") == true
        return url == true
    }

    fun isLiveLookbackEnabled(): Boolean {
        // Requires a strictly positive legacy lookback value, so a null or zero value gives false.
        return playbackSession?.context?.videoSpec?.liveLookbackMetadata?.legacyLiveLookbackMillis?.let { it > 0L } == true
    }

    fun isLivePlayback(): Boolean {
        return playbackSession?.context?.videoSpec?.isLiveStream ?: false
    }

    /**
     * True exactly when a playback envelope can be reached through the content session's
     * specification.
     */
    fun isPlaybackStartedOnV2() : Boolean {
        return getPlaybackEnvelope() != null
    }

    fun isPlayingAds(): Boolean {
        // The player's current timeline item index selects the timeline item whose content type is
        // compared. If no index is available, the content type is null and the result is false.
        val currentTimelineItemIndex = playerInstance?.getCurrentTime()?.currentTimelineItemIndex?.toInt()
        val contentType =
            if (currentTimelineItemIndex != null) playerInstance?.getTimeline()?.items?.get(currentTimelineItemIndex)?.contentInfo?.contentType else null
        return contentType == ContentType.ADVERTISEMENT
    }

    fun isPlayingInDash(): Boolean? {
        return playbackSession?.context?.isDashSession
    }

    /**
     * Uses the same index lookup as isPlayingAds, but tests for feature content.
     */
    fun isPlayingMainContent(): Boolean {
        val currentTimelineItemIndex = playerInstance?.getCurrentTime()?.currentTimelineItemIndex?.toInt()
        val contentType =
            if (currentTimelineItemIndex != null) playerInstance?.getTimeline()?.items?.get(currentTimelineItemIndex)?.contentInfo?.contentType else null
        return contentType == ContentType.FEATURE
    }

    /**
     * Returns Unit when a session and an engine were present to receive the call, and null
     * otherwise.
     */
    fun pausePlayback(): Unit? {
        return playbackSession?.playbackEngine?.pause()
    }

    fun resumePlayback(): Unit? {
        return playbackSession?.playbackEngine?.resume()
    }

    /**
     * The offset in seconds is scaled to nanoseconds and added to or subtracted from the current
     * position. For example, 10 s forward from 5,000,000,000 ns gives 15,000,000,000 ns. The
     * result is not clamped to zero or to the duration. The !! throws when no position is
     * available.
     */
    fun seekTo(seeKTimeInSec: Long, isForwardSeek: Boolean) {
        val seekPositionInNanoSeconds: Long = if (isForwardSeek) getCurrentPlayHeadPosition()!! + seeKTimeInSec * SECONDS_TO_NANO_FACTOR
        else getCurrentPlayHeadPosition()!! - seeKTimeInSec * SECONDS_TO_NANO_FACTOR
        playbackSession?.context?.playbackEngine?.seekTo(TimeSpan(seekPositionInNanoSeconds), SeekAction.SeekCause.MANUAL)
    }

    /**
     * Returns Unit once the session has been asked to terminate, and null when no session is set.
     */
    fun terminatePlayback(): Unit? {
        return playbackSession?.terminate(false, null)
    }
}
