/*
 * Turns upscaler statistics into Upscaling media events and adds them to the media event queue.
 * Statistics arrive on two paths: as UpscalingChangeEvents posted on the upscaler event bus, and
 * through produce(), which polls a lazily fetched upscaler only while the enabled flag is set.
 * Both paths go through createUpscalingMediaEvent, which reports frame counts and elapsed time as
 * deltas against a shared snapshot and timestamp, then moves both forward. initialize() registers
 * on the bus before reset() starts a fresh interval, and terminate() unregisters and resets; a
 * reset event clears the snapshot, timestamp, flag and cached upscaler.
 */
package com.amazon.avod.media.playback.reporting.aloysius

import android.content.Context

import com.amazon.avod.content.event.UpscalerEnabledFlagEvent
import com.amazon.avod.content.event.UpscalerEventBus
import com.amazon.avod.content.event.UpscalingChangeEvent
import com.amazon.avod.content.event.UpscalingResetEvent
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.events.MediaEventContext
import com.amazon.avod.media.events.MediaEventProducer
import com.amazon.avod.media.events.MediaEventQueue
import com.amazon.avod.media.events.MediaEventReporter
import com.amazon.avod.media.events.model.MediaEvent
import com.amazon.avod.upscaler.ReportingCapableUpscaler
import com.amazon.avod.upscaler.UpscalerStatistics
import com.amazon.avod.upscaler.UpscalerUtils
import com.google.common.eventbus.Subscribe

class AloysiusUpscalingReporter(private val mediaEventQueue: MediaEventQueue, private val context: Context) : MediaEventReporter, MediaEventProducer {
    /**
     * Filled lazily by produce() and cleared by reset(), so after a reset the next enabled
     * produce() looks the upscaler up again.
     */
    private var upscaler: ReportingCapableUpscaler? = null
    /**
     * Cached [com.amazon.avod.media.events.MediaEventContext] attached to the reported media events.
     */
    private var mediaEventContext: MediaEventContext? = null

    private val upscalerUtils: UpscalerUtils = UpscalerUtils.getInstance()
    /**
     * Gates only produce(). reset() clears it, so after initialize() or a reset event, polling
     * stays off until an UpscalerEnabledFlagEvent turns it on.
     */
    private var isUpscalerEnabled = false
    var eventBus: UpscalerEventBus? = null
        private set
    /**
     * Start of the current reporting interval; each report and each reset move it to the current
     * time.
     */
    private var lastReportTimeStamp = TimeSpan.now()
    /**
     * Cache object to maintain and report the delta between a [com.amazon.avod.upscaler.UpscalerStatistics]
     * values.
     */
    val upscalerStatisticsSnapshot: UpscalerStatistics = UpscalerStatistics()

    /**
     * Categorizes the ORIGINAL and the UPSCALED Source stream into fixed resolutions.
     *
     * @param width
     * @param height
     * @return Resolution in a fixed band category enum.
     */
    private fun categorizeResolution(width: Int, height: Int): Resolution {
        // Let's start with lower bands first
        return when {
            // The checks run from the smallest band up, and each band is an exclusive upper bound
            // for the category below it. For example, 640x360 fails LD_360P (360 is not below 360)
            // but passes LD_396P, so it is reported as 360p. 1920x800 fails HD_1080P on width
            // (1920 is not below 1920), so it is reported as 1080p. Anything at or above 3840x2160
            // in either dimension falls to the else branch.
            doesNotExceedDimension(width, height, UpscalerResolutionBand.LD_288P)
            -> Resolution.UNKNOWN

            doesNotExceedDimension(width, height, UpscalerResolutionBand.LD_360P)
            -> Resolution.LD_288P

            doesNotExceedDimension(width, height, UpscalerResolutionBand.LD_396P)
            -> Resolution.LD_360P

            doesNotExceedDimension(width, height, UpscalerResolutionBand.SD_480P)
            -> Resolution.LD_396P

            doesNotExceedDimension(width, height, UpscalerResolutionBand.SD_540P)
            -> Resolution.SD_480P

            doesNotExceedDimension(width, height, UpscalerResolutionBand.SD_576P)
            -> Resolution.SD_540P

            doesNotExceedDimension(width, height, UpscalerResolutionBand.HD_720P)
            -> Resolution.SD_576P

            doesNotExceedDimension(width, height, UpscalerResolutionBand.HD_1080P)
            -> Resolution.HD_720P

            doesNotExceedDimension(width, height, UpscalerResolutionBand.UHD_2160P)
            -> Resolution.HD_1080P

            else -> Resolution.UHD_2160P
        }
    }

