/*
 * Exposes the CVBR-support tuning values: the number of foresight fragments, a bitrate-variation
 * cost, and its minimum and maximum penalty factors. Each value is backed by a configuration value
 * with a built-in default. A single shared instance is created through a holder class. Each getter
 * reads its value on demand, and the Float values are widened to double.
 */
package com.amazon.avod.dash.config.g2s2;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.dash.quality.heuristic.CVBRSupportConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;

import javax.annotation.Nonnull;

public class G2S2CVBRSupportConfig extends MediaConfigBase implements CVBRSupportConfig {
    private static final String NUM_FORSIGHT_FRAGMENTS_KEY = "cvbrSupport_numForesightFragments";
    private static final String BITRATE_VARIATION_COST_KEY = "cvbrSupport_bitrateVariationCost";
    private static final String MIN_BITRATE_VARIATION_PENALTY_FACTOR_KEY = "cvbrSupport_minBitrateVariationPenaltyFactor";
    private static final String MAX_BITRATE_VARIATION_PENALTY_FACTOR_KEY = "cvbrSupport_maxBitrateVariationPenaltyFactor";

    /**
     * Defaults: 6 foresight fragments, a cost of 1.0, and penalty factors from -0.2 up to 0.0.
     */
    private static final Integer DEFAULT_NUM_FORSIGHT_FRAGMENTS = 6;
    private static final Float DEFAULT_BITRATE_VARIATION_COST = 1.0f;
    private static final Float DEFAULT_MIN_BITRATE_VARIATION_PENALTY_FACTOR = -0.2f;
    /**
     * Unlike the other defaults, this one is an instance field. It is declared above the config
     * value whose initializer reads it, so it is already set when that initializer runs; moving it
     * below would hand that initializer null.
     */
    private final Float DEFAULT_MAX_BITRATE_VARIATION_PENALTY_FACTOR = 0.0f;

    @Nonnull
    private final ConfigurationValue<Integer> mCvbrSupport_numForesightFragments = newIntConfigValue(
            NUM_FORSIGHT_FRAGMENTS_KEY,
            DEFAULT_NUM_FORSIGHT_FRAGMENTS);
    @Nonnull
    private final ConfigurationValue<Float> mCvbrSupport_bitrateVariationCost = newFloatConfigValue(
            BITRATE_VARIATION_COST_KEY,
            DEFAULT_BITRATE_VARIATION_COST);
    @Nonnull
    private final ConfigurationValue<Float> mCvbrSupport_minBitrateVariationPenaltyFactor = newFloatConfigValue(
            MIN_BITRATE_VARIATION_PENALTY_FACTOR_KEY,
            DEFAULT_MIN_BITRATE_VARIATION_PENALTY_FACTOR);
    @Nonnull
    private final ConfigurationValue<Float> mCvbrSupport_maxBitrateVariationPenaltyFactor = newFloatConfigValue(
            MAX_BITRATE_VARIATION_PENALTY_FACTOR_KEY,
            DEFAULT_MAX_BITRATE_VARIATION_PENALTY_FACTOR);

    @Nonnull
    public static G2S2CVBRSupportConfig getInstance() {
        return G2S2CVBRSupportConfig.SingletonHolder.INSTANCE;
    }

    @Override
    public double getBitrateVariationCost() {
        return mCvbrSupport_bitrateVariationCost.getValue();
    }

    @Override
    public double getMaxBitrateVariationPenaltyFactor() {
        return mCvbrSupport_maxBitrateVariationPenaltyFactor.getValue();
    }

    @Override
    public double getMinBitrateVariationPenaltyFactor() {
        return mCvbrSupport_minBitrateVariationPenaltyFactor.getValue();
    }

    @Override
    public int getNumForesightFragments() {
        return mCvbrSupport_numForesightFragments.getValue();
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private G2S2CVBRSupportConfig() { }

    public static final class SingletonHolder {
        private static final G2S2CVBRSupportConfig INSTANCE = new G2S2CVBRSupportConfig();
        private SingletonHolder() { }
    }
}
