/*
 * Supplies the throughput bitrate selector's confidence settings, letting playback or treatment
 * configs override the values of a base heuristic config. Both values are resolved once in the
 * constructor and stored in final fields, so the getters always return what was resolved at
 * construction.
 */
package com.amazon.avod.dash.config.miyagi;

import com.amazon.avod.content.dash.quality.heuristic.ThroughputBitrateSelectorConfig;

import java.util.Map;

class FixedThroughputBitrateSelectorConfig extends HeuristicsConfigBase implements ThroughputBitrateSelectorConfig {

    private final int mConfidenceLevelCount;
    private final int mMinConfidenceScore;

    public FixedThroughputBitrateSelectorConfig(final Map<String, String> allPlaybackBuoyConfigs,
            final Map<String, String> allTreatmentConfigs,
            final Map<String, String> allBuoyDefaultConfigs,
            ThroughputBitrateSelectorConfig baseHeuristicConfig) {
        super(allPlaybackBuoyConfigs, allTreatmentConfigs, allBuoyDefaultConfigs);
        // Each key is looked up through the inherited config maps, with the base config's current
        // value passed as the fallback, so an unset key keeps the base behaviour.
        mConfidenceLevelCount = getIntegerConfigValue("scheduler_confidenceLevelsToCompute",
                baseHeuristicConfig.getConfidenceLevelCount());
        mMinConfidenceScore = getIntegerConfigValue("scheduler_minConfidenceLevelSum",
                baseHeuristicConfig.getMinConfidenceScore());
    }

    @Override
    public int getConfidenceLevelCount() {
        return mConfidenceLevelCount;
    }

    @Override
    public int getMinConfidenceScore() {
        return mMinConfidenceScore;
    }
}
