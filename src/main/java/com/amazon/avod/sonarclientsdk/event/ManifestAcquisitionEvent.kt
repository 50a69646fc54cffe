/*
 * Records when a manifest was acquired as a sonar event whose timestamp doubles as the reported
 * acquisition time; deconstruct builds one map entry for each metric in the companion's set.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.metricType

class ManifestAcquisitionEvent(timestampInMillis: Long) : SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.Manifest, timestampInMillis) {

    /**
     * Copies the constructor timestamp, so this value always equals the time handed to the base
     * event.
     */
    val manifestAcquisitionTimeInMilliseconds = timestampInMillis

    companion object : com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject {
        private val DEVICE_METRICS = setOf(metricType.MANIFEST_ACQUISITION_TIME)

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }

    override fun deconstruct(): Map<metricType, Any> {
        val json = HashMap<metricType, Any>()
        DEVICE_METRICS.forEach { metric ->
            json[metric] = when (metric) {
                metricType.MANIFEST_ACQUISITION_TIME -> manifestAcquisitionTimeInMilliseconds
                else -> 0L // default value for other supported metricType implementations which do not apply here
            }
        }
        return json
    }
}
