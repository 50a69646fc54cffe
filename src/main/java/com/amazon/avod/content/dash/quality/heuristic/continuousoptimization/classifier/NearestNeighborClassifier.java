/*
 * Assigns a feature vector to the closest of a fixed set of labelled centroids. The centroids and
 * weights are copied at construction. classify measures the vector against each centroid of the
 * same length through the supplied DistanceMeasure and keeps the smallest distance. A centroid of
 * another length is logged and skipped instead of failing the call.
 */
package com.amazon.avod.content.dash.quality.heuristic.continuousoptimization.classifier;

import com.amazon.avod.content.dash.quality.heuristic.continuousoptimization.distancemeasure.DistanceMeasure;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Labels a feature vector with the label of the nearest centroid (by the given distance and feature weights).
 */
public class NearestNeighborClassifier implements Classifier {
    private final DistanceMeasure mDistanceMeasure;
    private final Map<String, List<Double>> mCentroids;
    private final List<Double> mFeatureWeights;

    public NearestNeighborClassifier(@Nonnull final DistanceMeasure distanceMeasure,
            @Nonnull final Map<String, List<Double>> centroids, @Nonnull final List<Double> featureWeights) {
        mDistanceMeasure = Preconditions.checkNotNull(distanceMeasure, "distanceMeasure");
        mCentroids = ImmutableMap.copyOf(Preconditions.checkNotNull(centroids, "centroids"));
        mFeatureWeights = ImmutableList.copyOf(Preconditions.checkNotNull(featureWeights, "featureWeights"));
    }

    /**
     * @return the label of the nearest centroid of the vector's length, or null when there is none.
     */
    @Override
    @Nullable
    public String classify(@Nonnull final List<Double> featureVector) {
        String nearestLabel = null;
        // Starting at Double.MAX_VALUE lets any smaller finite distance win. A distance that is
        // MAX_VALUE, infinite or NaN never passes the comparison, so such a centroid is never
        // chosen.
        double nearestDistance = Double.MAX_VALUE;
        for (final Map.Entry<String, List<Double>> centroid : mCentroids.entrySet()) {
            if (centroid.getValue().size() != featureVector.size()) {
                PlayerDLog.warnf("Centroid %s has %d features, the vector %d", centroid.getKey(),
                        centroid.getValue().size(), featureVector.size());
                continue;
            }
            final double distance = mDistanceMeasure.distance(featureVector, centroid.getValue(), mFeatureWeights);
            // Strict less-than keeps the earlier centroid on a tie, in the map's iteration order,
            // which ImmutableMap keeps as insertion order.
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestLabel = centroid.getKey();
            }
        }
        return nearestLabel;
    }
}
