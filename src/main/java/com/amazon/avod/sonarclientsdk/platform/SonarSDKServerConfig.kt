/*
 * Supplies the Sonar client SDK with its server-tunable settings. Each setting is a config value
 * object built by a MediaConfigBase helper from a key constant in the companion and a default, and
 * a SonarConfigInterface override reads that object's value whenever it is accessed. The
 * constructor body creates almost every value; the one exception is the evaluate gate, which its
 * own property initializer creates earlier. Most getters pass the value straight through. The
 * master enable flag is returned only when the evaluate gate is also true, and three UX flags are
 * in turn gated on that master result. A shared instance lives in the companion, and updateKeys
 * does nothing, so settings are never changed through this class.
 */
package com.amazon.avod.sonarclientsdk.platform

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue

import com.amazon.avod.core.constants.UrlType
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.media.framework.config.TimeConfigurationValue
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.util.DLog
import com.amazon.video.sdk.sonar.SonarPreferences

import java.util.Locale
import java.util.concurrent.TimeUnit

/*** Configured server-side values for the SonarSDK client, configured using the config framework.*/
open class SonarSDKServerConfig : MediaConfigBase, SonarConfigInterface {
    /**
     * Kotlin runs MediaConfigBase's constructor first, then the single property initializer on the
     * evaluate gate field, and only then this body. Each helper call pairs a companion key with
     * the default given as its second argument. Every val below that has no initializer must be
     * assigned exactly once here, and the compiler enforces this, so a new setting needs both a
     * field and a line in this body.
     */
    constructor() : super() {
        // The master flag defaults to false. It only takes effect through isSonarSdkEnabled, which
        // also requires the evaluate gate, so with both defaults the SDK reports as disabled.
        isSonarSdkEnabledConfig = newBooleanConfigValue(SONAR_SDK_ENABLED_KEY, false)
        // VOD defaults to off while Live on the next line defaults to on. Neither is combined with
        // the master flag in this class, so callers must check isSonarSdkEnabled separately.
        isSonarSdkEnabledOnVODConfig = newBooleanConfigValue(SONAR_SDK_ENABLED_VOD_KEY, false)
        isSonarSdkEnabledOnLiveConfig = newBooleanConfigValue(SONAR_SDK_ENABLED_LIVE_KEY, true)
        // These three UX defaults are true, but their getters return false whenever
        // isSonarSdkEnabled is false, so with stock defaults the UX still reads as off.
        isSonarUxEnabledConfig = newBooleanConfigValue(SONAR_UX_ENABLED_KEY, true)
        isSonarUxTroubleshootingEnabledConfig = newBooleanConfigValue(SONAR_UX_TROUBLESHOOTING_ENABLED_KEY, true)
        isSonarUxFeedbackEnabledConfig = newBooleanConfigValue(SONAR_UX_FEEDBACK_ENABLED_KEY, true)
        isSonarPlayerClosedEventEnabledConfig = newBooleanConfigValue(SONAR_PLAYER_CLOSED_EVENT_ENABLED_KEY, false)
        isSonarPlayerCreatedEventEnabledConfig = newBooleanConfigValue(SONAR_PLAYER_CREATED_EVENT_ENABLED_KEY, true)
        isSonarNetworkOutageTriggerEnabledConfig = newBooleanConfigValue(SONAR_NETWORK_OUTAGE_TRIGGER_ENABLED_KEY, true)
        // The outage override defaults to false while the outage trigger on the previous line
        // defaults to true. Their getters read them independently.
        isSonarNetworkOutageOverrideEnabledConfig = newBooleanConfigValue(SONAR_NETWORK_OUTAGE_OVERRIDE_ENABLED_KEY, false)
        isSonarSessionContextEnabledConfig = newBooleanConfigValue(SONAR_SESSION_CONTEXT_ENABLED_KEY, true)
        isCleanMetricDataAfterReportSubmittedEnabledConfig = newBooleanConfigValue(SONAR_CLEAN_METRIC_DATA_KEY, true)
        isRebufferTriggerEnabledForAllSessionTypesConfig = newBooleanConfigValue(SONAR_REBUFFER_TRIGGER_ENABLED_FOR_ALL_SESSIONS_TYPES, false)
        isSelectAssetDisjointCdnEnabledConfig = newBooleanConfigValue(SONAR_SELECT_ASSET_DISJOINT_CDN_KEY, true)
        isSonarUxObservationEnabledConfig = newBooleanConfigValue(SONAR_UX_OBSERVATION_ENABLED_KEY, true)

        // For each TimeConfigurationValue, the TimeUnit argument matches the unit suffix in the
        // key string (here Seconds), and the default is a TimeSpan. The cooldown default is 15
        // seconds.
        sonarUxObservationCooldownConfig = newTimeConfigurationValue(SONAR_UX_OBSERVATION_COOLDOWN_KEY, TimeSpan.fromSeconds(15.0), TimeUnit.SECONDS)
        // This is the only registration that passes ConfigType.SERVER explicitly. Its default is
        // the en-US locale, built with the two-argument Locale constructor.
        sonarUxObservationDefaultLocaleConfig = newLocaleConfigValue(SONAR_UX_OBSERVATION_DEFAULT_LOCALE_KEY, Locale("en", "US"), ConfigType.SERVER)
        // The main call-to-action text, its prefix and its postfix are three separate keys, each
        // with an English literal default. None of them is tied to the default locale above.
        sonarUxObservationCallToActionTextConfig = newStringConfigValue(SONAR_UX_OBSERVATION_CALL_TO_ACTION_TEXT, "Select to view additional details")
        sonarUxObservationCallToActionPrefixTextConfig = newStringConfigValue(SONAR_UX_OBSERVATION_CALL_TO_ACTION_PREFIX_TEXT, "Press")
        sonarUxObservationCallToActionPostfixTextConfig = newStringConfigValue(SONAR_UX_OBSERVATION_CALL_TO_ACTION_POSTFIX_TEXT, "for help")
        // The call-to-action duration is kept in milliseconds: 6000 ms, which is 6 seconds.
        sonarUxObservationCallToActionDurationConfig = newTimeConfigurationValue(SONAR_UX_OBSERVATION_CALL_TO_ACTION_DURATION_KEY, TimeSpan.fromMilliseconds(6000L), TimeUnit.MILLISECONDS)
        isSonarActiveProbingEnabledConfig = newBooleanConfigValue(SONAR_ACTIVE_PROBING_ENABLED_KEY, true)
        // The event report cadence defaults to 1 second.
        eventReportCadenceConfig = newTimeConfigurationValue(EVENT_REPORT_CADENCE_KEY, TimeSpan.fromSeconds(1.0), TimeUnit.SECONDS)
        isSonarNotificationsEnabledConfig = newBooleanConfigValue(SONAR_NOTIFICATIONS_ENABLED_KEY, true)
        // Enum helpers receive the enum's Class along with the default constant. The notification
        // level defaults to ERROR.
        sonarNotificationLevelConfig = newEnumConfigValue(NOTIFICATION_LEVEL_KEY, SonarPreferences.NotificationLevel.ERROR, SonarPreferences.NotificationLevel::class.java)
        isSonarBootstrappingEnabledConfig = newBooleanConfigValue(SONAR_BOOTSTRAPPING_ENABLED_KEY, true)
        // The default is 120 hours, which is 5 days. Despite InHours in the name, the getter
        // returns a TimeSpan and not a count of hours.
        localStorageTtlInHoursConfig = newTimeConfigurationValue(LOCAL_STORAGE_TTL_IN_HOURS_KEY, TimeSpan.fromHours(120L), TimeUnit.HOURS)
        isSonarLocalStorageEnabledConfig = newBooleanConfigValue(SONAR_LOCAL_STORAGE_ENABLED_KEY, true)
        isSonarCustomerFeedbackLocalStorageEnabledConfig = newBooleanConfigValue(SONAR_CUSTOMER_FEEDBACK_LOCAL_STORAGE_ENABLED_KEY, true)
        // The bootstrap cadence defaults to 4 hours. The flag for bootstrapping on cadence, on the
        // next line, defaults to false.
        bootstrapCadenceConfig = newTimeConfigurationValue(BOOTSTRAP_CADENCE_KEY, TimeSpan.fromHours(4L), TimeUnit.HOURS)
        isSonarBootstrappingOnCadenceEnabledConfig = newBooleanConfigValue(SONAR_BOOTSTRAPPING_ON_CADENCE_ENABLED_KEY, false)

        // Load testing is off by default. The following lines give a 30 second heartbeat, a 3
        // minute duration and a 10000 kbps (10 Mbps) bitrate cap.
        isSonarLoadTestEnabledConfig = newBooleanConfigValue(SONAR_LOAD_TEST_ENABLED_KEY, false)
        sonarLoadTestHeartBeatCadenceConfig = newTimeConfigurationValue(
                SONAR_LOAD_TEST_HEART_BEAT_CADENCE_KEY, TimeSpan.fromSeconds(30.0), TimeUnit.SECONDS)
        sonarLoadTestDurationConfig = newTimeConfigurationValue(
                SONAR_LOAD_TEST_DURATION_KEY, TimeSpan.fromMinutes(3L), TimeUnit.MINUTES)
        sonarLoadTestMaxBitrateKbpsConfig = newIntConfigValue(SONAR_LOAD_TEST_MAX_BITRATE_KBPS_KEY, 10000)
        // The target CDN and title id default to the fixed non-empty literals shown, not to an
        // empty string.
        loadTestTargetCDNConfig = newStringConfigValue(SONAR_LOAD_TEST_TARGET_CDN_KEY, "noDefaultString")
        loadTestTargetTitleIdConfig = newStringConfigValue(SONAR_LOAD_TEST_TARGET_TITLE_ID_KEY, "noDefaultId")
        // The load test URL type defaults to UrlType.LIVE.
        loadTestUrlTypeConfig = newEnumConfigValue(
                SONAR_LOAD_TEST_URL_TYPE_KEY, UrlType.LIVE, UrlType::class.java)

        // The service host and each URL path are separate keys, so changing the host leaves the
        // bootstrap, analyze and feedback paths as they are.
        sonarServiceEndpointConfig = newStringConfigValue(
                SONAR_SERVICE_ENDPOINT, "https://telemetry-service.example")
        bootstrapUrlPathConfig = newStringConfigValue(BOOTSTRAP_URL_PATH, "/cdp/sonar/Bootstrap")
        analyzeUrlPathConfig = newStringConfigValue(ANALYZE_URL_PATH, "/cdp/sonar/Analyze")
        // Only bare file names are configured for the saved bootstrap and analyze responses. No
        // directory is part of either value.
        bootstrapSaveFileNameConfig = newStringConfigValue(BOOTSTRAP_SAVE_FILE_NAME, "BootstrapResponse.json")
        analyzeSaveFileNameConfig = newStringConfigValue(ANALYZE_SAVE_FILE_NAME, "AnalyzeResponse.json")
        isSonarPvneEnabledConfig = newBooleanConfigValue(SONAR_PVNE_ENABLED_KEY, false)
        isSonarEnabledOnSyeConfig = newBooleanConfigValue(SONAR_SYE_ENABLED_KEY, true)
        feedbackUrlPathConfig = newStringConfigValue(FEEDBACK_URL_PATH, "cdp/sonar/Feedback")
        isPrimaryDownloadEnabledConfig = newBooleanConfigValue(SONAR_PRIMARY_DOWNLOAD_ENABLED_KEY, true)
        isSonarMitigationsEnabledConfig = newBooleanConfigValue(SONAR_MITIGATIONS_ENABLED_KEY, true)
        isSonarPlayerMitigationsEnabledConfig = newBooleanConfigValue(SONAR_PLAYER_MITIGATIONS_ENABLED_KEY, true)
        isSonarUxMitigationsEnabledConfig = newBooleanConfigValue(SONAR_UX_MITIGATIONS_ENABLED_KEY, true)
        isSonarSwitchCDNMitigationsEnabledConfig = newBooleanConfigValue(SONAR_SWITCH_CDN_MITIGATION_ENABLED_KEY, true)
        isSonarUpdateSettingsMitigationEnabledConfig = newBooleanConfigValue(SONAR_UPDATE_SETTINGS_MITIGATION_ENABLED_KEY, true)
        isSonarUxNotificationMitigationEnabledConfig = newBooleanConfigValue(SONAR_UX_NOTIFICATION_MITIGATION_ENABLED_KEY, true)
        // A Float multiplier with a default of 2.0. Its getter returns it unchanged, so any range
        // check is left to callers.
        primaryDownloadScalarFactorConfig = newFloatConfigValue(SONAR_PRIMARY_DOWNLOAD_SCALAR_FACTOR_KEY, 2.0f)
        isSonarLowQualityPlaybackTriggerEnabledConfig = newBooleanConfigValue(SONAR_LOW_QUALITY_PLAYBACK_TRIGGER_ENABLED_KEY, true)
        isSonarTracerouteActionEnabledConfig = newBooleanConfigValue(SONAR_TRACEROUTE_ACTION_ENABLED_KEY, false)
        isSonarProactiveReportTriggerEnabledConfig = newBooleanConfigValue(SONAR_PROACTIVE_REPORT_TRIGGER_ENABLED_KEY, true)
        isGlobalThroughputBitsPerSecondEventEnabledConfig = newBooleanConfigValue(SONAR_GLOBAL_THROUGHPUT_BPS_EVENT_ENABLED_KEY, true)
        isSonarAsyncCreationEnabledConfig = newBooleanConfigValue(SONAR_ASYNC_CREATION_ENABLED_KEY, true)
        isSonarBitrateFluctuationTriggerEnabledConfig = newBooleanConfigValue(SONAR_BITRATE_FLUCTUATION_TRIGGER_ENABLED_KEY, true)
        isSonarExceptionHandlerEnabledConfig = newBooleanConfigValue(SONAR_EXCEPTION_HANDLER_ENABLED_KEY, true)
        isRemoveEventGeneratorAfterExceptionEnabledConfig = newBooleanConfigValue(SONAR_REMOVE_EVENT_GENERATOR_AFTER_EXCEPTION_ENABLED_KEY, true)
        isDebugLoggingOfSonarReportsEnabledConfig = newBooleanConfigValue(SONAR_DEBUG_LOG_REPORTS_ENABLED, false)
        isSonarBootstrapOnPlaybackStartEnabledConfig = newBooleanConfigValue(SONAR_BOOTSTRAP_ON_PLAYBACK_START_ENABLED_KEY, true)
        isPlayerEventGeneratorEnabledConfig = newBooleanConfigValue(SONAR_PLAYER_EVENT_GENERATOR_ENABLED_KEY, true)
        isSyePlayerEventGeneratorEnabledConfig = newBooleanConfigValue(SONAR_SYE_PLAYER_EVENT_GENERATOR_ENABLED_KEY, true)
        isSyeMetricsOnCadenceEnabledConfig = newBooleanConfigValue(SONAR_SYE_METRICS_ON_CADENCE_ENABLED_KEY, true)
        isSonarNotificationEventEnabledConfig = newBooleanConfigValue(SONAR_NOTIFICATION_EVENT_ENABLED_KEY, true)
        isSonarDebugNotificationEnabledConfig = newBooleanConfigValue(SONAR_DEBUG_NOTIFICATION_ENABLED_KEY, false)
        // The debug error code is held as a String, not a number. It is exposed as
        // sonarDebugNotificationErrorCode, and the debug notification flag on the previous line
        // defaults to off.
        sonarNotificationDebugErrorCodeConfig = newStringConfigValue(SONAR_DEBUG_NOTIFICATION_ERROR_CODE_KEY, "3900")
        isReportOnRebufferEndEnabledConfig = newBooleanConfigValue(SONAR_REPORT_ON_REBUFFER_END_ENABLED_KEY, false)
        isSyeFallbackTriggerEnabledConfig = newBooleanConfigValue(SONAR_SYE_FALLBACK_TRIGGER_ENABLED_KEY, true)
        isPlaybackRestartTriggerEnabledConfig = newBooleanConfigValue(SONAR_PLAYBACK_RESTART_TRIGGER_ENABLED_KEY, true)
        isSonarObservationControllerEnabledConfig = newBooleanConfigValue(SONAR_OBSERVATION_CONTROLLER_ENABLED_KEY, true)
        // This flag is registered under a key whose string ends in V2. A server value set under
        // the same name without that suffix does not reach it.
        isSonarCdnRankingEnabledConfig = newBooleanConfigValue(SONAR_CDN_RANKING_ENABLED_KEY, true)
        // GET usage defaults to off and cadence usage, on the next line, defaults to on. Both are
        // plain flags that are not gated on isSonarCdnRankingEnabled in this class.
        shouldSonarCdnRankingUseGetConfig = newBooleanConfigValue(SHOULD_SONAR_CDN_RANKING_USE_GET_KEY, false)
        shouldSonarCdnRankingUseCadenceConfig = newBooleanConfigValue(SHOULD_SONAR_CDN_RANKING_USE_CADENCE_KEY, true)
        // CDN ranking timings are raw Long milliseconds, not TimeSpan. The cadence default of
        // 300000 ms is 5 minutes.
        sonarCdnRankingCadenceMillisConfig = newLongConfigValue(SONAR_CDN_RANKING_CADENCE_MILLIS_KEY, 300000L)
        // The request size defaults to 20, in bytes as the key name says.
        sonarCdnRankingRequestSizeBytesConfig = newLongConfigValue(SONAR_CDN_RANKING_REQUEST_SIZE_BYTES_KEY, 20L)
        // The session start delay is also 300000 ms, which is 5 minutes.
        sonarCdnRankingSessionStartDelayMillisConfig = newLongConfigValue(SONAR_CDN_RANKING_SESSION_START_DELAY_MILLIS_KEY, 300000L)
        // The manifest request timeout defaults to 1000 ms, one second.
        sonarCdnRankingManifestRequestTimeoutMillisConfig = newLongConfigValue(SONAR_CDN_RANKING_MANIFEST_REQUEST_TIMEOUT_MILLIS_KEY, 1000L)
        // The retry limit is an Int with a default of 3.
        sonarCdnRankingManifestRequestMaxRetriesConfig = newIntConfigValue(SONAR_CDN_RANKING_MANIFEST_REQUEST_MAX_RETRIES_KEY, 3)
        // This is the last registration. A new setting's field must also be assigned in this body
        // because each such field is a val with no initializer.
        isSonarProactiveNetworkDegradationTriggerEnabledConfig = newBooleanConfigValue(SONAR_PROACTIVE_NETWORK_DEGRADATION_TRIGGER_ENABLED_KEY, true)
    }