    /**
     * Create a [com.amazon.avod.media.events.model.MediaEvent] from [com.amazon.avod.upscaler.UpscalerStatistics]
     *
     * @param upscalerStatistics
     * 
     * @return [com.amazon.avod.media.events.model.MediaEvent]
     */
    private fun createUpscalingMediaEvent(upscalerStatistics: UpscalerStatistics): MediaEvent {
        // Each count is the change since the previous report, taken from the snapshot before it is
        // overwritten. For example, a previous renderedFrameCount of 1000 and a current one of
        // 1250 give renderedFrames = 250.
        val upscaledFrames = (upscalerStatistics.upscaledAndRenderedFrameCount
                - upscalerStatisticsSnapshot.upscaledAndRenderedFrameCount).toInt()
        val renderedFrames = (upscalerStatistics.renderedFrameCount
                - upscalerStatisticsSnapshot.renderedFrameCount).toInt()
        val totalUpscaledFrames = (upscalerStatistics.attemptedFrameCount
                - upscalerStatisticsSnapshot.attemptedFrameCount).toInt()
        val currentTimeStamp = TimeSpan.now()
        // Time since the previous report or reset, in milliseconds; together with the frame deltas
        // it describes one interval.
        val elapsedSinceLastReport = TimeSpan(TimeSpan.difference(lastReportTimeStamp, currentTimeStamp))
        val duration = elapsedSinceLastReport.totalMilliseconds.toInt()
        val inputResolution = categorizeResolution(upscalerStatistics.sourceWidth, upscalerStatistics.sourceHeight)
        val upscaledResolution =
                categorizeResolution(
                        upscalerStatistics.lastRenderedUpscaledWidth,
                        upscalerStatistics.lastRenderedUpscaledHeight)
        // An unknown upscaled resolution is reported as absent.
        val upscaledRes =
            if (upscaledResolution === Resolution.UNKNOWN) null else upscaledResolution
        // The snapshot and timestamp are updated only after every delta has been computed.
        // Updating them earlier would make this report's deltas zero; skipping the update would
        // make the next report count these frames again.
        upscalerStatisticsSnapshot.createUpscalerStaticsSnapshot(upscalerStatistics)
        lastReportTimeStamp = TimeSpan(currentTimeStamp)
        return UpscalingMediaEvent.Builder()
                .attemptedFrames(totalUpscaledFrames)
                .upscaledFrames(upscaledFrames)
                .renderedFrames(renderedFrames)
                .sourceResolution(inputResolution)
                .upscaledResolution(upscaledRes)
                .upscaledFactor(upscalerStatistics.lastRenderedScaleFactor)
                .duration(duration)
                .averageUpscaleTimePerFrame(upscalerStatistics.upscaleTimePerFrameMillis.toInt())
                .upscalerModel(upscalerStatistics.lastRenderedModelName)
                .build()
    }

    /**
     * @param width
     * @param height
     * @param upscalerResolutionBand Resolution in a fixed band category enum.
     * 
     * @return true if given width and height is less than provided [UpscalerResolutionBand] dimension.
     */
    private fun doesNotExceedDimension(width: Int,
                                       height: Int,
                                       upscalerResolutionBand: UpscalerResolutionBand): Boolean {

        // Both dimensions must be strictly below the band, so a stream that matches a band
        // exactly, or exceeds it in one dimension only, is placed in the next category up.
        return height < upscalerResolutionBand.height && width < upscalerResolutionBand.width
    }

    /**
     * Reset all values. Re init.
     */
    private fun reset() {
        // Ends the current interval, so the next report counts from this point.
        upscalerStatisticsSnapshot.reset()
        lastReportTimeStamp = TimeSpan.now()
        isUpscalerEnabled = false
        upscaler = null
    }

    /**
     * Enqueues a media event into [MediaEventQueue]
     *
     * @param event
     */
    override fun addMediaEvent(event: MediaEvent,
                               mediaEventContext: MediaEventContext?) {
        mediaEventQueue.add(event, mediaEventContext)
    }

