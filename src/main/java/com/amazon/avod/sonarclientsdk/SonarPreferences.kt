/*
 * Marker interface extending the SDK's SonarPreferences contract with no extra members.
 */
package com.amazon.avod.sonarclientsdk

interface SonarPreferences : com.amazon.video.sdk.sonar.SonarPreferences {
}
