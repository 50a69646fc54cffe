/*
 * Connects the SDK's reporting calls to reporters taken from the prepared player's playback
 * experience controller, plus a capability reporter from a shared extensions instance. The session
 * lifecycle drives the state: onPrepared captures the reporters, onStarted reports an open, and
 * onTerminate reports an exit, then drops the playback state. Report methods run under one shared
 * lock and drop their event while the matching reporter is null. Interaction events are the
 * exception: they are queued with a wall-clock timestamp and replayed when setInteractionReporter
 * supplies a reporter. Open and exit are only sent while a content config is set, and the
 * listener's flags stop either from being sent twice.
 */
package com.amazon.video.sdk.player.reporting

import android.view.ViewGroup

import com.amazon.avod.media.events.AloysiusReportingExtensions
import com.amazon.avod.media.events.model.AloysiusPlayerCapabilityReporter
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataEvent
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInterfaceReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.PlaybackSessionLifecycle
import com.amazon.video.sdk.player.reporting.interaction.Interaction
import com.amazon.video.sdk.player.reporting.interaction.Navigation
import com.amazon.video.sdk.player.reporting.interaction.PlayerCapability
import com.amazon.video.sdk.player.reporting.interaction.UiClick
import com.amazon.video.sdk.player.reporting.interfacebody.InterfaceBody
import com.amazon.video.sdk.player.reporting.interfacebody.InterfaceComponentData
import com.google.common.collect.ImmutableMap

/**
 * Implementation of [ReportingFeature]
 */
