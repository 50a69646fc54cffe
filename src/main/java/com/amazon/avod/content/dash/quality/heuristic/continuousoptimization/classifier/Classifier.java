package com.amazon.avod.content.dash.quality.heuristic.continuousoptimization.classifier;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Labels a feature vector (e.g. the network cluster playback measurements fall in).
 */
public interface Classifier {
    /**
     * @return the label, or null when the vector cannot be classified.
     */
    @Nullable
    String classify(@Nonnull List<Double> featureVector);
}
