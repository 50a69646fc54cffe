package com.amazon.video.sdk.sonar

import com.amazon.avod.media.TimeSpan

/**
 * Read-only option set; a change has to be a new config assigned to sonarFeatureConfig so it
 * reaches the SDK.
 */
@Suppress("FunctionMaxLength")
interface SonarPreferences {
    /**
     * To be used while generating TCP SYN packet
     * for bitrate throughput measurement.
     */
    val primaryDownloadScalarFactor: Float
    /**
     * To display log in logcat in developer mode
     */
    val sonarNotificationLevel: NotificationLevel
    /**
     * To show a call to action button after an observation is shown to the user
     */
    val sonarUxObservationCallToActionText: String
    /**
     * The default duration for observation CTA (Call To Action) to be displayed.
     * After this timeout, listeners will unregister for observations events.
     * To retrigger observation/startObservation with CTA set to true has to be called again.
     */
    val sonarUxObservationCallToActionDuration: TimeSpan
    /**
     * If set then the value represents the text to display as a prefix to our error message
     */
    val sonarUxObservationCallToActionPrefixText: String
    /**
     * If set then the value represents the text to display as a postfix to our error message
     */
    val sonarUxObservationCallToActionPostfixText: String
    /**
     * This is the time duration between which observations notifications are sent.
     * To prevent spamming from duplicate notifications, the observation notifications are
     * sent only after particular cooldown period.
     */
    val sonarUxObservationCooldown: TimeSpan

    /**
     * Indicates whether sonar is completely enabled. If sonar is enabled, data will be collected
     * and attempts to report notifications will be made to the UX or customer, depending on
     * feature level.
     */
    val isSonarSdkEnabled: Boolean
    /**
     * Indicates whether sonar is enabled on Video on Demand playback. If sonar is enabled, data
     * will be collected and attempts to report notifications will be made to the UX or customer,
     * depending on feature level.
     */
    val isSonarSdkEnabledOnVOD: Boolean
    /**
     * Indicates whether sonar is enabled on Live playback. If sonar is enabled, data will be
     * collected and attempts to report notifications will be made to the UX or customer,
     * depending on feature level.
     */
    val isSonarSdkEnabledOnLive: Boolean
    /**
     * Option to enable triggers based on when playback stall detected (FW)
     */
    val isRebufferTriggerEnabledForAllSessionTypes: Boolean
    /**
     * Enable Nexus Emitter with selectAsset call
     */
    val isSonarSessionContextNotificationEnabled: Boolean
    /**
     * Option to clean metric data after a report is submitted
     */
    val isCleanMetricDataAfterReportSubmittedEnabled: Boolean
    /**
     * Option to enable analysis of telemetry data for notification generation
     */
    val isSonarNotificationsEnabled: Boolean
    /**
     * Option to enable notify mitigation system of stream network outage
     */
    val isSonarNetworkOutageTriggerEnabled: Boolean
    /**
     * Option to override mitigation system during a detected network outage
     */
    val isSonarNetworkOutageOverrideEnabled: Boolean
    /**
     * Option to enable notify mitigation system of stream bitrate fluctuation
     */
    val isSonarBitrateFluctuationTriggerEnabled: Boolean
    /**
     * Option to enable notify mitigation system of playback quality change
     */
    val isSonarLowQualityPlaybackTriggerEnabled: Boolean
    /**
     * Option to enable notify mitigation system of a proactive report bucket detection
     */
    val isSonarProactiveReportTriggerEnabled: Boolean
    /**
     * Option to enable the mitigation system
     * for net new code if this flag is turned off the mitigation system
     * will not receive any notifications.
     *
     * NOTE: All new mitigations have to be protected
     * under isSonarMitigationEnabled too.
     */
    val isSonarMitigationsEnabled: Boolean
    /**
     * Option to enable the UX mitigation system
     *
     * NOTE: this is a subset of the isSonarMitigationsEnabled
     * if it is false this has no effect.
     */
    val isSonarUxMitigationsEnabled: Boolean
    /**
     * Option to enable the player mitigation system
     *
     * NOTE: this is a subset of the isSonarMitigationsEnabled
     * if it is false this has no effect.
     */
    val isSonarPlayerMitigationsEnabled: Boolean
    /**
     * Feature flag for SwitchCDN Mitigation
     *
     * NOTE: this is a subset of the isSonarPlayerMitigationsEnabled
     * if it is false this has no effect.
     */
    val isSonarSwitchCDNMitigationEnabled: Boolean
    /**
     * Controls the update settings (update mitigation setting config) mitigation actions.
     *
     * NOTE: this is a subset of the isSonarPlayerMitigationsEnabled and if it is false this has no effect.
     */
    val isSonarUpdateSettingsMitigationEnabled: Boolean

    /**
     * Option to enable publishing SonarPlayerCreatedEvent
     */
    val isSonarPlayerCreatedEventEnabled: Boolean

    /**
     * Option to enable use request reload according current savedSessionInfo optimization
     */
    val isSelectAssetDisjointCdnEnabled: Boolean
    /**
     * Option to enable publishing SonarPlayerClosedEvent
     */
    val isSonarPlayerClosedEventEnabled: Boolean
    /**
     * Option to enable primary download
     */
    val isPrimaryDownloadEnabled: Boolean
    /**
     * Option to enable active probing
     */
    val isSonarActiveProbingEnabled: Boolean

    /**
     * Option to enable traceroute
     *
     * NOTE: If this flag is turned off, it does not have any effect on active probing functionality.
     */
    val isSonarTracerouteActionEnabled: Boolean

    /**
     * Option to enable triggers based on SonarNotificationActiveMonitor to improve the
     * streaming experience.
     */
    val isSonarBootstrapOnPlaybackStartEnabled: Boolean

    /**
     * Option to enable the Sonar UX
     */
    val isSonarUxEnabled: Boolean

    /**
     * Option to enable customer feedback through the Sonar UX
     */
    val isSonarUxFeedbackEnabled: Boolean

    /**
     * Option to enable UX notification mitigations
     */
    val isSonarUxNotificationMitigationEnabled: Boolean

    /**
     * Option to enable UX observation notifications
     */
    val isSonarUxObservationNotificationEnabled: Boolean

    /**
     * Option to enable troubleshooting through the Sonar UX
     */
    val isSonarUxTroubleshootingEnabled: Boolean

    /**
     * Enum for setting NotificationLevel
     */
    enum class NotificationLevel {
        /**
         * Listed from most to least detailed, ending at ERROR.
         */
        VERBOSE,
        INFO,
        WARN,
        ERROR
    }
}
