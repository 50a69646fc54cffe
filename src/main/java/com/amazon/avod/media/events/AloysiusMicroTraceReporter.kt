/*
 * Turns micro-trace step start and stop notifications into MicroTraceEvent media events and adds
 * them to the given MediaEventQueue. Notifications arrive through the Guava EventBus handler
 * handleMicroTraceDispatchEvent, which sends each one to onMicroTraceEventStart or
 * onMicroTraceEventStop by its state. Every event is added with whatever MediaEventContext the
 * reporter holds at that moment. That context can be replaced at any time, so it should be set
 * before traces are dispatched. initialize and terminate do nothing.
 */
package com.amazon.avod.media.events

import com.amazon.avod.media.events.model.MediaEvent
import com.amazon.avod.media.events.model.MediaEvent.MediaEventType
import com.google.common.eventbus.Subscribe

class AloysiusMicroTraceReporter(
        val mediaEventQueue: MediaEventQueue
) : MediaEventReporter {

    /**
     * Starts as a default MediaEventContext(). Events added before either setter runs are tagged
     * with this default.
     */
    private var mMediaEventContext: MediaEventContext = MediaEventContext()

    override fun getMediaEventContext(): MediaEventContext = mMediaEventContext

    override fun setMediaEventContext(eventContext: MediaEventContext) {
        mMediaEventContext = eventContext
    }

    override fun initialize() {
        // No-op
    }

    override fun terminate() {
        // No-op
    }

    /**
     * result is optional for a start step. The subscriber always passes null here.
     */
    fun onMicroTraceEventStart(type: AloysiusMicroTraceType, stepName: AloysiusMicroTraceStepStateName,
                               parent: AloysiusMicroTraceStepStateName?, result: AloysiusMicroTraceStepResult?,
                               metadataEvent: Map<String, String>?) {
        val microTraceEvent = MicroTraceEvent.Builder(type,
                stepName, AloysiusMicroTraceStepState.Start, parent, result, metadataEvent)
                .build()
        addMediaEvent(microTraceEvent, getMediaEventContext())
    }

    /**
     * result is non-null here, unlike the start variant, so every stop event records Success,
     * Failure or Partial.
     */
    fun onMicroTraceEventStop(type: AloysiusMicroTraceType, stepName: AloysiusMicroTraceStepStateName,
                              parent: AloysiusMicroTraceStepStateName?, result: AloysiusMicroTraceStepResult,
                              metadataEvent: Map<String, String>?) {
        val microTraceEvent = MicroTraceEvent.Builder(type,
                stepName, AloysiusMicroTraceStepState.Stop, parent, result, metadataEvent)
                .build()
        addMediaEvent(microTraceEvent, getMediaEventContext())
    }

    override fun addMediaEvent(mediaEvent: MediaEvent, mediaEventContext: MediaEventContext?) {
        // The context is passed through unchanged and may be null when callers supply null.
        mediaEventQueue.add(mediaEvent, mediaEventContext)
    }

    fun setMediaEventContext(titleId: String?, playerInstanceId: String?, isMultiview: Boolean, isTrailer: Boolean) {
        // Replaces the whole context. Events already queued keep the context they were added with.
        mMediaEventContext = MediaEventContext.createMediaEventContext(titleId, playerInstanceId, isMultiview, isTrailer)
    }

    //-- Event Start and Stop Subscriber Methods

    @Subscribe
    fun handleMicroTraceDispatchEvent(event: MicroTraceDispatchEvent) {
        // For Start, any result carried by the dispatch event is dropped. For Stop, a null result
        // throws NullPointerException at the !! below before anything is queued.
        if (event.state == AloysiusMicroTraceStepState.Start) {
            onMicroTraceEventStart(event.type, event.stepName, event.parent, null, event.metadata)
        } else if (event.state == AloysiusMicroTraceStepState.Stop) {
            onMicroTraceEventStop(event.type, event.stepName, event.parent, event.result!!, event.metadata)
        }
    }

    //-- Objects

    class MicroTraceEvent private constructor(builder: Builder): MediaEvent {
        /**
         * Values are copied from the builder once, at construction. Changing the builder's vars
         * afterwards does not affect an event that is already built.
         */
        val type = builder.type
        val stepName = builder.stepName
        val state = builder.state
        val parent = builder.parent
        val result = builder.result
        val metadata = builder.metadata

        /**
         * Every micro-trace event reports the Trace media event type, whatever its step or state.
         */
        override fun getMediaEventType(): MediaEventType = MediaEventType.Trace

        class Builder(type: AloysiusMicroTraceType,
                      stepName: AloysiusMicroTraceStepStateName,
                      state: AloysiusMicroTraceStepState,
                      parent: AloysiusMicroTraceStepStateName?,
                      result: AloysiusMicroTraceStepResult?,
                      metadata: Map<String, String>?) {
            /**
             * These are mutable, so a caller can adjust fields after creating the builder and
             * before calling build.
             */
            var type = type
            var stepName = stepName
            var state = state
            var parent = parent
            var result = result
            var metadata = metadata

            /**
             * The return type is MediaEvent, so reading type, stepName or the other fields
             * requires a cast to MicroTraceEvent.
             */
            fun build(): MediaEvent = MicroTraceEvent(this)
        }
    }

    /**
     * Event bus payload carrying the same fields the handler forwards. A Stop dispatch needs a
     * non-null result or the handler throws.
     */
    class MicroTraceDispatchEvent(
            val type: AloysiusMicroTraceType,
            val stepName: AloysiusMicroTraceStepStateName,
            val state: AloysiusMicroTraceStepState,
            val parent: AloysiusMicroTraceStepStateName?,
            val result: AloysiusMicroTraceStepResult?,
            val metadata: Map<String, String>?
    )

    //-- Constants

    enum class AloysiusMicroTraceType{PlaybackStartup}
    /**
     * Selects which of the two handler branches runs, and which reporter method builds the event.
     */
    enum class AloysiusMicroTraceStepState{Start, Stop}
    /**
     * Outcome recorded on a step. Stop events always carry one.
     */
    enum class AloysiusMicroTraceStepResult{Success, Failure, Partial}
    /**
     * Used both for a step's own name and for its optional parent, so a step can name the
     * enclosing step it belongs to.
     */
    enum class AloysiusMicroTraceStepStateName {
        PrePlayback, PlayerInit, ResourceLookup, BufferFill, Licensing, Decode, OS,
        ParseManifest, AcquireManifest, ConfigureVideoRendererDecryption, ConfigureVideoRendererCodecs,
        ContentSessionPreperation, PreparePlaybackSession, VmapAdParsing, AdPlanInitialization,
        FetchPlaybackResources, LoadingSamples, SurfaceCreation, AcquireLicensing, DownloadAudio, DownloadVideo
    }

}
