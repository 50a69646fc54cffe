package com.amazon.video.sdk.sonar

import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationActiveMonitor
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationMitigation

/**
 * Subclasses must implement generatePlayerEvent; the two process hooks are optional and do nothing
 * unless overridden.
 */
abstract class PlayerEventGeneratorListener {
    /**
     * Each value names a request or notification that the player forwards to registered listeners.
     */
    enum class PlayerEvent {
        /**
         * Emitted to request a buffer duration event.
         */
        BUFFER_DURATION_EVENT_ON_REQUEST,
        /**
         * Emitted to request a sye metrics event.
         */
        SYE_METRICS_ON_REQUEST,

        /**
         * Emitted to request a network cluster and network label event.
         */
        NETWORK_CLUSTER_LABEL_ON_REQUEST,

        /**
         * Emitted whenever a SonarNotificationActiveMonitor event needs to be published
         * to the SonarSDK.
         */
        SONAR_NOTIFICATION_ACTIVE_MONITOR_EVENT,

        /**
         * Emitted whenever a SonarNotificationMitigation event needs to be published to the
         * SonarSDK.
         */
        SONAR_NOTIFICATION_MITIGATION_EVENT,
    }

    /**
     * generatePlayerEvent
     *
     * @param event PlayerEvent wrapped to be passed to the Sonar miscellaneous
     * event generator.
     */
    abstract fun generatePlayerEvent(event: PlayerEvent)

    /**
     * processSonarNotificationActiveMonitorEvent
     *
     * @param event PlayerEvent indicating the type of the event.
     * @param sonarNotificationActiveMonitor SonarNotificationActiveMonitor to be passed to
     * the Sonar data model.
     */
    @Suppress("UnusedPrivateMember")
    open fun processSonarNotificationActiveMonitorEvent(
        event: PlayerEvent,
        sonarNotificationActiveMonitor: SonarNotificationActiveMonitor
    ) {
        // Optional implementation
    }

    /**
     * processSonarNotificationMitigationEvent
     *
     * @param event PlayerEvent indicating the type of the event.
     * @param sonarNotificationMitigation SonarNotificationMitigation to be passed to the Sonar
     * data model.
     */
    @Suppress("UnusedPrivateMember")
    open fun processSonarNotificationMitigationEvent(
        event: PlayerEvent,
        sonarNotificationMitigation: SonarNotificationMitigation
    ) {
        // Optional implementation
    }
}
