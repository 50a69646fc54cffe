/*
 * Turns Sonar notifications delivered through an event bus into media events on a queue.
 * initialize and terminate register and unregister this reporter with each of the two optional
 * buses that was supplied, and a null bus is skipped. Each delivered notification is stored in one
 * shared field, and then produce is called. produce copies the stored notification's common fields
 * into a fresh builder and adds a content object that depends on the notification's concrete type.
 * The built event is then added to the media event queue.
 */
package com.amazon.avod.media.playback.reporting.aloysius

import com.amazon.avod.content.event.ContentManagementEventBus
import com.amazon.avod.event.PlaybackEventTransport
import com.amazon.avod.media.events.MediaEventProducer
import com.amazon.avod.media.events.MediaEventQueue
import com.amazon.avod.media.events.model.MediaEvent
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationActiveMonitor
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationBase
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationMitigation
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.eventbus.Subscribe

/**
 * Produces {@link SonarNotificationEvent}s for received Sonar notifications
 */
class AloysiusSonarNotificationReporter(
        mEventQueue: MediaEventQueue,
        private val eventBus: ContentManagementEventBus? = null,
        private val eventTransport: PlaybackEventTransport? = null
) : MediaEventProducer {
    private val mediaEventQueue: MediaEventQueue = mEventQueue
    /**
     * Holds the latest notification received. The handler sets it, produce reads it, and nothing
     * ever clears it. If produce runs before any notification arrives, every field it copies is
     * null, and an event with only null values is still queued.
     */
    private var sonarNotification: SonarNotificationBase? = null

    /**
     * Guava's Subscribe marks this method as the receiver for posted SonarNotificationBase
     * objects. Every delivery replaces the stored notification and then builds and queues exactly
     * one event.
     */
    @Subscribe
    fun handleSonarNotificationEvent(sonarNotificationBase: SonarNotificationBase) {
        sonarNotification = sonarNotificationBase
        produce()
    }

    override fun initialize() {
        eventBus?.registerEventBusHandler(this)
        eventTransport?.registerEventBusHandler(this)
    }

    /**
     * Serializes produce calls on this reporter instance, so two calls never build their events at
     * the same time.
     */
    @Synchronized
    override fun produce() {
        val sdkVersion = sonarNotification?.sdkVersion
        val experimentCohort = sonarNotification?.experimentCohort
        val triggerType = sonarNotification?.triggerType
        val triggerTimestamp = sonarNotification?.triggerTimestamp
        val consumptionId = sonarNotification?.consumptionId
        val instructionSetId = sonarNotification?.instructionSetId
        // A new builder is made on each call, so no values carry over from one queued event to the
        // next.
        val builder = SonarNotificationEvent.Builder()
        builder.mSdkVersion = sdkVersion
        builder.mExperimentCohort = experimentCohort
        builder.mTriggerType = triggerType
        builder.mTriggerTimestamp = triggerTimestamp
        builder.mConsumptionId = consumptionId
        builder.mInstructionId = instructionSetId
        // The mutable field is first bound to a local val so it can be smart-cast. A null
        // notification or any other subtype leaves mNotification null, and the event carries only
        // the common fields.
        when (val notification = sonarNotification) {
            is SonarNotificationActiveMonitor -> {
                builder.setActiveMonitorAsNotification(notification)
            }
            is SonarNotificationMitigation -> {
                builder.setMitigationAsNotification(notification)
            }
            else -> {}
        }
        mediaEventQueue.add(builder.build())
    }

    override fun terminate() {
        eventBus?.unregisterEventBusHandler(this)
        eventTransport?.unregisterEventBusHandler(this)
    }

    /**
     * The constructor copies every builder value into read-only properties. Changing the builder
     * after build has no effect on events already made.
     */
    class SonarNotificationEvent(builder: Builder) : MediaEvent {

        val sdkVersion: String? = builder.mSdkVersion
        val experimentCohort: String? = builder.mExperimentCohort
        val triggerType: String? = builder.mTriggerType
        val triggerTimestamp: Long? = builder.mTriggerTimestamp
        val consumptionId: String? = builder.mConsumptionId
        val instructionSetId: String? = builder.mInstructionId
        val notification: SonarNotificationContent? = builder.mNotification

        override fun getMediaEventType(): MediaEvent.MediaEventType {
            return MediaEvent.MediaEventType.SonarNotification
        }

        class Builder {
            var mSdkVersion: String? = null
            var mExperimentCohort: String? = null
            var mTriggerType: String? = null
            var mTriggerTimestamp: Long? = null
            var mConsumptionId: String? = null
            var mInstructionId: String? = null
            var mNotification: SonarNotificationContent? = null

            /**
             * Flattens the active-monitor payload into ActiveMonitorContent. The _type and
             * monitorType values are stored as their name strings.
             */
            fun setActiveMonitorAsNotification(mSonarNotificationActiveMonitor: SonarNotificationActiveMonitor) {
                val _type = mSonarNotificationActiveMonitor.notification._type.name
                val monitorType = mSonarNotificationActiveMonitor.notification.monitorType.name
                val monitorName = mSonarNotificationActiveMonitor.notification.monitorName
                val success = mSonarNotificationActiveMonitor.notification.success
                val startTimestamp = mSonarNotificationActiveMonitor.notification.startTimestamp
                val endTimestamp = mSonarNotificationActiveMonitor.notification.endTimestamp
                this.mNotification = SonarNotificationEvent.ActiveMonitorContent(_type, monitorType, monitorName, success, startTimestamp, endTimestamp)
            }

            /**
             * Flattens the mitigation payload. The content class depends on uxDetails: when
             * uxDetails is null the result is MitigationContent, which has no uxDetails field.
             * Otherwise it is MitigationWithUxDetailsContent, holding a nested UxDetailsContent
             * built from isObservation, isFeedbackSubmitted and errorCode.
             */
            fun setMitigationAsNotification(mSonarNotificationMitigation: SonarNotificationMitigation) {
                val _type = mSonarNotificationMitigation.notification._type.name
                val mitigationType = mSonarNotificationMitigation.notification.mitigationType
                val mitigationCategory = mSonarNotificationMitigation.notification.mitigationCategory
                val resultType = mSonarNotificationMitigation.notification.resultType
                val resultCategory = mSonarNotificationMitigation.notification.resultCategory
                val success = mSonarNotificationMitigation.notification.success
                val reportId = mSonarNotificationMitigation.notification.reportId
                // rootCauseDAG is passed into the constructor parameter named rootCauseDag, so the
                // stored property has the lower-case spelling.
                val rootCauseDAG = mSonarNotificationMitigation.notification.rootCauseDAG
                this.mNotification =
                        if (mSonarNotificationMitigation.notification.uxDetails == null) {
                            SonarNotificationEvent.MitigationContent(_type, mitigationType, mitigationCategory, resultType, resultCategory, success, reportId, rootCauseDAG)
                        } else {
                            val uxDetails = SonarNotificationEvent.UxDetailsContent(
                                    mSonarNotificationMitigation.notification.uxDetails!!.isObservation,
                                    mSonarNotificationMitigation.notification.uxDetails!!.isFeedbackSubmitted,
                                    mSonarNotificationMitigation.notification.uxDetails!!.errorCode)
                            SonarNotificationEvent.MitigationWithUxDetailsContent(_type, mitigationType, mitigationCategory, resultType, resultCategory, success, reportId, rootCauseDAG, uxDetails)
                        }
            }

            /**
             * Each call creates a new event from the builder's current values.
             */
            fun build(): MediaEvent {
                return SonarNotificationEvent(this)
            }
        }

        /**
         * Marker type that lets the event's notification property hold any of the three content
         * shapes.
         */
        interface SonarNotificationContent

        class ActiveMonitorContent(val _type: String?, val monitorType: String?, val monitorName: String?, val success: Boolean?, val startTimestamp: Long?, val endTimestamp: Long?) : SonarNotificationEvent.SonarNotificationContent

        class MitigationContent(val _type: String?, val mitigationType: String?, val mitigationCategory: String?, val resultType: String?, val resultCategory: String?, val success: Boolean?, val reportId: String?, val rootCauseDag: String?) : SonarNotificationEvent.SonarNotificationContent

        class MitigationWithUxDetailsContent(val _type: String?, val mitigationType: String?, val mitigationCategory: String?, val resultType: String?, val resultCategory: String?, val success: Boolean?, val reportId: String?, val rootCauseDag: String?, val uxDetails: SonarNotificationEvent.UxDetailsContent?) : SonarNotificationEvent.SonarNotificationContent

        /**
         * Putting the annotation on each getter fixes the serialized names of the two boolean
         * properties to isObservation and isFeedbackSubmitted, with the is prefix kept.
         */
        class UxDetailsContent(@get:JsonProperty("isObservation") val isObservation: Boolean?, @get:JsonProperty("isFeedbackSubmitted") val isFeedbackSubmitted: Boolean?, val errorCode: Int?)
    }
}
