/*
 * Wraps a PlayerEvent in a sonar event of type NetworkClusterLabelRequestEvent. It overrides no
 * deconstruct and has no metric set, so it carries the player event as a property, and
 * Factory.createEvent only constructs it.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener.PlayerEvent

class NetworkClusterLabelRequestEvent(val event: PlayerEvent) : SonarEvent(SonarEventType.NetworkClusterLabelRequestEvent) {
    abstract class Factory {
        companion object {
            fun createEvent(event: PlayerEvent): NetworkClusterLabelRequestEvent {
                return  NetworkClusterLabelRequestEvent(event)
            }
        }
    }
}
