/*
 * Marks the end of playback as a sonar event stamped with the given time.
 */
package com.amazon.avod.sonarclientsdk.event

class PlaybackEndedEvent(timeInNanos: Long) :
    SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.PlaybackEnded, timeInNanos)
