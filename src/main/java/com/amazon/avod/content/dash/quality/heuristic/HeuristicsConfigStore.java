package com.amazon.avod.content.dash.quality.heuristic;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Abstraction of a storage container for heuristics configuration.
 */
public interface HeuristicsConfigStore {
    /**
     * Negative sentinel for a time that has no value, for example when the store holds no stored
     * time or TTL.
     */
    public static final long INVALID_TIME_MILLIS = -1;

    // Server config keys for caching and TTL.
    public static final String TIME_TO_LIVE_MILLIS_KEY = "caching_timeToLiveMillis";
    /**
     * These key strings must match the server payload exactly; renaming one silently drops that
     * setting.
     */
    public static final String DELAY_TIME_MILLIS_KEY = "callback_delayMillis";
    public static final String STORED_TIME_KEY = "storedTime";

    // Metadata key for determining which heuristics profile should be used for the next playback.
    public static final String PROFILE_ID_KEY = "metadata_heuristicProfileId";
    // Metadata key for extracting the treatment name sent with PRS, to be used for metrics.
    public static final String TREATMENT_NAME_KEY = "metadata_treatmentName";
    /** Metadata key for extracting the settings id, to be used for metrics. */
    public static final String SETTINGS_ID_KEY = "settingsId";

    /**
     * Rebuilds the stored configuration from the payload overrides.
     */
    public void reload(@Nonnull final Map<String, String> payloadOverrides);

    public HeuristicsConfig getDefaultHeuristicsConfig();

    public HeuristicsConfig createMergedHeuristicsConfig(@Nonnull final Map<String, String> payloadOverrides);

    public long getTimeToLiveMillis();
}
