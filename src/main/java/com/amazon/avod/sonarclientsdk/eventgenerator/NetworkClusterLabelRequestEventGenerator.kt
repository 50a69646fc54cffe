/*
 * Produces, on each poll, a request event carrying the network-cluster-label-on-request player
 * event; it reads no device or network state, so every event it returns is alike.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarClusterLabelEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.event.NetworkClusterLabelRequestEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener

/** Generates [com.amazon.avod.sonarclientsdk.platform.event.NetworkClusterLabelRequestEvent]'s */
class NetworkClusterLabelRequestEventGenerator : AbstractEventGenerator() {
    override val pollingFailureMetric = ComponentMethod.CLUSTER_LABEL_REQUEST_EVENT
    override val pollingTimeoutInMilliseconds = 1_000L

    override fun generateEvent(): NetworkClusterLabelRequestEvent {
        return NetworkClusterLabelRequestEvent(PlayerEventGeneratorListener.PlayerEvent.NETWORK_CLUSTER_LABEL_ON_REQUEST)
    }

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            // Reports SonarClusterLabelEvent, not the NetworkClusterLabelRequestEvent type that
            // generateEvent returns, as the class this generator handles.
            return setOf(SonarClusterLabelEvent::class.java)
        }
    }
}
