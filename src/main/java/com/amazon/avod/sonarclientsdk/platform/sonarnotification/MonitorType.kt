/*
 * Kinds of active monitor; ActiveMonitorBase.monitorType holds exactly one, never null.
 */
package com.amazon.avod.sonarclientsdk.platform.sonarnotification

enum class MonitorType {
    HTTP,
    Ping,
    Traceroute
}