    /**
     * Read only by isSonarSdkEnabled, and only after the evaluate gate has returned true.
     */
    private val isSonarSdkEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarSdkEnabledOnVODConfig: ConfigurationValue<Boolean>
    private val isSonarSdkEnabledOnLiveConfig: ConfigurationValue<Boolean>
    private val isSonarUxEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarUxTroubleshootingEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarUxFeedbackEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarPlayerClosedEventEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarPlayerCreatedEventEnabledConfig: ConfigurationValue<Boolean>
    /**
     * The only config value created in its own initializer. Kotlin runs it before the secondary
     * constructor body even though it is declared after that body. Its default of false keeps the
     * SDK disabled.
     */
    private val evaluateEnablingSonarSDKConfig: ConfigurationValue<Boolean> = newBooleanConfigValue(SONAR_SDK_EVALUATE_ENABLING_SONAR_SDK_KEY, false)

    private val isSonarNetworkOutageTriggerEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarNetworkOutageOverrideEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarSessionContextEnabledConfig: ConfigurationValue<Boolean>
    private val isCleanMetricDataAfterReportSubmittedEnabledConfig: ConfigurationValue<Boolean>
    private val isRebufferTriggerEnabledForAllSessionTypesConfig: ConfigurationValue<Boolean>
    private val isSelectAssetDisjointCdnEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarUxObservationEnabledConfig: ConfigurationValue<Boolean>

