/*
 * Immutable value holder that exposes one preferences object as a SonarFeatureConfig.
 */
package com.amazon.video.sdk.sonar

data class SonarFeatureConfigData(
    override val sonarPreferences: SonarPreferences,
) : SonarFeatureConfig
