package com.amazon.avod.content.dash.quality.heuristic.continuousoptimization.distancemeasure;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The weighted Euclidean distance: the square root of the sum over the features of weight times squared
 * difference. A missing weight counts as 1.
 */
public class EuclideanDistance implements DistanceMeasure {
    @Override
    public double distance(@Nonnull final List<Double> first, @Nonnull final List<Double> second,
            @Nonnull final List<Double> featureWeights) {
        // Only the two vectors must match in length. A shorter weight list is padded with 1, and
        // weights past the vectors' length are ignored.
        Preconditions.checkArgument(first.size() == second.size(), "feature vectors differ in length: %s, %s",
                first.size(), second.size());
        // Empty vectors leave the sum at zero, so the distance is 0.
        double sum = 0;
        for (int i = 0; i < first.size(); i++) {
            final double difference = first.get(i) - second.get(i);
            // Example: first [1, 2], second [4, 6], weights [1] gives differences -3 and -4, so
            // the sum is 1*9 + 1*16 = 25 and the distance is 5.
            final double weight = i < featureWeights.size() ? featureWeights.get(i) : 1.0;
            sum += weight * difference * difference;
        }
        // A negative weight can push the sum below zero, and Math.sqrt then returns NaN.
        return Math.sqrt(sum);
    }
}