    /**
     * TimeConfigurationValue fields are handed to callers as TimeSpan through their getters.
     */
    private val sonarUxObservationCooldownConfig: TimeConfigurationValue
    private val sonarUxObservationDefaultLocaleConfig: ConfigurationValue<Locale>
    private val sonarUxObservationCallToActionTextConfig: ConfigurationValue<String>
    private val sonarUxObservationCallToActionPrefixTextConfig: ConfigurationValue<String>
    private val sonarUxObservationCallToActionPostfixTextConfig: ConfigurationValue<String>
    private val sonarUxObservationCallToActionDurationConfig: TimeConfigurationValue
    private val isSonarActiveProbingEnabledConfig: ConfigurationValue<Boolean>
    private val eventReportCadenceConfig: TimeConfigurationValue
    private val isSonarNotificationsEnabledConfig: ConfigurationValue<Boolean>
    private val sonarNotificationLevelConfig: ConfigurationValue<SonarPreferences.NotificationLevel>
    private val isSonarBootstrappingEnabledConfig: ConfigurationValue<Boolean>
    /**
     * Holds a TimeSpan even though the name mentions hours.
     */
    private val localStorageTtlInHoursConfig: TimeConfigurationValue
    private val isSonarLocalStorageEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarCustomerFeedbackLocalStorageEnabledConfig: ConfigurationValue<Boolean>
    private val bootstrapCadenceConfig: TimeConfigurationValue
    private val isSonarBootstrappingOnCadenceEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarLoadTestEnabledConfig: ConfigurationValue<Boolean>
    private val sonarLoadTestHeartBeatCadenceConfig: TimeConfigurationValue
    private val sonarLoadTestDurationConfig: TimeConfigurationValue
    private val sonarLoadTestMaxBitrateKbpsConfig: ConfigurationValue<Int>
    private val loadTestTargetCDNConfig: ConfigurationValue<String>
    private val loadTestTargetTitleIdConfig: ConfigurationValue<String>
    private val loadTestUrlTypeConfig: ConfigurationValue<UrlType>

