package com.amazon.avod.content.dash.quality.heuristic

/**
 * Defines distance measure type
 */
enum class DistanceMeasureType {
    /**
     * The only distance measure; the default classifier settings use it.
     */
    EUCLIDEAN_DISTANCE,
}
