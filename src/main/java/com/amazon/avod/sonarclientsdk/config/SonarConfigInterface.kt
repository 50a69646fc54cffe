package com.amazon.avod.sonarclientsdk.config

import com.amazon.avod.core.constants.UrlType
import com.amazon.avod.media.TimeSpan
import com.amazon.video.sdk.sonar.SonarPreferences
import java.util.Locale

/**
 * Extends SonarPreferences, so an implementation must provide those preferences as well as
 * everything declared here.
 */
interface SonarConfigInterface : SonarPreferences {
    /**
     * Used as a duration between reports; it is a TimeSpan, so callers do not assume a unit.
     */
    val eventReportCadence: TimeSpan

    /**
     * Updates a single config entry by key; both key and value are passed as strings, so any
     * typing is up to the implementation.
     */
    fun updateKeys(key: String, value: String)

    val isSonarEnabledOnSye: Boolean

    val isSonarNotificationEventEnabled: Boolean

    val isPlaybackRestartTriggerEnabled: Boolean

    val isSonarObservationControllerEnabled: Boolean

    val isDebugLoggingOfSonarReportsEnabled: Boolean

    val isSonarCustomerFeedbackLocalStorageEnabled: Boolean

    val isPlayerEventGeneratorEnabled: Boolean

    val isSyePlayerEventGeneratorEnabled: Boolean

    val isSonarPvneEnabled: Boolean

    /**
     * Is reporting on rebuffer end enabled.
     */
    val isReportOnRebufferEndEnabled: Boolean

    /**
     * Is the bootstrap process enabled.
     */
    val isSonarBootstrappingEnabled: Boolean

    /**
     * Is the bootstrap on cadence enabled.
     */
    val isSonarBootstrappingOnCadenceEnabled: Boolean

    /**
     * TimeSpan between each bootstrap.
     */
    val bootstrapCadence: TimeSpan

    /**
     * TimeSpan till local storage is outdated.
     */
    val localStorageTtlInHours: TimeSpan

    /**
     * Separate from the customer feedback local storage flag above; the two can be toggled
     * independently.
     */
    val isSonarLocalStorageEnabled: Boolean

    val isGlobalThroughputBitsPerSecondEventEnabled: Boolean

    val isSonarExceptionHandlerEnabled: Boolean

    /**
     * Returns true if event generators should be removed after an exception.
     */
    val isRemoveEventGeneratorAfterExceptionEnabled: Boolean

    /**
     * Are Sye metrics reported on cadence.
     */
    val isSyeMetricsOnCadenceEnabled: Boolean

    /**
     * Is the Sye fallback trigger enabled.
     */
    val isSyeFallbackTriggerEnabled: Boolean

    /**
     * Is the proactive network degradation trigger enabled.
     */
    val isSonarProactiveNetworkDegradationTriggerEnabled: Boolean

    /**
     * Is the sonar debug notification enabled.
     */
    val isSonarDebugNotificationEnabled: Boolean

    /**
     * Nullable: callers must handle a missing endpoint or path rather than assume a value is
     * present.
     */
    val sonarServiceEndpoint: String?

    val bootstrapUrlPath: String?

    val bootstrapSaveFileName: String?

    val analyzeUrlPath: String?

    val analyzeSaveFileName: String?

    val feedbackUrlPath: String?

    /**
     * The error code to be appended in the debug error notification.
     */
    val sonarDebugNotificationErrorCode: String

    /**
     * Each of these flags is read through a call, so implementations may return a fresh value
     * every time it is asked.
     */
    val isSonarAsyncCreationEnabled: Boolean

    /**
     * Is the sonar load test enabled.
     */
    val isSonarLoadTestEnabled: Boolean

    /**
     * The load test values apply only when isSonarLoadTestEnabled returns true.
     */
    val sonarLoadTestDuration: TimeSpan

    val sonarLoadTestHeartBeatCadence: TimeSpan

    val loadTestTargetCDN: String?

    val loadTestTargetTitleId: String?

    val loadTestUrlType: UrlType

    /**
     * Expressed in kilobits per second, unlike the byte and millisecond units used by the CDN
     * ranking values below.
     */
    val sonarLoadTestMaxBitrateKbps: Int

    /**
     * Whether the SONAR CDN ranking feature uses GET requests.
     */
    val shouldSonarCdnRankingUseGet: Boolean

    /**
     * Whether the SONAR CDN ranking feature runs on a cadence.
     */
    val shouldSonarCdnRankingUseCadence: Boolean

    /**
     * Number of manifest retries for SONAR CDN ranking feature
     */
    val sonarCdnRankingManifestRequestMaxRetries: Int

    /**
     * Manifest Request timeout duration (In millisecs)
     */
    val sonarCdnRankingManifestRequestTimeoutMillis: Long

    /**
     * Request Size for the probe download
     */
    val sonarCdnRankingRequestSizeBytes: Long

    /**
     * Observation cadence defined for sending cdn ranking events (In millisecs)
     */
    val sonarCdnRankingCadenceMillis: Long

    /**
     * Delay after session start for cdn ranking (In millisecs)
     */
    val sonarCdnRankingSessionStartDelayMillis: Long

    /**
     * Returns a boolean indicating if Sonar CDN ranking event generator is enabled
     */
    val isSonarCdnRankingEnabled: Boolean

    /**
     * Default [Locale] used when creating UX observations.
     */
    val sonarUxObservationDefaultLocale: Locale
}
