package com.amazon.avod.content.smoothstream

import com.amazon.avod.content.ContentSessionContext
import com.amazon.avod.content.event.ContentFpsEvent
import com.amazon.avod.content.event.ContentManagementEventBus
import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.util.PlayerDLog

/**
 * Reports the content's FPS via [ContentFpsEvent]s.
 */
class FpsReporter constructor(
        private val eventTransport: ContentManagementEventBus,
        private val shouldPostSingleContentFpsEvent: Boolean
        ) : FpsReporterInterface {

    //The last FPS value that was reported
    private var priorReportedFramesPerSecond: Double = 0.0

    //Indicates whether or not we've posted ContentFpsEvent once
    private var postedOnce = false

    object FpsReporterConfig : MediaConfigBase() {
        /**
         * Enable posting Single ContentFpsEvent.
         */
        public val shouldPostSingleContentFpsEvent: Boolean = newBooleanConfigValue("fpsReporter_shouldPostSingleContentFpsEvent", false).value
    }

    /**
     * @param eventTransport The [ContentManagementEventBus] to post [ContentFpsEvent] events to
     */
    constructor(eventTransport: ContentManagementEventBus) : this(eventTransport, FpsReporterConfig.shouldPostSingleContentFpsEvent) {}

    override fun processFragment(context: ContentSessionContext,
            fragmentUri: SmoothStreamingURI,
            fragment: Fragment) {

        //we report FPS only for video fragments
        if (!fragmentUri.getStream().isVideo()) {
            return
        }

        // In single-event mode, later fragments are skipped once one event has posted, even if the
        // FPS changes.
        if (postedOnce && shouldPostSingleContentFpsEvent) {
            return
        }

        //this is the number of samples in the fragment
        val sampleCount = fragment.sampleCount

        //timescale from the quality level. We need this to convert sample duration units
        val qualityLevel = fragmentUri.qualityLevel
        // Without a quality level, sample durations are treated as already in seconds.
        val timeScaleFactor = if (qualityLevel != null) qualityLevel.timeScale.toFloat() else 1.0f

        //determine the sum of each sample's duration
        var totalDuration = 0.0f
        // A fragment with zero samples leaves totalDuration at 0.
        for (i in 0 until sampleCount) {
            //determine the current sample's duration in seconds
            val sampleDuration = fragment.getSampleDuration(i) / timeScaleFactor
            totalDuration += sampleDuration
        }

        //round the FPS value to ROUNDING_PRECISION
        val framesPerSecond = Math.rint(1000.0 * sampleCount / totalDuration) / ROUNDING_PRECISION

        //if our FPS hasn't changed, we won't bother notifying
        if (framesPerSecond == priorReportedFramesPerSecond) {
            return
        }

        PlayerDLog.devf("Reporting ContentFpsEvent with " + framesPerSecond + " FPS")
        this.eventTransport.postEvent(ContentFpsEvent(context.content, context.sessionType, framesPerSecond))

        //record the frame rate that we published
        priorReportedFramesPerSecond = framesPerSecond
        // This is set only after a successful post, so skipped or unchanged fragments never count
        // toward the single-event limit.
        postedOnce = true
    }

    companion object {
        /**
         * This must stay equal to the 1000.0 multiplier above, or the reported FPS is scaled
         * wrongly.
         */
        const val ROUNDING_PRECISION = 1000.0
    }
}
