/*
 * Supplies a SonarFeatureConfig whenever one is asked for.
 */
package com.amazon.video.sdk.sonar

interface SonarFeatureConfigProvider {
    fun get(): SonarFeatureConfig
}
