/*
 * Value record of one active monitor result; only the two type fields are non-null.
 */
package com.amazon.avod.sonarclientsdk.platform.sonarnotification

data class ActiveMonitorBase(
        val _type: SonarNotificationType,
        val monitorType: MonitorType,
        val monitorName: String?,
        val success: Boolean?,
        val startTimestamp: Long?,
        val endTimestamp: Long?
)