    /**
     * Fixed resolution categories reported in upscaling media events.
     */
    enum class Resolution private constructor(val resolution: String) {
        /**
         * The string, not the enum name, is what UpscalingMediaEvent carries. UNKNOWN covers
         * streams below 512x288 in both dimensions.
         */
        UNKNOWN(
                "UNKNOWN"), LD_288P("288p"), LD_360P("360p"), LD_396P("396p"), SD_480P(
                "480p"), SD_540P("540p"), SD_576P("576p"), HD_720P("720p"), HD_1080P(
                "1080p"), UHD_2160P("2160p");

    }

    /**
     * Categorizing resolution into fixed band.
     */
    enum class UpscalerResolutionBand private constructor(val width: Int, val height: Int) {
        /**
         * Width and height are used only as exclusive upper bounds in doesNotExceedDimension,
         * which means each entry decides where the category one step lower ends.
         */
        LD_288P(512, 288),
        LD_360P(640, 360),
        LD_396P(704, 396),
        SD_480P(854, 480),
        SD_540P(960, 540),
        SD_576P(1024, 576),
        HD_720P(1280, 720),
        HD_1080P(1920, 1080),
        UHD_2160P(3840, 2160)

    }

    /**
     * @return [MediaEvent.MediaEventType.Upscaling]
     */
    val mediaEventType: MediaEvent.MediaEventType
        get() {
            return MediaEvent.MediaEventType.Upscaling
        }

    /**
     * Handles the Upscaling stats from the upscaler
     *
     * @param upscalingChangeEvent
     */
    @Subscribe
    fun handleUpscalingChangeEvent(upscalingChangeEvent: UpscalingChangeEvent) {
        // Change events are reported whether or not the enabled flag is set, and they share the
        // snapshot with produce(), so each frame is counted in only one of the two reports.
        val upscalerStatistics: UpscalerStatistics = upscalingChangeEvent.upscalerStatistics
        val mediaEvent = createUpscalingMediaEvent(upscalerStatistics)
        this.addMediaEvent(mediaEvent, mediaEventContext)
    }

    /**
     * Notifies the reporter whether the upscaler is enabled.
     *
     * @param upscalerEnabledFlagEvent
     */
    @Subscribe
    fun handleUpscalingEnableFlagEvent(upscalerEnabledFlagEvent: UpscalerEnabledFlagEvent) {
        // Only produce() reads this flag; a false value stops polling but does not clear the
        // cached upscaler or the snapshot.
        isUpscalerEnabled = upscalerEnabledFlagEvent.isEnabled
    }

    /**
     * Handles the Upscaling Reset Event
     *
     * @param upscalingResetEvent
     */
    @Subscribe
    fun handleUpscalingResetEvent(upscalingResetEvent: UpscalingResetEvent) {
        reset()
    }

    override fun initialize() {
        // Registering before reset() means the first interval starts when initialization ends. If
        // the bus is null, only produce() can report.
        eventBus = upscalerUtils.getUpscalerEventBus()
        this.eventBus?.registerEventBusHandler(this)
        reset()
    }

    /**
     * Reports the statistics accumulated since the last report while the upscaler is enabled.
     */
    override fun produce() {
        if (isUpscalerEnabled) {
            // A local copy is used because the property is mutable and cannot be smart-cast after
            // the null check.
            var upscaler = upscaler
            if (upscaler == null) {
                upscaler = upscalerUtils.getUpscalerInstance(context)
                this.upscaler = upscaler
            }
            // A failed lookup leaves the cache null, so the next produce() call tries again.
            if (upscaler == null) {
                return
            }
            // An upscaler that has no statistics yet has nothing to report this cycle.
            val upscalerStatistics: UpscalerStatistics = upscaler.upscalerStatistics ?: return
            val mediaEvent = createUpscalingMediaEvent(upscalerStatistics)
            this.addMediaEvent(mediaEvent, mediaEventContext)
        }
    }

    /**
     * Caches the context attached to the reported media events.
     *
     * @param mediaEventContext
     */
    override fun setMediaEventContext(mediaEventContext: MediaEventContext) {
        // Until this is called, events are added with a null context.
        this.mediaEventContext = mediaEventContext
    }

    override fun terminate() {
        // eventBus stays null if initialize() was never called, so only a registered handler is
        // unregistered before the state is cleared.
        if (eventBus != null) {
            eventBus?.unregisterEventBusHandler(this)
        }
        reset()
    }

