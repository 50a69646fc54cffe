package com.amazon.avod.dash.config.miyagi;

import com.google.common.annotations.VisibleForTesting;

import java.util.Map;

public interface HeuristicsConfigStore {
    @VisibleForTesting
    static final String SETTINGS_ID_KEY = "settingsId";
    @VisibleForTesting
    static final String STORED_TIME_KEY = "storedTime";
    @VisibleForTesting
    static final String TIME_TO_LIVE_MILLIS_KEY = "caching_timeToLiveMillis";
    @VisibleForTesting
    static final String DELAY_TIME_MILLIS_KEY = "callback_delayMillis";

    /**
     * Sentinel for a time value that is not set.
     */
    static final long INVALID_TIME_MILLIS = -1L;
    
    /**
     * @return merged heuristics configuration for planning file, built from the base config and the
     *  parameters contained in dataExperimentMap.
     */
    HeuristicsConfig createMergedHeuristicsConfig(final Map<String, String> dataExperimentMap);

    /**
     * @return base heuristics configuration for planning file.
     */
    HeuristicsConfig getDefaultHeuristicsConfig();

    /**
     * @return current time to live in milliseconds.
     */
    long getTimeToLiveMillis();

    /**
     * Reloads the config store with the cached file data.
     */
    void reload(final Map<String, String> cachedFileData);

}
