package com.amazon.avod.sonarclientsdk.loadtest

import com.amazon.avod.core.constants.UrlType
import com.amazon.avod.media.contentcache.VideoCacheManager
import com.amazon.avod.perf.Profiler
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.HeadlessStreamingControllerInterface
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.threading.ScheduledExecutorBuilder
import com.amazon.avod.util.DLog

import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * SonarLoadTestController is responsible for managing and executing load tests.
 * It initializes streaming controller for caching the title.
 *
 */
class SonarLoadTestController(private val headlessStreamingController: HeadlessStreamingControllerInterface): SonarComponent {
    /**
     * Set only by initialize; every use checks isInitialized first, so calls made before
     * initialize do nothing instead of throwing.
     */
    private lateinit var config : SonarConfigInterface
    private lateinit var sonarContext: SonarInternalContext
    private val scheduledExecutorService: ScheduledThreadPoolExecutor = ScheduledExecutorBuilder.newBuilder("SonarLoadTestController")
        .withFixedThreadPoolSize(1)
        .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
        .build()

    private fun initializeLoadTest(titleId:String,loadTestUrlType :UrlType){
        if(::config.isInitialized && config.isSonarLoadTestEnabled) {
            headlessStreamingController.cacheTitle(titleId,loadTestUrlType) // Call headless streaming controller to cache the target load title ID
        }
    }

    private fun reportMetric(componentMethod: ComponentMethod) {
        // Reporting before process has supplied a context is silently skipped rather than failing
        // on the lateinit.
        if(::sonarContext.isInitialized) {
            sonarContext.metricReporter.reportCounter(SonarCounterMetric.LOAD_TEST_CONTROLLER,componentMethod)
        }
    }

    fun initialize(config: SonarConfigInterface, videoCacheManager: VideoCacheManager) {
        DLog.logf("Sonar: Initialize SonarLoadTestController with $headlessStreamingController ")
        headlessStreamingController.initialize(videoCacheManager)
        this.config = config
    }

    override fun process(sonarContext: SonarInternalContext) {
        // Stored before reportMetric runs, otherwise the CREATE counter would be dropped on the
        // first call.
        this.sonarContext = sonarContext
        reportMetric(ComponentMethod.CREATE)
        // PROCESS is counted only when load testing is enabled, so CREATE minus PROCESS gives the
        // number of runs with it off.
        if(::config.isInitialized && config.isSonarLoadTestEnabled) {
            reportMetric(ComponentMethod.PROCESS)
            // The config may have no target title; then there is nothing to cache.
            config.loadTestTargetTitleId?.let { titleId ->
                initializeLoadTest(titleId,config.loadTestUrlType)
            }
        }
    }

    override fun removeInstance() {
        // The cache is cleared only when load testing is enabled, matching process, which caches
        // the title only in that case.
        if(::config.isInitialized && config.isSonarLoadTestEnabled) {
            headlessStreamingController.clearCache()
        }
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        // The flag is read from the config given to initialize, not from sonarConfig, so a new
        // preference cannot turn load testing on by itself.
        // Without a target CDN in the new config the streaming controller keeps its settings.
        val targetCDN = sonarConfig.loadTestTargetCDN
        if(::config.isInitialized && config.isSonarLoadTestEnabled && targetCDN != null) {
            headlessStreamingController.configure(sonarConfig.sonarLoadTestDuration,
                sonarConfig.sonarLoadTestMaxBitrateKbps,
                targetCDN
                )
        }
    }

}
