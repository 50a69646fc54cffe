/*
 * Holds the server-tunable switches and timings of the playback event service v2 and decides
 * whether a playback should open a session with it. Each setting is declared once with its key and
 * default through MediaConfigBase. Each getter reads the value when it is called, so nothing is
 * cached here. Callers ask shouldCallPlaybackEventServiceV2 before starting a session, then
 * consult the other getters for the interval, ad break and error handling choices.
 */
package com.amazon.avod.media.service.pesv2

import amazon.android.config.ConfigurationValue
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.media.framework.config.TimeConfigurationValue
import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.video.sdk.player.PlaybackEnvelope
import java.util.concurrent.TimeUnit

/**
 * Server configuration of the playback event service v2 (StartSession / UpdateSession / StopSession calls that
 * track a playback session handed off through its playback envelope).
 */
object PlaybackEventServiceV2Config : MediaConfigBase() {
    private val isPESV2EnabledForLive: ConfigurationValue<Boolean> =
        newBooleanConfigValue("pesv2_isPESV2EnabledForLive", true)
    private val isPESV2EnabledForVod: ConfigurationValue<Boolean> =
        newBooleanConfigValue("pesv2_isPESV2EnabledForVod", true)
    /**
     * Read in seconds, as the TimeUnit argument says, and defaults to 60 seconds.
     */
    private val defaultCallbackIntervalValue: TimeConfigurationValue =
        newTimeConfigurationValue("pesv2_defaultCallbackIntervalSeconds", TimeSpan.fromSeconds(60.0), TimeUnit.SECONDS)
    private val shouldRestartPlayerForHandoffMismatching: ConfigurationValue<Boolean> =
        newBooleanConfigValue("pesv2_shouldRestartPlayerForHandoffMismatching", true)
    private val shouldReportUpdateSessionEventAtAdBreakEnd: ConfigurationValue<Boolean> =
        newBooleanConfigValue("pesv2_shouldReportUpdateSessionEventAtAdBreakEnd", true)
    /**
     * A plain integer number of seconds with a default of 5; unlike the callback interval it
     * carries no unit of its own.
     */
    private val delayForReportingUpdateSessionEventAtAdBreakEndInSeconds: ConfigurationValue<Int> =
        newIntConfigValue("pesv2_delayForReportingUpdateSessionEventAtAdBreakEndInSeconds", 5)
    /**
     * Off by default; of the other switches, only the automation traffic flag also defaults off.
     */
    private val shouldFailOpenOnSelectedErrors: ConfigurationValue<Boolean> =
        newBooleanConfigValue("pesv2_shouldFailOpenOnSelectedErrors", false)
    private val shouldCallStartSessionOnTokenExpired: ConfigurationValue<Boolean> =
        newBooleanConfigValue("pesv2_shouldCallStartSessionOnTokenExpired", true)
    private val isPESV2TrafficFromAutomationTestsValue: ConfigurationValue<Boolean> =
        newBooleanConfigValue("pesv2_isPESV2TrafficFromAutomationTests", false)

    /** Interval between two UpdateSession calls when the service names none. */
    val defaultCallbackInterval: TimeSpan
        get() = defaultCallbackIntervalValue.value

    /** Marks the service calls as automation traffic (read on debug builds only). */
    val isPESV2TrafficFromAutomationTests: Boolean
        get() = isPESV2TrafficFromAutomationTestsValue.value

    fun isPESV2EnabledForLive(): Boolean = isPESV2EnabledForLive.value

    /**
     * A session is tracked only for a title that has a playback envelope to hand off; rapid recaps never are.
     */
    fun shouldCallPlaybackEventServiceV2(playbackEnvelope: PlaybackEnvelope?, contentType: ContentType, isRapidRecap: Boolean): Boolean {
        // These two exits come before the content type is checked, so neither the live switch nor
        // the VOD switch can turn tracking on for them.
        if (playbackEnvelope == null || isRapidRecap) {
            return false
        }
        // Live content reads the live switch and anything else reads the VOD switch. For example,
        // a VOD title with an envelope and no recap is tracked under the default true of
        // pesv2_isPESV2EnabledForVod.
        return if (ContentType.isLive(contentType)) isPESV2EnabledForLive.value else isPESV2EnabledForVod.value
    }

    /**
     * Takes the envelope, content type and recap flag from the video specification, so a caller
     * holding one need not unpack it.
     */
    fun shouldCallPlaybackEventServiceV2(videoSpecification: VideoSpecification): Boolean =
        shouldCallPlaybackEventServiceV2(videoSpecification.playbackEnvelope, videoSpecification.contentType,
            videoSpecification.isRapidRecapRequest)

    fun shouldRestartPlayerForHandoffMismatching(): Boolean = shouldRestartPlayerForHandoffMismatching.value

    fun shouldReportUpdateSessionEventAtAdBreakEnd(): Boolean = shouldReportUpdateSessionEventAtAdBreakEnd.value

    fun delayForReportingUpdateSessionEventAtAdBreakEndInSeconds(): Int =
        delayForReportingUpdateSessionEventAtAdBreakEndInSeconds.value

    fun shouldFailOpenOnSelectedErrors(): Boolean = shouldFailOpenOnSelectedErrors.value

    fun shouldCallStartSessionOnTokenExpired(): Boolean = shouldCallStartSessionOnTokenExpired.value
}
