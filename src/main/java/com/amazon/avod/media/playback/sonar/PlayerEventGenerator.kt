package com.amazon.avod.media.playback.sonar

import com.amazon.avod.content.event.GenerateContentBufferDurationEvent
import com.amazon.avod.content.event.GenerateNetworkClusterLabelEvent
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher
import com.amazon.avod.playback.event.playback.GeneratePlayerBufferDurationEvent
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationActiveMonitor
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationMitigation
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener.PlayerEvent
import com.amazon.video.sdk.sonar.SonarClientSDK

/**
 * Play event generator class that would receive the [PlayerEventGeneratorListener.PlayerEvent],
 * either from Sonar SDK or as a result of internal event generation logic.
 * Sonar SDK in turn lets Sonar algorithms decide on the event that's generated, and the 'generic
 * enough' events from such Sonar algorithms can then be used by other buses via PlayerEventGenerator
 */
open class PlayerEventGenerator : PlayerEventGeneratorListener, PlayerEventGeneratorInterface {
    private val eventBus: SingleThreadedEventDispatcher
    /**
     * Null when built with the one-argument constructor, which turns every generatePlayerEvent
     * post into a no-op.
     */
    private val sonarPlayerEventBus: SingleThreadedEventDispatcher?
    private val sonarSDK: SonarClientSDK
    private val isEnabled: Boolean

    /**
     * Constructor that is being initialized for the Network Active Alert Monitoring and Mitigation i.e the one being used by default from the Player Activity.
     * This is calling the other constructor with the Sonar Player Event Bus Dispatcher set tp null and the Sonar Configuration set to the default values.
     *
     * [eventBus]: EventBus where the Content Event will be dispatched.
     */
    constructor(eventBus: SingleThreadedEventDispatcher) : this(eventBus, null, MediaSystem.getInstance().sonarClientSDK,
            MediaSystem.getInstance().sonarConfigInterface)

    /**
     * Constructor that is being initialized for the Network Active Alert Mitigation i.e the one being initialized for the Player Activity to specifically listen to the events sent by Sonar
     * for mitigating the network issue. In addition to the other constructor the Sonar Player Event Bus Dispatcher is set due to the requirement of triggering mitigation. The Sonar
     * Configuration is set to the default values.
     *
     * [contentEventBus]: EventBus where the Content Event will be dispatched where the events specific to active monitoring will be posted
     * [sonarPlayerEventBus]: Another EventBus where the Player Tracking Event specific to Sonar will be dispatched where the sonar mitigation events will be posted.
     */
    constructor(contentEventBus: SingleThreadedEventDispatcher, sonarPlayerEventBus: SingleThreadedEventDispatcher) : this(contentEventBus, sonarPlayerEventBus, MediaSystem.getInstance().sonarClientSDK,
            MediaSystem.getInstance().sonarConfigInterface)

    /**
     * Initializating the Constructor for the network active alert monitoring and handling.
     *
     * [eventBus]: EventBus where the Content Event will be dispatched where the events specific to active monitoring will be posted.
     * [sonarPlayerEventBus]: Another EventBus where the Player Tracking Event specific to Sonar will be dispatched for triggering mitigation and note the same.
     * [sonarSDK]: The SonarClient Interface this listener registers with and unregisters from.
     * [sonarConfig]: The Feature gate configuration that dictates the behavior of this Class. To have more control over the Feature and their respective monitoring and mitigation registration with the Sonar SDK.
     */
    constructor(eventBus: SingleThreadedEventDispatcher, sonarPlayerEventBus: SingleThreadedEventDispatcher?,
                sonarSDK: SonarClientSDK, sonarConfig: SonarConfigInterface) {
        this.eventBus = eventBus
        this.sonarPlayerEventBus = sonarPlayerEventBus
        this.sonarSDK = sonarSDK

        // Both gates must be on; if either is off the generator never registers with the SDK, and
        // terminate() later does nothing, not even shut down sonarPlayerEventBus.
        isEnabled = sonarConfig.isSonarSdkEnabled && sonarConfig.isPlayerEventGeneratorEnabled
        // Register with the SonarClientSDK if Sonar is enabled
        if (isEnabled) {
            // Registering leaks this before the constructor returns; every field the callbacks
            // read is assigned above, so this call must stay last.
            sonarSDK.registerPlayerEventGeneratorListener(this)
        }
    }

