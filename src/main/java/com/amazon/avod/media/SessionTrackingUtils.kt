/*
 * Picks the session tracking mode string for PRS calls, or null when none applies, gated by one
 * config flag.
 */
package com.amazon.avod.media

import com.amazon.avod.content.config.PlaybackResourcesV2Config
import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.media.service.pesv2.PlaybackEventServiceV2Config
import com.amazon.avod.prs.SessionTrackingMode
import com.amazon.video.sdk.player.PlaybackEnvelope

object SessionTrackingUtils {
    /**
     * Read once when the object initializes, so later config changes are not picked up.
     */
    private val shouldIncludeSessionTrackingModeInPRSCalls: Boolean =
        PlaybackResourcesV2Config.getInstance().shouldIncludeSessionTrackingModeInPRSCalls()

    @JvmStatic
    fun getSessionTrackingMode(isAutoPlayRequest: Boolean, playbackEnvelope: PlaybackEnvelope, contentType: ContentType, isRapidRecap: Boolean): String? {
        // Session handoff takes precedence: an autoplay request that also qualifies for
        // PlaybackEventServiceV2 still gets WITH_SESSION_HANDOFF.
        return if (shouldIncludeSessionTrackingModeInPRSCalls && PlaybackEventServiceV2Config.shouldCallPlaybackEventServiceV2(playbackEnvelope, contentType, isRapidRecap)) {
            SessionTrackingMode.WITH_SESSION_HANDOFF.toString()
        } else if (shouldIncludeSessionTrackingModeInPRSCalls && isAutoPlayRequest) {
            SessionTrackingMode.AUTOPLAY.toString()
        } else null
    }
}
