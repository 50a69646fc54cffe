/*
 * Pairs the shared notification metadata from SonarNotificationBase with one ActiveMonitorBase
 * payload; consumptionId is the only nullable metadata field.
 */
package com.amazon.avod.sonarclientsdk.platform.sonarnotification

data class SonarNotificationActiveMonitor(
        override val sdkVersion: String,
        override val experimentCohort: String,
        override val triggerType: String,
        override val triggerTimestamp: Long,
        override val consumptionId: String?,
        override val instructionSetId: String,
        val notification: ActiveMonitorBase
    ): SonarNotificationBase
