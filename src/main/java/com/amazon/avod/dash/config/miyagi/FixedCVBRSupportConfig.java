/*
 * Reads four CVBR tuning values once, in the constructor, by looking each one up under a
 * timeToDownloadPredictor_ key through the HeuristicsConfigBase helpers. The matching getter of a
 * supplied CVBRSupportConfig is passed beside each key. The getters then return those captured
 * values unchanged, so nothing is recomputed after construction.
 */
package com.amazon.avod.dash.config.miyagi;

import com.amazon.avod.content.dash.quality.heuristic.CVBRSupportConfig;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * These configurations are used for controlling parameters that affect CVBR support.
 */
class FixedCVBRSupportConfig extends HeuristicsConfigBase implements CVBRSupportConfig {
    private final double mBitrateVariationCost;

    private final double mMinBitrateVariationPenaltyFactor;

    private final double mMaxBitrateVariationPenaltyFactor;

    private final int mNumForesightFragments;

    public FixedCVBRSupportConfig(@Nonnull final Map<String, String> carmelConfig,
                                  @Nonnull final Map<String, String> nerdConfig,
                                  @Nonnull final Map<String, String> defaultValueConfig,
                                  @Nonnull final CVBRSupportConfig defaultValue) {
        // The three maps must reach the base class before any lookup. Java forces this by
        // requiring super first, and the lookup helpers below take only a key and a second value,
        // so they read what the base class keeps.
        super(carmelConfig, nerdConfig, defaultValueConfig);
        // The bitrateVariationWindow key fills the foresight fragment count, and the
        // bitrateVariationFactor key fills the variation cost. When renaming either side, keep
        // these key-to-field pairings intact.
        mNumForesightFragments = getIntegerConfigValue(
                "timeToDownloadPredictor_bitrateVariationWindow", defaultValue.getNumForesightFragments());

        mBitrateVariationCost = getDoubleConfigValue(
                "timeToDownloadPredictor_bitrateVariationFactor", defaultValue.getBitrateVariationCost());

        mMinBitrateVariationPenaltyFactor = getDoubleConfigValue(
                "timeToDownloadPredictor_minBitrateVariationPenaltyFactor", defaultValue.getMinBitrateVariationPenaltyFactor());

        mMaxBitrateVariationPenaltyFactor = getDoubleConfigValue(
                "timeToDownloadPredictor_maxBitrateVariationPenaltyFactor", defaultValue.getMaxBitrateVariationPenaltyFactor());
    }

    @Override
    public double getBitrateVariationCost() {
        return mBitrateVariationCost;
    }

    @Override
    public double getMaxBitrateVariationPenaltyFactor() {
        return mMaxBitrateVariationPenaltyFactor;
    }

    @Override
    public double getMinBitrateVariationPenaltyFactor() {
        return mMinBitrateVariationPenaltyFactor;
    }

    @Override
    public int getNumForesightFragments() {
        return mNumForesightFragments;
    }
}
