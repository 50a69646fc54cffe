package com.amazon.avod.sonarclientsdk.platform.sonarnotification

/**
 * UX details of a Sonar notification.
 */
data class UxDetails(
    val isObservation: Boolean?,
    val isFeedbackSubmitted: Boolean?,
    val errorCode: Int?,
)
