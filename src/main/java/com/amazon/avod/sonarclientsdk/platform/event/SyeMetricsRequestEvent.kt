/*
 * Wraps a player event from PlayerEventGeneratorListener as a Sonar SyeMetricsRequestEvent, built
 * through Factory.createEvent.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener

/**
 * Unlike the buffer-duration events, it passes no timestamp to SonarEvent and overrides no
 * deconstruct, exposing the wrapped event as a public property instead.
 */
class SyeMetricsRequestEvent(
    val event : PlayerEventGeneratorListener.PlayerEvent
) : SonarEvent(SonarEventType.SyeMetricsRequestEvent) {

    abstract class Factory {
        companion object {
            fun createEvent(
                    event : PlayerEventGeneratorListener.PlayerEvent
            ) = SyeMetricsRequestEvent(event)
        }
    }
}
