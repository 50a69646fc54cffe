package com.amazon.video.sdk.sonar

/**
 * Wraps the preferences Sonar reads its options from.
 */
interface SonarFeatureConfig {
    /**
     * SonarPreferences responsible for setting Sonar options and preferences
     */
    val sonarPreferences: SonarPreferences
}