    private val sonarServiceEndpointConfig: ConfigurationValue<String>
    private val bootstrapUrlPathConfig: ConfigurationValue<String>
    private val analyzeUrlPathConfig: ConfigurationValue<String>
    private val bootstrapSaveFileNameConfig: ConfigurationValue<String>
    private val analyzeSaveFileNameConfig: ConfigurationValue<String>
    private val isSonarPvneEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarEnabledOnSyeConfig: ConfigurationValue<Boolean>
    private val feedbackUrlPathConfig: ConfigurationValue<String>
    private val isPrimaryDownloadEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarMitigationsEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarPlayerMitigationsEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarUxMitigationsEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarSwitchCDNMitigationsEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarUpdateSettingsMitigationEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarUxNotificationMitigationEnabledConfig: ConfigurationValue<Boolean>
    private val primaryDownloadScalarFactorConfig: ConfigurationValue<Float>
    private val isSonarLowQualityPlaybackTriggerEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarTracerouteActionEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarProactiveReportTriggerEnabledConfig: ConfigurationValue<Boolean>
    private val isGlobalThroughputBitsPerSecondEventEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarAsyncCreationEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarBitrateFluctuationTriggerEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarExceptionHandlerEnabledConfig: ConfigurationValue<Boolean>
    private val isRemoveEventGeneratorAfterExceptionEnabledConfig: ConfigurationValue<Boolean>
    private val isDebugLoggingOfSonarReportsEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarBootstrapOnPlaybackStartEnabledConfig: ConfigurationValue<Boolean>
    private val isPlayerEventGeneratorEnabledConfig: ConfigurationValue<Boolean>
    private val isSyePlayerEventGeneratorEnabledConfig: ConfigurationValue<Boolean>
    private val isSyeMetricsOnCadenceEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarNotificationEventEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarDebugNotificationEnabledConfig: ConfigurationValue<Boolean>
    private val sonarNotificationDebugErrorCodeConfig: ConfigurationValue<String>
    private val isReportOnRebufferEndEnabledConfig: ConfigurationValue<Boolean>
    private val isSyeFallbackTriggerEnabledConfig: ConfigurationValue<Boolean>
    private val isPlaybackRestartTriggerEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarObservationControllerEnabledConfig: ConfigurationValue<Boolean>
    private val isSonarCdnRankingEnabledConfig: ConfigurationValue<Boolean>
    private val shouldSonarCdnRankingUseGetConfig: ConfigurationValue<Boolean>
    private val shouldSonarCdnRankingUseCadenceConfig: ConfigurationValue<Boolean>
    /**
     * Unlike the TimeSpan settings above, the CDN ranking durations are raw millisecond Longs, so
     * callers must convert them themselves.
     */
    private val sonarCdnRankingCadenceMillisConfig: ConfigurationValue<Long>
    private val sonarCdnRankingRequestSizeBytesConfig: ConfigurationValue<Long>
    private val sonarCdnRankingSessionStartDelayMillisConfig: ConfigurationValue<Long>
    private val sonarCdnRankingManifestRequestTimeoutMillisConfig: ConfigurationValue<Long>
    /**
     * A retry count, not a duration. Its default is set in the constructor.
     */
    private val sonarCdnRankingManifestRequestMaxRetriesConfig: ConfigurationValue<Int>
    private val isSonarProactiveNetworkDegradationTriggerEnabledConfig: ConfigurationValue<Boolean>

