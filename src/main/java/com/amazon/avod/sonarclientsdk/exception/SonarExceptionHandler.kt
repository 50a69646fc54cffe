package com.amazon.avod.sonarclientsdk.exception

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter

/**
 * Allow specific blocks of code to handle thrown exceptions.
 * By default, reports metrics with the exception occurrences.
 */
class SonarExceptionHandler constructor(
    val sonarConfig: SonarConfigInterface,
    private val metricReporter: SonarMetricReporter) {

    /**
     * Read from the config on every access, so toggling the config flag changes behaviour for the
     * next call without rebuilding this handler.
     */
    val enabled: Boolean
        get() = sonarConfig.isSonarExceptionHandlerEnabled

    /**
     * Runs the provided tryBlock and returns the result.
     * Catches any exception in the catchBlock, executes it, and returns the result.
     * If exception handling is disabled, run tryBlock and return result. Exception will be thrown
     * to the caller.
     */
    fun <T> run(tryBlock: () -> T, catchBlock: (Exception) -> T): T {
        // When disabled, no catch is installed at all: the exception reaches the caller and
        // catchBlock and any counter metric in the overloads below are skipped.
        if (!enabled) {
            return tryBlock()
        }

        return runTryCatchBlock(tryBlock) {exception ->
            catchBlock(exception)
        }
    }

    /**
     * Runs the provided tryBlock and returns the result.
     * Returns null if an exception is caught.
     */
    fun <T> run(tryBlock: () -> T): T? {
        return run(tryBlock) { null }
    }

    /**
     * Runs the provided tryBlock and returns the result.
     * Catches any exception in the catchBlock, executes it, and returns the result.
     * If an exception occurs when executing tryBlock, increment the sonarCounterMetric.
     */
    fun <T : Any?> run(
            sonarCounterMetric: SonarCounterMetric,
            componentMethod: ComponentMethod,
            tryBlock: () -> T
    ): T? {
        // The counter is reported only when the handler is enabled and tryBlock threw; a null
        // result from tryBlock itself is not counted.
        return run(tryBlock) {
            metricReporter.reportCounter(sonarCounterMetric, componentMethod)
            null
        }
    }

    /**
     * Runs the provided tryBlock and returns the result.
     * Catches any exception in the catchBlock, executes it, and returns the result.
     * If an exception occurs when executing tryBlock, increment the sonarCounterMetric.
     */
    fun <T : Any?> run(
        sonarCounterMetric: SonarCounterMetric,
        componentMethod: ComponentMethod,
        tryBlock: () -> T,
        catchBlock: (Exception) -> T
    ): T {
        // The metric is reported before catchBlock runs, so it is counted even if catchBlock
        // itself throws.
        return run(tryBlock) {
            metricReporter.reportCounter(sonarCounterMetric, componentMethod)
            catchBlock(it)
        }
    }

    /** Runs the tryBlock, and handles any subsequent exception caught with the provided catchBlock. */
    internal fun <T : Any?> runTryCatchBlock(tryBlock: () -> T, catchBlock: (Exception) -> T): T {
        try {
            return tryBlock()
        } catch (exception: Exception) {
            // Only Exception is caught; Errors such as OutOfMemoryError still propagate to the
            // caller.
            return catchBlock(exception)
        }
    }
}