    /**
     * Called by the Sonar SDK once this generator is registered. Both request events post only to
     * sonarPlayerEventBus, not eventBus, so with the one-argument constructor they are silently
     * dropped.
     */
    override fun generatePlayerEvent(event: PlayerEvent) {
        when (event) {
            PlayerEvent.BUFFER_DURATION_EVENT_ON_REQUEST -> {
                PlayerDLog.devf("Sonar post GenerateContentBufferDurationEvent in content bus")
                // The content buffer event is posted before the player buffer event, so on the
                // single-threaded bus listeners see them in that order.
                sonarPlayerEventBus?.postEvent(GenerateContentBufferDurationEvent())

                PlayerDLog.devf("Sonar post GeneratePlayerBufferDurationEvent in player bus")
                sonarPlayerEventBus?.postEvent(GeneratePlayerBufferDurationEvent())
            }

            PlayerEvent.NETWORK_CLUSTER_LABEL_ON_REQUEST -> {
                PlayerDLog.devf("Sonar post GenerateNetworkClusterLabel in content bus")
                sonarPlayerEventBus?.postEvent(GenerateNetworkClusterLabelEvent())
            }

            else -> return
        }
    }

    /** Process the SonarNotificationActiveMonitor event based on the [event] which
     * would initiate the execution. Once the event is verified, the [sonarNotificationActiveMonitor]
     * would then be posted to the [eventBus] subscribed by various listeners for further processing.
     */
    override fun processSonarNotificationActiveMonitorEvent(event: PlayerEvent,
                                                            sonarNotificationActiveMonitor: SonarNotificationActiveMonitor) {
        // The event must match the method's type; any other value is ignored and nothing is
        // posted.
        if (event == PlayerEvent.SONAR_NOTIFICATION_ACTIVE_MONITOR_EVENT) {
            PlayerDLog.devf("Sonar post SonarNotificationActiveMonitor in content bus")
            // Post to the event bus for Player to handle the alert
            eventBus.postEvent(sonarNotificationActiveMonitor)
        }
    }

    /** Process the SonarNotificationMitigation event based on the [event] which
     * would initiate the execution. Once the event is verified, the [sonarNotificationMitigation]
     * would then be posted to the [eventBus] subscribed by various listeners for further processing.
     */
    override fun processSonarNotificationMitigationEvent(event: PlayerEvent,
                                                         sonarNotificationMitigation: SonarNotificationMitigation) {
        // A mismatched event type is ignored, so a mitigation payload is never posted under
        // another event.
        if (event == PlayerEvent.SONAR_NOTIFICATION_MITIGATION_EVENT) {
            PlayerDLog.devf("Sonar post SonarNotificationMitigation in content bus")
            // Post to the event bus for Player to handle the alert mitigation
            eventBus.postEvent(sonarNotificationMitigation)
        }
    }

    /**
     * Terminates this class if it is enabled.
     * It unregisters from SonarSDK, and shuts down [sonarPlayerEventBus]
     */
    override fun terminate() {
        // Uses the same flag as registration so unregistering only happens when registering did.
        // Calling it again repeats the unregister and the shutdown.
        if (this.isEnabled) {
            sonarSDK.unregisterPlayerEventGeneratorListener(this)
            // Only the Sonar bus is shut down; eventBus is left running because this class does
            // not own it.
            sonarPlayerEventBus?.shutdown();
        }
    }
}
