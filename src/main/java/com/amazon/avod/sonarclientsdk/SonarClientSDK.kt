/*
 * Marker interface extending the SDK's SonarClientSDK contract with no extra members.
 */
package com.amazon.avod.sonarclientsdk

interface SonarClientSDK : com.amazon.video.sdk.sonar.SonarClientSDK {
}
