package com.amazon.avod.metrics.pmet;

/**
 * An enumeration for the PMET component for Downloads.
 */
public enum DownloadMetricComponent implements MetricSource {
    /**
     * The component for all Download PMET metrics.
     */
    DOWNLOADS
}
