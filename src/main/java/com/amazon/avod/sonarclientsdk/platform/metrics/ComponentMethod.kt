/*
 * Lists the method names that Sonar components attach to counter metrics, grouped by the component
 * that reports them. Each constant holds a methodName string, and toReportableString returns that
 * string. The constant can therefore be handed to SonarMetricReporter wherever a MetricParameter
 * is expected, for example as the single name parameter placed after a colon separator. What ends
 * up in a metric name is the string, not the constant's name.
 */
package com.amazon.avod.sonarclientsdk.platform.metrics

import com.amazon.avod.metrics.pmet.MetricParameter

/*
 * Describes a method name to be used as a metric name parameter.
 */
enum class ComponentMethod private constructor(val methodName: String) :
    MetricParameter {
    // ------ Sonar Controller ------
    CREATE("create"),
    /**
     * Several constants in this group report a string that differs from their name, such as
     * MITIGATE_NOTIFICATION reporting receiveNotification and REMOVE reporting removeInstance;
     * metric queries must use the string.
     */
    INITIALIZE("initialize"),
    PROCESS("process"),
    REPORT_EVENT("reportEvent"),
    UPDATE_PREFERENCES("updatePreferences"),
    SUBMIT_FEEDBACK("submitFeedback"),
    GET_REPORT_EVENT_CADENCE("getReportEventCadence"),
    MITIGATE_NOTIFICATION("receiveNotification"),
    MITIGATE_ACTION("receiveAction"),
    REMOVE("removeInstance"),
    ADD_NOTIFICATION_LISTENER("addNotificationListener"),
    REMOVE_NOTIFICATION_LISTENER("removeNotificationListener"),
    ADD_MITIGATION_LISTENER("addMitigationListener"),
    REMOVE_MITIGATION_LISTENER("removeMitigationListener"),
    ADD_PLAYER_EVENT_GENERATOR_LISTENER("addPlayerEventGeneratorListener"),
    REMOVE_PLAYER_EVENT_GENERATOR_LISTENER("removePlayerEventGeneratorListener"),
    GENERATE_PLAYER_EVENT("generatePlayerEvent"),
    SONAR_NOTIFICATION_ACTIVE_MONITOR_EVENT("sonarNotificationActiveMonitorEvent"),
    SONAR_NOTIFICATION_MITIGATION_EVENT("sonarNotificationMitigationEvent"),

    // ------ Sonar Offline Storage------
    LOAD("loadState"),
    /**
     * Offline storage names cover loading and saving state and the success or failure of
     * processing both live and saved reports.
     */
    SAVE("saveState"),
    PROCESS_SUCCESSFUL("processSuccessful"),
    PROCESS_FAILURE("processFailure"),
    PROCESS_SAVED_REPORTS_SUCCESSFUL("processSavedReportsSuccessful"),
    PROCESS_SAVED_REPORTS_FAILURE("processSavedReportsFailure"),

    // ------ Sonar Feedback Reporter------
    FEEDBACK_REMOVE("feedbackRemoveInstance"),
    /**
     * These strings carry a feedback prefix, which keeps them distinct from offline storage
     * strings of the same meaning, for example loadState versus feedbackLoadState.
     */
    FEEDBACK_LOAD("feedbackLoadState"),
    FEEDBACK_SAVE("feedbackSaveState"),
    FEEDBACK_SUCCESSFUL("feedbackSuccessful"),
    FEEDBACK_FAILURE("feedbackFailure"),
    PROCESS_SAVED_FEEDBACK_SUCCESSFUL("processSavedFeedbackSuccessful"),
    PROCESS_SAVED_FEEDBACK_FAILURE("processSavedFeedbackFailure"),

    // ------ Frequency Monitor ------
    GET_CURRENT_FREQUENCY_FILE("getCurrentFrequencyFile"),
    /**
     * Each frequency file read has a paired Error entry, so success and failure of the same read
     * are counted under different names.
     */
    GET_CURRENT_FREQUENCY_FILE_ERROR("getCurrentFrequencyFileError"),
    GET_MINIMUM_FREQUENCY_FILE("getMinimumFrequencyFile"),
    GET_MINIMUM_FREQUENCY_FILE_ERROR("getMinimumFrequencyFileError"),
    GET_MAXIMUM_FREQUENCY_FILE("getMaximumFrequencyFile"),
    GET_MAXIMUM_FREQUENCY_FILE_ERROR("getMaximumFrequencyFileError"),
    PRIMARY_DOWNLOAD_ENABLED("primaryDownloadEnabled"),
    PRIMARY_DOWNLOAD_WITH_BYTE_RANGE("primaryDownloadWithByteRange"),

    // ------ UxObservation ------
    UX_OBSERVATION("uxObservation"),
    UX_OBSERVATION_RESOLVER_MAP_SUCCESS("uxObservationResolverMapSuccess"),
    UX_OBSERVATION_RESOLVER_MAP_FAILURE("uxObservationResolverMapFailure"),
    TRIGGER_CONDITIONSV2_MISSING("triggerConditionsV2Missing"),

    // ------ Cdn Measure Strategy ------
    SWITCH_CDN_MITIGATION("switchCdnMitigation"),
    /**
     * Traceroute failures are counted separately for the native and Java paths, alongside a
     * success count and a total count.
     */
    TRACEROUTE_EXECUTION_FAILURE_NATIVE("tracerouteExecutionFailureNative"),
    TRACEROUTE_EXECUTION_FAILURE_JAVA("tracerouteExecutionFailureJava"),
    TRACEROUTE_EXECUTION_SUCCESS("tracerouteExecutionSuccess"),
    TRACEROUTE_EXECUTION_TOTAL_COUNT("tracerouteExecutionTotalCount"),

    // ------ Event Generation Metrics ------
    GENERIC_EVENT("genericEvent"),
    /**
     * Entries from here through HANDLE_EVENT name event kinds, one counter name per kind.
     */
    BUFFER_FULLNESS_EVENT("bufferFullnessEvent"),
    FRAGMENT_ACQUISITION_EVENT("fragmentAcquisitionEvent"),
    FRAGMENT_ACQUISITION_FAILURE_EVENT("fragmentAcquisitionFailureEvent"),
    MANIFEST_ACQUISITION_EVENT("manifestAcquisitionEvent"),
    LIVE_MANIFEST_ERROR_ACQUISITION_EVENT("liveManifestErrorAcquisitionEvent"),
    NETWORK_OUTAGE_EVENT("networkOutageEvent"),
    PLAYBACK_STARTED_EVENT("playbackStartedEvent"),
    PLAYBACK_ENDED_EVENT("playbackEndedEvent"),
    PLAYBACK_RESUMED_EVENT("playbackResumedEvent"),
    PLAYER_CLOSED_EVENT("playerClosedEvent"),
    PLAYER_CREATED_EVENT("playerCreatedEvent"),
    PROXY_EVENT("proxyEvent"),
    SYE_METRICS_EVENT("syeMetricsEvent"),
    UNEXPECTED_REBUFFER_EVENT("unexpectedRebufferEvent"),
    UNEXPECTED_REBUFFER_END_EVENT("unexpectedRebufferEndEvent"),
    UNEXPECTED_REBUFFER_TIMEOUT_EVENT("unexpectedRebufferTimeoutEvent"),
    BATTERY_EVENT("batteryEvent"),
    CPU_EVENT("cpuEvent"),
    APP_CPU_EVENT("appCpuEvent"),
    GLOBAL_THROUGHPUT_BPS_EVENT("globalThroughputBpsEvent"),
    GLOBAL_THROUGHPUT_EVENT("globalThroughputEvent"),
    APPLICATION_THROUGHPUT_BPS_EVENT("applicationThroughputBpsEvent"),
    /**
     * The constant name says request, but the reported string is bufferDurationEvent, which also
     * differs from the content and player buffer duration strings that follow.
     */
    BUFFER_DURATION_REQUEST_EVENT("bufferDurationEvent"),
    SONAR_CONTENT_BUFFER_DURATION_EVENT("sonarContentBufferDurationEvent"),
    SONAR_PLAYER_BUFFER_DURATION_EVENT("sonarPlayerBufferDurationEvent"),
    SIGNAL_STRENGTH_EVENT("signalStrengthEvent"),
    SESSION_INIT_TYPE_EVENT("sessionInitTypeEvent"),
    HANDLE_EVENT("handleEvent"),

    // ------ Events Received by Evaluators ------
    SYE_METRICS_REQUEST_EVENT("syeMetricsRequestEvent"),
    /**
     * These request names stay distinct from the generated event names above even where the kind
     * matches, as with syeMetricsRequestEvent versus syeMetricsEvent.
     */
    CLUSTER_LABEL_REQUEST_EVENT("clusterLabelRequestEvent"),
    SONAR_NETWORK_CLUSTER_REQUEST_EVENT("sonarNetworkClusterRequestEvent"),

    // ---------------- Playback Metrics -------------------
    UPDATE_PLAYBACK_SETTINGS("updatePlaybackSettings"),
    PLAYBACK_RESTART_EVENT("playbackRestartEvent"),
    UX_NOTIFICATION("uxNotification"),

    // ---------------- Sye MetricsEvents -------------------
    SYE_FALLBACK_MID_STREAM_EVENT("syeFallbackMidStreamEvent"),
    /**
     * The rebuffer, rebuffer end and observation timeout entries use a handle prefix, separating
     * them from plain event names such as unexpectedRebufferEvent.
     */
    DEVICE_STATUS_EVENT("deviceStatusEvent"),
    HANDLE_UNEXPECTED_REBUFFER_EVENT("handleUnexpectedRebufferEvent"),
    HANDLE_OBSERVATION_TIMEOUT_EVENT("handleObservationTimeoutEvent"),
    HANDLE_UNEXPECTED_REBUFFER_END_EVENT("handleUnexpectedRebufferEndEvent"),

    // ---------------- Ux Resolver -------------------
    SHOW_OBSERVATION("showObservation"),
    SUSPEND_OBSERVATION("suspendObservation"),
    BLOCK_OBSERVATION("blockObservation"),
    RECEIVE_UX_NOTIFICATION("receiveUxNotification"),

    READ_FILE("readFile"),
    PARSE_FILE("parseFile"),
    CALCULATE_VALUE("calculateValue"),

    // ---------------- Sye MetricsEvents - video bitrate capped-------------------
    VIDEO_BITRATE_CAPPED_EVENT("videoBitrateCappedEvent"),
    // ---------------- Sye MetricsEvents - cdn rank -------------------
    SONAR_CDN_RANK_EVENT("sonarCdnRankEvent"),
    /**
     * Manifest and fragment acquisition are split into request build and fetch steps, with a
     * separate parse step for the manifest.
     */
    MANIFEST_REQUEST_BUILD("manifestRequestBuild"),
    FETCH_MANIFEST("fetchManifest"),
    PARSE_MANIFEST("parseManifest"),
    FRAGMENT_REQUEST_BUILD("fragmentRequestBuild"),
    FETCH_FRAGMENT("fetchFragment")

    /**
     * The semicolon ends the constant list and is required because the enum body goes on to
     * declare a member.
     */
    ;

    /**
     * Returns methodName unchanged, so editing a string renames the metric, while renaming a
     * constant does not.
     */
    override fun toReportableString(): String {
        return methodName
    }
}
