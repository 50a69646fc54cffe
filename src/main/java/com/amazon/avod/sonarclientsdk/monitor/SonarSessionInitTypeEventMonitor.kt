/*
 * Copies the session initialization type from each SonarSessionInitTypeEvent onto the shared
 * SonarInternalContext, converted to the service's sessionInitType enum. Unlike its sibling
 * monitors it feeds no aggregator and registers with the bus at construction.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.media.playback.reporting.SessionInitializationType
import com.amazon.avod.sonarclientsdk.event.SonarSessionInitTypeEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.pvsonaractionservice.sessionInitType
import com.google.common.eventbus.Subscribe

class SonarSessionInitTypeEventMonitor(
        eventBus: SonarEventBus,
        private val sonarContext: SonarInternalContext,
        exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    init {
        // Registering here means events arrive without process() being called; the isEnabled guard
        // makes a later process() call a no-op.
        enable()
    }

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SESSION_INIT_TYPE_EVENT

    @Subscribe
    fun handleSonarSessionInitTypeEvent(event: SonarSessionInitTypeEvent) = runThroughExceptionHandler {
        // Known types map one to one; any other value lands in the else branch and is stored as
        // INTERACTION_PLAY.
        when (event.sessionInitType) {
            SessionInitializationType.AUTO_PLAY -> sonarContext.sessionInitType = sessionInitType.AUTOPLAY
            SessionInitializationType.AUTO_PLAY_ENGAGED -> sonarContext.sessionInitType = sessionInitType.AUTOPLAY_ENGAGED
            SessionInitializationType.INTERACTION_PLAY -> sonarContext.sessionInitType = sessionInitType.INTERACTION_PLAY
            else -> sonarContext.sessionInitType = sessionInitType.INTERACTION_PLAY
        }
    }
}
