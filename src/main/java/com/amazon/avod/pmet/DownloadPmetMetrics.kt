package com.amazon.avod.pmet

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * PMET Metrics for Offline Downloads.
 */
enum class DownloadPmetMetrics : MetricParameter {
    /**
     * Indicates an Error during Download.
     */
    ERROR_DURING_DOWNLOAD_IOB;

    /**
     * Reports the constant name, so renaming ERROR_DURING_DOWNLOAD_IOB changes the reported
     * metric.
     */
    override fun toReportableString(): String {
        return name
    }
}
