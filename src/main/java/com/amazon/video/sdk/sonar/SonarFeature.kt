package com.amazon.video.sdk.sonar

import com.amazon.video.sdk.CustomerTroubleshootingFeedback
import com.amazon.video.sdk.PlayerSdkFeature

/**
 * The Sonar surface exposed as a Feature: config, feedback and UX notification listeners.
 */
interface SonarFeature : PlayerSdkFeature {
    /**
     * Configure Sonar options and preferences
     * NOTE: The appropriate use case for Sonar is via MediaSystem and Sonar
     * erroneous use can throw exceptions
     */
    var sonarFeatureConfig: SonarFeatureConfig

    /**
     * Publishes customer feedback on playback events to the Sonar client SDK.
     */
    fun submitFeedback(customerFeedback: CustomerTroubleshootingFeedback)

    /**
     * Registers a listener for UX notifications; offUxNotification with the same object stops it.
     */
    fun onUxNotification(listener: SonarUxEventListener)

    /**
     * To disable triggering of an existing listener
     */
    fun offUxNotification(listener: SonarUxEventListener)
}
