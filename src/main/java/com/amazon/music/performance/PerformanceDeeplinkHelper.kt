package com.amazon.music.performance

import com.amazon.music.performance.deeplink.DeeplinkAnalysis

/**
 * Keeps the deeplink of the current launch and its analysis, which decides whether the launch's
 * cold start and home sessions are tracked.
 */
object PerformanceDeeplinkHelper {

    /** How the current launch came in; carried by every latency metric. */
    enum class LaunchType(val value: String) {
        DIRECT("direct"),
        DEEPLINK("deeplink"),
    }

    @Volatile
    private var currentDeeplink: String? = null

    @Volatile
    private var analysis: DeeplinkAnalysis? = null

    @JvmStatic
    fun setCurrentDeeplink(deeplink: String?) {
        currentDeeplink = deeplink
        // Dropping the analysis makes the next read analyse the new deeplink instead of reusing
        // the previous one.
        analysis = null
    }

    @JvmStatic
    fun getOrCreateAnalysis(): DeeplinkAnalysis =
        analysis ?: DeeplinkAnalysis.create(currentDeeplink).also { analysis = it }

    @JvmStatic
    fun shouldSkipColdStartTracking(): Boolean = getOrCreateAnalysis().shouldSkip

    /** A return to the foreground is no deeplink launch: the next analysis is a plain one. */
    @JvmStatic
    fun invalidateAnalysisForForeground() {
        setCurrentDeeplink(null)
    }

    @JvmStatic
    fun resolveLaunchType(): LaunchType =
        if (currentDeeplink.isNullOrEmpty()) LaunchType.DIRECT else LaunchType.DEEPLINK
}
