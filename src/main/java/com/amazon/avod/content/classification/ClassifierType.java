package com.amazon.avod.content.classification;

/**
 * Type of Classifier
 */
public enum ClassifierType {
    /**
     * This is the only classifier type, so callers have no other value to choose.
     */
    EXPONENTIAL_SMOOTHING
}