    /**
     * Holds the shared instance and every key string used by the constructor and the evaluate gate
     * initializer.
     */
    companion object {
        // Built when the companion is initialized. The constructor reads the key constants while
        // this instance is being created, which works because const val strings are inlined at
        // compile time and are not read from companion fields.
        val INSTANCE = SonarSDKServerConfig()

        // Every key string starts with the sonar_ prefix. The helpers receive the string value,
        // not the constant's Kotlin name.
        const val SONAR_SDK_ENABLED_KEY = "sonar_isSonarSdkEnabled"
        const val SONAR_SDK_ENABLED_VOD_KEY = "sonar_isSonarSdkEnabledForVOD"
        const val SONAR_SDK_ENABLED_LIVE_KEY = "sonar_isSonarSdkEnabledForLive"
        const val SONAR_UX_ENABLED_KEY = "sonar_isSonarUxEnabled"
        const val SONAR_UX_TROUBLESHOOTING_ENABLED_KEY = "sonar_isSonarUxTroubleshootingEnabled"
        const val SONAR_UX_FEEDBACK_ENABLED_KEY = "sonar_isSonarUxFeedbackEnabled"
        const val SONAR_PLAYER_CLOSED_EVENT_ENABLED_KEY = "sonar_isSonarPlayerClosedEventEnabled"
        const val SONAR_PLAYER_CREATED_EVENT_ENABLED_KEY = "sonar_isSonarPlayerCreatedEventEnabled"
        const val SONAR_NETWORK_OUTAGE_TRIGGER_ENABLED_KEY = "sonar_isSonarNetworkOutageTriggerEnabled"
        const val SONAR_NETWORK_OUTAGE_OVERRIDE_ENABLED_KEY = "sonar_isSonarNetworkOutageOverrideEnabled"
        // This string says SessionContextNotification, matching the getter
        // isSonarSessionContextNotificationEnabled rather than the field name.
        const val SONAR_SESSION_CONTEXT_ENABLED_KEY = "sonar_isSonarSessionContextNotificationEnabled"
        const val SONAR_CLEAN_METRIC_DATA_KEY = "sonar_isCleanMetricDataAfterReportSubmittedEnabled"
        const val SONAR_SESSION_CLEAN_METRIC_DATA_KEY = "sonar_isCleanMetricDataAfterReportSubmittedEnabled"
        const val SONAR_REBUFFER_TRIGGER_ENABLED_FOR_ALL_SESSIONS_TYPES = "sonar_isRebufferTriggerEnabledForAllSessionTypes"
        const val SONAR_SELECT_ASSET_DISJOINT_CDN_KEY = "sonar_isSelectAssetDisjointCdnEnabled"
        // This string says UxObservationNotification, matching the getter
        // isSonarUxObservationNotificationEnabled rather than the field name.
        const val SONAR_UX_OBSERVATION_ENABLED_KEY = "sonar_isSonarUxObservationNotificationEnabled"

        // Time-related key strings carry their unit (Seconds, Millis, Hours, Minutes), and the
        // constructor passes the matching TimeUnit with each one.
        const val SONAR_UX_OBSERVATION_COOLDOWN_KEY = "sonar_sonarUxObservationCooldownSeconds"
        const val SONAR_UX_OBSERVATION_DEFAULT_LOCALE_KEY = "sonar_sonarUxObservationDefaultLocale"
        const val SONAR_UX_OBSERVATION_CALL_TO_ACTION_TEXT = "sonar_uxObservationCallToActionText"
        const val SONAR_UX_OBSERVATION_CALL_TO_ACTION_PREFIX_TEXT = "sonar_uxObservationCallToActionPrefixText"
        const val SONAR_UX_OBSERVATION_CALL_TO_ACTION_POSTFIX_TEXT = "sonar_uxObservationCallToActionPostfixText"
        const val SONAR_UX_OBSERVATION_CALL_TO_ACTION_DURATION_KEY = "sonar_uxObservationCallToActionDurationMillis"
        const val SONAR_ACTIVE_PROBING_ENABLED_KEY = "sonar_isSonarActiveProbingEnabled"
        const val EVENT_REPORT_CADENCE_KEY = "sonar_eventReportCadenceSeconds"
        const val SONAR_NOTIFICATIONS_ENABLED_KEY = "sonar_isSonarNotificationsEnabled"
        const val SONAR_CUSTOMER_FEEDBACK_LOCAL_STORAGE_ENABLED_KEY = "sonar_isSonarCustomerFeedbackLocalStorageEnabled"
        const val NOTIFICATION_LEVEL_KEY = "sonar_notificationLevel"
        const val SONAR_BOOTSTRAPPING_ENABLED_KEY = "sonar_isSonarBootstrappingEnabled"
        // The unit appears here as InHours, and the constructor passes TimeUnit.HOURS.
        const val LOCAL_STORAGE_TTL_IN_HOURS_KEY = "sonar_localStorageTtlInHours"
        const val SONAR_LOCAL_STORAGE_ENABLED_KEY = "sonar_isSonarLocalStorageEnabled"
        const val BOOTSTRAP_CADENCE_KEY = "sonar_bootstrapCadenceHours"
        const val SONAR_BOOTSTRAPPING_ON_CADENCE_ENABLED_KEY = "sonar_isSonarBootstrappingOnCadenceEnabled"
        const val SONAR_LOAD_TEST_ENABLED_KEY = "sonar_isSonarLoadTestEnabled"
        const val SONAR_LOAD_TEST_HEART_BEAT_CADENCE_KEY = "sonar_sonarLoadTestHeartBeatCadenceSeconds"
        const val SONAR_LOAD_TEST_DURATION_KEY = "sonar_sonarLoadTestDurationMinutes"
        const val SONAR_LOAD_TEST_MAX_BITRATE_KBPS_KEY = "sonar_sonarLoadTestMaxBitrateKbps"
        const val SONAR_LOAD_TEST_TARGET_CDN_KEY = "sonar_loadTestTargetCDN"
        const val SONAR_LOAD_TEST_TARGET_TITLE_ID_KEY = "sonar_loadTestTargetTitleId"
        const val SONAR_LOAD_TEST_URL_TYPE_KEY = "sonar_loadTestUrlType"
        const val SONAR_SERVICE_ENDPOINT = "sonar_serviceEndPoint"
        const val BOOTSTRAP_URL_PATH = "sonar_bootstrapUrlPath"
        const val ANALYZE_URL_PATH = "sonar_analyzeUrlPath"
        const val BOOTSTRAP_SAVE_FILE_NAME = "sonar_bootstrapSaveFileName"
        const val ANALYZE_SAVE_FILE_NAME = "sonar_analyzeSaveFileName"
        const val SONAR_PVNE_ENABLED_KEY = "sonar_isSonarPvneEnabled"
        const val SONAR_SYE_ENABLED_KEY = "sonar_isSonarEnabledOnSye"
        const val FEEDBACK_URL_PATH = "sonar_feedbackUrlPath"
        // Listed among the others, but used by the field initializer of the evaluate gate rather
        // than by the constructor body.
        const val SONAR_SDK_EVALUATE_ENABLING_SONAR_SDK_KEY = "sonar_evaluateEnablingSonarSDK"
        const val SONAR_PRIMARY_DOWNLOAD_ENABLED_KEY = "sonar_isPrimaryDownloadEnabled"
        const val SONAR_MITIGATIONS_ENABLED_KEY = "sonar_isSonarMitigationsEnabled"
        const val SONAR_PLAYER_MITIGATIONS_ENABLED_KEY = "sonar_isSonarPlayerMitigationsEnabled"
        const val SONAR_UX_MITIGATIONS_ENABLED_KEY = "sonar_isSonarUxMitigationsEnabled"
        const val SONAR_SWITCH_CDN_MITIGATION_ENABLED_KEY = "sonar_isSonarSwitchCDNMitigationEnabled"
        const val SONAR_UPDATE_SETTINGS_MITIGATION_ENABLED_KEY = "sonar_isSonarUpdateSettingsMitigationEnabled"
        const val SONAR_UX_NOTIFICATION_MITIGATION_ENABLED_KEY = "sonar_isSonarUxNotificationMitigationEnabled"
        const val SONAR_PRIMARY_DOWNLOAD_SCALAR_FACTOR_KEY = "sonar_primaryDownloadScalarFactor"
        const val SONAR_LOW_QUALITY_PLAYBACK_TRIGGER_ENABLED_KEY = "sonar_isSonarLowQualityPlaybackTriggerEnabled"
        const val SONAR_TRACEROUTE_ACTION_ENABLED_KEY = "sonar_isSonarTracerouteActionEnabled"
        const val SONAR_PROACTIVE_REPORT_TRIGGER_ENABLED_KEY = "sonar_isSonarProactiveReportTriggerEnabled"
        const val SONAR_GLOBAL_THROUGHPUT_BPS_EVENT_ENABLED_KEY = "sonar_isGlobalThroughputBitsPerSecondEventEnabled"
        const val SONAR_ASYNC_CREATION_ENABLED_KEY = "sonar_isSonarAsyncCreationEnabled"
        const val SONAR_BITRATE_FLUCTUATION_TRIGGER_ENABLED_KEY = "sonar_isSonarBitrateFluctuationTriggerEnabled"
        const val SONAR_EXCEPTION_HANDLER_ENABLED_KEY = "sonar_isSonarExceptionHandlerEnabled"
        const val SONAR_REMOVE_EVENT_GENERATOR_AFTER_EXCEPTION_ENABLED_KEY = "sonar_isRemoveEventGeneratorAfterExceptionEnabled"
        const val SONAR_DEBUG_LOG_REPORTS_ENABLED = "sonar_isDebugLoggingOfSonarReportsEnabled"
        const val SONAR_BOOTSTRAP_ON_PLAYBACK_START_ENABLED_KEY = "sonar_isSonarBootstrapOnPlaybackStartEnabled"
        const val SONAR_PLAYER_EVENT_GENERATOR_ENABLED_KEY = "sonar_isPlayerEventGeneratorEnabled"
        const val SONAR_SYE_PLAYER_EVENT_GENERATOR_ENABLED_KEY = "sonar_isSyePlayerEventGeneratorEnabled"
        const val SONAR_SYE_METRICS_ON_CADENCE_ENABLED_KEY = "sonar_isSyeMetricsOnCadenceEnabled"
        const val SONAR_NOTIFICATION_EVENT_ENABLED_KEY = "sonar_isSonarNotificationEventEnabled"
        const val SONAR_DEBUG_NOTIFICATION_ENABLED_KEY = "sonar_isSonarDebugNotificationEnabled"
        const val SONAR_REPORT_ON_REBUFFER_END_ENABLED_KEY = "sonar_isReportOnRebufferEndEnabled"
        const val SONAR_DEBUG_NOTIFICATION_ERROR_CODE_KEY = "sonar_sonarDebugNotificationErrorCode"
        const val SONAR_SYE_FALLBACK_TRIGGER_ENABLED_KEY = "sonar_isSyeFallbackTriggerEnabled"
        const val SONAR_PLAYBACK_RESTART_TRIGGER_ENABLED_KEY = "sonar_isPlaybackRestartTriggerEnabled"
        const val SONAR_OBSERVATION_CONTROLLER_ENABLED_KEY = "sonar_isSonarObservationControllerEnabled"
        // The V2 suffix exists only in the string; the constant's name has none.
        const val SONAR_CDN_RANKING_ENABLED_KEY = "sonar_isSonarCdnRankingEnabledV2"
        const val SHOULD_SONAR_CDN_RANKING_USE_GET_KEY = "sonar_shouldSonarCdnRankingUseGet"
        const val SHOULD_SONAR_CDN_RANKING_USE_CADENCE_KEY = "sonar_shouldSonarCdnRankingUseCadence"
        // These CDN ranking keys end in Millis, Bytes or MaxRetries and describe raw numbers, not
        // TimeSpan values.
        const val SONAR_CDN_RANKING_CADENCE_MILLIS_KEY = "sonar_sonarCdnRankingCadenceMillis"
        const val SONAR_CDN_RANKING_REQUEST_SIZE_BYTES_KEY = "sonar_sonarCdnRankingRequestSizeBytes"
        const val SONAR_CDN_RANKING_SESSION_START_DELAY_MILLIS_KEY = "sonar_sonarCdnRankingSessionStartDelayMillis"
        const val SONAR_CDN_RANKING_MANIFEST_REQUEST_TIMEOUT_MILLIS_KEY = "sonar_sonarCdnRankingManifestRequestTimeoutMillis"
        const val SONAR_CDN_RANKING_MANIFEST_REQUEST_MAX_RETRIES_KEY = "sonar_sonarCdnRankingManifestRequestMaxRetries"
        const val SONAR_PROACTIVE_NETWORK_DEGRADATION_TRIGGER_ENABLED_KEY = "sonar_isSonarProactiveNetworkDegradationTriggerEnabled"
    }

