/*
 * Carries a network cluster label as a sonar event; the companion advertises the one label metric,
 * and deconstruct copies the label string into it unchanged.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.metricType

class SonarClusterLabelEvent(timestampInNanos: Long, val networkClusterLabel: String) : SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.NetworkClusterLabel, timestampInNanos) {
    companion object : com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject {
        private val DEVICE_METRICS = setOf(metricType.NETWORK_CLUSTER_LABEL)

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }

    override fun deconstruct(): Map<metricType, Any> {
        val json = HashMap<metricType, Any>()
        DEVICE_METRICS.forEach { metric ->
            json[metric] = when (metric) {
                // The label passes through as given, so an empty label still produces an entry
                // rather than being dropped.
                metricType.NETWORK_CLUSTER_LABEL -> networkClusterLabel
                else -> 0 // default value for other supported metricType implementations which do not apply here
            }
        }
        return json
    }
}
