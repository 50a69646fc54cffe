/*
 * Builds SignalStrengthEvents from a NetworkConnectionManager, the injected
 * NetworkPropertyAccessor and this generator's one-second polling timeout. The no-argument
 * generateEvent uses the manager returned by NetworkConnectionManager.getInstance(), while the
 * overloads let a caller supply its own manager, and the manual poll refuses to run while the
 * generator is disabled.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.NetworkPropertyAccessor
import com.amazon.avod.sonarclientsdk.platform.event.SignalStrengthEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod

/** Generates [SignalStrengthEvent]'s */
class SignalStrengthEventGenerator(
    private var networkPropertyAccessor: NetworkPropertyAccessor
) : AbstractEventGenerator() {

    override val pollingFailureMetric = ComponentMethod.SIGNAL_STRENGTH_EVENT
    override val pollingTimeoutInMilliseconds = 1_000L

    /**
     * Manually polls this generator for a [SignalStrengthEvent].
     * @param connectionManager - the [NetworkConnectionManager] to use
     * @throws [IllegalStateException] if this generator is disabled.
     */
    fun poll(connectionManager: NetworkConnectionManager): SignalStrengthEvent {
        // Throws IllegalStateException with this message when the inherited enabled flag is false;
        // no event is built in that case.
        check(enabled) { "Cannot poll while EventGenerator is disabled" }
        return generateEvent(connectionManager)
    }

    /**
     * Generates a [SignalStrengthEvent].
     * @param connectionManager - the [NetworkConnectionManager] to use
     */
    fun generateEvent(connectionManager: NetworkConnectionManager): SignalStrengthEvent {
        // The timeout passed in is the same value the generator declares, so the event and the
        // generator share one limit.
        return SignalStrengthEvent(
            connectionManager,
            networkPropertyAccessor,
            pollingTimeoutInMilliseconds
        )
    }

    override fun generateEvent(): SignalStrengthEvent {
        return SignalStrengthEvent(
            NetworkConnectionManager.getInstance(),
            networkPropertyAccessor,
            pollingTimeoutInMilliseconds
        )
    }

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(SignalStrengthEvent::class.java)
        }
    }
}
