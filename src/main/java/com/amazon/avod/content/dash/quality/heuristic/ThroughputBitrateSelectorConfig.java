/*
 * Exposes a confidence level count and a minimum confidence score, both as ints.
 */
package com.amazon.avod.content.dash.quality.heuristic;

public interface ThroughputBitrateSelectorConfig {

    int getConfidenceLevelCount();

    int getMinConfidenceScore();
}
