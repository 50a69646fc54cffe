package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.util.JSONUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Media event for custom metrics.
 */
public class AloysiusCustomMetricsEvent implements MediaEvent {

    /** Maximum string length allowed for individual keys in metric maps. **/
    private static final int CUSTOM_METRICS_KEY_STRING_LENGTH = 50;

    private final ImmutableMap<String, Double> mMetrics;

    /**
     * Creates a new {@code AloysiusCustomMetricsEvent}.
     *
     * @param metrics A map of metrics.
     */
    public AloysiusCustomMetricsEvent(final ImmutableMap<String, Double> metrics) {
        Preconditions.checkNotNull(metrics, "metrics");
        mMetrics = getFormattedMetricsFromMap(metrics);
    }

    /**
     * Only keys are truncated; metric values are copied unchanged.
     */
    private ImmutableMap<String, Double> getFormattedMetricsFromMap(
            final ImmutableMap<String, Double> metrics) {

        final ImmutableMap.Builder<String, Double> mapBuilder = ImmutableMap.builder();
        final Set<String> addedKeys = new HashSet<String>();
        for (final Map.Entry<String, Double> entry : metrics.entrySet()) {
            // Truncate the key; entries whose truncated key is null are skipped
            final String truncatedKey = JSONUtils.truncateString(entry.getKey(), CUSTOM_METRICS_KEY_STRING_LENGTH);
            // Entries whose key truncates to null are dropped instead of failing the whole event.
            if (null != truncatedKey && addedKeys.add(truncatedKey)) {
                // Two keys that share their first 50 characters truncate to the same key;
                // only the first such entry is kept, since ImmutableMap.Builder rejects duplicates.
                mapBuilder.put(truncatedKey, entry.getValue());
            }
        }
        return mapBuilder.build();
    }

    /** {@inheritDoc} */
    @Override
    public MediaEventType getMediaEventType() {
        return MediaEventType.CustomMetrics;
    }

    /**
     * Gets the metrics associated with this event.
     *
     * @return The metrics.
     */
    public ImmutableMap<String, Double> getMetrics() {
        return mMetrics;
    }
}
