/*
 * Reports a live manifest status as a sonar event: the companion advertises the one metric this
 * event fills, and deconstruct maps that metric to the status description.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.avod.content.event.LiveManifestStatus
import com.amazon.pvsonaractionservice.metricType

class LiveManifestErrorAcquisitionEvent(
    val liveManifestStatus: LiveManifestStatus,
    val timestampInMillis: Long
) : SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.LiveManifestError, timestampInMillis) {

    companion object : com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject {
        private val DEVICE_METRICS = setOf(metricType.LIVE_MANIFEST_STATUS)

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }

    override fun deconstruct(): Map<metricType, Any> {
        val json = HashMap<metricType, Any>()
        // Only the description goes into the map, so the status object itself never leaves the
        // event.
        json[metricType.LIVE_MANIFEST_STATUS] = liveManifestStatus.statusDescription
        
        return json
    }
}
