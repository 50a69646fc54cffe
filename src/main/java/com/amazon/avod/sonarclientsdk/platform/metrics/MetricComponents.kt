/*
 * Names the Sonar components that metrics are grouped under, each as a componentName string with a
 * Sonar: prefix. Several components have a second entry ending in Exception, which gives that
 * component a separate name. Unlike ComponentMethod, this enum implements no MetricParameter, so
 * its values cannot be passed to SonarMetricReporter as a name parameter without being converted
 * first.
 */
package com.amazon.avod.sonarclientsdk.platform.metrics

enum class MetricComponents constructor(val componentName: String) {
    // Controller
    SONAR_CONTROLLER("Sonar:SonarController"),
    /**
     * Paired with SONAR_CONTROLLER; the same pairing holds for the observation controller and for
     * the CDN rank controller at the end.
     */
    SONAR_CONTROLLER_EXCEPTION("Sonar:SonarControllerException"),

    // Observation Controller
    SONAR_OBSERVATION_CONTROLLER("Sonar:SonarObservationController"),
    SONAR_OBSERVATION_CONTROLLER_EXCEPTION("Sonar:SonarObservationControllerException"),

    // Boot Strapper
    BOOTSTRAP("Sonar:BootstrapController"),
    BOOTSTRAP_SYNCHRONIZE("Sonar:BootstrapSynchronize"),

    // Monitor Controller
    MONITOR_CONTROLLER("Sonar:MonitorController"),

    // Evaluator Controller
    EVALUATOR("Sonar:EvaluatorController"),

    // Evaluators
    REBUFFER_EVALUATOR("Sonar:ReBufferEvaluator"),
    /**
     * Each evaluator has its own component name rather than sharing EVALUATOR, which names the
     * evaluator controller.
     */
    REBUFFER_COMPLETE_EVALUATOR("Sonar:ReBufferCompleteEvaluator"),
    NETWORK_OUTAGE_EVALUATOR("Sonar:NetworkOutageEvaluator"),
    FRAGMENT_ACQUISITION_EVALUATOR("Sonar:FragmentAcquisitionEvaluator"),
    SYE_METRICS_EVENT_EVALUATOR("Sonar:SyeMetricsEventEvaluator"),
    PROXY_EVENT_EVALUATOR("Sonar:ProxyEventEvaluator"),

    // Load Testing Controller
    LOAD_TEST_CONTROLLER("Sonar:LoadTestController"),

    // Action Processor
    ACTION_PROCESSOR("Sonar:ActionProcessor"),

    // HTTP Active Monitor
    HTTP_ACTIVE_MONITOR("Sonar:HttpActiveMonitor"),

    // Reporter
    REPORTER("Sonar:Reporter"),

    // Notification event generator
    SONAR_NOTIFICATION_EVENT_GENERATOR("Sonar:SonarNotificationEventGenerator"),

    // Feedback Reporter
    FEEDBACK_REPORTER("Sonar:FeedbackReporter"),

    // Offline Storage
    OFFLINE_STORAGE("Sonar:OfflineStorage"),

    /**
     * The device-wide and app-level CPU readers are separate components, matching the separate
     * CPU_EVENT and APP_CPU_EVENT method names.
     */
    CPU_INFO("Sonar:CpuInfo"),
    APP_CPU_INFO("Sonar:AppCpuInfo"),

    UX_OBSERVATION_RESOLVER("Sonar:UxObservationResolver"),

    PROACTIVE_REPORT_CONTROLLER("Sonar:ProactiveReportController"),
    TRACEROUTE_ACTIVE_MONITOR("Sonar:TracerouteActiveMonitor"),
    PLAYBACK_RESTART_EVENT_MONITOR("Sonar:PlaybackRestartEventMonitor"),
    EVENT_GENERATOR_CONTROLLER("Sonar:EventGeneratorController"),

    PASSIVE_EVENT_MONITOR("Sonar:PassiveEventMonitor"),
    SYE_FALLBACK_MID_STREAM_EVENT_MONITOR("Sonar:SyeFallbackMidStreamEventMonitor"),
    SONAR_CDN_RANK_CONTROLLER("Sonar:SonarCdnRankController"),
    SONAR_CDN_RANK_CONTROLLER_EXCEPTION("Sonar:SonarCdnRankControllerException")
}
