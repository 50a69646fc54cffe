/*
 * Pairs a PlayerEvent with a SonarNotificationMitigation in a sonar event of type
 * SonarNotificationMitigationEvent. There is no deconstruct override or metric set, so both
 * objects travel as public properties instead of metric values. Factory.createEvent passes its two
 * arguments straight to the constructor.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationMitigation
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener.PlayerEvent

class SonarNotificationMitigationEvent(val event: PlayerEvent, val sonarNotificationMitigation: SonarNotificationMitigation) : SonarEvent(SonarEventType.SonarNotificationMitigationEvent) {
    abstract class Factory {
        companion object {
            fun createEvent(event: PlayerEvent, sonarNotificationMitigation: SonarNotificationMitigation): SonarNotificationMitigationEvent {
                return  SonarNotificationMitigationEvent(event, sonarNotificationMitigation)
            }
        }
    }
}