    /**
     * Bean POJO to creating Upscaling Media Event
     */
    class UpscalingMediaEvent : MediaEvent {
        private val mAttemptedFrames: Int
        private val mUpscaledFrames: Int
        private val mRenderedFrames: Int
        private val mDuration: Int
        private val mSourceResolution: String?
        private val mUpscaledResolution: String?
        private val mUpscaleFactor: Double?
        private val mAverageUpscaleTimePerFrame: Int?
        private val mUpscalerModel: String?
        constructor(builder: Builder) {
            // The constructor copies every builder field, so later builder changes do not affect
            // an event that has already been built.
            mAttemptedFrames = builder.mAttemptedFrames
            mUpscaledFrames = builder.mUpscaledFrames
            mRenderedFrames = builder.mRenderedFrames
            // Resolutions are stored as their strings; the source is never null because the
            // builder defaults it to UNKNOWN.
            mSourceResolution = builder.mSourceResolution.resolution
            // A null upscaled resolution stays null, which is how createUpscalingMediaEvent
            // reports an UNKNOWN upscaled size.
            mUpscaledResolution =
                if (builder.mUpscaledResolution == null) null else builder.mUpscaledResolution?.resolution
            mUpscaleFactor = builder.mUpscaleFactor
            mDuration = builder.mDuration
            mAverageUpscaleTimePerFrame = builder.mAverageUpscaleTimePerFrame
            mUpscalerModel = builder.mUpscalerModel
        }

        /**
         * Matches the reporter's mediaEventType, so the queue sees one type for both.
         */
        override fun getMediaEventType(): MediaEvent.MediaEventType = MediaEvent.MediaEventType.Upscaling

        val attemptedFrames: Int
            get() {
                return mAttemptedFrames
            }

        fun getUpscaledFrames(): Int {
            return mUpscaledFrames
        }

        fun getRenderedFrames(): Int {
            return mRenderedFrames
        }

        fun getDuration(): Int {
            return mDuration
        }

        fun getSourceResolution(): String? {
            return mSourceResolution
        }

        fun getUpscaledResolution(): String? {
            return mUpscaledResolution
        }

        fun getUpscaleFactor(): Double? {
            return mUpscaleFactor
        }

        fun getAverageUpscaleTimePerFrame(): Int? {
            return mAverageUpscaleTimePerFrame
        }

        fun getUpscalerModel(): String? {
            return mUpscalerModel
        }

        /**
         * Builder class as the bean class has too many fields.
         */
        class Builder {
            /**
             * Counts default to 0 and the optional fields default to null when their setters are
             * not called.
             */
            var mAttemptedFrames: Int = 0
            var mUpscaledFrames: Int = 0
            var mRenderedFrames: Int = 0
            var mDuration: Int = 0
            var mUpscaleFactor: Double? = null
            var mAverageUpscaleTimePerFrame: Int? = null
            var mUpscalerModel: String? = null
            /**
             * Defaults to UNKNOWN, so build() never needs a null check for the source.
             */
            var mSourceResolution: Resolution = Resolution.UNKNOWN
            var mUpscaledResolution: Resolution? = null
            constructor()

            /**
             * Sets only the source resolution; every other field keeps its default.
             */
            constructor(sourceResolution: Resolution) {
                this.mSourceResolution = sourceResolution
            }

            fun attemptedFrames(attemptedFrames: Int): Builder {
                this.mAttemptedFrames = attemptedFrames
                return this
            }

            fun upscaledFrames(upscaledFrames: Int): Builder {
                this.mUpscaledFrames = upscaledFrames
                return this
            }

            fun renderedFrames(renderedFrames: Int): Builder {
                this.mRenderedFrames = renderedFrames
                return this
            }

            fun duration(duration: Int): Builder {
                this.mDuration = duration
                return this
            }

            fun sourceResolution(sourceResolution: Resolution): Builder {
                this.mSourceResolution = sourceResolution
                return this
            }

            fun upscaledResolution(upscaledResolution: Resolution?): Builder {
                this.mUpscaledResolution = upscaledResolution
                return this
            }

            fun upscaledFactor(upscaledFactor: Double?): Builder {
                this.mUpscaleFactor = upscaledFactor
                return this
            }

            fun averageUpscaleTimePerFrame(averageUpscaleTimePerFrame: Int?): Builder {
                this.mAverageUpscaleTimePerFrame = averageUpscaleTimePerFrame
                return this
            }

            fun upscalerModel(upscalerModel: String?): Builder {
                this.mUpscalerModel = upscalerModel
                return this
            }

            /**
             * Each call creates a new event from the builder's current values, so one builder can
             * produce several events.
             */
            fun build(): MediaEvent {
                return UpscalingMediaEvent(this)
            }
        }
    }
}
