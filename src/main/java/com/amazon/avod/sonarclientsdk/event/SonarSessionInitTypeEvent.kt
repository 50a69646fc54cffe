/*
 * Wraps a session initialization type in an event stamped with the current time at millisecond
 * precision.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.avod.media.playback.reporting.SessionInitializationType
import com.amazon.avod.sonarclientsdk.SonarEvent as SonarSdkEvent

class SonarSessionInitTypeEvent(val sessionInitType: SessionInitializationType) : SonarEvent(SonarSdkEvent.SonarEventType.SessionInitTypeEvent)
