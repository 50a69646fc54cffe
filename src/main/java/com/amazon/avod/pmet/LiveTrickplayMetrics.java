package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Pivots of the live trickplay metrics: the trickplay image downloader's counters and timers, and
 * the scrubbing experience. Each reports its constant name.
 */
public final class LiveTrickplayMetrics {
    /**
     * Holds only the pivot enums; never instantiated.
     */
    private LiveTrickplayMetrics() {
    }

    /** Image download counts. */
    public enum ImageDownloaderCounterMetrics implements MetricParameter {
        TOTAL_DOWNLOAD,
        FAILED_DOWNLOAD,
        CANCELLED_DOWNLOAD;

        @Override
        public String toReportableString() {
            // Every enum here reports name(), so renaming a constant changes the reported pivot.
            return name();
        }
    }

    /** Image downloader timings and summaries. */
    public enum ImageDownloaderTimerMetrics implements MetricParameter {
        THROUGHPUT,
        DOWNLOAD_TIME,
        LATENCY,
        TIME_TO_READY,
        TIME_TO_FINISH,
        IMAGE_DOWNLOAD_SUMMARY;

        @Override
        public String toReportableString() {
            return name();
        }
    }

    /** The scrubbing experience with live trickplay images. */
    public enum LiveTrickplayTimerMetrics implements MetricParameter {
        IMAGE_FIDELITY,
        IMAGE_LATENCY,
        /**
         * This and NUM_IMAGE_QUALITY_FLIP are listed as timer pivots although their names denote a
         * percentage and a count.
         */
        IMAGE_UPDATE_FAILURE_PCT,
        IMAGE_WIDTH,
        NUM_IMAGE_QUALITY_FLIP,
        PLAYBACK_POSITION_CHANGE,
        SCRUBBING_DURATION,
        TIME_TO_FIRST_SEEK,
        TRICKPLAY_SCRUBBING_SUMMARY;

        @Override
        public String toReportableString() {
            return name();
        }
    }
}
