/*
 * Names the two ways network features can be computed.
 */
package com.amazon.avod.content.dash.quality.heuristic

enum class FeatureComputationType {
    MOVING_AVERAGE, SLIDING_WINDOW
}
