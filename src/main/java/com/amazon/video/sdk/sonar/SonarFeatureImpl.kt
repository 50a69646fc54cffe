/*
 * Forwards Sonar feature calls to a SonarClientSDK, which defaults to the one MediaSystem holds.
 * Assigning sonarFeatureConfig pushes its preferences to the SDK and then stores the new config;
 * the listener and feedback calls are passed straight through.
 */
package com.amazon.video.sdk.sonar

import com.amazon.avod.media.MediaSystem
import com.amazon.video.sdk.CustomerTroubleshootingFeedback

open class SonarFeatureImpl internal constructor(
    _sonarFeatureConfig: SonarFeatureConfig,
    private val sonarClientSDK: SonarClientSDK =
        MediaSystem.getInstance().sonarClientSDK
) : SonarFeature {

    /**
     * The initial value skips the setter, so construction sends the SDK no preferences.
     */
    override var sonarFeatureConfig: SonarFeatureConfig = _sonarFeatureConfig
        set(newFeatureConfig) {
            // Runs before the field is assigned, so if the update throws, the old config stays.
            sonarClientSDK.updatePreferences(
                newFeatureConfig.sonarPreferences
            )
            field = newFeatureConfig
        }

    override fun offUxNotification(listener: SonarUxEventListener) {
        sonarClientSDK.unregisterUxNotificationListener(listener)
    }

    override fun onUxNotification(listener: SonarUxEventListener) {
        sonarClientSDK.registerOnUxNotificationListener(listener)
    }

    override fun submitFeedback(customerFeedback: CustomerTroubleshootingFeedback) {
        sonarClientSDK.submitFeedback(customerFeedback)
    }
}
