/*
 * Sonar event of type Proxy that carries no data. Its advertised metric set is empty, and the
 * companion's id constant gives the event a fixed string name.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.metricType

class ProxyEvent : SonarEvent(SonarEventType.Proxy) {
    companion object : SonarEventCompanionObject {
        const val id: String = "ProxyEvent"

        private val DEVICE_METRICS: Set<metricType> = emptySet()
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }
}
