package com.amazon.avod.media;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

/**
 * Enum representing qualities of Media we can ask for.
 * Each quality has an integer value and a name used for metrics.
 */
public enum MediaQuality implements MetricParameter {
    LOWEST(1, "DataSaver"),
    LOW(2, "Good"),
    MEDIUM(3, "Better"),
    HIGH(4, "Best"),
    HIGHEST(5, "Unrestricted");

    private final int mValue;
    private final String mMetricName;

    private MediaQuality(final int value, final String name) {
        mValue = value;
        // A null metric name fails while the enum class is loading.
        mMetricName = Preconditions.checkNotNull(name, "metricName");
    }

    @Override
    public String toReportableString() {
        return this.mMetricName;
    }

    /**
     * @param mediaQualityInt (1-5)
     */
    public static MediaQuality getOptionFromInt(final int mediaQualityInt) {
        // Values outside 1-5 fall back to LOW rather than failing.
        MediaQuality defaultQuality = LOW;
        for (final MediaQuality item : values()) {
            if (item.mValue == mediaQualityInt) {
                return item;
            }
        }
        return defaultQuality;
    }
}
