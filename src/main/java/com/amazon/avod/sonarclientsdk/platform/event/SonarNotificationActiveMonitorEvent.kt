/*
 * Bundles a PlayerEvent with a SonarNotificationActiveMonitor into a sonar event of type
 * SonarNotificationActiveMonitorEvent. It overrides no deconstruct and has no metric set, so it
 * exposes both objects as public properties rather than as metrics. Factory.createEvent only calls
 * the constructor with the same two arguments.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationActiveMonitor
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener.PlayerEvent

class SonarNotificationActiveMonitorEvent(val event: PlayerEvent, val sonarNotificationActiveMonitor: SonarNotificationActiveMonitor) : SonarEvent(SonarEventType.SonarNotificationActiveMonitorEvent) {
    abstract class Factory {
        companion object {
            fun createEvent(event: PlayerEvent, sonarNotificationActiveMonitor: SonarNotificationActiveMonitor): SonarNotificationActiveMonitorEvent {
                return  SonarNotificationActiveMonitorEvent(event, sonarNotificationActiveMonitor)
            }
        }
    }
}
