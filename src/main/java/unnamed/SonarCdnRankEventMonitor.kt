package unnamed

import com.amazon.avod.sonarclientsdk.event.SonarCdnRankEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.SonarEventMonitor
import com.amazon.avod.sonarclientsdk.monitor.SonarEventMonitorBase
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Adds the [SonarCdnRankEvent]s that the CDN rank controller posts to the aggregator. Like the
 * other passive monitors, MonitorController builds it through the public (event bus, context,
 * exception handler) constructor and finds its events through the static companion method.
 */
class SonarCdnRankEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SONAR_CDN_RANK_EVENT

    @Subscribe
    fun handleSonarCdnRankEvent(event: SonarCdnRankEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {

        /**
         * A new set is built on each read; this monitor handles only SonarCdnRankEvent.
         */
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
            setOf(SonarCdnRankEvent::class.java)
    }
}
