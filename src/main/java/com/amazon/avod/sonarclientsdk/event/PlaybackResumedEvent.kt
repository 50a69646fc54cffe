/*
 * Marks resumed playback as a sonar event with no data or explicit time.
 */
package com.amazon.avod.sonarclientsdk.event

class PlaybackResumedEvent :
    SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.PlaybackResumed)