    /**
     * A private gate read only by isSonarSdkEnabled. It is not part of SonarConfigInterface.
     */
    private val evaluateEnablingSonarSDK: Boolean
        get() = evaluateEnablingSonarSDKConfig.value

    /**
     * This override and every one below read the config value on each access. Nothing is cached in
     * this class, so callers always get whatever the config value returns at that moment.
     */
    override val isPlaybackRestartTriggerEnabled: Boolean
        get() = isPlaybackRestartTriggerEnabledConfig.value

    override val isSonarObservationControllerEnabled: Boolean
        get() = isSonarObservationControllerEnabledConfig.value

    override val isSonarCdnRankingEnabled: Boolean
        get() = isSonarCdnRankingEnabledConfig.value

    override val shouldSonarCdnRankingUseGet: Boolean
        get() = shouldSonarCdnRankingUseGetConfig.value

    override val shouldSonarCdnRankingUseCadence: Boolean
        get() = shouldSonarCdnRankingUseCadenceConfig.value

    /**
     * Returns milliseconds as a Long. The default of 300000 is 5 minutes.
     */
    override val sonarCdnRankingCadenceMillis: Long
        get() = sonarCdnRankingCadenceMillisConfig.value

    override val sonarCdnRankingRequestSizeBytes: Long
        get() = sonarCdnRankingRequestSizeBytesConfig.value

