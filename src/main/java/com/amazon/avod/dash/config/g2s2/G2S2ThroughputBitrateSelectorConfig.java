/*
 * Supplies the throughput bitrate selector with two integer settings, a confidence level count
 * defaulting to 8 and a minimum confidence score defaulting to 9. Each getter calls getValue on
 * every request, and the single shared instance is built lazily through SingletonHolder.
 */
package com.amazon.avod.dash.config.g2s2;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.dash.quality.heuristic.ThroughputBitrateSelectorConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;

public class G2S2ThroughputBitrateSelectorConfig extends MediaConfigBase implements ThroughputBitrateSelectorConfig {
    private static final String CONFIDENCE_LEVEL_COUNT_KEY = "throughputBitrateSelector_confidenceLevelCount";
    private static final String MIN_CONFIDENCE_SCORE_KEY = "throughputBitrateSelector_minConfidenceScore";

    private static final Integer DEFAULT_CONFIDENCE_LEVEL_COUNT = 8;
    private static final Integer DEFAULT_MIN_CONFIDENCE_SCORE = 9;

    private final ConfigurationValue<Integer> mThroughputBitrateSelector_confidenceLevelCount =
            newIntConfigValue(CONFIDENCE_LEVEL_COUNT_KEY,DEFAULT_CONFIDENCE_LEVEL_COUNT);

    private final ConfigurationValue<Integer> mThroughputBitrateSelector_minConfidenceScore =
            newIntConfigValue(MIN_CONFIDENCE_SCORE_KEY,DEFAULT_MIN_CONFIDENCE_SCORE);


    /**
     * The first call initializes SingletonHolder, which creates the instance once.
     */
    public static G2S2ThroughputBitrateSelectorConfig getInstance() {
        return G2S2ThroughputBitrateSelectorConfig.SingletonHolder.INSTANCE;
    }

    @Override
    public int getConfidenceLevelCount() { return mThroughputBitrateSelector_confidenceLevelCount.getValue(); }

    @Override
    public int getMinConfidenceScore() { return mThroughputBitrateSelector_minConfidenceScore.getValue(); }

    /**
     * The private constructor means SingletonHolder, reached through getInstance, is the only
     * place that creates this config.
     */
    private G2S2ThroughputBitrateSelectorConfig(){
    }

    public static class SingletonHolder {
        private static G2S2ThroughputBitrateSelectorConfig INSTANCE = new G2S2ThroughputBitrateSelectorConfig();
        private SingletonHolder() { }
    }
}
