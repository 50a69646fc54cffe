/*
 * Tag stored in each payload's _type field, separating active-monitor payloads from mitigation
 * payloads.
 */
package com.amazon.avod.sonarclientsdk.platform.sonarnotification

enum class SonarNotificationType {
    ActiveMonitor,
    Mitigation
}