    override val sonarCdnRankingSessionStartDelayMillis: Long
        get() = sonarCdnRankingSessionStartDelayMillisConfig.value

    override val sonarCdnRankingManifestRequestTimeoutMillis: Long
        get() = sonarCdnRankingManifestRequestTimeoutMillisConfig.value

    /**
     * Defaults to 3.
     */
    override val sonarCdnRankingManifestRequestMaxRetries: Int
        get() = sonarCdnRankingManifestRequestMaxRetriesConfig.value

    override val isSonarProactiveNetworkDegradationTriggerEnabled: Boolean
        get() = isSonarProactiveNetworkDegradationTriggerEnabledConfig.value

    override val isSonarProactiveReportTriggerEnabled: Boolean
        get() = isSonarProactiveReportTriggerEnabledConfig.value

    /**
     * The backing field name uses Mitigations in the plural while this property and its key string
     * use the singular; both refer to the same value.
     */
    override val isSonarSwitchCDNMitigationEnabled: Boolean
        get() = isSonarSwitchCDNMitigationsEnabledConfig.value

    override val isSonarUpdateSettingsMitigationEnabled: Boolean
        get() = isSonarUpdateSettingsMitigationEnabledConfig.value

    override val isSonarUxNotificationMitigationEnabled: Boolean
        get() = isSonarUxNotificationMitigationEnabledConfig.value

    /**
     * A plain read. In this class the general mitigations flag gates none of the specific
     * mitigation flags, so callers must combine them.
     */
    override val isSonarMitigationsEnabled: Boolean
        get() = isSonarMitigationsEnabledConfig.value

    override val isSonarLowQualityPlaybackTriggerEnabled: Boolean
        get() = isSonarLowQualityPlaybackTriggerEnabledConfig.value

    override val isSonarTracerouteActionEnabled: Boolean
        get() = isSonarTracerouteActionEnabledConfig.value

    override val isSonarPlayerMitigationsEnabled: Boolean
        get() = isSonarPlayerMitigationsEnabledConfig.value

    override val isSonarUxMitigationsEnabled: Boolean
        get() = isSonarUxMitigationsEnabledConfig.value

    override val isSyeFallbackTriggerEnabled: Boolean
        get() = isSyeFallbackTriggerEnabledConfig.value

    override val isReportOnRebufferEndEnabled: Boolean
        get() = isReportOnRebufferEndEnabledConfig.value

    override val isSonarDebugNotificationEnabled: Boolean
        get() = isSonarDebugNotificationEnabledConfig.value

    /**
     * Reads sonarNotificationDebugErrorCodeConfig, whose name orders the words differently from
     * this property.
     */
    override val sonarDebugNotificationErrorCode: String
        get() = sonarNotificationDebugErrorCodeConfig.value

    override val isSonarNotificationEventEnabled: Boolean
        get() = isSonarNotificationEventEnabledConfig.value

    override val isSonarBootstrapOnPlaybackStartEnabled: Boolean
        get() = isSonarBootstrapOnPlaybackStartEnabledConfig.value

    override val isSonarPlayerClosedEventEnabled: Boolean
        get() = isSonarPlayerClosedEventEnabledConfig.value

    override val isSonarPlayerCreatedEventEnabled: Boolean
        get() = isSonarPlayerCreatedEventEnabledConfig.value

    override val isSyePlayerEventGeneratorEnabled: Boolean
        get() = isSyePlayerEventGeneratorEnabledConfig.value

    override val isPlayerEventGeneratorEnabled: Boolean
        get() = isPlayerEventGeneratorEnabledConfig.value

    override val isSyeMetricsOnCadenceEnabled: Boolean
        get() = isSyeMetricsOnCadenceEnabledConfig.value

    override val isSonarExceptionHandlerEnabled: Boolean
        get() = isSonarExceptionHandlerEnabledConfig.value

    override val isRemoveEventGeneratorAfterExceptionEnabled: Boolean
        get() = isRemoveEventGeneratorAfterExceptionEnabledConfig.value

    override val isSonarBitrateFluctuationTriggerEnabled: Boolean
        get() = isSonarBitrateFluctuationTriggerEnabledConfig.value

    override val isSonarAsyncCreationEnabled: Boolean
        get() = isSonarAsyncCreationEnabledConfig.value

    override val isGlobalThroughputBitsPerSecondEventEnabled: Boolean
        get() = isGlobalThroughputBitsPerSecondEventEnabledConfig.value

    override val isDebugLoggingOfSonarReportsEnabled: Boolean
        get() = isDebugLoggingOfSonarReportsEnabledConfig.value

    /**
     * Defaults to 2.0f.
     */
    override val primaryDownloadScalarFactor: Float
        get() = primaryDownloadScalarFactorConfig.value

    override val isPrimaryDownloadEnabled: Boolean
        get() = isPrimaryDownloadEnabledConfig.value

    override val isSonarNetworkOutageOverrideEnabled: Boolean
        get() = isSonarNetworkOutageOverrideEnabledConfig.value

    override val isSelectAssetDisjointCdnEnabled: Boolean
        get() = isSelectAssetDisjointCdnEnabledConfig.value

    override val isRebufferTriggerEnabledForAllSessionTypes: Boolean
        get() = isRebufferTriggerEnabledForAllSessionTypesConfig.value

    override val isSonarEnabledOnSye: Boolean
        get() = isSonarEnabledOnSyeConfig.value

    override val isSonarPvneEnabled: Boolean
        get() = isSonarPvneEnabledConfig.value

    override val isSonarNetworkOutageTriggerEnabled: Boolean
        get() = isSonarNetworkOutageTriggerEnabledConfig.value

    override val isSonarLoadTestEnabled: Boolean
        get() = isSonarLoadTestEnabledConfig.value

    /**
     * Defaults to the en-US locale.
     */
    override val sonarUxObservationDefaultLocale: Locale
        get() = sonarUxObservationDefaultLocaleConfig.value

    override val sonarUxObservationCallToActionText: String
        get() = sonarUxObservationCallToActionTextConfig.value

    override val sonarUxObservationCallToActionPrefixText: String
        get() = sonarUxObservationCallToActionPrefixTextConfig.value

