/*
 * Signals a network outage as a sonar event carrying no data: its companion lists no metrics and
 * exposes a fixed id string, and no deconstruct is added here.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.metricType

class NetworkOutageEvent : SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.Network) {

    companion object : com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject {
        private val DEVICE_METRICS = emptySet<metricType>()
        const val id = "NetworkOutageEvent"

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }
}
