/*
 * Publishes a CDN ranking as a sonar event: the constructor keeps the list as given, and
 * deconstruct uses Jackson to serialise it into a JSON string stored under the single ranking
 * metric.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.CdnInfo
import com.amazon.pvsonaractionservice.metricType
import com.fasterxml.jackson.databind.ObjectMapper

class SonarCdnRankEvent(val cdnRankList: List<CdnInfo>) : SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.SonarCdnRankEvent) {

    companion object : com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject {
        private val DEVICE_METRICS = setOf(metricType.CDN_RANKINGS)
        const val id = "SonarCdnRankEvent"

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }

    override fun deconstruct(): Map<metricType, Any> {
        val json = HashMap<metricType, Any>()
        DEVICE_METRICS.forEach { metric ->
            json[metric] = when (metric) {
                metricType.CDN_RANKINGS -> {
                    // A new mapper is built on every call; an empty list serialises to "[]", so
                    // the entry is still present when no CDNs are ranked.
                    val objectMapper = ObjectMapper()
                    objectMapper.writeValueAsString(cdnRankList)
                }
                else -> 0 // default value for other supported metricType implementations which do not apply here
            }
        }
        return json
    }
}
