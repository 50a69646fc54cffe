package com.amazon.avod.content.dash.quality.heuristic

/**
 * Defines classifier type
 */
enum class ClassifierType {
    /**
     * The only classifier type; the default settings select it.
     */
    NEAREST_NEIGHBOUR,
}
