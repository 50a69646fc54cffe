/*
 * Metadata common to every notification; being sealed, implementers must live in this package and
 * module.
 */
package com.amazon.avod.sonarclientsdk.platform.sonarnotification

sealed interface SonarNotificationBase {
    val sdkVersion: String
    val experimentCohort: String
    val triggerType: String
    val triggerTimestamp: Long
    val consumptionId: String?
    val instructionSetId:  String
}
