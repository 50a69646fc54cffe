/*
 * Layers internally overridable Sonar settings over another SonarConfigInterface. Each setting
 * becomes a ConfigurationValue in a ConfigBase created with the "sonar" name. Its key is
 * "internal_" followed by a "sonar_..." name, and its default is what the wrapped config reported
 * when this object was built. The init block creates every value once, each override getter reads
 * its value on every access, and updateKeys writes entries named with the same prefix. Time
 * settings are held as whole counts of a fixed TimeUnit and returned as TimeSpan again.
 */
package com.amazon.avod.sonarclientsdk.platform

import amazon.android.config.ConfigBase
import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import com.amazon.avod.core.constants.UrlType
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.TimeConfigurationValue
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.video.sdk.sonar.SonarPreferences
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements every SonarConfigInterface member itself rather than forwarding to baseConfig.
 * baseConfig is read in init, once per setting, to seed the defaults. A later change in what
 * baseConfig returns therefore does not show up here; the getters return what each
 * ConfigurationValue holds.
 */
class SonarSDKInternalConfig(private val baseConfig: SonarConfigInterface) : ConfigBase("sonar"),
    SonarConfigInterface {
    // Configuration attributes
    /** Enabling Sonar SDK.  */
    private val isSonarSdkEnabledConfig: ConfigurationValue<Boolean>

    /** Enabling Sonar SDK on VOD sessions.  */
    private val isSonarSdkEnabledOnVODConfig: ConfigurationValue<Boolean>

    /** Enabling Sonar SDK on Live sessions.  */
    private val isSonarSdkEnabledOnLiveConfig: ConfigurationValue<Boolean>

    /** Enabling Sonar UX.  */
    private val isSonarUxEnabledConfig: ConfigurationValue<Boolean>

    /** Enabling Sonar UX Troubleshooting.  */
    private val isSonarUxTroubleshootingEnabledConfig: ConfigurationValue<Boolean>

    /** Enabling Sonar UX Feedback.  */
    private val isSonarUxFeedbackEnabledConfig: ConfigurationValue<Boolean>

    /** Enabling Sonar PlayerClosedEvent.  */
    private val isSonarPlayerClosedEventEnabledConfig: ConfigurationValue<Boolean>

    /** Enabling Sonar PlayerCreatedEvent.  */
    private val isSonarPlayerCreatedEventEnabledConfig: ConfigurationValue<Boolean>

    /** Enabling system level network outage trigger.  */
    private val isSonarNetworkOutageTriggerEnabledConfig: ConfigurationValue<Boolean>

    /** Enabling network outage detection override.  */
    private val isSonarNetworkOutageOverrideEnabledConfig: ConfigurationValue<Boolean>

    /** Enabling Sonar active probing.  */
    private val isSonarActiveProbingEnabledConfig: ConfigurationValue<Boolean>

    /** Event report cadence in seconds.  */
    val eventReportCadenceConfig: TimeConfigurationValue

    /** Enabling Sonar notifications.  */
    private val isSonarNotificationsEnabledConfig: ConfigurationValue<Boolean>

    /** The level that user wants to be notified on.  */
    private val sonarNotificationLevelConfig: ConfigurationValue<SonarPreferences.NotificationLevel>

    /** Enable Sonar Bootstrapping.  */
    private val isSonarBootstrappingEnabledConfig: ConfigurationValue<Boolean>

    /** The TTL to use for cached Sonar data.  */
    private val localStorageTtlConfig: TimeConfigurationValue

    /** Enable Sonar Local Storage.  */
    private val isSonarLocalStorageEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Sonar Customer Feedback Local Storage.  */
    private val isSonarCustomerFeedbackLocalStorageEnabledConfig: ConfigurationValue<Boolean>

    /** Sonar bootstrapping cadence in hours.  */
    private val bootstrapCadenceConfig: TimeConfigurationValue

    /** Enable Sonar Bootstraping On Cadence.  */
    private val isSonarBootstrappingOnCadenceEnabledConfig: ConfigurationValue<Boolean>

    /**
     * Boolean seeded from baseConfig.isSonarLoadTestEnabled under key
     * internal_sonar_isSonarLoadTestEnabled. The load-test values declared below are independent
     * settings with their own keys, and this class does not tie them to this flag.
     */
    private val isSonarLoadTestEnabledConfig: ConfigurationValue<Boolean>

    /**
     * Held as a whole number of seconds: the key ends in "Seconds" and init passes
     * TimeUnit.SECONDS. A 2.5 s default is stored as 2, because TimeUnit.convert truncates.
     */
    private val sonarLoadTestHeartBeatCadenceConfig: TimeConfigurationValue

    /**
     * Held in whole minutes. A 90-second default becomes 1 minute, and any default under one
     * minute becomes 0.
     */
    private val sonarLoadTestDurationConfig: TimeConfigurationValue

    /**
     * Plain Int with no unit conversion in this class. Whatever the config value holds is what the
     * getter returns.
     */
    private val sonarLoadTestMaxBitrateKbpsConfig: ConfigurationValue<Int>

    /**
     * Text setting with no parsing or validation in this class; the getter passes the stored
     * string through unchanged.
     */
    private val loadTestTargetCDNConfig: ConfigurationValue<String>

    /**
     * Text setting handled the same way as the target CDN: no parsing, returned as stored.
     */
    private val loadTestTargetTitleIdConfig: ConfigurationValue<String>

    /**
     * Enum-typed setting. Init passes UrlType::class.java with the default, so the value is typed
     * as that enum rather than as free text.
     */
    private val loadTestUrlTypeConfig: ConfigurationValue<UrlType>

    //Endpoint for sonar service
    /** Service endpoint to get data from Sonar service.  */
    private val sonarServiceEndpointConfig: ConfigurationValue<String>

    /** Bootstrap URL path.  */
    private val bootstrapUrlPathConfig: ConfigurationValue<String>

    /** Monitoring URL path.  */
    private val analyzeUrlPathConfig: ConfigurationValue<String>

    /** Save bootstrap res Sonar service.  */
    private val bootstrapSaveFileNameConfig: ConfigurationValue<String>

    /** Save monitoring res Sonar service.  */
    private val analyzeSaveFileNameConfig: ConfigurationValue<String>

    /** Enable Sonar PVNE.  */
    private val isSonarPvneEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Sonar On Sye.  */
    private val isSonarEnabledOnSyeConfig: ConfigurationValue<Boolean>

    /** Feedback URL path.  */
    private val feedbackUrlPathConfig: ConfigurationValue<String>

    /** Enable Sonar session context notification.  */
    private val isSonarSessionContextNotificationEnabledConfig: ConfigurationValue<Boolean>

    /** Enable cleaning of Sonar metric data after report is successfully uploaded.  */
    private val isCleanMetricDataAfterReportSubmittedEnabledConfig: ConfigurationValue<Boolean>

    /** Enable global rebuffer trigger on all playback sessions.  */
    private val isRebufferTriggerEnabledForAllSessionTypesConfig: ConfigurationValue<Boolean>

    /** Enable disjoint CDN picks for select asset.  */
    private val isSelectAssetDisjointCdnEnabledConfig: ConfigurationValue<Boolean>

    /** Enable primary downloads for select asset.  */
    private val isPrimaryDownloadEnabledConfig: ConfigurationValue<Boolean>

    /** Target ratio of video content that should be downloaded as primary content.  */
    private val primaryDownloadScalarFactorConfig: ConfigurationValue<Float>

    /**
     * Enable Sonar Ux Notifications to inform user about a network problem that may
     * affect playback quality.
     */
    private val isSonarUxObservationNotificationEnabledConfig: ConfigurationValue<Boolean>

    /**
     * The length of time to wait before the identical Ux notification may show
     * again to the user.
     */
    private val sonarUxObservationCooldownConfig: TimeConfigurationValue

    /**
     * Default locale for the Ux observation notification.
     */
    private val sonarUxObservationDefaultLocaleConfig: ConfigurationValue<Locale>

    /**
     * The localized value for call to action text to inform user about
     * network troubleshooting.
     */
    private val sonarUxObservationCallToActionTextConfig: ConfigurationValue<String>

    /**
     * The localized value for call to action prefix text to inform user about
     * network troubleshooting.
     */
    private val sonarUxObservationCallToActionPrefixTextConfig: ConfigurationValue<String>

    /**
     * The localized value for call to action postfix text to inform user about
     * network troubleshooting.
     */
    private val sonarUxObservationCallToActionPostfixTextConfig: ConfigurationValue<String>

    /**
     * Duration For which the Ux notification is shown to the users.
     */
    private val sonarUxObservationCallToActionDurationConfig: TimeConfigurationValue

    /** Enable Sonar low quality playback trigger.  */
    private val isSonarLowQualityPlaybackTriggerEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Traceroute action.  */
    private val isSonarTracerouteActionEnabledConfig: ConfigurationValue<Boolean>

    // Sonar mitigation feature flags
    /** Enable Sonar Mitigations.  */
    private val isSonarMitigationsEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Player Mitigations.  */
    private val isSonarPlayerMitigationsEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Ux Mitigations.  */
    private val isSonarUxMitigationsEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Switch CDN Mitigation.  */
    private val isSonarSwitchCDNMitigationEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Update Settings Mitigation.  */
    private val isSonarUpdateSettingsMitigationEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Ux Notification Mitigation.  */
    private val isSonarUxNotificationMitigationEnabledConfig: ConfigurationValue<Boolean>
    /** Enable Sonar Proactive Report Trigger.  */
    private val isSonarProactiveReportTriggerEnabledConfig: ConfigurationValue<Boolean>

    /** Enables global throughput per second event.  */
    private val isGlobalThroughputBitsPerSecondEventEnabledConfig: ConfigurationValue<Boolean>

    /** Enables sonar async creation feature.  */
    private val isSonarAsyncCreationEnabledConfig:ConfigurationValue<Boolean>

    /** Enable Sonar Bitrate Fluctuation Trigger.  */
    private val isSonarBitrateFluctuationTriggerEnabledConfig: ConfigurationValue<Boolean>

    /** Enable debug logging of Sonar report JSONs.  */
    private val isDebugLoggingOfSonarReportsEnabledConfig: ConfigurationValue<Boolean>

    /** Enable the Sonar exception handler.  */
    private val isSonarExceptionHandlerEnabledConfig: ConfigurationValue<Boolean>

    /** Enable cleanup of event generator after exception.  */
    private val isRemoveEventGeneratorAfterExceptionEnabledConfig: ConfigurationValue<Boolean>

    //Global Sonar feature flags
    /** Enable Bootstraping when any playback session start.  */
    private val isSonarBootstrapOnPlaybackStartEnabledConfig: ConfigurationValue<Boolean>

    /** Enable player event generator.  */
    private val isPlayerEventGeneratorEnabledConfig: ConfigurationValue<Boolean>

    /** Enable SYE player event generator.  */
    private val isSyePlayerEventGeneratorEnabledConfig: ConfigurationValue<Boolean>

    /** Enable SYE metrics on cadence.  */
    private val isSyeMetricsOnCadenceEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Sonar notification event.  */
    private val isSonarNotificationEventEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Debug Sonar notification.  */
    private val isSonarDebugNotificationEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Debug Sonar notification's error code.  */
    private val sonarNotificationDebugErrorCodeConfig: ConfigurationValue<String>

    /** Enable player restart trigger.  */
    private val isPlaybackRestartTriggerEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Sonar Observation Controller.  */
    private val isSonarObservationControllerEnabledConfig: ConfigurationValue<Boolean>

    /** Enable report on rebuffer end.  */
    private val isReportOnRebufferEndEnabledConfig: ConfigurationValue<Boolean>

    /** Enable SYE fallback trigger.  */
    private val isSyeFallbackTriggerEnabledConfig: ConfigurationValue<Boolean>

    /** Enable Sonar CDN Ranking.  */
    private val isSonarCdnRankingEnabledConfig: ConfigurationValue<Boolean>

    /** Should CDN Ranks be fetched from Sonar using a GET request?  */
    private val shouldSonarCdnRankingUseGetConfig: ConfigurationValue<Boolean>

    /** Should CDN Ranks be fetched from Sonar on a cadence?  */
    private val shouldSonarCdnRankingUseCadenceConfig: ConfigurationValue<Boolean>

    /** The cadence value (in Millis) representing rate at which CDN Ranks are fetched from Sonar.  */
    private val sonarCdnRankingCadenceMillisConfig: ConfigurationValue<Long>

    /** The size in Bytes of the content being requested when computing CDN Ranks.  */
    private val sonarCdnRankingRequestSizeBytesConfig: ConfigurationValue<Long>

    /** The delay value (in Millis) used to delay the start of a Sonar CDN ranking session.  */
    private val sonarCdnRankingSessionStartDelayMillisConfig: ConfigurationValue<Long>

    /** The request timeout value (in Millis) used for a Sonar CDN ranking manifest request.  */
    private val sonarCdnRankingManifestRequestTimeoutMillisConfig: ConfigurationValue<Long>

    /** The max retry count of a Sonar CDN ranking manifest request.  */
    private val sonarCdnRankingManifestRequestMaxRetriesConfig: ConfigurationValue<Int>

    /** Enable Sonar Proactive Network Degradation Trigger.  */
    private val isSonarProactiveNetworkDegradationTriggerEnabledConfig: ConfigurationValue<Boolean>

    /**
     * Returns the TimeSpan that TimeConfigurationValue builds from the stored whole-second count.
     * Any sub-second part of the baseConfig default was already dropped in init, so a 10.7 s
     * default reads back as 10 s.
     */
    override val eventReportCadence: TimeSpan
        get() = eventReportCadenceConfig.value

    /**
     * Returns a TimeSpan despite the "InHours" name; only the stored count is in hours. A 36-hour
     * default stays 36 hours, while a 30-minute default is stored as 0 and reads back as zero.
     */
    override val localStorageTtlInHours: TimeSpan
        get() = localStorageTtlConfig.value

    /**
     * Read back from a whole-hour count. A 1.5-hour default therefore comes back as 1 hour, and
     * anything shorter than an hour as zero.
     */
    override val bootstrapCadence: TimeSpan
        get() = bootstrapCadenceConfig.value

    /**
     * Same whole-second storage as the event report cadence, so the heartbeat never carries a
     * fractional second.
     */
    override val sonarLoadTestHeartBeatCadence: TimeSpan
        get() = sonarLoadTestHeartBeatCadenceConfig.value

    /**
     * Built from the whole-minute count set in init. Durations are effectively rounded down to the
     * minute, for example 59 s becomes zero.
     */
    override val sonarLoadTestDuration: TimeSpan
        get() = sonarLoadTestDurationConfig.value

    /**
     * No range check happens here. A zero or negative override reaches callers unchanged.
     */
    override val sonarLoadTestMaxBitrateKbps: Int
        get() = sonarLoadTestMaxBitrateKbpsConfig.value

    /**
     * Returned as stored; the default is the string baseConfig supplied at construction.
     */
    override val loadTestTargetCDN: String
        get() = loadTestTargetCDNConfig.value

    override val loadTestTargetTitleId: String
        get() = loadTestTargetTitleIdConfig.value

    /**
     * Returns a UrlType constant. The default is the constant baseConfig returned when init ran.
     */
    override val loadTestUrlType: UrlType
        get() = loadTestUrlTypeConfig.value

    /**
     * Enum value typed by SonarPreferences.NotificationLevel::class.java in init. The default
     * comes from baseConfig.sonarNotificationLevel at construction.
     */
    override val sonarNotificationLevel: SonarPreferences.NotificationLevel
        get() = sonarNotificationLevelConfig.value

    /**
     * Backed by key "sonar_serviceEndPoint", with a capital P that this property name does not
     * have. Overrides must use the key's spelling.
     */
    override val sonarServiceEndpoint: String
        get() = sonarServiceEndpointConfig.value

    /**
     * Path strings are returned unmodified. This class does not join them with
     * sonarServiceEndpoint or check their format.
     */
    override val bootstrapUrlPath: String
        get() = bootstrapUrlPathConfig.value

    override val analyzeUrlPath: String
        get() = analyzeUrlPathConfig.value

    /**
     * File name text returned as stored; no path handling or validation happens in this class.
     */
    override val bootstrapSaveFileName: String
        get() = bootstrapSaveFileNameConfig.value

    override val analyzeSaveFileName: String
        get() = analyzeSaveFileNameConfig.value

    /**
     * Cooldown read back from whole seconds. A 45.9 s default comes back as 45 s.
     */
    override val sonarUxObservationCooldown: TimeSpan
        get() = sonarUxObservationCooldownConfig.value

    /**
     * Locale-typed value created with newLocaleConfigValue. The default is the Locale baseConfig
     * returned at construction.
     */
    override val sonarUxObservationDefaultLocale: Locale
        get() = sonarUxObservationDefaultLocaleConfig.value

    /**
     * The call-to-action text and the prefix and postfix texts below are three separate string
     * settings. This class never concatenates them, so callers assemble the message.
     */
    override val sonarUxObservationCallToActionText: String
        get() = sonarUxObservationCallToActionTextConfig.value

    override val sonarUxObservationCallToActionPrefixText: String
        get() = sonarUxObservationCallToActionPrefixTextConfig.value

    override val sonarUxObservationCallToActionPostfixText: String
        get() = sonarUxObservationCallToActionPostfixTextConfig.value

    /**
     * Stored in milliseconds, the finest unit used by any time setting here. Only a
     * sub-millisecond part of the default is lost.
     */
    override val sonarUxObservationCallToActionDuration: TimeSpan
        get() = sonarUxObservationCallToActionDurationConfig.value

    override val feedbackUrlPath: String
        get() = feedbackUrlPathConfig.value

    /**
     * Float read with no clamping in this class. A value outside 0 to 1 passes straight to
     * callers.
     */
    override val primaryDownloadScalarFactor: Float
        get() = primaryDownloadScalarFactorConfig.value

    /**
     * Plain Boolean with no link in this class to isSonarCdnRankingEnabled. Callers decide whether
     * the ranking flag gates it.
     */
    override val shouldSonarCdnRankingUseGet: Boolean
        get() = shouldSonarCdnRankingUseGetConfig.value

    override val shouldSonarCdnRankingUseCadence: Boolean

        get() = shouldSonarCdnRankingUseCadenceConfig.value

    /**
     * Raw Long of milliseconds rather than a TimeSpan. Unlike the TimeConfigurationValue settings,
     * callers do any unit handling themselves.
     */
    override val sonarCdnRankingCadenceMillis: Long

        get() = sonarCdnRankingCadenceMillisConfig.value

    /**
     * Byte count as a raw Long, returned without conversion or bounds checking.
     */
    override val sonarCdnRankingRequestSizeBytes: Long

        get() = sonarCdnRankingRequestSizeBytesConfig.value

    /**
     * Raw Long of milliseconds, handled like the cadence: no TimeSpan wrapping and no truncation
     * step, since it is never converted.
     */
    override val sonarCdnRankingSessionStartDelayMillis: Long
        get() = sonarCdnRankingSessionStartDelayMillisConfig.value

    /**
     * Millisecond timeout as a raw Long. A zero or negative override is not rejected here.
     */
    override val sonarCdnRankingManifestRequestTimeoutMillis: Long

        get() = sonarCdnRankingManifestRequestTimeoutMillisConfig.value

    /**
     * Int count read as stored. Its meaning at zero is decided by the code that performs the
     * retries, not here.
     */
    override val sonarCdnRankingManifestRequestMaxRetries: Int

        get() = sonarCdnRankingManifestRequestMaxRetriesConfig.value

    /**
     * Reads sonarNotificationDebugErrorCodeConfig, whose key is
     * "sonar_sonarDebugNotificationErrorCode". The field name and the key put "Notification" and
     * "Debug" in different orders.
     */
    override val sonarDebugNotificationErrorCode: String
        get() = sonarNotificationDebugErrorCodeConfig.value

    /**
     * Each Boolean getter from here on reads its ConfigurationValue on every access. This class
     * caches nothing, so a getter returns whatever the value yields at the moment of the call.
     */
    override val isSonarSdkEnabled: Boolean
        get() = isSonarSdkEnabledConfig.value

    override val isSonarUxEnabled: Boolean
        get() = isSonarUxEnabledConfig.value

    override val isSonarUxTroubleshootingEnabled: Boolean
        get() = isSonarUxTroubleshootingEnabledConfig.value

    override val isSonarUxFeedbackEnabled: Boolean
        get() = isSonarUxFeedbackEnabledConfig.value

    override val isSonarPlayerClosedEventEnabled: Boolean
        get() = isSonarPlayerClosedEventEnabledConfig.value

    override val isSonarPlayerCreatedEventEnabled: Boolean
        get() = isSonarPlayerCreatedEventEnabledConfig.value

    override val isSonarNetworkOutageTriggerEnabled: Boolean
        get() = isSonarNetworkOutageTriggerEnabledConfig.value

    override val isSonarNetworkOutageOverrideEnabled: Boolean
        get() = isSonarNetworkOutageOverrideEnabledConfig.value

    override val isSonarActiveProbingEnabled: Boolean
        get() = isSonarActiveProbingEnabledConfig.value

    override val isSonarNotificationsEnabled: Boolean
        get() = isSonarNotificationsEnabledConfig.value

    override val isSonarBootstrappingEnabled: Boolean
        get() = isSonarBootstrappingEnabledConfig.value

    override val isSonarLocalStorageEnabled: Boolean
        get() = isSonarLocalStorageEnabledConfig.value

    override val isSonarCustomerFeedbackLocalStorageEnabled: Boolean
        get() = isSonarCustomerFeedbackLocalStorageEnabledConfig.value

    override val isSonarBootstrappingOnCadenceEnabled: Boolean
        get() = isSonarBootstrappingOnCadenceEnabledConfig.value

    /**
     * Reports only the load-test flag. This class does not check it before returning the other
     * load-test settings.
     */
    override val isSonarLoadTestEnabled: Boolean
        get() = isSonarLoadTestEnabledConfig.value

    override val isSonarPvneEnabled: Boolean
        get() = isSonarPvneEnabledConfig.value

    override val isSonarEnabledOnSye: Boolean
        get() = isSonarEnabledOnSyeConfig.value

    override val isSonarSessionContextNotificationEnabled: Boolean
        get() = isSonarSessionContextNotificationEnabledConfig.value

    override val isCleanMetricDataAfterReportSubmittedEnabled: Boolean
        get() = isCleanMetricDataAfterReportSubmittedEnabledConfig.value

    override val isRebufferTriggerEnabledForAllSessionTypes: Boolean
        get() = isRebufferTriggerEnabledForAllSessionTypesConfig.value

    override val isSelectAssetDisjointCdnEnabled: Boolean
        get() = isSelectAssetDisjointCdnEnabledConfig.value

    override val isPrimaryDownloadEnabled: Boolean
        get() = isPrimaryDownloadEnabledConfig.value

    override val isSonarUxObservationNotificationEnabled: Boolean
        get() = isSonarUxObservationNotificationEnabledConfig.value

    override val isSonarLowQualityPlaybackTriggerEnabled: Boolean
        get() = isSonarLowQualityPlaybackTriggerEnabledConfig.value

    override val isSonarTracerouteActionEnabled: Boolean
        get() = isSonarTracerouteActionEnabledConfig.value

    /**
     * Read independently of the player, UX and per-mitigation flags that follow. This class never
     * combines them, so any gating of one flag by another is up to callers.
     */
    override val isSonarMitigationsEnabled: Boolean
        get() = isSonarMitigationsEnabledConfig.value

    override val isSonarPlayerMitigationsEnabled: Boolean
        get() = isSonarPlayerMitigationsEnabledConfig.value

    override val isSonarUxMitigationsEnabled: Boolean
        get() = isSonarUxMitigationsEnabledConfig.value

    override val isSonarSwitchCDNMitigationEnabled: Boolean
        get() = isSonarSwitchCDNMitigationEnabledConfig.value

    override val isSonarUpdateSettingsMitigationEnabled: Boolean
        get() = isSonarUpdateSettingsMitigationEnabledConfig.value

    override val isSonarUxNotificationMitigationEnabled: Boolean
        get() = isSonarUxNotificationMitigationEnabledConfig.value

    override val isSonarProactiveReportTriggerEnabled: Boolean
        get() = isSonarProactiveReportTriggerEnabledConfig.value

    override val isGlobalThroughputBitsPerSecondEventEnabled: Boolean
        get() = isGlobalThroughputBitsPerSecondEventEnabledConfig.value

    override val isSonarAsyncCreationEnabled: Boolean
        get() = isSonarAsyncCreationEnabledConfig.value

    override val isSonarBitrateFluctuationTriggerEnabled: Boolean
        get() = isSonarBitrateFluctuationTriggerEnabledConfig.value

    override val isDebugLoggingOfSonarReportsEnabled: Boolean
        get() = isDebugLoggingOfSonarReportsEnabledConfig.value

    override val isSonarExceptionHandlerEnabled: Boolean
        get() = isSonarExceptionHandlerEnabledConfig.value

    override val isRemoveEventGeneratorAfterExceptionEnabled: Boolean
        get() = isRemoveEventGeneratorAfterExceptionEnabledConfig.value

    override val isSonarBootstrapOnPlaybackStartEnabled: Boolean
        get() = isSonarBootstrapOnPlaybackStartEnabledConfig.value

    override val isPlayerEventGeneratorEnabled: Boolean
        get() = isPlayerEventGeneratorEnabledConfig.value

    override val isSyePlayerEventGeneratorEnabled: Boolean
        get() = isSyePlayerEventGeneratorEnabledConfig.value

    override val isSyeMetricsOnCadenceEnabled: Boolean
        get() = isSyeMetricsOnCadenceEnabledConfig.value

    override val isSonarNotificationEventEnabled: Boolean
        get() = isSonarNotificationEventEnabledConfig.value

    override val isSonarDebugNotificationEnabled: Boolean
        get() = isSonarDebugNotificationEnabledConfig.value

    override val isPlaybackRestartTriggerEnabled: Boolean
        get() = isPlaybackRestartTriggerEnabledConfig.value

    override val isSonarObservationControllerEnabled: Boolean
        get() = isSonarObservationControllerEnabledConfig.value

    override val isReportOnRebufferEndEnabled: Boolean
        get() = isReportOnRebufferEndEnabledConfig.value

    override val isSyeFallbackTriggerEnabled: Boolean
        get() = isSyeFallbackTriggerEnabledConfig.value

    /**
     * Backed by key "sonar_isSonarCdnRankingEnabledV2". The key carries a V2 suffix that the
     * property name lacks, so an override must use the suffixed key.
     */
    override val isSonarCdnRankingEnabled: Boolean
        get() = isSonarCdnRankingEnabledConfig.value

    override val isSonarProactiveNetworkDegradationTriggerEnabled: Boolean
        get() = isSonarProactiveNetworkDegradationTriggerEnabledConfig.value

    /**
     * Backed by key "sonar_isSonarSdkEnabledForVOD", which says "ForVOD" where the property says
     * "OnVOD". It is also separate from isSonarSdkEnabled and is not combined with it here.
     */
    override val isSonarSdkEnabledOnVOD: Boolean
        get() = isSonarSdkEnabledOnVODConfig.value

    /**
     * Backed by key "sonar_isSonarSdkEnabledForLive"; like the VOD flag, it is not combined with
     * isSonarSdkEnabled in this class.
     */
    override val isSonarSdkEnabledOnLive: Boolean
        get() = isSonarSdkEnabledOnLiveConfig.value

    /**
     * Builds the name "sonar:internal_" plus key and hands it, with the raw string value, to
     * ConfigBase.updateEntry. Callers pass the key without the prefix:
     * "sonar_isSonarLoadTestEnabled" becomes "sonar:internal_sonar_isSonarLoadTestEnabled". No
     * check is made that the key names a value created in init, and the value goes through as text
     * whatever the setting's type.
     */
    override fun updateKeys(key: String, value: String) {
        // The "sonar" namespace here is a separate constant holding the same literal given to
        // ConfigBase in the class header. Changing one without the other makes the two names
        // differ.
        updateEntry("$SONAR_INTERNAL_KEY_NAMESPACE:$INTERNAL_KEY_PREFIX$key", value)
    }

    companion object {

        /**
         * Public compile-time constant. Kotlin inlines it at each use site, so code compiled
         * against one value keeps that value until it is rebuilt.
         */
        const val SONAR_SDK_VERSION = "1.4"
        private const val SONAR_INTERNAL_KEY_NAMESPACE = "sonar"
        /**
         * Prefix on every key created in init and on every name built by updateKeys. Changing it
         * moves all keys at once and leaves entries under the old prefix unread.
         */
        private const val INTERNAL_KEY_PREFIX = "internal_"
    }

    /**
     * Assigns every val declared above exactly once. None has an initializer, so Kotlin requires
     * definite assignment here. Each call evaluates the matching baseConfig member once as its
     * default. The getters must not run before this block finishes, because their backing fields
     * are still unset until then.
     */
    init {
        // Configuration attributes
        isSonarSdkEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarSdkEnabled",
            baseConfig.isSonarSdkEnabled, ConfigType.INTERNAL
        )
        // VOD and Live flags are created right after the global SDK flag but stay independent
        // values with their own keys.
        isSonarSdkEnabledOnVODConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarSdkEnabledForVOD",
            baseConfig.isSonarSdkEnabledOnVOD, ConfigType.INTERNAL
        )
        isSonarSdkEnabledOnLiveConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarSdkEnabledForLive",
            baseConfig.isSonarSdkEnabledOnLive, ConfigType.INTERNAL
        )
        // The UX flag and the troubleshooting and feedback flags after it are separate values.
        // Turning this off does not change the stored sub-flags.
        isSonarUxEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarUxEnabled",
            baseConfig.isSonarUxEnabled, ConfigType.INTERNAL
        )
        isSonarUxTroubleshootingEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarUxTroubleshootingEnabled",
                baseConfig.isSonarUxTroubleshootingEnabled, ConfigType.INTERNAL)
        isSonarUxFeedbackEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarUxFeedbackEnabled",
            baseConfig.isSonarUxFeedbackEnabled, ConfigType.INTERNAL
        )
        isSonarPlayerClosedEventEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarPlayerClosedEventEnabled",
                baseConfig.isSonarPlayerClosedEventEnabled, ConfigType.INTERNAL)
        isSonarPlayerCreatedEventEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarPlayerCreatedEventEnabled",
                baseConfig.isSonarPlayerCreatedEventEnabled, ConfigType.INTERNAL)
        isSonarNetworkOutageTriggerEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarNetworkOutageTriggerEnabled",
                baseConfig.isSonarNetworkOutageTriggerEnabled, ConfigType.INTERNAL)
        // The outage override flag has its own key and default, separate from the outage trigger
        // flag created just before it.
        isSonarNetworkOutageOverrideEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarNetworkOutageOverrideEnabled",
                baseConfig.isSonarNetworkOutageOverrideEnabled, ConfigType.INTERNAL)
        isSonarActiveProbingEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarActiveProbingEnabled",
                baseConfig.isSonarActiveProbingEnabled, ConfigType.INTERNAL)

        // First time setting: the default TimeSpan is converted to whole seconds, and the
        // "Seconds" in the key names the unit an override is read in. An override of 30 here means
        // 30 seconds, not 30 nanoseconds or milliseconds.
        eventReportCadenceConfig = newInternalTimeConfigurationValue(
            INTERNAL_KEY_PREFIX + "sonar_eventReportCadenceSeconds",
            baseConfig.eventReportCadence, TimeUnit.SECONDS
        )
        isSonarNotificationsEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarNotificationsEnabled",
                baseConfig.isSonarNotificationsEnabled, ConfigType.INTERNAL)
        // Enum value created with the NotificationLevel class object so the stored value is typed
        // as that enum. The default is the level baseConfig reported at construction.
        sonarNotificationLevelConfig = newEnumConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_notificationLevel",
            baseConfig.sonarNotificationLevel,
            SonarPreferences.NotificationLevel::class.java,
            ConfigType.INTERNAL
        )
        isSonarBootstrappingEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarBootstrappingEnabled",
                baseConfig.isSonarBootstrappingEnabled, ConfigType.INTERNAL)
        // Converted to whole hours. A default of 2 days becomes 48, and a 45-minute default
        // becomes 0.
        localStorageTtlConfig = newInternalTimeConfigurationValue(
            INTERNAL_KEY_PREFIX + "sonar_localStorageTtlInHours",
            baseConfig.localStorageTtlInHours, TimeUnit.HOURS
        )
        isSonarLocalStorageEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarLocalStorageEnabled",
                baseConfig.isSonarLocalStorageEnabled, ConfigType.INTERNAL)
        isSonarCustomerFeedbackLocalStorageEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarCustomerFeedbackLocalStorageEnabled",
                baseConfig.isSonarCustomerFeedbackLocalStorageEnabled, ConfigType.INTERNAL)
        // Also whole hours. An override is a count of hours, so 6 means a 6-hour cadence.
        bootstrapCadenceConfig = newInternalTimeConfigurationValue(
            INTERNAL_KEY_PREFIX + "sonar_bootstrapCadenceHours",
            baseConfig.bootstrapCadence, TimeUnit.HOURS
        )
        isSonarBootstrappingOnCadenceEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarBootstrappingOnCadenceEnabled",
                baseConfig.isSonarBootstrappingOnCadenceEnabled, ConfigType.INTERNAL)
        isSonarLoadTestEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarLoadTestEnabled",
                baseConfig.isSonarLoadTestEnabled, ConfigType.INTERNAL)
        // Whole seconds, matching the "Seconds" in the key.
        sonarLoadTestHeartBeatCadenceConfig = newInternalTimeConfigurationValue(
            INTERNAL_KEY_PREFIX + "sonar_sonarLoadTestHeartBeatCadenceSeconds",
            baseConfig.sonarLoadTestHeartBeatCadence, TimeUnit.SECONDS
        )
        // Whole minutes, matching the "Minutes" in the key. A 150-second default is stored as 2.
        sonarLoadTestDurationConfig = newInternalTimeConfigurationValue(
            INTERNAL_KEY_PREFIX + "sonar_sonarLoadTestDurationMinutes",
            baseConfig.sonarLoadTestDuration, TimeUnit.MINUTES
        )
        // Int value with no unit conversion; the "Kbps" in the key is the only statement of its
        // unit.
        sonarLoadTestMaxBitrateKbpsConfig = newIntConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_sonarLoadTestMaxBitrateKbps",
            baseConfig.sonarLoadTestMaxBitrateKbps, ConfigType.INTERNAL
        )
        loadTestTargetCDNConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_loadTestTargetCDN",
            baseConfig.loadTestTargetCDN, ConfigType.INTERNAL
        )
        loadTestTargetTitleIdConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_loadTestTargetTitleId",
            baseConfig.loadTestTargetTitleId, ConfigType.INTERNAL
        )
        // Enum value typed by UrlType::class.java, seeded from baseConfig.loadTestUrlType.
        loadTestUrlTypeConfig = newEnumConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_loadTestUrlType",
            baseConfig.loadTestUrlType, UrlType::class.java, ConfigType.INTERNAL
        )
        // The key spells "EndPoint" with a capital P, unlike the field and getter names.
        sonarServiceEndpointConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_serviceEndPoint",
            baseConfig.sonarServiceEndpoint, ConfigType.INTERNAL
        )
        bootstrapUrlPathConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_bootstrapUrlPath",
            baseConfig.bootstrapUrlPath, ConfigType.INTERNAL
        )
        analyzeUrlPathConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_analyzeUrlPath",
            baseConfig.analyzeUrlPath, ConfigType.INTERNAL
        )
        bootstrapSaveFileNameConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_bootstrapSaveFileName",
            baseConfig.bootstrapSaveFileName, ConfigType.INTERNAL
        )
        analyzeSaveFileNameConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_analyzeSaveFileName",
            baseConfig.analyzeSaveFileName, ConfigType.INTERNAL
        )
        // The PVNE flag and the Sye flag after it are plain Booleans with no dependency on each
        // other in this class.
        isSonarPvneEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarPvneEnabled",
                baseConfig.isSonarPvneEnabled, ConfigType.INTERNAL)
        isSonarEnabledOnSyeConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarEnabledOnSye",
                baseConfig.isSonarEnabledOnSye, ConfigType.INTERNAL)
        feedbackUrlPathConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_feedbackUrlPath",
            baseConfig.feedbackUrlPath, ConfigType.INTERNAL
        )
        isSonarSessionContextNotificationEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarSessionContextNotificationEnabled",
                baseConfig.isSonarSessionContextNotificationEnabled, ConfigType.INTERNAL)
        isCleanMetricDataAfterReportSubmittedEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isCleanMetricDataAfterReportSubmittedEnabled",
            baseConfig.isCleanMetricDataAfterReportSubmittedEnabled,
            ConfigType.INTERNAL
        )
        isRebufferTriggerEnabledForAllSessionTypesConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isRebufferTriggerEnabledForAllSessionTypes",
            baseConfig.isRebufferTriggerEnabledForAllSessionTypes,
            ConfigType.INTERNAL
        )
        isSelectAssetDisjointCdnEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSelectAssetDisjointCdnEnabled",
                baseConfig.isSelectAssetDisjointCdnEnabled, ConfigType.INTERNAL)
        isPrimaryDownloadEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isPrimaryDownloadEnabled",
            baseConfig.isPrimaryDownloadEnabled, ConfigType.INTERNAL
        )
        // Created with newFloatConfigValue, so the value is typed as Float rather than parsed from
        // text by callers.
        primaryDownloadScalarFactorConfig = newFloatConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_primaryDownloadScalarFactor",
            baseConfig.primaryDownloadScalarFactor, ConfigType.INTERNAL
        )
        isSonarUxObservationNotificationEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarUxObservationNotificationEnabled",
            baseConfig.isSonarUxObservationNotificationEnabled,
            ConfigType.INTERNAL
        )
        // Cooldown converted to whole seconds; a default below one second becomes 0.
        sonarUxObservationCooldownConfig = newInternalTimeConfigurationValue(
            INTERNAL_KEY_PREFIX + "sonar_sonarUxObservationCooldownSeconds",
            baseConfig.sonarUxObservationCooldown, TimeUnit.SECONDS
        )
        // Locale setting created with newLocaleConfigValue; the default Locale comes from
        // baseConfig.
        sonarUxObservationDefaultLocaleConfig = newLocaleConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_sonarUxObservationDefaultLocale",
            baseConfig.sonarUxObservationDefaultLocale, ConfigType.INTERNAL
        )
        // The three call-to-action strings use keys starting "sonar_uxObservation…", which drop
        // the "sonar" that begins their property names.
        sonarUxObservationCallToActionTextConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_uxObservationCallToActionText",
            baseConfig.sonarUxObservationCallToActionText, ConfigType.INTERNAL
        )
        sonarUxObservationCallToActionPrefixTextConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_uxObservationCallToActionPrefixText",
            baseConfig.sonarUxObservationCallToActionPrefixText, ConfigType.INTERNAL
        )
        sonarUxObservationCallToActionPostfixTextConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_uxObservationCallToActionPostfixText",
            baseConfig.sonarUxObservationCallToActionPostfixText, ConfigType.INTERNAL
        )
        // Converted to whole milliseconds, matching the "Millis" in the key. A 1.5 s default is
        // stored as 1500.
        sonarUxObservationCallToActionDurationConfig = newInternalTimeConfigurationValue(
            INTERNAL_KEY_PREFIX + "sonar_uxObservationCallToActionDurationMillis",
            baseConfig.sonarUxObservationCallToActionDuration, TimeUnit.MILLISECONDS
        )
        isSonarLowQualityPlaybackTriggerEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarLowQualityPlaybackTriggerEnabled",
            baseConfig.isSonarLowQualityPlaybackTriggerEnabled, ConfigType.INTERNAL
        )
        isSonarTracerouteActionEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarTracerouteActionEnabled",
                baseConfig.isSonarTracerouteActionEnabled, ConfigType.INTERNAL)
        // The top-level mitigation flag and the five more specific mitigation flags below are
        // created independently, each from its own baseConfig member.
        isSonarMitigationsEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarMitigationsEnabled",
                baseConfig.isSonarMitigationsEnabled, ConfigType.INTERNAL)
        isSonarPlayerMitigationsEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarPlayerMitigationsEnabled",
                baseConfig.isSonarPlayerMitigationsEnabled, ConfigType.INTERNAL)
        isSonarUxMitigationsEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarUxMitigationsEnabled",
                baseConfig.isSonarUxMitigationsEnabled, ConfigType.INTERNAL)
        isSonarSwitchCDNMitigationEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarSwitchCDNMitigationEnabled",
                baseConfig.isSonarSwitchCDNMitigationEnabled, ConfigType.INTERNAL)
        isSonarUpdateSettingsMitigationEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarUpdateSettingsMitigationEnabled",
                baseConfig.isSonarUpdateSettingsMitigationEnabled, ConfigType.INTERNAL)
        isSonarUxNotificationMitigationEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarUxNotificationMitigationEnabled",
                baseConfig.isSonarUxNotificationMitigationEnabled, ConfigType.INTERNAL)
        isSonarProactiveReportTriggerEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarProactiveReportTriggerEnabled",
                baseConfig.isSonarProactiveReportTriggerEnabled, ConfigType.INTERNAL)
        isGlobalThroughputBitsPerSecondEventEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isGlobalThroughputBitsPerSecondEventEnabled",
            baseConfig.isGlobalThroughputBitsPerSecondEventEnabled,
            ConfigType.INTERNAL
        )
        isSonarAsyncCreationEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarAsyncCreationEnabled",
            baseConfig.isSonarAsyncCreationEnabled,
            ConfigType.INTERNAL
        )
        isSonarBitrateFluctuationTriggerEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarBitrateFluctuationTriggerEnabled",
                baseConfig.isSonarBitrateFluctuationTriggerEnabled, ConfigType.INTERNAL)
        // Debug logging of reports has its own flag, separate from the exception handler and
        // event-generator cleanup flags that follow.
        isDebugLoggingOfSonarReportsEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isDebugLoggingOfSonarReportsEnabled",
                baseConfig.isDebugLoggingOfSonarReportsEnabled, ConfigType.INTERNAL)
        isSonarExceptionHandlerEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarExceptionHandlerEnabled",
                baseConfig.isSonarExceptionHandlerEnabled, ConfigType.INTERNAL)
        isRemoveEventGeneratorAfterExceptionEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isRemoveEventGeneratorAfterExceptionEnabled",
            baseConfig.isRemoveEventGeneratorAfterExceptionEnabled,
            ConfigType.INTERNAL
        )
        isSonarBootstrapOnPlaybackStartEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarBootstrapOnPlaybackStartEnabled",
                baseConfig.isSonarBootstrapOnPlaybackStartEnabled, ConfigType.INTERNAL)
        isPlayerEventGeneratorEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isPlayerEventGeneratorEnabled",
                baseConfig.isPlayerEventGeneratorEnabled, ConfigType.INTERNAL)
        isSyePlayerEventGeneratorEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSyePlayerEventGeneratorEnabled",
                baseConfig.isSyePlayerEventGeneratorEnabled, ConfigType.INTERNAL)
        isSyeMetricsOnCadenceEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSyeMetricsOnCadenceEnabled",
            baseConfig.isSyeMetricsOnCadenceEnabled, ConfigType.INTERNAL
        )
        isSonarNotificationEventEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarNotificationEventEnabled",
                baseConfig.isSonarNotificationEventEnabled, ConfigType.INTERNAL)
        isSonarDebugNotificationEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarDebugNotificationEnabled",
                baseConfig.isSonarDebugNotificationEnabled, ConfigType.INTERNAL)
        // Key "sonar_sonarDebugNotificationErrorCode" follows the getter name rather than the
        // field name. The value is free text with no format check.
        sonarNotificationDebugErrorCodeConfig = newStringConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_sonarDebugNotificationErrorCode",
            baseConfig.sonarDebugNotificationErrorCode, ConfigType.INTERNAL
        )
        isPlaybackRestartTriggerEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isPlaybackRestartTriggerEnabled",
                baseConfig.isPlaybackRestartTriggerEnabled, ConfigType.INTERNAL)
        isSonarObservationControllerEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarObservationControllerEnabled",
                baseConfig.isSonarObservationControllerEnabled, ConfigType.INTERNAL)
        isReportOnRebufferEndEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isReportOnRebufferEndEnabled",
                baseConfig.isReportOnRebufferEndEnabled, ConfigType.INTERNAL)
        isSyeFallbackTriggerEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSyeFallbackTriggerEnabled",
                baseConfig.isSyeFallbackTriggerEnabled, ConfigType.INTERNAL)
        // The only key here with a version suffix ("V2"). Entries written under a key without the
        // suffix are not this value's key.
        isSonarCdnRankingEnabledConfig = newBooleanConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_isSonarCdnRankingEnabledV2",
            baseConfig.isSonarCdnRankingEnabled,
            ConfigType.INTERNAL
        )
        shouldSonarCdnRankingUseGetConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_shouldSonarCdnRankingUseGet",
                baseConfig.shouldSonarCdnRankingUseGet, ConfigType.INTERNAL)
        shouldSonarCdnRankingUseCadenceConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_shouldSonarCdnRankingUseCadence",
                baseConfig.shouldSonarCdnRankingUseCadence, ConfigType.INTERNAL)
        // Created with newLongConfigValue, not newInternalTimeConfigurationValue, so no TimeUnit
        // conversion or truncation happens. The Long is kept exactly as baseConfig supplied it.
        sonarCdnRankingCadenceMillisConfig =
            newLongConfigValue(INTERNAL_KEY_PREFIX + "sonar_sonarCdnRankingCadenceMillis",
                baseConfig.sonarCdnRankingCadenceMillis, ConfigType.INTERNAL)
        // Byte count kept as a raw Long, with no conversion.
        sonarCdnRankingRequestSizeBytesConfig =
            newLongConfigValue(INTERNAL_KEY_PREFIX + "sonar_sonarCdnRankingRequestSizeBytes",
                baseConfig.sonarCdnRankingRequestSizeBytes, ConfigType.INTERNAL)
        // Millisecond delay as a raw Long, like the cadence above.
        sonarCdnRankingSessionStartDelayMillisConfig = newLongConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_sonarCdnRankingSessionStartDelayMillis",
            baseConfig.sonarCdnRankingSessionStartDelayMillis,
            ConfigType.INTERNAL
        )
        sonarCdnRankingManifestRequestTimeoutMillisConfig = newLongConfigValue(
            INTERNAL_KEY_PREFIX + "sonar_sonarCdnRankingManifestRequestTimeoutMillis",
            baseConfig.sonarCdnRankingManifestRequestTimeoutMillis,
            ConfigType.INTERNAL
        )
        // Int-typed retry count created with newIntConfigValue.
        sonarCdnRankingManifestRequestMaxRetriesConfig =
            newIntConfigValue(INTERNAL_KEY_PREFIX + "sonar_sonarCdnRankingManifestRequestMaxRetries",
                baseConfig.sonarCdnRankingManifestRequestMaxRetries, ConfigType.INTERNAL)
        isSonarProactiveNetworkDegradationTriggerEnabledConfig =
            newBooleanConfigValue(INTERNAL_KEY_PREFIX + "sonar_isSonarProactiveNetworkDegradationTriggerEnabled",
                baseConfig.isSonarProactiveNetworkDegradationTriggerEnabled, ConfigType.INTERNAL)
    }

    /**
     * Turns a TimeSpan default into a Long count of timeUnit. The total nanoseconds go through
     * TimeUnit.convert, which truncates toward zero and saturates at Long.MAX_VALUE or
     * Long.MIN_VALUE when the result would overflow. For example, with TimeUnit.HOURS a 150-minute
     * default is 9,000,000,000,000 ns, which converts to 2.
     */
    private fun newInternalTimeConfigurationValue(key: String, defaultValue: TimeSpan, timeUnit: TimeUnit): TimeConfigurationValue {
        // Registered as an INTERNAL Long value under the given key. Any override for that key is
        // therefore a count in timeUnit, not in nanoseconds.
        val value = newLongConfigValue(
            key, timeUnit.convert(defaultValue.getTotalNanoSeconds(), TimeUnit.NANOSECONDS),
            ConfigType.INTERNAL
        )
        // Wraps the stored count with the same timeUnit used for the conversion, so the default
        // and any override are on one scale when read back as a TimeSpan.
        return TimeConfigurationValue(value, timeUnit)
    }
}
