/*
 * Defines a payload-free Sonar event tagged with the ObservationTimeout event type.
 */
package com.amazon.avod.sonarclientsdk.controller

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent

class ObservationTimeoutEvent : SonarEvent(SonarEventType.ObservationTimeout)
