package com.amazon.avod.content.dash.quality.heuristic.continuousoptimization.distancemeasure;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * A distance between two feature vectors of the same length, each feature weighted.
 */
public interface DistanceMeasure {
    /**
     * Both vectors must be the same length; each weight applies to the feature at the same index.
     */
    double distance(@Nonnull List<Double> first, @Nonnull List<Double> second, @Nonnull List<Double> featureWeights);
}
