/*
 * Value record of one mitigation outcome; callers supply _type, and every other field, including
 * uxDetails, may be null.
 */
package com.amazon.avod.sonarclientsdk.platform.sonarnotification

data class MitigationBase(
        val _type: SonarNotificationType,
        val mitigationType: String?,
        val mitigationCategory: String?,
        val resultType: String?,
        val resultCategory: String?,
        val success: Boolean?,
        val reportId: String?,
        val rootCauseDAG: String?,
        val uxDetails: UxDetails?
)