internal class ReportingFeatureImpl :
    ReportingFeature, PlaybackSessionLifecycle {

    /**
     * These reporter fields stay null until onPrepared fills them, and each report method checks
     * its own reporter before sending anything.
     */
    private var aloysiusInterfaceReporter: AloysiusInterfaceReporter? = null
    private var aloysiusPlaybackReporter: AloysiusPlaybackReporter? = null
    private var aloysiusInteractionReporter: AloysiusInteractionReporter? = null
    private var aloysiusCustomMetadataReporter: AloysiusCustomMetadataReporter? = null
    private var aloysiusPlayerCapabilityReporter: AloysiusPlayerCapabilityReporter? = null
    /**
     * While this is null, reportPlaybackEvent does nothing at all, for both Open and Exit;
     * onTerminate clears it again.
     */
    private var currentContentConfig: ContentConfig? = null
    /**
     * Held from onPrepared until onTerminate; no method here reads it back.
     */
    private var videoPresentation: VideoPresentation? = null
    /**
     * Holds the open and exit flags that reportPlaybackEvent checks and sets; while it is null,
     * neither Open nor Exit is reported.
     */
    private var playbackReportingEventListener: PlaybackReportingEventListener? = null

    /** Lock for synchronizing threads.
     * Use the same lock for synchronizing multiple fields of this class.
     */
    private val mutex = Object()

    /**
     * List of interaction events that were queued up, the interactions reporter wasn't
     * set yet (initialization not completed, probably). Once the proper reporter is set,
     * the events are flushed.
     */
    private val queuedInteractionEvents = mutableListOf<QueuedInteractionEvent>()

    /**
     * Set by the owning code before playback so that reportPlaybackEvent's gate passes; passing
     * null disables open and exit reporting.
     */
    internal fun setCurrentContentConfig(contentConfig: ContentConfig?) {
        currentContentConfig = contentConfig
    }

    /**
     * The listener keeps the open and exit flags, so replacing it replaces that bookkeeping too.
     */
    internal fun setPlaybackEventReportingListener(listener: PlaybackReportingEventListener?) {
        playbackReportingEventListener = listener
    }

    override fun onParentViewChanged(parentView: ViewGroup) {}

    /**
     * Every reporter is read fresh from the presentation, so a null aloysiusReporter nulls the
     * four session reporters and later events are dropped or queued. Queued interactions are not
     * flushed here; only setInteractionReporter flushes them.
     */
    override fun onPrepared(videoPresentation: VideoPresentation) {
        this.videoPresentation = videoPresentation
        val aloysiusReporter: PlaybackMediaEventReporters? =
            videoPresentation.player.playbackExperienceController.aloysiusReporter
        aloysiusInterfaceReporter = aloysiusReporter?.aloysiusInterfaceReporter
        // The capability reporter comes from the shared extensions instance rather than from the
        // presentation, and it is null if getInstance returns null.
        aloysiusPlayerCapabilityReporter = AloysiusReportingExtensions.getInstance()
            ?.aloysiusPlayerCapabilityReporter
        aloysiusPlaybackReporter = aloysiusReporter?.playbackReporter
        aloysiusInteractionReporter = aloysiusReporter?.aloysiusInteractionReporter
        aloysiusCustomMetadataReporter = aloysiusReporter?.aloysiusCustomMetadataReporter
    }

    /**
     * Current implementation reference this to handle playback open events
     */
    override fun onStarted(videoPresentation: VideoPresentation) {
        // Open is sent only if the content config, the listener and the interaction reporter are
        // all set by this point.
        reportPlaybackEvent(PlaybackAction.Open)
    }

    /**
     * Handle playback exit events
     */
    override fun onTerminate() {
        // Exit must be reported before the fields below are cleared, because that path needs the
        // config, the listener and the playback reporter.
        reportPlaybackEvent(PlaybackAction.Exit)
        // Ensure local state is reset
        playbackReportingEventListener?.resetPlaybackReporting()
        // Only these references are cleared. The interface, custom metadata and capability
        // reporters keep their values until the next onPrepared.
        aloysiusInteractionReporter = null
        aloysiusPlaybackReporter = null
        videoPresentation = null
        playbackReportingEventListener = null
        currentContentConfig = null
    }

    override fun onDestroy() {}

    override fun reportCapabilityEvent(
        titleId: String,
        consumptionId: String?,
        capabilities: List<PlayerCapability>
    ) {
        // All report methods share this one lock, so report calls from different threads run one
        // at a time.
        synchronized(mutex) {
            SDKPlayerLogger.log("Reporting event for consumption: $consumptionId")

            // Each SDK capability is mapped to its Aloysius type. With no reporter, the event is
            // dropped rather than queued.
            aloysiusPlayerCapabilityReporter?.let { reporter ->
                reporter.reportPlayerCapabilityEvent(
                    titleId,
                    consumptionId,
                    capabilities.map { it.getAloysiusCapabilityType() }
                )
            }
        }
    }

    override fun reportCustomMetadata(key: String, value: String) {
        synchronized(mutex) {
            SDKPlayerLogger.log("ReportingFeature#reportCustomMetadata key:$key value:$value")

            // Wraps the pair in a single-entry map; the metadata is lost if no reporter has been
            // captured yet.
            aloysiusCustomMetadataReporter?.let { reporter ->
                reporter.reportMetadata(
                    AloysiusCustomMetadataEvent(
                        ImmutableMap.of(key, value)
                    )
                )
            }
        }
    }

    /**
     * Work around method, deprecated in favor of the one taking [Navigation] and [UiClick]
     */
    @Deprecated("Deprecated in favor of the other method.")
    override fun reportInteraction(
        type: Interaction.Type,
        cause: Interaction.Cause,
        source: Interaction.Source,
        navigation: Interaction.NavigationType?,
        timeOffset: Long?
    ) {
        synchronized(mutex) {
            SDKPlayerLogger.log(
                "ReportingFeature#reportInteraction type:$type " +
                    "cause:$cause navigation:$navigation source:$source timeOffset: $timeOffset"
            )

            // Uses the five-argument reportEvent. When the reporter is null, the event is
            // converted to Aloysius types now and queued with a null input and uiClick, stamped
            // with the current wall-clock time so the flush can adjust its offset.
            aloysiusInteractionReporter?.reportEvent(
                type.getAloysiusInteractionType(),
                source.getAloysiusInteractionSource(),
                navigation?.let { it.getAloysiusInteractionNavigation() },
                cause.getAloysiusInteractionCause(),
                timeOffset
            ) ?: queuedInteractionEvents.add(
                // Create queued version of the event
                QueuedInteractionEvent(
                    type = type.getAloysiusInteractionType(),
                    source = source.getAloysiusInteractionSource(),
                    navigation = navigation?.let { it.getAloysiusInteractionNavigation() },
                    cause = cause.getAloysiusInteractionCause(),
                    input = null,
                    uiClick = null,
                    timeOffset = timeOffset,
                    timestampWhenQueued = System.currentTimeMillis()
                )
            )
        }
    }

    override fun reportInterface(
        state: InterfaceBody.State,
        source: InterfaceBody.Source,
        component: InterfaceComponentData,
        cause: InterfaceBody.Cause?
    ) {
        synchronized(mutex) {
            SDKPlayerLogger.log(
                "ReportingFeature#reportInterface state:$state " +
                    "source:$source component:$component cause:$cause"
            )

            // Interface events are never queued; without a reporter they are only logged.
            aloysiusInterfaceReporter?.reportEvent(
                state.aloysiusInterfaceState,
                source.aloysiusInterfaceSource,
                cause.aloysiusInterfaceCause,
                component.aloysiusInterfaceComponent
            )
        }
    }

    /**
     * Convenience method to report playback [PlaybackAction].
     * This method will not cause a redundant reporting of [PlaybackAction]s on subsequent calls.
     * There by ensuring a state-less report of the same event.
     */
    override fun reportPlaybackEvent(action: PlaybackAction) {

        synchronized(mutex) {
            // The config value is not read here; its presence alone decides whether any playback
            // action is reported.
            currentContentConfig?.let { _ ->
                when (action) {
                    PlaybackAction.Open -> {
                        playbackReportingEventListener?.let { listener ->
                            // Only report open event once
                            if (!listener.isPlaybackOpenReported()) {
                                aloysiusInteractionReporter?.let {
                                    listener.onPlaybackOpenReported()
                                    it.reportOpen(null)
                                    PlayerDLog.logf("ReportingFeature: Reporting playback OPEN")
                                }
                            }
                        }
                    }
                    // Exit needs Open already reported and Exit not yet reported, so Exit without
                    // a prior Open does nothing.
                    PlaybackAction.Exit -> playbackReportingEventListener?.let { listener ->
                        // Only report exit event once and only if open reported
                        if (!listener.isPlaybackExitReported() && listener.isPlaybackOpenReported()) {
                            // When the listener asks to reuse the watch session id, no exit is
                            // sent and the flags are left as they are.
                            if (!listener.shouldReuseWatchSessionId()) {
                                aloysiusPlaybackReporter?.let {
                                    // The stop event is sent before the exit event, and the
                                    // listener is updated only when the playback reporter is
                                    // present.
                                    it.handlePlaybackStopEvent(null)
                                    it.reportPlaybackExit(null)
                                    listener.onPlaybackExitReported()
                                    listener.resetPlaybackReporting()
                                    PlayerDLog.logf("ReportingFeature: Reporting playback EXIT")
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun reportInteraction(
        source: Interaction.Source,
        type: Interaction.Type,
        input: Interaction.Input?,
        cause: Interaction.Cause,
        navigation: Navigation?,
        uiClick: UiClick?,
        timeOffset: Long?
    ) {
        synchronized(mutex) {
            SDKPlayerLogger.log(
                "ReportingFeature#reportInteraction " +
                    "source:$source type:$type input:$input " +
                    "cause:$cause navigation:$navigation uiClick:$uiClick timeOffset:$timeOffset"
            )

            // Same queue-on-null handling as the deprecated overload, but here input and uiClick
            // are kept and the seven-argument reportEvent is used.
            aloysiusInteractionReporter?.reportEvent(
                source.getAloysiusInteractionSource(),
                type.getAloysiusInteractionType(),
                input?.let { it.getAloysiusInteractionInput() },
                cause?.let { it.getAloysiusInteractionCause() },
                navigation?.let { it.getAloysiusInteractionNavigation() },
                uiClick?.let { it.getAloysiusInteractionUiClick() },
                timeOffset
            ) ?: queuedInteractionEvents.add(
                // Create queued version of the event
                QueuedInteractionEvent(
                    type = type.getAloysiusInteractionType(),
                    source = source.getAloysiusInteractionSource(),
                    navigation = navigation?.let { it.getAloysiusInteractionNavigation() },
                    cause = cause?.let { it.getAloysiusInteractionCause() },
                    input = input?.let { it.getAloysiusInteractionInput() },
                    uiClick = uiClick?.let { it.getAloysiusInteractionUiClick() },
                    timeOffset = timeOffset,
                    timestampWhenQueued = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Replaces the interaction reporter and at once replays all queued events through it; the lock
     * is taken inside the flush.
     */
    fun setInteractionReporter(aloysiusInteractionReporter: AloysiusInteractionReporter) {
        this.aloysiusInteractionReporter = aloysiusInteractionReporter
        flushQueuedInteractionEvents()
    }

    /**
     * Only the pending interaction queue is cleared; reporters, the listener and the config keep
     * their values.
     */
    override fun reset() {
        synchronized(mutex) {
            queuedInteractionEvents.clear()
        }
    }

    /**
     * Flushes queued interaction events.
     * It adjusts the timeOffset that's reported based on how long the event "waited" in
     * the queue, this way the timestamps are guaranteed to be consistent with the timestamps
     * if the reporter was already set when the event was first triggered.
     */
    private fun flushQueuedInteractionEvents() {
        // With no reporter this does nothing, and the queue is kept for a later flush.
        aloysiusInteractionReporter?.let {
            synchronized(mutex) {
                // The wait in the queue is subtracted from the offset. For example, an event
                // queued at 1000 ms with timeOffset 5000 and flushed at 3500 ms has waited 2500 ms
                // and is sent with offset 2500. A null offset counts as 0, so the same wait gives
                // -2500.
                queuedInteractionEvents.forEach { event ->
                    val timeInQueue = System.currentTimeMillis() - event.timestampWhenQueued
                    val adjustedOffset = (event.timeOffset ?: 0L) - timeInQueue
                    // Replays through the seven-argument reportEvent, including events queued by
                    // the deprecated overload, whose input and uiClick are null.
                    it.reportEvent(
                        event.source,
                        event.type,
                        event.input,
                        event.cause,
                        event.navigation,
                        event.uiClick,
                        adjustedOffset
                    )
                }

                // The queue is cleared only after every event has been replayed, which stops a
                // later flush from resending them.
                queuedInteractionEvents.clear()
            }
        }
    }

    /**
     * Interaction event queued for later sending. Once the proper reporters are set,
     * they will be flushed.
     */
    data class QueuedInteractionEvent(
        val type: AloysiusInteractionReporter.Type,
        val source: AloysiusInteractionReporter.Source,
        val navigation: AloysiusInteractionReporter.InteractionMediaEvent.Navigation?,
        val cause: AloysiusInteractionReporter.Cause?,
        val input: AloysiusInteractionReporter.Input?,
        val uiClick: AloysiusInteractionReporter.InteractionMediaEvent.UiClick?,
        val timeOffset: Long?,
        val timestampWhenQueued: Long
    )

    companion object {
        private const val logPrefix = "ReportingFeature"
    }
}
