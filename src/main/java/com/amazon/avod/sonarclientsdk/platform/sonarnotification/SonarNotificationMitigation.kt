/*
 * Same metadata as the active-monitor notification but carrying a MitigationBase payload, so a
 * when over SonarNotificationBase can tell the two apart.
 */
package com.amazon.avod.sonarclientsdk.platform.sonarnotification

data class SonarNotificationMitigation(
        override val sdkVersion: String,
        override val experimentCohort: String,
        override val triggerType: String,
        override val triggerTimestamp: Long,
        override val consumptionId: String?,
        override val instructionSetId: String,
        val notification: MitigationBase
    ):SonarNotificationBase
