package com.amazon.avod.content.dash.quality.heuristic;

/**
 * The settings of the heuristics' support for capped variable bitrate streams: the cost of bitrate variation
 * and how many fragments ahead it looks.
 */
public interface CVBRSupportConfig {
    double getBitrateVariationCost();

    double getMaxBitrateVariationPenaltyFactor();

    double getMinBitrateVariationPenaltyFactor();

    /**
     * How far ahead is counted in fragments, not in time.
     */
    int getNumForesightFragments();
}
