/*
 * Connects the player's DLog insights hooks to the PlaybackInsightsEventReporter singleton. Both
 * logging flags are read from the singleton on every access, so changes to it take effect at once.
 * Every log line is queued there with its level.
 */
package com.amazon.video.sdk.player.reporting

import com.amazon.avod.insights.PlayerDLogInsightsListener
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsEventReporter

internal class PlaybackInsightsEventReporterListener : PlayerDLogInsightsListener {

    override val insightsConfig: Boolean
        get() = PlaybackInsightsEventReporter.getInstance().isInsightsLogging

    override val androidLogConfig: Boolean
        get() = PlaybackInsightsEventReporter.getInstance().isAndroidLogEnabled

    override fun onLogLine(logline: String, level: String) {
        PlaybackInsightsEventReporter.getInstance().queueDLogEvent(logline, level)
    }
}
