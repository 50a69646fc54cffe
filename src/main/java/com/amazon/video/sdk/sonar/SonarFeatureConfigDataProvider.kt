/*
 * Builds a SonarFeatureConfig on each call from the preferences that the MediaSystem singleton
 * currently holds.
 */
package com.amazon.video.sdk.sonar

import com.amazon.avod.media.MediaSystem

class SonarFeatureConfigDataProvider : SonarFeatureConfigProvider {
    override fun get(): SonarFeatureConfig {
        val sonarConfigInterface = MediaSystem.getInstance().sonarConfigInterface
        return SonarFeatureConfigData(
            sonarConfigInterface
        )
    }
}