    override val sonarUxObservationCallToActionPostfixText: String
        get() = sonarUxObservationCallToActionPostfixTextConfig.value

    /**
     * A TimeSpan with a default of 30 seconds.
     */
    override val sonarLoadTestHeartBeatCadence: TimeSpan
        get() = sonarLoadTestHeartBeatCadenceConfig.value

    /**
     * A TimeSpan with a default of 3 minutes.
     */
    override val sonarLoadTestDuration: TimeSpan
        get() = sonarLoadTestDurationConfig.value

    /**
     * An Int in kbps, with a default of 10000.
     */
    override val sonarLoadTestMaxBitrateKbps: Int
        get() = sonarLoadTestMaxBitrateKbpsConfig.value

    override val loadTestTargetCDN: String
        get() = loadTestTargetCDNConfig.value

    override val loadTestUrlType: UrlType
        get() = loadTestUrlTypeConfig.value

    override val loadTestTargetTitleId: String
        get() = loadTestTargetTitleIdConfig.value

    /**
     * Only the host value is returned. This class never joins it with a path, so callers combine
     * it with bootstrapUrlPath, analyzeUrlPath or feedbackUrlPath.
     */
    override val sonarServiceEndpoint: String
        get() = sonarServiceEndpointConfig.value

    override val bootstrapUrlPath: String
        get() = bootstrapUrlPathConfig.value

    override val analyzeUrlPath: String
        get() = analyzeUrlPathConfig.value

    override val bootstrapSaveFileName: String
        get() = bootstrapSaveFileNameConfig.value

    override val analyzeSaveFileName: String
        get() = analyzeSaveFileNameConfig.value

    override val feedbackUrlPath: String
        get() = feedbackUrlPathConfig.value

    /**
     * A two-step gate: evaluateEnablingSonarSDK must be true before the master flag is consulted.
     * With evaluate false and master true the result is false. With both true the result is true.
     * With both defaults (false) it is false. This getter is also evaluated by the three UX
     * getters below.
     */
    override val isSonarSdkEnabled: Boolean
        get() {
            // Writes a log line on every read, including each read that comes through
            // isSonarUxEnabled, isSonarUxTroubleshootingEnabled and isSonarUxFeedbackEnabled.
            DLog.logf("SonarSDK control: evaluateEnablingSonarSDK $evaluateEnablingSonarSDK and isSonarSdkEnabledConfig $isSonarSdkEnabledConfig")
            return if (evaluateEnablingSonarSDK) isSonarSdkEnabledConfig.value else false
        }

    /**
     * Not combined with isSonarSdkEnabled here, so it can return true while the SDK as a whole is
     * disabled. The default is false.
     */
    override val isSonarSdkEnabledOnVOD: Boolean
        get() = isSonarSdkEnabledOnVODConfig.value

    /**
     * Not gated either, and it defaults to true, so it reads true even when isSonarSdkEnabled is
     * false.
     */
    override val isSonarSdkEnabledOnLive: Boolean
        get() = isSonarSdkEnabledOnLiveConfig.value

    /**
     * Evaluates isSonarSdkEnabled first, so each call also logs and needs both gate values to be
     * true. With evaluate true, master true and the UX key unset, it returns the default true.
     * With evaluate false it returns false whatever the UX key holds.
     */
    override val isSonarUxEnabled: Boolean
        get() = if (isSonarSdkEnabled) isSonarUxEnabledConfig.value else false

    /**
     * Gated on isSonarSdkEnabled but independent of isSonarUxEnabled. If only the UX key is turned
     * off, troubleshooting can still read true.
     */
    override val isSonarUxTroubleshootingEnabled: Boolean
        get() = if (isSonarSdkEnabled) isSonarUxTroubleshootingEnabledConfig.value else false

    /**
     * Gated the same way as troubleshooting: only on isSonarSdkEnabled and not on
     * isSonarUxEnabled.
     */
    override val isSonarUxFeedbackEnabled: Boolean
        get() = if (isSonarSdkEnabled) isSonarUxFeedbackEnabledConfig.value else false

    override val isCleanMetricDataAfterReportSubmittedEnabled: Boolean
        get() = isCleanMetricDataAfterReportSubmittedEnabledConfig.value

    override val isSonarSessionContextNotificationEnabled: Boolean
        get() = isSonarSessionContextEnabledConfig.value

    /**
     * Unlike the three UX flags above, this observation flag is not gated on isSonarSdkEnabled.
     */
    override val isSonarUxObservationNotificationEnabled: Boolean
        get() = isSonarUxObservationEnabledConfig.value

    /**
     * Defaults to NotificationLevel.ERROR.
     */
    override val sonarNotificationLevel: SonarPreferences.NotificationLevel
        get() = sonarNotificationLevelConfig.value

    override val isSonarActiveProbingEnabled: Boolean
        get() = isSonarActiveProbingEnabledConfig.value

    /**
     * Defaults to 1 second.
     */
    override val eventReportCadence: TimeSpan
        get() = eventReportCadenceConfig.value

    override val isSonarNotificationsEnabled: Boolean
        get() = isSonarNotificationsEnabledConfig.value

    /**
     * Defaults to 15 seconds.
     */
    override val sonarUxObservationCooldown: TimeSpan
        get() = sonarUxObservationCooldownConfig.value

    override val isSonarBootstrappingEnabled: Boolean
        get() = isSonarBootstrappingEnabledConfig.value

    /**
     * Returns a TimeSpan despite InHours in the name. The default is 120 hours.
     */
    override val localStorageTtlInHours: TimeSpan
        get() = localStorageTtlInHoursConfig.value

    override val isSonarLocalStorageEnabled: Boolean
        get() = isSonarLocalStorageEnabledConfig.value

    override val isSonarCustomerFeedbackLocalStorageEnabled: Boolean
        get() = isSonarCustomerFeedbackLocalStorageEnabledConfig.value

    /**
     * Defaults to 4 hours. The flag that enables bootstrapping on cadence defaults to false.
     */
    override val bootstrapCadence: TimeSpan
        get() = bootstrapCadenceConfig.value

    override val isSonarBootstrappingOnCadenceEnabled: Boolean
        get() = isSonarBootstrappingOnCadenceEnabledConfig.value

    /**
     * Defaults to 6000 ms.
     */
    override val sonarUxObservationCallToActionDuration: TimeSpan
        get() = sonarUxObservationCallToActionDurationConfig.value

    /**
     * Ignores both arguments, so calling it changes no setting. Values here come only from the
     * config objects created during construction.
     */
    override fun updateKeys(key: String, value: String) {
        // No updates
    }
}
