package unnamed

import com.amazon.avod.sonarclientsdk.event.SonarCdnRankEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.monitor.SonarEventMonitor
import com.amazon.avod.sonarclientsdk.monitor.SonarEventMonitorBase
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod

/**
 * Only the companion's event class list is defined here; the base receives null for both
 * constructor arguments.
 */
class SonarCdnRankEventMonitor protected constructor() :
    SonarEventMonitorBase(null, null) {
    override lateinit var pollingFailureMetric: ComponentMethod

    companion object :
        SonarEventMonitor.SonarEventMonitorCompanionObject {

        /**
         * A new set is built on each read; this monitor handles only SonarCdnRankEvent.
         */
        override val processedEventClasses: Collection<Class<out SonarEvent>>
            get() = setOf(SonarCdnRankEvent::class.java)
    }
}
