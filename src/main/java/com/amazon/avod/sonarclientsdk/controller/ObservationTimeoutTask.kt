package com.amazon.avod.sonarclientsdk.controller

import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import java.util.TimerTask

/**
 * Time out task that posts SONAR observation timeout event to the event bus.
 */
class ObservationTimeoutTask(private val sonarEventBus: SonarEventBus) : TimerTask() {
    /**
     * Runs on the Timer's thread, so each run posts a new event to the bus from that thread.
     */
    public override fun run() {
        sonarEventBus.postEvent(ObservationTimeoutEvent())
    }
}
