package com.amazon.avod.metrics.pmet;

/**
 * The PMET components that the enumerated metrics of the shared packages report under.
 */
public enum MetricComponent implements MetricSource {
    /**
     * Listed alphabetically; a new component goes in its alphabetical place.
     */
    BEARER_TOKEN,
    CHARON,
    DOWNLOADS,
    IDENTITY,
    LOCALIZATION,
    MIGRATION,
    PLAYBACK,
    SERVICE_RESPONSE_CACHE
}
