/*
 * Describes a mitigation as one of two kinds plus free-form details.
 */
package com.amazon.avod.sonarclientsdk

interface SonarMitigation {
    enum class SonarMitigationType {
        SwitchCDN,
        UpdateHeuristicSettings
    }
    val type: SonarMitigationType
    val details: String
}
