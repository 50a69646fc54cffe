package com.amazon.avod.content.dash.quality.heuristic

/**
 * Defines cluster model type
 */
enum class ClusterModelType {
    /**
     * The only cluster model type; the default model uses it.
     */
    NEAREST_NEIGHBOUR,
}
