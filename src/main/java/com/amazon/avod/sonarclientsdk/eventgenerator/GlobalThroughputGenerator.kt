/*
 * Deprecated generator that reports global throughput from a single BandwidthStats object kept in
 * the static Factory companion, so every instance shares it. Constructing an instance starts the
 * statistics if the platform supports them, each poll builds a GlobalThroughputEvent from them,
 * and removeInstance stops them for all instances before the base removal runs.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.event.GlobalThroughputEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.throughput.BandwidthStats
import com.amazon.avod.util.DLog

/** Generates [GlobalThroughputEvent]'s */
@Deprecated("Use {@link GlobalThroughputBitsPerSecondGenerator} instead.")
class GlobalThroughputGenerator : AbstractEventGenerator() {
    init {
        Factory.initialize()
    }

    override val pollingFailureMetric = ComponentMethod.GLOBAL_THROUGHPUT_EVENT
    override val pollingTimeoutInMilliseconds = 1000L

    override fun removeInstance() {
        Factory.stop()
        super.removeInstance()
    }

    /** Generates a [GlobalThroughputEvent] */
    override fun generateEvent(): GlobalThroughputEvent {
        return Factory.createGlobalThroughputEvent()
    }

    abstract class Factory {
        companion object {
            private var isRunning = false
            /**
             * Created when the Factory companion is first touched, even where BandwidthStats is
             * unsupported, and reused for every event.
             */
            private val bwStats: BandwidthStats = BandwidthStats.newInstance(-1)

            fun initialize() {
                // Repeat calls do nothing while running; if start throws IllegalStateException the
                // error is logged and isRunning stays false, so a later construction tries again.
                if (!BandwidthStats.isSupported() || isRunning) {
                    return
                }
                try {
                    bwStats.start()
                    isRunning = true
                } catch (ex: IllegalStateException) {
                    DLog.exceptionf(ex, "Unable to instantiate BandwidthStats")
                }

            }

            fun stop() {
                if (!BandwidthStats.isSupported() || !isRunning) {
                    return
                }

                bwStats.stop()
                isRunning = false
            }

            fun createGlobalThroughputEvent(): GlobalThroughputEvent {
                return GlobalThroughputEvent.Factory.createEvent(bwStats)
            }
        }
    }

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(GlobalThroughputEvent::class.java)
        }
    }
}
